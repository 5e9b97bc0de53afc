// Stand-in for the Facebook SDK's AttributionIdentifiers (obfuscated com.facebook.internal.c_2),
// which this build does not have: the device's advertising ids; there are none here.
package com.facebook.internal;

public class c_2 {
}
