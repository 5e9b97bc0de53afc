/*
 * onNegative shows the owner's progress bar, then removes the tip. A local tip goes to
 * TipComponentTask mode 1 on the background executor, and a cloud tip goes to deleteFromCloud. If
 * onEventDeleted is set, it is called right after either path starts.
 */
package com.galvator.mytreat.velridor.component;

import app.util2.MediaUtils;
import com.galvator.libs.FrameworkApplication;

class TipComponentUI$3 extends MediaUtils {
    final TipComponentUI owner;

    public TipComponentUI$3(TipComponentUI this$0) {
        owner = this$0;
    }

    @Override
    public final void onNegative() {
        owner.UI.progressBar.show();

        if (!owner.IsInCloud) {
            FrameworkApplication.backgroundExecutor.execute(new TipComponentTask(owner, 1));
        } else {
            owner.deleteFromCloud(new TipComponentCallback(1, owner));
        }

        if (owner.onEventDeleted != null) {
            owner.onEventDeleted.onDone();
        }
    }
}
