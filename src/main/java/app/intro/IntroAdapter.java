/*
 * Drives two kinds of list from one adapter class: with viewType 0 each row is an intro slide with
 * a title, a description and an image loaded through Glide, and with any other value each row is a
 * permission with a status line, an icon and an explanation that expands and collapses. k inflates
 * and checks a row layout and wraps it in the matching holder, i fills that holder from items at a
 * position, and a reports the row count. n adjusts a top margin only for viewType 1. items is
 * shared by all these callbacks, and its element type must match viewType.
 */
package app.intro;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.n0_2;
import androidx.recyclerview.widget.o1_2;

import com.bumptech.glide.f_2;
import com.bumptech.glide.m_2;
import com.facebook.appevents.o_2;
import com.galvator.libs.FrameworkApplication;
import com.galvator.mytreat.R;

import requests.NameRequester;
import app.permission.PermissionItem;
import app.permission.PermissionType;
import app.permission.PermissionViewHolder;
import api.ApiEndpoints;

import java.util.ArrayList;
import java.util.Iterator;

public final class IntroAdapter extends n0_2 {
    /**
     * Fixed for the adapter's life: i and k treat 0 as slide rows and every other value as
     * permission rows, while n acts only on 1.
     */
    public final int viewType;
    /**
     * Raw list read by every callback; it must hold IntroSlide objects when viewType is 0 and
     * PermissionItem objects otherwise, because i and findPermission cast its elements without
     * checking.
     */
    public ArrayList items = new ArrayList<>();

    public IntroAdapter(int i) {
        viewType = i;
        if (viewType != 1) {
            items = new ArrayList<>();
        }
    }

    /**
     * Picks the icon from the enum's position, so reordering the PermissionType constants changes
     * the icons; ordinal 0 and any ordinal above 5 give 0.
     */
    public static int getPermissionIcon(PermissionType permissionCode) {
        switch (permissionCode.ordinal()) {
            case 1:
                return R.drawable.ic_storage_24dp;
            case 2:
                return R.drawable.ic_camera;
            case 3:
                return R.drawable.ic_layers_24;
            case 4:
                return R.drawable.ic_data_saver_off_24;
            case 5:
                return R.drawable.ic_battery_saver_24;
            default:
                return 0;
        }
    }

    /**
     * Reports items.size() for every view type.
     */
    @Override
    public final int a() {
        switch (viewType) {
            case 0:
                return items.size();
            default:
                return items.size();
        }
    }

