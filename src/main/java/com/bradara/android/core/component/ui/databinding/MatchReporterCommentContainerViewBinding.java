/*
 * Gives typed access to the eight views of the reporter comment container layout, a merge layout
 * inflated into a caller's parent, so that parent is the root. inflate adds the layout's children
 * to the parent and passes it to bind. bind looks up four ComposeViews, a LinearLayout, the
 * reporter header, a separator and a title under that root and stores them in final fields. Every
 * view is required: the first lookup that returns null ends the search, and the exception names
 * that view's resource. Because lookups run in declaration order, a layout missing several ids
 * reports only the earliest one.
 */
package com.bradara.android.core.component.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import com.bradara.android.core.component.ui.R;
import com.bradara.android.core.component.ui.liveblog.reporter.header.MatchReporterHeaderView;

/**
 * Binding of R.layout.match_reporter_comment_container_view (a merge layout: the root is the parent it is inflated into).
 */
public final class MatchReporterCommentContainerViewBinding implements ViewBinding {
  /**
   * This is the parent passed to inflate, or the view passed to bind, not a view declared by the
   * layout.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final ComposeView compArticleCard;

  @NonNull
  public final ComposeView compTagsContainer;

  @NonNull
  public final ComposeView compVideoCard;

  @NonNull
  public final ComposeView editorialPostFooterCompose;

  @NonNull
  public final LinearLayout liveblogContentContainer;

  @NonNull
  public final MatchReporterHeaderView liveblogReporterHeader;

  @NonNull
  public final View topSeparatorView;

  @NonNull
  public final TextView tvTitle;

  public MatchReporterCommentContainerViewBinding(@NonNull View rootView, @NonNull ComposeView compArticleCard, @NonNull ComposeView compTagsContainer, @NonNull ComposeView compVideoCard, @NonNull ComposeView editorialPostFooterCompose, @NonNull LinearLayout liveblogContentContainer, @NonNull MatchReporterHeaderView liveblogReporterHeader, @NonNull View topSeparatorView, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.compArticleCard = compArticleCard;
    this.compTagsContainer = compTagsContainer;
    this.compVideoCard = compVideoCard;
    this.editorialPostFooterCompose = editorialPostFooterCompose;
    this.liveblogContentContainer = liveblogContentContainer;
    this.liveblogReporterHeader = liveblogReporterHeader;
    this.topSeparatorView = topSeparatorView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MatchReporterCommentContainerViewBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // The annotation does not stop a null at runtime, and a merge layout cannot be inflated
    // without a parent to receive its children.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent this inflate overload attaches the children, so the parent already
    // contains them when bind searches it.
    inflater.inflate(R.layout.match_reporter_comment_container_view, parent);
    return bind(parent);
  }

  @NonNull
  public static MatchReporterCommentContainerViewBinding bind(@NonNull View rootView) {
    int id;
    // findViewById searches rootView and all its descendants, so ids must be unique in that tree;
    // a duplicate would bind whichever match the search reaches first.
    missingId: {
      id = R.id.comp_article_card;
      ComposeView compArticleCard = rootView.findViewById(id);
      if (compArticleCard == null) {
        break missingId;
      }

      id = R.id.comp_tags_container;
      ComposeView compTagsContainer = rootView.findViewById(id);
      if (compTagsContainer == null) {
        break missingId;
      }

      id = R.id.comp_video_card;
      ComposeView compVideoCard = rootView.findViewById(id);
      if (compVideoCard == null) {
        break missingId;
      }

      id = R.id.editorial_post_footer_compose;
      ComposeView editorialPostFooterCompose = rootView.findViewById(id);
      if (editorialPostFooterCompose == null) {
        break missingId;
      }

      id = R.id.liveblog_content_container;
      LinearLayout liveblogContentContainer = rootView.findViewById(id);
      if (liveblogContentContainer == null) {
        break missingId;
      }

      id = R.id.liveblog_reporter_header;
      MatchReporterHeaderView liveblogReporterHeader = rootView.findViewById(id);
      if (liveblogReporterHeader == null) {
        break missingId;
      }

      id = R.id.top_separator_view;
      View topSeparatorView = rootView.findViewById(id);
      if (topSeparatorView == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded.
      return new MatchReporterCommentContainerViewBinding(rootView, compArticleCard, compTagsContainer, compVideoCard, editorialPostFooterCompose, liveblogContentContainer, liveblogReporterHeader, topSeparatorView, tvTitle);
    }
    // id still holds the value set just before the failed lookup, so the message carries that
    // view's full resource name, for example one ending in id/tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
