/*
 * Base holder for the goal-of-the-week feed cards. It holds the preview image, the two headers and
 * the border values the binder fills, and sets fixed header texts at construction.
 */
package com.bradara.ucl.ui.goaloftheweek.feeditem;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bradara.ucl.R;
import com.bradara.android.core.ui.base.BaseViewHolder;

public abstract class GotwFeedItemBaseClass extends BaseViewHolder {
    ImageView videoPreview;
    TextView titleHeader;
    TextView subTitleHeader;

    int borderColor;
    int borderRadius;

    protected GotwFeedItemBaseClass(View view) {
        super(view);

        // These fields have no initializer, so they are non-null here only if the super
        // constructor assigned them. Otherwise the header texts are skipped.
        if (titleHeader != null) {
            titleHeader.setText(getContext().getString(R.string.gotw_feed_item_card_nominees_vote_for_goal));
        }
        if (subTitleHeader != null) {
            subTitleHeader.setText(getContext().getString(R.string.gotw_feed_item_card_nominees));
        }
    }
}