    /**
     * Fills a holder from items.get(position); the holder must have come from k on an adapter with
     * the same viewType, since both branches cast it.
     */
    @Override
    public final void i(o1_2 holder, int position) {
        switch (viewType) {
            case 0:
                IntroSlideHolder introSlideHolder = (IntroSlideHolder) holder;
                IntroSlide introSlide = (IntroSlide) items.get(position);
                NameRequester namerequester = introSlideHolder.binding;
                ((TextView) namerequester.titleView).setText(introSlide.title);
                ((TextView) namerequester.descriptionView).setText(introSlide.description);
                // The image request is built from imageUrl with the application context rather
                // than the list's context, then fit-centered into imageView.
                m_2 requestOptions = com.bumptech.glide.b_2.f(FrameworkApplication.getContext()).l(introSlide.imageUrl);
                ((m_2) requestOptions.fitCenter()).A((ImageView) namerequester.imageView);
                break;

            default:
                PermissionViewHolder permissionViewHolder = (PermissionViewHolder) holder;
                PermissionItem permissione = (PermissionItem) items.get(position);
                permissionViewHolder.item = permissione;
                permissionViewHolder.titleView.setText(permissionViewHolder.item.title);
                permissionViewHolder.explanationView.setText(permissionViewHolder.item.explanation);
                // States 1, 2 and 3 set the status text and color; any other state leaves
                // statusView as a recycled holder last set it.
                if (permissionViewHolder.item.state == 1) {
                    permissionViewHolder.statusView.setText(R.string.allowed);
                    permissionViewHolder.statusView.setTextColor(ApiEndpoints.getColor(R.color.green_dark));
                } else if (permissionViewHolder.item.state == 2) {
                    permissionViewHolder.statusView.setText(R.string.allow_permission);
                    permissionViewHolder.statusView.setTextColor(ApiEndpoints.getColor(R.color.red_dark));
                } else if (permissionViewHolder.item.state == 3) {
                    permissionViewHolder.statusView.setText(R.string.allow_permission_later);
                    permissionViewHolder.statusView.setTextColor(ApiEndpoints.getColor(R.color.dark_info));
                }
                // Each bind flips the explanation between shown and hidden, so rebinding a row
                // acts as an expand/collapse toggle; a row bound twice ends with its first
                // visibility again.
                permissionViewHolder.explanationView.setVisibility(permissionViewHolder.explanationView.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                // The divider follows the explanation's new state: visible when expanded,
                // invisible but still taking space when collapsed.
                permissionViewHolder.dividerView.setVisibility(
                        permissionViewHolder.explanationView.getVisibility() == View.VISIBLE ? View.VISIBLE : View.INVISIBLE
                );
                // The arrow passed with the permission icon follows the new state: ic_more_down
                // while the explanation is gone, ic_more_up once it shows.
                o_2.G(permissionViewHolder.titleView, getPermissionIcon(permissionViewHolder.item.type), permissionViewHolder.explanationView.getVisibility() == View.GONE ? R.drawable.ic_more_down : R.drawable.ic_more_up, R.color.default_dark);
        }
    }

    /**
     * Builds a holder for the adapter's viewType from recyclerView's context; the permission
     * branch checks the inflated layout before wrapping it.
     */
    @Override
    public final o1_2 k(RecyclerView recyclerView, int i) {
        switch (viewType) {
            case 0:
                LinearLayout linearLayout = (LinearLayout) NameRequester.bind(LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.app_intro_item, (ViewGroup) null, false)).root;
                linearLayout.setLayoutParams(new LinearLayout.LayoutParams(-1, -1));
                return new IntroSlideHolder(linearLayout);

            default:
                View view = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.permission_item, (ViewGroup) null, false);
                // missingId always holds the id being checked, so the exception names the first
                // lookup that returned null; e.g. if bot_divider and content are found but
                // explanation is not, the message names R.id.explanation.
                int missingId = R.id.bot_divider;
                if (f_2.h(R.id.bot_divider, view) != null) {
                    missingId = R.id.content;
                    if (((ConstraintLayout) f_2.h(R.id.content, view)) != null) {
                        missingId = R.id.explanation;
                        if (((TextView) f_2.h(R.id.explanation, view)) != null) {
                            missingId = R.id.status;
                            if (((TextView) f_2.h(R.id.status, view)) != null) {
                                missingId = R.id.title;
                                if (((TextView) f_2.h(R.id.title, view)) != null) {
                                    missingId = R.id.top_divider;
                                    if (f_2.h(R.id.top_divider, view) != null) {
                                        return new PermissionViewHolder((ConstraintLayout) view);
                                    }
                                }
                            }
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        }
    }

    /**
     * Only viewType 1 is handled: a holder whose d() returns 0 gets a top margin of p_2x on J, and
     * every other holder and view type is left unchanged.
     */
    @Override
    public final void n(o1_2 holder) {
        switch (viewType) {
            case 1:
                PermissionViewHolder permissionViewHolder = (PermissionViewHolder) holder;
                if (permissionViewHolder.d() == 0) {
                    View view = permissionViewHolder.J;
                    // The cast expects MarginLayoutParams; a null result skips the margin change.
                    ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
                    if (marginLayoutParams != null) {
                        marginLayoutParams.topMargin = (int) ApiEndpoints.getResources().getDimension(R.dimen.p_2x);
                        view.setLayoutParams(marginLayoutParams);
                        return;
                    }
                    return;
                }
                return;
        }
    }

    /**
     * Returns the first item whose type is the same constant; with no match it returns a new
     * PermissionItem that is not added to items, so changes to it never reach the list. On a slide
     * adapter the cast of each element fails.
     */
    public final PermissionItem findPermission(PermissionType permissionCode) {
        Iterator<PermissionItem> it = items.iterator();

        while (it.hasNext()) {
            PermissionItem permissione = it.next();
            if (permissione.type == permissionCode) {
                return permissione;
            }
        }
        return new PermissionItem();
    }
}
