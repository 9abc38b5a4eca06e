/*
 * Shows a photo body element. Picasso loads the image from the element's content, with a
 * placeholder shown until it arrives. The caption and the credits are each shown only when they
 * are non-empty. Visibility is set on every bind, so a reused holder never shows the previous
 * element's text.
 */
package com.bradara.android.core.ui.article;

import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bradara.android.core.R;
import com.bradara.android.core.picasso.PicassoProvider;
import com.bradara.android.core.rest.model.article.Article;
import com.bradara.android.core.ui.base.BaseViewHolder;

public class ArticlePhotoViewHolder extends BaseViewHolder {

    @BindView(R.id.image_view)
    ImageView imageView;

    @BindView(R.id.caption_view)
    TextView caption;

    @BindView(R.id.credits_view)
    TextView credits;

    private ArticlePhotoViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    @NonNull
    public static ArticlePhotoViewHolder create(@NonNull ViewGroup parent) {
        View rootView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_article_photo, parent, false);
        return new ArticlePhotoViewHolder(rootView);
    }

    public void displayBodyElement(@NonNull Article.BodyElement bodyElement) {
        // Picasso shows the placeholder until the load finishes and replaces any earlier request
        // on the same ImageView, so a recycled holder does not get the old photo.
        PicassoProvider
                .with(itemView.getContext())
                .load(bodyElement.getContent())
                .placeholder(R.drawable.placeholder)
                .into(imageView);

        // An empty or null caption hides the caption view instead of leaving old text in it.
        if (!TextUtils.isEmpty(bodyElement.getCaption())) {
            caption.setText(bodyElement.getCaption());
            caption.setVisibility(View.VISIBLE);
        } else {
            caption.setVisibility(View.GONE);
        }

        // Credits follow the same rule as the caption and are handled separately, so an element
        // may show one without the other.
        if (!TextUtils.isEmpty(bodyElement.getCredits())) {
            credits.setText(bodyElement.getCredits());
            credits.setVisibility(View.VISIBLE);
        } else {
            credits.setVisibility(View.GONE);
        }
    }
}
