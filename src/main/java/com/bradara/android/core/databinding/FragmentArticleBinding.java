/*
 * Inflates the fragment_article layout and collects its app bar, collapsing toolbar header, tab
 * strip, pager and connection-state views into one binding object. The inflate overloads create
 * the view tree and pass it to bind, which resolves each view by id in a fixed order inside a
 * labeled block and throws with the resource name of the first id it cannot find. The
 * coordinatorLayout field is the root itself, and the no-connection include is wrapped in a
 * NoConnectionLayoutBinding.
 */
package com.bradara.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.bradara.android.core.R;
import com.bradara.android.core.ui.article.ArticleToolbarHeaderView;
import com.bradara.android.core.ui.view.FontTabLayout;

public final class FragmentArticleBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * Held as a plain View because bind reads it without a cast, so any view type under this id is
   * accepted.
   */
  @NonNull
  public final View articleBackgroundImageTopSpacing;

  @NonNull
  public final ImageView articleBackgroundImageView;

  @NonNull
  public final ArticleToolbarHeaderView articleToolbarHeader;

  @NonNull
  public final LinearLayout articleToolbarHeaderFinal;

  @NonNull
  public final TextView articleToolbarHeaderHeadline;

  @NonNull
  public final TextView articleToolbarHeaderStadium;

  @NonNull
  public final TextView articleToolbarHeaderTeaserText;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  /**
   * Same object as rootView; the root carries this id, so bind casts it rather than searching.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  /**
   * Nested binding over the included no-connection layout, giving access to its own children
   * through one field.
   */
  @NonNull
  public final NoConnectionLayoutBinding noConnectionLayout;

  @NonNull
  public final TextView noConnectionTopBar;

  @NonNull
  public final FontTabLayout tabLayout;

  @NonNull
  public final FrameLayout tabLayoutContainer;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Like the top spacing, kept as a plain View, so bind performs no type check on it.
   */
  @NonNull
  public final View toolbarShadow;

  @NonNull
  public final ViewPager viewPager;

  public FragmentArticleBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull View articleBackgroundImageTopSpacing,
      @NonNull ImageView articleBackgroundImageView,
      @NonNull ArticleToolbarHeaderView articleToolbarHeader,
      @NonNull LinearLayout articleToolbarHeaderFinal,
      @NonNull TextView articleToolbarHeaderHeadline,
      @NonNull TextView articleToolbarHeaderStadium,
      @NonNull TextView articleToolbarHeaderTeaserText,
      @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull NoConnectionLayoutBinding noConnectionLayout,
      @NonNull TextView noConnectionTopBar, @NonNull FontTabLayout tabLayout,
      @NonNull FrameLayout tabLayoutContainer, @NonNull Toolbar toolbar,
      @NonNull View toolbarShadow, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.articleBackgroundImageTopSpacing = articleBackgroundImageTopSpacing;
    this.articleBackgroundImageView = articleBackgroundImageView;
    this.articleToolbarHeader = articleToolbarHeader;
    this.articleToolbarHeaderFinal = articleToolbarHeaderFinal;
    this.articleToolbarHeaderHeadline = articleToolbarHeaderHeadline;
    this.articleToolbarHeaderStadium = articleToolbarHeaderStadium;
    this.articleToolbarHeaderTeaserText = articleToolbarHeaderTeaserText;
    this.collapsingToolbar = collapsingToolbar;
    this.coordinatorLayout = coordinatorLayout;
    this.noConnectionLayout = noConnectionLayout;
    this.noConnectionTopBar = noConnectionTopBar;
    this.tabLayout = tabLayout;
    this.tabLayoutContainer = tabLayoutContainer;
    this.toolbar = toolbar;
    this.toolbarShadow = toolbarShadow;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentArticleBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflation: no layout params come from a container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; the parent only supplies layout params, and the root is
    // added below when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_article, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentArticleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = (AppBarLayout) rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.article_background_image_top_spacing;
      View articleBackgroundImageTopSpacing = rootView.findViewById(id);
      if (articleBackgroundImageTopSpacing == null) {
        break missingId;
      }

      id = R.id.article_background_image_view;
      ImageView articleBackgroundImageView = (ImageView) rootView.findViewById(id);
      if (articleBackgroundImageView == null) {
        break missingId;
      }

      id = R.id.article_toolbar_header;
      ArticleToolbarHeaderView articleToolbarHeader = (ArticleToolbarHeaderView) rootView.findViewById(id);
      if (articleToolbarHeader == null) {
        break missingId;
      }

      id = R.id.article_toolbar_header_final;
      LinearLayout articleToolbarHeaderFinal = (LinearLayout) rootView.findViewById(id);
      if (articleToolbarHeaderFinal == null) {
        break missingId;
      }

      id = R.id.article_toolbar_header_headline;
      TextView articleToolbarHeaderHeadline = (TextView) rootView.findViewById(id);
      if (articleToolbarHeaderHeadline == null) {
        break missingId;
      }

      id = R.id.article_toolbar_header_stadium;
      TextView articleToolbarHeaderStadium = (TextView) rootView.findViewById(id);
      if (articleToolbarHeaderStadium == null) {
        break missingId;
      }

      id = R.id.article_toolbar_header_teaser_text;
      TextView articleToolbarHeaderTeaserText = (TextView) rootView.findViewById(id);
      if (articleToolbarHeaderTeaserText == null) {
        break missingId;
      }

      // The resource id here is spelled collapsingToolbar; the lookup depends on that exact name
      // in the layout, and renaming only one side turns this into a missing-view failure.
      id = R.id.collapsingToolbar;
      CollapsingToolbarLayout collapsingToolbar = (CollapsingToolbarLayout) rootView.findViewById(id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      // Cast without a lookup; a root of another class fails here with ClassCastException.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.no_connection_layout;
      View noConnectionLayout = rootView.findViewById(id);
      if (noConnectionLayout == null) {
        break missingId;
      }
      // The nested bind looks up the include's children itself and can throw its own missing-view
      // error, so a failure may name an id from the included layout.
      NoConnectionLayoutBinding binding_noConnectionLayout = NoConnectionLayoutBinding.bind(noConnectionLayout);

      id = R.id.no_connection_top_bar;
      TextView noConnectionTopBar = (TextView) rootView.findViewById(id);
      if (noConnectionTopBar == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      FontTabLayout tabLayout = (FontTabLayout) rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tab_layout_container;
      FrameLayout tabLayoutContainer = (FrameLayout) rootView.findViewById(id);
      if (tabLayoutContainer == null) {
        break missingId;
      }

      // The cast targets the AndroidX Toolbar, so the view under this id must be that class or a
      // subclass, not the platform android.widget.Toolbar.
      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_shadow;
      View toolbarShadow = rootView.findViewById(id);
      if (toolbarShadow == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = (ViewPager) rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      return new FragmentArticleBinding((CoordinatorLayout) rootView, appBarLayout,
          articleBackgroundImageTopSpacing, articleBackgroundImageView, articleToolbarHeader,
          articleToolbarHeaderFinal, articleToolbarHeaderHeadline, articleToolbarHeaderStadium,
          articleToolbarHeaderTeaserText, collapsingToolbar, coordinatorLayout,
          binding_noConnectionLayout, noConnectionTopBar, tabLayout, tabLayoutContainer, toolbar,
          toolbarShadow, viewPager);
    }
    // Reached only by a break; getResourceName yields the full package:type/name form, so a
    // missing tab layout is reported by a name ending in id/tab_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
