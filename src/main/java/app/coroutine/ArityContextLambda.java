package app.coroutine;

import ah.m_2;

public abstract class ArityContextLambda extends ContextualContinuation implements ah.d_2 {
    /**
     * Always 2, and returned by b().
     */
    public final int arity = 2;

    public ArityContextLambda(sg.g_2 completion) {
        super(completion);
    }

    @Override
    public final int b() {
        return arity;
    }

    @Override
    public final String toString() {
        // With no completion, this renders as lambda text instead of the inherited string.
        if (completion == null) {
            String renderedLambda = m_2.a(this);
            ob.l_2.i(renderedLambda, "renderLambdaToString(this)");
            return renderedLambda;
        }
        return super.toString();
    }
}
