/*
 * Connects a DrawResultCardView to its layout. The two-argument constructor finds each bound view
 * by ID under source and casts it to the field's type, then reads the three colors and three pixel
 * sizes from the source context's resources. Utils.findRequiredViewAsType throws if a view is
 * missing or has the wrong type, so the layout must contain all five IDs. unbind may run only
 * once; it nulls the view fields but leaves the colors and sizes in place.
 */
package com.bradara.android.core.ui.draw.card;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradara.android.core.R;

import me.grantland.widget.AutofitTextView;

public class DrawResultCardView_ViewBinding implements Unbinder {
  public DrawResultCardView target;

  @UiThread
  public DrawResultCardView_ViewBinding(DrawResultCardView target) {
    // The card itself is used as the root whose children are searched for the views.
    this(target, target);
  }

  @UiThread
  public DrawResultCardView_ViewBinding(DrawResultCardView target, View source) {
    this.target = target;

    target.titleView = Utils.findRequiredViewAsType(source, R.id.draw_result_title, "field 'titleView'", AutofitTextView.class);
    target.liveCommentaryIndicatorLayout = Utils.findRequiredViewAsType(source, R.id.draw_result_live_commentary_indicator_layout, "field 'liveCommentaryIndicatorLayout'", LinearLayout.class);
    target.liveCommentaryIndicatorText = Utils.findRequiredViewAsType(source, R.id.draw_live_text, "field 'liveCommentaryIndicatorText'", TextView.class);
    target.drawResultContainer = Utils.findRequiredViewAsType(source, R.id.draw_result_container, "field 'drawResultContainer'", LinearLayout.class);
    target.detailButton = Utils.findRequiredViewAsType(source, R.id.draw_result_all_fixtures_button, "field 'detailButton'", TextView.class);

    Context context = source.getContext();
    Resources res = context.getResources();
    target.lightThemeTextColor = ContextCompat.getColor(context, R.color.match_team_color);
    target.darkThemeTextColor = ContextCompat.getColor(context, R.color.match_dark_theme_color);
    target.darkThemeButtonColor = ContextCompat.getColor(context, R.color.match_dark_theme_broadcaster_link);
    // getDimensionPixelSize rounds each dimension to whole pixels, which is why the card applies
    // these sizes with COMPLEX_UNIT_PX.
    target.padding = res.getDimensionPixelSize(R.dimen.base_padding_half);
    target.drawTitleTextSize = res.getDimensionPixelSize(R.dimen.draw_result_title_text_size);
    target.roundTitleTextSize = res.getDimensionPixelSize(R.dimen.draw_result_round_text_size);
  }

  @Override
  @CallSuper
  public void unbind() {
    DrawResultCardView target = this.target;
    // A second unbind fails here because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.liveCommentaryIndicatorLayout = null;
    target.liveCommentaryIndicatorText = null;
    target.drawResultContainer = null;
    target.detailButton = null;
  }
}
