/*
 * Holds direct references to the views and other objects of one screen layout, so callers can
 * reach them without repeated lookups. The single constructor receives every reference already
 * resolved and stores each one in the public final field of the same name. Nothing is looked up,
 * checked or changed afterwards. The fields cover a root RelativeLayout, a header binding, three
 * ad views named top, middle and bottom, a progress bar, an image, a scroll view, a
 * swipe-to-refresh container and a bottom linear layout, plus objects of other types kept exactly
 * as passed.
 */
package app.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.internal.ads.b60;
import com.google.android.gms.internal.ads.c60;

import actionbar.ActionBarBinding;
import app.db.schema.CsiReporter;
import titles.TitleBinding;
import app.user.db.ViewBindings;
import connection.ConnectionBinding;
import favorites.ShareBinding;
import intro.AppIntroBinding;
import satisfaction.SatisfactionBinding;

public final class AdLayoutBinding {
   public final RelativeLayout rootView;

   public final ActionBarBinding headerBinding;

   public final AdView adViewTop;

   public final AdView adViewMiddle;

   public final AdView adViewBottom;

   /**
    * The type is written fully qualified because an unqualified BillBinding inside package
    * app.binding would resolve to the same-package class used by ProfileScreenBinding. This field
    * holds the eventbinding one.
    */
   public final eventbinding.BillBinding contentBinding;

   public final CsiReporter filterBinding;

   public final CsiReporter listBinding;

   public final ConnectionBinding toolbarBinding;

   public final c60 emptyBinding;

   public final SatisfactionBinding tabsBinding;

   public final b60 footerBinding;

   public final ViewBindings drawerBinding;

   public final AppIntroBinding pagerBinding;

   public final TitleBinding leftPanel;

   public final TitleBinding rightPanel;

   /**
    * ContentLoadingProgressBar applies a short delay and a minimum display time when driven
    * through show() and hide(). Setting the visibility directly bypasses that timing.
    */
   public final ContentLoadingProgressBar progressBar;

   public final ImageView imageView;

   public final RelativeLayout contentLayout;

   public final ScrollView scrollView;

   public final ShareBinding dialogBinding;

   public final SwipeRefreshLayout refreshLayout;

   public final LinearLayout bottomLayout;

   /**
    * Several parameters share a type: three AdViews, two CsiReporters, two TitleBindings and two
    * RelativeLayouts. Swapping such arguments still compiles but wires the wrong view, so call
    * sites must keep this exact order.
    */
   public AdLayoutBinding(@NonNull final RelativeLayout rootView, @NonNull final ActionBarBinding headerBinding,
                          @NonNull final AdView adViewTop, @NonNull final AdView adViewMiddle, @NonNull final AdView adViewBottom,
                          @NonNull final eventbinding.BillBinding contentBinding, @NonNull final CsiReporter filterBinding,
                          @NonNull final CsiReporter listBinding, @NonNull final ConnectionBinding toolbarBinding,
                          @NonNull final c60 emptyBinding, @NonNull final SatisfactionBinding tabsBinding,
                          @NonNull final b60 footerBinding, @NonNull final ViewBindings drawerBinding,
                          @NonNull final AppIntroBinding pagerBinding, @NonNull final TitleBinding leftPanel,
                          @NonNull final TitleBinding rightPanel, @NonNull final ContentLoadingProgressBar progressBar,
                          @NonNull final ImageView imageView, @NonNull final RelativeLayout contentLayout,
                          @NonNull final ScrollView scrollView, @NonNull final ShareBinding dialogBinding,
                          @NonNull final SwipeRefreshLayout refreshLayout, @NonNull final LinearLayout bottomLayout) {
      // Each parameter goes to the field of the same name. @NonNull is a hint for tools only, so a
      // null argument is stored without any runtime check and fails later, at first use.
      this.rootView = rootView;
      this.headerBinding = headerBinding;
      this.adViewTop = adViewTop;
      this.adViewMiddle = adViewMiddle;
      this.adViewBottom = adViewBottom;
      this.contentBinding = contentBinding;
      this.filterBinding = filterBinding;
      this.listBinding = listBinding;
      this.toolbarBinding = toolbarBinding;
      this.emptyBinding = emptyBinding;
      this.tabsBinding = tabsBinding;
      this.footerBinding = footerBinding;
      this.drawerBinding = drawerBinding;
      this.pagerBinding = pagerBinding;
      this.leftPanel = leftPanel;
      this.rightPanel = rightPanel;
      this.progressBar = progressBar;
      this.imageView = imageView;
      this.contentLayout = contentLayout;
      this.scrollView = scrollView;
      this.dialogBinding = dialogBinding;
      this.refreshLayout = refreshLayout;
      this.bottomLayout = bottomLayout;
   }
}
