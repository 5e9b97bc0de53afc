/*
 * Holds one follow list row: it binds the row's views and wires two UserClickListener modes, 0 on
 * the whole row and 1 on the follow button.
 */
package app.follow;

import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.o1_2;

import app.binding.FollowItemBinding;

import com.galvator.mytreat.ui.user.UserInfo;

public final class FollowViewHolder extends o1_2 {
    public final FollowListAdapter adapter;
    public final FollowItemBinding binding;
    public UserInfo user;

    public FollowViewHolder(FollowListAdapter adapter,
                            RelativeLayout root) {
        super(root);
        // A placeholder user, so a click before the adapter binds one reads a non-null user.
        this.user = new UserInfo();
        this.adapter = adapter;
        binding = FollowItemBinding.bind(root);

        root.setOnClickListener(new UserClickListener(this, 0));

        ((TextView) binding.followButton).setOnClickListener(
                new UserClickListener(this, 1));
    }
}
