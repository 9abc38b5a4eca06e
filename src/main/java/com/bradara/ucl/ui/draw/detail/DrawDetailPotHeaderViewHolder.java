/*
 * Inflates the pot header row and shows a pot's title in it; the adapter uses this holder for
 * items that are DrawPot objects.
 */
package com.bradara.ucl.ui.draw.detail;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bradara.ucl.R;
import com.bradara.ucl.rest.model.DrawPot;
import com.bradara.ucl.ui.base.BaseViewHolder;

public class DrawDetailPotHeaderViewHolder extends BaseViewHolder {

    protected TextView potTitle;

    public DrawDetailPotHeaderViewHolder(View itemView) {
        super(itemView);
    }

    public static DrawDetailPotHeaderViewHolder create(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.draw_pot_item, parent, false);
        return new DrawDetailPotHeaderViewHolder(view);
    }

    /**
     * The title text comes straight from the pot, with no fallback when it is missing.
     */
    public void displayPot(DrawPot pot) {
        potTitle.setText(pot.getTitle());
    }
}
