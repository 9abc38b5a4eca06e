package com.bradara.ucl.ui.goaloftheweek.votedfor;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bradara.ucl.R;
import com.bradara.ucl.ui.goaloftheweek.GotwVoteViewHolder;

/**
 * View holder for the Goal of the week voted for card content.
 */
public class VotedForViewHolder extends GotwVoteViewHolder {

    TextView title;

    /**
     * {@inheritDoc}
     */
    private VotedForViewHolder(View itemView) {
        super(itemView);
        // title is read inside the constructor, so it must already be bound when super(itemView)
        // returns; otherwise this throws a NullPointerException.
        setTitle(itemView.getResources().getString(R.string.gotw_voted_for_title));
    }

    /**
     * Creates a new voted for view holder.
     *
     * @param parent ViewGroup that will reference the result created from binding a new view to
     *               this view holder.
     * @return a new view holder for the voted for card.
     */
    public static VotedForViewHolder create(ViewGroup parent) {
        final View v;

        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        v = inflater.inflate(R.layout.card_gotw_voted_for_details, parent, false);
        // This is the only way to build the holder, since the constructor is private.
        return new VotedForViewHolder(v);
    }


    private void setTitle(String title){
        this.title.setText(title);
    }
}
