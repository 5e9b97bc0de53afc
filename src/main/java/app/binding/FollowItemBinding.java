/*
 * Finds and holds the five child views of one follow-list row. bind looks each child up by ID in a
 * fixed order. As soon as one is missing it stops and throws with that ID's resource name. The row
 * view itself is cast to RelativeLayout, which throws if the layout root has another type.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galvator.mytreat.R;

/**
 * Binding of a follow list row (layout follow_item): avatar, name, "@username/idno", bio and the
 * follow/unfollow button.
 */
public final class FollowItemBinding {
    public final RelativeLayout root;
    public final ImageView avatar;
    public final TextView name;
    public final TextView username;
    public final TextView briefInfo;
    public final TextView followButton;

    public FollowItemBinding(RelativeLayout root, ImageView avatar, TextView name, TextView username,
                             TextView briefInfo, TextView followButton) {
        this.root = root;
        this.avatar = avatar;
        this.name = name;
        this.username = username;
        this.briefInfo = briefInfo;
        this.followButton = followButton;
    }

    public static FollowItemBinding bind(View view) {
        // id lives outside the nested checks so that, when a lookup fails, it still holds the ID
        // that failed. For example, a row missing its name view throws with the name ID's resource
        // name, even though avatar was found.
        int id = R.id.avatar;
        ImageView avatar = view.findViewById(id);
        if (avatar != null) {
            id = R.id.name;
            TextView name = view.findViewById(id);
            if (name != null) {
                id = R.id.username;
                TextView username = view.findViewById(id);
                if (username != null) {
                    id = R.id.briefInfo;
                    TextView briefInfo = view.findViewById(id);
                    if (briefInfo != null) {
                        id = R.id.followButton;
                        TextView followButton = view.findViewById(id);
                        if (followButton != null) {
                            return new FollowItemBinding((RelativeLayout) view, avatar, name, username, briefInfo, followButton);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
