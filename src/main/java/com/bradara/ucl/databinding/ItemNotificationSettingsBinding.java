/*
 * Binds the item_notification_settings layout, a LinearLayout root holding a divider, a
 * SwitchCompat and a title TextView. bind walks the ids in order and builds the holder. In that
 * holder the root also appears a second time, as settingsItem. Callers reach the views through the
 * public final fields after inflate or bind.
 */
package com.bradara.ucl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;

import com.bradara.ucl.R;

public final class ItemNotificationSettingsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Held as a plain View, so a view of any type can carry the divider id.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout settingsItem;

  @NonNull
  public final SwitchCompat switchCompat;

  @NonNull
  public final TextView title;

  public ItemNotificationSettingsBinding(@NonNull LinearLayout rootView, @NonNull View divider,
      @NonNull LinearLayout settingsItem, @NonNull SwitchCompat switchCompat,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.divider = divider;
    this.settingsItem = settingsItem;
    this.switchCompat = switchCompat;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNotificationSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNotificationSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_notification_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNotificationSettingsBinding bind(@NonNull View rootView) {
    // The first lookup that fails breaks out with its id left in "id".
    int id;
    missingId: {
      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      // settingsItem is the root itself, not a child lookup, so rootView and settingsItem are the
      // same object. The cast sits between lookups. If the divider exists but the root is not a
      // LinearLayout, ClassCastException is thrown before switchCompat or title are checked.
      LinearLayout settingsItem = (LinearLayout) rootView;

      id = R.id.switchCompat;
      SwitchCompat switchCompat = rootView.findViewById(id);
      if (switchCompat == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new ItemNotificationSettingsBinding((LinearLayout) rootView, divider, settingsItem,
          switchCompat, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
