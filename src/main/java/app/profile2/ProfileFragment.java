/*
 * Shows and edits the user's profile screen. The constructor registers the gallery and camera
 * result launchers, and onCreateView binds the inflated layout into a HomeBinding. On first view
 * creation, onViewCreated wires the listeners, hides the contact rows and calls loadUserInfo,
 * which fetches the user through SyncRequests. A long press on the avatar or header opens a
 * context menu. onCreateContextMenu records which image was pressed, and onContextItemSelected
 * uses that to delete, replace, photograph or view it. The user object is shared with the callback
 * classes, which write into it and read it back for uploads.
 */
package app.profile2;

import actions.ProfileMenuClickListener;
import actions.UserInfoCallback;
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

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.alarm.Bindings;
import app.binding.HomeBinding;
import app.binding.ProfileEditBinding;
import app.popup.PopupDialog;
import app.user.db.ViewBindings;
import app.util.AppHelper;
import com.facebook.appevents.o_2;
import com.facebook.w0_2;
import com.google.android.gms.internal.ads.ms;
import com.galvator.mytreat.R;
import com.galvator.mytreat.ui.gallery.PhotoViewerActivity;
import com.galvator.mytreat.ui.user.UserInfo;

import contracts.ResultContract;

import datetime.DateUtils;

import j1.l0_2;
import fragment.StringResolver;

import camera.ActionBarBinding;

import menus.MenuHeaderBinding;

import results.ResultLauncher;

import sync.SyncRequests;

public class ProfileFragment extends StringResolver
{
   public static final int MODE_DEFAULT = 0;
   public HomeBinding binding;
   public final String tag = getClass().getSimpleName();
   /**
    * Added to the activity's back dispatcher in onAttach and disabled there straight away.
    */
   public final l0_2 backCallback = new l0_2 ( 1, this, false );
   public final ResultLauncher galleryLauncher;
   /**
    * Recomputed each time a context menu opens: true when it came from the avatar image. hasBanner
    * is set the same way for the header image.
    */
   public boolean hasAvatar = false;
   public boolean hasBanner = false;
   /**
    * Guards onViewCreated, so listeners are wired and the user is fetched only on its first call.
    */
   public boolean viewsInitialized = false;
   /**
    * Shared with LocationPickListener, DeletePhotoCallback and ProfileSyncCallback, which write
    * into it or submit it.
    */
   public UserInfo user = new UserInfo();
   public final ResultLauncher cameraLauncher;
   public final ms locationHelper;
   /**
    * Set before launching the gallery or camera. It is true only when the menu came from the
    * header image and not the avatar.
    */
   public boolean pendingPhotoRequest;
   /**
    * Always true after construction, so showProgress and hideProgress always drive the refresh
    * spinner.
    */
   public final boolean refreshEnabled;

   public ProfileFragment()
   {
      // ResultContract 0 sends gallery results to AvatarPickListener; ResultContract 1 sends
      // camera results to ProfileAnimationListener with kind 1.
      final ResultContract galleryContract = new ResultContract ( 0 );
      this.galleryLauncher = this.registerForResult ( new AvatarPickListener ( this ), galleryContract );
      final ResultContract cameraContract = new ResultContract ( 1 );
      this.cameraLauncher = this.registerForResult ( new ProfileAnimationListener ( this, 1 ), cameraContract );
      this.locationHelper = new ms ( 7 );
      this.pendingPhotoRequest = false;
      this.refreshEnabled = true;
   }

   @Override
   public final void onAttach ( final Context context )
   {
      super.onAttach ( context );
      // Added on every attach and then disabled, so back presses are not intercepted until
      // something enables it.
      this.requireActivity().getOnBackPressedDispatcher().addCallback ( this.backCallback );
      this.backCallback.setEnabled ( false );
   }

