/*
 * Spinner adapter offering the two competition phases, QUALIFYING then TOURNAMENT, each shown with
 * a localized label. The closed spinner shows a title and an arrow, both coloured with the colour
 * resolved in the constructor. The drop-down rows use item_filter_option through a
 * FilterViewHolder cached in each row's tag. PhaseChangeListener lets a host receive the chosen
 * phase.
 */
package com.bradara.ucl.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v4.c.b_2;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import b.a_2;

import com.bradara.ucl.R;
import com.bradara.ucl.rest.model.CompetitionPhase;
import com.bradara.ucl.ui.base.BaseViewHolder;
import com.bradara.ucl.ui.helper.UiHelper;

import me.grantland.widget.AutofitTextView;

public class PhaseSpinnerAdapter extends ArrayAdapter<CompetitionPhase> {

    /**
     * Colour value resolved once from titleColorResId and used for both the title text and the
     * arrow tint.
     */
    private final int titleColor;

    public PhaseSpinnerAdapter(Context context, int titleColorResId) {
        super(context, android.R.layout.simple_spinner_item);

        titleColor = b_2.c(context, titleColorResId);

        // The order of adding sets the positions: QUALIFYING is 0 and TOURNAMENT is 1.
        this.add(CompetitionPhase.QUALIFYING);
        this.add(CompetitionPhase.TOURNAMENT);
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        FilterViewHolder viewHolder;
        // A new row gets a holder stored as its tag and a recycled row reuses that holder, so
        // convertView must come from this method.
        if (convertView == null) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            convertView = inflater.inflate(FilterViewHolder.getResourceId(), parent, false);
            viewHolder = new FilterViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = ((FilterViewHolder) convertView.getTag());
        }

        CompetitionPhase competitionPhase = getItem(position);
        switch (competitionPhase) {
            case QUALIFYING:
                viewHolder.title.setText(R.string.club_stats_mode_qualifying);
                break;
            case TOURNAMENT:
                viewHolder.title.setText(R.string.club_stats_mode_tournament);
                break;
            // Any other phase leaves the row's text as it was.
            default:
                break;
        }

        return convertView;
    }

    /**
     * Children are looked up on each call rather than cached in a holder, hence the lint
     * suppression.
     */
    @SuppressLint("ViewHolder")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            convertView = inflater.inflate(R.layout.stats_phase_selection_spinner, parent, false);
        }

        AutofitTextView titleView = a_2.a(convertView, R.id.title);
        ImageView arrowView = a_2.a(convertView, R.id.arrow);

        titleView.setTextColor(titleColor);
        UiHelper.tintDrawable(titleColor, arrowView.getDrawable());

        CompetitionPhase competitionPhase = getItem(position);
        switch (competitionPhase) {
            case QUALIFYING:
                titleView.setText(R.string.club_stats_mode_qualifying);
                break;
            case TOURNAMENT:
                titleView.setText(R.string.club_stats_mode_tournament);
                break;
            default:
                break;
        }

        return convertView;
    }

    public interface PhaseChangeListener {
        void onPhaseChanged(CompetitionPhase phase);
    }

    /**
     * Holder for drop-down rows; title is assigned and cleared by
     * PhaseSpinnerAdapter$FilterViewHolder$$ViewBinder.
     */
    protected static class FilterViewHolder extends BaseViewHolder {

        TextView title;

        public FilterViewHolder(View itemView) {
            super(itemView);
        }

        public static int getResourceId() {
            return R.layout.item_filter_option;
        }
    }
}
