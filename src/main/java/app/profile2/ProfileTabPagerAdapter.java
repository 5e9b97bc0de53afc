/*
 * Supplies the pages of a ViewPager2 for five screen kinds chosen by pageType. a() reports the
 * page count and t(position) creates a new fragment for that position. Types 0 and 1 have two
 * pages and every other type has three. Type 2 and every type outside 0 to 3 read fields of the
 * host, so the host must be a LiveHomeFragment or a LiveUserActivity respectively, or the casts
 * fail with ClassCastException.
 */
package app.profile2;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.galvator.mytreat.ui.user.LiveUserActivity;

import app.chat.ChatUserFragment;
import app.chat.NotificationsFragment;
import app.feed.ui.BookmarkFragment;
import app.feed.ui.LiveFeedFragment;
import app.feed.ui.LiveHomeFragment;
import app.feed.ui.LiveSearchFragment;
import app.user.db.ViewBindings;

import base.BaseActivity;
import j1.z_2;

public final class ProfileTabPagerAdapter extends t2.e_2 {
    /**
     * Stored untyped and cast only in the branches that need it; types 0, 1 and 3 never read it.
     */
    public final Object host;
    public final int pageType;

    public ProfileTabPagerAdapter(Object host, BaseActivity activity, int type) {
        super(activity);
        this.pageType = type;
        this.host = host;
    }

    /**
     * Variant for a pager inside a fragment; ProfileTipsFragment passes itself as both host and
     * parent.
     */
    public ProfileTabPagerAdapter(z_2 host, z_2 parent, int type) {
        super(parent.k(), parent.x0);
        this.pageType = type;
        this.host = host;
    }

    @Override
    public final int a() {
        // Must agree with t. For types 0 and 1, position 2 would get null from t, so their count
        // stops at 2.
        switch (this.pageType) {
            case 0:
            case 1:
                return 2;
            default:
                return 3;
        }
    }

    /**
     * Types 0, 1 and 3 return null for a position outside their pages. Type 2 and all types
     * outside 0 to 3 fall back to a feed page for any unmatched position.
     */
    @Override
    public final z_2 t(int position) {
        z_2 n;
        int type = this.pageType;
        Object owner = this.host;
        z_2 fragment = null;
        switch (type) {
            case 0:
                if (position == 0) {
                    fragment = new ProfileFragment();
                } else if (position == 1) {
                    fragment = new OthersSettingsFragment();
                }
                return fragment;
            case 1:
                if (position == 0) {
                    fragment = new ChatUserFragment();
                } else if (position == 1) {
                    fragment = new NotificationsFragment();
                }
                return fragment;
            case 2:
                // Position 0 and any position other than 1 and 2 give a LiveFeedFragment. Position
                // 2 returns early with a search page bound to the ViewPager2 held in the host
                // binding's usernameField.
                if (position != 0) {
                    if (position == 1) {
                        n = new BookmarkFragment();
                        ((BookmarkFragment) n).feedType = "bookmark";
                    } else if (position == 2) {
                        LiveSearchFragment searchFragment = new LiveSearchFragment();
                        searchFragment.searchType = "search";
                        LiveHomeFragment liveHomeFragment = (LiveHomeFragment) owner;
                        ViewBindings homeBinding = liveHomeFragment.binding;
                        Object passwordField = homeBinding.oldPasswordField;
                        searchFragment.viewPager = (ViewPager2) homeBinding.usernameField;
                        return searchFragment;
                    } else {
                        n = LiveFeedFragment.newInstance();
                    }
                } else {
                    n = LiveFeedFragment.newInstance();
                }
                // Evaluated for the feed and bookmark pages too, so type 2 needs a
                // LiveHomeFragment host even at positions 0 and 1.
                Object passwordField = ((LiveHomeFragment) owner).binding.oldPasswordField;
                return n;
            case 3:
                if (position == 0) {
                    fragment = new app.profile.ProfileFragment();
                } else if (position == 1) {
                    fragment = new app.profile.ProfileStorageFragment();
                } else if (position == 2) {
                    fragment = new app.profile.ProfileOthersFragment();
                }
                return fragment;
            // Handles every type other than 0 to 3, e.g. 4. Each page gets the host activity's
            // userInfo, and the search page also gets its ViewPager and filterEnabled.
            default:
                if (position != 0) {
                    if (position == 1) {
                        n = new BookmarkFragment();
                        ((BookmarkFragment) n).feedType = "bookmark";
                        TabLayout tabLayout = ((LiveUserActivity) owner).binding.tabLayout;
                        ((BookmarkFragment) n).user = ((LiveUserActivity) owner).userInfo;
                        return n;
                    } else if (position == 2) {
                        LiveSearchFragment searchFragment = new LiveSearchFragment();
                        searchFragment.searchType = "search";
                        TabLayout tabLayout = ((LiveUserActivity) owner).binding.tabLayout;
                        LiveUserActivity liveUserActivity = (LiveUserActivity) owner;
                        searchFragment.viewPager = liveUserActivity.binding.viewPager;
                        searchFragment.user = liveUserActivity.userInfo;
                        searchFragment.filterEnabled = true;
                        return searchFragment;
                    }
                }
                // Reached for position 0 and for any position other than 1 and 2; skipLocation is
                // set only on this page.
                LiveFeedFragment feedFragment = LiveFeedFragment.newInstance();
                TabLayout tabLayout = ((LiveUserActivity) owner).binding.tabLayout;
                LiveUserActivity liveUserActivity = (LiveUserActivity) owner;
                feedFragment.user = liveUserActivity.userInfo;
                feedFragment.skipLocation = true;
                return feedFragment;
        }
    }
}
