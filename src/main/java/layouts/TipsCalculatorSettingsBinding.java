package layouts;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * Views of activity_tips_calculator_settings: the root, the bottom navigation (read as
 * bottomNavigation by the activity and bottomNav by its item listener) and the page view.
 * layoutKind and flags are the values the activity passes with the views.
 */
public final class TipsCalculatorSettingsBinding {
  @NonNull public final ConstraintLayout root;
  @NonNull public final BottomNavigationView bottomNavigation;
  @NonNull public final BottomNavigationView bottomNav;
  @NonNull public final ViewPager2 viewPager;
  public final int layoutKind;
  public final int flags;

  public TipsCalculatorSettingsBinding(@NonNull ConstraintLayout root,
          @NonNull BottomNavigationView bottomNavigation, @NonNull ViewPager2 viewPager, int layoutKind,
          int flags) {
    this.root = root;
    this.bottomNavigation = bottomNavigation;
    this.bottomNav = bottomNavigation;
    this.viewPager = viewPager;
    this.layoutKind = layoutKind;
    this.flags = flags;
  }
}
