package com.bradara.android.core.helper;

import com.bradara.ucl.rest.helper.BaseUpdater;
import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bradara.android.core.component.data.MatchStatusModel;
import com.bradara.android.core.rest.model.article.Article;
import com.bradara.android.core.rest.model.feeditem.type.MatchdaySummary;
import com.bradara.android.core.rest.repository.EditorialRepository;
import com.bradara.android.core.rest.repository.RepositoryCallback;
import com.bradara.android.core.rest.repository.RepositoryError;

import java.util.List;

/**
 * Re-checks the status of visible matchday summary items at intervals, and reloads their article
 * body when a status is set.
 */
public class MatchdaySummaryUpdater extends BaseUpdater {

    public interface UpdateProvider {
        List<Integer> getMatchdaySummaryPositions();

        MatchdaySummary getMatchdaySummary(int position);

        RecyclerView.Adapter getAdapter();
    }

    public final UpdateProvider updaterProvider;

    public MatchdaySummaryUpdater(UpdateProvider updaterProvider) {
        this.updaterProvider = updaterProvider;
    }

    /**
     * A null summary is ignored. On success only the body is replaced and only the item at
     * listPosition is redrawn. A failure keeps the old body and undoes a finished status, so the
     * next run requests the article again.
     */
    public static void loadArticle(final RecyclerView.Adapter adapter, final MatchdaySummary matchdaySummary, final int listPosition, Context context) {
        if (matchdaySummary == null) {
            return;
        }
        EditorialRepository.loadArticle(RequestHelper.CacheControl.DEFAULT,
                                        context,
                                        matchdaySummary.getId(),
                                        new RepositoryCallback<Article>() {

            @Override
            public void success(Article article) {
                matchdaySummary.setBody(article.getBody());
                if (adapter != null) {
                    adapter.notifyItemChanged(listPosition);
                }
            }

            @Override
            public void failure(RepositoryError repositoryError) {
                // reset the finished status so that the updater requests the article again
                if (MatchStatusModel.FINISHED.equals(matchdaySummary.getStatus())) {
                    matchdaySummary.setStatus(MatchStatusModel.LIVE);
                }
            }
        });
    }

    /**
     * Starts the match status updater, so the status of the Matchday Summaries will get updated every 10 seconds.
     *
     * @param context Given {@link Context} for that action
     */
    public void startUpdater(final Context context, final LinearLayoutManager manager) {
        // Without a context or a layout manager, no runnable is created and nothing runs.
        if (context != null && manager != null) {
            updateRunnable = new Runnable() {

                @Override
                public void run() {
                    if (updaterProvider != null) {
                        for (Integer position : updaterProvider.getMatchdaySummaryPositions()) {
                            // Only positions inside the visible range are checked, so off-screen
                            // summaries keep their old status until they are scrolled into view.
                            if (manager.findFirstVisibleItemPosition() <= position &&
                                    manager.findLastVisibleItemPosition() >= position) {
                                MatchdaySummary matchdaySummary = updaterProvider.getMatchdaySummary(position);
                                if (matchdaySummary != null) {
                                    boolean needsUpdate = false;
                                    // While a live match runs, needsUpdate is true on every tick,
                                    // so the article reloads each cycle even when the status is
                                    // already LIVE. Otherwise it reloads once, when the status
                                    // first turns FINISHED.
                                    if (MatchProvider.with(context).isLiveMatchRunning()) {
                                        // if match is in progress, make sure we have a LIVE tag on it
                                        if (!MatchStatusModel.LIVE.equals(matchdaySummary.getStatus())) {
                                            matchdaySummary.setStatus(MatchStatusModel.LIVE);
                                        }
                                        needsUpdate = true;
                                    } else if (!MatchProvider.with(context).isLiveMatchRunning() &&
                                            !MatchStatusModel.FINISHED.equals(matchdaySummary.getStatus())) {
                                        // else if match is not running, mark it as finished
                                        matchdaySummary.setStatus(MatchStatusModel.FINISHED);
                                        needsUpdate = true;
                                    }
                                    if (needsUpdate) {
                                        loadArticle(updaterProvider.getAdapter(), matchdaySummary, position, context);
                                    }
                                }
                            }
                        }
                        // Integer arithmetic: 1500 / 150 = 10, times 1000 gives 10000 ms. This is
                        // reached only after the loop and only when updaterProvider is non-null.
                        runUpdater(1500 / 150 * 1000); // 10 sec
                    }
                }
            };
            // The first run is after 1000 ms. Later runs use the 10000 ms set inside the runnable.
            runUpdater(1000); // 1 sec.
        }
    }
}
