// Stand-in for AndroidX profileinstaller's profile writer (not served): it would write the app's
// baseline profile; here there is no profile to write.
package profile;

public class ProfileWriter {
}
