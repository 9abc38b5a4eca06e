/*
 * Binds the cardView field of a TweetCardView to the view with id cardView, with no parent binder
 * to call, and nulls it again on unbind.
 */
package com.bradara.ucl.ui.card;

import android.view.View;

import b.Bindings;

import com.bradara.ucl.R;

public class TweetCardView$$ViewBinder<T extends TweetCardView> implements Bindings.Binder<T> {
  @Override public void bind(final Bindings.Finder finder, final T target, Object source) {

    View view;
    view = finder.findRequiredView(source, R.id.cardView, "field 'cardView'");
    target.cardView = finder.castView(view, R.id.cardView, "field 'cardView'");
  }

  @Override public void unbind(T target) {

    target.cardView = null;
  }
}
