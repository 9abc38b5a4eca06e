/*
 * Shows the player-of-the-week hub list and keeps it current. onViewCreated sets up the adapter
 * and an updater whose runnable reloads data and reschedules itself. loadData first refreshes POTW
 * and POTM vote tokens for logged-in users, then hands off to loadContentData, which attaches a
 * callback to a PotwContentLoader and starts it. Successful results fill the adapter, record the
 * MVP status and rebuild matchPolls, and these together decide whether and how often the updater
 * refreshes. A finished countdown clears the status and forces a reload.
 */
package com.bradara.ucl.ui.playeroftheweek;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.View;

import com.hannesdorfmann.fragmentargs.annotation.FragmentWithArgs;
import com.bradara.ucl.R;
import com.bradara.ucl.helper.MPSHelper;
import com.bradara.ucl.helper.RequestHelper;
import com.bradara.ucl.helper.TealiumHelper;
import com.bradara.ucl.rest.helper.BaseUpdater;
import com.bradara.ucl.rest.model.VotesResponse;
import com.bradara.ucl.rest.mvp.model.MatchPoll;
import com.bradara.ucl.rest.mvp.model.MvpStatusResponse;
import com.bradara.ucl.ui.base.BaseContentLoader;
import com.bradara.ucl.ui.base.BaseVoteParentFragment;
import com.bradara.ucl.ui.interfaces.PotwContent;
import com.bradara.ucl.ui.playeroftheweek.countdown.PotwCountdownLogic;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

