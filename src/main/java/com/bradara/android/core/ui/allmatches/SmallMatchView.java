/*
 * Renders one match as a compact card and keeps it current while the match changes.
 * display(MatchWrapper) first undoes everything a previous render set, then picks the pre-match,
 * live or post-match layout from the match status, then fills in team names and logos, country
 * codes, the overflow menu and the click that opens the card's match detail. The three-argument
 * display also registers the view with a MatchUpdateObservable under the match id, and
 * onMatchUpdated runs the same rendering again. Each phase method fills the score view and then
 * gives the detail area one item, chosen by a fixed priority. prePostColor and liveColor are read
 * from the theme at construction, and setPrePostColor can replace the first before a render.
 */
package com.bradara.android.core.ui.allmatches;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.PopupMenu;
import androidx.core.content.ContextCompat;

import butterknife.BindColor;
import butterknife.BindDimen;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.snackbar.Snackbar;
import com.bradara.android.core.R;
import com.bradara.android.core.base.UefaCoreConfiguration;
import com.bradara.android.core.component.data.MatchStatusModel;
import com.bradara.android.core.component.data.TeamDataModel;
import com.bradara.android.core.helper.ContextHelper;
import com.bradara.android.core.helper.MatchWrapper;
import com.bradara.android.core.helper.MatchWrapperHelper;
import com.bradara.android.core.helper.ShareHelper;
import com.bradara.android.core.helper.TeamLogoLoader;
import com.bradara.android.core.helper.ThemeHelper;
import com.bradara.android.core.helper.UiHelper;
import com.bradara.android.core.helper.language.LanguageHelper;
import com.bradara.android.core.push.PushwooshHelper;
import com.bradara.android.core.rest.broadcaster.model.MatchBroadcaster;
import com.bradara.android.core.rest.model.ContentTeaser;
import com.bradara.android.core.rest.model.feeditem.FeedItemTeaser;
import com.bradara.android.core.ui.article.ArticleDetailParams;
import com.bradara.android.core.ui.base.BaseActivity;
import com.bradara.android.core.ui.matchdetail.CoreMatchDetailFragment;
import com.bradara.android.core.ui.view.match.MatchView;
import com.bradara.android.core.util.Animator;

import it.sephiroth.android.library.tooltip.Tooltip;

import java.text.SimpleDateFormat;
import java.util.List;

public class SmallMatchView extends RelativeLayout implements MatchUpdateObserver {

    /**
     * One shared formatter for kick-off times as 24-hour "HH:mm" in the app locale, used only by
     * displayPreMatch; a 20:45 kick-off shows as "20:45".
     */
    public static final SimpleDateFormat sdf = new SimpleDateFormat("HH:mm", LanguageHelper.getLocale());

    /**
     * Close timeout in milliseconds passed to the broadcasters tooltip's close policy.
     */
    public static final int BROADCASTERS_TOOLTIP_DISPLAY_TIME_MS = 3000;

    @BindView(R.id.view_match_score)
    public MatchScoreView scoreView;
    @BindView(R.id.view_match_home_team_text)
    public TextView homeTeamText;
    @BindView(R.id.view_match_home_country_code)
    public TextView homeTeamCountry;
    @BindView(R.id.view_match_away_team_text)
    public TextView awayTeamText;
    @BindView(R.id.view_match_away_country_code)
    public TextView awayTeamCountry;
    @BindView(R.id.view_match_reason_text)
    public TextView reasonOfWinText;
    @BindView(R.id.view_match_detail_text)
    public TextView detailText;
    @BindView(R.id.view_match_home_logo)
    public ImageView homeTeamLogo;
    @BindView(R.id.view_match_away_logo)
    public ImageView awayTeamLogo;
    @BindView(R.id.matchCard_liveRepIcon)
    public View liveReportingIndicator;
    @BindView(R.id.view_match_live_reporting_section)
    public ViewGroup liveReportingSection;
    @BindView(R.id.view_match_header_constraint_layout)
    public ViewGroup matchHeaderViewGroup;
    @BindView(R.id.broadcasters_button)
    public ImageButton broadcastersButton;
    /**
     * Shown only by displayLineUpText, which also hides detailText so that this view takes the
     * detail area.
     */
    @BindView(R.id.grad_start_time)
    public TextView lineUpText;
    /**
     * Only the three-argument display sets this view's visibility; resetViews leaves it unchanged.
     */
    @BindView(R.id.divider)
    public View divider;

