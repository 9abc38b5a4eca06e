/*
 * A settings entry for the video autoplay rule. Its subtitle starts as the saved permission. Its
 * action shows a popup menu, and the chosen option is saved to preferences, applied to the shared
 * VideoPlayerManager and shown in the subtitle. The change is then reported through the optional
 * callback, so the list can redraw the row.
 */
package com.bradara.ucl.ui.settings.item;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.PopupMenu;
import android.view.MenuItem;
import android.view.View;

import com.bradara.android.core.helper.LanguageHelper;
import com.bradara.android.videoplayer.VideoPlayerManager;
import com.bradara.ucl.R;
import com.bradara.ucl.helper.UclPreferences;

public class AutoPlaySettingsItem extends BaseSettingsItem {

  public AutoPlaySettingsItem(@NonNull Context context, String title) {
    super(title);
    setSubtitle(getAutoPlayPermissionTitle(context, UclPreferences.getAutoPlayPermission(context)));
  }

  @Override
  public void executeAction(final View view, @Nullable final Callback callback) {
    PopupMenu popup = new PopupMenu(view.getContext(), view);
    popup.getMenuInflater().inflate(R.menu.menu_auto_play_permission, popup.getMenu());
    popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
      @Override
      public boolean onMenuItemClick(MenuItem item) {
        VideoPlayerManager.AutoPlayPermission permission = getPermissionByMenuItem(item);
        UclPreferences.saveAutoPlayPermission(view.getContext(), permission);
        VideoPlayerManager.getInstance().setAutoPlayPermission(permission);
        // Only the item's data changes here. The row on screen changes only if the callback's
        // owner refreshes it.
        setSubtitle(getAutoPlayPermissionTitle(view.getContext(), permission));
        // With a null callback the permission is still saved and applied, but no one is told the
        // subtitle changed.
        if (callback != null) {
          callback.onItemUpdated(AutoPlaySettingsItem.this);
        }
        return false;
      }
    });
    popup.show();
  }

  /**
   * Every id other than the always and never options maps to WIFI. So the wifi option and any
   * unknown id both give WIFI.
   */
  private VideoPlayerManager.AutoPlayPermission getPermissionByMenuItem(MenuItem item) {
    VideoPlayerManager.AutoPlayPermission permission = VideoPlayerManager.AutoPlayPermission.WIFI;
    switch (item.getItemId()) {
      case R.id.autoplay_option_always:
        permission = VideoPlayerManager.AutoPlayPermission.ALWAYS;
        break;
      case R.id.autoplay_option_never:
        permission = VideoPlayerManager.AutoPlayPermission.NEVER;
        break;
    }
    return permission;
  }

  /**
   * ALWAYS and WIFI get the battery note in parentheses, as "label (note)", formatted with the
   * app's locale. NEVER shows its label alone. Any other value falls back to the plain wifi label
   * without the note.
   */
  private String getAutoPlayPermissionTitle(Context context, VideoPlayerManager.AutoPlayPermission permission) {
    String title;
    switch (permission) {
      case ALWAYS:
        title = String.format(LanguageHelper.getLocale(), "%s (%s)",
                context.getString(R.string.video_player_auto_play_permission_always),
                context.getString(R.string.video_player_auto_play_battery_info));
        break;
      case WIFI:
        title = String.format(LanguageHelper.getLocale(), "%s (%s)",
                context.getString(R.string.video_player_auto_play_permission_wifi),
                context.getString(R.string.video_player_auto_play_battery_info));
        break;
      case NEVER:
        title = context.getString(R.string.video_player_auto_play_permission_never);
        break;
      default:
        title = context.getString(R.string.video_player_auto_play_permission_wifi);
        break;
    }
    return title;
  }
}
