package app.coroutine;

import sg.k_2;
import sg.l_2;

/**
 * Runs only in the empty context, which getContext always returns.
 */
public abstract class RestrictedCoroutine extends ResumableBase {
    public RestrictedCoroutine(sg.g_2 completion) {
        super(completion);
        // A null completion is accepted. Any other context throws IllegalArgumentException.
        if (completion != null && completion.getContext() != l_2.J) {
            throw new IllegalArgumentException("Coroutines with restricted suspension must have EmptyCoroutineContext".toString());
        }
    }

    @Override
    public final k_2 getContext() {
        return l_2.J;
    }
}
