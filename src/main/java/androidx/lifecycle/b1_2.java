package androidx.lifecycle;

/**
 * ViewModelStoreOwner under the name the app's code casts its activities to (base.BaseActivity
 * implements it) before asking for a view model.
 */
public interface b1_2 extends ViewModelStoreOwner {
}
