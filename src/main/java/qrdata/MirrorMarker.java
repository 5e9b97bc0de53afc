package qrdata;

/**
 * Marks a QR code that was read mirrored; its result points are then swapped back.
 */
public final class MirrorMarker {
    public final boolean mirrored;

    public MirrorMarker(boolean mirrored) {
        this.mirrored = mirrored;
    }
}
