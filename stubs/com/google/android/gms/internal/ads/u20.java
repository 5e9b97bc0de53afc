// Stand-in for a class of the Google Mobile Ads SDK internals, which is not rebuilt: the
// provider of the ad request parcel whose parameters a signal request carries.
package com.google.android.gms.internal.ads;

public class u20 implements ej1 {
    /** The request: its parameters are empty. */
    public static class Request {
        public final android.os.Bundle parameters = new android.os.Bundle();

        public android.os.Bundle getParameters() {
            return parameters;
        }
    }

    public u20(Object... args) {
    }

    @Override
    public Request e() {
        return new Request();
    }
}
