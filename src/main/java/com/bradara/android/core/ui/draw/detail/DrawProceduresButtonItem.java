/*
 * A draw list item carrying only the non-null id of an article, set once at construction; create
 * is a static shorthand for the constructor.
 */
package com.bradara.android.core.ui.draw.detail;

import androidx.annotation.NonNull;

import com.bradara.android.core.rest.model.draw.DrawItem;

public class DrawProceduresButtonItem extends DrawItem {

  @NonNull
  public final String articleId;

  public DrawProceduresButtonItem(@NonNull String articleId) {
    this.articleId = articleId;
  }

  public static DrawProceduresButtonItem create(@NonNull String articleId) {
    return new DrawProceduresButtonItem(articleId);
  }

  @NonNull
  public String getArticleId() {
    return articleId;
  }
}
