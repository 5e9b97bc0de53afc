package base;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.b1_2;

import results.ResultLauncher;

/**
 * The AppCompatActivity all of the app's screens extend (also seen as compat.CompatActivity,
 * j.o_2 and j1.c0_2). registerForResult registers a contract with its callback, callback first.
 */
public class BaseActivity extends AppCompatActivity implements b1_2 {

    public final <I, O> ResultLauncher<I> registerForResult(ActivityResultCallback<? super O> callback,
            ActivityResultContract<I, O> contract) {
        return new ResultLauncher<>(registerForActivityResult(contract, callback::onActivityResult));
    }

    /** registerForResult under its short name, giving the launcher as g.e_2. */
    public final <I, O> g.e_2<I> t(ActivityResultCallback<? super O> callback,
            ActivityResultContract<I, O> contract) {
        return new g.e_2<>(registerForActivityResult(contract, callback::onActivityResult));
    }
}
