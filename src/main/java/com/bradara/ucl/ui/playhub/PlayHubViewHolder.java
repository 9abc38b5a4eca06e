/*
 * Holds and fills the views of one play hub card. create inflates the item_play_hub layout, and
 * displayPlayHubItem is called on every bind to show the item's text in the layout its Style
 * chooses and to set the image, colour strip and click listener. The annotated fields are filled
 * by PlayHubViewHolder$$ViewBinder.
 */
package com.bradara.ucl.ui.playhub;

import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.bradara.ucl.R;
import com.bradara.ucl.ui.base.BaseViewHolder;

public class PlayHubViewHolder extends BaseViewHolder {

    @Bind(R.id.cardView)
    CardView cardView;

    @Bind(R.id.play_hub_item_image)
    ImageView playHubItemImage;

    @Bind(R.id.play_hub_item_multiline_layout)
    LinearLayout playHubItemMultiLineLayout;
    @Bind(R.id.play_hub_item_first_line)
    TextView playHubItemFirstLine;

    @Bind(R.id.play_hub_item_double_line_layout)
    LinearLayout playHubItemDoubleLineLayout;
    @Bind(R.id.play_hub_item_double_line)
    TextView playHubItemDoubleLine;

    @Bind(R.id.play_hub_item_single_line_layout)
    LinearLayout playHubItemSingleLineLayout;
    @Bind(R.id.play_hub_item_single_line)
    TextView playHubItemSingleLine;

    @Bind(R.id.play_hub_item_color)
    View playHubItemColor;

    public PlayHubViewHolder(View itemView) {
        super(itemView);
    }

    public static PlayHubViewHolder create(ViewGroup parent) {
        // Passing the parent with attachToRoot false gives the root RecyclerView layout params,
        // which the adapter later casts and edits, while leaving attachment to the RecyclerView.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_play_hub, parent, false);
        return new PlayHubViewHolder(view);
    }

    /**
     * All three text layouts get their visibility set on each call, so a recycled holder never
     * keeps a layout from an earlier style. A null style would throw at the switch.
     */
    public void displayPlayHubItem(PlayHubItem playHubItem) {

        switch (playHubItem.getStyle()) {
            case SINGLE:
                playHubItemSingleLineLayout.setVisibility(View.VISIBLE);
                playHubItemMultiLineLayout.setVisibility(View.GONE);
                playHubItemDoubleLineLayout.setVisibility(View.GONE);
                playHubItemSingleLine.setText(playHubItem.getTextRes());
                break;
            case DOUBLE:
                playHubItemSingleLineLayout.setVisibility(View.GONE);
                playHubItemMultiLineLayout.setVisibility(View.GONE);
                playHubItemDoubleLineLayout.setVisibility(View.VISIBLE);
                playHubItemDoubleLine.setText(playHubItem.getTextRes());
                break;
            case TRIPLE:
                playHubItemSingleLineLayout.setVisibility(View.GONE);
                playHubItemMultiLineLayout.setVisibility(View.VISIBLE);
                playHubItemDoubleLineLayout.setVisibility(View.GONE);
                // The triple style fills only the first line; any other lines in the multi-line
                // layout are not set here.
                playHubItemFirstLine.setText(playHubItem.getTextRes());
                break;
        }

        // These run for every style. The listener replaces any one left by an earlier item.
        playHubItemImage.setImageResource(playHubItem.getImageRes());
        playHubItemColor.setBackgroundResource(playHubItem.getColorRes());
        itemView.setOnClickListener(playHubItem.getOnClickListener());
    }
}
