package com.bradara.ucl.rest.helper;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.bradara.ucl.helper.RequestHelper;
import com.bradara.ucl.rest.RestClientProvider;
import com.bradara.ucl.rest.model.Article;
import com.bradara.ucl.rest.model.Match;
import com.bradara.ucl.rest.model.MatchdaySummary;

import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * This is an {@link com.bradara.ucl.rest.helper.BaseUpdater} implementation that is responsible for
 * periodically checking/loading live/final results of visible matchday summary items in the
 * specified {@link com.bradara.ucl.rest.helper.MatchdaySummaryUpdater.UpdateProvider}.
 */
public class MatchdaySummaryUpdater extends BaseUpdater {

    private final UpdateProvider updaterProvider;

    public MatchdaySummaryUpdater(UpdateProvider updaterProvider) {
        this.updaterProvider = updaterProvider;
    }

    /**
     * Starts periodically updating the live/final results of visible {@link
     * MatchdaySummary}s. An update is done at most each 10 seconds.
     *
     * @param context      A {@link Context}.
     * @param manager      The {@link LinearLayoutManager} of the {@link UpdateProvider}'s {@link
     *                     RecyclerView}.
     */
    public void startUpdater(final Context context, final LinearLayoutManager manager) {

        if (context != null && manager != null) {

            updateRunnable = new Runnable() {
                @Override
                public void run() {

                    if (updaterProvider != null) {

                        for (Integer position : updaterProvider.getMatchdaySummaryPositions()) {
                            if (manager.l() <= position && manager.n() >= position) {

                                MatchdaySummary matchdaySummary = updaterProvider
                                        .getMatchdaySummary(position);

                                if (matchdaySummary != null) {

                                    boolean requiresUpdate = false;

                                    if (MatchProvider.with(context).isLiveMatchRunning()) {

                                        if ((!Match.Status.LIVE.equals(matchdaySummary.getStatus()))) {

                                            matchdaySummary.setStatus(Match.Status.LIVE);
                                        }

                                        requiresUpdate = true;
                                    } else if (!MatchProvider.with(context).isLiveMatchRunning() &&
                                            !Match.Status.FINISHED.equals(matchdaySummary.getStatus())) {

                                        matchdaySummary.setStatus(Match.Status.FINISHED);

                                        requiresUpdate = true;
                                    }

                                    if (requiresUpdate) {
                                        loadArticle(updaterProvider.getAdapter(), matchdaySummary,
                                                position, context);
                                    }
                                }
                            }
                        }

                        runUpdater(10000);
                    }
                }
            };

            runUpdater(1000);
        }
    }

    /**
     * Loads and sets the article of the specified {@link MatchdaySummary}. This should be called
     * if the status of the {@link MatchdaySummary} changes to reflect the changes in the UI.
     *
     * @param adapter         The {@link android.support.v7.widget.RecyclerView.Adapter} to notify
     *                        about changes.
     * @param matchdaySummary The {@link MatchdaySummary}.
     * @param listPosition    The position in the list of the {@link MatchdaySummary}.
     * @param context         A {@link Context} instance.
     */
    public static void loadArticle(final RecyclerView.Adapter adapter, final MatchdaySummary matchdaySummary,
            final int listPosition, final Context context) {

        if (matchdaySummary != null) {
            RestClientProvider
                    .with(context)
                    .loadArticle(RequestHelper.CacheControl.DEFAULT, matchdaySummary.getId(), new Callback<Article>() {
                        @Override
                        public void success(Article article, Response response) {

                            matchdaySummary.setBody(article.getBody());

                            if (adapter != null) {
                                adapter.notifyItemChanged(listPosition);
                            }
                        }

                        @Override
                        public void failure(RetrofitError error) {
                            // reset the finished status so that the updater requests the article again
                            if (Match.Status.FINISHED.equals(matchdaySummary.getStatus())) {
                                matchdaySummary.setStatus(Match.Status.LIVE);
                            }
                        }
                    });
        }
    }

    /**
     * Serves as a provider of data and as the a {@link RecyclerView}'s {@link RecyclerView.Adapter}
     * to notify for updating single list items.
     */
    public interface UpdateProvider {

        /**
         * @return list of the positions of the {@link com.bradara.ucl.rest.model.MatchdaySummary}s
         * that should be updated
         */
        List<Integer> getMatchdaySummaryPositions();

        /**
         * Returns the {@link MatchdaySummary} at the specified position.
         *
         * @param position
         * @return The {@link MatchdaySummary} at the specified position. May be null.
         */
        MatchdaySummary getMatchdaySummary(int position);

        /**
         * @return the {@link RecyclerView.Adapter} to notify for updating single items (might by
         * null).
         */
        RecyclerView.Adapter getAdapter();
    }
}
