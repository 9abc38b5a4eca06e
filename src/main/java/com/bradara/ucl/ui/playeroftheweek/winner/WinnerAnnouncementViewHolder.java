/*
 * Winner announcement card: create inflates card_potw_winner_announcement without attaching it,
 * and the private constructor passes false as the field-position flag used for the round name.
 */
package com.bradara.ucl.ui.playeroftheweek.winner;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bradara.ucl.R;

public class WinnerAnnouncementViewHolder extends PotwBaseWinnerViewHolder {

    private WinnerAnnouncementViewHolder(View view) {
        super(view, false);
    }

    public static WinnerAnnouncementViewHolder create(ViewGroup parent) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.card_potw_winner_announcement, parent, false);
        return new WinnerAnnouncementViewHolder(v);
    }
}
