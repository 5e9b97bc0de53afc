package app.interpolator;

import androidx.interpolator.view.animation.FastOutSlowInInterpolator;

/**
 * Material's standard fast-out-slow-in curve (AndroidX FastOutSlowInInterpolator).
 */
public class MaterialInterpolator extends FastOutSlowInInterpolator {
}
