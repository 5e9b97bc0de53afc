/*
 * Shows and edits the signed-in user's profile. onCreateView inflates fragment_profile_basic,
 * checks its required child views and stores them in a HomeBinding. The first onViewCreated call
 * starts the refresh spinner, fills userInfo's IdNo and Id, wires the click, refresh and
 * context-menu listeners, and requests the profile through SyncRequests.fetchUserInfo with a
 * UserInfoCallback. The avatar and header pictures share one context menu: onCreateContextMenu
 * records which picture it was opened on in hasAvatar and hasBanner, and onContextItemSelected
 * reads those flags to view, remove or replace that picture. Replacement goes through the camera
 * or gallery launcher created in the field initializers, with pickingBanner set beforehand for the
 * picture being replaced.
 */
package app.profile;

import android.content.Context;
import android.os.Bundle;
import android.view.ContextMenu;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.facebook.appevents.o_2;
import com.facebook.w0_2;
import com.google.android.gms.internal.ads.ms;
import com.galvator.mytreat.R;
import com.galvator.mytreat.ui.gallery.PhotoViewerActivity;
import com.galvator.mytreat.ui.user.UserInfo;

import app.user.db.ViewBindings;
import actions.UserInfoCallback;
import androidx.activity.OnBackPressedDispatcher;
import app.alarm.Bindings;
import app.binding.HomeBinding;
import app.binding.ProfileEditBinding;
import datetime.DateUtils;
import app.popup.PopupDialog;
import app.util.AppHelper;
import camera.ActionBarBinding;
import contracts.ResultContract;
import j1.l0_2;
import fragment.StringResolver;
import menus.MenuHeaderBinding;
import results.ResultLauncher;
import sync.SyncRequests;

public class ProfileFragment extends StringResolver {
    public static final int DEFAULT_INDEX = 0;

    /**
     * Set by onCreateView and dereferenced by every later method here, including showLoading and
     * hideLoading, so none of them may run before a view has been created.
     */
    public HomeBinding binding;

    public final String tag = getClass().getSimpleName();

    /**
     * Built with this fragment as an argument; it stays in the activity's back dispatcher from
     * onAttach until onDetach.
     */
    public final l0_2 backPressedCallback = new l0_2(11, this, false);

    // which picture the context menu was opened on
    public boolean hasAvatar = false;
    public boolean hasBanner = false;

    /**
     * Guards the one-time setup in onViewCreated and is set only after loadUserInfo has been
     * started, so the listeners are wired once per fragment instance.
     */
    public boolean initialized = false;

    /**
     * Starts empty; onViewCreated and loadUserInfo copy the ids into IdNo and Id, and its avatar
     * and cover URLs feed the view-photo menu action.
     */
    public UserInfo userInfo = new UserInfo();

    /**
     * Created while the fragment is constructed; the gallery menu item launches it with an image
     * MIME filter, and its result goes to AvatarPickCallback.
     */
    public final ResultLauncher galleryLauncher =
            registerForResult(new AvatarPickCallback(this), new ResultContract(0));

    /**
     * Created alongside galleryLauncher; the take-photo item launches it through ActionBarBinding,
     * and its result goes to ProfileActionCallback with code 1, while code 0 of the same class is
     * the swipe-refresh listener.
     */
    public final ResultLauncher cameraLauncher =
            registerForResult(new ProfileActionCallback(this, 1), new ResultContract(1));

    public final ms viewHelper = new ms(7);

    /**
     * True only when the current camera or gallery pick was started from the header-picture menu,
     * and false for the avatar.
     */
    public boolean pickingBanner = false;

