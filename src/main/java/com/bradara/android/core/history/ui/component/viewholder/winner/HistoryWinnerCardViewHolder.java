package com.bradara.android.core.history.ui.component.viewholder.winner;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bradara.android.core.helper.TeamLogoLoader;
import com.bradara.android.core.history.R;
import com.bradara.android.core.history.ui.component.view.viewmodel.implementation.HistoryWinnerImpl;
import com.bradara.android.core.ui.base.BaseViewHolder;

/**
 * A row of the winners: the team's logo and name, its number of titles and the trophy; the rows of one list share
 * their borders (the first has the top one, the last the bottom one).
 */
public class HistoryWinnerCardViewHolder extends BaseViewHolder {

    // Bound by HistoryWinnerCardViewHolder_ViewBinding.
    public ImageView teamLogoImage;
    public TextView teamNameText;
    public TextView counterText;
    public ImageView rightLogoImage;
    public View topBorder;
    public View bottomBorder;

    public HistoryWinnerCardViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    @NonNull
    public static HistoryWinnerCardViewHolder create(@NonNull ViewGroup parent) {
        return new HistoryWinnerCardViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.card_history_winner, parent, false));
    }

    public void bind(@NonNull HistoryWinnerImpl winner, boolean first, boolean last) {
        teamNameText.setText(winner.getTeamName());
        counterText.setText(String.valueOf(winner.getTitles()));
        teamLogoImage.setContentDescription(winner.getTeamName());
        TeamLogoLoader.load(winner.getTeamLogoHolder()).into(teamLogoImage);
        rightLogoImage.setImageResource(R.drawable.ic_europe_cup);
        topBorder.setVisibility(first ? View.VISIBLE : View.GONE);
        bottomBorder.setVisibility(last ? View.VISIBLE : View.INVISIBLE);
    }
}
