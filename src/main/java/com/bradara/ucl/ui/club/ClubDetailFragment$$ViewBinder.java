/*
 * Copies six view references into a ClubDetailFragment's fields and clears them again. bind first
 * lets the superclass binder handle the inherited fields, then fills each of this class's fields
 * through two finder calls keyed by the same resource id and field description. unbind, after the
 * superclass, sets exactly those six fields back to null, so bind and unbind must list the same
 * fields.
 */
package com.bradara.ucl.ui.club;

import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import b.a_2;

import com.bradara.ucl.R;
import com.bradara.ucl.ui.base.BaseFragment$$ViewBinder;
import com.bradara.ucl.ui.view.ViewPagerCustomStateSaving;

public class ClubDetailFragment$$ViewBinder<T extends ClubDetailFragment> extends BaseFragment$$ViewBinder<T> {
  @Override public void bind(a_2.b_2 finder, final T target, Object source) {
    super.bind(finder, target, source);

    // Reused for every field: it holds the result of the call on source, which is then passed to
    // the second call that produces the typed field value.
    View view;
    view = finder.a(source, R.id.app_bar_layout, "field 'appBarLayout'");
    target.appBarLayout = finder.a(view, R.id.app_bar_layout, "field 'appBarLayout'");
    view = finder.a(source, R.id.collapsingToolbarLayout, "field 'collapsingToolbarLayout'");
    target.collapsingToolbarLayout = finder.a(view, R.id.collapsingToolbarLayout, "field 'collapsingToolbarLayout'");
    view = finder.a(source, R.id.club_detail_header_club_logo, "field 'headerClubLogo'");
    target.headerClubLogo = finder.a(view, R.id.club_detail_header_club_logo, "field 'headerClubLogo'");
    view = finder.a(source, R.id.club_detail_header_round_header, "field 'headerRoundHeader'");
    target.headerRoundHeader = finder.a(view, R.id.club_detail_header_round_header, "field 'headerRoundHeader'");
    view = finder.a(source, R.id.club_detail_header_round, "field 'headerRound'");
    target.headerRound = finder.a(view, R.id.club_detail_header_round, "field 'headerRound'");
    view = finder.a(source, R.id.view_pager, "field 'viewPager'");
    target.viewPager = finder.a(view, R.id.view_pager, "field 'viewPager'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.appBarLayout = null;
    target.collapsingToolbarLayout = null;
    target.headerClubLogo = null;
    target.headerRoundHeader = null;
    target.headerRound = null;
    target.viewPager = null;
  }
}
