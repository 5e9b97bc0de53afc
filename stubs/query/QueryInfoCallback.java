// Stand-in for Google Mobile Ads' QueryInfoGenerationCallback (renamed query.QueryInfoCallback in the
// app), which is not rebuilt: no query info is ever generated.
package query;

import app.callbacks2.DispatchingListener;

public abstract class QueryInfoCallback {
    public final int kind;

    public QueryInfoCallback(int kind) {
        this.kind = kind;
    }

    public void onFailure(String error) {
    }

    public void onSuccess(DispatchingListener result) {
    }
}
