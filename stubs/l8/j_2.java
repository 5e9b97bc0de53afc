// Stand-in for Google Mobile Ads' LoadAdError (obfuscated l8.j_2 in the app); the SDK is not
// rebuilt. The stand-in SDK only ever reports "no fill".
package l8;

public class j_2 {
    /** AdRequest.ERROR_CODE_NO_FILL. */
    public static final int ERROR_CODE_NO_FILL = 3;

    public final int code;
    public final String message;
    public final String domain;

    public j_2(int code, String message, String domain) {
        this.code = code;
        this.message = message;
        this.domain = domain;
    }

    /** The error the stand-in SDK gives for every load. */
    public static j_2 noFill() {
        return new j_2(ERROR_CODE_NO_FILL, "No fill.", "com.google.android.gms.ads");
    }

    @Override
    public String toString() {
        return "LoadAdError{code=" + code + ", message=" + message + ", domain=" + domain + "}";
    }
}
