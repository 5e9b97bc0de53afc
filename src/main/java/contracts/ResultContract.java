package contracts;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;

/**
 * The two picture contracts of the app, by kind: 0 picks content of a MIME type ("image/*") and
 * gives back its Uri (or null); 1 takes a photo into the given Uri and gives back whether one was
 * saved (Boolean).
 */
public final class ResultContract extends ActivityResultContract<Object, Object> {
    public final int kind;
    public final ActivityResultContracts.GetContent getContent = new ActivityResultContracts.GetContent();
    public final ActivityResultContracts.TakePicture takePicture = new ActivityResultContracts.TakePicture();

    public ResultContract(int kind) {
        this.kind = kind;
    }

    @Override
    public Intent createIntent(Context context, Object input) {
        if (kind == 1) return takePicture.createIntent(context, (Uri) input);
        return getContent.createIntent(context, input instanceof String[] ? ((String[]) input)[0] : (String) input);
    }

    @Override
    public Object parseResult(int resultCode, Intent intent) {
        if (kind == 1) return takePicture.parseResult(resultCode, intent);
        return getContent.parseResult(resultCode, intent);
    }
}
