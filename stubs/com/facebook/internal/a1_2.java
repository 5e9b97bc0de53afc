/*
 * Stand-in for the Facebook SDK's Logger (obfuscated com.facebook.internal.a1_2), which this build
 * does not have: d is its companion.
 */
package com.facebook.internal;

public final class a1_2 {
    public static final d0_2 d = new d0_2();
}
