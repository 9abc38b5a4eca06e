package com.bradara.ucl.ui.goaloftheweek.winnerannouncement;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bradara.ucl.R;
import com.bradara.ucl.ui.goaloftheweek.GotwVoteViewHolder;

/**
 * View holder for the Goal of the week winner announcement card content.
 */
public class WinnerAnnouncementViewHolder extends GotwVoteViewHolder{

    TextView title;

    /**
     * {@inheritDoc}
     */
    public WinnerAnnouncementViewHolder(View itemView){
        super(itemView);
        // title must already be bound when super(itemView) returns, or this throws a
        // NullPointerException. The text replaces whatever the layout holds.
        setTitle(itemView.getResources().getString(R.string.gotw_winner_announcement_title));
    }

    /**
     * Creates a new winner announcement view holder.
     *
     * @param parent ViewGroup that will reference the result created from binding a new view to
     *               this view holder.
     * @return a new view holder for the winner announcement card.
     */
    public static WinnerAnnouncementViewHolder create(ViewGroup parent){
        final View v;

        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // This reuses the voted-for layout, so the two cards differ only in the title string set
        // in the constructor.
        v = inflater.inflate(R.layout.card_gotw_voted_for_details, parent, false);
        return new WinnerAnnouncementViewHolder(v);
    }

    private void setTitle(String title){
        this.title.setText(title);
    }
}
