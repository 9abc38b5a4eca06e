/*
 * Shows one card with a short biography taken from an article, plus a button that opens the full
 * article. display picks a single paragraph, strips bullet characters and converts the HTML to
 * styled text. It then sets a click listener that pushes an article detail fragment onto the main
 * activity, with the publication date off and the banner hidden.
 */
package com.bradara.ucl.ui.player.profile;

import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.bradara.ucl.R;
import com.bradara.ucl.rest.model.Article;
import com.bradara.ucl.ui.article.ArticleDetailFragmentBuilder;
import com.bradara.ucl.ui.article.HtmlToSpannedConverter;
import com.bradara.android.core.ui.base.BaseViewHolder;

import java.util.List;

import butterknife.Bind;

public class PlayerBioPreviewViewHolder extends BaseViewHolder {

  @Bind(R.id.bio_preview_text) protected TextView previewText;
  @Bind(R.id.bio_preview_read_more) protected Button readMoreButton;

  private final String ELLIPSIZE = "&#8230;";

  private PlayerBioPreviewViewHolder(View itemView) {
    super(itemView);
  }

  public static PlayerBioPreviewViewHolder create(ViewGroup parent) {
    View itemView = LayoutInflater.from(parent.getContext())
      .inflate(R.layout.card_player_bio_preview, parent, false);
    return new PlayerBioPreviewViewHolder(itemView);
  }

  public void display(final Article article) {
    // One paragraph is shown as is. With two or more, the second is shown; for example, with three
    // paragraphs index 1 is used. With zero, the builder stays empty and the card text is blank.
    SpannableStringBuilder bioBuilder = new SpannableStringBuilder();
    List<Article.BodyElement> paragraphs = article.getBody(Article.BodyElementType.PARAGRAPH);

    if (paragraphs.size() == 1) {
      bioBuilder.append(paragraphs.get(0).getContent());
    } else if (paragraphs.size() >= 2) {
      bioBuilder.append(paragraphs.get(1).getContent());
    }

    previewText.setText(new HtmlToSpannedConverter(getContext(), bioBuilder.toString().replace("•", "")).convert());

    // Set again on every display call, so a recycled holder's button opens the article it was last
    // bound to. Nothing happens while getMainActivity returns null.
    readMoreButton.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        if(getMainActivity() != null) {
          getMainActivity().addContentFragment(
            new ArticleDetailFragmentBuilder(article.getId())
              .article(article)
              .displayPublicationDate(false)
              .hideBanner(true)
              .build());
        }
      }
    });
  }
}
