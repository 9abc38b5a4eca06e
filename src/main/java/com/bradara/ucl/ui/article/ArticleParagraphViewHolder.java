/*
 * Shows a paragraph body element in one TextView. Its HTML is converted through
 * HtmlToSpannedConverter and InternalLinkMovementMethod is installed on the view, while empty
 * content leaves the view blank.
 */
package com.bradara.ucl.ui.article;

import android.text.Spanned;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bradara.ucl.R;
import com.bradara.ucl.rest.model.Article;
import com.bradara.ucl.ui.base.BaseViewHolder;

public class ArticleParagraphViewHolder extends BaseViewHolder {

    protected TextView content;

    public ArticleParagraphViewHolder(View view) {
        super(view);
    }

    public static ArticleParagraphViewHolder create(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_article_paragraph, parent, false);
        return new ArticleParagraphViewHolder(view);
    }

    public void displayBodyElement(Article.BodyElement bodyElement) {
        // Null or empty content clears the TextView.
        if (!TextUtils.isEmpty(bodyElement.getContent())) {
            Spanned span = new HtmlToSpannedConverter(getContext(), bodyElement.getContent()).convert();
            content.setText(span);
            // The movement method is set only on this path. The empty branch leaves whatever
            // method an earlier call installed.
            content.setMovementMethod(InternalLinkMovementMethod.getInstance());
        } else {
            content.setText(null);
        }
    }
}
