/*
 * Supplies the pages for a ViewPager2: kind 0 gives four tab pages (home, live, inbox, profile
 * tabs), and any other kind gives a single tips page. The page count comes from a(), and
 * t(position) builds a new fragment on each call.
 */
package app.main.handlers;

import app.profile.ProfileTabsFragment;

import com.galvator.mytreat.ui.home.HomeFragment;

import base.BaseActivity;
import j1.z_2;

import app.profile2.ProfileTipsFragment;

import app.chat.InboxFragment;

import app.feed.ui.LiveHomeFragment;

public final class HomePagerAdapter extends t2.e_2
{
    public final int kind;

    public HomePagerAdapter(BaseActivity fragmentActivity, int kind) {
        super(fragmentActivity);
        this.kind = kind;
    }

    /**
     * Reports four pages for kind 0 and one for any other kind, matching the cases that t builds.
     */
    @Override
    public final int a() {
        final int kind = this.kind;
        if (kind != 0) {
            return 1;
        }
        return 4;
    }

    @Override
    public final z_2 t(final int position) {
        if (this.kind != 0) {
            return new ProfileTipsFragment();
        }
        if (position == 0) {
            return new HomeFragment();
        }
        if (position == 1) {
            return new LiveHomeFragment();
        }
        if (position == 2) {
            return new InboxFragment();
        }
        // Positions outside 0–3 fall back to a new home page instead of failing.
        if (position != 3) {
            return new HomeFragment();
        }
        return new ProfileTabsFragment();
    }
}
