/*
 * Holds the 29 views of the user profile page as public final fields, so screen code reaches each
 * view directly rather than by ID lookup. The only behaviour is the constructor, which stores each
 * argument in the field of the same name. No view is searched for, checked or changed here, so
 * whoever builds this object must already have found every view.
 */
package app.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;

/**
 * Binding of the user page (activity_live_user): header picture and avatar, name, follow button and
 * counts, bio and contact rows, QR box, tabs with their pager, toolbar and loading bar.
 */
public final class ActivityLiveUserBinding {
    public final CoordinatorLayout rootView;
    public final ImageView avatar;
    public final ImageView back;
    public final TextView bio;
    public final TextView chatNow;
    public final TextView dobDate;
    public final TextView email;
    public final TextView facebook;
    public final TextView follow;
    public final TextView followers;
    public final TextView following;
    public final ImageView headerPic;
    public final TextView joinDate;
    /**
     * ContentLoadingProgressBar applies a minimum delay before showing and a minimum time once
     * shown, so a load that ends quickly may never display it.
     */
    public final ContentLoadingProgressBar loading;
    public final TextView location;
    public final ImageView more;
    public final TextView name;
    public final TextView phoneNo;
    public final TextView qrCode;
    public final ImageView qrView;
    public final RelativeLayout qrcodeBox;
    public final ImageView search;
    public final TabLayout tabLayout;
    public final Toolbar toolbar;
    /**
     * The collapsing layout shrinks as the content scrolls, and toolbar sits inside the area it
     * collapses.
     */
    public final CollapsingToolbarLayout toolbarLayout;
    public final LinearLayout userFollowF0;
    public final LinearLayout userFollowF1;
    public final ViewPager2 viewPager;
    public final TextView website;

    /**
     * Parameters follow the field order after rootView. Swapping two arguments of the same type,
     * such as two of the many TextViews, still compiles and puts views into the wrong fields.
     */
    public ActivityLiveUserBinding(CoordinatorLayout rootView,
            ImageView avatar,
            ImageView back,
            TextView bio,
            TextView chatNow,
            TextView dobDate,
            TextView email,
            TextView facebook,
            TextView follow,
            TextView followers,
            TextView following,
            ImageView headerPic,
            TextView joinDate,
            ContentLoadingProgressBar loading,
            TextView location,
            ImageView more,
            TextView name,
            TextView phoneNo,
            TextView qrCode,
            ImageView qrView,
            RelativeLayout qrcodeBox,
            ImageView search,
            TabLayout tabLayout,
            Toolbar toolbar,
            CollapsingToolbarLayout toolbarLayout,
            LinearLayout userFollowF0,
            LinearLayout userFollowF1,
            ViewPager2 viewPager,
            TextView website) {
        // Each argument is stored as given with no null check, so a null view only fails later,
        // when that field is first used.
        this.rootView = rootView;
        this.avatar = avatar;
        this.back = back;
        this.bio = bio;
        this.chatNow = chatNow;
        this.dobDate = dobDate;
        this.email = email;
        this.facebook = facebook;
        this.follow = follow;
        this.followers = followers;
        this.following = following;
        this.headerPic = headerPic;
        this.joinDate = joinDate;
        this.loading = loading;
        this.location = location;
        this.more = more;
        this.name = name;
        this.phoneNo = phoneNo;
        this.qrCode = qrCode;
        this.qrView = qrView;
        this.qrcodeBox = qrcodeBox;
        this.search = search;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.toolbarLayout = toolbarLayout;
        this.userFollowF0 = userFollowF0;
        this.userFollowF1 = userFollowF1;
        this.viewPager = viewPager;
        this.website = website;
    }
}
