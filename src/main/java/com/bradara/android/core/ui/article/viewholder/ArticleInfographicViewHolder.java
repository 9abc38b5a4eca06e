/*
 * Shows one article body element as an infographic, loading the element's content as an image
 * address into a self-sizing image view. create inflates the infographic layout.
 */
package com.bradara.android.core.ui.article.viewholder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.bradara.android.core.R;
import com.bradara.android.core.rest.model.article.Article;
import com.bradara.android.core.ui.base.BaseViewHolder;
import com.bradara.android.core.ui.matchdetail.liveblog.AutoResizingImageView;

public class ArticleInfographicViewHolder extends BaseViewHolder {

    @BindView(3104) public AutoResizingImageView image;

    public ArticleInfographicViewHolder(@NonNull final View view) {
        super(view);
    }

    @NonNull
    public static ArticleInfographicViewHolder create(@NonNull final ViewGroup parent) {

        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_article_infographic, parent, false);

        return new ArticleInfographicViewHolder(view);
    }

    /**
     * Only the element's content field is read; caption and other fields are ignored here.
     */
    public void displayBodyElement(@NonNull final Article.BodyElement bodyElement) {

        image.loadUrl(bodyElement.getContent());
    }
}
