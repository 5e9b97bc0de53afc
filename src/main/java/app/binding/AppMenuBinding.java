/*
 * Holds the twelve views of the app menu panel under their layout names, plus three extra fields.
 * The constructor fills those extra fields from the profile views instead of taking them as
 * arguments.
 */
package app.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.davidmiguel.dragtoclose.DragToClose;

/**
 * Views of the tip calculator's app menu panel (tips_app_menu); the root is the drag-to-close
 * panel itself.
 */
public final class AppMenuBinding {
  @NonNull public final LinearLayout headerContent;
  @NonNull public final TextView menuItemCloseEditor;
  @NonNull public final TextView menuItemCreateNew;
  @NonNull public final TextView menuItemShareApp;
  @NonNull public final TextView menuItemVersion;
  @NonNull public final TextView menuItemViewCloud;
  @NonNull public final TextView menuItemViewLocal;
  @NonNull public final TextView menuItemViewSettings;
  @NonNull public final TextView profileAlias;
  @NonNull public final ImageView profileAvatar;
  @NonNull public final TextView profileName;
  @NonNull public final DragToClose rootView;

  // The menu header as UserInfoCallback reads it
  public final ImageView avatarImage;
  public final TextView nameText;
  public final TextView usernameText;

  public AppMenuBinding(@NonNull LinearLayout headerContent, @NonNull TextView menuItemCloseEditor,
          @NonNull TextView menuItemCreateNew, @NonNull TextView menuItemShareApp,
          @NonNull TextView menuItemVersion, @NonNull TextView menuItemViewCloud,
          @NonNull TextView menuItemViewLocal, @NonNull TextView menuItemViewSettings,
          @NonNull TextView profileAlias, @NonNull ImageView profileAvatar, @NonNull TextView profileName,
          @NonNull DragToClose rootView) {
    this.headerContent = headerContent;
    this.menuItemCloseEditor = menuItemCloseEditor;
    this.menuItemCreateNew = menuItemCreateNew;
    this.menuItemShareApp = menuItemShareApp;
    this.menuItemVersion = menuItemVersion;
    this.menuItemViewCloud = menuItemViewCloud;
    this.menuItemViewLocal = menuItemViewLocal;
    this.menuItemViewSettings = menuItemViewSettings;
    this.profileAlias = profileAlias;
    this.profileAvatar = profileAvatar;
    this.profileName = profileName;
    this.rootView = rootView;
    // These are aliases, not copies: avatarImage is profileAvatar, nameText is profileName and
    // usernameText is profileAlias. Setting text or an image through either name changes the same
    // view.
    this.avatarImage = profileAvatar;
    this.nameText = profileName;
    this.usernameText = profileAlias;
  }
}
