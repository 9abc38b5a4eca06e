/*
 * Shared base for the winner cards. It adds a round-name label, which setNomineeInformations fills
 * after the parent voting holder has shown the nominee.
 */
package com.bradara.ucl.ui.playeroftheweek.winner;

import android.view.View;
import android.widget.TextView;

import com.bradara.ucl.rest.mvp.model.WeekPoll;
import com.bradara.ucl.ui.playeroftheweek.PollPlayer;
import com.bradara.ucl.ui.playeroftheweek.PotwBaseVotingViewHolder;

public abstract class PotwBaseWinnerViewHolder extends PotwBaseVotingViewHolder {

    TextView winnerRoundName;

    public PotwBaseWinnerViewHolder(View view, boolean showFieldPosition) {
        super(view, showFieldPosition);
    }

    @Override
    protected void resetViews() {
        // Clears the round name so a reused holder shows no leftover text.
        winnerRoundName.setText(null);
    }

    @Override
    protected void setNomineeInformations(PollPlayer player) {
        super.setNomineeInformations(player);
        // The flag given to the constructor becomes the third argument: false for the announcement
        // card and true for the showcase.
        winnerRoundName.setText(WeekPoll.createRoundNameInfo(getContext(), player.getWeekPoll(), showFieldPosition));
    }
}
