/*
 * Shows a player's profile as a refreshable list, starting from the PlayerDetail passed as an
 * argument. loadData either refetches the player and then the biography article, or fetches only
 * the article for the player already held. Both paths end in onLoadingCompleted, which hands
 * player and bioArticle to the adapter. Each callback returns early when the fragment is no longer
 * added, so results arriving after it is detached are dropped.
 */
package com.bradara.android.core.ui.player.profile;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.hannesdorfmann.fragmentargs.annotation.Arg;
import com.hannesdorfmann.fragmentargs.annotation.FragmentWithArgs;
import com.hannesdorfmann.fragmentargs.bundler.ParcelerArgsBundler;
import com.bradara.android.core.helper.RequestHelper;
import com.bradara.android.core.rest.model.article.Article;
import com.bradara.android.core.rest.model.player.PlayerDetail;
import com.bradara.android.core.rest.repository.EditorialRepository;
import com.bradara.android.core.rest.repository.PlayerRepository;
import com.bradara.android.core.rest.repository.RepositoryCallback;
import com.bradara.android.core.rest.repository.RepositoryError;
import com.bradara.android.core.ui.base.BaseRefreshableListFragment;

@FragmentWithArgs
public class PlayerProfileFragment extends BaseRefreshableListFragment {

    @Arg(bundler = ParcelerArgsBundler.class) public PlayerDetail player;
    public Article bioArticle;

    public PlayerProfileAdapter adapter;

    @Override public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills player from the fragment arguments. This throws if the arguments or the player
        // entry are missing, so the fragment must be built through PlayerProfileFragmentBuilder.
        PlayerProfileFragmentBuilder.injectArguments(this);
        showToolbar = false;
    }

    @Override
    public void onViewCreated(@NonNull final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // An existing adapter is reused when the view is recreated, so it keeps its data.
        if (null == adapter) {
            adapter = new PlayerProfileAdapter();
        }
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onLoadingCompleted() {
        super.onLoadingCompleted();
        // adapter must already exist here, which holds once onViewCreated has run.
        adapter.setData(player, bioArticle);
    }

    @Override
    public void loadData(final RequestHelper.CacheControl cacheControl) {
        // Only a NO_CACHE request refetches the player; any other cache mode goes straight to the
        // article for the current player.
        if (cacheControl.equals(RequestHelper.CacheControl.NO_CACHE)) {
            loadPlayerDetail(cacheControl);
        } else {
            loadBioArticle(player, cacheControl);
        }
    }

    private void loadPlayerDetail(RequestHelper.CacheControl cacheControl) {
        PlayerRepository.loadPlayerDetail(cacheControl, getActivity(), player.getId(), new RepositoryCallback<PlayerDetail>() {
            @Override public void success(PlayerDetail playerDetail) {
                if (!isAdded()) {
                    return;
                }
                player = playerDetail;
                loadBioArticle(playerDetail, cacheControl);
            }

            @Override public void failure(RepositoryError error) {
                if (!isAdded()) {
                    return;
                }
                // A player failure reports loading as failed. A bio failure below still completes,
                // so the info card is shown without a bio.
                onLoadingFailed();
            }
        });
    }

    private void loadBioArticle(PlayerDetail playerDetail, RequestHelper.CacheControl cacheControl) {
        if (playerDetail.getBioArticleTeaser() != null) {
            EditorialRepository.loadArticle(cacheControl, getActivity(), playerDetail.getBioArticleTeaser().getId(), new RepositoryCallback<Article>() {
                @Override
                public void success(Article article) {
                    if (!isAdded()) {
                        return;
                    }
                    // On failure bioArticle is left untouched, so it may still hold an article
                    // from an earlier load.
                    bioArticle = article;
                    onLoadingCompleted();
                }

                @Override
                public void failure(RepositoryError error) {
                    if (!isAdded()) {
                        return;
                    }
                    onLoadingCompleted();
                }
            });
        } else {
            onLoadingCompleted();
        }
    }

}
