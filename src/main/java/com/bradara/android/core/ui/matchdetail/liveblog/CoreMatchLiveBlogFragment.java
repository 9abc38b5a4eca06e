/*
 * Shows a match's live blog and enriches loaded posts before they are displayed. After a load,
 * match info posts receive the match wrapper, then three steps run in a fixed chain: injuries and
 * suspensions, lineup, then form guide. Each step fetches data for its post type asynchronously,
 * attaches it to every post of that type or removes those posts when the result is null, and then
 * calls the next step. The last step hands the list to onItemLoadingSuccess. Every subscription
 * joins the shared composite disposable, and an updater reloads the blog on a timer while the
 * match is relevant.
 */
package com.bradara.android.core.ui.matchdetail.liveblog;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.hannesdorfmann.fragmentargs.annotation.Arg;
import com.hannesdorfmann.fragmentargs.annotation.FragmentWithArgs;
import com.hannesdorfmann.fragmentargs.bundler.ParcelerArgsBundler;
import com.bradara.android.core.api.playerstatus.PlayerStatusRepository;
import com.bradara.android.core.component.data.TeamDataModel;
import com.bradara.android.core.component.lineup.LineupUIConfig;
import com.bradara.android.core.component.ui.formguide.FormGuideUIConfig;
import com.bradara.android.core.helper.BaseUpdater;
import com.bradara.android.core.helper.Constants;
import com.bradara.android.core.helper.MatchWrapper;
import com.bradara.android.core.helper.RequestHelper;
import com.bradara.android.core.rest.liveblog.LiveBlogInfoHolder;
import com.bradara.android.core.rest.liveblog.model.MatchInfoPost;
import com.bradara.android.core.rest.liveblog.model.PostsResponse;
import com.bradara.android.core.rest.service.DataCardService;
import com.bradara.android.core.rest.service.MatchService;
import com.bradara.android.core.ui.base.BaseLiveBlogFragment;
import com.bradara.android.core.ui.view.injuries.InjuriesHolder;
import com.bradara.android.core.ui.view.injuries.InjuriesHolderImpl;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

@FragmentWithArgs
public class CoreMatchLiveBlogFragment extends BaseLiveBlogFragment {

    /**
     * Filled from the fragment arguments by the builder in onCreate; the methods below read it and
     * depend on onCreate having run first.
     */
    @Arg(bundler = ParcelerArgsBundler.class)
    public MatchWrapper matchWrapper;

    @NonNull
    @Override
    public LiveBlogInfoHolder getLiveBlogInfoHolder() {
        // The match wrapper doubles as the live blog info holder for the base class.
        return matchWrapper;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Injection follows the superclass call and throws if the fragment was created without
        // builder arguments.
        CoreMatchLiveBlogFragmentBuilder.injectArguments(this);
    }

    @Override
    public void onTweetsLoadingFinished(@NonNull RequestHelper.CacheControl cacheControl,
                                        boolean pullToRefresh,
                                        @NonNull List<PostsResponse.BasePost> loadedTweets) {

        // Match info posts get the wrapper first, so the match data is already attached when the
        // later steps run.
        for (PostsResponse.BasePost basePost : loadedTweets) {
            if (basePost instanceof MatchInfoPost) {
                ((MatchInfoPost) basePost).setMatchInfo(matchWrapper);
            }
        }

        // Starts the chain; the list reaches onItemLoadingSuccess only once all three steps are
        // done, possibly with some posts removed.
        handleInjuriesAndSuspensions(pullToRefresh, loadedTweets);
    }

    /**
     * Collects every injuries-and-suspensions post and, when at least one exists and a context is
     * available, makes a single request using the first post's match and team ids; the one result
     * is shared by all such posts.
     */
    private void handleInjuriesAndSuspensions(boolean pullToRefresh, @NonNull List<PostsResponse.BasePost> loadedTweets) {
        List<MatchInfoPost> injuriesAndSuspensionsPosts = new ArrayList<>();
        for (PostsResponse.BasePost post : loadedTweets) {
            if (post instanceof MatchInfoPost) {
                MatchInfoPost matchInfoPost = (MatchInfoPost) post;
                if (matchInfoPost.getType() == MatchInfoPost.Type.INJURIES_AND_SUSPENSIONS) {
                    injuriesAndSuspensionsPosts.add(matchInfoPost);
                }
            }
        }
        // Without a context no request is made and the chain goes on, leaving these posts without
        // injury data.
        if (!injuriesAndSuspensionsPosts.isEmpty() && getContext() != null) {
            MatchInfoPost post = injuriesAndSuspensionsPosts.get(0);
            String matchId = post.getMatchId();
            TeamDataModel homeTeam = post.getHomeTeam();
            TeamDataModel awayTeam = post.getAwayTeam();
            // The callback receives either a result or an error; a null result counts as failure.
            Disposable disposable = PlayerStatusRepository.loadInjuredOrSuspendedPlayers(getContext(), matchId, homeTeam.getId(), awayTeam.getId()).subscribe(
                    (injuries, throwable) -> {
                        // If the fragment was detached meanwhile, the chain stops here and this
                        // load never reaches onItemLoadingSuccess.
                        if (!isAdded()) {
                            return;
                        }
                        // The pair's first and second values are passed in that order after the
                        // home and away teams; for two posts of this type, both receive the same
                        // holder object.
                        InjuriesHolder injuriesHolder = (injuries != null)
                                ? InjuriesHolderImpl.create(matchId, homeTeam, awayTeam, injuries.getFirst(), injuries.getSecond())
                                : null;
                        if (injuriesHolder != null) {
                            for (MatchInfoPost matchInfoPost : injuriesAndSuspensionsPosts) {
                                matchInfoPost.setInjuriesHolder(injuriesHolder);
                            }
                        } else {
                            // remove all injuries and suspensions posts if the request failed
                            loadedTweets.removeAll(injuriesAndSuspensionsPosts);
                        }
                        // now load the lineup if available
                        handleLineups(pullToRefresh, loadedTweets);
                    });
            // Tracking the subscription lets the shared disposable cancel it together with the
            // other pending requests.
            compositeDisposable.add(disposable);
        } else {
            // we've got no injuries or suspensions to load, continue with lineup handling (if available)
            handleLineups(pullToRefresh, loadedTweets);
        }
    }

