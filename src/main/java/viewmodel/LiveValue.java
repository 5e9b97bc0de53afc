package viewmodel;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

/**
 * A value of a view model that screens watch: d(owner, observer) observes it for as long as the
 * owner lives, i(value), update(value) and setValue(value) set it on the main thread.
 */
public final class LiveValue extends MutableLiveData<Object> {

    public LiveValue() {
    }

    public LiveValue(Object value) {
        super(value);
    }

    public final void d(LifecycleOwner owner, Observer<Object> observer) {
        observe(owner, observer);
    }

    public final void i(Object value) {
        setValue(value);
    }

    public final void update(Object value) {
        setValue(value);
    }
}
