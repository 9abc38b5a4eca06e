/*
 * Shows a short preview of a player's biography article in a list card and opens the full article
 * when its read-more button is tapped. create inflates the card layout and wraps it. display fills
 * the text from one paragraph of the article and installs the click handler, so each bind replaces
 * the previous listener.
 */
package com.bradara.android.core.ui.player.profile;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.bradara.android.core.R;
import com.bradara.android.core.base.UefaCoreConfiguration;
import com.bradara.android.core.component.ui.extensions.StringExtensionKt;
import com.bradara.android.core.helper.ContextHelper;
import com.bradara.android.core.rest.model.article.Article;
import com.bradara.android.core.ui.article.ArticleDetailParams;
import com.bradara.android.core.ui.base.BaseActivity;
import com.bradara.android.core.ui.base.BaseViewHolder;

import java.util.List;

public class PlayerBioPreviewViewHolder extends BaseViewHolder {

    @BindView(R.id.bio_preview_text)
    public TextView previewText;

    @BindView(R.id.bio_preview_read_more)
    public Button readMoreButton;

    public static PlayerBioPreviewViewHolder create(ViewGroup root) {
        View view = LayoutInflater
                .from(root.getContext())
                .inflate(R.layout.card_player_bio_preview, root, false);
        return new PlayerBioPreviewViewHolder(view);
    }

    public PlayerBioPreviewViewHolder(View view) {
        super(view);
    }

    /**
     * Picks the paragraph for the preview. With exactly one paragraph that one is used, and with
     * two or more the second one (index 1) is used. With none, the builder stays empty and the
     * text view shows nothing. For example, three paragraphs yield the text of paragraph two.
     */
    public void display(@NonNull Article article) {

        SpannableStringBuilder previewTextBuilder = new SpannableStringBuilder();
        List<Article.BodyElement> paragraphList = article.getBody(Article.BodyElementType.PARAGRAPH);

        if (paragraphList.size() == 1) {
            previewTextBuilder.append(paragraphList.get(0).getContent());
        } else if (paragraphList.size() >= 2) {
            previewTextBuilder.append(paragraphList.get(1).getContent());
        }

        // Bullet characters are stripped from the plain text before legacyStyleHtml turns it into
        // the Spanned text shown in the view.
        String articlePreviewContent = previewTextBuilder.toString().replace("•", "");
        Spanned spannedPreviewContent = StringExtensionKt.legacyStyleHtml(articlePreviewContent, getContext());
        previewText.setText(spannedPreviewContent);

        // The lambda captures the article passed to this call, so a recycled holder opens
        // whichever article was bound last. The detail screen is asked to hide its publication
        // date and banner.
        readMoreButton.setOnClickListener(v -> {
            BaseActivity activity = ContextHelper.getBaseActivity(getContext());
            ArticleDetailParams requestParams = new ArticleDetailParams.Builder()
                    .article(article)
                    .displayPublicationDate(false)
                    .hideBanner(true)
                    .build();
            UefaCoreConfiguration.get().getArticleDetailOpener().openArticle(activity, requestParams);
        });
    }
}
