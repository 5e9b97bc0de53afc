/*
 * Singleton FlagProvider whose getValue loads FlagRegistry, casts n6_2.K.a() to p6_2, and returns
 * p6_2.a.b() unboxed as a boolean and autoboxed back to Object.
 */
package app.data;

import com.google.android.gms.internal.measurement.n6_2;
import com.google.android.gms.internal.measurement.p6_2;

import java.util.List;

public final class BooleanFlagSupplierA implements FlagProvider {
    public static final BooleanFlagSupplierA INSTANCE = new BooleanFlagSupplierA();

    @Override
    public final Object getValue() {
        List flags = FlagRegistry.ALL_FLAGS;
        ((p6_2) n6_2.K.a()).getClass();
        return ((Boolean) p6_2.a.b()).booleanValue();
    }
}
