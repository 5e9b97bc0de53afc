package video;

/**
 * The size of the video frames (ExoPlayer's VideoSize): width, height, rotation and the pixel
 * aspect ratio.
 */
public final class FrameSize {
    public final int width;
    public final int height;
    public final int rotationDegrees;
    public final float pixelWidthHeightRatio;

    public FrameSize(int width, int height, int rotationDegrees, float pixelWidthHeightRatio) {
        this.width = width;
        this.height = height;
        this.rotationDegrees = rotationDegrees;
        this.pixelWidthHeightRatio = pixelWidthHeightRatio;
    }
}
