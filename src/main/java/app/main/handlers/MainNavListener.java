/*
 * Serves the main activity in three roles: bottom-navigation selection, the end of the loading
 * fade-out, and changes of the unread flag. A selection maps each of four menu ids to pager pages
 * 0–3 and tells the activity which tab is shown. The end of the animation hides the loading
 * layout, and a new flag value shows or hides a plain dot on the messages badge. All three roles
 * act on the activity binding that LoginHandler prepares.
 */
package app.main.handlers;

import android.animation.Animator;
import android.view.MenuItem;

import androidx.lifecycle.e0_2;
import androidx.viewpager2.widget.ViewPager2;

import com.daimajia.androidanimations.library.YoYo;
import com.google.android.material.badge.BadgeDrawable;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.galvator.mytreat.MainActivity;
import com.galvator.mytreat.R;

import app.alarm.Bindings;
import navigation.EventListener;
import api.ApiEndpoints;

public final class MainNavListener
        implements e0_2, YoYo.AnimatorCallback, EventListener
{
    public final MainActivity activity;

    public MainNavListener(final MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemSelected(final MenuItem menuItem) {
        final int initialTab = MainActivity.INITIAL_TAB;
        final MainActivity activity = this.activity;
        activity.getClass();
        final int itemId = menuItem.getItemId();
        // Pages switch without smooth scrolling, and each index must match the order
        // HomePagerAdapter builds: home 0, live 1, inbox 2, profile 3. Unknown ids are ignored.
        switch (itemId) {
            case R.id.bot_nav_home:
                ((ViewPager2) activity.binding.viewPager).setCurrentItem(0, false);
                activity.setBottomNavVisible(0);
                return;

            case R.id.bot_nav_live:
                ((ViewPager2)activity.binding.viewPager).setCurrentItem(1, false);
                activity.setBottomNavVisible(1);
                return;
            case R.id.bot_nav_messages:
                ((ViewPager2)activity.binding.viewPager).setCurrentItem(2, false);
                activity.setBottomNavVisible(2);
                return;

            case R.id.bot_nav_profile:
                ((ViewPager2)activity.binding.viewPager).setCurrentItem(3, false);
                activity.setBottomNavVisible(3);
                return;

            default:
                return;
        }
    }

    /**
     * Runs when the fade-out animation ends and sets the loading layout to GONE (8), so it no
     * longer takes space.
     */
    @Override
    public final void call(final Animator animator) {
        ((Bindings) this.activity.binding.loadingLayout).getRoot().setVisibility(8);
    }

    /**
     * The value is cast to Boolean: true shows the messages badge and false hides it, with the red
     * colour applied each time.
     */
    @Override
    public final void y(final Object o) {
        final Boolean b = (Boolean) o;
        final MainActivity activity = this.activity;
        final BadgeDrawable badge = ((BottomNavigationView) activity.binding.bottomNav).getOrCreateBadge(R.id.bot_nav_messages);
        final int l = ApiEndpoints.getColor(R.color.red);
        badge.setBackgroundColor(l);
        badge.setVisible(b);
        // The badge is a dot: a number left on it is cleared
        if (badge.hasNumber()) {
            badge.clearNumber();
        }
    }
}
