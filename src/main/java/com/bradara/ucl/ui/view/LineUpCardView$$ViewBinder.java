/*
 * Copies view references into the protected fields of a LineUpCardView and clears them again. bind
 * fills each field from two calls to finder.a: the first with source, the second with the view the
 * first returned. Both calls pass the field's resource id and a description naming the field, and
 * the second result is cast to the field's declared type. unbind sets every field that bind
 * assigned back to null. LineUpCardView dereferences these fields without null checks, so bind
 * must have run before its methods are used, and none of them may run after unbind.
 */
package com.bradara.ucl.ui.view;

import android.support.percent.PercentRelativeLayout;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import b.a_2;

import com.bradara.ucl.R;

import me.grantland.widget.AutofitTextView;

/**
 * Generic over T, so one binder serves LineUpCardView and any subclass. It writes the target's
 * fields directly, which works because those fields are protected and this binder sits in the same
 * package.
 */
public class LineUpCardView$$ViewBinder<T extends LineUpCardView> implements a_2.d_2<T> {
    /**
     * No assignment depends on an earlier one, so a new field can go anywhere in this list, as
     * long as unbind clears it too.
     */
    @Override
    public void bind(a_2.b_2 finder, final T target, Object source) {
        // Reused for every field; it only carries the first call's result into the second call for
        // that same field.
        View view;
        view = (View) finder.a(source, R.id.progress_spinner, "field 'progressBar'");
        target.progressBar = (ProgressBar) finder.a(view, R.id.progress_spinner, "field 'progressBar'");
        view = (View) finder.a(source, R.id.retry_layout, "field 'retryLayout'");
        target.retryLayout = (LinearLayout) finder.a(view, R.id.retry_layout, "field 'retryLayout'");
        view = (View) finder.a(source, R.id.retry_button, "field 'retryButton'");
        target.retryButton = (Button) finder.a(view, R.id.retry_button, "field 'retryButton'");
        view = (View) finder.a(source, R.id.lineup_title, "field 'titleView'");
        target.titleView = (TextView) finder.a(view, R.id.lineup_title, "field 'titleView'");
        view = (View) finder.a(source, R.id.lineup_card_team, "field 'teamHeaderLayout'");
        target.teamHeaderLayout = (LinearLayout) finder.a(view, R.id.lineup_card_team, "field 'teamHeaderLayout'");
        view = (View) finder.a(source, R.id.home_team_name, "field 'homeTeamName'");
        target.homeTeamName = (AutofitTextView) finder.a(view, R.id.home_team_name, "field 'homeTeamName'");
        view = (View) finder.a(source, R.id.away_team_name, "field 'awayTeamName'");
        target.awayTeamName = (AutofitTextView) finder.a(view, R.id.away_team_name, "field 'awayTeamName'");
        view = (View) finder.a(source, R.id.home_team_logo, "field 'homeTeamLogo'");
        target.homeTeamLogo = (ImageView) finder.a(view, R.id.home_team_logo, "field 'homeTeamLogo'");
        view = (View) finder.a(source, R.id.away_team_logo, "field 'awayTeamLogo'");
        target.awayTeamLogo = (ImageView) finder.a(view, R.id.away_team_logo, "field 'awayTeamLogo'");
        view = (View) finder.a(source, R.id.field_lineup_list_layout, "field 'fieldLineupListLayout'");
        target.fieldLineupListLayout = (LinearLayout) finder.a(view, R.id.field_lineup_list_layout, "field 'fieldLineupListLayout'");
        view = (View) finder.a(source, R.id.home_player_layout, "field 'homeTeamLayout'");
        target.homeTeamLayout = (LinearLayout) finder.a(view, R.id.home_player_layout, "field 'homeTeamLayout'");
        view = (View) finder.a(source, R.id.away_player_layout, "field 'awayTeamLayout'");
        target.awayTeamLayout = (LinearLayout) finder.a(view, R.id.away_player_layout, "field 'awayTeamLayout'");
        view = (View) finder.a(source, R.id.tactical_lineup_layout, "field 'tacticalLineupView'");
        // TacticalLineupView and SimplifiedTacticalLineupView are this package's own views; if the
        // layout declares a different class under these ids, the cast throws ClassCastException.
        target.tacticalLineupView = (TacticalLineupView) finder.a(view, R.id.tactical_lineup_layout, "field 'tacticalLineupView'");
        view = (View) finder.a(source, R.id.simplified_tactical_lineup_layout, "field 'simplifiedTacticalLineupView'");
        target.simplifiedTacticalLineupView = (SimplifiedTacticalLineupView) finder.a(view, R.id.simplified_tactical_lineup_layout, "field 'simplifiedTacticalLineupView'");
        view = (View) finder.a(source, R.id.coaches_bench_layout, "field 'coachesBenchLayout'");
        target.coachesBenchLayout = (PercentRelativeLayout) finder.a(view, R.id.coaches_bench_layout, "field 'coachesBenchLayout'");
        view = (View) finder.a(source, R.id.lineup_card_bench_divider, "field 'benchDivider'");
        // The divider is held as a plain View, so the first call's result is stored as is, with no
        // second call and no cast.
        target.benchDivider = view;
        view = (View) finder.a(source, R.id.bench_home_team_name, "field 'benchHomeTeamName'");
        target.benchHomeTeamName = (AutofitTextView) finder.a(view, R.id.bench_home_team_name, "field 'benchHomeTeamName'");
        view = (View) finder.a(source, R.id.bench_away_team_name, "field 'benchAwayTeamName'");
        target.benchAwayTeamName = (AutofitTextView) finder.a(view, R.id.bench_away_team_name, "field 'benchAwayTeamName'");
        view = (View) finder.a(source, R.id.home_bench_layout, "field 'homeBenchLayout'");
        target.homeBenchLayout = (LinearLayout) finder.a(view, R.id.home_bench_layout, "field 'homeBenchLayout'");
        view = (View) finder.a(source, R.id.away_bench_layout, "field 'awayBenchLayout'");
        target.awayBenchLayout = (LinearLayout) finder.a(view, R.id.away_bench_layout, "field 'awayBenchLayout'");
        view = (View) finder.a(source, R.id.lineup_card_coaches_title, "field 'coachesTitle'");
        target.coachesTitle = (TextView) finder.a(view, R.id.lineup_card_coaches_title, "field 'coachesTitle'");
        view = (View) finder.a(source, R.id.home_team_coach, "field 'homeTeamCoach'");
        target.homeTeamCoach = (AutofitTextView) finder.a(view, R.id.home_team_coach, "field 'homeTeamCoach'");
        view = (View) finder.a(source, R.id.away_team_coach, "field 'awayTeamCoach'");
        target.awayTeamCoach = (AutofitTextView) finder.a(view, R.id.away_team_coach, "field 'awayTeamCoach'");
        view = (View) finder.a(source, R.id.card_lineup_sharing_button, "field 'sharingButton'");
        // Bound here but left hidden; enableSharingButton makes it visible once a line-up has
        // loaded.
        target.sharingButton = (ImageButton) finder.a(view, R.id.card_lineup_sharing_button, "field 'sharingButton'");
    }

    /**
     * Drops all 24 references taken in bind, in the same order. After this, resetViews or
     * displayLineUpTeaser would throw NullPointerException on the first field they touch. A
     * loadLineUp callback still pending at that point also touches progressBar.
     */
    @Override
    public void unbind(T target) {
        target.progressBar = null;
        target.retryLayout = null;
        target.retryButton = null;
        target.titleView = null;
        target.teamHeaderLayout = null;
        target.homeTeamName = null;
        target.awayTeamName = null;
        target.homeTeamLogo = null;
        target.awayTeamLogo = null;
        target.fieldLineupListLayout = null;
        target.homeTeamLayout = null;
        target.awayTeamLayout = null;
        target.tacticalLineupView = null;
        target.simplifiedTacticalLineupView = null;
        target.coachesBenchLayout = null;
        target.benchDivider = null;
        target.benchHomeTeamName = null;
        target.benchAwayTeamName = null;
        target.homeBenchLayout = null;
        target.awayBenchLayout = null;
        target.coachesTitle = null;
        target.homeTeamCoach = null;
        target.awayTeamCoach = null;
        target.sharingButton = null;
    }
}
