/*
 * Winner showcase card that adds the nominee's vote percentage, shown in a circle and as text, to
 * the shared winner holder. create inflates card_potw_winner_showcase. resetViews clears the round
 * name through super before zeroing the percentage views, and setNomineeInformations fills them
 * after the base classes have run.
 */
package com.bradara.ucl.ui.playeroftheweek.winner;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bradara.ucl.R;
import com.bradara.ucl.rest.mvp.model.WeekPoll;
import com.bradara.ucl.ui.playeroftheweek.PollPlayer;
import com.bradara.ucl.ui.view.PercentCircleView;

public class WinnerShowcaseViewHolder extends PotwBaseWinnerViewHolder {

    PercentCircleView percentView;
    TextView percentText;

    public WinnerShowcaseViewHolder(View view) {
        super(view, true);
    }

    public static WinnerShowcaseViewHolder create(ViewGroup parent) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.card_potw_winner_showcase, parent, false);
        return new WinnerShowcaseViewHolder(v);
    }

    @Override
    protected void resetViews() {
        super.resetViews();
        percentView.setPercentage(0);
        percentText.setText(null);
    }

    @Override
    protected void setNomineeInformations(PollPlayer player) {
        super.setNomineeInformations(player);
        // Sets the round name again with true passed directly, replacing the text the base class
        // just set; the constructor also passes true, so both calls get the same flag.
        winnerRoundName.setText(WeekPoll.createRoundNameInfo(getContext(), player.getWeekPoll(), true));
        percentView.setPercentage(player.getWeekNominee().getVotePercent());
        // The text carries no percent sign, so 62 shows as "62".
        percentText.setText(String.valueOf(player.getWeekNominee().getVotePercent()));
    }
}
