/*
 * Binds the draw detail screen's views and three dimension values onto the fragment, and routes
 * clicks on the live button to the fragment's onWatchLivePressed. The constructor runs on the UI
 * thread against an inflated root, and each required lookup throws if the id is absent or the view
 * has another class. unbind nulls the view fields and removes the click listener, and it can run
 * only once per binding. The dimension fields are left set by unbind, since they are plain floats
 * and not references into the view tree.
 */
package com.bradara.android.core.ui.draw.detail;

import android.content.res.Resources;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.bradara.android.core.R;
import com.bradara.android.core.ui.view.CounterView;

public class DrawDetailFragment_ViewBinding implements Unbinder {
  public DrawDetailFragment target;

  /**
   * Kept apart from the fragment's field so unbind can still remove the listener after that field
   * has been nulled.
   */
  public View drawLiveButtonView;

  @UiThread
  public DrawDetailFragment_ViewBinding(final DrawDetailFragment target, View source) {
    this.target = target;

    View view;
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", AppBarLayout.class);
    target.collapsedTitle = Utils.findRequiredViewAsType(source, R.id.collapsed_title, "field 'collapsedTitle'", TextView.class);
    target.collapsedSubtitleSpace = Utils.findRequiredViewAsType(source, R.id.collapsed_subtitle_space, "field 'collapsedSubtitleSpace'", TextView.class);
    target.drawDateOrStatus = Utils.findRequiredViewAsType(source, R.id.draw_date_or_status, "field 'drawDateOrStatus'", TextView.class);
    target.drawDateOrStatusSpace = Utils.findRequiredViewAsType(source, R.id.draw_date_or_status_space, "field 'drawDateOrStatusSpace'", TextView.class);
    target.drawTime = Utils.findRequiredViewAsType(source, R.id.draw_time, "field 'drawTime'", TextView.class);
    target.participatingTeams = Utils.findRequiredViewAsType(source, R.id.draw_participating_teams, "field 'participatingTeams'", TextView.class);
    target.drawCounter = Utils.findRequiredViewAsType(source, R.id.draw_counter, "field 'drawCounter'", CounterView.class);
    // The raw view is fetched once and used both for the typed field and for the listener. The
    // error text names both the field and the method so a missing id points at both uses.
    view = Utils.findRequiredView(source, R.id.draw_live_button, "field 'drawLiveButton' and method 'onWatchLivePressed'");
    target.drawLiveButton = Utils.castView(view, R.id.draw_live_button, "field 'drawLiveButton'", MaterialButton.class);
    drawLiveButtonView = view;
    // ButterKnife's debouncing listener ignores rapid repeat clicks, so one burst of taps does not
    // start onWatchLivePressed several times.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onWatchLivePressed();
      }
    });
    target.drawLiveButtonSpace = Utils.findRequiredViewAsType(source, R.id.draw_live_button_space, "field 'drawLiveButtonSpace'", Space.class);
    target.commentaryFragmentPlace = Utils.findRequiredViewAsType(source, R.id.commentary_fragment_place, "field 'commentaryFragmentPlace'", FrameLayout.class);
    target.expandedTitleLayout = Utils.findRequiredViewAsType(source, R.id.expanded_title_layout, "field 'expandedTitleLayout'", LinearLayout.class);

    // getDimension returns pixel values already scaled for the device, read from the root view's
    // context.
    Resources res = source.getContext().getResources();
    // Reads the same dimension that DrawDateOrStatusViewBehavior uses as its spacer's collapsed
    // text size.
    target.toolbarTitleTextSize = res.getDimension(R.dimen.draw_toolbar_title_text_size);
    target.statusEndTextSize = res.getDimension(R.dimen.draw_status_end_text_size);
    target.heightCommentaryPanelHeader = res.getDimension(R.dimen.draw_detail_commentary_panel_header);
  }

  @Override
  @CallSuper
  public void unbind() {
    DrawDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.appBarLayout = null;
    target.collapsedTitle = null;
    target.collapsedSubtitleSpace = null;
    target.drawDateOrStatus = null;
    target.drawDateOrStatusSpace = null;
    target.drawTime = null;
    target.participatingTeams = null;
    target.drawCounter = null;
    target.drawLiveButton = null;
    target.drawLiveButtonSpace = null;
    target.commentaryFragmentPlace = null;
    target.expandedTitleLayout = null;

    // Removing the listener drops the anonymous class's reference to the fragment along with the
    // view.
    drawLiveButtonView.setOnClickListener(null);
    drawLiveButtonView = null;
  }
}
