/*
 * Single shared options key; equals compares only fixed null arguments and hashCode hashes a
 * constant array, so neither depends on instance state.
 */
package app.state;

import api.ClientOptions;
import common.ObjectUtils;

import java.util.Arrays;

public final class DefaultKey implements ClientOptions {
    public static final DefaultKey INSTANCE = new DefaultKey();

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof DefaultKey)) return false;

        return ObjectUtils.areEqual(null, null) &&
                ObjectUtils.areEqual(null, null) &&
                ObjectUtils.areEqual(null, null) &&
                ObjectUtils.areEqual(null, null) &&
                ObjectUtils.areEqual(null, null);
    }

    @Override
    public final int hashCode() {
        // The same value for every instance, which stays consistent with equals accepting any
        // DefaultKey.
        return java.util.Arrays.hashCode(new Object[]{false, false, null, false, false, null, null, null, null});
    }
}
