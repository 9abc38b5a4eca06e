/*
 * Shows one draw commentary entry in a card inflated by create, whose view fields are filled by
 * the binder in this package. displayCommentary writes the time header, an optional title, the
 * commentary text and an optional photo. Holders are reused for other entries, so each optional
 * part sets its visibility in both branches and leaves no state from the previous entry.
 */
package com.bradara.ucl.ui.draw.commentary;

import androidx.cardview.widget.CardView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bradara.ucl.R;
import com.bradara.ucl.rest.model.DrawCommentary;
import com.bradara.ucl.ui.base.BaseViewHolder;
import com.bradara.android.core.picasso.PicassoProvider;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class DrawCommentaryViewHolder extends BaseViewHolder {
    CardView    cardView;

    TextView    timeHeaderText;

    ImageView   commentaryImage;

    TextView    commentaryTitle;

    TextView    commentaryText;

    public static DrawCommentaryViewHolder create(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.card_draw_commentary, parent, false);
        return new DrawCommentaryViewHolder(view);
    }

    public DrawCommentaryViewHolder(View itemView) {
        super(itemView);
    }

    public void displayCommentary(DrawCommentary commentary) {
        // A new formatter is built on each call and gives 24-hour hours and minutes in the device
        // locale, for example 14:05.
        SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm", Locale.getDefault());
        timeHeaderText.setText(timeFormat.format(commentary.getCommentaryDate()));

        // TextUtils.isEmpty is true for null as well as "", and in both cases the title view is
        // removed from the layout.
        if (!TextUtils.isEmpty(commentary.getTitle())) {
            commentaryTitle.setVisibility(View.VISIBLE);
            commentaryTitle.setText(commentary.getTitle());
        } else {
            commentaryTitle.setVisibility(View.GONE);
        }

        commentaryText.setText(commentary.getCommentary());

        // Only PHOTO entries with a non-empty URL show the image. In every other case the pending
        // Picasso load for this image view is cancelled, so a reused holder does not later receive
        // the previous entry's photo.
        if (DrawCommentary.Type.PHOTO.equals(commentary.getType()) && !TextUtils.isEmpty(commentary.getImageUrl())) {
            cardView.setVisibility(View.VISIBLE);
            commentaryImage.setVisibility(View.VISIBLE);
            PicassoProvider.with(getContext())
                    .load(commentary.getImageUrl())
                    .placeholder(R.drawable.draw_commentary_fallback)
                    .into(commentaryImage);
        } else {
            cardView.setVisibility(View.GONE);
            PicassoProvider.with(getContext())
                    .cancelRequest(commentaryImage);
            commentaryImage.setVisibility(View.GONE);
        }
    }
}
