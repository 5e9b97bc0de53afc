package qrdata;

/**
 * A QR code version (ZXing's Version): its number (dimension) and the centres of its alignment
 * patterns.
 */
public final class Version {
    public final int dimension;
    public final int[] alignmentCenters;

    public Version(int versionNumber, int[] alignmentCenters) {
        this.dimension = versionNumber;
        this.alignmentCenters = alignmentCenters;
    }

    /** Throws IllegalArgumentException outside 1..40. */
    public static Version forNumber(int versionNumber) {
        com.google.zxing.qrcode.decoder.Version version = com.google.zxing.qrcode.decoder.Version.getVersionForNumber(versionNumber);
        return new Version(version.getVersionNumber(), version.getAlignmentPatternCenters());
    }
}
