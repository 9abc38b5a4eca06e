/*
 * Renders a closed poll's winner as a card: the name text, a circular player image, an optional
 * team crest, and a click that opens the vote overlay. PotmWinnerCardViewHolder$$ViewBinder must
 * assign the views, the border colour and the radius before display runs, because the circle
 * transformation reads those two values. display does nothing when the poll has no winner, so a
 * recycled card keeps whatever it showed before.
 */
package com.bradara.ucl.ui.matchdetail.liveblog;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bradara.ucl.R;
import com.bradara.ucl.rest.mvp.model.MatchPoll;
import com.bradara.android.core.ui.base.BaseViewHolder;
import com.bradara.android.core.picasso.PicassoProvider;
import com.bradara.ucl.ui.playeroftheweek.PotmHelper;
import com.bradara.ucl.ui.playeroftheweek.overlay.VotedForMvpView;

/**
 * View holder to display the winner card inside commentary list
 */
public class PotmWinnerCardViewHolder extends BaseViewHolder {

    TextView winnerNameText;
    ImageView teamLogo;
    ImageView playerLogo;
    int borderRadius;
    int borderColor;

    /**
     * The constructor is private, so instances come only from create, which inflates the card
     * layout without attaching it to the parent.
     */
    private PotmWinnerCardViewHolder(View itemView) {
        super(itemView);
    }

    public static PotmWinnerCardViewHolder create(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.card_potm_winner_view, parent, false);
        return new PotmWinnerCardViewHolder(view);
    }

    public void display(final MatchPoll matchPoll) {
        if (matchPoll.getWinner() != null) {
            winnerNameText.setText(matchPoll.getWinner().getName());
            String logo = matchPoll.getWinner().getLogo();
            PicassoProvider.with(getContext())
                    .load(logo)
                    .transform(new PicassoProvider.CircleTransformation(borderColor, borderRadius))
                    .placeholder(R.drawable.placeholder_player).into(playerLogo);
            String teamLogoUrl = matchPoll.getWinner().getTeamLogo(matchPoll.getMatchDetails());
            // A null or empty crest URL hides the team logo. The VISIBLE branch shows it again,
            // which matters when a hidden row is recycled for a winner that has a crest.
            if (!TextUtils.isEmpty(teamLogoUrl)) {
                teamLogo.setVisibility(View.VISIBLE);
                PicassoProvider.with(getContext())
                        .load(teamLogoUrl)
                        .placeholder(R.drawable.placeholder_club)
                        .into(teamLogo);
            } else {
                teamLogo.setVisibility(View.GONE);
            }
            // The listener captures this poll, so each bind replaces it with one for the current
            // item.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    PotmHelper.get().setVoteItem(VotedForMvpView
                            .create(getContext(), matchPoll, PotmHelper.get()
                                    .getVotedId(getContext(), matchPoll.getMatchId()), true)
                            .getRootView());
                    PotmHelper.get().showOverlay(false, false);
                }
            });
        }
    }

}
