package views;

import android.content.Context;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * One page of the photo viewer: the photo fitted into the screen. position is the page it shows.
 */
public class ThumbnailTarget extends AppCompatImageView {
    public int position;

    public ThumbnailTarget(Context context, int position) {
        super(context);
        this.position = position;
        setScaleType(ImageView.ScaleType.FIT_CENTER);
        setAdjustViewBounds(false);
    }
}
