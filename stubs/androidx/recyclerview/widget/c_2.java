// Stand-in for a component of the Google Mobile Ads SDK's internal registry (held by
// app.wiring.AppComponents under the obfuscated name androidx.recyclerview.widget.c_2); the SDK is not rebuilt, so it only
// has the constructor the registry calls and does nothing.
package androidx.recyclerview.widget;

public class c_2 {
    public c_2(int kind) {
    }
}
