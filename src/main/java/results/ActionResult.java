package results;

import android.content.Intent;

/**
 * What an activity started for a result gave back: its result code (-1 = OK) and data intent.
 */
public final class ActionResult {
    public final int resultCode;
    public final Intent data;

    public ActionResult(int resultCode, Intent data) {
        this.resultCode = resultCode;
        this.data = data;
    }
}
