/*
 * Binds one of three kinds of row into a RecyclerView list, picked once by the mode given at
 * construction: mode 0 shows UserInfo connections, mode 1 shows ChoiceState choices, and any other
 * mode shows PrivacySettings entries. k() inflates the layout for the mode and wraps it in the
 * matching holder, and i() casts both the holder and the item at the position to that same mode's
 * types, so items must only hold the type its mode expects. The listener chosen in the constructor
 * is handed to choice and privacy holders, and currentUser is read when a connection row's follow
 * button is tapped.
 */
package app.connection.ui;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.n0_2;
import androidx.recyclerview.widget.o1_2;

import com.bumptech.glide.m_2;
import com.galvator.mytreat.R;
import com.galvator.mytreat.ui.user.UserInfo;

import java.util.ArrayList;

import requests.NameRequester;

import app.user.db.ViewBindings;

import app.util.AppHelper;

import app.ui.bridge.ActivityBridge;

import ads.signal.CallbackRouter;

import ui.selection.ChoiceState;
import ui.selection.ChoiceViewHolder;
import ui.selection.SelectionListener;

import app.privacy.OnPrivacySelectedListener;
import app.privacy.PrivacySettings;
import app.privacy.PrivacyViewHolder;

public final class ConnectionAdapter extends n0_2 {
    /**
     * Row kind for the adapter's whole life: 0 for connection users, 1 for choices, any other
     * value for privacy settings; a(), i() and k() all switch on it.
     */
    public final int mode;
    /**
     * Holds the caller's own ArrayList as passed to the two-argument constructor, not a copy, so
     * code holding the adapter (such as ConnectionResponseHandler) can clear it directly.
     */
    public ArrayList items;
    /**
     * Holds an ActivityBridge or a CallbackRouter from the two-argument constructor, or stays null
     * after the no-argument one; k() casts it to SelectionListener in mode 1 and to
     * OnPrivacySelectedListener in other non-zero modes, and UserItemClickListener casts it to
     * ConnectionLoadCallback.
     */
    public Object listener;
    /**
     * Must be a UserInfo before a follow button is tapped, because UserItemClickListener casts it
     * and reads its IdNo.
     */
    public Object currentUser;

    /**
     * Mode 0 with a fresh empty list and no listener.
     */
    public ConnectionAdapter() {
        super();
        this.mode = 0;
        items = new ArrayList();
    }

    public ConnectionAdapter(int mode, ArrayList data) {
        super();
        this.mode = mode;
        // Mode 2 gets a CallbackRouter built with 27 and this adapter; every other mode, including
        // 0 and 1, gets an ActivityBridge.
        if (mode != 2) {
            this.listener = new ActivityBridge(this);
            this.items = data;
        } else {
            this.listener = new CallbackRouter(27, this);
            this.items = data;
        }
    }

    @Override // androidx.recyclerview.widget.n0_2
    public final int a() {
        // Each branch returns items.size(), so the count does not depend on the mode.
        switch (mode) {
            case 1: {
                return items.size();
            }
            case 2: {
                return items.size();
            }
            default: {
                return items.size();
            }
        }
    }

    @Override // androidx.recyclerview.widget.n0_2
    public final void i(o1_2 holder, int position) {
        int i = mode;
        switch (i) {
            case 0: {
                // The holder keeps the bound UserInfo so its click listeners act on the user
                // currently shown in that row.
                ConnectionViewHolder viewHolder = (ConnectionViewHolder) holder;
                UserInfo user = (UserInfo) items.get(position);
                viewHolder.user = user;
                // Below, newPasswordField reads disconnect when IFollowed is true and connect
                // otherwise, and usernameField shows "@username/idno", e.g. Username "ana" with
                // IdNo 42 gives "@ana/42".
                ViewBindings binding = viewHolder.binding;
                ((TextView) (binding.oldPasswordField)).setText(user.Name);
                ((TextView) (binding.newPasswordField)).setText(user.IFollowed ? R.string.disconnect : R.string.connect);
                ((TextView) (binding.usernameField)).setText(String.format("@%s/%s", user.Username, Integer.valueOf(user.IdNo)));
                ((TextView) (binding.changeButton)).setText(user.BriefInfo);
                ((TextView) (binding.oldPasswordField)).setText(user.Name);
                Context ctx = viewHolder.J.getContext();
                // The request chain starts from this context and user.Avatar, passes along a
                // resource from AppHelper.getRandomAvatarRes(), and is finally applied to
                // binding.cancelButton as an ImageView.
                m_2 requestBuilder = (m_2) com.bumptech.glide.b_2.f(ctx).l(user.Avatar).g(AppHelper.getRandomAvatarRes());
                requestBuilder = (m_2) requestBuilder.c();
                requestBuilder.A((ImageView) (binding.cancelButton));
                break;
            }
            case 1: {
                ChoiceViewHolder viewHolder2 = (ChoiceViewHolder) holder;
                // getItem casts to ChoiceState, so any other element type in mode 1 throws
                // ClassCastException here.
                ChoiceState item = getItem(position);
                viewHolder2.state = item;
                boolean chosen = item.selected;
                viewHolder2.radio.setChecked(chosen);
                // item.position is passed as a drawable resource id, not as a list index.
                viewHolder2.icon.setImageResource(item.position);
                viewHolder2.label.setText(item.title);
                break;
            }
            default: {
                PrivacyViewHolder viewHolder3 = (PrivacyViewHolder) holder;
                PrivacySettings settings = (PrivacySettings) items.get(position);
                viewHolder3.settings = settings;
                boolean isEnabled = settings.checked;
                viewHolder3.radioButton.setChecked(isEnabled);
                // minValue is used as the icon's drawable resource id.
                viewHolder3.iconView.setImageResource(settings.minValue);
                viewHolder3.nameView.setText(settings.groupName);
                viewHolder3.descView.setText(settings.description);
                break;
            }
        }
    }

