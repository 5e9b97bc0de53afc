package androidx.recyclerview.widget;

import android.view.GestureDetector;

/**
 * The gesture listener of ItemTouchHelper (ItemTouchHelperGestureListener, not public) under the
 * name the app uses: a plain GestureDetector listener.
 */
public class y_2 extends GestureDetector.SimpleOnGestureListener {
}
