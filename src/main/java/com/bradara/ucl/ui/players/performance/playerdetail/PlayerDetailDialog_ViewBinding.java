/*
 * Connects PlayerDetailDialog to its inflated view. The constructor finds the five content views
 * by id, attaches debounced click listeners that call the dialog's close, compare and full-profile
 * handlers, and reads the border color. unbind clears the view fields, detaches the three
 * listeners and forgets the target, and may run only once per instance.
 */
package com.bradara.ucl.ui.players.performance.playerdetail;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bradara.ucl.R;
import com.bradara.ucl.ui.players.performance.PerformancePlayerImageView;
import com.bradara.ucl.ui.players.performance.PlayerPerformanceCardContentView;

public class PlayerDetailDialog_ViewBinding implements Unbinder {
  public PlayerDetailDialog target;

  /**
   * The clicked views are kept in fields so unbind can remove their listeners.
   */
  public View view7f0a0356;

  public View view7f0a0423;

  public View view7f0a0425;

  @UiThread
  public PlayerDetailDialog_ViewBinding(final PlayerDetailDialog target, View source) {
    this.target = target;

    target.svContent = Utils.findRequiredViewAsType(source, R.id.player_detail_content_sv, "field 'svContent'", ScrollView.class);
    target.statsSection = Utils.findRequiredViewAsType(source, R.id.player_detail_dialog_ll_stats, "field 'statsSection'", LinearLayout.class);
    target.ivScrollShadow = Utils.findRequiredViewAsType(source, R.id.player_detail_scroll_shadow, "field 'ivScrollShadow'", ImageView.class);
    target.playerContentView = Utils.findRequiredViewAsType(source, R.id.player_detail_player_content, "field 'playerContentView'", PlayerPerformanceCardContentView.class);
    target.playerImageView = Utils.findRequiredViewAsType(source, R.id.player_image_view, "field 'playerImageView'", PerformancePlayerImageView.class);
    view7f0a0356 = Utils.findRequiredView(source, R.id.iv_close, "method 'onCloseClick'");
    // DebouncingOnClickListener ignores further clicks until the main thread has handled the
    // previous one, so a quick double tap on close or compare does not call the handler twice.
    view7f0a0356.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onCloseClick();
      }
    });
    view7f0a0423 = Utils.findRequiredView(source, R.id.player_detail_dialog_btn_compare, "method 'onCompareClick'");
    view7f0a0423.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onCompareClick();
      }
    });
    view7f0a0425 = Utils.findRequiredView(source, R.id.player_detail_dialog_tv_full_profile, "method 'onViewFullProfileClick'");
    view7f0a0425.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewFullProfileClick();
      }
    });

    Context context = source.getContext();
    // The color is read once at bind time and is not cleared by unbind.
    target.borderColor = ContextCompat.getColor(context, R.color.pp_polygon_color);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlayerDetailDialog target = this.target;
    // Checking and clearing target first makes a second unbind throw before it touches the view
    // fields, which are null by then.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.svContent = null;
    target.statsSection = null;
    target.ivScrollShadow = null;
    target.playerContentView = null;
    target.playerImageView = null;

    // Detaching the listeners releases the anonymous classes that hold the dialog.
    view7f0a0356.setOnClickListener(null);
    view7f0a0356 = null;
    view7f0a0423.setOnClickListener(null);
    view7f0a0423 = null;
    view7f0a0425.setOnClickListener(null);
    view7f0a0425 = null;
  }
}
