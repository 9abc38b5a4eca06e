/*
 * Chooses and renders the form-guide card in the live-blog info list. The adapter delegate manager
 * calls isForViewType to claim a post, then onCreateViewHolder for each new row and
 * onBindViewHolder for each claimed post. A post is claimed only when it is a MatchInfoPost of
 * type FORM_GUIDE that carries a form-guide view model.
 */
package com.bradara.android.core.ui.matchdetail.liveblog.info;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.hannesdorfmann.adapterdelegates3.AbsListItemAdapterDelegate;
import com.bradara.android.core.rest.liveblog.model.MatchInfoPost;
import com.bradara.android.core.rest.liveblog.model.PostsResponse;
import com.bradara.android.core.ui.card.FormGuideCardViewHolder;

import java.util.List;

public class FormGuideCardDelegate extends AbsListItemAdapterDelegate<MatchInfoPost, PostsResponse.BasePost, FormGuideCardViewHolder> {
    @Override
    public boolean isForViewType(@NonNull PostsResponse.BasePost basePost,
                                 @NonNull List<PostsResponse.BasePost> items, int position) {
        // Posts of another class, MatchInfoPosts of another type, and FORM_GUIDE posts without a
        // view model all return false, which leaves them to another delegate.
        if(basePost instanceof MatchInfoPost) {
            MatchInfoPost post = (MatchInfoPost) basePost;
            if(post.getType() == MatchInfoPost.Type.FORM_GUIDE && post.getMatchFormGuideViewModel() != null) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void onBindViewHolder(@NonNull MatchInfoPost matchInfoPost, @NonNull FormGuideCardViewHolder viewHolder,
                                 @NonNull List<Object> payloads) {

        // If the model is null here, the holder is not rebound and keeps the views it showed last.
        if (matchInfoPost.getMatchFormGuideViewModel() != null) {
            viewHolder.bind(matchInfoPost.getMatchFormGuideViewModel());
        }
    }

    @NonNull
    @Override
    public FormGuideCardViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        return FormGuideCardViewHolder.create(parent);
    }
}
