/*
 * Groups references to one screen's views and companion objects: a root RelativeLayout, an ad
 * view, image views, a scroll view, a swipe-to-refresh container, a search field and two text
 * labels, among others. The constructor stores each argument in the public final field of the same
 * name and does no lookup or checking. Callers build it with every reference already resolved.
 */
package app.binding;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.gms.ads.AdView;

import actionbar.ActionBarBinding;
import app.alarm.Bindings;
import requests.NameRequester;

public final class ProfileScreenBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ActionBarBinding toolbarBinding;

  /**
   * One AdView is kept here. This class does not load or configure it.
   */
  @NonNull
  public final AdView adView;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final Bindings userCard;

  /**
   * Unqualified BillBinding resolves to the class in this package, app.binding, not to the
   * eventbinding.BillBinding that AdLayoutBinding holds.
   */
  @NonNull
  public final BillBinding settingsBinding;

  @NonNull
  public final ContentLoadingProgressBar progressBar;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final ImageView editIcon;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final SearchOptionsBinding menuBinding;

  /**
   * Several parameters share a type: firstTab and secondTab; rootView and headerLayout;
   * avatarImage, coverImage and editIcon; and titleText and subtitleText. Swapping such arguments
   * compiles and silently binds the wrong view.
   */
  @NonNull
  public final ListSectionBinding firstTab;

  @NonNull
  public final ListSectionBinding secondTab;

  @NonNull
  public final AppMenuBinding listBinding;

  @NonNull
  public final NameRequester statusBinding;

  @NonNull
  public final TipListBinding infoBinding;

  @NonNull
  public final TipListSearchBinding actionBinding;

  @NonNull
  public final EditText searchField;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  public ProfileScreenBinding(
          @NonNull RelativeLayout rootView,
          @NonNull ActionBarBinding toolbarBinding,
          @NonNull AdView adView,
          @NonNull RelativeLayout headerLayout,
          @NonNull Bindings userCard,
          @NonNull BillBinding settingsBinding,
          @NonNull ContentLoadingProgressBar progressBar,
          @NonNull ImageView avatarImage,
          @NonNull ImageView coverImage,
          @NonNull ImageView editIcon,
          @NonNull ScrollView scrollView,
          @NonNull SwipeRefreshLayout refreshLayout,
          @NonNull SearchOptionsBinding menuBinding,
          @NonNull ListSectionBinding firstTab,
          @NonNull ListSectionBinding secondTab,
          @NonNull AppMenuBinding listBinding,
          @NonNull NameRequester statusBinding,
          @NonNull TipListBinding infoBinding,
          @NonNull TipListSearchBinding actionBinding,
          @NonNull EditText searchField,
          @NonNull TextView titleText,
          @NonNull TextView subtitleText
  ) {
    // @NonNull is checked by tools only. A null argument is stored as is and surfaces at first
    // use.
    this.rootView = rootView;
    this.toolbarBinding = toolbarBinding;
    this.adView = adView;
    this.headerLayout = headerLayout;
    this.userCard = userCard;
    this.settingsBinding = settingsBinding;
    this.progressBar = progressBar;
    this.avatarImage = avatarImage;
    this.coverImage = coverImage;
    this.editIcon = editIcon;
    this.scrollView = scrollView;
    this.refreshLayout = refreshLayout;
    this.menuBinding = menuBinding;
    this.firstTab = firstTab;
    this.secondTab = secondTab;
    this.listBinding = listBinding;
    this.statusBinding = statusBinding;
    this.infoBinding = infoBinding;
    this.actionBinding = actionBinding;
    this.searchField = searchField;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }
}
