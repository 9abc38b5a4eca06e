/*
 * Adds the views and resource values used by AllMatchesCardViewHolder on top of the feed teaser
 * card binding. bind first lets the parent binder set the shared card fields, then looks up the
 * pager, tab strip, title, live label and radio label by id. It also reads two colors and three
 * pixel sizes from the context's resources. unbind clears only the view fields, since the int
 * values hold no view references.
 */
package com.bradara.ucl.ui.homefeed;

import android.content.res.Resources;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;

import com.bradara.ucl.R;
import com.bradara.ucl.ui.card.FeedItemTeaserCardViewHolder$$ViewBinder;
import com.bradara.ucl.ui.view.CenterTabLayout;

public class AllMatchesCardViewHolder$$ViewBinder<T extends AllMatchesCardViewHolder> extends FeedItemTeaserCardViewHolder$$ViewBinder<T> {
  public AllMatchesCardViewHolder$$ViewBinder() {
  }

  @Override
  public void bind(Finder finder, T target, Object source) {
    // Calling super first binds the base card fields before the subclass fields; unbind mirrors
    // this order.
    super.bind(finder, target, source);
    View viewRequired = finder.findRequiredView(source, R.id.card_all_matches_viewpager, "field \'viewPager\'");
    target.viewPager = (ViewPager)finder.castView(viewRequired, R.id.card_all_matches_viewpager, "field \'viewPager\'");
    viewRequired = finder.findRequiredView(source, R.id.tab_layout, "field \'tabLayout\'");
    target.tabLayout = (CenterTabLayout)finder.castView(viewRequired, R.id.tab_layout, "field \'tabLayout\'");
    viewRequired = finder.findRequiredView(source, R.id.card_all_matches_title_text, "field \'titleText\'");
    target.titleText = (TextView)finder.castView(viewRequired, R.id.card_all_matches_title_text, "field \'titleText\'");
    viewRequired = finder.findRequiredView(source, R.id.card_all_matches_live_text, "field \'liveText\'");
    target.liveText = (TextView)finder.castView(viewRequired, R.id.card_all_matches_live_text, "field \'liveText\'");
    viewRequired = finder.findRequiredView(source, R.id.card_all_matches_live_radio, "field \'liveRadio\'");
    target.liveRadio = (TextView)finder.castView(viewRequired, R.id.card_all_matches_live_radio, "field \'liveRadio\'");
    // Resources come from the context of the bound source, so the colors and sizes follow that
    // context's configuration.
    Resources res = finder.getContext(source).getResources();
    target.liveColor = res.getColor(R.color.match_small_live_color);
    target.defaultColor = res.getColor(R.color.match_score_background);
    // getDimensionPixelSize rounds to whole pixels; the holder multiplies these per-card heights
    // by match counts to size the pager.
    target.defaultCardHeight = res.getDimensionPixelSize(R.dimen.all_matches_card_height);
    target.penaltyCardHeight = res.getDimensionPixelSize(R.dimen.all_matches_card_height_penalty);
    target.drawablePadding = res.getDimensionPixelSize(R.dimen.card_padding);
  }

  @Override
  public void unbind(T target) {
    super.unbind(target);
    target.viewPager = null;
    target.tabLayout = null;
    target.titleText = null;
    target.liveText = null;
    target.liveRadio = null;
  }
}
