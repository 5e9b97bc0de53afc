/*
 * Stand-in for a Facebook SDK internal class (obfuscated com.facebook.internal.c0_2), which this
 * build does not have: CoroutineHelpers only builds one with a kind and keeps it.
 */
package com.facebook.internal;

public final class c0_2 {
    public final int kind;

    public c0_2(int kind) {
        this.kind = kind;
    }
}
