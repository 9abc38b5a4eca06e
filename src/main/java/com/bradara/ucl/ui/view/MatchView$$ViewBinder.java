/*
 * Copies references to the child views of a MatchView's layout into that view's package-private
 * fields, and reads the colours and text size it needs from resources. In bind, each field gets
 * the result of finder.a called with the source, a layout id and a string naming the field. Most
 * fields pass that result through a second finder.a call with the same id and name, while the two
 * divider fields take the first result cast to View. Each penalty field collects five TextViews
 * into one array handed to a_2.b_2.a, and the resource values come from the Resources reached
 * through finder.a(source). unbind nulls every view field that bind set, so bind must run again
 * before the target's views are used.
 */
package com.bradara.ucl.ui.view;

import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import b.a_2;

import com.bradara.ucl.R;

/**
 * Typed on MatchView so that bind and unbind can assign its package-private fields directly from
 * the same package; it also accepts any subclass of MatchView.
 */
public class MatchView$$ViewBinder<T extends MatchView> implements a_2.d_2<T> {
    /**
     * Each view assignment reads only source and one id, so their order among themselves is free.
     * The quoted string in every call names the field that line fills; keep it in step with the
     * field if one is renamed.
     */
    @Override
    public void bind(a_2.b_2 finder, final T target, Object source) {
        // For most fields the inner finder.a result is cast to View and handed, with the same id
        // and name, to an outer finder.a whose result is assigned to the field with no explicit
        // cast.
        target.homeTeamLogo = finder.a((View) finder.a(source, R.id.home_team_logo, "field 'homeTeamLogo'"), R.id.home_team_logo, "field 'homeTeamLogo'");
        target.homeTeamName = finder.a((View) finder.a(source, R.id.home_team_name, "field 'homeTeamName'"), R.id.home_team_name, "field 'homeTeamName'");
        target.homeRedCardsLayout = finder.a((View) finder.a(source, R.id.match_home_red_cards_layout, "field 'homeRedCardsLayout'"), R.id.match_home_red_cards_layout, "field 'homeRedCardsLayout'");
        target.awayTeamLogo = finder.a((View) finder.a(source, R.id.away_team_logo, "field 'awayTeamLogo'"), R.id.away_team_logo, "field 'awayTeamLogo'");
        target.awayTeamName = finder.a((View) finder.a(source, R.id.away_team_name, "field 'awayTeamName'"), R.id.away_team_name, "field 'awayTeamName'");
        target.awayRedCardsLayout = finder.a((View) finder.a(source, R.id.match_away_red_cards_layout, "field 'awayRedCardsLayout'"), R.id.match_away_red_cards_layout, "field 'awayRedCardsLayout'");
        target.matchDate = finder.a((View) finder.a(source, R.id.match_date, "field 'matchDate'"), R.id.match_date, "field 'matchDate'");
        // Only cast to View with no second finder.a call, which fits the plain View type of this
        // field; highlightsButtonDivider below is handled the same way.
        target.matchDateTimeDivider = (View) finder.a(source, R.id.match_date_time_divider, "field 'matchDateTimeDivider'");
        target.matchTime = finder.a((View) finder.a(source, R.id.match_time, "field 'matchTime'"), R.id.match_time, "field 'matchTime'");
        target.scoreLayout = finder.a((View) finder.a(source, R.id.match_score_layout, "field 'scoreLayout'"), R.id.match_score_layout, "field 'scoreLayout'");
        target.scorerLayout = finder.a((View) finder.a(source, R.id.match_scorer_layout, "field 'scorerLayout'"), R.id.match_scorer_layout, "field 'scorerLayout'");
        target.matchScoreHome = finder.a((View) finder.a(source, R.id.match_score_home, "field 'matchScoreHome'"), R.id.match_score_home, "field 'matchScoreHome'");
        target.matchScoreAway = finder.a((View) finder.a(source, R.id.match_score_away, "field 'matchScoreAway'"), R.id.match_score_away, "field 'matchScoreAway'");
        target.matchScoreDivider = finder.a((View) finder.a(source, R.id.match_score_divider, "field 'matchScoreDivider'"), R.id.match_score_divider, "field 'matchScoreDivider'");
        target.scorerHome = finder.a((View) finder.a(source, R.id.goals_home, "field 'scorerHome'"), R.id.goals_home, "field 'scorerHome'");
        target.scorerAway = finder.a((View) finder.a(source, R.id.goals_away, "field 'scorerAway'"), R.id.goals_away, "field 'scorerAway'");
        target.aggregateLayout = finder.a((View) finder.a(source, R.id.aggregate_layout, "field 'aggregateLayout'"), R.id.aggregate_layout, "field 'aggregateLayout'");
        target.aggregateHeaderTxt = finder.a((View) finder.a(source, R.id.aggregate_header, "field 'aggregateHeaderTxt'"), R.id.aggregate_header, "field 'aggregateHeaderTxt'");
        target.aggregateTxt = finder.a((View) finder.a(source, R.id.aggregate_txt, "field 'aggregateTxt'"), R.id.aggregate_txt, "field 'aggregateTxt'");
        target.liveLayout = finder.a((View) finder.a(source, R.id.match_live_layout, "field 'liveLayout'"), R.id.match_live_layout, "field 'liveLayout'");
        target.liveCurrentMinute = finder.a((View) finder.a(source, R.id.match_live_current_minute, "field 'liveCurrentMinute'"), R.id.match_live_current_minute, "field 'liveCurrentMinute'");
        target.liveStaticComment = finder.a((View) finder.a(source, R.id.match_live_static_comment, "field 'liveStaticComment'"), R.id.match_live_static_comment, "field 'liveStaticComment'");
        target.homeCommentLayout = finder.a((View) finder.a(source, R.id.match_live_home_comment, "field 'homeCommentLayout'"), R.id.match_live_home_comment, "field 'homeCommentLayout'");
        target.homeCommentMinute = finder.a((View) finder.a(source, R.id.match_live_home_comment_minute, "field 'homeCommentMinute'"), R.id.match_live_home_comment_minute, "field 'homeCommentMinute'");
        target.homeCommentTxt = finder.a((View) finder.a(source, R.id.match_live_home_comment_txt, "field 'homeCommentTxt'"), R.id.match_live_home_comment_txt, "field 'homeCommentTxt'");
        target.awayCommentLayout = finder.a((View) finder.a(source, R.id.match_live_away_comment, "field 'awayCommentLayout'"), R.id.match_live_away_comment, "field 'awayCommentLayout'");
        target.awayCommentMinute = finder.a((View) finder.a(source, R.id.match_live_away_comment_minute, "field 'awayCommentMinute'"), R.id.match_live_away_comment_minute, "field 'awayCommentMinute'");
        target.awayCommentTxt = finder.a((View) finder.a(source, R.id.match_live_away_comment_txt, "field 'awayCommentTxt'"), R.id.match_live_away_comment_txt, "field 'awayCommentTxt'");
        target.penaltiesLayout = finder.a((View) finder.a(source, R.id.match_penalties_layout, "field 'penaltiesLayout'"), R.id.match_penalties_layout, "field 'penaltiesLayout'");
        target.counter = finder.a((View) finder.a(source, R.id.match_card_counter, "field 'counter'"), R.id.match_card_counter, "field 'counter'");
        target.penaltyScore = finder.a((View) finder.a(source, R.id.match_score_penalty_result, "field 'penaltyScore'"), R.id.match_score_penalty_result, "field 'penaltyScore'");
        target.currentState = finder.a((View) finder.a(source, R.id.match_live_current_state, "field 'currentState'"), R.id.match_live_current_state, "field 'currentState'");
        target.sharingButton = finder.a((View) finder.a(source, R.id.card_match_sharing_button, "field 'sharingButton'"), R.id.card_match_sharing_button, "field 'sharingButton'");
        target.stateMessage = finder.a((View) finder.a(source, R.id.card_match_state_message, "field 'stateMessage'"), R.id.card_match_state_message, "field 'stateMessage'");
        target.highlightsButtonDivider = (View) finder.a(source, R.id.highlights_button_divider, "field 'highlightsButtonDivider'");
        target.highlightsButton = finder.a((View) finder.a(source, R.id.highlights_button, "field 'highlightsButton'"), R.id.highlights_button, "field 'highlightsButton'");
        // The five home ids are read in order 1 to 5, so index 0 of penaltiesHome is slot 1.
        // MatchView.setUpPenaltiesCard reads this list by indices 0 to 4 against a five-element
        // state array, so it is expected to hold five entries.
        target.penaltiesHome = a_2.b_2.a(new TextView[]{(TextView) finder.a(source, R.id.match_penalties_home_1, "field 'penaltiesHome'"), (TextView) finder.a(source, R.id.match_penalties_home_2, "field 'penaltiesHome'"), (TextView) finder.a(source, R.id.match_penalties_home_3, "field 'penaltiesHome'"), (TextView) finder.a(source, R.id.match_penalties_home_4, "field 'penaltiesHome'"), (TextView) finder.a(source, R.id.match_penalties_home_5, "field 'penaltiesHome'")});
        // Same layout as penaltiesHome for the away side, slots 1 to 5 in order.
        target.penaltiesAway = a_2.b_2.a(new TextView[]{(TextView) finder.a(source, R.id.match_penalties_away_1, "field 'penaltiesAway'"), (TextView) finder.a(source, R.id.match_penalties_away_2, "field 'penaltiesAway'"), (TextView) finder.a(source, R.id.match_penalties_away_3, "field 'penaltiesAway'"), (TextView) finder.a(source, R.id.match_penalties_away_4, "field 'penaltiesAway'"), (TextView) finder.a(source, R.id.match_penalties_away_5, "field 'penaltiesAway'")});
        // The values are copied into fields here, so MatchView works with these snapshots rather
        // than reading the resources again.
        Resources res = finder.a(source).getResources();
        // Stored as resolved colour ints, not resource ids; MatchView passes them straight to
        // setTextColor, while its background arguments stay resource ids.
        target.scoreTextColor = res.getColor(R.color.match_score_text_color);
        target.scoreTextColorLive = res.getColor(R.color.match_score_text_color_live);
        target.minuteTextColor = res.getColor(R.color.match_live_minute_color);
        target.scoreGoalTextColor = res.getColor(R.color.match_score_goal_text_color);
        // getDimension returns pixels as a float, which is why MatchView applies this size with
        // TypedValue.COMPLEX_UNIT_PX when it resets the team name sizes.
        target.teamNameSize = res.getDimension(R.dimen.card_match_team_name_size);
    }

