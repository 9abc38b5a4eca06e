/*
 * Fills the bound fields of an AllMatchesCardViewHolder from its item view: the required child
 * views by id, then colours and pixel dimensions from resources. unbind clears the view references
 * and the target, so each binding can be cleared only once.
 */
package com.bradara.android.core.ui.allmatches;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradara.android.core.R;
import com.bradara.android.core.ui.view.CenterTabLayout;

public class AllMatchesCardViewHolder_ViewBinding implements Unbinder {

  public AllMatchesCardViewHolder target;

  @UiThread
  public AllMatchesCardViewHolder_ViewBinding(AllMatchesCardViewHolder target, View source) {
    this.target = target;

    // Each findRequired call names its field for the error that is raised when the id is missing
    // or the view has another type.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.card_all_matches_viewpager, "field 'viewPager'", ViewPager.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", CenterTabLayout.class);
    target.titleText = Utils.findRequiredViewAsType(source, R.id.card_all_matches_title_text, "field 'titleText'", TextView.class);
    target.liveText = Utils.findRequiredViewAsType(source, R.id.card_all_matches_live_text, "field 'liveText'", TextView.class);
    // The divider field is a plain View, so no type check is needed.
    target.liveRadioDivider = Utils.findRequiredView(source, R.id.card_all_matches_live_radio_divider, "field 'liveRadioDivider'");
    target.liveRadio = Utils.findRequiredViewAsType(source, R.id.card_all_matches_live_radio, "field 'liveRadio'", TextView.class);
    target.unavailableHighlights = Utils.findRequiredViewAsType(source, R.id.highlights_unavailable, "field 'unavailableHighlights'", TextView.class);

    Context context = source.getContext();
    Resources res = context.getResources();
    // Colours are read through ContextCompat, so the context's theme and configuration apply.
    target.liveColor = ContextCompat.getColor(context, R.color.match_small_live_color);
    target.defaultColor = ContextCompat.getColor(context, R.color.match_score_background);
    // Dimensions are rounded to whole pixels, which calculateHeight sums per match.
    target.defaultCardHeight = res.getDimensionPixelSize(R.dimen.all_matches_card_height);
    target.penaltyCardHeight = res.getDimensionPixelSize(R.dimen.all_matches_card_height_penalty);
    target.drawablePadding = res.getDimensionPixelSize(R.dimen.base_padding);
    target.liveIndicatorSize = res.getDimensionPixelSize(R.dimen.all_matches_card_live_indicator_size);
    target.playIconWidth = res.getDimensionPixelSize(R.dimen.all_matches_card_radio_play_icon_width);
    target.playIconHeight = res.getDimensionPixelSize(R.dimen.all_matches_card_radio_play_icon_height);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is read into a local first, so the field can be nulled before the view fields are
    // cleared.
    AllMatchesCardViewHolder target = this.target;
    // A second unbind on the same binding throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only view references are cleared; the colour and dimension ints keep their values.
    target.viewPager = null;
    target.tabLayout = null;
    target.titleText = null;
    target.liveText = null;
    target.liveRadioDivider = null;
    target.liveRadio = null;
    target.unavailableHighlights = null;
  }
}
