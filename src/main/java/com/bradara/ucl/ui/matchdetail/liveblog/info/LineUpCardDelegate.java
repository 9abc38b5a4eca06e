/*
 * Shows a line-up card in the live blog list. The delegate claims MatchInfoPost items of type
 * LINEUP and binds each one with a LineUpTeaser. That teaser is built once from the match wrapper
 * given to the constructor, and holders are created with a true flag.
 */
package com.bradara.ucl.ui.matchdetail.liveblog.info;

import android.view.ViewGroup;

import com.hannesdorfmann.adapterdelegates2.AbsListItemAdapterDelegate;
import com.bradara.ucl.rest.helper.MatchWrapper;
import com.bradara.ucl.rest.liveblog.model.MatchInfoPost;
import com.bradara.ucl.rest.liveblog.model.PostsResponse;
import com.bradara.ucl.rest.model.LineUpTeaser;
import com.bradara.ucl.ui.card.LineUpCardViewHolder;

import java.util.List;

public class LineUpCardDelegate extends AbsListItemAdapterDelegate<MatchInfoPost, PostsResponse.BasePost, LineUpCardViewHolder> {

    /**
     * Built once from the match wrapper, so every line-up row shows the same teaser until a new
     * delegate is made.
     */
    private final LineUpTeaser lineUpTeaser;

    public LineUpCardDelegate(MatchWrapper matchWrapper) {
        lineUpTeaser = LineUpTeaser.fromMatchWrapper(matchWrapper);
    }

    @Override
    protected boolean isForViewType(PostsResponse.BasePost item, List<PostsResponse.BasePost> items, int position) {
        // The instanceof check comes before the cast, so any BasePost that is not a MatchInfoPost
        // is turned down safely.
        return item instanceof MatchInfoPost && ((MatchInfoPost) item).getType() == MatchInfoPost.Type.LINEUP;
    }

    @Override
    public LineUpCardViewHolder onCreateViewHolder(ViewGroup parent) {
        // The true flag is passed to LineUpCardViewHolder.create for every holder this delegate
        // makes.
        return LineUpCardViewHolder.create(parent, true);
    }

    @Override
    protected void onBindViewHolder(MatchInfoPost item, LineUpCardViewHolder viewHolder) {
        // The bound post is not read; only the teaser from construction is displayed.
        viewHolder.displayLineUpTeaser(lineUpTeaser);
    }
}
