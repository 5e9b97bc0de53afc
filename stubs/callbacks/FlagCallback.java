// Stand-in for a Google Mobile Ads SDK future callback, which is not rebuilt: it reports nothing
// (no ads, no measurement).
package callbacks;

import com.google.common.util.concurrent.FutureCallback;

public final class FlagCallback implements FutureCallback<Object> {
    public FlagCallback(Object task, Object tracker, boolean flag, int kind) {
    }

    @Override
    public void onSuccess(Object result) {
    }

    @Override
    public void onFailure(Throwable error) {
    }
}
