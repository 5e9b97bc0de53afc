/*
 * Same two-argument lambda base as ArityContextLambda but built on RestrictedCoroutine, so its
 * context is always empty and a completion with any other context is rejected at construction.
 */
package app.coroutine;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.FunctionBase;
import kotlin.jvm.internal.Reflection;

public abstract class ArityLambda extends RestrictedCoroutine implements FunctionBase {
    /**
     * Always 2, and returned by getArity().
     */
    public final int arity = 2;

    public ArityLambda(Continuation completion) {
        super(completion);
    }

    @Override
    public final int getArity() {
        return arity;
    }

    @Override
    public final String toString() {
        // A null completion selects the reflective lambda rendering; otherwise the superclass text
        // is returned.
        if (completion == null) {

            String renderedLambda = Reflection.renderLambdaToString(this);
            ob.l_2.i(renderedLambda, "renderLambdaToString(this)");
            return renderedLambda;

        }
        return super.toString();
    }
}
