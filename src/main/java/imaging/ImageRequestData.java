package imaging;

/**
 * How an image is drawn: turned by rotation degrees, cropped to fill the view (centerCrop), and
 * where it sits (gravity, 17 = center).
 */
public final class ImageRequestData {
    public int rotation = 0;
    public boolean centerCrop = false;
    public int gravity = 17;
}
