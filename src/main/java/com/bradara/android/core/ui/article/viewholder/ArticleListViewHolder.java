/*
 * Shows a list-type article body element as formatted text, with a medium font over the whole text
 * and tappable links. create inflates the list layout, and displayBodyElement turns the element's
 * HTML content into styled text on each bind.
 */
package com.bradara.android.core.ui.article.viewholder;

import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.bradara.android.core.R;
import com.bradara.android.core.component.ui.extensions.StringExtensionKt;
import com.bradara.android.core.rest.model.article.Article;
import com.bradara.android.core.theme.Font;
import com.bradara.android.core.ui.article.InternalLinkMovementMethod;
import com.bradara.android.core.ui.base.BaseViewHolder;

public class ArticleListViewHolder extends BaseViewHolder {

    @BindView(2810) public TextView content;

    public ArticleListViewHolder(@NonNull final View view) {
        super(view);
    }

    @NonNull
    public static ArticleListViewHolder create(@NonNull final ViewGroup parent) {

        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_article_list, parent, false);

        return new ArticleListViewHolder(view);
    }

    public void displayBodyElement(@NonNull final Article.BodyElement bodyElement) {

        // Only null content clears the text; an empty string still goes through HTML formatting.
        if(bodyElement.getContent() != null) {
            final Spanned formattedContent = StringExtensionKt.legacyStyleHtml(bodyElement.getContent(), getContext());
            // The formatted result is used as a SpannableStringBuilder so that one more span can
            // be laid over it in place.
            final SpannableStringBuilder spannableBuilder = (SpannableStringBuilder) formattedContent;
            // The font span runs from 0 to the full length, and EXCLUSIVE_EXCLUSIVE keeps it from
            // spreading to text inserted at either end.
            spannableBuilder.setSpan(Font.ROBOTO_MEDIUM.span(getContext()), 0, spannableBuilder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            content.setText(spannableBuilder);
            // The movement method makes link spans in the text respond to taps.
            content.setMovementMethod(InternalLinkMovementMethod.getInstance());
        } else {
            content.setText(null);
        }
    }
}
