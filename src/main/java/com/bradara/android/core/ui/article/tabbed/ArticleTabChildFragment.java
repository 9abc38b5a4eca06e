/*
 * Shows one article as a list on a tab page. onCreate hides the toolbar and fills the article and
 * the optional related match from the fragment's arguments, so both are set before onViewCreated
 * builds the adapter from them. The adapter is kept when the view is recreated. The list state is
 * saved on pause and restored on resume.
 */
package com.bradara.android.core.ui.article.tabbed;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hannesdorfmann.fragmentargs.annotation.Arg;
import com.hannesdorfmann.fragmentargs.annotation.FragmentWithArgs;
import com.hannesdorfmann.fragmentargs.bundler.ParcelerArgsBundler;
import com.bradara.android.core.R;
import com.bradara.android.core.helper.MatchWrapper;
import com.bradara.android.core.rest.model.article.Article;
import com.bradara.android.core.ui.article.CoreArticleDetailAdapter;
import com.bradara.android.core.ui.base.BaseListFragment;

@FragmentWithArgs
public class ArticleTabChildFragment extends BaseListFragment {

    @Arg(bundler = ParcelerArgsBundler.class)
    public Article article;

    @Nullable
    @Arg(bundler = ParcelerArgsBundler.class, required = false)
    public MatchWrapper relatedMatch;

    @Nullable
    public CoreArticleDetailAdapter adapter;

    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.showToolbar = false;

        // Throws IllegalStateException when the fragment has no arguments or the arguments lack an
        // article.
        ArticleTabChildFragmentBuilder.injectArguments(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        saveRecyclerViewState();
    }

    @Override
    public void onResume() {
        super.onResume();
        restoreRecyclerViewState();
    }

    @Override
    public void onViewCreated(@NonNull final View view, @Nullable final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Reusing the existing adapter keeps the same list content when only the view is
        // recreated.
        if (adapter == null) {
            adapter = new CoreArticleDetailAdapter(article, relatedMatch, null, false, false, true, true);
        }

        final TopSpaceItemDecoration itemDecoration = TopSpaceItemDecoration.get(getContext(), R.dimen.base_padding);
        // The decoration is null only when getContext() returns null, because the dimen id passed
        // here is nonzero.
        if (itemDecoration != null) {
            recyclerView.addItemDecoration(itemDecoration);
        }

        recyclerView.setAdapter(adapter);
    }
}