@FragmentWithArgs
public class PotwFragment extends BaseVoteParentFragment<PotwHubAdapter>
        implements PotwCountdownLogic.CountdownFinishListener {

    private PotwContentLoader contentLoader;

    /**
     * Copied from the loader after each successful load. Null means unknown: it keeps
     * shouldBeUpdated true and sends the runnable to its retry branch until a load succeeds.
     */
    private MvpStatusResponse.Status mvpStatus;

    /**
     * Match polls of the POTM items currently shown, rebuilt on each successful load and read by
     * shouldUpdateClosedPolls.
     */
    private final List<MatchPoll> matchPolls = new ArrayList<>();

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        if (toolbarStub != null) {
            toolbarStub.setLayoutResource(R.layout.sponsor_banner_potw);
            toolbarStub.inflate();
            toolbarStub.setVisibility(View.VISIBLE);
        }

        // The adapter field outlives the view, so only the first view creation builds an adapter.
        if (adapter == null) {
            adapter = new PotwHubAdapter(parentActivity);
        }

        recyclerView.setAdapter(adapter);

        // Whether the updater runs at all is delegated to shouldBeUpdated.
        updater = new BaseUpdater() {
            @Override
            protected boolean shouldUpdaterRun() {
                return shouldBeUpdated();
            }
        };
        updater.setUpdateRunnable(new Runnable() {
            @Override
            public void run() {
                if (isAdded()) {
                    // only refresh data if not already loading, no overlay is shown and the status is known
                    if (!isLoading && !overlayShown && mvpStatus != null) {
                        loadData(RequestHelper.CacheControl.DEFAULT);

                        // POTM upcoming refreshes every 60,000 ms and any other known status every
                        // 20,000 ms. A skipped run also retries after 20,000 ms.
                        if (MvpStatusResponse.Status.POTM_UPCOMING.equals(mvpStatus)) {
                            updater.runUpdater(60 * 1000);
                        } else {
                            updater.runUpdater(20 * 1000);
                        }
                    } else {
                        updater.runUpdater(20 * 1000);
                    }
                }
            }
        });

        if (getView() != null) {
            getView().setBackgroundResource(R.drawable.potw_hub_background);
        }

        // We do not use the default background. So we have to set these colors manually
        noConnectionLabel.setTextColor(ContextCompat.getColor(getContext(), R.color.light_white));
        Drawable drawable = loadingSpinner.getIndeterminateDrawable();
        if (drawable != null) {
            drawable.setColorFilter(ContextCompat.getColor(getContext(), R.color.light_white), PorterDuff.Mode.SRC_IN);
        }
    }

    /**
     * True while the status is unknown, during POTM upcoming or voting, or while a closed match
     * still has no winner. For example, POTW voting with no match polls gives false.
     */
    private boolean shouldBeUpdated() {
        return mvpStatus == null
                || MvpStatusResponse.Status.POTM_UPCOMING.equals(mvpStatus)
                || MvpStatusResponse.Status.POTM_VOTING.equals(mvpStatus)
                || shouldUpdateClosedPolls();
    }

    private boolean shouldUpdateClosedPolls() {
        boolean shouldUpdate = false;
        // Once a closed poll without a winner is found, the flag stays true for the rest of the
        // loop. For example, [open, closed without winner, closed with winner] gives true.
        for (MatchPoll matchPoll : matchPolls) {
            if (!shouldUpdate) {
                shouldUpdate = matchPoll.isClosed() && matchPoll.getWinner() == null;
            }
        }
        return shouldUpdate;
    }

    @Override
    public void onPause() {
        super.onPause();

        if (contentLoader != null) {
            // Results that arrive while the fragment is paused reach no callback; loadContentData
            // sets a fresh callback on the next load.
            contentLoader.setCallback(null);
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        setTitle(parentActivity.getString(R.string.menu_player_of_the_week));
        TealiumHelper.trackScreenTitle(getString(R.string.tracking_screen_potw));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Countdown registrations are held statically, so they are cleared when the fragment is
        // destroyed.
        PotwCountdownLogic.clear();
    }

    @Override
    protected void loadData(final RequestHelper.CacheControl cacheControl) {
        // Set before the token requests so the updater skips its refresh while this load is
        // running.
        isLoading = true;

        if (MPSHelper.isUserLoggedIn()) {
            // One count per vote-token request. The shared callback counts down on success and on
            // failure alike, so either outcome releases the wait.
            final CountDownLatch countDownLatch = new CountDownLatch(2);

            Callback<VotesResponse> callback = new Callback<VotesResponse>() {
                @Override
                public void success(VotesResponse votesResponse, Response response) {
                    countDownLatch.countDown();
                }

                @Override
                public void failure(RetrofitError error) {
                    countDownLatch.countDown();
                }
            };

            PotwHelper.get().loadVoteTokens(parentActivity, callback);
            PotmHelper.get().loadVoteTokens(parentActivity, callback);

            // await blocks, so the wait runs on a separate thread. loadContentData sits in finally
            // so the content still loads if the wait throws, and it is then called from that
            // thread, only while the fragment is still added (a first load builds the loader
            // from its activity).
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        countDownLatch.await();
                    } catch (Exception e) {
                        i.a.a_2.b(e, "error waiting for voting updates");
                    } finally {
                        if (isAdded()) {
                            loadContentData(cacheControl);
                        }
                    }
                }
            }).start();
        } else {
            // Logged-out users skip the token refresh and load on the calling thread.
            loadContentData(cacheControl);
        }
    }

    protected void loadContentData(RequestHelper.CacheControl cacheControl) {
        // The loader is kept across loads so its stored status and polls stay available to
        // onOverlayRemoved, onPotmOverlayRemoved and onCountdownFinished.
        if (contentLoader == null) {
            contentLoader = new PotwContentLoader(this);
        }

        contentLoader.setCallback(new BaseContentLoader.Callback<PotwContent>() {
            @Override
            public void onSuccess(List<PotwContent> content) {
                if (isAdded()) {
                    // matchPolls is rebuilt before the status is stored, so the next updater check
                    // sees both values from the same load.
                    updateMatchPollList(content);
                    adapter.setContentList(content);

                    mvpStatus = contentLoader.getMvpStatus();

                    onLoadingCompleted();
                }
            }

            @Override
            public void onError(String errorMessage) {
                if (isAdded()) {
                    onLoadingFailed();
                }
            }

            @Override
            public void onRegisterCountdown(Date date) {
                // The adapter is cast to the tick listener, so the adapter must implement that
                // interface.
                PotwCountdownLogic.register((PotwCountdownLogic.CountdownTickListener) adapter, date);
                PotwCountdownLogic.registerCountdownFinish(PotwFragment.this);
            }
        });

        contentLoader.loadContent(cacheControl);
    }

    /**
     * Only POTM items contribute polls, so POTW content leaves the list empty.
     */
    private void updateMatchPollList(List<PotwContent> content) {
        matchPolls.clear();

        for (PotwContent potwContent : content) {
            if (potwContent instanceof PotmContentItem) {
                matchPolls.add(((PotmContentItem) potwContent).getMatchPoll());
            }
        }
    }

    /**
     * Re-renders from the loader's stored status and polls without a new request.
     */
    @Override
    public void onOverlayRemoved() {
        super.onOverlayRemoved();

        // update POTW, voted card will be shown
        contentLoader.createPotwContent();
    }

    @Override
    public void onPotmOverlayRemoved() {
        super.onPotmOverlayRemoved();

        // An empty or missing list gets a full reload starting from the status; otherwise the
        // existing items are only redrawn.
        if (adapter == null || adapter.getItemCount() <= 0) {
            contentLoader.updateContent();
        } else {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onCountdownFinished() {
        PotwCountdownLogic.clear();
        // Clearing the status makes shouldBeUpdated true. The next updater run comes after 1000
        // ms, and if the reload below has not stored a status by then, that run falls to the
        // 20,000 ms retry. Unlike loadData, updateContent does not refresh vote tokens.
        mvpStatus = null;
        updater.runUpdater(1000);
        contentLoader.updateContent();
    }
}
