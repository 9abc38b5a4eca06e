/*
 * Shows the goal-of-the-week hub through a chain of asynchronous requests: vote tokens when logged
 * in, then poll titles, then the current poll, then closed polls. It builds the card list with
 * GotwContentBuilder and hands it to GotwHubAdapter. Every callback checks isAdded, so the chain
 * stops once the fragment is detached. Token and title failures still continue the chain, while a
 * failed current poll ends it with onLoadingFailed. After a vote, onOverlayRemoved swaps the
 * nominees card for result cards at the same index, using the gotwPoll stored earlier.
 */
package com.bradara.ucl.ui.goaloftheweek;

import android.os.Bundle;
import android.view.View;

import com.hannesdorfmann.fragmentargs.annotation.FragmentWithArgs;
import com.bradara.ucl.R;
import com.bradara.ucl.helper.LanguageHelper;
import com.bradara.ucl.helper.MPSHelper;
import com.bradara.ucl.helper.RequestHelper;
import com.bradara.ucl.helper.TealiumHelper;
import com.bradara.ucl.rest.gotw.GotwRestClientProvider;
import com.bradara.ucl.rest.gotw.model.GotwPoll;
import com.bradara.ucl.rest.gotw.model.GotwPollResponse;
import com.bradara.ucl.rest.gotw.model.PollTitlesResponse;
import com.bradara.ucl.rest.model.VotesResponse;
import com.bradara.ucl.ui.base.BaseVoteParentFragment;
import com.bradara.ucl.ui.interfaces.GotwContent;

import java.util.Collections;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

@FragmentWithArgs
public class GotwFragment extends BaseVoteParentFragment<GotwHubAdapter> {

    /**
     * The same singleton that GotwContentBuilder sets the overlay callback on.
     */
    private GotwHelper gotwHelper = GotwHelper.get();
    /**
     * Set only by a successful current-poll load, and read again in onOverlayRemoved.
     */
    private GotwPoll gotwPoll;
    /**
     * Keeps its previous value when the titles request fails; while it is null, addPollTitles
     * changes nothing.
     */
    private PollTitlesResponse titlesResponse;