    /**
     * Clears each view reference bind assigned, in the same order, so the target stops holding the
     * inflated views; the colour and size fields are primitives and keep their last values.
     */
    @Override
    public void unbind(T target) {
        target.homeTeamLogo = null;
        target.homeTeamName = null;
        target.homeRedCardsLayout = null;
        target.awayTeamLogo = null;
        target.awayTeamName = null;
        target.awayRedCardsLayout = null;
        target.matchDate = null;
        target.matchDateTimeDivider = null;
        target.matchTime = null;
        target.scoreLayout = null;
        target.scorerLayout = null;
        target.matchScoreHome = null;
        target.matchScoreAway = null;
        target.matchScoreDivider = null;
        target.scorerHome = null;
        target.scorerAway = null;
        target.aggregateLayout = null;
        target.aggregateHeaderTxt = null;
        target.aggregateTxt = null;
        target.liveLayout = null;
        target.liveCurrentMinute = null;
        target.liveStaticComment = null;
        target.homeCommentLayout = null;
        target.homeCommentMinute = null;
        target.homeCommentTxt = null;
        target.awayCommentLayout = null;
        target.awayCommentMinute = null;
        target.awayCommentTxt = null;
        target.penaltiesLayout = null;
        target.counter = null;
        target.penaltyScore = null;
        target.currentState = null;
        target.sharingButton = null;
        target.stateMessage = null;
        target.highlightsButtonDivider = null;
        target.highlightsButton = null;
        target.penaltiesHome = null;
        target.penaltiesAway = null;
    }
}