    /**
     * Same pattern as the injuries step, applied to lineup posts: one request built from the first
     * post's match id and the wrapper's lineup status.
     */
    private void handleLineups(boolean pullToRefresh, @NonNull List<PostsResponse.BasePost> loadedTweets) {
        List<MatchInfoPost> lineupPosts = new ArrayList<>();
        for (PostsResponse.BasePost post : loadedTweets) {
            if (post instanceof MatchInfoPost) {
                MatchInfoPost matchInfoPost = (MatchInfoPost) post;
                if (matchInfoPost.getType() == MatchInfoPost.Type.LINEUP) {
                    lineupPosts.add(matchInfoPost);
                }
            }
        }
        if (!lineupPosts.isEmpty() && getContext() != null) {
            MatchInfoPost post = lineupPosts.get(0);
            // The display flags are fixed, so every live blog lineup card is built with the same
            // configuration.
            LineupUIConfig lineupUIConfig = new LineupUIConfig(false, false, true, false, true, true);
            Disposable disposable = MatchService.loadMatchLineup(
                    getContext(),
                    post.getMatchId(),
                    matchWrapper.getLineupStatus(),
                    lineupUIConfig).subscribe((lineupViewModel, throwable) -> {
                if (!isAdded()) {
                    return;
                }
                if (lineupViewModel != null) {
                    for (MatchInfoPost matchInfoPost : lineupPosts) {
                        matchInfoPost.setLineupViewModel(lineupViewModel);
                    }
                } else {
                    // On a null result the lineup posts are dropped so they are not passed on
                    // without data.
                    loadedTweets.removeAll(lineupPosts);
                }
                // Continues the chain with the form guide step on both outcomes.
                handleFormGuides(pullToRefresh, loadedTweets);
            });
            compositeDisposable.add(disposable);
        } else {
            handleFormGuides(pullToRefresh, loadedTweets);
        }
    }

    /**
     * Final step: loads one form guide from the first form guide post's match and team ids,
     * attaches it to all such posts or drops them, then completes the load.
     */
    private void handleFormGuides(boolean pullToRefresh, @NonNull List<PostsResponse.BasePost> loadedTweets) {
        List<MatchInfoPost> formGuidePosts = new ArrayList<>();
        for (PostsResponse.BasePost post : loadedTweets) {
            if (post instanceof MatchInfoPost) {
                MatchInfoPost matchInfoPost = (MatchInfoPost) post;
                if (matchInfoPost.getType() == MatchInfoPost.Type.FORM_GUIDE) {
                    formGuidePosts.add(matchInfoPost);
                }
            }
        }
        if (!formGuidePosts.isEmpty() && getContext() != null) {
            MatchInfoPost post = formGuidePosts.get(0);
            FormGuideUIConfig formGuideUIConfig = new FormGuideUIConfig(true, false);
            Disposable disposable = DataCardService.loadMatchFormGuide(
                    getContext(),
                    post.getMatchId(),
                    post.getHomeTeam().getId(),
                    post.getAwayTeam().getId(),
                    formGuideUIConfig).subscribe((matchFormGuideViewModel, throwable) -> {
                if (!isAdded()) {
                    return;
                }
                if (matchFormGuideViewModel != null) {
                    for (MatchInfoPost matchInfoPost : formGuidePosts) {
                        matchInfoPost.setMatchFormGuideViewModel(matchFormGuideViewModel);
                    }
                } else {
                    loadedTweets.removeAll(formGuidePosts);
                }
                // Only this step reports success, so any new step has to be chained in before this
                // call.
                onItemLoadingSuccess(pullToRefresh, loadedTweets);
            });
            compositeDisposable.add(disposable);
        } else {
            // Reached at once when there are no form guide posts or no context.
            onItemLoadingSuccess(pullToRefresh, loadedTweets);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Runs while the wrapper says the match needs updates, or while the start lies less than
        // five hours in the past; a start three hours ago gives minus three hours, above minus
        // five, so updating continues, while a null start time with no update flag stops it.
        updater = new BaseUpdater() {
            @Override
            public boolean shouldUpdaterRun() {
                // keep updating until five hours after kick-off
                return matchWrapper.shouldBeUpdated() || (matchWrapper.getTimeUntilStart() != null && matchWrapper.getTimeUntilStart() > -Constants.FIVE_HOURS);
            }
        };
        // Each tick reloads unless a load is running, then reschedules itself; once the fragment
        // is detached it neither loads nor reschedules.
        updater.setUpdateRunnable(() -> {
            if (isAdded()) {
                // Skipping while a load is in progress avoids overlapping requests; the next tick
                // tries again.
                if (!isLoading) {
                    loadData(RequestHelper.CacheControl.DEFAULT);
                }

                // The delay is chosen on every tick, so a match that goes live switches from
                // 10,000 to 5,000 at the next run.
                if (matchWrapper.isLive()) {
                    updater.runUpdater(5 * 1000);  //5 Sec during Live Match
                } else {
                    updater.runUpdater(10 * 1000); //10 Sec before or after Match
                }
            }
        });
    }
}
