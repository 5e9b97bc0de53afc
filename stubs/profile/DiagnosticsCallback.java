// Stand-in for AndroidX profileinstaller's ProfileInstaller.DiagnosticsCallback (the library is not
// served): told the result code of a profile install.
package profile;

public interface DiagnosticsCallback {
    void onResultReceived(int code, Object data);
}
