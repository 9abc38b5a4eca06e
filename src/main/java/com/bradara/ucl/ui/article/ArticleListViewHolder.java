/*
 * Renders a list body element as one bold TextView. The element's HTML goes through
 * HtmlToSpannedConverter, a bold span then covers the whole result, and InternalLinkMovementMethod
 * is set on the view after the text.
 */
package com.bradara.ucl.ui.article;

import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bradara.ucl.R;
import com.bradara.ucl.rest.model.Article;
import com.bradara.ucl.ui.base.BaseViewHolder;

public class ArticleListViewHolder extends BaseViewHolder {

    protected TextView content;

    public ArticleListViewHolder(View view) {
        super(view);
    }

    public static ArticleListViewHolder create(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_article_list, parent, false);
        return new ArticleListViewHolder(view);
    }

    public void displayBodyElement(Article.BodyElement bodyElement) {
        Spanned span = new HtmlToSpannedConverter(getContext(), bodyElement.getContent()).convert();
        // The cast requires convert to return a SpannableStringBuilder; any other Spanned type
        // throws ClassCastException here.
        SpannableStringBuilder ssb = (SpannableStringBuilder) span;
        // The span runs from 0 to length, so every character is bold. SPAN_EXCLUSIVE_EXCLUSIVE
        // keeps text later inserted at either end unbolded.
        ssb.setSpan(new StyleSpan(Typeface.BOLD), 0, ssb.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        content.setText(ssb);
        content.setMovementMethod(InternalLinkMovementMethod.getInstance());
    }
}
