/*
 * Extends the base binder for VoteForMvpView. bind first binds the match header through super,
 * then finds the nominee container and the progress-bar container by id and reads white as the
 * retry color; unbind clears the base views and then these two.
 */
package com.bradara.ucl.ui.playeroftheweek.overlay;

import android.content.res.Resources;
import android.view.View;

import butterknife.ButterKnife.Finder;

import com.bradara.ucl.R;

public class VoteForMvpView$$ViewBinder<T extends VoteForMvpView> extends BaseVotedForMvpView$$ViewBinder<T> {
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.potw_vote_overlay_voting_container, "field 'playerContainer'");
    target.playerContainer = finder.castView(view, R.id.potw_vote_overlay_voting_container, "field 'playerContainer'");
    view = finder.findRequiredView(source, R.id.voting_progress_bar_container, "field 'progressBarContainer'");
    target.progressBarContainer = finder.castView(view, R.id.voting_progress_bar_container, "field 'progressBarContainer'");
    Resources res = finder.getContext(source).getResources();
    // actionRetryColor is the action text color of the retry Snackbar in
    // VoteForMvpView.handleError.
    target.actionRetryColor = res.getColor(android.R.color.white);
  }

  @Override
  public void unbind(T target) {
    super.unbind(target);

    target.playerContainer = null;
    target.progressBarContainer = null;
  }
}
