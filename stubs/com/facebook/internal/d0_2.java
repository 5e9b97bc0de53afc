/*
 * Stand-in for the Facebook SDK's Logger.Companion (obfuscated com.facebook.internal.d0_2), which
 * this build does not have. The app only keeps a reference to it; nothing is logged.
 */
package com.facebook.internal;

public final class d0_2 {
}
