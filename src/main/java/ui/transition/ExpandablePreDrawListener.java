package ui.transition;

import android.view.View;
import android.view.ViewTreeObserver;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.transformation.ExpandableBehavior;

/**
 * One-shot listener that applies the behavior just before the next draw.
 */
public final class ExpandablePreDrawListener implements ViewTreeObserver.OnPreDrawListener {

  public final ExpandableBehavior behavior;
  public final View view;
  public final int expectedState;
  public final bb.a_2 fab;

  public ExpandablePreDrawListener(
      ExpandableBehavior behavior,
      View dependentView,
      int expectedState,
      bb.a_2 fab) {
    this.behavior = behavior;
    this.view = dependentView;
    this.expectedState = expectedState;
    this.fab = fab;
  }

  @Override
  public final boolean onPreDraw() {
    // Removes itself first, so it runs only once.
    view.getViewTreeObserver().removeOnPreDrawListener(this);
    // Acts only if the behavior is still in the state expected when this was posted.
    if (behavior.a == expectedState) {
      behavior.s((View) fab, view, ((FloatingActionButton) fab).a0.a, false);
    }
    // Returning false cancels this draw pass.
    return false;
  }
}
