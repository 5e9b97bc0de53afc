package login;

import ads.signal.CallbackRouter;

/**
 * Access-token tracker of the session; token changes are reported to the router.
 */
public final class TokenTracker extends com.facebook.j_2 {
    public final CallbackRouter router;

    public TokenTracker(CallbackRouter router) {
        this.router = router;
    }
}
