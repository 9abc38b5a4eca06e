/*
 * Fills in and clears the top section of a match card. The constructor inflates the layout into
 * this view, binds the child views and keeps the two team-name text sizes in step. Callers then
 * fill the card through the display and set methods: team names and logos, score, scorers, red
 * cards, date, time or countdown, live minute and state text. Score and penalty work is handed to
 * the nested score and penalty parts. Display methods mostly show views and append children, while
 * resetViews hides them, empties the added scorer and red-card views and restores sizes and alpha,
 * so a reused card needs resetViews before it is filled again.
 */
package com.bradara.android.core.ui.view.match;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import butterknife.BindDimen;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.bradara.android.core.R;
import com.bradara.android.core.base.UefaCoreConfiguration;
import com.bradara.android.core.component.data.PlayerEventDataModel;
import com.bradara.android.core.component.data.TeamDataModel;
import com.bradara.android.core.helper.Competition;
import com.bradara.android.core.helper.DateTimeHelper;
import com.bradara.android.core.helper.MatchWrapper;
import com.bradara.android.core.helper.TeamLogoLoader;
import com.bradara.android.core.helper.UiHelper;
import com.bradara.android.core.rest.model.ScorerString;
import com.bradara.android.core.rest.model.team.TeamType;
import com.bradara.android.core.ui.club.ClubDetailFragment;
import com.bradara.android.core.ui.matchdetail.CoreMatchDetailFragment;
import com.bradara.android.core.ui.view.CounterView;
import com.bradara.android.core.util.Animator;

import java.util.Date;
import java.util.List;

import me.grantland.widget.AutofitTextView;

public class MatchViewTopPart extends RelativeLayout {

    /**
     * Each field below is filled from the layout by id when ButterKnife.bind runs in the
     * constructor, so none of them can be used before that call.
     */
    @BindView(R.id.home_team_logo)
    public ImageView homeTeamLogo;
    @BindView(R.id.home_team_name)
    public AutofitTextView homeTeamName;
    @BindView(R.id.home_team_country_code)
    public TextView homeTeamCountryCode;
    @BindView(R.id.match_home_red_cards_layout)
    public LinearLayout homeRedCardsLayout;
    @BindView(R.id.home_team_name_country_container)
    public View homeTeamNameContainer;
    @BindView(R.id.away_team_name_country_container)
    public View awayTeamNameContainer;
    @BindView(R.id.away_team_logo)
    public ImageView awayTeamLogo;
    @BindView(R.id.away_team_name)
    public AutofitTextView awayTeamName;
    @BindView(R.id.away_team_country_code)
    public TextView awayTeamCountryCode;
    @BindView(R.id.match_away_red_cards_layout)
    public LinearLayout awayRedCardsLayout;
    @BindView(R.id.match_date)
    public TextView matchDate;
    @BindView(R.id.match_date_time_divider)
    public View matchDateTimeDivider;
    @BindView(R.id.match_date_not_available_indicator)
    public View matchDateNotAvailableIndicator;
    @BindView(R.id.match_time)
    public TextView matchTime;
    @BindView(R.id.goals_home)
    public LinearLayout scorerHome;
    @BindView(R.id.goals_away)
    public LinearLayout scorerAway;
    @BindView(R.id.match_score_layout)
    public MatchViewScorePart matchViewScorePart;
    @BindView(R.id.match_scorer_layout)
    public LinearLayout scorerLayout;
    @BindView(R.id.match_live_current_minute)
    public TextView liveCurrentMinute;
    @BindView(R.id.match_live_current_state)
    public TextView currentState;
    @BindView(R.id.match_card_counter)
    public CounterView counter;
    @BindView(R.id.match_view_penalty)
    public MatchViewPenaltyPart matchViewPenaltyPart;
    @BindView(R.id.lineup_available)
    public TextView lineupAvailable;
    @BindView(R.id.live_reporting)
    public ViewGroup liveReportingSection;
    @BindView(R.id.reporter_live_indicator)
    public View liveReportingIndicator;
    @BindView(R.id.reporter_live_text)
    public TextView liveReportingText;

    /**
     * Both are pixel values. They are the starting sizes that resetViews restores, and
     * teamCountrySize is also the threshold used by the text-size listeners.
     */
    @BindDimen(R.dimen.card_match_team_name_size)
    public float teamNameSize;
    @BindDimen(R.dimen.card_match_team_country_size)
    public float teamCountrySize;

