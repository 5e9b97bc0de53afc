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
  public final com.google.android.material.expandable.ExpandableWidget fab;

  public ExpandablePreDrawListener(
      ExpandableBehavior behavior,
      View dependentView,
      int expectedState,
      com.google.android.material.expandable.ExpandableWidget fab) {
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
    // currentState and onExpandedStateChange are not public in ExpandableBehavior: by reflection.
    if ((int) reflect(behavior, "currentState") == expectedState) {
      reflect(behavior, "onExpandedStateChange", (View) fab, view, ((FloatingActionButton) fab).isExpanded(), false);
    }
    // Returning false cancels this draw pass.
    return false;
  }

  /** Reads a field (no args) or calls a method of ExpandableBehavior that is not public. */
  private static Object reflect(ExpandableBehavior owner, String name, Object... args) {
    try {
      if (args.length == 0) {
        java.lang.reflect.Field field = ExpandableBehavior.class.getDeclaredField(name);
        field.setAccessible(true);
        return field.get(owner);
      }
      java.lang.reflect.Method method = ExpandableBehavior.class.getDeclaredMethod(
          name, View.class, View.class, boolean.class, boolean.class);
      method.setAccessible(true);
      return method.invoke(owner, args);
    } catch (ReflectiveOperationException e) {
      throw new RuntimeException(e);
    }
  }
}
