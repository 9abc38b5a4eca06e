/*
 * Assigns the article card's image, headline and sharing-button fields from the ids article_image,
 * article_title and article_sharing_button, on top of the cardView field set by the parent binder,
 * and nulls all three on unbind.
 */
package com.bradara.ucl.ui.card;

import android.view.View;

import b.a_2;

import com.bradara.ucl.R;

public class ArticleCardViewHolder$$ViewBinder<T extends ArticleCardViewHolder> extends FeedItemTeaserCardViewHolder$$ViewBinder<T> {
  @Override public void bind(final a_2.b_2 finder, final T target, Object source) {
    // Runs first so the inherited cardView field is filled before the article-specific ones.
    super.bind(finder, target, source);
    View view;
    view = finder.a(source, R.id.article_image, "field 'articleImage'");
    target.articleImage = finder.a(view, R.id.article_image, "field 'articleImage'");
    view = finder.a(source, R.id.article_title, "field 'articleHeadline'");
    target.articleHeadline = finder.a(view, R.id.article_title, "field 'articleHeadline'");
    view = finder.a(source, R.id.article_sharing_button, "field 'sharingButton'");
    target.sharingButton = finder.a(view, R.id.article_sharing_button, "field 'sharingButton'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);
    target.articleImage = null;
    target.articleHeadline = null;
    target.sharingButton = null;
  }
}
