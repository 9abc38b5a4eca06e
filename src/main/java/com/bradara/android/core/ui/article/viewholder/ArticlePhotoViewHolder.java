/*
 * Shows one photo body element: the image loaded from the element's content, plus an optional
 * caption and credit line. create inflates the photo layout. displayBodyElement runs on each bind
 * and sets the visibility of both text views in every case, so empty fields never leave old text
 * visible.
 */
package com.bradara.android.core.ui.article.viewholder;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.bradara.android.core.R;
import com.bradara.android.core.picasso.PicassoProvider;
import com.bradara.android.core.rest.model.article.Article;
import com.bradara.android.core.ui.base.BaseViewHolder;

public class ArticlePhotoViewHolder extends BaseViewHolder {

    @BindView(3082) public ImageView imageView;
    @BindView(2690) public TextView caption;
    @BindView(2831) public TextView credits;

    public ArticlePhotoViewHolder(@NonNull final View view) {
        super(view);
    }

    @NonNull
    public static ArticlePhotoViewHolder create(@NonNull final ViewGroup parent) {

        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_article_photo, parent, false);

        return new ArticlePhotoViewHolder(view);
    }

    public void displayBodyElement(@NonNull final Article.BodyElement bodyElement) {

        // The image is scaled to the view's size and cropped to fill it, with a placeholder shown
        // until loading finishes.
        PicassoProvider.with(itemView.getContext())
                .load(bodyElement.getContent())
                .placeholder(R.drawable.placeholder)
                .fit()
                .centerCrop()
                .into(imageView);

        // A null or empty caption or credit hides its view instead of leaving blank space.
        if (!TextUtils.isEmpty(bodyElement.getCaption())) {
            caption.setText(bodyElement.getCaption());
            caption.setVisibility(View.VISIBLE);
        } else {
            caption.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(bodyElement.getCredits())) {
            credits.setText(bodyElement.getCredits());
            credits.setVisibility(View.VISIBLE);
        } else {
            credits.setVisibility(View.GONE);
        }
    }
}
