/*
 * Feed card that pages through match days with a ViewPager and tab strip. It sizes the pager to
 * fit the selected day's match cards and tints the header when that day is live.
 * displayFeedItemTeaser keeps the AllMatchesTeaser, sorts its matches, restores or picks the
 * current page, and sets the first height without animation. After that, page selections and match
 * updates pushed from the MatchUpdateObservable resize the pager with a short animation. The
 * teaser stores the selected page across recycling, and the radio label acts as a play/pause
 * toggle through MainActivity.
 */
package com.bradara.ucl.ui.homefeed;

import android.animation.ValueAnimator;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.widget.TextView;

import com.bradara.ucl.R;
import com.bradara.ucl.helper.ContextHelper;
import com.bradara.ucl.rest.helper.MatchWrapper;
import com.bradara.ucl.rest.model.AllMatchesTeaser;
import com.bradara.ucl.rest.model.FeedItemTeaser;
import com.bradara.ucl.ui.MainActivity;
import com.bradara.ucl.ui.allmatches.AllMatchesCardPagerAdapter;
import com.bradara.ucl.ui.allmatches.AllMatchesDayItem;
import com.bradara.ucl.ui.allmatches.MatchUpdateObservable;
import com.bradara.ucl.ui.allmatches.MatchUpdateObserver;
import com.bradara.ucl.ui.card.FeedItemTeaserCardViewHolder;
import com.bradara.ucl.ui.view.CenterTabLayout;

import java.util.List;

