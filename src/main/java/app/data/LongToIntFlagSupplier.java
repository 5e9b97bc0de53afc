/*
 * Singleton FlagProvider that loads FlagRegistry and returns b7_2.h.b() as an int, narrowed from
 * Long so only the low 32 bits survive: 4294967297L becomes 1.
 */
package app.data;

import com.google.android.gms.internal.measurement.b7_2;
import com.google.android.gms.internal.measurement.z6_2;

import java.util.List;

public final class LongToIntFlagSupplier implements FlagProvider {
    public static final LongToIntFlagSupplier INSTANCE = new LongToIntFlagSupplier();

    @Override
    public final Object getValue() {
        List flags = FlagRegistry.ALL_FLAGS;
        ((b7_2) z6_2.K.a()).getClass();
        return (int) ((Long) b7_2.h.b()).longValue();
    }
}
