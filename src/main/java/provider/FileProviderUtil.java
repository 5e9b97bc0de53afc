package provider;

import android.content.Context;
import android.net.Uri;

import androidx.core.content.FileProvider;

import com.galvator.mytreat.R;

import java.io.File;

/**
 * content:// URIs for the app's own files, through the FileProvider registered under the
 * my_authority string.
 */
public final class FileProviderUtil {
    private FileProviderUtil() {}

    public static Uri getUriForFile(Context context, File file) {
        return FileProvider.getUriForFile(context, context.getString(R.string.my_authority), file);
    }
}