public class AllMatchesCardViewHolder extends FeedItemTeaserCardViewHolder
        implements ViewPager.OnPageChangeListener, MainActivity.RadioStatusCallback, MatchUpdateObserver {


    /**
     * Length of the height animation in milliseconds.
     */
    private static final long ANIMATION_DURATION = 200L;
    /**
     * False until the first display has sized the pager, so that first height snaps into place.
     * Nothing in this class sets it back to false, so a reused holder animates from its previous
     * height.
     */
    private boolean animationEnabled = false;

    ViewPager viewPager;
    CenterTabLayout tabLayout;
    TextView titleText;
    TextView liveText;
    TextView liveRadio;

    int liveColor;
    int defaultColor;
    int defaultCardHeight;
    int penaltyCardHeight;
    int drawablePadding;

    private AllMatchesTeaser allMatchesTeaser;
    private AllMatchesCardPagerAdapter adapter;
    /**
     * The same listener serves every radio state; it reaches MainActivity through the context and
     * does nothing if the context yields none.
     */
    private final View.OnClickListener radioClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            MainActivity mainActivity = ContextHelper.getMainActivity(getContext());
            if (mainActivity != null) {
                mainActivity.togglePlayPause();
            }
        }
    };

    private AllMatchesCardViewHolder(View itemView, MatchUpdateObservable matchUpdateObservable) {
        super(itemView);
        // The adapter and the tab wiring are built once per holder and reused; later displays only
        // replace the adapter's day items.
        adapter = new AllMatchesCardPagerAdapter(getContext(), matchUpdateObservable);
        viewPager.setAdapter(adapter);
        tabLayout.setupWithViewPager(viewPager);
        matchUpdateObservable.addAllMatchesObserver(this);
    }

    public static AllMatchesCardViewHolder create(ViewGroup parent, MatchUpdateObservable matchUpdateObservable) {
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.card_all_matches, parent, false);
        return new AllMatchesCardViewHolder(view, matchUpdateObservable);
    }

    @Override
    public void onViewRecycled() {
        super.onViewRecycled();
        if (allMatchesTeaser != null) {
            // Saving the page in the teaser lets a later display of the same teaser reopen the day
            // the user left.
            allMatchesTeaser.setViewPagerCurrentPosition(viewPager.getCurrentItem());
        }
    }

    @Override
    public void displayFeedItemTeaser(FeedItemTeaser feedItemTeaser) {
        allMatchesTeaser = (AllMatchesTeaser) feedItemTeaser.getTeaser();
        displayAllMatchesTeaser(allMatchesTeaser);
    }

    private void displayAllMatchesTeaser(AllMatchesTeaser allMatchesTeaser) {
        final MainActivity mainActivity = ContextHelper.getMainActivity(getContext());
        if (mainActivity != null) {
            mainActivity.setRadioStatusCallback(this);
        }

        allMatchesTeaser.sortMatchesByStatus();

        // Removing before adding keeps the holder registered only once, even when display runs
        // many times on the same pager.
        viewPager.removeOnPageChangeListener(this);
        viewPager.addOnPageChangeListener(this);

        // A stored position of -1, or one past the end such as 5 when only 3 days exist, is
        // replaced with the teaser's nearest day.
        if (allMatchesTeaser.getViewPagerCurrentPosition() == -1 ||
                allMatchesTeaser.getViewPagerCurrentPosition() >= allMatchesTeaser.getDayItems().size()) {
            allMatchesTeaser.setViewPagerCurrentPosition(allMatchesTeaser.getNearestDayItem());
        }

        // The day items must reach the adapter before setCurrentItem and before the height is
        // worked out, because calculateHeight reads them back from the adapter.
        adapter.setDayItems(allMatchesTeaser.getDayItems());
        viewPager.setCurrentItem(allMatchesTeaser.getViewPagerCurrentPosition());
        setViewPagerHeight(allMatchesTeaser.getViewPagerCurrentPosition());
        updateLiveIndication(allMatchesTeaser.isLive(allMatchesTeaser.getViewPagerCurrentPosition()));

        animationEnabled = true;
        checkRadioAvailability();
    }

    private void checkRadioAvailability() {
        final MainActivity mainActivity = ContextHelper.getMainActivity(getContext());
        if (mainActivity != null) {
            mainActivity.checkForRadioAvailable();
        }
    }

    /**
     * Sums per-card heights for the day at position: finished matches with penalty scores count as
     * penaltyCardHeight and all others as defaultCardHeight. For example, 3 normal cards and 1
     * penalty card at 100 and 130 px give 3*100 + 130 = 430. Returns 0 when the adapter has no day
     * items or the position is past the end.
     */
    private int calculateHeight(int position) {
        int result = 0;

        List<AllMatchesDayItem> dayItemList = adapter.getDayItems();
        if (dayItemList != null && position < dayItemList.size()) {
            int penaltyCardCount = 0;
            int defaultCardCount = 0;

            for (MatchWrapper matchWrapper : dayItemList.get(position).getMatchWrapperList()) {
                boolean isPenaltyCard = matchWrapper.isFinished() && matchWrapper.hasPenaltyScores();
                if (isPenaltyCard) {
                    penaltyCardCount++;
                }
                if (!isPenaltyCard) {
                    defaultCardCount++;
                }
            }

            result = defaultCardHeight * defaultCardCount + penaltyCardHeight * penaltyCardCount;
        }

        return result;
    }

    private void setViewPagerHeight(int position) {
        int endValue = calculateHeight(position);

        if (animationEnabled) {
            // Animates from the current layout height; each frame calls requestLayout, since
            // changing the height field alone does not remeasure the pager.
            final ValueAnimator heightAnimator = ValueAnimator.ofInt(viewPager.getLayoutParams().height, endValue);
            heightAnimator.setInterpolator(new AccelerateInterpolator());
            heightAnimator.setDuration(ANIMATION_DURATION);
            heightAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator valueAnimator) {
                    viewPager.getLayoutParams().height = (Integer) valueAnimator.getAnimatedValue();
                    viewPager.requestLayout();
                }
            });
            heightAnimator.start();
        } else {
            viewPager.getLayoutParams().height = endValue;
        }
    }

    private void updateLiveIndication(boolean isLive) {
        if (isLive) {
            liveText.setVisibility(View.VISIBLE);
            titleText.setBackgroundColor(liveColor);
            tabLayout.setBackgroundColor(liveColor);
        } else {
            liveText.setVisibility(View.GONE);
            titleText.setBackgroundColor(defaultColor);
            tabLayout.setBackgroundColor(defaultColor);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // Ignores selections before a teaser is bound. Otherwise it records the page so it
        // outlasts recycling, then resizes with animation and refreshes the live tint for the new
        // day.
        if (allMatchesTeaser != null) {
            allMatchesTeaser.setViewPagerCurrentPosition(position);
            setViewPagerHeight(position);
            updateLiveIndication(allMatchesTeaser.isLive(position));
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onMatchUpdated(MatchWrapper matchWrapper) {
        if (allMatchesTeaser != null) {
            // Replaces the match by id in every day whose list holds it, where a null index means
            // the day lacks it. Live state and height are then worked out again for the current
            // page, because the match may have gone live, finished or gained penalties.
            for (AllMatchesDayItem dayItem : allMatchesTeaser.getDayItems()) {
                Integer index = dayItem.indexOf(matchWrapper.getId());
                if (index != null) {
                    dayItem.getMatchWrapperList().set(index, matchWrapper);
                }
            }
            updateLiveIndication(allMatchesTeaser.isLive(allMatchesTeaser.getViewPagerCurrentPosition()));
            setViewPagerHeight(allMatchesTeaser.getViewPagerCurrentPosition());
        }
    }

    @Override
    public void onRadioStatusChanged(boolean loaded, boolean playing) {
        // When the radio is not loaded, the label is hidden and its listener removed, so taps
        // cannot toggle playback. When it is loaded, the icon and text show whether it is playing.
        if (loaded) {
            liveRadio.setVisibility(View.VISIBLE);
            liveRadio.setOnClickListener(radioClickListener);
            if (playing) {
                setIconAndText(R.drawable.ic_all_matches_live_radio_pause, R.string.all_matches_card_live_radio_on);
            } else {
                setIconAndText(R.drawable.ic_all_matches_live_radio_play, R.string.all_matches_card_live_radio_off);
            }
        } else {
            liveRadio.setVisibility(View.GONE);
            liveRadio.setOnClickListener(null);
        }
    }

    private void setIconAndText(int id, int stringId) {
        final Drawable drawable = ContextCompat.getDrawable(getContext(), id);
        // Bounds must be set here because setCompoundDrawables, unlike the WithIntrinsicBounds
        // variant, draws with the drawable's existing bounds.
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        liveRadio.setCompoundDrawables(drawable, null, null, null);
        liveRadio.setCompoundDrawablePadding(drawablePadding);
        liveRadio.setText(stringId);
    }
}
