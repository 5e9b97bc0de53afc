/*
 * Click handler whose fixed action code selects one of three behaviours. Code 0 logs "rate_app"
 * and shows the rate prompt. Code 1 logs "more_apps" and starts a view intent for a store address
 * from the current activity. Code 2 logs "profile_show_archive" and opens the archive list in a
 * full-screen popup. Any other code does nothing. ProfileOthersFragment uses codes 0 and 1 for its
 * rate and about-us rows.
 */
package app.profile;

import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.net.Uri;
import android.view.View;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.ItemTouchHelper;

import com.galvator.libs.FrameworkApplication;
import com.galvator.mytreat.ui.user.LiveUserActivity;

import java.util.ArrayList;

import analytics.AnalyticsLogger;
import app.alarm.Bindings;
import app.events.ArchiveLoader;
import app.events.EventAdapterCallback;
import app.events.HomeEventAdapter;
import app.events.SwipeDeleteCallback;
import app.input.CallbackDispatcher;
import app.util2.MediaUtils;
import favorites.Holder;
import review.RateAppHelper;

public final class ProfileOptionClickListener implements android.view.View.OnClickListener {

    /**
     * Fixed at construction and read on every click.
     */
    public final int action;

    public ProfileOptionClickListener(int action) {
        this.action = action;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0 -> {
                final int instance = ProfileOthersFragment.DEFAULT_INDEX;

                AnalyticsLogger.logEvent("rate_app");
                RateAppHelper.show();
            }
            case 1 -> {
                final int instance = ProfileOthersFragment.DEFAULT_INDEX;

                AnalyticsLogger.logEvent("more_apps");
                // Starts the intent from the application's current activity rather than from the
                // clicked view, so a current activity must exist or the call throws.
                FrameworkApplication.getCurrentActivity().startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://store.example/store/apps/developer?id=ExampleDeveloper"))
                );
            }
            case 2 -> {
                final int instance = ProfileStorageFragment.DEFAULT_OPTION;

                AnalyticsLogger.logEvent("profile_show_archive");
                Bindings archive = new Bindings(19);
                // Width and height of -1 mean MATCH_PARENT, so the popup covers the screen;
                // focusable true lets it take key input such as back.
                PopupWindow window = new PopupWindow(((Holder) archive.first).getRoot(), -1, -1, true);
                archive.fifth = window;
                window.setFocusable(true);
                ((PopupWindow) archive.fifth).setOutsideTouchable(true);
                ((PopupWindow) archive.fifth).setBackgroundDrawable(null);
                ((PopupWindow) archive.fifth).update();
                // The adapter, divider and swipe-to-delete helper are set up only while
                // archive.third is still null, so they are attached once per archive binding.
                if ((HomeEventAdapter) archive.third == null) {
                    HomeEventAdapter adapter = new HomeEventAdapter((ArrayList) archive.second);
                    adapter.actionListener = new EventAdapterCallback(1, archive);
                    adapter.changeListener = new CallbackDispatcher(7, archive);
                    archive.third = adapter;
                    ArrayList list = adapter.items = (ArrayList) archive.second;
                    // items (the shown list, which ArchiveLoader fills) is the archive.second list
                    // itself, as the adapter's constructor keeps it; originalItems is a copy.
                    adapter.originalItems = new ArrayList<>(list);
                    ((RecyclerView) ((Holder) archive.first).list).setAdapter((HomeEventAdapter) archive.third);
                    MediaUtils.addDefaultDivider((RecyclerView) ((Holder) archive.first).list);
                    // divider attributes are read but not applied to the list
                    Context context = FrameworkApplication.getCurrentActivity();
                    new Rect();
                    TypedArray array = context.obtainStyledAttributes(androidx.recyclerview.widget.l_2.d);
                    array.getDrawable(0);
                    array.recycle();
                    new ItemTouchHelper(new SwipeDeleteCallback(archive)).attachToRecyclerView((RecyclerView) ((Holder) archive.first).list);
                }
                // ArchiveLoader runs on the background executor while the popup is shown at once
                // with gravity 80 (Gravity.BOTTOM) over the activity's content view, so the list
                // can appear before it is filled.
                FrameworkApplication.backgroundExecutor.execute(new ArchiveLoader(archive, 0));
                ((PopupWindow) archive.fifth)
                        .showAtLocation((View) FrameworkApplication.getCurrentActivity().findViewById(android.R.id.content), 80, 0, 0);
            }
            default -> {
                final int instance = LiveUserActivity.NO_FLAG;
            }
        }

    }

}
