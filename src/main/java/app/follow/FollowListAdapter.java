/*
 * Shows a list of UserInfo entries in rows built from the follow_item layout. k inflates a row and
 * wraps it in a FollowViewHolder, i copies one user's fields into that holder's views, and a
 * reports the list size. Nothing in this class adds to users.
 */
package app.follow;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.n0_2;
import androidx.recyclerview.widget.o1_2;

import com.bumptech.glide.m_2;
import com.galvator.mytreat.R;
import com.galvator.mytreat.ui.user.UserInfo;

import app.binding.FollowItemBinding;
import app.util.AppHelper;

import java.util.ArrayList;

public final class FollowListAdapter extends n0_2 {
    /**
     * Raw list; every element must be a UserInfo, or the cast in i throws.
     */
    public ArrayList users;
    public UserInfo selectedUser;

    public FollowListAdapter() {
        users = new ArrayList();
    }

    @Override
    public final int a() {
        return users.size();
    }

    @Override
    public final void i(o1_2 viewHolder, int position) {
        FollowViewHolder holder = (FollowViewHolder) viewHolder;
        UserInfo user = (UserInfo) users.get(position);
        // Stored on the holder so its click listeners act on the user shown in this row, even
        // after the holder is reused for another position.
        holder.user = user;
        // The button reads unfollow for an already followed user; for Username ana and IdNo 42 the
        // handle line reads @ana/42. The avatar goes through a Glide request built from the
        // context of holder.J with the avatar value, the blank profile drawable and a random
        // avatar resource.
        FollowItemBinding binding = holder.binding;
        ((TextView) binding.name).setText(user.Name);
        ((TextView) binding.followButton).setText(user.IFollowed ? R.string.unfollow : R.string.follow);
        ((TextView) binding.username).setText(String.format("@%s/%s", user.Username, user.IdNo));
        ((TextView) binding.briefInfo).setText(user.BriefInfo);
        ((TextView) binding.name).setText(user.Name);
        ((m_2) ((m_2) ((m_2) com.bumptech.glide.b_2.f(holder.J.getContext())
                .l(user.Avatar)
                .l(R.drawable.com_facebook_profile_picture_blank_square))
                .g(AppHelper.getRandomAvatarRes()))
                .c())
                .A((ImageView) binding.avatar);
    }

    @Override
    public final o1_2 k(RecyclerView parent, int viewType) {
        Context context = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        // With no parent, the root's layout_ attributes are not turned into layout params here.
        View view = inflater.inflate(R.layout.follow_item,
                null, false);
        FollowItemBinding binding = FollowItemBinding.bind(view);
        return new FollowViewHolder(this, (RelativeLayout) binding.root);
    }
}