   @Override
   public final boolean onContextItemSelected ( final MenuItem menuItem )
   {
      switch ( menuItem.getItemId() )
      {
         case R.id.action_remove_profile:
         {
            // The yes button reads "later" and the no button reads "delete", which is why
            // DeletePhotoCallback acts in onNegative.
            if ( this.hasAvatar )
            {
               final DeletePhotoCallback listener = new DeletePhotoCallback ( this, 0 );
               final PopupDialog popupDialog = new PopupDialog();
               popupDialog.title = this.getString ( R.string.delete_avatar );
               popupDialog.body = this.getString ( R.string.delete_avatar_des );
               popupDialog.singleButton = false;
               popupDialog.yesText = this.getString ( R.string.later );
               popupDialog.noText = this.getString ( R.string.delete );
               popupDialog.listener = listener;
               popupDialog.buildPopupView();
               popupDialog.showBuiltDialog();
            }
            // Each image gets its own popup, with DeletePhotoCallback kind 1 for the banner.
            if ( this.hasBanner )
            {
               PopupDialog bannerDialog = new PopupDialog();
               bannerDialog.title = getString ( R.string.delete_banner );
               bannerDialog.body = getString ( R.string.delete_banner_des );
               bannerDialog.singleButton = false;
               bannerDialog.yesText = getString ( R.string.later );
               bannerDialog.noText = getString ( R.string.delete );
               bannerDialog.listener = new DeletePhotoCallback ( this, 1 );
               bannerDialog.buildPopupView();
               bannerDialog.showBuiltDialog();
               return false;
            }
            break;
         }
         case R.id.action_select_from_gallery:
         {
            final ResultLauncher galleryLauncher = this.galleryLauncher;
            // Example: a menu opened on the header gives hasAvatar false and hasBanner true, so
            // this becomes true. A menu opened on the avatar makes it false.
            this.pendingPhotoRequest = ( !this.hasAvatar && this.hasBanner );
            // Accepts any image MIME type.
            galleryLauncher.launch ( new String[] { "image/*" } );
            break;
         }
         case R.id.action_take_photo:
         {
            this.pendingPhotoRequest = ( !this.hasAvatar && this.hasBanner );
            final ActionBarBinding helper = ActionBarBinding.getInstance();
            // The "profile" tag and the profile directory go to the camera helper together with
            // cameraLauncher.
            helper.requestTag = "profile";
            helper.request ( this.cameraLauncher, new String[] { AppHelper.getProfileDir() } );
            break;
         }
         case R.id.action_view_photo:
         {
            // Opens a single-image viewer on the avatar URL or the cover URL, depending on which
            // image opened the menu.
            if ( this.hasAvatar )
            {
               final PhotoViewerActivity photoViewerActivity = new PhotoViewerActivity();
               photoViewerActivity.showSingleUrl ( this.user.getAvatarUrl() );
               photoViewerActivity.startViewerActivity();
            }
            if ( this.hasBanner )
            {
               final PhotoViewerActivity photoViewerActivity2 = new PhotoViewerActivity();
               photoViewerActivity2.showSingleUrl ( this.user.getCoverUrl() );
               photoViewerActivity2.startViewerActivity();
               break;
            }
            break;
         }
      }
      // Every item, handled or not, returns false.
      return false;
   }

