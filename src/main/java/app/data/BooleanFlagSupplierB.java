/*
 * Singleton FlagProvider whose getValue loads FlagRegistry, casts t8_2.K.a() to v8_2, and returns
 * v8_2.b.b() unboxed as a boolean and autoboxed back to Object.
 */
package app.data;

import com.google.android.gms.internal.measurement.t8_2;
import com.google.android.gms.internal.measurement.v8_2;

import java.util.List;

public final class BooleanFlagSupplierB implements FlagProvider {
    public static final BooleanFlagSupplierB INSTANCE = new BooleanFlagSupplierB();

    @Override
    public final Object getValue() {
        List flags = FlagRegistry.ALL_FLAGS;
        ((v8_2) t8_2.K.a()).getClass();
        return ((Boolean) v8_2.b.b()).booleanValue();
    }
}
