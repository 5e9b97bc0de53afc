/*
 * Stand-in for the Facebook SDK's LoggingBehavior (obfuscated com.facebook.v0_2), which this build
 * does not have: only the behaviour the app names.
 */
package com.facebook;

public enum v0_2 {
    APP_EVENTS
}
