package checks;

import kotlin.jvm.internal.Intrinsics;

/**
 * Kotlin's check that an expression's value is not null.
 */
public final class ValueChecks {

    public static void requireValue(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }
}
