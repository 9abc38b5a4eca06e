/*
 * Supplies one ArticleTabChildFragment per article to a ViewPager, in list order, and takes each
 * page title from that article's headline. When a related match is given, every page receives the
 * same one. getCount reads the list size on each call.
 */
package com.bradara.android.core.ui.article.tabbed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.bradara.android.core.helper.MatchWrapper;
import com.bradara.android.core.rest.model.article.Article;
import com.bradara.android.core.ui.adapter.TrackableFragmentPagerAdapter;

import java.util.List;

public class ArticleViewPagerAdapter extends TrackableFragmentPagerAdapter {
    @NonNull
    public final List<Article> articles;

    @Nullable
    public final MatchWrapper relatedMatch;

    public ArticleViewPagerAdapter(@NonNull final FragmentManager fm,
                                   @NonNull final List<Article> articles,
                                   @Nullable final MatchWrapper relatedMatch) {
        super(fm);
        this.articles = articles;
        this.relatedMatch = relatedMatch;
    }

    @Override
    public int getCount() {
        return articles.size();
    }

    @Override
    public Fragment getItem(final int position) {
        // position must lie in 0 to getCount()-1. A new fragment is built on every call.
        final Article article = articles.get(position);

        final ArticleTabChildFragmentBuilder articleTabChildFragmentBuilder = new ArticleTabChildFragmentBuilder(article);
        // The related match is passed only when it is non-null, because the builder's relatedMatch
        // setter takes a non-null value.
        if (relatedMatch != null) {
            articleTabChildFragmentBuilder.relatedMatch(relatedMatch);
        }

        return articleTabChildFragmentBuilder.build();
    }

    @Override
    public CharSequence getPageTitle(final int position) {
        // toUpperCase without an argument uses the default locale.
        return articles.get(position).getHeadline().toUpperCase();
    }
}
