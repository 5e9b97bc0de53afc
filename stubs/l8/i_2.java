// Stand-in for Google Mobile Ads' BaseAdView (obfuscated l8.i_2 in the app); the SDK is not
// rebuilt. A banner view that never gets an ad: loading leaves it empty.
package l8;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

public class i_2 extends ViewGroup {
    public i_2(Context context) {
        super(context);
    }

    public i_2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public i_2(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /** loadAd(AdRequest): there is no ad server, so there is no fill and the banner stays empty. */
    public void a(f_2 request) {
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Empty banner: takes no room of its own.
        setMeasuredDimension(resolveSize(0, widthMeasureSpec), resolveSize(0, heightMeasureSpec));
    }
}
