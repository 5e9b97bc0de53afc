// Stand-in for the Google Mobile Ads SDK's posted failure runnables (renamed tasks.CaseRunnable in
// the app), which are not rebuilt: the lite SDK stubs post one to tell their listener that no ad
// can be loaded (error code 1, internal error).
package tasks;

import ads2.LiteVersionFallbackLoader;
import ads2.StubAdLoader;
import com.google.android.gms.internal.ads.tr;

public class CaseRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public CaseRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        switch (kind) {
            case 20:
                LiteVersionFallbackLoader loader = (LiteVersionFallbackLoader) target;
                if (loader.parentLoader != null) loader.parentLoader.onAdFailedToLoad(1);
                break;
            case 21:
                StubAdLoader stub = (StubAdLoader) target;
                if (stub.adListener != null) stub.adListener.onAdFailedToLoad(1);
                break;
            case 23:
                if (target != null) ((tr) target).onAdFailedToLoad(1);
                break;
            default:
                break;
        }
    }
}