   @Override
   public final View onCreateView ( final LayoutInflater layoutInflater, final ViewGroup viewGroup, final Bundle bundle )
   {
      // Uses the fragment's own inflater with no parent; the method's parameters are not used.
      final View inflate = this.getLayoutInflater().inflate ( R.layout.fragment_profile_basic_tips, ( ViewGroup ) null, false );
      // Tracks the view being looked up, so a missing one is named in the exception.
      int id = R.id.apply_changes;
      // Each required child is looked up in turn, with id updated before each lookup. The first
      // null falls through to the exception below.
      final TextView textView = ( TextView ) com.bumptech.glide.f_2.h ( R.id.apply_changes, inflate );
      if ( textView != null )
      {
         id = R.id.boxLogin;
         final View view = com.bumptech.glide.f_2.h ( id, inflate );
         if ( view != null )
         {
            final Bindings bindLoginView = Bindings.bindLoginView ( view );
            id = R.id.boxPassword;
            final View view2 = com.bumptech.glide.f_2.h ( id, inflate );
            if ( view2 != null )
            {
               final ViewBindings bindChangePassword = ViewBindings.bindChangePassword ( view2 );
               id = R.id.profile;
               final View view3 = com.bumptech.glide.f_2.h ( id, inflate );
               if ( view3 != null )
               {
                  final ProfileEditBinding bind = ProfileEditBinding.bind ( view3 );
                  id = R.id.qrView;
                  final ImageView imageView = ( ImageView ) com.bumptech.glide.f_2.h ( id, inflate );
                  if ( imageView != null )
                  {
                     id = R.id.qrcodeBox;
                     final RelativeLayout relativeLayout = ( RelativeLayout ) com.bumptech.glide.f_2.h ( id, inflate );
                     if ( relativeLayout != null )
                     {
                        id = R.id.swipeToRefresh;
                        final SwipeRefreshLayout swipeRefreshLayout = ( SwipeRefreshLayout ) com.bumptech.glide.f_2.h ( id, inflate );
                        if ( swipeRefreshLayout != null )
                        {
                           this.binding = new HomeBinding ( ( ConstraintLayout ) inflate, textView, bindLoginView, bindChangePassword, bind, imageView, relativeLayout, swipeRefreshLayout, 1 );
                           return this.binding.getRoot();
                        }
                     }
                  }
               }
            }
         }
      }
      // Reached only when a lookup returned null. For example, if qrView is absent, id holds
      // R.id.qrView and the message names that resource.
      throw new NullPointerException ( "Missing required view with ID: ".concat ( inflate.getResources().getResourceName ( id ) ) );
   }

   @Override
   public final void onDestroyView()
   {
      super.onDestroyView();
   }

   @Override
   public final void onDetach()
   {
      super.onDetach();
   }

   @Override
   public final void onViewCreated ( final View view )
   {
      if ( !this.viewsInitialized )
      {
         // Starts the refresh spinner for the user fetch; nothing in this class stops it, since
         // hideProgress is never called here.
         this.showProgress();

         UserInfo info = this.user;
         // Both ids are set before loadUserInfo, which only refills them when hasValidId() is false.
         info.IdNo = o_2.m ();
         info.Id = o_2.t ();

         ProfileEditBinding profile;
         profile = this.binding.footer;
         // Registering this fragment as the context-menu listener on both images sends long
         // presses to onCreateContextMenu.
         profile.avatarImage.setOnCreateContextMenuListener ( this );
         // Each ProfileClickListener in this method gets its own kind number, 0 to 13, which
         // selects its action.
         profile.avatarImage.setOnClickListener ( new ProfileClickListener ( this, 3 ) );
         profile.headerPicImage.setOnCreateContextMenuListener ( this );
         profile.headerPicImage.setOnClickListener ( new ProfileClickListener ( this, 4 ) );
         profile.viewProfileAsText.setOnClickListener ( new ProfileClickListener ( this,5 ) );
         this.binding.container.setOnClickListener ( new ProfileClickListener ( this,6 ) );
         profile.viewQrCodeText.setOnClickListener ( new ProfileClickListener ( this,7 ) );
         profile.editUsernameIcon.setOnClickListener ( new ProfileClickListener  ( this,8 ) );
         // Joins the good_ string and DateUtils.getGreeting() with one space.
         profile.nameTitleText.setText ( String.format ( "%s %s", this.getString ( R.string.good_ ), DateUtils.getGreeting() ) );
         this.locationHelper.e ( this.binding.root );
         final ms locationHelper = this.locationHelper;
         // The LocationPickListener is assigned before f() is called on the helper.
         locationHelper.K = new LocationPickListener ( this );
         locationHelper.f();
         this.binding.footer.countryText.setOnClickListener ( new ProfileClickListener ( this, 9 ) );
         this.binding.message.setOnClickListener ( new ProfileClickListener ( this, 10 ) );
         this.binding.refresh.setOnRefreshListener ( new ProfileAnimationListener ( this, 0 ) );
         // Only the delete-account row is shown. The view-as, QR code, location, country, phone,
         // facebook id, email and website rows are hidden.
         this.binding.footer.deleteAccountText.setVisibility ( View.VISIBLE );
         this.binding.footer.viewProfileAsText.setVisibility ( View.GONE );
         this.binding.footer.viewQrCodeText.setVisibility ( View.GONE );
         this.binding.footer.locationTitleText.setVisibility ( View.GONE );
         this.binding.footer.countryText.setVisibility ( View.GONE );
         this.binding.footer.phoneTitleText.setVisibility ( View.GONE );
         this.binding.footer.phoneField.setVisibility ( View.GONE );
         this.binding.footer.facebookIdTitleText.setVisibility ( View.GONE );
         this.binding.footer.facebookIdField.setVisibility ( View.GONE );
         this.binding.footer.emailTitleText.setVisibility ( View.GONE );
         this.binding.footer.emailField.setVisibility ( View.GONE );
         this.binding.footer.websiteTitleText.setVisibility ( View.GONE );
         this.binding.footer.websiteField.setVisibility ( View.GONE );
         this.binding.footer.switchAccountText.setOnClickListener ( new ProfileClickListener ( this, 0 ) );
         ( ( TextView ) this.binding.content.third ).setOnClickListener ( new ProfileClickListener ( this, 1 ) );
         ( ( TextView ) this.binding.content.second ).setOnClickListener ( new ProfileClickListener ( this, 2 ) );
         profile.changePasswordText.setOnClickListener ( new ProfileClickListener ( this, 11 ) );
         ( ( TextView ) this.binding.toolbar.changeButton ).setOnClickListener ( new ProfileClickListener ( this, 12 ) );
         ( ( TextView ) this.binding.toolbar.cancelButton ).setOnClickListener ( new ProfileClickListener ( this, 13 ) );
         this.binding.footer.deleteAccountText.setOnClickListener ( new ProfileMenuClickListener( 2 ));
         // The fetch runs before viewsInitialized is set to true.
         this.loadUserInfo();
         this.viewsInitialized = true;
      }
   }

