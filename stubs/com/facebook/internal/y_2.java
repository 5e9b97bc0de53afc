// Stand-in for the Facebook SDK's FeatureManager.Feature (obfuscated com.facebook.internal.y_2),
// which this build does not have: only the feature the app checks.
package com.facebook.internal;

public enum y_2 {
    CodelessEvents
}
