package com.galvator.mytreat.velridor.component;

import android.view.View;

import annotations.Exclude;
import app.binding.AppMenuBinding;
import app.util.AppHelper;
import com.galvator.mytreat.R;
import com.galvator.mytreat.ui.user.UserInfo;

/**
 * App menu panel of the tip calculator: the user's header and the items create new, close
 * editor, view cloud, view local, share app and settings (MenuClickAction 0 to 5).
 * onEventEditorActionListener, when set, must be a TipSyncListener; MenuClickAction reaches the
 * activity through it.
 */
public class TipsAppMenuUI {
    @Exclude
    AppMenuBinding UI;

    public TipListUI tipListUI;

    public Object onEventEditorActionListener;

    @Exclude
    UserInfo userInfo;

    boolean isInitializedOnce = false;

    /**
     * Listeners are attached on the first call only; later calls just swap the binding.
     */
    public final void bindViews(AppMenuBinding binding, TipListUI tipListUI, Object onEventEditorActionListener) {
        this.UI = binding;
        this.tipListUI = tipListUI;
        this.onEventEditorActionListener = onEventEditorActionListener;

        if (!isInitializedOnce) {
            UI.menuItemCreateNew.setOnClickListener(new MenuClickAction(this, 0));
            UI.menuItemCloseEditor.setOnClickListener(new MenuClickAction(this, 1));
            UI.menuItemViewCloud.setOnClickListener(new MenuClickAction(this, 2));
            UI.menuItemViewLocal.setOnClickListener(new MenuClickAction(this, 3));
            UI.menuItemShareApp.setOnClickListener(new MenuClickAction(this, 4));
            UI.menuItemViewSettings.setOnClickListener(new MenuClickAction(this, 5));
            UI.menuItemVersion.setText(AppHelper.getVersionLabel());
            isInitializedOnce = true;
        }
        if (userInfo != null) {
            setUser(userInfo);
        }
    }

    /**
     * Shows the user's name, @Username and avatar in the menu header. Before bindViews only the
     * user is kept.
     */
    public final void setUser(UserInfo user) {
        this.userInfo = user;
        if (UI == null || user == null) {
            return;
        }
        UI.profileName.setText(user.Name);
        UI.profileAlias.setText(String.format("@%s", user.Username));
        com.bumptech.glide.Glide.with(UI.profileAvatar).load(user.getAvatarUrl())
                .placeholder(R.drawable.ic_logo).error(R.drawable.ic_logo).into(UI.profileAvatar);
    }

    public final void show() {
        UI.rootView.setVisibility(View.VISIBLE);
        UI.rootView.slideIn();
    }

    /**
     * Does nothing unless the panel is showing.
     */
    public final void hide() {
        if (isShowing()) {
            UI.rootView.slideOut();
        }
    }

    public final boolean isShowing() {
        return UI != null && UI.rootView.getVisibility() == View.VISIBLE;
    }
}
