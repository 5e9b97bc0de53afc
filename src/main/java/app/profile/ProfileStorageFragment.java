/*
 * Builds the profile storage screen and wires its cleanup and sign-in controls. onCreateView
 * inflates the layout and checks that the header, cache, Facebook, Google and online data sections
 * each hold all their required children. It wraps these in nested binding objects stored in
 * binding, and a missing view ends in a NullPointerException naming its resource. attachListeners
 * must run after that, because it reads the buttons back out of binding and gives each one a
 * StorageCleanListener with an option number that StorageCleanListener and CleanupTask then use to
 * pick the dialog and the cleanup work. listenersBound limits this wiring to one pass.
 */
package app.profile;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bumptech.glide.f_2;
import com.facebook.login.g0_2;
import com.facebook.login.widget.LoginButton;
import com.facebook.login.widget.ProfilePictureView;
import com.google.android.gms.common.SignInButton;
import com.galvator.mytreat.R;

import fragment.StringResolver;

import app.alarm.Bindings;
import app.gallery.CityLocationCallback;

import actionbar.ActionBarBinding;

import app.user.db.ViewBindings;

import intro.AppIntroBinding;

/**
 * Profile cleanup option displayed to user
 */
public class ProfileStorageFragment extends StringResolver {

    public static final int DEFAULT_OPTION;
    /**
     * Assigned only in onCreateView; attachListeners reads the header binding through chatView, a
     * Bindings through publishView and the single ViewBindings through localLabel.
     */
    public AppIntroBinding binding;
    /**
     * Created inside the listenersBound guard in attachListeners and handed to g0_2.j.j().g with a
     * CityLocationCallback, so one pass creates one instance.
     */
    public com.facebook.internal.j_2 callbackManager;
    /**
     * Keeps a second call to attachListeners from creating another callbackManager and another set
     * of listener objects for the same buttons.
     */
    public boolean listenersBound = false;

    static {
        DEFAULT_OPTION = 0;
    }

