/*
 * Shared base for the player-of-the-week card contents. It holds the preview image, colour
 * overlay, two header texts, and a border colour and radius, all filled by the matching
 * ViewBinder. The constructor sets the header texts and the red overlay background, and skips any
 * of those views that is still null.
 */
package com.bradara.ucl.ui.playeroftheweek.feeditem;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bradara.ucl.R;
import com.bradara.android.core.ui.base.BaseViewHolder;

public abstract class PotwFeedItemBaseClass extends BaseViewHolder {

    ImageView videoPreview;
    View colorOverlay;
    TextView titleHeader;
    TextView subTitleHeader;
    
    /**
     * Plain ints from resources; unbind leaves them set, and only the winner card's photo
     * transformation reads them.
     */
    int borderColor;
    int borderRadius;

    public PotwFeedItemBaseClass(View itemView) {
        super(itemView);
        if(titleHeader != null) {
            titleHeader.setText(getContext().getString(R.string.potw_feed_item_card_nominees_vote_for_player));
        }
        if(subTitleHeader != null) {
            subTitleHeader.setText(getContext().getString(R.string.potw_feed_item_card_nominees));
        }
        if(colorOverlay != null) {
            colorOverlay.setBackgroundResource(R.color.potw_card_general_red);
        }
    }
}
