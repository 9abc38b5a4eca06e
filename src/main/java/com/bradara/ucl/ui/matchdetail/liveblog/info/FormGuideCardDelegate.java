/*
 * Shows a form guide card in the live blog list. The delegate claims any MatchInfoPost of type
 * FORM_GUIDE and binds it with a FormGuideTeaser. That teaser is built once from the match wrapper
 * given to the constructor.
 */
package com.bradara.ucl.ui.matchdetail.liveblog.info;

import android.view.ViewGroup;

import com.hannesdorfmann.adapterdelegates2.AbsListItemAdapterDelegate;
import com.bradara.ucl.rest.helper.MatchWrapper;
import com.bradara.ucl.rest.liveblog.model.MatchInfoPost;
import com.bradara.ucl.rest.liveblog.model.PostsResponse;
import com.bradara.ucl.rest.model.FormGuideTeaser;
import com.bradara.ucl.ui.card.FormGuideCardViewHolder;

import java.util.List;

public class FormGuideCardDelegate extends AbsListItemAdapterDelegate<MatchInfoPost, PostsResponse.BasePost, FormGuideCardViewHolder> {

    /**
     * Built once per delegate and shared by every form guide row, so each bound card shows the
     * same teaser.
     */
    private final FormGuideTeaser formGuideTeaser;

    public FormGuideCardDelegate(MatchWrapper matchWrapper) {
        formGuideTeaser = FormGuideTeaser.fromMatchWrapper(matchWrapper);
    }

    @Override
    protected boolean isForViewType(PostsResponse.BasePost item, List<PostsResponse.BasePost> items, int position) {
        // The instanceof check comes first, so the cast and getType only run on MatchInfoPost
        // items.
        return item instanceof MatchInfoPost && ((MatchInfoPost) item).getType() == MatchInfoPost.Type.FORM_GUIDE;
    }

    @Override
    public FormGuideCardViewHolder onCreateViewHolder(ViewGroup parent) {
        return FormGuideCardViewHolder.create(parent);
    }

    @Override
    protected void onBindViewHolder(MatchInfoPost item, FormGuideCardViewHolder viewHolder) {
        // The bound post itself is not read; the card always shows the teaser from construction.
        viewHolder.displayFormGuideTeaser(formGuideTeaser);
    }
}
