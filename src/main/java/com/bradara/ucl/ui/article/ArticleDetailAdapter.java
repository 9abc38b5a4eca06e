/*
 * Extends the core article detail adapter with a newsletter subscription row. Body elements of
 * type NEWSLETTER get their own view type and are created and bound by
 * ArticleNewsletterSubscriptionViewHolder. onBindViewHolder records that row's position in
 * updatableObjectsPositions. When the list is detached, updateWindowAttachedState reads the text
 * currently in each such row's email field into newsLetterEmail, so a later bind puts back what
 * the user had typed.
 */
package com.bradara.ucl.ui.article;

import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.bradara.android.core.component.data.sponsor.BannerConfigDataModel;
import com.bradara.android.core.helper.MatchWrapper;
import com.bradara.android.core.rest.model.article.Article;
import com.bradara.android.core.ui.article.CoreArticleDetailAdapter;
import com.bradara.android.core.ui.base.BaseViewHolder;

import java.util.List;

public class ArticleDetailAdapter extends CoreArticleDetailAdapter {
    /**
     * Returned by getItemViewType for NEWSLETTER elements and matched in onCreateViewHolder; it
     * must not equal any view type the core adapter returns, or the wrong holder would be created.
     */
    public static final int VIEW_TYPE_SUBSCRIPTION = 998;

    /**
     * Starts empty, so the first bind shows an empty field and the holder's validation resets its
     * views; it changes only in updateWindowAttachedState.
     */
    public String newsLetterEmail = "";

    public ArticleDetailAdapter(@NonNull Article article,
                                @Nullable MatchWrapper matchWrapper,
                                @Nullable BannerConfigDataModel bannerConfigDataModel,
                                boolean allowMastheadStretch, boolean showNavigationDrawerIcon) {
        super(article, matchWrapper, bannerConfigDataModel, allowMastheadStretch, showNavigationDrawerIcon, false, false);
    }

    @NonNull
    @Override
    public List<Article.BodyElement> buildBodyElementList(@NonNull List<Article.BodyElement> bodyElementList, MatchWrapper matchWrapper, boolean showCommentsButton, boolean addTypePrefix, boolean insertAds) {
        return super.buildBodyElementList(bodyElementList, matchWrapper, showCommentsButton, addTypePrefix, insertAds);
    }

    @Override
    public int getItemViewType(int position) {
        if (Article.BodyElementType.NEWSLETTER.equals(bodyElementList.get(position).getType())) {
            return VIEW_TYPE_SUBSCRIPTION;
        }
        return super.getItemViewType(position);
    }

    @Override
    public void updateWindowAttachedState(@NonNull RecyclerView recyclerView, boolean isAttached) {
        super.updateWindowAttachedState(recyclerView, isAttached);

        if (!isAttached) {
            // A stored position may now hold a different holder or none, and
            // findViewHolderForAdapterPosition then returns another type or null, so the
            // instanceof check lets only subscription rows through.
            for (Integer viewPosition : updatableObjectsPositions) {
                RecyclerView.ViewHolder viewHolder = recyclerView.findViewHolderForAdapterPosition(viewPosition);

                if (viewHolder instanceof ArticleNewsletterSubscriptionViewHolder) {
                    ArticleNewsletterSubscriptionViewHolder holder = (ArticleNewsletterSubscriptionViewHolder) viewHolder;
                    EditText emailEditText = holder.getEmailEditText();

                    if (emailEditText != null) {
                        newsLetterEmail = emailEditText.getText().toString();
                    }
                }
            }
        }
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        if (holder instanceof ArticleNewsletterSubscriptionViewHolder) {
            // The contains check keeps each position in the list only once when the same row is
            // bound again after scrolling.
            if (!updatableObjectsPositions.contains(position)) {
                updatableObjectsPositions.add(position);
            }

            ((ArticleNewsletterSubscriptionViewHolder) holder).bind(newsLetterEmail, article);
        } else {
            super.onBindViewHolder(holder, position);
        }
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        if (viewType == VIEW_TYPE_SUBSCRIPTION) {
            return ArticleNewsletterSubscriptionViewHolder.create(parent);
        }

        return super.onCreateViewHolder(parent, viewType);
    }
}