    /**
     * Code-only creation, with no XML attributes and no default style.
     */
    public MatchViewTopPart(Context context) {
        this(context, null);
    }

    public MatchViewTopPart(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    /**
     * The layout is inflated into this view before binding so the ids resolve. The listeners are
     * added after binding because they read bound fields.
     */
    public MatchViewTopPart(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        inflate(context, R.layout.card_match_top_layout, this);
        ButterKnife.bind(this);

        UiHelper.setUpTextViewSync(homeTeamName, awayTeamName);

        // Country codes never stay larger than the autofitted team names
        homeTeamName.getAutofitHelper().addOnTextSizeChangeListener((textSize, oldTextSize) -> {
            // Example: with teamCountrySize at 14px, autofit shrinking a name to 12px sets both
            // codes to 12px. If a name later grows back to 16px, nothing changes here, and the
            // codes stay at 12px until resetViews restores 14px.
            if (textSize < teamCountrySize) {
                homeTeamCountryCode.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                awayTeamCountryCode.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            }
        });
        // Mirrors the home listener, so whichever name shrinks more sets both codes.
        awayTeamName.getAutofitHelper().addOnTextSizeChangeListener((textSize, oldTextSize) -> {
            if (textSize < teamCountrySize) {
                homeTeamCountryCode.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                awayTeamCountryCode.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            }
        });

    }

    /**
     * Both logos use the medium size and show the club placeholder until the image is loaded.
     */
    public void loadTeamLogos(MatchWrapper matchData) {
        TeamLogoLoader.load(matchData.getHomeTeam()).withSize(TeamLogoLoader.Size.MEDIUM).placeholder(R.drawable.placeholder_club).into(homeTeamLogo);
        TeamLogoLoader.load(matchData.getAwayTeam()).withSize(TeamLogoLoader.Size.MEDIUM).placeholder(R.drawable.placeholder_club).into(awayTeamLogo);
    }

    /**
     * Only a counter that is currently visible is resumed. A card that shows a date instead of a
     * countdown is left alone.
     */
    public void startTimer() {
        if (counter.getVisibility() == View.VISIBLE) {
            counter.restoreCountdown();
        }
    }

    /**
     * Cancels whether or not the counter is shown, so it is fine to call on any card.
     */
    public void stopTimer() {
        counter.cancelCountDown();
    }

    public void setUpPenaltiesCard(int[] penalties, TeamType teamType) {
        matchViewPenaltyPart.setUpPenaltiesCard(penalties, teamType);
    }

    /**
     * Only AWAY dims the away side. Any other value, null included, dims the home side.
     */
    public void setTeamNameLogoAlpha(TeamType teamType, float alpha) {
        if (teamType == TeamType.AWAY) {
            awayTeamName.setAlpha(alpha);
            awayTeamLogo.setAlpha(alpha);
            awayTeamCountryCode.setAlpha(alpha);
        } else {
            homeTeamName.setAlpha(alpha);
            homeTeamLogo.setAlpha(alpha);
            homeTeamCountryCode.setAlpha(alpha);
        }
    }

    /**
     * A placeholder team hides its whole name container instead of showing an empty name. Country
     * codes are shown or hidden for both sides together and wrapped in brackets, for example "ABC"
     * becomes "(ABC)".
     */
    public void setTeamNamesAndCountryCode(MatchWrapper matchData) {
        TeamDataModel homeTeam = matchData.getHomeTeam();
        TeamDataModel awayTeam = matchData.getAwayTeam();

        if (!homeTeam.isPlaceHolder()) {
            homeTeamName.setText(homeTeam.getDisplayName());
            homeTeamNameContainer.setVisibility(VISIBLE);
        } else {
            homeTeamNameContainer.setVisibility(GONE);
        }

        if (!awayTeam.isPlaceHolder()) {
            awayTeamName.setText(awayTeam.getDisplayName());
            awayTeamNameContainer.setVisibility(VISIBLE);
        } else {
            awayTeamNameContainer.setVisibility(GONE);
        }

        if (matchData.shouldDisplayCountryCode()) {
            homeTeamCountryCode.setVisibility(View.VISIBLE);
            awayTeamCountryCode.setVisibility(View.VISIBLE);
            homeTeamCountryCode.setText(String.format("(%s)", homeTeam.getCountryCode()));
            awayTeamCountryCode.setText(String.format("(%s)", awayTeam.getCountryCode()));
        } else {
            homeTeamCountryCode.setVisibility(View.GONE);
            awayTeamCountryCode.setVisibility(View.GONE);
        }
    }

    /**
     * The live penalty result is hidden before the score part shows the final penalty result, so
     * the two are not on screen at once.
     */
    public void displayPenaltyResult(MatchWrapper matchData) {
        matchViewPenaltyPart.hidePenaltiesLiveResult();
        matchViewScorePart.displayPenaltyResult(matchData);
    }

    /**
     * Scorer rows are appended, not replaced, so calling this twice without resetViews repeats
     * each row. An empty list leaves scorerLayout as it was.
     */
    public void displayScorers(MatchWrapper matchData) {
        List<ScorerString> scorer = matchData.getCombinedScorerList(getContext());
        if (!scorer.isEmpty()) {
            scorerLayout.setVisibility(View.VISIBLE);
            LayoutInflater inflater = LayoutInflater.from(getContext());

            for (ScorerString scorerString : scorer) {
                addScorer(inflater, scorerString);
            }
        }
    }

    /**
     * A card goes to the home column only when its team id equals the home team id. Any other id,
     * including one matching neither team, lands in the away column. Cards are appended, so
     * resetViews must clear them between matches.
     */
    public void displayRedCards(MatchWrapper matchData) {
        if (!matchData.getRedCardList().isEmpty()) {
            LayoutInflater inflater = LayoutInflater.from(getContext());
            for (PlayerEventDataModel redCard : matchData.getRedCardList()) {
                View cardView;
                LinearLayout.LayoutParams layoutParams;
                if (matchData.getHomeTeam().getId().equals(redCard.getTeamId())) {
                    // Inflating with the parent but without attaching makes the layout params
                    // LinearLayout ones, which the cast below relies on. Home cards take a left
                    // margin and away cards a right margin.
                    cardView = inflater.inflate(R.layout.match_red_card, homeRedCardsLayout, false);
                    layoutParams = (LinearLayout.LayoutParams) cardView.getLayoutParams();
                    layoutParams.leftMargin = getResources().getDimensionPixelSize(R.dimen.match_red_card_margin);
                    cardView.setLayoutParams(layoutParams);
                    homeRedCardsLayout.addView(cardView);
                } else {
                    cardView = inflater.inflate(R.layout.match_red_card, awayRedCardsLayout, false);
                    layoutParams = (LinearLayout.LayoutParams) cardView.getLayoutParams();
                    layoutParams.rightMargin = getResources().getDimensionPixelSize(R.dimen.match_red_card_margin);
                    cardView.setLayoutParams(layoutParams);
                    awayRedCardsLayout.addView(cardView);
                }
            }
        }
    }

    /**
     * Only makes the penalty part visible. Its content comes from setUpPenaltiesCard and
     * displayPenaltiesLiveResult.
     */
    public void displayPenaltyLive() {
        matchViewPenaltyPart.setVisibility(VISIBLE);
    }

    /**
     * The result label appears only for a finished match while penalties are not live. Otherwise
     * the state text is hidden, even if displayMatchStateText set it earlier.
     */
    public void showMatchViewScore(MatchWrapper matchData, boolean isPenaltyLive) {
        matchViewScorePart.setVisibility(VISIBLE);

        if (matchData.isFinished() && !isPenaltyLive) {
            currentState.setVisibility(VISIBLE);
            currentState.setText(getContext().getString(R.string.core_lib_match_card_current_state_result));
        } else {
            currentState.setVisibility(GONE);
        }
    }

    /**
     * Resource id 0 removes the background instead of pointing at a drawable.
     */
    public void removeTeamLogoBackgrounds() {
        homeTeamLogo.setBackgroundResource(0);
        awayTeamLogo.setBackgroundResource(0);
    }

    /**
     * Date, divider and time are first made visible, then all of them are handed with the counter
     * to DateTimeHelper. A countdown needs both the caller's flag and an upcoming match, and only
     * then does the counter get the kick-off subtitle.
     */
    public void displayMatchTime(MatchWrapper matchData, boolean shouldCountdownBeDisplayed) {
        matchTime.setVisibility(View.VISIBLE);
        matchDateTimeDivider.setVisibility(View.VISIBLE);
        matchDate.setVisibility(View.VISIBLE);

        Date dateTime = matchData.getMatchDateTime();
        boolean shouldDisplayCountdown = shouldCountdownBeDisplayed && matchData.isUpcoming();
        if (shouldDisplayCountdown && getContext() != null) {
            String subTitle = DateTimeHelper.getMatchKickOffTime(getContext(), dateTime);
            counter.setSubTitle(subTitle);
        }
        DateTimeHelper.displayDateAndTime(getContext(), dateTime, matchData.hasMatchTime(), matchDate, matchTime, counter, shouldDisplayCountdown, matchDateTimeDivider, matchData.isFixture());
    }

    /**
     * Only shows the indicator. resetViews hides it again.
     */
    public void displayNoMatchTimeAvailable() {
        matchDateNotAvailableIndicator.setVisibility(VISIBLE);
    }

    /**
     * Overload that shows the placeholder on both logos without loading any image.
     */
    public void loadTeamLogos() {
        homeTeamLogo.setImageResource(R.drawable.placeholder_club);
        awayTeamLogo.setImageResource(R.drawable.placeholder_club);
    }

    public void setPenaltyScoreStyle(int resourceId) {
        matchViewScorePart.setPenaltyScoreStyle(resourceId);
    }

    public void setMatchScore(CharSequence score, CharSequence scoreHtmlSuffix, CharSequence penaltiesScore) {
        matchViewScorePart.setMatchScore(score, scoreHtmlSuffix, penaltiesScore);
    }

    public void setScoreStyle(@DrawableRes int backgroundRes, @ColorInt int textColor) {
        matchViewScorePart.setScoreStyle(backgroundRes, textColor);
    }

    /**
     * Besides showing the label, this makes the label open the match detail on the lineups tab
     * through the configured opener. resetViews removes that click listener again.
     */
    public void setLineupAvailableVisibility(@NonNull MatchWrapper matchData) {
        if (matchData.isTacticalLineUpAvailable()) {
            lineupAvailable.setVisibility(VISIBLE);

            UefaCoreConfiguration.get()
                    .getMatchDetailOpener()
                    .handleMatchDetailOpening(lineupAvailable, matchData, CoreMatchDetailFragment.Tab.LINEUPS, true);
        } else {
            lineupAvailable.setVisibility(GONE);
        }
    }

    /**
     * Returns every view this class changes to its starting state: sizes back to the bound
     * dimensions, optional sections hidden, texts cleared, alpha back to 1, added scorer and
     * red-card views removed and the countdown cancelled.
     */
    public void resetViews() {
        homeTeamName.setTextSize(TypedValue.COMPLEX_UNIT_PX, teamNameSize);
        awayTeamName.setTextSize(TypedValue.COMPLEX_UNIT_PX, teamNameSize);

        homeTeamCountryCode.setTextSize(TypedValue.COMPLEX_UNIT_PX, teamCountrySize);
        awayTeamCountryCode.setTextSize(TypedValue.COMPLEX_UNIT_PX, teamCountrySize);

        // These views start hidden so that only the display methods called for the next match
        // bring them back.
        matchDate.setVisibility(GONE);
        matchDateTimeDivider.setVisibility(GONE);
        matchTime.setVisibility(GONE);
        matchDateNotAvailableIndicator.setVisibility(GONE);
        liveCurrentMinute.setVisibility(GONE);
        currentState.setVisibility(GONE);
        matchViewScorePart.setVisibility(GONE);
        matchViewPenaltyPart.resetViews();
        matchViewPenaltyPart.setVisibility(View.GONE);
        homeTeamCountryCode.setVisibility(View.GONE);
        awayTeamCountryCode.setVisibility(View.GONE);

        scorerLayout.setVisibility(GONE);

        homeRedCardsLayout.removeAllViews();
        awayRedCardsLayout.removeAllViews();

        matchDate.setText(null);
        matchTime.setText(null);
        homeTeamCountryCode.setText(null);
        awayTeamCountryCode.setText(null);

        awayTeamName.setAlpha(1.0f);
        awayTeamLogo.setAlpha(1.0f);
        awayTeamCountryCode.setAlpha(1.0f);

        homeTeamName.setAlpha(1.0f);
        homeTeamLogo.setAlpha(1.0f);
        homeTeamCountryCode.setAlpha(1.0f);

        matchViewScorePart.resetViews();

        scorerAway.removeAllViews();
        scorerHome.removeAllViews();

        // The counter is hidden before it is cancelled, so a later startTimer sees it as not
        // visible and does not resume it.
        counter.setVisibility(GONE);
        counter.cancelCountDown();

        lineupAvailable.setVisibility(View.GONE);
        lineupAvailable.setOnClickListener(null);
    }

    /**
     * A null or empty minute hides the view. With extra time, the extra-time label and a space
     * come before the minute, for example the label followed by " 105".
     */
    public void setCurrentLiveMinute(String currentMinute, boolean isFinishedWithExtraTime) {
        if (TextUtils.isEmpty(currentMinute)) {
            liveCurrentMinute.setVisibility(View.GONE);
        } else {
            liveCurrentMinute.setVisibility(View.VISIBLE);
            if (isFinishedWithExtraTime) {
                liveCurrentMinute.setText(getResources().getString(R.string.core_lib_match_card_extra_time) + " " + currentMinute);
            } else {
                liveCurrentMinute.setText(currentMinute);
            }
        }
    }

    /**
     * Shows a caller-chosen state string. It replaces whatever text showMatchViewScore or an
     * earlier call left there.
     */
    public void displayMatchStateText(@StringRes int textResource) {
        currentState.setVisibility(VISIBLE);
        currentState.setText(textResource);
    }

    /**
     * Only passes the text on. displayPenaltyLive is what makes the penalty part visible.
     */
    public void displayPenaltiesLiveResult(String result) {
        matchViewPenaltyPart.displayPenaltiesLiveResult(result);
    }

    public void hideMatchStateText() {
        currentState.setVisibility(GONE);
    }

    /**
     * RTL lint is suppressed because fixed LEFT and RIGHT gravity is used instead of START and
     * END.
     */
    @SuppressLint("RtlHardcoded")
    private void addScorer(LayoutInflater inflater, ScorerString scorerString) {
        TextView scorerTextView;
        // Home scorers are right-aligned in the home column and away scorers left-aligned in the
        // away column. An entry that is neither home nor away is dropped before any view is made.
        if (scorerString.isHome()) {
            scorerTextView = (TextView) inflater.inflate(R.layout.match_view_scorer_item, scorerHome, false);
            scorerTextView.setGravity(Gravity.RIGHT);
            scorerHome.addView(scorerTextView);
        } else if (scorerString.isAway()) {
            scorerTextView = (TextView) inflater.inflate(R.layout.match_view_scorer_item, scorerAway, false);
            scorerTextView.setGravity(Gravity.LEFT);
            scorerAway.addView(scorerTextView);
        } else {
            return;
        }
        ScorerString.handleMinuteLinebreak(scorerTextView, scorerString);

        scorerTextView.setText(scorerString.getDisplayString());
    }

    /**
     * Starts the blinking indicator. hideLiveReporting clears that animation before hiding the
     * section.
     */
    public void showLiveReporting() {
        liveReportingSection.setVisibility(VISIBLE);
        Animator.blinkView(liveReportingIndicator);
    }

    public void hideLiveReporting() {
        liveReportingIndicator.clearAnimation();
        liveReportingSection.setVisibility(View.GONE);
    }

    /**
     * All four team views get club-detail listeners only when a current competition is configured.
     * Otherwise no listeners are set, and any set earlier stay in place.
     */
    public void setTeamClickListener(MatchWrapper matchData) {
        Competition suitableCompetition = UefaCoreConfiguration.get().getCurrentCompetition();
        if (suitableCompetition != null) {
            ClubDetailFragment.setUpClickListener(getContext(), suitableCompetition, homeTeamLogo, matchData.getHomeTeam());
            ClubDetailFragment.setUpClickListener(getContext(), suitableCompetition, homeTeamName, matchData.getHomeTeam());
            ClubDetailFragment.setUpClickListener(getContext(), suitableCompetition, awayTeamLogo, matchData.getAwayTeam());
            ClubDetailFragment.setUpClickListener(getContext(), suitableCompetition, awayTeamName, matchData.getAwayTeam());
        }
    }
}