    /**
     * Always true, so showLoading and hideLoading always drive the SwipeRefreshLayout spinner.
     */
    public final boolean refreshEnabled = true;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        OnBackPressedDispatcher dispatcher = requireActivity().getOnBackPressedDispatcher();
        dispatcher.addCallback(backPressedCallback);
        // Disabled right after it is added, so that merely being attached does not make this
        // callback consume the activity's back presses.
        backPressedCallback.setEnabled(false);
    }

    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflates from the fragment's own inflater rather than the one passed in, with a null
        // parent and attachToRoot false, so the view gets no layout params from container.
        View view = getLayoutInflater().inflate(R.layout.fragment_profile_basic, null, false);
        // id of the view being looked up, reported when it is missing
        int missingId = R.id.apply_changes;
        // Each required id is checked in turn, and missingId is moved forward before every lookup
        // so a null result leaves it naming the missing view. Example: a layout without
        // boxPassword leaves missingId at R.id.boxPassword, and the message ends with that id's
        // resource name.
        TextView applyChanges = (TextView) com.bumptech.glide.f_2.h(R.id.apply_changes, view);
        if (applyChanges != null) {
            missingId = R.id.boxLogin;
            View loginView = com.bumptech.glide.f_2.h(R.id.boxLogin, view);
            if (loginView != null) {
                Bindings loginBox = Bindings.bindLoginView(loginView);
                missingId = R.id.boxPassword;
                View passwordView = com.bumptech.glide.f_2.h(R.id.boxPassword, view);
                if (passwordView != null) {
                    ViewBindings passwordBox = ViewBindings.bindChangePassword(passwordView);
                    missingId = R.id.profile;
                    View profileView = com.bumptech.glide.f_2.h(R.id.profile, view);
                    if (profileView != null) {
                        ProfileEditBinding profileCard = ProfileEditBinding.bind(profileView);
                        missingId = R.id.qrView;
                        ImageView qrView = (ImageView) com.bumptech.glide.f_2.h(R.id.qrView, view);
                        if (qrView != null) {
                            missingId = R.id.qrcodeBox;
                            RelativeLayout qrcodeBox = (RelativeLayout) com.bumptech.glide.f_2.h(R.id.qrcodeBox, view);
                            if (qrcodeBox != null) {
                                missingId = R.id.swipeToRefresh;
                                SwipeRefreshLayout swipeToRefresh = (SwipeRefreshLayout) com.bumptech.glide.f_2.h(R.id.swipeToRefresh, view);
                                if (swipeToRefresh != null) {
                                    // Reached only when all seven ids resolved; the binding is
                                    // stored before its root is returned.
                                    return (binding = new HomeBinding((ConstraintLayout) view, applyChanges, loginBox,
                                            passwordBox, profileCard, qrView, qrcodeBox, swipeToRefresh, 0)).getRoot();
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName gives the id's full package:type/name form for the exception message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroyView() {
        // The binding and its listeners are left in place.
        super.onDestroyView();
    }

    @Override
    public final void onDetach() {
        // Removes the callback added in onAttach, so the activity's dispatcher no longer holds it
        // once the fragment is detached.
        backPressedCallback.remove();
        super.onDetach();
    }

    @Override
    public final void onViewCreated(@NonNull View view) {
        if (!initialized) {
            // The spinner goes on before the request starts; hideLoading is the matching call that
            // turns it off.
            showLoading();

            // Profile load
            userInfo.IdNo = o_2.m();
            userInfo.Id = o_2.t();

            // avatar
            binding.footer.avatarImage.setOnCreateContextMenuListener(this);
            // Both pictures register this fragment as their context-menu creator, so a long press
            // reaches onCreateContextMenu with that view. ProfileClickListener's integer, 0 to 13
            // in this method, selects what each tap does.
            binding.footer.avatarImage.setOnClickListener(new ProfileClickListener(this, 0));

            // wall picture
            binding.footer.headerPicImage.setOnCreateContextMenuListener(this);
            binding.footer.headerPicImage.setOnClickListener(new ProfileClickListener(this, 1));

            binding.footer.viewProfileAsText.setOnClickListener(new ProfileClickListener(this, 2));
            binding.container.setOnClickListener(new ProfileClickListener(this, 3));

            // name
            binding.footer.viewQrCodeText.setOnClickListener(new ProfileClickListener(this, 4));
            binding.footer.editUsernameIcon.setOnClickListener(new ProfileClickListener(this, 5));
            binding.footer.nameTitleText.setText(String.format("%s %s",
                    getString(R.string.good_),
                    DateUtils.getGreeting()
            ));

            viewHelper.e(binding.root);
            // LocationPickCallback is assigned to K after the root is passed to e and before f is
            // called.
            viewHelper.K = new LocationPickCallback(this);
            viewHelper.f();

            binding.footer.countryText.setOnClickListener(new ProfileClickListener(this, 6));
            binding.message.setOnClickListener(new ProfileClickListener(this, 7));
            // Pulling to refresh runs ProfileActionCallback with code 0.
            binding.refresh.setOnRefreshListener(new ProfileActionCallback(this, 0));
            binding.footer.switchAccountText.setOnClickListener(new ProfileClickListener(this, 8));
            ((TextView) binding.content.third).setOnClickListener(new ProfileClickListener(this, 9));
            ((TextView) binding.content.second).setOnClickListener(new ProfileClickListener(this, 10));

            // password change
            binding.footer.changePasswordText.setOnClickListener(new ProfileClickListener(this, 11));
            ((TextView) binding.toolbar.changeButton).setOnClickListener(new ProfileClickListener(this, 12));
            ((TextView) binding.toolbar.cancelButton).setOnClickListener(new ProfileClickListener(this, 13));

            loadUserInfo();
            initialized = true;
        }
    }

    /**
     * Both branches make one fetchUserInfo call with the same callback. When userInfo.isValid() is
     * false, IdNo and Id are first read again from o_2, so the request uses those new values
     * instead of the ones it rejected.
     */
    public final void loadUserInfo() {
        UserInfoCallback loadUserCallback = new UserInfoCallback(2, this);
        if (userInfo.isValid())
            SyncRequests.fetchUserInfo(userInfo.IdNo, loadUserCallback, userInfo.Id);
        else {
            userInfo.IdNo = o_2.m();
            userInfo.Id = o_2.t();
            SyncRequests.fetchUserInfo(userInfo.IdNo, loadUserCallback, userInfo.Id);
        }
    }

    public final void hideLoading() {
        if (refreshEnabled)
            binding.refresh.setRefreshing(false);
    }

    public final void showLoading() {
        if (refreshEnabled)
            binding.refresh.setRefreshing(true);
    }

    public final String normalizeFacebookUrl(String fbUrl) {
        if (!fbUrl.matches("^(https?:\\/\\/)?(www.)?(m.)?facebook.com(\\/.*)?")) {
            fbUrl = "https://facebook.com/".concat(fbUrl);
        }

        if (w0_2.a() != null && w0_2.a().O != null)
            fbUrl = w0_2.a().O.toString();

        return fbUrl.equals("-") ? "" : fbUrl;
    }

    @Override
    public final void onCreateContextMenu(@NonNull ContextMenu menu, View view, ContextMenu.ContextMenuInfo info) {
        // Runs each time a registered view is long pressed, so both flags are recomputed on every
        // opening. For a view that is neither picture, both are false and the header title is left
        // unset.
        requireActivity().getMenuInflater().inflate(R.menu.photo_item, menu);

        hasAvatar = (view == binding.footer.avatarImage);
        hasBanner = (view == binding.footer.headerPicImage);

        MenuHeaderBinding title = MenuHeaderBinding.inflate(getLayoutInflater());

        // set title
        if (hasAvatar) ((TextView) title.title).setText(R.string.profile_picture);
        else if (hasBanner) ((TextView) title.title).setText(R.string.wall_picture);

        menu.setHeaderView((LinearLayout) title.root);
        super.onCreateContextMenu(menu, view, info);
    }

    @Override
    public final boolean onContextItemSelected(MenuItem item) {
        // The flags from onCreateContextMenu pick the target picture. When both are false, the
        // view and remove actions do nothing, but camera and gallery still launch with
        // pickingBanner false.
        int i = item.getItemId();

        switch (i) {
            case R.id.action_view_photo -> {
                if (hasAvatar) {
                    PhotoViewerActivity viewPhoto = new PhotoViewerActivity();
                    viewPhoto.showSingleUrl(userInfo.getAvatarUrl());
                    viewPhoto.startViewerActivity();
                }
                if (hasBanner) {
                    PhotoViewerActivity viewPhoto = new PhotoViewerActivity();
                    viewPhoto.showSingleUrl(userInfo.getCoverUrl());
                    viewPhoto.startViewerActivity();
                }
            }
            case R.id.action_remove_profile -> {
                if (hasAvatar) {
                    PopupDialog dialog = new PopupDialog();
                    dialog.title = getString(R.string.delete_avatar);
                    dialog.body = getString(R.string.delete_avatar_des);
                    // In both remove dialogs the delete label is on noText and the later label on
                    // yesText. ProfileRemoveTask gets 0 for the avatar and 1 for the banner.
                    dialog.singleButton = false;
                    dialog.noText = getString(R.string.delete);
                    dialog.yesText = getString(R.string.later);
                    dialog.listener = new ProfileRemoveTask(ProfileFragment.this, 0);
                    dialog.buildPopupView();
                    dialog.showBuiltDialog();
                }

                if (hasBanner) {
                    PopupDialog dialog = new PopupDialog();
                    dialog.title = getString(R.string.delete_banner);
                    dialog.body = getString(R.string.delete_banner_des);
                    dialog.singleButton = false;
                    dialog.noText = getString(R.string.delete);
                    dialog.yesText = getString(R.string.later);
                    dialog.listener = new ProfileRemoveTask(ProfileFragment.this, 1);
                    dialog.buildPopupView();
                    dialog.showBuiltDialog();
                }
            }
            case R.id.action_take_photo -> {
                // Example: a menu opened on the header picture gives hasAvatar false and hasBanner
                // true, so pickingBanner is true; a menu opened on the avatar gives false.
                pickingBanner = !hasAvatar && hasBanner;
                ActionBarBinding camera = ActionBarBinding.create();
                camera.requestTag = "profile";
                // The request tagged "profile" carries a single save directory, the profile folder
                // from AppHelper.
                String[] saveDirs = {AppHelper.getProfileDir()};
                camera.launch(cameraLauncher, saveDirs);
            }
            case R.id.action_select_from_gallery -> {
                pickingBanner = !hasAvatar && hasBanner;
                String[] mimeTypes = {"image/*"};
                galleryLauncher.launch(mimeTypes);
            }
            default -> {
            }
        }

        // Returns false for every item, including the ones it handled.
        return false;
    }

}