    @Override
    public final View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        // The supplied inflater and container are not used: the layout is inflated from
        // getLayoutInflater() with a null parent, so no parent layout parameters are applied and
        // the view is not attached here.
        final View rootView = getLayoutInflater().inflate(R.layout.fragment_profile_storage, null, false);
        // Kept so that the final throw can name the archives section when it is absent.
        final int id = R.id.archives;
        // Sections are requested with rootView as the second argument and children with their own
        // section view, and the same IDs (description, title, login, avatar, clean_all,
        // clean_photos) are requested again in several sections.
        final View header = f_2.h(R.id.archives, rootView);
        if (header != null) {
            // id of the child view reported when a required view is missing
            int childId = R.id.description;
            final TextView desc = (TextView) f_2.h(R.id.description, header);
            if (desc != null) {
                childId = R.id.show;
                final TextView showBody = (TextView) f_2.h(R.id.show, header);
                if (showBody != null) {
                    childId = R.id.title;
                    final TextView title = (TextView) f_2.h(R.id.title, header);
                    if (title != null) {
                        // The section view is cast to ConstraintLayout, so a section root of
                        // another type fails with ClassCastException instead of the missing-view
                        // exception.
                        final ActionBarBinding headerBinding = new ActionBarBinding((ConstraintLayout) header, desc, showBody, title);

                        //Cache view for profile
                        final View cache = f_2.h(R.id.component_cache, rootView);
                        if (cache != null) {
                            // childId is reassigned before each lookup, so when a lookup returns
                            // null the throw after the nested ifs names exactly that child; for
                            // example, a missing clean_photos leaves childId at clean_photos and
                            // the message carries its resource name.
                            childId = R.id.clean_all;
                            final TextView cleanAll = (TextView) f_2.h(R.id.clean_all, cache);
                            if (cleanAll != null) {
                                childId = R.id.clean_photos;
                                final TextView cleanPhotos = (TextView) f_2.h(R.id.clean_photos, cache);

                                if (cleanPhotos != null) {
                                    // Resetting to description matters: without it childId would
                                    // still hold clean_photos, and a missing description in this
                                    // section would be reported under the wrong name.
                                    childId = R.id.description;
                                    final TextView des = (TextView) f_2.h(R.id.description, cache);

                                    if (des != null) {
                                        childId = R.id.title;
                                        final TextView heading = (TextView) f_2.h(R.id.title, cache);

                                        if (heading != null) {
                                            final Bindings cacheBinding = new Bindings((ConstraintLayout) cache, cleanAll, cleanPhotos, des, heading, 13);

                                            //Profile: Facebook login
                                            final View fbView = f_2.h(R.id.facebook, rootView);

                                            if (fbView != null) {
                                                childId = R.id.avatar;
                                                // The Facebook section casts avatar to
                                                // ProfilePictureView and login to LoginButton, so
                                                // the layout must hold those widget types at these
                                                // IDs or a ClassCastException is thrown.
                                                final ProfilePictureView fbP = (ProfilePictureView) f_2.h(R.id.avatar, fbView);

                                                if (fbP != null) {
                                                    childId = R.id.description;
                                                    final TextView fbDes = (TextView) f_2.h(R.id.description, fbView);

                                                    if (fbDes != null) {
                                                        childId = R.id.login;
                                                        final LoginButton fbBtn = (LoginButton) f_2.h(R.id.login, fbView);

                                                        if (fbBtn != null) {
                                                            childId = R.id.title;
                                                            final TextView fbTitle = (TextView) f_2.h(R.id.title, fbView);
                                                            if (fbTitle != null) {
                                                                final Bindings fbBindings = new Bindings((ConstraintLayout) fbView, fbP, fbDes, fbBtn, fbTitle, 14);

                                                                //Profile: Google login
                                                                final View googleView = f_2.h(R.id.google, rootView);
                                                                if (googleView != null) {
                                                                    childId = R.id.avatar;
                                                                    // Here avatar is cast to ImageView and login to
                                                                    // SignInButton, so the same IDs must hold different
                                                                    // widget types in the Google section than in the
                                                                    // Facebook section.
                                                                    final ImageView googleAvatar = (ImageView) f_2.h(R.id.avatar, googleView);

                                                                    if (googleAvatar != null) {
                                                                        childId = R.id.description;
                                                                        final TextView googleDes = (TextView) f_2.h(R.id.description, googleView);
                                                                        if (googleDes != null) {
                                                                            childId = R.id.login;
                                                                            final SignInButton signInButton = (SignInButton) f_2.h(R.id.login, googleView);

                                                                            if (signInButton != null) {
                                                                                // This section needs six children, restore and sync
                                                                                // as well as the avatar, description, login and
                                                                                // title that the Facebook section also has.
                                                                                childId = R.id.restore;
                                                                                final TextView btnRestore = (TextView) f_2.h(R.id.restore, googleView);
                                                                                if (btnRestore != null) {
                                                                                    childId = R.id.sync;
                                                                                    final TextView btnSync = (TextView) f_2.h(R.id.sync, googleView);

                                                                                    if (btnSync != null) {
                                                                                        childId = R.id.title;
                                                                                        final TextView googleTitle = (TextView) f_2.h(R.id.title, googleView);
                                                                                        if (googleTitle != null) {
                                                                                            final AppIntroBinding googleBindings = new AppIntroBinding((ConstraintLayout) googleView,
                                                                                                    googleAvatar,
                                                                                                    googleDes,
                                                                                                    signInButton,
                                                                                                    btnRestore,
                                                                                                    btnSync,
                                                                                                    googleTitle, 11);

                                                                                            //Online Data
                                                                                            final View onlineView = f_2.h(R.id.online_data, rootView);
                                                                                            if (onlineView != null) {
                                                                                                childId = R.id.clean_all;
                                                                                                final TextView cleanOnline = (TextView) f_2.h(R.id.clean_all, onlineView);
                                                                                                if (cleanOnline != null) {
                                                                                                    childId = R.id.clean_photos;
                                                                                                    final TextView cleanPhotosOnline = (TextView) f_2.h(R.id.clean_photos, onlineView);

                                                                                                    if (cleanPhotosOnline != null) {
                                                                                                        childId = R.id.description;
                                                                                                        final TextView desOnline = (TextView) f_2.h(R.id.description, onlineView);

                                                                                                        if (desOnline != null) {
                                                                                                            childId = R.id.request_delete_account;
                                                                                                            // request_delete_account is the only child of this
                                                                                                            // section not also required in the cache section,
                                                                                                            // which otherwise has the same clean_all,
                                                                                                            // clean_photos, description and title.
                                                                                                            final TextView btnDeleteAccount = (TextView) f_2.h(R.id.request_delete_account, onlineView);

                                                                                                            if (btnDeleteAccount != null) {
                                                                                                                childId = R.id.title;
                                                                                                                final TextView onlineTitle = (TextView) f_2.h(R.id.title, onlineView);
                                                                                                                if (onlineTitle != null) {
                                                                                                                    final ViewBindings onlineBinding = new ViewBindings((ConstraintLayout) onlineView, cleanOnline, cleanPhotosOnline, desOnline, btnDeleteAccount, onlineTitle, 4);

                                                                                                                    // rootView is cast to SwipeRefreshLayout and passed
                                                                                                                    // twice, as the first argument and again later, so
                                                                                                                    // the top view of the layout must be a
                                                                                                                    // SwipeRefreshLayout.
                                                                                                                    this.binding = new AppIntroBinding((SwipeRefreshLayout) rootView, headerBinding, cacheBinding, fbBindings, googleBindings, onlineBinding, (SwipeRefreshLayout) rootView, 13);

                                                                                                                    // This is the only return; every other path through
                                                                                                                    // the nested checks ends in one of the throws below.
                                                                                                                    return (SwipeRefreshLayout) binding.root;
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                                // Reached when a child of the online data section is
                                                                                                // null; childId then holds the ID assigned just
                                                                                                // before the lookup that failed.
                                                                                                throw new NullPointerException("Missing required view with ID: ".concat(onlineView.getResources().getResourceName(childId)));
                                                                                            }
                                                                                            // Section-level failures use the section's constant
                                                                                            // ID rather than childId, because at this point
                                                                                            // childId still holds the last child of the previous
                                                                                            // section (title from the Google section).
                                                                                            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.online_data)));
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                    throw new NullPointerException("Missing required view with ID: ".concat(googleView.getResources().getResourceName(childId)));
                                                                }
                                                                throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.google)));
                                                            }
                                                        }
                                                    }
                                                }
                                                throw new NullPointerException("Missing required view with ID: ".concat(fbView.getResources().getResourceName(childId)));
                                            }
                                            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.facebook)));
                                        }
                                    }
                                }
                            }
                            throw new NullPointerException("Missing required view with ID: ".concat(cache.getResources().getResourceName(childId)));
                        }
                        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.component_cache)));
                    }
                }
            }
            // A missing header child is reported with the header's resources; the throw after this
            // block covers only the case where the archives section itself is absent.
            throw new NullPointerException("Missing required view with ID: ".concat(header.getResources().getResourceName(childId)));
        }

        // id is R.id.archives, saved before the first lookup.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    /**
     * Option listeners:
     * i) Archives header,
     * ii) Photos on cloud,
     * iii) All online data,
     * iv) Request account deletion,
     * v) Photos cache,
     * vi) Whole cache
     */
    @Override
    public final void attachListeners(final View rootView) {
        // Requires onCreateView to have set binding first. Otherwise the first access to
        // binding.chatView (the header) throws NullPointerException.
        if (!listenersBound) {

            // Runs once per pass of the guard; a second pass would create a new callbackManager
            // and register it again with a new CityLocationCallback built with 4 and this
            // fragment.
            this.callbackManager = new com.facebook.internal.j_2();
            g0_2.j.j().g(callbackManager, new CityLocationCallback(4, this));
            // The header's third view gets a ProfileOptionClickListener with 2, which is separate
            // from the five StorageCleanListener options 0 to 4.
            final TextView title = ((TextView) ((ActionBarBinding) binding.chatView).third);
            title.setOnClickListener(new ProfileOptionClickListener(2));

            // The three online data controls map to options 0, 1 and 2, which StorageCleanListener
            // turns into the cloud photos, all cloud data and account deletion dialogs; these
            // numbers must stay in step with both StorageCleanListener and CleanupTask.
            final TextView cleanOnline = ((TextView) ((ViewBindings) binding.localLabel).changeButton);
            cleanOnline.setOnClickListener(new StorageCleanListener(this, 0));

            final TextView cleanAllOne = ((TextView) ((ViewBindings) binding.localLabel).cancelButton);
            cleanAllOne.setOnClickListener(new StorageCleanListener(this, 1));

            final TextView btnDA = ((TextView) ((ViewBindings) binding.localLabel).oldPasswordField);
            btnDA.setOnClickListener(new StorageCleanListener(this, 2));

            // The two controls read through publishView map to 3 and 4; for example, a tap on its
            // second view opens the clear-all-cache dialog, and confirming it runs CleanupTask's
            // default branch on the cache directory.
            final TextView clean = ((TextView) ((Bindings) binding.publishView).third);
            clean.setOnClickListener(new StorageCleanListener(this, 3));

            final TextView cleanAll = ((TextView) ((Bindings) binding.publishView).second);
            cleanAll.setOnClickListener(new StorageCleanListener(this, 4));

            // Set last, so an exception while binding any listener leaves the flag false and a
            // later call runs the whole block again, including a new callbackManager.
            listenersBound = true;
        }
    }
}
