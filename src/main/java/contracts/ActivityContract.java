package contracts;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;

import results.ActionResult;

/**
 * Starts the given intent for a result and hands back the result code and data.
 */
public class ActivityContract extends ActivityResultContract<Intent, ActionResult> {

    @Override
    public Intent createIntent(Context context, Intent input) {
        return input;
    }

    @Override
    public ActionResult parseResult(int resultCode, Intent intent) {
        return new ActionResult(resultCode, intent);
    }
}
