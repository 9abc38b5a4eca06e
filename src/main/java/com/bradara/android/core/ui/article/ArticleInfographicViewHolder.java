/*
 * Shows one article body element as an image in the item_article_infographic layout. The element's
 * content string is passed to the auto-resizing image view's loadUrl, so the content is taken as
 * the image address.
 */
package com.bradara.android.core.ui.article;

import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.bradara.android.core.R;
import com.bradara.android.core.rest.model.article.Article;
import com.bradara.android.core.ui.base.BaseViewHolder;
import com.bradara.android.core.ui.matchdetail.liveblog.AutoResizingImageView;

public class ArticleInfographicViewHolder extends BaseViewHolder {

    @BindView(R.id.infographic_image)
    AutoResizingImageView image;

    private ArticleInfographicViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    @NonNull
    public static ArticleInfographicViewHolder create(@NonNull ViewGroup parent) {
        View rootView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_article_infographic, parent, false);
        return new ArticleInfographicViewHolder(rootView);
    }

    public void displayBodyElement(@NonNull Article.BodyElement bodyElement) {
        // Nothing else is reset here, so the image is the only state a reused holder changes.
        image.loadUrl(bodyElement.getContent());
    }
}
