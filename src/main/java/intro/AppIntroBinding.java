package intro;

import com.galvator.mytreat.R;

import android.view.View;

/**
 * Binding of a root and six views; kind names the layout. Kind 10 is activity_app_intro (controls,
 * getStarted, next, prev, progress, pager), kind 12 the event editor's guests section event_who
 * (add, go, header, list, title, total), kind 13 a tip list row's action strip
 * tip_list_item_action (chatView, publishView, deleteView, cancelView, localLabel, cloudLabel).
 */
public final class AppIntroBinding {
    public final View root;
    public final int kind;

    public Object controls;
    public Object getStarted;
    public Object next;
    public Object prev;
    public Object progress;
    public Object pager;

    public Object add;
    public Object go;
    public Object header;
    public Object list;
    public Object title;
    public Object total;

    public Object chatView;
    public Object publishView;
    public Object deleteView;
    public Object cancelView;
    public Object localLabel;
    public Object cloudLabel;

    public AppIntroBinding(View root, Object first, Object second, Object third, Object fourth, Object fifth,
                           Object sixth, int kind) {
        this.root = root;
        this.kind = kind;
        if (kind == 10) {
            controls = first;
            getStarted = second;
            next = third;
            prev = fourth;
            progress = fifth;
            pager = sixth;
        } else if (kind == 13) {
            chatView = first;
            publishView = second;
            deleteView = third;
            cancelView = fourth;
            localLabel = fifth;
            cloudLabel = sixth;
        } else {
            add = first;
            go = second;
            header = third;
            list = fourth;
            title = fifth;
            total = sixth;
        }
    }

    /**
     * Binds tip_list_item_action (kind 13); a missing view fails with its resource name.
     */
    public static AppIntroBinding bind(View view) {
        int[] ids = {R.id.chatNowAction, R.id.publish, R.id.delete, R.id.cancel, R.id.local, R.id.cloud};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = view.findViewById(ids[i]);
            if (views[i] == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(ids[i])));
            }
        }
        return new AppIntroBinding(view, views[0], views[1], views[2], views[3], views[4], views[5], 13);
    }

    public final View getRoot() {
        return root;
    }
}
