package databinding;

import android.view.View;

import java.util.List;

/**
 * Finds the data binding of an inflated layout by its layout id (the role of DataBinderMapper);
 * collectDependencies gives the mappers of the libraries it builds on.
 */
public abstract class BindingMapper {
    public abstract List collectDependencies();

    public abstract DataBindingBase getDataBinder(View view, int layoutId);
}
