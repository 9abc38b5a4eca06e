/*
 * Loads the player-of-the-week hub content through a chain of asynchronous requests and turns the
 * results into list items through PotwContentBuilder. loadContent stores the cache policy and
 * fetches the MVP status, and that status picks one of two paths. POTW statuses load the current
 * week poll and then the closed week polls before createPotwContent runs. POTM statuses load the
 * match polls and go to createPotmContent. The status and both poll results are kept in fields, so
 * later steps and direct calls to createPotwContent can rebuild items without new requests, and
 * every response handler returns early once the fragment is no longer added.
 */
package com.bradara.ucl.ui.playeroftheweek;

import com.bradara.ucl.R;
import com.bradara.ucl.helper.RequestHelper;
import com.bradara.ucl.rest.mvp.model.MatchPoll;
import com.bradara.ucl.rest.mvp.model.MatchPollsResponse;
import com.bradara.ucl.rest.mvp.model.MvpStatusResponse;
import com.bradara.ucl.rest.mvp.model.WeekPoll;
import com.bradara.ucl.rest.mvp.model.WeekPollsResponse;
import com.bradara.ucl.ui.base.BaseContentLoader;
import com.bradara.ucl.ui.base.BaseVoteParentFragment;
import com.bradara.ucl.ui.interfaces.PotwContent;

import java.util.Collections;
import java.util.Date;
import java.util.List;

import retrofit.RetrofitError;

