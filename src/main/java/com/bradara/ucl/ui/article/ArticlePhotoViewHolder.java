/*
 * Shows a photo body element. Its content is loaded as an image URL into imageView through
 * PicassoProvider, with the placeholder drawable shown until the image arrives, and its caption
 * and credits go straight into two TextViews.
 */
package com.bradara.ucl.ui.article;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bradara.ucl.R;
import com.bradara.ucl.rest.model.Article;
import com.bradara.ucl.ui.base.BaseViewHolder;
import com.bradara.ucl.ui.helper.PicassoProvider;

public class ArticlePhotoViewHolder extends BaseViewHolder {

    protected TextView caption;
    protected TextView credits;
    protected ImageView imageView;

    public ArticlePhotoViewHolder(View view) {
        super(view);
    }

    public static ArticlePhotoViewHolder create(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_article_photo, parent, false);
        return new ArticlePhotoViewHolder(view);
    }

    public void displayBodyElement(Article.BodyElement bodyElement) {
        PicassoProvider.with(itemView.getContext())
                .load(bodyElement.getContent())
                .placeholder(R.drawable.placeholder)
                .into(imageView);

        // Caption and credits are set right away, while the image above arrives asynchronously.
        caption.setText(bodyElement.getCaption());
        credits.setText(bodyElement.getCredits());
    }
}
