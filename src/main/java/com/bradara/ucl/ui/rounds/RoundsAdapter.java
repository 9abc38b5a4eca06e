/*
 * Feeds Round objects to a spinner. It gives a short header view for the chosen round and a styled
 * row for each round in the opened list. Drop-down rows are recycled through RoundsViewHolder.
 * Bold marks the active round, a colour change marks non-draw rows after the active one, and a
 * divider shows on DRAW rows. The active row's position is cached in activeItemPosition, which
 * only clear() resets, so the adapter has to be cleared before it is refilled with a new list.
 */
package com.bradara.ucl.ui.rounds;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v4.c.b_2;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import b.a_2;

import com.bradara.ucl.R;
import com.bradara.ucl.rest.model.Round;
import com.bradara.android.core.ui.base.BaseViewHolder;
import com.bradara.ucl.ui.view.EllipsizeFixTextView;

public class RoundsAdapter extends ArrayAdapter<Round> {

    /**
     * Holds the title and divider views of one drop-down row, so a recycled row reuses them
     * instead of looking them up again; the fields are written by
     * RoundsAdapter$RoundsViewHolder$$ViewBinder.
     */
    public static class RoundsViewHolder extends BaseViewHolder {

        EllipsizeFixTextView title;
        View divider;

        public RoundsViewHolder(View view) {
            super(view);
        }

        public static int getResourceId() {
            return R.layout.item_spinner_dropdown_rounds;
        }
    }

    /**
     * Position of the active round, recorded while drop-down rows are drawn. -1 means no active
     * row has been found yet.
     */
    private int activeItemPosition = -1;

    public RoundsAdapter(Context context) {
        super(context, R.layout.spinner_layout);
    }

    @Override
    public void clear() {
        super.clear();
        // Reset together with the items, otherwise a position cached from the old list would
        // decide the colours of rows in the new one.
        activeItemPosition = -1;
    }

    /**
     * Returns the view of a round in the opened spinner list.
     */
    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        RoundsViewHolder holder;
        if (convertView == null) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            convertView = inflater.inflate(RoundsViewHolder.getResourceId(), parent, false);
            holder = new RoundsViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            // A recycled row carries its holder in its tag, which was set when the row was first
            // inflated above.
            holder = (RoundsViewHolder) convertView.getTag();
        }

        // fill data
        holder.title.setText(getItem(position).getName());
        // The selected flag is set by the fragment on the Round itself, so the adapter only
        // mirrors it onto the view.
        holder.title.setSelected(getItem(position).isSelected());
        if (getItem(position).isActive()) {
            // Also found by a scan below, so later rows do not depend on this row being drawn first.
            activeItemPosition = position;
            holder.title.setTypeface(null, Typeface.BOLD);
        } else {
            holder.title.setTypeface(null, Typeface.NORMAL);
        }
        // Only runs while nothing is cached; once an active round is found, the scan is skipped
        // for every later row until clear().
        if (activeItemPosition == -1) {
            for (int i = 0; i < getCount(); i++) {
                if (getItem(i).isActive()) {
                    activeItemPosition = i;
                    break;
                }
            }
        }

        // Rows after the active round take the article_photo_text_color colour unless they are
        // DRAW rows; all other rows are black. Example: with the active round at 2, a GROUP row at
        // 4 gets the colour, while rows 0 to 2 and any DRAW row stay black.
        if (activeItemPosition > -1 && activeItemPosition < position && !getItem(position).getMode().equals(Round.Mode.DRAW)) {
            holder.title.setTextColor(b_2.c(getContext(), R.color.article_photo_text_color));
        } else {
            holder.title.setTextColor(b_2.c(getContext(), android.R.color.black));
        }

        // set divider
        if (getItem(position).getMode().equals(Round.Mode.DRAW)) {
            // DRAW rows show the divider; every other row hides it with GONE, so it takes no
            // space.
            holder.divider.setVisibility(View.VISIBLE);
        } else {
            holder.divider.setVisibility(View.GONE);
        }

        return convertView;
    }

    /**
     * Returns the header view for the rounds spinner.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The closed spinner uses spinner_layout, the same layout passed to the constructor, and
        // shows the trimmed short name instead of the full name.
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.spinner_layout, parent, false);
        }
        EllipsizeFixTextView textView = a_2.a(convertView, R.id.spinner_text_view);
        textView.setText(getItem(position).getShortName().trim());
        return convertView;
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so an id changes when the list is refilled in another order.
        return position;
    }

}
