/*
 * Holds the header row for one draw pot, inflated from draw_pot_item; displayPot writes the pot's
 * title into potTitle, which must be bound before the call.
 */
package com.bradara.android.core.ui.draw.detail;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.bradara.android.core.R;
import com.bradara.android.core.rest.model.draw.DrawPot;
import com.bradara.android.core.ui.base.BaseViewHolder;

public class DrawDetailPotHeaderViewHolder extends BaseViewHolder {

    @BindView(R.id.pot_title)
    public TextView potTitle;

    public DrawDetailPotHeaderViewHolder(View view) {
        super(view);
    }

    @NonNull
    public static DrawDetailPotHeaderViewHolder create(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.draw_pot_item, parent, false);
        return new DrawDetailPotHeaderViewHolder(view);
    }

    /**
     * Sets only the title text; no other view state depends on the pot.
     */
    public void displayPot(DrawPot pot) {
        potTitle.setText(pot.getTitle());
    }
}
