/*
 * Lays out a small section header whose padding, divider and background depend on whether the item
 * is a DrawResultsHeader and on that header's flags.
 */
package com.bradara.android.core.ui.draw.detail;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindDimen;
import butterknife.BindView;

import com.bradara.android.core.R;
import com.bradara.android.core.rest.model.draw.DrawItem;
import com.bradara.android.core.ui.base.BaseViewHolder;
import com.bradara.android.core.ui.draw.model.DrawResultsHeader;

public class DrawDetailSectionHeaderViewHolder extends BaseViewHolder {

    @BindView(R.id.draw_small_header)
    public TextView smallHeaderTitle;
    @BindView(R.id.divider_top)
    public View divider;
    @BindDimen(R.dimen.base_padding_double)
    public int basePaddingDouble;
    @BindDimen(R.dimen.base_padding)
    public int basePadding;

    public DrawDetailSectionHeaderViewHolder(View view) {
        super(view);
    }

    @NonNull
    public static DrawDetailSectionHeaderViewHolder create(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.draw_small_header_item, parent, false);
        return new DrawDetailSectionHeaderViewHolder(view);
    }

    /**
     * Padding has three cases. A DrawResultsHeader for a big result gets basePadding on all sides.
     * Any other DrawResultsHeader gets double horizontal and single vertical padding. Any other
     * DrawItem gets double horizontal padding and no vertical padding.
     */
    public void displaySmallHeader(@NonNull DrawItem drawItem) {
        smallHeaderTitle.setText(drawItem.getTitle());
        boolean isBigResult = drawItem instanceof DrawResultsHeader && ((DrawResultsHeader) drawItem).isForBigResult();
        boolean isShowDivider = (drawItem instanceof DrawResultsHeader && !((DrawResultsHeader) drawItem).isForGroupMode());
        if (drawItem instanceof DrawResultsHeader) {
            if (isBigResult) {
                smallHeaderTitle.setPadding(basePadding, basePadding, basePadding, basePadding);
            } else {
                smallHeaderTitle.setPadding(basePaddingDouble, basePadding, basePaddingDouble, basePadding);
            }
        } else {
            smallHeaderTitle.setPadding(basePaddingDouble, 0, basePaddingDouble, 0);
        }

        // Only a DrawResultsHeader outside group mode shows the divider on the card background;
        // every other item is transparent with the divider gone. Both branches set both values, so
        // a reused holder carries nothing over.
        if (isShowDivider) {
            divider.setVisibility(View.VISIBLE);
            itemView.setBackgroundResource(R.color.match_card_background);
        } else {
            divider.setVisibility(View.GONE);
            itemView.setBackgroundResource(android.R.color.transparent);
        }
    }
}
