/*
 * Shows one paragraph of an article body as HTML-styled text with tappable links. create inflates
 * the paragraph layout, and displayBodyElement formats the element's content on each bind. When
 * there is nothing to show, it clears the text so a recycled holder drops its old paragraph.
 */
package com.bradara.android.core.ui.article.viewholder;

import android.text.Spanned;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.bradara.android.core.R;
import com.bradara.android.core.component.ui.extensions.StringExtensionKt;
import com.bradara.android.core.rest.model.article.Article;
import com.bradara.android.core.ui.article.InternalLinkMovementMethod;
import com.bradara.android.core.ui.base.BaseViewHolder;

public class ArticleParagraphViewHolder extends BaseViewHolder {

    @BindView(2810) public TextView content;

    public ArticleParagraphViewHolder(@NonNull final View view) {
        super(view);
    }

    @NonNull
    public static ArticleParagraphViewHolder create(@NonNull final ViewGroup parent) {

        final View view = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.item_article_paragraph,
                parent,
                false);

        return new ArticleParagraphViewHolder(view);
    }

    public void displayBodyElement(@NonNull final Article.BodyElement bodyElement) {

        // Null or empty content clears the text view.
        if (!TextUtils.isEmpty(bodyElement.getContent())) {

            // The formatted text is set as it is, with no extra span, and the movement method lets
            // its link spans react to taps.
            final Spanned formattedContent = StringExtensionKt.legacyStyleHtml(bodyElement.getContent(), getContext());
            content.setText(formattedContent);
            content.setMovementMethod(InternalLinkMovementMethod.getInstance());
        } else {
            content.setText(null);
        }
    }

}
