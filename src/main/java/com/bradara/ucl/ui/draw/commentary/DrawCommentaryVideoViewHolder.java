/*
 * Renders one video commentary row (a time header, text and preview image) and opens the video
 * player when its card is tapped.
 */
package com.bradara.ucl.ui.draw.commentary;

import android.content.Intent;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bradara.ucl.R;
import com.bradara.ucl.rest.model.DrawCommentary;
import com.bradara.android.core.ui.base.BaseViewHolder;
import com.bradara.android.core.picasso.PicassoProvider;
import com.bradara.ucl.ui.video.VideoPlayerActivity;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class DrawCommentaryVideoViewHolder extends BaseViewHolder {

    CardView cardView;

    TextView timeHeaderText;

    ImageView videoImage;

    TextView videoCommentary;

    public DrawCommentaryVideoViewHolder(View itemView) {
        super(itemView);
    }

    public static DrawCommentaryVideoViewHolder create(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_commentary_video, parent, false);

        return new DrawCommentaryVideoViewHolder(view);
    }

    public void displayCommentary(final DrawCommentary commentary) {
        // HH:mm gives a 24-hour time such as 21:05, with digits from the device's default locale.
        SimpleDateFormat format = new SimpleDateFormat("HH:mm", Locale.getDefault());
        timeHeaderText.setText(format.format(commentary.getCommentaryDate()));
        videoCommentary.setText(commentary.getCommentary());

        // The placeholder drawable shows until the image has loaded.
        PicassoProvider.with(videoImage.getContext()).load(commentary.getImageUrl())
                .placeholder(R.drawable.ucl_placeholder)
                .into(videoImage);

        // A new listener replaces the previous one on every bind, so a recycled holder opens the
        // commentary it currently shows.
        cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent videoIntent = VideoPlayerActivity.createIntent(
                        itemView.getContext(),
                        commentary.getVideoId(),
                        commentary.getCommentary()
                );

                // When createIntent returns null, the tap is ignored and no activity is started.
                if (videoIntent != null) {
                    itemView.getContext().startActivity(videoIntent);
                }
            }
        });
    }
}