   /**
    * Fetches the user's record with both ids, and UserInfoCallback kind 1 receives the reply with
    * this fragment as owner. When hasValidId() is false, both ids are refilled first.
    */
   public final void loadUserInfo()
   {
      final UserInfoCallback listener = new UserInfoCallback ( 1, this );
      if ( !this.user.hasValidId() )
      {
         UserInfo userInfo = this.user;
         userInfo.IdNo = o_2.m();
         userInfo.Id = o_2.t();
      }
      UserInfo user = this.user;
      SyncRequests.fetchUserInfo ( user.IdNo, listener, user.Id );
   }

   public final void hideProgress()
   {
      if ( this.refreshEnabled )
      {
         this.binding.refresh.setRefreshing ( false );
      }
   }

   public final void showProgress()
   {
      if ( this.refreshEnabled )
      {
         this.binding.refresh.setRefreshing ( true );
      }
   }

   public final String normalizeFacebookUrl ( String url )
   {
      if ( !url.matches ( "^(https?:\\/\\/)?(www.)?(m.)?facebook.com(\\/.*)?" ) )
      {
         url = "https://facebook.com/".concat ( url );
      }
      if ( w0_2.a() != null && w0_2.a().O != null )
      {
         url = w0_2.a().O.toString();
      }
      if ( url.equals ( "-" ) )
      {
         return "";
      }
      return url;
   }

   @Override
   public final void onCreateContextMenu ( ContextMenu menu, View view, ContextMenu.ContextMenuInfo menuInfo )
   {
      requireActivity().getMenuInflater().inflate ( R.menu.photo_item, menu );
      // Compared by view identity, so a menu from any other view leaves both flags false and the
      // header untitled.
      this.hasAvatar = ( view == this.binding.footer.avatarImage );
      this.hasBanner = ( view == this.binding.footer.headerPicImage );
      final MenuHeaderBinding header = MenuHeaderBinding.inflate ( this.getLayoutInflater() );
      if ( this.hasAvatar )
      {
         ( ( TextView ) header.title ).setText ( R.string.profile_picture );
      }
      else if ( this.hasBanner )
      {
         ( ( TextView ) header.title ).setText ( R.string.wall_picture );
      }
      menu.setHeaderView ( ( LinearLayout ) header.root );
      super.onCreateContextMenu ( menu, view, menuInfo );
   }
}
