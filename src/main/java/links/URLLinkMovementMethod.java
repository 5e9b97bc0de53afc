/*
 * Handles touches on a text view's links: when the finger lifts, it finds the URLSpan under the
 * touch point and opens its URL through LinkOpener, and LinkMovementMethod handles every other
 * case.
 */
package links;

import android.text.Layout;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.view.MotionEvent;
import android.widget.TextView;

/**
 * Makes the links in a text view tappable: a tap on a web link opens it outside the app.
 */
public final class URLLinkMovementMethod extends LinkMovementMethod {
    @Override
    public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            // Turns view coordinates into layout coordinates by removing padding and adding
            // scroll; for example, x 120 with left padding 20 and scroll 0 gives 100.
            int x = (int) event.getX() - widget.getTotalPaddingLeft() + widget.getScrollX();
            int y = (int) event.getY() - widget.getTotalPaddingTop() + widget.getScrollY();
            Layout layout = widget.getLayout();
            if (layout != null) {
                int offset = layout.getOffsetForHorizontal(layout.getLineForVertical(y), x);
                URLSpan[] links = buffer.getSpans(offset, offset, URLSpan.class);
                if (links.length > 0) {
                    LinkOpener.open(links[0].getURL());
                    return true;
                }
            }
        }
        // A lift that is not over a link, and every other action, goes to the parent behaviour.
        return super.onTouchEvent(widget, buffer, event);
    }
}
