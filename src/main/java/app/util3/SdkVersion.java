package app.util3;

/**
 * The Android SDK level read by reflection from android.os.Build.VERSION.SDK_INT, or null when the
 * code does not run on Android.
 */
public final class SdkVersion {
    public static final Integer value = read();

    private static Integer read() {
        try {
            Object sdk = Class.forName("android.os.Build$VERSION").getField("SDK_INT").get(null);
            return sdk instanceof Integer && ((Integer) sdk) > 0 ? (Integer) sdk : null;
        } catch (Throwable e) {
            return null;
        }
    }
}
