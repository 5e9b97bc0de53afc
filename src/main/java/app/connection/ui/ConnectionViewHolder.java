/*
 * Holds one connection row: its layout, its ViewBindings and the UserInfo last bound by
 * ConnectionAdapter. A tap on the whole row goes to UserItemClickListener mode 0, and a tap on
 * newPasswordField goes to mode 1.
 */
package app.connection.ui;

import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.o1_2;

import com.galvator.mytreat.ui.user.UserInfo;

import app.user.db.ViewBindings;

public final class ConnectionViewHolder extends o1_2 {
    public final ConnectionAdapter adapter;
    /**
     * Starts as an empty UserInfo, which ConnectionAdapter.i() replaces with the row's user on
     * each bind.
     */
    public UserInfo user = new UserInfo();
    public final ViewBindings binding;

    public ConnectionViewHolder(ConnectionAdapter adapter, RelativeLayout layout) {
        super(layout);
        this.adapter = adapter;
        this.binding = ViewBindings.bindProfile(layout);
        layout.setOnClickListener(new UserItemClickListener(this, 0));
        ((TextView) binding.newPasswordField).setOnClickListener(new UserItemClickListener(this, 1));
    }
}