    @Override // androidx.recyclerview.widget.n0_2
    public final o1_2 k(RecyclerView parent, int viewType) {
        int i = mode;
        switch (i) {
            case 0: {
                Context ctx = parent.getContext();
                LayoutInflater inflater = LayoutInflater.from(ctx);
                // Inflated with a null parent and attachToRoot false, so the row is not attached
                // to the RecyclerView here.
                View inflated = inflater.inflate(R.layout.connection_item, null, false);
                ViewBindings binding = ViewBindings.bindProfile(inflated);
                int variant = binding.variant;
                RelativeLayout bindProfile;
                // Both branches cast binding.root to RelativeLayout, so variant does not change
                // the view handed to the holder.
                switch (variant) {
                    case 4: {
                        bindProfile = (RelativeLayout) binding.root;
                        break;
                    }
                    default: {
                        bindProfile = (RelativeLayout) binding.root;
                        break;
                    }
                }
                // The holder binds ViewBindings again from this layout and wires its own row and
                // button click listeners.
                ConnectionViewHolder holder = new ConnectionViewHolder(this, bindProfile);
                return holder;
            }
            case 1: {
                Context ctx2 = parent.getContext();
                LayoutInflater inflater2 = LayoutInflater.from(ctx2);
                View inflated2 = inflater2.inflate(R.layout.filter_item, null, false);
                NameRequester binding2 = NameRequester.bind(inflated2);
                ConstraintLayout bindProfile = binding2.getRoot();
                ChoiceViewHolder holder2 = new ChoiceViewHolder(bindProfile);
                // The cast requires the adapter's listener to implement SelectionListener.
                SelectionListener listener = (SelectionListener) this.listener;
                holder2.listener = listener;
                return holder2;
            }
            default: {
                Context ctx3 = parent.getContext();
                LayoutInflater inflater3 = LayoutInflater.from(ctx3);
                View inflated3 = inflater3.inflate(R.layout.publicity_item, null, false);
                // id always names the view being looked up, so when a lookup returns null the
                // exception below reports the first missing one, checked in the order check, des,
                // icon, name.
                int id = R.id.check;
                RadioButton checked = (RadioButton) com.bumptech.glide.f_2.h(R.id.check, inflated3);
                if (checked != null) {
                    id = R.id.des;
                    TextView desc = (TextView) com.bumptech.glide.f_2.h(R.id.des, inflated3);
                    if (desc != null) {
                        id = R.id.icon;
                        ImageView icon = (ImageView) com.bumptech.glide.f_2.h(R.id.icon, inflated3);
                        if (icon != null) {
                            id = R.id.name;
                            TextView name = (TextView) com.bumptech.glide.f_2.h(R.id.name, inflated3);
                            if (name != null) {
                                // All four views were found, so the inflated root itself is the
                                // ConstraintLayout wrapped by the holder.
                                ConstraintLayout bindProfile = (ConstraintLayout) inflated3;
                                PrivacyViewHolder holder3 = new PrivacyViewHolder(bindProfile);
                                OnPrivacySelectedListener listener2 = (OnPrivacySelectedListener) this.listener;
                                holder3.listener = listener2;
                                return holder3;
                            }
                        }
                    }
                }
                // Reached only when a lookup came back null; e.g. a layout lacking R.id.icon
                // produces "Missing required view with ID: " followed by the icon id's resource
                // name.
                Resources res = inflated3.getResources();
                String resourceName = res.getResourceName(id);
                String msg = "Missing required view with ID: ".concat(resourceName);
                NullPointerException error = new NullPointerException(msg);
                throw error;
            }
        }
    }

    /**
     * Unchecked cast that is valid only while items holds ChoiceState objects, as in mode 1.
     */
    public final ChoiceState getItem(int position) {
        return (ChoiceState) items.get(position);
    }
}
