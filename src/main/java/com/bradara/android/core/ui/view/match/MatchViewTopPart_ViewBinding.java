/*
 * Connects the view fields of a MatchViewTopPart to the views of a source view by id and loads its
 * two dimension fields, then releases them on unbind. Each lookup goes through ButterKnife's
 * Utils, which throws when a required id is not found or has the wrong type, and the description
 * string names the field in that error. unbind nulls the target and every view field, so a second
 * unbind fails fast.
 */
package com.bradara.android.core.ui.view.match;

import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradara.android.core.R;
import com.bradara.android.core.ui.view.CounterView;

import me.grantland.widget.AutofitTextView;

/**
 * Holds the bound view until unbind clears it. A null target marks the binding as already
 * released.
 */
public class MatchViewTopPart_ViewBinding implements Unbinder {
    public MatchViewTopPart target;

    @UiThread
    public MatchViewTopPart_ViewBinding(MatchViewTopPart target) {
        // Uses the target as its own source, which works because MatchViewTopPart inflates its
        // layout into itself.
        this(target, target);
    }

    @UiThread
    public MatchViewTopPart_ViewBinding(MatchViewTopPart target, View source) {
        this.target = target;

        // Typed lookups also check the view's class, so a layout change that swaps a view type
        // fails here rather than at the first use.
        target.homeTeamLogo = Utils.findRequiredViewAsType(source, R.id.home_team_logo, "field 'homeTeamLogo'", ImageView.class);
        target.homeTeamName = Utils.findRequiredViewAsType(source, R.id.home_team_name, "field 'homeTeamName'", AutofitTextView.class);
        target.homeTeamCountryCode = Utils.findRequiredViewAsType(source, R.id.home_team_country_code, "field 'homeTeamCountryCode'", TextView.class);
        target.homeRedCardsLayout = Utils.findRequiredViewAsType(source, R.id.match_home_red_cards_layout, "field 'homeRedCardsLayout'", LinearLayout.class);
        target.homeTeamNameContainer = Utils.findRequiredView(source, R.id.home_team_name_country_container, "field 'homeTeamNameContainer'");
        target.awayTeamNameContainer = Utils.findRequiredView(source, R.id.away_team_name_country_container, "field 'awayTeamNameContainer'");
        target.awayTeamLogo = Utils.findRequiredViewAsType(source, R.id.away_team_logo, "field 'awayTeamLogo'", ImageView.class);
        target.awayTeamName = Utils.findRequiredViewAsType(source, R.id.away_team_name, "field 'awayTeamName'", AutofitTextView.class);
        target.awayTeamCountryCode = Utils.findRequiredViewAsType(source, R.id.away_team_country_code, "field 'awayTeamCountryCode'", TextView.class);
        target.awayRedCardsLayout = Utils.findRequiredViewAsType(source, R.id.match_away_red_cards_layout, "field 'awayRedCardsLayout'", LinearLayout.class);
        target.matchDate = Utils.findRequiredViewAsType(source, R.id.match_date, "field 'matchDate'", TextView.class);
        target.matchDateTimeDivider = Utils.findRequiredView(source, R.id.match_date_time_divider, "field 'matchDateTimeDivider'");
        target.matchDateNotAvailableIndicator = Utils.findRequiredView(source, R.id.match_date_not_available_indicator, "field 'matchDateNotAvailableIndicator'");
        target.matchTime = Utils.findRequiredViewAsType(source, R.id.match_time, "field 'matchTime'", TextView.class);
        target.scorerHome = Utils.findRequiredViewAsType(source, R.id.goals_home, "field 'scorerHome'", LinearLayout.class);
        target.scorerAway = Utils.findRequiredViewAsType(source, R.id.goals_away, "field 'scorerAway'", LinearLayout.class);
        target.matchViewScorePart = Utils.findRequiredViewAsType(source, R.id.match_score_layout, "field 'matchViewScorePart'", MatchViewScorePart.class);
        target.scorerLayout = Utils.findRequiredViewAsType(source, R.id.match_scorer_layout, "field 'scorerLayout'", LinearLayout.class);
        target.liveCurrentMinute = Utils.findRequiredViewAsType(source, R.id.match_live_current_minute, "field 'liveCurrentMinute'", TextView.class);
        target.currentState = Utils.findRequiredViewAsType(source, R.id.match_live_current_state, "field 'currentState'", TextView.class);
        target.counter = Utils.findRequiredViewAsType(source, R.id.match_card_counter, "field 'counter'", CounterView.class);
        target.matchViewPenaltyPart = Utils.findRequiredViewAsType(source, R.id.match_view_penalty, "field 'matchViewPenaltyPart'", MatchViewPenaltyPart.class);
        target.lineupAvailable = Utils.findRequiredViewAsType(source, R.id.lineup_available, "field 'lineupAvailable'", TextView.class);
        target.liveReportingSection = Utils.findRequiredViewAsType(source, R.id.live_reporting, "field 'liveReportingSection'", ViewGroup.class);
        target.liveReportingIndicator = Utils.findRequiredView(source, R.id.reporter_live_indicator, "field 'liveReportingIndicator'");
        target.liveReportingText = Utils.findRequiredViewAsType(source, R.id.reporter_live_text, "field 'liveReportingText'", TextView.class);

        // getDimension gives pixel floats, which fits the COMPLEX_UNIT_PX text sizes that
        // MatchViewTopPart sets from these fields.
        Resources resources = source.getContext().getResources();
        target.teamNameSize = resources.getDimension(R.dimen.card_match_team_name_size);
        target.teamCountrySize = resources.getDimension(R.dimen.card_match_team_country_size);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The target is read into a local and the field cleared before the views are nulled, so
        // any later call reaches the exception instead of working on a released view.
        MatchViewTopPart target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Only the view references are nulled. The two float dimensions keep their values, since a
        // primitive cannot be null.
        target.homeTeamLogo = null;
        target.homeTeamName = null;
        target.homeTeamCountryCode = null;
        target.homeRedCardsLayout = null;
        target.homeTeamNameContainer = null;
        target.awayTeamNameContainer = null;
        target.awayTeamLogo = null;
        target.awayTeamName = null;
        target.awayTeamCountryCode = null;
        target.awayRedCardsLayout = null;
        target.matchDate = null;
        target.matchDateTimeDivider = null;
        target.matchDateNotAvailableIndicator = null;
        target.matchTime = null;
        target.scorerHome = null;
        target.scorerAway = null;
        target.matchViewScorePart = null;
        target.scorerLayout = null;
        target.liveCurrentMinute = null;
        target.currentState = null;
        target.counter = null;
        target.matchViewPenaltyPart = null;
        target.lineupAvailable = null;
        target.liveReportingSection = null;
        target.liveReportingIndicator = null;
        target.liveReportingText = null;
    }
}