    /**
     * Used by displayCountryCode: the light colour or the dark-theme colour is picked on every
     * render.
     */
    @BindColor(R.color.countryCode_color)
    public int countryCodeColor;
    @BindColor(R.color.countryCode_color_dark_theme)
    public int countryCodeColorDarkTheme;
    /**
     * Gap between the highlights icon and its text in displayHighlightVideos.
     */
    @BindDimen(R.dimen.small_match_view_drawable_padding)
    public int drawablePadding;
    @BindView(R.id.more_button)
    public ImageButton moreButton;
    /**
     * Colour for the details link, article, highlights and "to be confirmed" text, and for tinting
     * the broadcaster icon; setPrePostColor can replace it.
     */
    @ColorInt
    public int prePostColor;
    /**
     * Colour for the live minute text and for a known kick-off time before the match.
     */
    @ColorInt
    public int liveColor;

    /**
     * Read only while display runs, so calling displayShareIcon(boolean) takes effect from the
     * next display call.
     */
    public boolean displayShareIcon = true;

    public SmallMatchView(final Context context) {
        this(context, null);
    }

    public SmallMatchView(final Context context, final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Order matters: the layout is inflated before ButterKnife binds the child views, and layout
     * params are set here so setTeaserHeight always has params whose height it can write.
     */
    public SmallMatchView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        SmallMatchView.inflate(getContext(), R.layout.small_match_view, this);
        // Border selector taken from the theme attribute, falling back to the default drawable
        // when the theme does not define it.
        setBackgroundResource(ThemeHelper.getDrawableAttributeRes(context, R.attr.core_border_selector, R.drawable.default_border_selector));
        // Normal card height; resetViews puts this same dimension back on each render, after
        // displayPenalty may have enlarged it.
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getResources().getDimensionPixelSize(R.dimen.all_matches_card_height)));
        ButterKnife.bind(this);

        // Theme colours, each with a fallback resource, are resolved once here rather than on
        // every render.
        prePostColor = ThemeHelper.getColorAttributeInt(context, R.attr.core_general_light_color, R.color.default_general_light_color);
        liveColor = ThemeHelper.getColorAttributeInt(context, R.attr.core_all_matches_live_color, R.color.general_medium_grey);
    }

    /**
     * Registers before rendering, so a later update for this match id reaches onMatchUpdated,
     * which calls display(MatchWrapper) again.
     */
    public void display(final MatchWrapper matchWrapper, final MatchUpdateObservable matchUpdateObservable, final boolean shouldDisplayHighlightDivider) {
        matchUpdateObservable.addMatchObserver(this, matchWrapper.getId());
        display(matchWrapper);

        // With the flag off the divider is always visible. With it on, the divider shows only when
        // a highlights video exists but rights are missing or unavailable: video with null rights
        // gives VISIBLE, video with available rights gives GONE, no video gives GONE.
        if (shouldDisplayHighlightDivider) {
            // Null media access rights count as unavailable.
            boolean availabilityForHighlights = matchWrapper.getMediaAccessRights() != null && matchWrapper.getMediaAccessRights().isAvailable();
            if (matchWrapper.hasHighlightsVideo() && !availabilityForHighlights) {
                divider.setVisibility(View.VISIBLE);
            } else {
                divider.setVisibility(View.GONE);
            }
        } else {
            divider.setVisibility(View.VISIBLE);
        }
    }

    public void display(final MatchWrapper matchWrapper) {
        // Reset must come first because every branch below only adds state, and a previous render
        // of this view may have left listeners, icons or a larger height.
        resetViews();
        // Status dispatch; a status that matches none of the three groups leaves the reset state,
        // with only teams, country codes, menu and card click filled in.
        if (matchWrapper.isFinished() || matchWrapper.isAbandoned()) {
            displayPostMatch(matchWrapper);
        } else if (matchWrapper.isUpcoming() || matchWrapper.isPostponed() || matchWrapper.isCancelled() || matchWrapper.isUnknown()) {
            displayPreMatch(matchWrapper);
        } else if (matchWrapper.isLive() || matchWrapper.isSuspended()) {
            displayLiveMatch(matchWrapper);
        }

        displayTeams(matchWrapper);
        displayCountryCode(matchWrapper);

        if (displayShareIcon) {
            // A new listener is set on every render, so the menu always acts on the newest
            // wrapper; returning true consumes the share and subscribe items, and false leaves
            // other items unhandled.
            moreButton.setOnClickListener(view -> showPopupMenu(matchWrapper, view, item -> {
                if (item.getItemId() == R.id.menu_all_matches_share) {
                    handleShare(matchWrapper);
                    return true;
                } else if (item.getItemId() == R.id.menu_all_matches_subscribe_pn) {
                    handleSubscribePushNotification(view, matchWrapper);
                    return true;
                }
                return false;
            }));
            moreButton.setVisibility(VISIBLE);
        } else {
            moreButton.setVisibility(GONE);
        }

        // The configured match detail opener attaches the whole-card click; resetViews cleared the
        // card's previous listener before this.
        UefaCoreConfiguration.get().getMatchDetailOpener().handleMatchDetailOpening(this, matchWrapper, true);
    }

    public void displayShareIcon(boolean displayShareIcon) {
        this.displayShareIcon = displayShareIcon;
    }

    @Override
    public void onMatchUpdated(final MatchWrapper matchWrapper) {
        // Callback from the observable; re-renders the whole card from the new wrapper.
        display(matchWrapper);
    }

    /**
     * display can run many times on the same view, so this undoes the drawables, click listeners,
     * visibilities, blinking animation and height that any branch sets. Each branch that shows
     * detailText sets its own text and colour.
     */
    public void resetViews() {
        scoreView.resetViews();
        // Undoes the taller penalty height that displayPenalty may have set on an earlier render.
        setTeaserHeight(getResources().getDimensionPixelSize(R.dimen.all_matches_card_height));
        detailText.setCompoundDrawables(null, null, null, null);
        detailText.setBackgroundResource(android.R.color.transparent);
        detailText.setOnClickListener(null);
        detailText.setClickable(false);
        detailText.setVisibility(View.VISIBLE);
        lineUpText.setVisibility(View.GONE);
        lineUpText.setOnClickListener(null);
        lineUpText.setClickable(false);
        // The blink started by displayLiveReporting is stopped before its section is hidden.
        liveReportingIndicator.clearAnimation();
        liveReportingSection.setVisibility(View.GONE);
        setOnClickListener(null);
        broadcastersButton.setVisibility(View.GONE);
        // Hidden here and shown again by display only when displayShareIcon is true.
        moreButton.setVisibility(View.GONE);
    }

    /**
     * A null argument is ignored. The colour is read during rendering, so it affects only later
     * display calls.
     */
    public void setPrePostColor(@Nullable final Integer prePostColor) {
        if (prePostColor != null) {
            this.prePostColor = prePostColor;
        }
    }

    /**
     * Fixtures get the placeholder crest for both teams; otherwise both logos load at medium size,
     * with the placeholder shown until each load finishes.
     */
    private void displayTeams(final MatchWrapper matchWrapper) {
        homeTeamText.setText(matchWrapper.getHomeTeam().getDisplayName());
        awayTeamText.setText(matchWrapper.getAwayTeam().getDisplayName());

        if (matchWrapper.isFixture()) {
            homeTeamLogo.setImageResource(R.drawable.placeholder_club);
            awayTeamLogo.setImageResource(R.drawable.placeholder_club);
        } else {
            TeamLogoLoader.load(matchWrapper.getHomeTeam())
                    .withSize(TeamLogoLoader.Size.MEDIUM)
                    .placeholder(R.drawable.placeholder_club)
                    .into(homeTeamLogo);
            TeamLogoLoader.load(matchWrapper.getAwayTeam())
                    .withSize(TeamLogoLoader.Size.MEDIUM)
                    .placeholder(R.drawable.placeholder_club)
                    .into(awayTeamLogo);
        }
    }

    /**
     * When country codes are shown they appear in parentheses, so a code "ESP" reads "(ESP)",
     * coloured by whether the dark theme is in use.
     */
    private void displayCountryCode(final MatchWrapper matchWrapper) {
        final TeamDataModel homeTeamDataModel = matchWrapper.getHomeTeam();
        final TeamDataModel awayTeamDataModel = matchWrapper.getAwayTeam();

        if (matchWrapper.shouldDisplayCountryCode()) {
            homeTeamCountry.setVisibility(VISIBLE);
            awayTeamCountry.setVisibility(VISIBLE);

            if (ThemeHelper.shouldUseDarkTheme()) {
                homeTeamCountry.setTextColor(countryCodeColorDarkTheme);
                awayTeamCountry.setTextColor(countryCodeColorDarkTheme);
            } else {
                homeTeamCountry.setTextColor(countryCodeColor);
                awayTeamCountry.setTextColor(countryCodeColor);
            }

            homeTeamCountry.setText(String.format("(%s)", homeTeamDataModel.getCountryCode()));
            awayTeamCountry.setText(String.format("(%s)", awayTeamDataModel.getCountryCode()));
        } else {
            homeTeamCountry.setVisibility(GONE);
            awayTeamCountry.setVisibility(GONE);
        }
    }

    public void displayPreMatch(final MatchWrapper matchWrapper) {
        // Before kick-off the reason line carries the short first-leg aggregate text built by the
        // helper.
        reasonOfWinText.setText(MatchWrapperHelper.buildAggregateString(getContext(), matchWrapper, MatchWrapper.AggregateType.FIRST_LEG_SHORT));

        // A known time is formatted with sdf in liveColor; an unknown one shows the "to be
        // confirmed" string in prePostColor.
        if (matchWrapper.hasMatchTime()) {
            scoreView.setMatchTime(sdf.format(matchWrapper.getMatchDateTime()), liveColor);
        } else {
            scoreView.setMatchTime(getContext().getString(R.string.core_lib_match_time_to_be_confirmed), prePostColor);
        }

        // Broadcasters are shown for every pre-match status, including postponed and cancelled.
        displayBroadcasters(matchWrapper.getBroadcasters());

        // One detail item, in priority: state message for postponed or cancelled, then the line-up
        // link, live reporting, a background or review article, and finally the details link.
        if (matchWrapper.isPostponed() || matchWrapper.isCancelled()) {
            displayMatchState(matchWrapper.getStatus());
        } else if (matchWrapper.isTacticalLineUpAvailable()) {
            displayLineUpText(matchWrapper);
        } else if (matchWrapper.isReporterAvailable()) {
            displayLiveReporting();
        } else if (matchWrapper.hasRelatedArticle(FeedItemTeaser.SubType.MATCH_BACKGROUND) || matchWrapper.hasRelatedArticle(FeedItemTeaser.SubType.MATCH_REVIEW)) {
            displayRelatedArticle(matchWrapper);
        } else {
            displayDetailLink(matchWrapper);
        }
    }

    public void displayLiveMatch(MatchWrapper matchWrapper) {
        // A missing score counts as 0, so a null home score and an away score of 1 display as 0-1.
        final int homeTeamScore = matchWrapper.getHomeTeamScore() != null ? matchWrapper.getHomeTeamScore().getScore() : 0;
        final int awayTeamScore = matchWrapper.getAwayTeamScore() != null ? matchWrapper.getAwayTeamScore().getScore() : 0;
        // The score is red for suspended and normal live play and not red during penalties; the
        // title background follows the same three cases.
        final boolean isScoreDisplayedInRed;
        if (matchWrapper.isInPenaltyPhase()) {
            // During penalties the aggregate text uses the variant that includes penalties.
            reasonOfWinText.setText(MatchWrapperHelper.buildAggregateString(getContext(), matchWrapper, MatchWrapper.AggregateType.AGGREGATE_SHORT_WITH_PENALTIES));
        } else {
            reasonOfWinText.setText(MatchWrapperHelper.buildAggregateString(getContext(), matchWrapper, MatchWrapper.AggregateType.AGGREGATE_SHORT));
        }
        if (matchWrapper.isSuspended()) {
            scoreView.setTitleBackground(R.drawable.bg_live_score_suspended);
            isScoreDisplayedInRed = true;
        } else if (matchWrapper.isInPenaltyPhase()) {
            scoreView.setTitleBackground(android.R.color.transparent);
            isScoreDisplayedInRed = false;
        } else {
            scoreView.setTitleBackground(R.drawable.bg_live_score);
            isScoreDisplayedInRed = true;
        }
        scoreView.setMatchScore(homeTeamScore, awayTeamScore, isScoreDisplayedInRed);

        // The colour is set before the minute text; displayMatchState later turns it white if it
        // writes a state message.
        detailText.setTextColor(liveColor);
        displayLiveDetailText(matchWrapper);
        displayPenalty(matchWrapper);
        displayBroadcasters(matchWrapper.getBroadcasters());
        // Among live statuses, only SUSPENDED produces a message here; for any other status the
        // switch leaves message null, and the minute text from displayLiveDetailText stays.
        displayMatchState(matchWrapper.getStatus());
    }

    public void displayPostMatch(MatchWrapper matchWrapper) {
        // After the match the reason line uses the aggregate variant that includes how the tie was
        // won.
        reasonOfWinText.setText(MatchWrapperHelper.buildAggregateString(getContext(), matchWrapper, MatchWrapper.AggregateType.AGGREGATE_SHORT_WITH_REASON));

        // The score is written only when both sides have one; otherwise the score view keeps its
        // reset state.
        if (matchWrapper.getHomeTeamScore() != null && matchWrapper.getAwayTeamScore() != null) {
            scoreView.setMatchScore(matchWrapper.getHomeTeamScore().getScore(), matchWrapper.getAwayTeamScore().getScore(), false);
        }

        // Penalties are drawn before the detail item so the card height is settled for this
        // render.
        displayPenalty(matchWrapper);

        // The post-match detail area shows exactly one item, in this priority: abandoned state,
        // then highlights when a video exists and media rights allow, then live reporting, then a match report, then
        // the details link.
        if (matchWrapper.isAbandoned()) {
            displayMatchState(matchWrapper.getStatus());
        } else if (matchWrapper.hasHighlightsVideo() && matchWrapper.getMediaAccessRights() != null && matchWrapper.getMediaAccessRights().isAvailable()) {
            displayHighlightVideos(matchWrapper);
        } else if (matchWrapper.isReporterAvailable()) {
            displayLiveReporting();
        } else if (matchWrapper.hasRelatedArticle(FeedItemTeaser.SubType.MATCH_REPORT)) {
            displayRelatedArticle(matchWrapper);
        } else {
            displayDetailLink(matchWrapper);
        }
    }

    /**
     * Toggles the subscription for this match id, reading its state at click time, and confirms
     * with a short Snackbar anchored to the tapped view.
     */
    private void handleSubscribePushNotification(View view, final MatchWrapper matchWrapper) {
        if (PushwooshHelper.isMatchRegistered(getContext(), matchWrapper.getId())) {
            PushwooshHelper.unregisterMatch(getContext(), matchWrapper.getId());
            Snackbar.make(view, getContext().getString(R.string.core_lib_match_detail_push_unsubscribed), Snackbar.LENGTH_SHORT).show();
        } else {
            PushwooshHelper.registerMatch(getContext(), matchWrapper.getId());
            Snackbar.make(view, getContext().getString(R.string.core_lib_match_detail_push_subscribed), Snackbar.LENGTH_SHORT).show();
        }
    }

    /**
     * A fresh menu is inflated on every tap. The subscribe item is removed unless the match is
     * upcoming or live. When the match is already registered the item is retitled to
     * "unsubscribe", which matches the toggle in handleSubscribePushNotification. The null check
     * covers a menu resource without that item.
     */
    private void showPopupMenu(final MatchWrapper matchWrapper, final View view, PopupMenu.OnMenuItemClickListener onMenuItemClickListener) {
        PopupMenu popupMenu = new PopupMenu(getContext(), view);
        popupMenu.inflate(R.menu.menu_small_matchview);

        if (!matchWrapper.isUpcoming() && !matchWrapper.isLive()) {
            popupMenu.getMenu().removeItem(R.id.menu_all_matches_subscribe_pn);
        } else {
            if (PushwooshHelper.isMatchRegistered(getContext(), matchWrapper.getId())) {
                MenuItem unsubscribeMenuItem = popupMenu.getMenu().findItem(R.id.menu_all_matches_subscribe_pn);
                if (unsubscribeMenuItem != null) {
                    unsubscribeMenuItem.setTitle(R.string.core_lib_unsubscribe_match);
                }
            }
        }

        popupMenu.setOnMenuItemClickListener(onMenuItemClickListener);

        popupMenu.show();
    }

    /**
     * Builds an off-screen MatchView for the share image. It is measured at exactly the screen
     * width with unconstrained height, then laid out at the origin, so it has a real size before
     * ShareHelper renders it. The share text is the sharing text, a space, then the web reference.
     */
    private void handleShare(final MatchWrapper matchWrapper) {
        final String shareText = matchWrapper.getSharingText(getContext());

        MatchView matchView = new MatchView(getContext());

        int widthSpecs = MeasureSpec.makeMeasureSpec(UiHelper.getScreenWidth(), MeasureSpec.EXACTLY);
        int heightSpecs = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);

        matchView.displayMatchWrapper(matchWrapper, false, true);
        matchView.setLayoutParams(new ViewGroup.LayoutParams(widthSpecs, heightSpecs));
        // measure must run before layout, because layout uses the measured width and height.
        matchView.measure(widthSpecs, heightSpecs);
        matchView.layout(0, 0, matchView.getMeasuredWidth(), matchView.getMeasuredHeight());

        ShareHelper.shareImageWithText(matchView, shareText + " " + matchWrapper.getWebReference(), "", false);
    }

    /**
     * The opener is given the LINEUPS tab, so tapping this text opens match detail on the line-ups
     * tab.
     */
    private void displayLineUpText(@NonNull MatchWrapper matchWrapper) {
        lineUpText.setVisibility(VISIBLE);
        detailText.setVisibility(View.GONE);
        UefaCoreConfiguration.get().getMatchDetailOpener().handleMatchDetailOpening(lineUpText, matchWrapper, CoreMatchDetailFragment.Tab.LINEUPS, true);
    }

    /**
     * Only four statuses produce a message; postponed and cancelled also replace the match time in
     * the score view. Any other status leaves detailText untouched.
     */
    private void displayMatchState(final MatchStatusModel matchStatus) {
        String message = null;
        switch (matchStatus) {
            case SUSPENDED:
                message = getContext().getString(R.string.core_lib_match_card_state_message_suspended);
                break;
            case ABANDONED:
                message = getContext().getString(R.string.core_lib_match_card_state_message_abandoned);
                break;
            case POSTPONED:
                message = getContext().getString(R.string.core_lib_match_card_state_message_postponed);
                scoreView.setMatchTime("\u2014", -1);
                break;
            case CANCELED:
                message = getContext().getString(R.string.core_lib_match_card_state_message_cancelled);
                scoreView.setMatchTime("\u2014", -1);
                break;
        }

        // The text is shown and coloured white only when a message was chosen.
        if (message != null) {
            detailText.setVisibility(View.VISIBLE);
            detailText.setTextColor(Color.WHITE);
            detailText.setText(message);
        }
    }

    /**
     * Priority: half-time, with the extra-time abbreviation in front during extra time; then
     * penalties; then the minute string, also prefixed during extra time; otherwise the text is
     * cleared. In extra time a minute string "105'" becomes the abbreviation, a space, then
     * "105'".
     */
    private void displayLiveDetailText(@NonNull MatchWrapper matchWrapper) {
        final String minuteDisplayString = matchWrapper.getMinuteDisplayString();
        final boolean inExtraTime = matchWrapper.isInExtraTime();
        if (matchWrapper.isInHalfTimeBreak()) {
            if (inExtraTime) {
                detailText.setText(getContext().getString(R.string.core_lib_extra_time_abbrevation).concat(" ")
                        .concat(getContext().getString(R.string.core_lib_all_matches_card_half_time)));
            } else {
                detailText.setText(getContext().getString(R.string.core_lib_all_matches_card_half_time));
            }
        } else if (matchWrapper.isInPenaltyPhase()) {
            detailText.setText(getContext().getString(R.string.core_lib_match_card_penalties));
        } else if (!TextUtils.isEmpty(minuteDisplayString)) {
            if (inExtraTime) {
                detailText.setText(getContext().getString(R.string.core_lib_extra_time_abbrevation).concat(" ").concat(minuteDisplayString));
            } else {
                detailText.setText(minuteDisplayString);
            }
        } else {
            detailText.setText(null);
        }
    }

    /**
     * A missing article or subtype falls back to the details link. A subtype outside the three
     * cases leaves the text as it was. The click reads the article id from the wrapper at tap time
     * and opens it with its publication date shown.
     */
    private void displayRelatedArticle(@NonNull MatchWrapper matchWrapper) {
        if (matchWrapper.getRelatedArticle() != null && matchWrapper.getRelatedArticle().getSubType() != null) {
            switch (matchWrapper.getRelatedArticle().getSubType()) {
                case MATCH_BACKGROUND:
                    detailText.setText(R.string.core_lib_all_matches_background);
                    break;
                case MATCH_REPORT:
                    detailText.setText(R.string.core_lib_all_matches_report);
                    break;
                case MATCH_REVIEW:
                    detailText.setText(R.string.core_lib_all_matches_preview);
                    break;
            }
            detailText.setBackgroundResource(ThemeHelper.getDrawableAttributeRes(getContext(), R.attr.core_border_selector, R.drawable.default_border_selector));
            detailText.setTextColor(prePostColor);
            detailText.setOnClickListener(view -> {
                BaseActivity baseActivity = ContextHelper.getBaseActivity(getContext());
                ArticleDetailParams params = new ArticleDetailParams.Builder()
                        .articleId(matchWrapper.getRelatedArticle().getId())
                        .displayPublicationDate(true)
                        .build();
                UefaCoreConfiguration.get().getArticleDetailOpener().openArticle(baseActivity, params);
            });
        } else {
            displayDetailLink(matchWrapper);
        }
    }

    /**
     * The opener attaches the match detail click to detailText, which gets the upper-cased
     * "details" label and the theme border so it looks tappable.
     */
    private void displayDetailLink(@NonNull MatchWrapper matchWrapper) {
        UefaCoreConfiguration.get().getMatchDetailOpener().handleMatchDetailOpening(detailText, matchWrapper, true);

        detailText.setTextColor(prePostColor);
        detailText.setText(getContext().getString(R.string.core_lib_all_matches_card_details).toUpperCase());
        detailText.setBackgroundResource(ThemeHelper.getDrawableAttributeRes(getContext(), R.attr.core_border_selector, R.drawable.default_border_selector));
    }

    /**
     * Repeats the highlights check from displayPostMatch and returns early if it fails, leaving
     * detailText as resetViews left it.
     */
    private void displayHighlightVideos(@NonNull MatchWrapper matchWrapper) {
        final ContentTeaser highlightsVideo = matchWrapper.getHighlightsVideo();
        final boolean availabilityForHighlights = matchWrapper.getMediaAccessRights() != null && matchWrapper.getMediaAccessRights().isAvailable();
        if (!matchWrapper.hasHighlightsVideo() || !availabilityForHighlights) {
            return;
        }

        detailText.setTextColor(prePostColor);
        detailText.setText(getContext().getString(R.string.core_lib_match_card_watch_highlights).toUpperCase());
        // setCompoundDrawables draws a drawable using the bounds already set on it, which is why a
        // non-null icon gets explicit square bounds from the icon size dimension.
        Drawable highlightIcon = ContextCompat.getDrawable(getContext(), R.drawable.ic_watch_live);
        UiHelper.tintDrawable(prePostColor, highlightIcon);
        if (highlightIcon != null) {
            int size = getResources().getDimensionPixelSize(R.dimen.all_matches_card_higlights_icon_size);
            highlightIcon.setBounds(0, 0, size, size);
        }
        detailText.setCompoundDrawables(highlightIcon, null, null, null);
        detailText.setCompoundDrawablePadding(drawablePadding);
        detailText.setBackgroundResource(ThemeHelper.getDrawableAttributeRes(getContext(), R.attr.core_border_selector, R.drawable.default_border_selector));
        // The video teaser is captured before the listener is set, so a tap opens the highlights
        // from this render.
        detailText.setOnClickListener(view -> UefaCoreConfiguration.get().getVideosOpener().openVideoOrHighlights(getContext(), highlightsVideo, null));
    }

    /**
     * Penalty scores show only when shouldDisplayPenalty holds. The last argument tells the score
     * view whether penalties are still being taken. The card then grows to the penalty height
     * until the next resetViews.
     */
    private void displayPenalty(@NonNull MatchWrapper matchWrapper) {
        if (shouldDisplayPenalty(matchWrapper)
                && matchWrapper.getHomeTeamScore() != null
                && matchWrapper.getAwayTeamScore() != null) {
            scoreView.setPenaltyScore(String.valueOf(matchWrapper.getHomeTeamScore().getPenaltyScore()),
                    String.valueOf(matchWrapper.getAwayTeamScore().getPenaltyScore()), matchWrapper.isInPenaltyPhase());

            setTeaserHeight(getResources().getDimensionPixelSize(R.dimen.all_matches_card_height_penalty));
        }
    }

    /**
     * A null or empty list leaves the button hidden, as resetViews left it.
     */
    private void displayBroadcasters(@Nullable final List<MatchBroadcaster> matchBroadcasters) {
        if (matchBroadcasters == null || matchBroadcasters.isEmpty()) {
            return;
        }

        broadcastersButton.setVisibility(VISIBLE);
        // The button's current icon is tinted with prePostColor and set back on the button.
        Drawable broadcastersIcon = broadcastersButton.getDrawable();
        if (broadcastersIcon != null) {
            UiHelper.tintDrawable(prePostColor, broadcastersIcon);
            broadcastersButton.setImageDrawable(broadcastersIcon);
        }

        // The comma-separated text is built once per render; each tap builds a new tooltip,
        // anchored to the right of the button, that closes on a touch inside or outside it or
        // after BROADCASTERS_TOOLTIP_DISPLAY_TIME_MS.
        final String broadcastersText = MatchBroadcaster.createCommaSeparatedText(matchBroadcasters);
        broadcastersButton.setOnClickListener(view -> {
            final Tooltip.Builder tooltipBuilder = new Tooltip.Builder(1000).anchor(view, Tooltip.Gravity.RIGHT)
                    .closePolicy(new Tooltip.ClosePolicy().insidePolicy(true, false).outsidePolicy(true, false), BROADCASTERS_TOOLTIP_DISPLAY_TIME_MS)
                    .text(broadcastersText)
                    .withArrow(true)
                    .withOverlay(false)
                    .withStyleId(R.style.MatchBroadcastersTooltipStyle);
            Tooltip.make(getContext(), tooltipBuilder.build()).show();
        });
    }

    /**
     * Any running animation is cleared before a new blink starts. detailText is hidden so the live
     * reporting section takes the detail area.
     */
    private void displayLiveReporting() {
        liveReportingIndicator.clearAnimation();
        liveReportingSection.setVisibility(View.VISIBLE);
        Animator.blinkView(liveReportingIndicator);
        detailText.setVisibility(View.GONE);
    }

    /**
     * Public and static so other callers can apply the same rule. True when there is a penalty
     * score or penalties are under way, and both team scores exist.
     */
    public static boolean shouldDisplayPenalty(@NonNull MatchWrapper matchWrapper) {
        return (matchWrapper.hasPenaltyScore() || matchWrapper.isInPenaltyPhase())
                && matchWrapper.getHomeTeamScore() != null
                && matchWrapper.getAwayTeamScore() != null;
    }

    /**
     * Changes the height on the current layout params in place; the constructor sets params, so
     * they exist.
     */
    private void setTeaserHeight(final int heightInPixel) {
        getLayoutParams().height = heightInPixel;
    }
}
