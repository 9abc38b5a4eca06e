/*
 * Renders an all-matches card: a tabbed view pager of match days whose height follows the matches
 * on the selected day, with a live marker, a round title, a radio play/pause control and a notice
 * when highlights can't be watched yet. Binding stores the wrapper, attaches the pager adapter,
 * restores or picks the selected day and asks the activity for radio status. After that, three
 * callbacks drive updates: page selection, match updates from the shared observable and radio
 * status from the activity. The wrapper's stored pager position is the state that survives
 * recycling; it is written on page selection and on recycle, and read on the next bind.
 */
package com.bradara.android.core.ui.allmatches;

import android.animation.ValueAnimator;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindColor;
import butterknife.BindDimen;
import butterknife.BindView;

import com.bradara.android.core.R;
import com.bradara.android.core.base.UefaCoreConfiguration;
import com.bradara.android.core.component.data.LegNumberModel;
import com.bradara.android.core.helper.Competition;
import com.bradara.android.core.helper.CompetitionHelper;
import com.bradara.android.core.helper.ContextHelper;
import com.bradara.android.core.helper.HighlightVideosHelper;
import com.bradara.android.core.helper.MatchWrapper;
import com.bradara.android.core.helper.UiHelper;
import com.bradara.android.core.rest.model.AllMatchesTeaser;
import com.bradara.android.core.rest.model.feeditem.FeedItemTeaser;
import com.bradara.android.core.ui.base.BaseActivity;
import com.bradara.android.core.ui.base.RadioStatusCallback;
import com.bradara.android.core.ui.card.FeedItemTeaserCardViewHolder;
import com.bradara.android.core.ui.view.CenterTabLayout;

import java.util.Date;
import java.util.List;

