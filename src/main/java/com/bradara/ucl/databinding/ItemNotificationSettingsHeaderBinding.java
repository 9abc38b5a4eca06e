/*
 * Binds the item_notification_settings_header layout, a LinearLayout root with a logo ImageView,
 * an ImageGridView from this app's ui.view package and a title TextView. inflate produces the
 * tree, and bind resolves each id in turn, ending in a NullPointerException that names the first
 * missing one. As in the settings row binding, settingsItem is the root itself, so both bindings
 * expose a settingsItem field of the same type.
 */
package com.bradara.ucl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bradara.ucl.R;
import com.bradara.ucl.ui.view.ImageGridView;

public final class ItemNotificationSettingsHeaderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView settingsHeaderLogo;

  @NonNull
  public final ImageGridView settingsImagegridview;

  @NonNull
  public final LinearLayout settingsItem;

  @NonNull
  public final TextView title;

  public ItemNotificationSettingsHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView settingsHeaderLogo, @NonNull ImageGridView settingsImagegridview,
      @NonNull LinearLayout settingsItem, @NonNull TextView title) {
    this.rootView = rootView;
    this.settingsHeaderLogo = settingsHeaderLogo;
    this.settingsImagegridview = settingsImagegridview;
    this.settingsItem = settingsItem;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNotificationSettingsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNotificationSettingsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_notification_settings_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNotificationSettingsHeaderBinding bind(@NonNull View rootView) {
    // The first lookup that fails breaks out with its id left in "id".
    int id;
    missingId: {
      id = R.id.settings_header_logo;
      ImageView settingsHeaderLogo = rootView.findViewById(id);
      if (settingsHeaderLogo == null) {
        break missingId;
      }

      id = R.id.settings_imagegridview;
      // findViewById is generic, so its result goes straight into an ImageGridView variable. If
      // the view with this id is some other class, a ClassCastException is thrown instead of
      // taking the missing-id path.
      ImageGridView settingsImagegridview = rootView.findViewById(id);
      if (settingsImagegridview == null) {
        break missingId;
      }

      // Aliases the root. A root that is not a LinearLayout fails here, and only once both earlier
      // lookups have passed.
      LinearLayout settingsItem = (LinearLayout) rootView;

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new ItemNotificationSettingsHeaderBinding((LinearLayout) rootView, settingsHeaderLogo,
          settingsImagegridview, settingsItem, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
