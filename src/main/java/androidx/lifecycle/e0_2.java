package androidx.lifecycle;

/**
 * Observer under the name the app's code uses: y(value) receives each new value.
 */
public interface e0_2 extends Observer<Object> {

    void y(Object value);

    @Override
    default void onChanged(Object value) {
        y(value);
    }
}
