/*
 * Shows a player's profile as a refreshable list of an info card and a bio card. For NO_CACHE,
 * loadData refetches the player detail and then its bio article. For any other cache mode, it
 * fetches only the bio for the player taken from the arguments. Every path ends in
 * onLoadingCompleted, which hands the current player and article to the adapter. Callbacks skip
 * their work once the fragment is no longer added, so a late response does not touch its state.
 */
package com.bradara.ucl.ui.player.profile;

import android.os.Bundle;
import android.view.View;

import com.hannesdorfmann.fragmentargs.annotation.Arg;
import com.hannesdorfmann.fragmentargs.annotation.FragmentWithArgs;
import com.hannesdorfmann.fragmentargs.bundler.ParcelerArgsBundler;
import com.bradara.ucl.helper.RequestHelper;
import com.bradara.ucl.rest.RestClientProvider;
import com.bradara.ucl.rest.model.Article;
import com.bradara.ucl.rest.model.PlayerDetail;
import com.bradara.ucl.ui.base.BaseRefreshableListFragment;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

@FragmentWithArgs
public class PlayerProfileFragment extends BaseRefreshableListFragment {

  @Arg(bundler = ParcelerArgsBundler.class) PlayerDetail player;

  private PlayerProfileAdapter adapter;
  private Article bioArticle;

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    showToolbar = false;
  }

  @Override public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    // The adapter is kept when the view is recreated, so data already set on it is still there
    // when the view returns.
    if (adapter == null) {
      adapter = new PlayerProfileAdapter();
    }
    recyclerView.setAdapter(adapter);
  }

  @Override
  protected void loadData(RequestHelper.CacheControl cacheControl) {
    if(cacheControl.equals(RequestHelper.CacheControl.NO_CACHE)) {
      loadPlayerDetail(cacheControl);
    } else {
      loadBioArticle(player, cacheControl);
    }
  }

  private void loadPlayerDetail(final RequestHelper.CacheControl cacheControl) {
    RestClientProvider.with(parentActivity).loadPlayer(cacheControl, player.getId(), new Callback<PlayerDetail>() {
      @Override public void success(PlayerDetail p, Response response) {
        if (isAdded()) {
          // The refreshed player replaces the argument value and is passed on, so the bio request
          // uses its possibly updated bio teaser.
          player = p;
          loadBioArticle(p, cacheControl);
        }
      }

      @Override public void failure(RetrofitError error) {
        if (isAdded()) {
          onLoadingFailed();
        }
      }
    });
  }

  private void loadBioArticle(PlayerDetail player, RequestHelper.CacheControl cacheControl) {
    if(player.getBioArticleTeaser() != null) {
      RestClientProvider.with(parentActivity).loadArticle(cacheControl, player.getBioArticleTeaser().getId(), new Callback<Article>() {
        @Override public void success(Article article, Response response) {
          if (isAdded()) {
            bioArticle = article;
            onLoadingCompleted();
          }
        }

        // A failed bio request still completes loading and leaves bioArticle as it was, which is
        // null on the first load. The info card then shows without a bio row.
        @Override public void failure(RetrofitError error) {
          if (isAdded()) {
            onLoadingCompleted();
          }
        }
      });
    } else {
      onLoadingCompleted();
    }
  }

  @Override
  protected void onLoadingCompleted() {
    super.onLoadingCompleted();
    adapter.setData(player, bioArticle);
  }
}