public class AllMatchesCardViewHolder extends FeedItemTeaserCardViewHolder implements
        ViewPager.OnPageChangeListener,
        MatchUpdateObserver,
        RadioStatusCallback {

    /**
     * Character limit above which a live card drops the leg suffix from its title.
     */
    public static final long MAX_TITLE_LENGTH = 28;
    /**
     * Duration in milliseconds of the pager height animation.
     */
    public static final long ANIMATION_DURATION = 200;
    /**
     * Value of the wrapper's stored position that means no day has been chosen yet.
     */
    private static final long NO_PERSISTED_POSITION = -1;
    /**
     * One pager adapter per holder, reused across binds and detached from the pager on recycle.
     */
    public AllMatchesCardPagerAdapter adapter;
    @BindView(R.id.card_all_matches_viewpager)
    public ViewPager viewPager;
    @BindView(R.id.tab_layout)
    public CenterTabLayout tabLayout;
    @BindView(R.id.card_all_matches_title_text)
    public TextView titleText;
    @BindView(R.id.card_all_matches_live_text)
    public TextView liveText;
    @BindView(R.id.card_all_matches_live_radio_divider)
    public View liveRadioDivider;
    @BindView(R.id.card_all_matches_live_radio)
    public TextView liveRadio;
    @BindView(R.id.highlights_unavailable)
    public TextView unavailableHighlights;
    @BindColor(R.color.match_small_live_color)
    public int liveColor;
    @BindColor(R.color.match_score_background)
    public int defaultColor;
    @BindDimen(R.dimen.all_matches_card_height)
    public int defaultCardHeight;
    @BindDimen(R.dimen.all_matches_card_height_penalty)
    public int penaltyCardHeight;
    @BindDimen(R.dimen.base_padding)
    public int drawablePadding;
    @BindDimen(R.dimen.all_matches_card_live_indicator_size)
    public int liveIndicatorSize;
    @BindDimen(R.dimen.all_matches_card_radio_play_icon_width)
    public int playIconWidth;
    @BindDimen(R.dimen.all_matches_card_radio_play_icon_height)
    public int playIconHeight;
    /**
     * Wrapper currently shown; null until the first bind, in which case the callbacks do nothing.
     */
    @Nullable
    public BaseAllMatchesWrapper allMatchesWrapper;
    /**
     * Competition text colour, resolved once on the first bind that finds a competition and reused
     * for later binds and for tinting the radio icon.
     */
    @ColorInt
    @Nullable
    public Integer generalLightColor = null;
    /**
     * False until the first display completes, so the first height is set at once; later height
     * changes animate.
     */
    public boolean animationEnabled = false;
    /**
     * Last radio availability reported by the activity; while true, the highlights notice stays
     * hidden.
     */
    public boolean isRadioAvailable = false;
    @Nullable
    public AllMatchesTeaser allMatchesTeaser;

    public AllMatchesCardViewHolder(@NonNull final View view, MatchUpdateObservable matchUpdateObservable) {

        // liveText and liveIndicatorSize are used right below, so the views and dimensions must
        // already be bound when super(view) returns.
        super(view);


        adapter = new AllMatchesCardPagerAdapter(getContext(), matchUpdateObservable);
        // Registers this holder so onMatchUpdated receives match changes from the shared
        // observable.
        matchUpdateObservable.addAllMatchesObserver(this);

        final Drawable liveDrawable = ContextCompat.getDrawable(getContext(),
                R.drawable.ic_all_matches_card_live_indicator);
        if (liveDrawable != null) {
            // Compound drawables draw only within their bounds, so the indicator gets an explicit
            // square of liveIndicatorSize pixels.
            liveDrawable.setBounds(0, 0, liveIndicatorSize, liveIndicatorSize);
        }

        liveText.setCompoundDrawables(liveDrawable, null, null, null);
    }

    public static AllMatchesCardViewHolder create(final ViewGroup parent, MatchUpdateObservable matchUpdateObservable) {

        // attachToRoot is false because the RecyclerView attaches the item view itself.
        final View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.card_all_matches, parent, false);
        return new AllMatchesCardViewHolder(view, matchUpdateObservable);
    }

    @Override
    public void onPageScrolled(final int position, final float positionOffset,
                               final int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(final int position) {

        if (allMatchesWrapper != null) {
            // The position is stored so a recycled and rebound card reopens on the same day.
            allMatchesWrapper.setViewPagerCurrentPosition(position);
            // Height, live marker, highlights notice and title all depend on the selected day, so
            // each is refreshed here.
            setViewPagerHeight(position);
            updateLiveIndication(allMatchesWrapper.isLive(position));
            showUnavailableHighlightsIfNeeded(allMatchesWrapper, position, isRadioAvailable);
            if (allMatchesTeaser != null) {
                setTitle(allMatchesTeaser, allMatchesWrapper);
            }
        }
    }

    @Override
    public void onPageScrollStateChanged(final int state) {
    }

    @Override
    public void onMatchUpdated(final MatchWrapper matchWrapper) {

        if (allMatchesWrapper != null) {

            // A match can occur in several days, so every day is scanned and each occurrence is
            // replaced with the updated wrapper.
            for (int i = 0; i < allMatchesWrapper.getDayItems().size(); i++) {

                final AllMatchesDayItem dayItem = allMatchesWrapper.getDayItems().get(i);

                // indexOf returns null when the day does not hold this match id, and such a day is
                // skipped.
                Integer matchIndex = dayItem.indexOf(matchWrapper.getId());
                if (matchIndex != null) {
                    dayItem.getMatchWrapperList().set(matchIndex, matchWrapper);
                    // Only update if the view is shown on the device.
                    if (viewPager.getCurrentItem() == i) {
                        // Only the page on screen gets its highlights notice refreshed; other
                        // pages are handled when they are selected.
                        showUnavailableHighlightsIfNeeded(allMatchesWrapper, i, isRadioAvailable);
                    }
                }

            }

            // The update may change the live state or penalty display of the current day, so the
            // marker and height are recomputed.
            updateLiveIndication(allMatchesWrapper.isLive(allMatchesWrapper.getViewPagerCurrentPosition()));
            setViewPagerHeight(allMatchesWrapper.getViewPagerCurrentPosition());
        }
    }

    /**
     * Set up the ui of the ALL MATCHES card
     *
     * @param allMatchesWrapper All matches wrapper instance to display.
     */
    public void displayAllMatchesTeaser(final @NonNull BaseAllMatchesWrapper allMatchesWrapper) {

        // Must be set before the page-change listener is attached, because onPageSelected reads
        // it.
        this.allMatchesWrapper = allMatchesWrapper;

        BaseActivity baseActivity = ContextHelper.getBaseActivity(getContext());

        // The competition comes from the first match of the first day, so at least one day with
        // one match is needed while the colour is unresolved.
        if (generalLightColor == null) {
            final Competition competition = CompetitionHelper
                    .getCompetition(UefaCoreConfiguration.get().getSupportedCompetitionList(),
                            allMatchesWrapper.getDayItems().get(0).getMatchWrapperList()
                                    .get(0).getCompetitionId());

            if (competition != null) {
                generalLightColor = ContextCompat.getColor(getContext(), competition.getTextColor());
                liveRadio.setTextColor(generalLightColor);
            }
        }
        // Register this card for radio status updates of the current activity.
        if (baseActivity != null) {
            baseActivity.addRadioStatusCallback(this);
        }

        // Sorting happens before setDayItems so the pages and height calculation see the sorted
        // order.
        allMatchesWrapper.sortMatchesByStatus();
        viewPager.setAdapter(adapter);
        tabLayout.setupWithViewPager(viewPager);
        // Removing first keeps a rebound holder from adding itself twice as a page-change
        // listener.
        viewPager.removeOnPageChangeListener(this);
        viewPager.addOnPageChangeListener(this);
        // Position has not been set yet OR current index is out of range
        // of the days within all matches
        if (allMatchesWrapper.getViewPagerCurrentPosition() == NO_PERSISTED_POSITION ||
                allMatchesWrapper.getViewPagerCurrentPosition() >= allMatchesWrapper.getDayItems().size()) {

            // Example: a stored position of 5 with only 3 days, or -1, is replaced by the index
            // from getNearestDayItem(0L).
            allMatchesWrapper.setViewPagerCurrentPosition(
                    allMatchesWrapper.getNearestDayItem(0L));
        }
        // The adapter needs the day items before setCurrentItem, otherwise the position would be
        // out of its count.
        adapter.setDayItems(allMatchesWrapper.getDayItems());

        viewPager.setCurrentItem(allMatchesWrapper.getViewPagerCurrentPosition());
        // animationEnabled is still false on the first bind, so this assigns the height directly
        // instead of animating.
        setViewPagerHeight(allMatchesWrapper.getViewPagerCurrentPosition());

        updateLiveIndication(allMatchesWrapper.isLive(allMatchesWrapper.getViewPagerCurrentPosition()));

        // Enable Animation
        animationEnabled = true;

        // The activity answers later through onRadioStatusChanged, which shows the radio control
        // and updates the highlights notice.
        checkRadioAvailability();
    }

    @Override
    public void displayFeedItemTeaser(final FeedItemTeaser feedItemTeaser) {

        // The cast throws ClassCastException if the teaser is not an AllMatchesTeaser.
        allMatchesTeaser = (AllMatchesTeaser) feedItemTeaser.getTeaser();
        allMatchesWrapper = allMatchesTeaser.getWrapper();

        // Without a wrapper the card is left as it was and no title is set.
        if (allMatchesWrapper != null) {
            displayAllMatchesTeaser(allMatchesWrapper);
            setTitle(allMatchesTeaser, allMatchesWrapper);
        }
    }

    @Override
    public void onViewRecycled() {

        if (allMatchesWrapper != null) {
            // Saving the shown page lets the next bind of this wrapper reopen on it.
            allMatchesWrapper.setViewPagerCurrentPosition(viewPager.getCurrentItem());
        }
        isRadioAvailable = false;
        // Detaching the adapter makes the ViewPager destroy its pages, which removes their match
        // observers from the shared observable.
        viewPager.setAdapter(null);


        super.onViewRecycled();
    }

    private void updateLiveIndication(final boolean isLive) {

        if (isLive) {
            liveText.setVisibility(View.VISIBLE);

        } else {
            liveText.setVisibility(View.GONE);
        }
    }

    private void setTitle(final @NonNull AllMatchesTeaser allMatchesTeaser,
                          final @NonNull BaseAllMatchesWrapper allMatchesWrapper) {

        final boolean isLive = allMatchesWrapper
                .isLive(allMatchesWrapper.getViewPagerCurrentPosition());

        // Example: a round named "Group stage" with leg 1 becomes "Group stage - " plus the leg-1
        // string; any other leg number adds nothing.
        String title = allMatchesTeaser.getRound().getDisplayName();
        if (allMatchesTeaser.getLegNumber() != null){
            if (LegNumberModel.FIRST.asInt() == allMatchesTeaser.getLegNumber()) {
                title += " - " + getContext().getString(R.string.core_lib_matchesdraws_tab_leg1);
            } else if (LegNumberModel.SECOND.asInt() == allMatchesTeaser.getLegNumber()) {
                title += " - " + getContext().getString(R.string.core_lib_matchesdraws_tab_leg2);
            }
        }

        // When live, a title longer than 28 characters falls back to the bare round name.
        if (isLive && title.length() > MAX_TITLE_LENGTH) {
            title = allMatchesTeaser.getRound().getDisplayName();
        }
        titleText.setText(title);
    }

    private void setViewPagerHeight(final int currentAdapterPosition) {
        final int newHeight = calculateHeight(currentAdapterPosition);

        // Animates from the current layout height to the new one over 200 ms, requesting a layout
        // on each frame.
        if (animationEnabled) {
            final ValueAnimator animator = ValueAnimator
                    .ofInt(viewPager.getLayoutParams().height, newHeight);
            animator.setInterpolator(new AccelerateInterpolator());
            animator.setDuration(ANIMATION_DURATION);
            animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(final ValueAnimator animation) {
                    viewPager.getLayoutParams().height = (Integer) animation.getAnimatedValue();
                    viewPager.requestLayout();
                }
            });
            animator.start();
        } else {
            // Without animation the height is assigned without calling requestLayout.
            viewPager.getLayoutParams().height = newHeight;
        }

    }

    /**
     * Shows or hides the radio controls depending on the radio status.
     */
    @Override
    public void onRadioStatusChanged(boolean radioAvailable, boolean isPlaying) {

        if (radioAvailable) {
            this.isRadioAvailable = true;
            liveRadioDivider.setVisibility(View.VISIBLE);
            liveRadio.setVisibility(View.VISIBLE);
            // A tap asks the activity to toggle play or pause.
            liveRadio.setOnClickListener(radioClickListener);

            // While playing, the pause icon and the on-text are shown; otherwise the play icon and
            // the off-text.
            if (isPlaying) {
                setIconAndText(R.drawable.ic_headphones_pause,
                        R.string.core_lib_all_matches_card_live_radio_on);
            } else {
                setIconAndText(R.drawable.ic_headphones_play,
                        R.string.core_lib_all_matches_card_live_radio_off);
            }

            // Both branches refresh the highlights notice, because radio availability decides
            // whether it may appear.
            if (allMatchesWrapper != null) {
                showUnavailableHighlightsIfNeeded(allMatchesWrapper,
                        viewPager.getCurrentItem(),
                        this.isRadioAvailable);
            }
        } else {
            this.isRadioAvailable = false;
            liveRadioDivider.setVisibility(View.GONE);
            liveRadio.setVisibility(View.GONE);
            liveRadio.setOnClickListener(null);


            if (allMatchesWrapper != null) {
                showUnavailableHighlightsIfNeeded(allMatchesWrapper,
                        viewPager.getCurrentItem(),
                        this.isRadioAvailable);
            }
        }
    }

    /**
     * Sets the drawable for radio Play/Pause.
     *
     * @param drawableId Drawable ID
     * @param stringId   String ID
     */
    private void setIconAndText(@DrawableRes int drawableId, @StringRes int stringId) {

        final Drawable playPauseDrawable = AppCompatResources.getDrawable(getContext(), drawableId);

        // Tint the icon with the competition color, if known
        if (generalLightColor != null) {
            UiHelper.tintDrawable(generalLightColor, playPauseDrawable);
        }

        if (playPauseDrawable != null) {
            // Compound drawables need explicit bounds, so the icon is sized to the configured
            // width and height.
            playPauseDrawable.setBounds(0, 0, playIconWidth, playIconHeight);
        }
        liveRadio.setCompoundDrawables(playPauseDrawable, null, null, null);
        liveRadio.setText(stringId);
    }

    /**
     * Asks the current activity to check whether the radio is available.
     */
    private void checkRadioAvailability() {

        BaseActivity baseActivity = ContextHelper.getBaseActivity(getContext());
        if (baseActivity != null) {
            // Does nothing when the context does not lead to a BaseActivity.
            baseActivity.checkRadioAvailability();
        }
    }

    private int calculateHeight(final int dayItemIndex) {

        int height = 0;
        final List<AllMatchesDayItem> dayItemList = adapter.getDayItems();
        // An index at or past the number of days yields 0.
        if (dayItemList == null || dayItemIndex >= dayItemList.size()) {
            return height;
        }
        final List<MatchWrapper> matches = dayItemList.get(dayItemIndex).getMatchWrapperList();

        // Example: three matches, one of them showing penalties, give 2 × defaultCardHeight +
        // penaltyCardHeight.
        for (final MatchWrapper matchWrapper : matches) {
            height += SmallMatchView.shouldDisplayPenalty(matchWrapper)
                    ? penaltyCardHeight
                    : defaultCardHeight;
        }

        return height;
    }

    /**
     * Toggles radio play/pause in the current activity.
     */
    public final View.OnClickListener radioClickListener = v -> {

        // Does nothing when the context does not lead to a BaseActivity.
        BaseActivity baseActivity = ContextHelper.getBaseActivity(getContext());
        if (baseActivity != null) {
            baseActivity.togglePlayPause();
        }
    };

    /**
     * Shows the TextView indicating that highlights can not be watched yet, if the radio is not available
     * and a match of the day item has highlights that are not available.
     *
     * @param allMatchesWrapper Wrapper class holding the match data
     * @param dayItemIndex      Position of the day item
     * @param isRadioAvailable  Indicates if the radio is available
     */
    private void showUnavailableHighlightsIfNeeded(final @NonNull BaseAllMatchesWrapper allMatchesWrapper,
                                                   final int dayItemIndex,
                                                   final boolean isRadioAvailable) {

        boolean highlightsUnavailable = false;
        Date date = null;

        // When the radio is available the notice stays hidden, whatever the matches.
        if (!isRadioAvailable) {
            for (final MatchWrapper matchWrapper : allMatchesWrapper.getDayItems()
                    .get(dayItemIndex).getMatchWrapperList()) {

                final boolean isMatchAvailable = matchWrapper.getMediaAccessRights() != null
                        && matchWrapper.getMediaAccessRights().isAvailable();

                // A match counts when it has a highlights video but its media rights are missing
                // or not available.
                if (matchWrapper.hasHighlightsVideo() && !isMatchAvailable) {

                    highlightsUnavailable = true;
                    // Clears any date from an earlier flagged match, so the date shown comes from
                    // the match where the scan stops.
                    date = null;

                    if (matchWrapper.getMediaAccessRights() != null) {

                        // The scan stops at the first flagged match that has rights; example: A
                        // flagged with no rights, then B flagged with availableAt T, shows T.
                        date = matchWrapper.getMediaAccessRights().getAvailableAt();
                        break;
                    }
                }
            }
        }

        // A flagged day with no date found shows the fixed midnight-availability text instead of a
        // styled date.
        if (highlightsUnavailable) {

            unavailableHighlights.setVisibility(View.VISIBLE);
            if (date != null) {
                final CharSequence spanned = HighlightVideosHelper.getStyledUnavailableAt(getContext(), date);
                unavailableHighlights.setText(spanned);
            } else {
                unavailableHighlights
                        .setText(getContext().getString(R.string.core_highlights_available_midnight));
            }
        } else {
            unavailableHighlights.setVisibility(View.GONE);
        }
    }

}
