/*
 * Renders a list-type body element. Its HTML content is converted to styled text, Roboto Medium is
 * applied across the whole text, and link taps are enabled on the item_article_list text view.
 */
package com.bradara.android.core.ui.article;

import android.support.annotation.NonNull;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.bradara.android.core.R;
import com.bradara.android.core.helper.Font;
import com.bradara.android.core.rest.model.article.Article;
import com.bradara.android.core.ui.base.BaseViewHolder;

public class ArticleListViewHolder extends BaseViewHolder {

    @BindView(R.id.article_list_content)
    TextView content;

    private ArticleListViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    @NonNull
    public static ArticleListViewHolder create(@NonNull ViewGroup parent) {
        View rootView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_article_list, parent, false);
        return new ArticleListViewHolder(rootView);
    }

    public void displayBodyElement(@NonNull Article.BodyElement bodyElement) {
        // Relies on the converter returning a SpannableStringBuilder; any other Spanned type would
        // make this cast throw.
        final SpannableStringBuilder text = (SpannableStringBuilder) new HtmlToSpannedConverter(getContext(), bodyElement.getContent()).convert();
        // The span runs from 0 to the full length and so covers all of the converted text; empty
        // text gets a zero-length span.
        text.setSpan(Font.ROBOTO_MEDIUM.span(getContext()), 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        content.setText(text);
        // Without this movement method, links in the spanned text would not respond to taps.
        content.setMovementMethod(InternalLinkMovementMethod.getInstance());
    }
}