    @Override
    public void onViewCreated(View parent, Bundle savedInstanceState) {
        super.onViewCreated(parent, savedInstanceState);

        // The layout resource is set before inflate, so the sponsor banner is the layout that gets
        // inflated.
        if (toolbarStub != null) {
            toolbarStub.setLayoutResource(R.layout.sponsor_banner_gotw);
            toolbarStub.inflate();
            toolbarStub.setVisibility(View.VISIBLE);
        }

        // An adapter left from an earlier view is reused rather than replaced.
        if (adapter == null) {
            adapter = new GotwHubAdapter();
        }
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onResume() {
        super.onResume();

        setTitle(parentActivity.getString(R.string.menu_goal_of_the_week));
        TealiumHelper.trackScreenTitle(getString(R.string.tracking_screen_gotw));
    }

    /**
     * Success and failure of the token refresh both go on to the titles request, so a token error
     * does not block the page. If parentActivity is null, GotwHelper.loadVoteTokens returns
     * without calling back and the chain ends here.
     */
    @Override
    protected void loadData(final RequestHelper.CacheControl cacheControl) {
        if (MPSHelper.isUserLoggedIn()) {
            GotwHelper.get().loadVoteTokens(parentActivity, new Callback<VotesResponse>() {
                @Override
                public void success(VotesResponse votesResponse, Response response) {
                    if (isAdded()) {
                        loadPollTitles(cacheControl);
                    }
                }

                @Override
                public void failure(RetrofitError error) {
                    if (isAdded()) {
                        loadPollTitles(cacheControl);
                    }
                }
            });
        } else {
            loadPollTitles(cacheControl);
        }
    }

    /**
     * Requests titles for the current language string in lower case; the current poll loads
     * whether or not this request succeeds.
     */
    private void loadPollTitles(final RequestHelper.CacheControl cacheControl) {
        GotwRestClientProvider.with(parentActivity)
                .loadPollTitles(cacheControl, LanguageHelper.getCurrentLanguageString().toLowerCase(), new Callback<PollTitlesResponse>() {
                    @Override
                    public void success(PollTitlesResponse pollTitlesResponse, Response response) {
                        if (isAdded()) {
                            GotwFragment.this.titlesResponse = pollTitlesResponse;
                            loadCurrentPoll(cacheControl);
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        if (isAdded()) {
                            loadCurrentPoll(cacheControl);
                        }
                    }
                });
    }

    /**
     * The only step that reports loading state: success builds the content and calls
     * onLoadingCompleted, and failure calls onLoadingFailed.
     */
    private void loadCurrentPoll(final RequestHelper.CacheControl cacheControl) {
        GotwRestClientProvider.with(getActivity())
                .loadCurrentPoll(cacheControl, new Callback<GotwPoll>() {
                    @Override
                    public void success(GotwPoll gotwPoll, Response response) {
                        if (isAdded()) {
                            GotwFragment.this.gotwPoll = gotwPoll;
                            createContent(cacheControl, gotwPoll);
                            // This runs before the closed-polls request inside createContent
                            // returns, so the adapter receives its list later, in showContent.
                            onLoadingCompleted();
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        if (isAdded()) {
                            onLoadingFailed();
                        }
                    }
                });
    }

    /**
     * The rules card comes first when the preference allows it, followed by the card or cards for
     * the poll status; a status other than CLOSED or OPEN adds none. The list reaches the adapter
     * only after the closed-polls request finishes, with or without showcase cards.
     */
    private void createContent(RequestHelper.CacheControl cacheControl, final GotwPoll gotwPoll) {
        final GotwContentBuilder gotwContentBuilder = new GotwContentBuilder(getActivity());

        if (gotwHelper.shouldShowRulesCard(parentActivity)) {
            gotwContentBuilder.addRulesCardItem();
        }

        switch (gotwPoll.getStatus()) {
            case CLOSED:
                gotwContentBuilder.addWinnerAnnouncementItem(gotwPoll);
                break;
            case OPEN:
                // A user who already voted in this poll gets results and the voted-for card;
                // otherwise the nominees card is added, with this fragment as the overlay
                // callback.
                if (GotwHelper.get().hasVotedFor(getContext(), gotwPoll.getId())) {
                    String votedId = gotwHelper.getVotedId(getContext(), gotwPoll.getId());
                    gotwContentBuilder.addVoteItems(gotwPoll, votedId);
                } else {
                    gotwContentBuilder.addNomineeItem(gotwPoll, this);
                }
                break;
        }

        GotwRestClientProvider.with(getActivity())
                .loadPolls(cacheControl, GotwPoll.Status.CLOSED, new Callback<GotwPollResponse>() {
                    @Override
                    public void success(GotwPollResponse gotwPollResponse, Response response) {
                        if (isAdded()) {
                            // Titles are applied to the current poll and to the closed polls
                            // before the showcase cards are built from them.
                            addPollTitles(gotwPoll, gotwPollResponse.getData());
                            addWinnerShowcase(gotwPollResponse.getData(), gotwPoll, gotwContentBuilder);
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        if (isAdded()) {
                            // On failure only the current poll gets a title, and the list is shown
                            // without showcase cards.
                            addPollTitles(gotwPoll, null);
                            showContent(gotwContentBuilder);
                        }
                    }
                });
    }

    /**
     * Looks up each poll's title by its id. With no titles response nothing changes, and a null
     * list updates only the given poll.
     */
    private void addPollTitles(GotwPoll poll, List<GotwPoll> pollList) {
        if (titlesResponse != null) {
            poll.setPollTitle(titlesResponse.getPollTitle(poll.getId()));
            if (pollList != null) {
                for (GotwPoll pollItem : pollList) {
                    pollItem.setPollTitle(titlesResponse.getPollTitle(pollItem.getId()));
                }
            }
        }
    }

    private void addWinnerShowcase(List<GotwPoll> pollList, GotwPoll currentPoll, GotwContentBuilder
            gotwContentBuilder) {
        // Sorts the closed polls in place by GotwPoll's natural ordering; showcase cards are then
        // added in that order.
        Collections.sort(pollList);
        gotwContentBuilder.addWinnerShowcaseItems(pollList, currentPoll);
        showContent(gotwContentBuilder);
    }

    /**
     * Replaces the adapter's whole list with the builder's list.
     */
    private void showContent(GotwContentBuilder gotwContentBuilder) {
        adapter.setContentList(gotwContentBuilder.getContentList());
    }

    /**
     * Runs after the voting overlay closes. It removes the nominees card if one is present, builds
     * poll results and the voted-for card at its former index over the adapter's current list, and
     * pushes the list back. For example, with the rules card at 0 and nominees at 1,
     * nomineePosition is 1 and addVoteItems receives 1.
     */
    @Override
    public void onOverlayRemoved() {
        super.onOverlayRemoved();
        if (isAdded() && parentActivity != null) {
            int nomineePosition = adapter.indexOf(GotwItemViewType.NOMINEES);
            // indexOf gives -1 when no nominees card is present, for example on a closed or
            // already-voted poll; nothing changes then.
            if (nomineePosition > -1) {
                adapter.removeItem(GotwItemViewType.NOMINEES);
                List<GotwContent> contentList = adapter.getContentList();
                GotwContentBuilder contentBuilder = new GotwContentBuilder(contentList, parentActivity);
                String votedId = gotwHelper.getVotedId(parentActivity, gotwPoll.getId());
                contentBuilder.addVoteItems(gotwPoll, votedId, nomineePosition);
                adapter.setContentList(contentBuilder.getContentList());
            }
        }
    }
}
