/*
 * Holds one round header row, inflated from item_highlights_round_header, whose title view is
 * marked for ButterKnife binding.
 */
package com.bradara.ucl.ui.highlights;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.bradara.android.core.rest.model.HeaderTeaser;
import com.bradara.android.core.ui.base.BaseViewHolder;
import com.bradara.ucl.R;

public class RoundHeaderViewHolder extends BaseViewHolder {

    @BindView(R.id.header_title) public TextView titleView;

    public RoundHeaderViewHolder(View itemView) {
        super(itemView);
    }

    public static RoundHeaderViewHolder create(@NonNull final ViewGroup parent) {

        final View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_highlights_round_header, parent, false);
        return new RoundHeaderViewHolder(view);
    }

    public void bind(HeaderTeaser teaser) {
        // Only the teaser's title is shown.
        titleView.setText(teaser.getTitle());
    }
}
