package com.bumptech.glide;

/**
 * Marker values of the coroutine flow code: m stands for a null state value.
 */
public final class d_2 {
    public static final Object m = new Object() {
        @Override
        public String toString() {
            return "NULL";
        }
    };
}
