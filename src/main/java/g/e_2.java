package g;

import androidx.activity.result.ActivityResultLauncher;

import results.ResultLauncher;

/**
 * ActivityResultLauncher under the name the screens use for what t()/Q() register; a(input)
 * launches.
 */
public class e_2<I> extends ResultLauncher<I> {

    public e_2(ActivityResultLauncher<I> launcher) {
        super(launcher);
    }
}