public class PotwContentLoader extends BaseContentLoader<PotwContent>
        implements PotwRestLogic.MVPStatusResponseListener,
        PotwRestLogic.MatchPollsResponseListener,
        PotwRestLogic.WeekPollsResponseListener {

    /**
     * Kept from loadContent so every request in the chain, and any later updateContent call,
     * reuses the same cache policy.
     */
    private RequestHelper.CacheControl cacheControl;

    /**
     * Read by both content builders and by the fragment through getMvpStatus; it stays null until
     * the first status response arrives.
     */
    private MvpStatusResponse.Status mvpStatus;
    private WeekPoll currentWeekPoll;
    private WeekPollsResponse closedWeekPollsResponse;

    public PotwContentLoader(BaseVoteParentFragment fragment) {
        super(fragment, new PotwContentBuilder(fragment.getContext()));
    }

    /**
     * The constructor passes a PotwContentBuilder to the base class, so this cast holds for the
     * loader's whole life.
     */
    private PotwContentBuilder getContentBuilder() {
        return (PotwContentBuilder) contentBuilder;
    }

    @Override
    public void loadContent(RequestHelper.CacheControl cacheControl) {
        this.cacheControl = cacheControl;

        PotwRestLogic.loadMvpStatus(getContext(), cacheControl, this);
    }

    @Override
    public void onMvpStatusLoadingSuccess(MvpStatusResponse response) {
        if (!isFragmentAdded()) {
            return;
        }

        mvpStatus = response.getStatus();

        // Each listed status starts exactly one follow-up request. Any status outside these seven
        // reports an error and starts no request.
        switch (mvpStatus) {
            case POTW_UPCOMING:
            case POTW_VOTING:
            case POTW_RESULTS:
            case POTW_COUNTDOWN:
                PotwRestLogic.loadCurrentWeekPoll(getContext(), cacheControl, this);
                break;
            case POTM_UPCOMING:
            case POTM_VOTING:
            case POTM_COUNTDOWN:
                PotwRestLogic.loadPotmMatches(getContext(), cacheControl, this);
                break;
            default:
                onError("No POTW Implementation");
                break;
        }
    }

    @Override
    public void onMvpStatusError(RetrofitError error) {
        if (!isFragmentAdded()) {
            return;
        }

        onError(error.getMessage());
    }

    @Override
    public void onMatchPollsLoadingSuccess(MatchPollsResponse matchPollsResponse) {
        if (!isFragmentAdded()) {
            return;
        }

        // Match poll items replace whatever the builder held before, including items from an
        // earlier POTW load.
        clearContent();

        createPotmContent(matchPollsResponse);
    }

    @Override
    public void onMatchPollsError(RetrofitError error) {
        if (!isFragmentAdded()) {
            return;
        }

        onError(error.getMessage());
    }

    @Override
    public void onCurrentWeekPollLoadingSuccess(WeekPoll weekPoll) {
        if (!isFragmentAdded()) {
            return;
        }

        currentWeekPoll = weekPoll;

        // The POTW path needs both the current and the closed polls before building, so the second
        // request is chained here rather than started alongside the first.
        PotwRestLogic.loadClosedWeekPolls(getContext(), cacheControl, this);
    }

    /**
     * A failed current-week request does not end the chain: closed polls still load and the
     * content is built without a current poll. currentWeekPoll is cleared so no earlier poll is shown.
     */
    @Override
    public void onCurrentWeekPollError(RetrofitError error) {
        if (!isFragmentAdded()) {
            return;
        }

        currentWeekPoll = null;

        PotwRestLogic.loadClosedWeekPolls(getContext(), cacheControl, this);
    }

    @Override
    public void onClosedWeekPollsLoaded(WeekPollsResponse weekPollsResponse) {
        if (!isFragmentAdded()) {
            return;
        }

        closedWeekPollsResponse = weekPollsResponse;

        createPotwContent();
    }

    @Override
    public void onClosedWeekPollsError(RetrofitError error) {
        if (!isFragmentAdded()) {
            return;
        }

        // Content is still built from whatever poll data is held, so a failed showcase request
        // does not hide the current poll.
        createPotwContent();
    }

    /**
     * Adds the prizes item first. When closed polls are present, it then adds a title (only when a
     * context exists) and the showcase entries for the closed polls.
     */
    private void addPotwWinnerShowCase(WeekPollsResponse closedWeekPolls, WeekPoll currentWeekPoll) {
        getContentBuilder().addFantasticPrizesItem(getContext());

        if (closedWeekPolls != null) {
            List<WeekPoll> closedWeekPollsList = closedWeekPolls.getWeekPolls();
            WeekPoll.sortWeekPollAsc(closedWeekPollsList);

            // If the sorted list starts with a poll that has the current poll's id, that poll is
            // removed so the same week is not shown again in the showcase. For example, closed
            // polls [A, B] where A has the current id leave [B]. The removal acts on the list
            // returned by getWeekPolls.
            if (currentWeekPoll != null && !closedWeekPollsList.isEmpty() &&
                    currentWeekPoll.getId().equals(closedWeekPollsList.get(0).getId())) {
                closedWeekPollsList.remove(0);
            }

            if (getContext() != null) {
                getContentBuilder().addTitleItem(getContext().getString(R.string.gotw_winner_showcvase_title));
            }
            getContentBuilder().addWinnerShowcaseItems(closedWeekPollsList);
        }
    }

    private void onError(String message) {
        onError(message, true);
    }

    /**
     * With no context it returns without building anything and without reporting success or an
     * error.
     */
    private void createPotmContent(MatchPollsResponse matchPollsResponse) {
        if (getContext() == null) {
            return;
        }

        // Sorting fixes the card order and also decides which poll sits at index 0, whose open
        // date drives the countdown.
        Collections.sort(matchPollsResponse.getMatchPolls());

        switch (mvpStatus) {
            case POTM_UPCOMING:
            case POTM_VOTING:
                if (PotwHelper.get().shouldShowRulesCard(getContext())) {
                    getContentBuilder().addRulesCardItem();
                }
                getContentBuilder().addTitleItem(getContext().getString(R.string.potm_match_voting_title));
                addPotmContent(matchPollsResponse);
                contentCreated();
                break;
            case POTM_COUNTDOWN:
                getContentBuilder().addCountdownItem(
                        getContext().getString(R.string.potm_match_countdown_title),
                        getContext().getString(R.string.potm_match_countdown_over_time_title));

                getContentBuilder().addFantasticPrizesItem(getContext());

                // An empty poll list yields null here, which reports an error instead of
                // registering a countdown.
                Date firstOpenDate = getFirstMatchPollItemOpenDate(matchPollsResponse);
                if (firstOpenDate != null) {
                    countDownCreated(firstOpenDate);
                    contentCreated();
                } else {
                    onError("CountDownTimer failure");
                }
                break;
            // Only POTM statuses reach this method through the chain; any other status leaves the
            // content unreported.
            default:
                break;
        }
    }

    /**
     * Called at the end of the POTW chain and directly by the fragment to re-render, so it builds
     * only from the stored fields.
     */
    protected void createPotwContent() {
        clearContent();

        switch (mvpStatus) {
            case POTW_UPCOMING:
            case POTW_VOTING:
            case POTW_RESULTS:
                // Either part may be missing after a failed request; whichever is present is
                // added.
                if (currentWeekPoll != null) {
                    addPotwContent(currentWeekPoll);
                }

                if (closedWeekPollsResponse != null) {
                    addPotwWinnerShowCase(closedWeekPollsResponse, currentWeekPoll);
                }
                contentCreated();
                break;
            case POTW_COUNTDOWN:
                getContentBuilder().addCountdownItem(
                        getContext().getString(R.string.potw_match_countdown_title),
                        getContext().getString(R.string.potw_match_countdown_over_time_title));

                if (currentWeekPoll != null) {
                    // The countdown targets the current poll's open date; without a current poll
                    // no countdown is registered.
                    countDownCreated(getCurrentWeekPollItemOpenDate(currentWeekPoll));
                }

                if (closedWeekPollsResponse != null) {
                    addPotwWinnerShowCase(closedWeekPollsResponse, currentWeekPoll);
                }
                contentCreated();
                break;
            default:
                break;
        }

        // Checked after the switch and after clearContent at the start, so a status with no case
        // here, or a build that added no items, ends in an error.
        if (getContentBuilder().getContentList().isEmpty()) {
            onError("Potw content create error");
        }
    }

    /**
     * An open poll shows the user's recorded vote if there is one and the nominees otherwise. A
     * closed poll shows its winner, and any other poll status adds nothing.
     */
    private void addPotwContent(WeekPoll currentWeekPoll) {
        switch (currentWeekPoll.getStatus()) {
            case OPEN:
                if (PotwHelper.get().hasVotedFor(getContext(), currentWeekPoll.getId())) {
                    getContentBuilder().addVotedForPotwItems(currentWeekPoll,
                            PotwHelper.get().getVotedId(getContext(), currentWeekPoll.getId()));
                } else {
                    getContentBuilder().addNomineeItem(currentWeekPoll, contentFragment.get());
                }
                break;
            case CLOSED:
                getContentBuilder().addWinnerAnnouncementItem(currentWeekPoll);
                break;
            default:
                break;
        }
    }

    private Date getFirstMatchPollItemOpenDate(MatchPollsResponse matchPollsResponse) {
        return matchPollsResponse.getMatchPolls().size() > 0 ? matchPollsResponse.getMatchPolls().get(0).getOpenAt() : null;
    }

    private Date getCurrentWeekPollItemOpenDate(WeekPoll weekPoll) {
        return weekPoll.getOpenAt();
    }

    private void addPotmContent(MatchPollsResponse matchPollsResponse) {
        if (matchPollsResponse != null) {
            for (MatchPoll matchPoll : matchPollsResponse.getMatchPolls()) {
                addPotmMatchCard(matchPoll);
            }
        }
    }

    private void addPotmMatchCard(MatchPoll matchPoll) {
        // Upcoming matches get the upcoming card type; every other match shows its nominees.
        PotwItemViewType viewType = matchPoll.isUpcoming() ? PotwItemViewType.POTM_UPCOMING : PotwItemViewType.MVP_NOMINEES;
        getContentBuilder().addPotmMatchCard(matchPoll, viewType, contentFragment.get());
    }

    private void clearContent() {
        getContentBuilder().clearContent();
    }

    /**
     * Clears the content and reloads it, starting with the MVP status
     */
    public void updateContent() {
        clearContent();
        PotwRestLogic.loadMvpStatus(getContext(), cacheControl, this);
    }

    /**
     * The fragment sets the callback to null while paused, and in that case the countdown is not
     * registered.
     */
    private void countDownCreated(Date date) {
        if (callback != null) {
            callback.onRegisterCountdown(date);
        }
    }

    public MvpStatusResponse.Status getMvpStatus() {
        return mvpStatus;
    }
}
