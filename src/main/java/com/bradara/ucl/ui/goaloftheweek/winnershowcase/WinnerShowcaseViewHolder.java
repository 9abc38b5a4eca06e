package com.bradara.ucl.ui.goaloftheweek.winnershowcase;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bradara.ucl.R;
import com.bradara.ucl.ui.goaloftheweek.GotwVoteViewHolder;

/**
 * View holder for the Goal of the week winner showcase item.
 */
public class WinnerShowcaseViewHolder extends GotwVoteViewHolder {

    TextView title;

    /**
     * {@inheritDoc}
     */
    public WinnerShowcaseViewHolder(View itemView) {
        // Unlike the voted-for and announcement holders, this constructor sets no title text.
        super(itemView);
    }

    /**
     * Creates a new winner showcase view holder.
     *
     * @param parent ViewGroup that will reference the result created from binding a new view to
     *               this view holder.
     * @return a new view holder for the GotW winner showcase card.
     */
    public static WinnerShowcaseViewHolder create(ViewGroup parent) {
        final View v;

        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        v = inflater.inflate(R.layout.item_gotw_winner_showcase, parent, false);
        return new WinnerShowcaseViewHolder(v);
    }

    /**
     * vis takes View.VISIBLE, View.INVISIBLE or View.GONE. title must already be bound, or this
     * throws a NullPointerException.
     */
    public void setTitleVisibility(int vis) {
        title.setVisibility(vis);
    }
}
