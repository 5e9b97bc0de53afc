/*
 * Builds a user link with MediaUtils, draws it into an ImageView with setGeneratedImage, and
 * copies the resulting bitmap's ARGB pixels into a ZXing luminance source. The source is then
 * binarized and decoded with QRCodeReader, and the decoded text must equal the built link exactly.
 */
package app.util2;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import com.galvator.mytreat.AppTestBase;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** The user page's QR image: the code MediaUtils draws reads back as the same link. */
public class QrImageTest extends AppTestBase {

    @Test
    public void userLinkReadsBack() throws Exception {
        String link = MediaUtils.buildUserLink(42, "3f1c-user");
        ImageView view = new ImageView(RuntimeEnvironment.getApplication());
        MediaUtils.setGeneratedImage(view, link);

        Bitmap bmp = ((BitmapDrawable) view.getDrawable()).getBitmap();
        int[] pixels = new int[bmp.getWidth() * bmp.getHeight()];
        // getPixels fills the array row by row with a stride equal to the width, the layout that
        // RGBLuminanceSource expects.
        bmp.getPixels(pixels, 0, bmp.getWidth(), 0, 0, bmp.getWidth(), bmp.getHeight());
        BinaryBitmap image = new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(bmp.getWidth(), bmp.getHeight(), pixels)));
        assertEquals(link, new QRCodeReader().decode(image).getText());
    }
}
