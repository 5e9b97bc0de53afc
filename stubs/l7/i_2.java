// Stand-in for the private parts of ExoPlayer's DashMediaSource (obfuscated l7.i_2 in the app) that
// the app's merged class touches: v0 the elapsed-realtime offset, z(boolean) the manifest
// processing, z0 a static the decompiled code reads. The served ExoPlayer 2.14.2 keeps these
// private; the app never plays DASH through this copy, so z does nothing.
package l7;

public class i_2 {
    public static int z0;

    public long v0;

    public void z(boolean scheduleRefresh) {
    }
}
