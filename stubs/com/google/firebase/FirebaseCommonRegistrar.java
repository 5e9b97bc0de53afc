// Stand-in for Firebase common's registrar (firebase-common is not on the build's class path):
// only the helper that makes a value safe for the user-agent string.
package com.google.firebase;

public class FirebaseCommonRegistrar {

    /** Spaces and slashes become underscores. */
    public static String a(String value) {
        return value.replace(' ', '_').replace('/', '_');
    }
}
