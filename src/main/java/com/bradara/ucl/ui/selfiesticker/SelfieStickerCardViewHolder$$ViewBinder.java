/*
 * Binds the selfie sticker card's button, image and two text views by layout id, plus a padding
 * dimension in pixels, after the parent binder has bound its own fields. Unbind clears the four
 * view references after the parent's, and leaves the padding value in place.
 */
package com.bradara.ucl.ui.selfiesticker;

import android.content.res.Resources;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import b.a_2;

import com.bradara.ucl.R;
import com.bradara.ucl.ui.card.FeedItemTeaserCardViewHolder$$ViewBinder;

public class SelfieStickerCardViewHolder$$ViewBinder<T extends SelfieStickerCardViewHolder> extends FeedItemTeaserCardViewHolder$$ViewBinder<T> {
  @Override
  public void bind(a_2.b_2 finder, T target, Object source) {
    // The parent's fields are bound first, so the teaser card base is ready before the
    // card-specific views are set.
    super.bind(finder, target, source);

    View view;
    // Each view is looked up and then cast to its field's type. The quoted field name is passed
    // along with each lookup.
    view = finder.a(source, R.id.card_selfie_sticker_take_selfie, "field 'takeSelfieButton'");
    target.takeSelfieButton = (Button) finder.a(view, R.id.card_selfie_sticker_take_selfie, "field 'takeSelfieButton'");
    view = finder.a(source, R.id.card_selfie_sticker_image, "field 'selfieStickerImageView'");
    target.selfieStickerImageView = (ImageView) finder.a(view, R.id.card_selfie_sticker_image, "field 'selfieStickerImageView'");
    view = finder.a(source, R.id.card_selfie_sticker_title_text, "field 'homefeedTitleText'");
    target.homefeedTitleText = (TextView) finder.a(view, R.id.card_selfie_sticker_title_text, "field 'homefeedTitleText'");
    view = finder.a(source, R.id.card_selfie_sticker_message_text, "field 'homefeedMessageText'");
    target.homefeedMessageText = (TextView) finder.a(view, R.id.card_selfie_sticker_message_text, "field 'homefeedMessageText'");

    Resources res = finder.a(source).getResources();
    // Pixel padding that displayFeedItemTeaser applies above and below a saved selfie image.
    target.padding = res.getDimensionPixelSize(R.dimen.card_padding);
  }

  @Override
  public void unbind(T target) {
    super.unbind(target);

    target.takeSelfieButton = null;
    target.selfieStickerImageView = null;
    target.homefeedTitleText = null;
    target.homefeedMessageText = null;
  }
}
