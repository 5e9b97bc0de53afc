// Stand-in for an ExoPlayer internal callback interface (obfuscated g8.b0_2 in the app): the call
// that applies the SNTP time offset to a DASH media source once it is known. Not served under this
// name; only the method the app's merged class implements.
package g8;

public interface b0_2 {
    void applyTimeOffset();
}
