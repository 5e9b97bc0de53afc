/*
 * Exposes one shared Boolean value through the FlagProvider interface by reading it through a
 * chain of casts on a static field.
 */
package app.data;

import com.google.android.gms.internal.measurement.i7_2;
import com.google.android.gms.internal.measurement.j7_2;
import com.google.android.gms.internal.measurement.k7_2;

import java.util.List;

public final class BooleanFlagProvider implements FlagProvider {
    public static final BooleanFlagProvider INSTANCE = new BooleanFlagProvider();

    @Override
    public final Object getValue() {
        List flags = FlagRegistry.flags;
        // The cast to Boolean throws ClassCastException if the stored value is of any other type.
        return (Boolean) ((k7_2) ((j7_2) i7_2.K.J.a())).b.b();
    }
}
