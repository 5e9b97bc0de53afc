// Stand-in for Firebase Cloud Messaging's entry point (firebase-messaging is not on the build's
// class path): there is no FCM here, so asking for the registration token fails.
package com.google.firebase.messaging;

public class FirebaseMessaging {

    /** The FCM registration token (blocking). */
    public String a() {
        throw new IllegalStateException("Firebase Cloud Messaging is not available");
    }
}
