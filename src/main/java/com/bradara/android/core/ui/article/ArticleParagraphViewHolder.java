/*
 * Shows a paragraph body element as HTML-converted text. It uses the item_article_paragraph
 * layout, with the same article_list_content id that the list holder binds.
 */
package com.bradara.android.core.ui.article;

import android.support.annotation.NonNull;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.bradara.android.core.R;
import com.bradara.android.core.rest.model.article.Article;
import com.bradara.android.core.ui.base.BaseViewHolder;

public class ArticleParagraphViewHolder extends BaseViewHolder {

    @BindView(R.id.article_list_content)
    TextView content;

    private ArticleParagraphViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    @NonNull
    public static ArticleParagraphViewHolder create(@NonNull ViewGroup parent) {
        View rootView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_article_paragraph, parent, false);
        return new ArticleParagraphViewHolder(rootView);
    }

    public void displayBodyElement(@NonNull Article.BodyElement bodyElement) {
        // Null or empty content clears the view, so a reused holder does not keep whatever
        // text it had before.
        if (!TextUtils.isEmpty(bodyElement.getContent())) {
            // Unlike the list holder, no font span is added; the converted text is shown as the
            // converter styled it.
            final Spanned text = new HtmlToSpannedConverter(getContext(), bodyElement.getContent()).convert();
            content.setText(text);
            // Lets links inside the paragraph respond to taps.
            content.setMovementMethod(InternalLinkMovementMethod.getInstance());
        } else {
            content.setText(null);
        }
    }
}
