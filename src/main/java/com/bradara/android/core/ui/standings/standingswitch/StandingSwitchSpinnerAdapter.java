/*
 * Supplies Round items to a spinner, using two separate layouts. The closed spinner shows the
 * selected round's display name next to an arrow, and both are tinted with titleColor. Dropdown
 * rows use the filter-option layout, and their FilterViewHolder is cached in the row's tag. The
 * constructor passes no items, so callers fill the adapter with addAll. StandingChangeListener is
 * the callback that StandingSwitchViewHolder invokes when the user picks a round.
 */
package com.bradara.android.core.ui.standings.standingswitch;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;

import butterknife.BindView;

import com.bradara.android.core.R;
import com.bradara.android.core.helper.UiHelper;
import com.bradara.android.core.rest.model.Round;
import com.bradara.android.core.ui.base.BaseViewHolder;

import me.grantland.widget.AutofitTextView;

public class StandingSwitchSpinnerAdapter extends ArrayAdapter<Round> {

    /**
     * The interface to listen when the standing has been changed by user
     */
    public interface StandingChangeListener {

        /**
         * Receives the Round taken from the adapter at the selected position.
         */
        void onStandingChanged(Round round);
    }

    public static class FilterViewHolder extends BaseViewHolder {

        /**
         * Filled through BindView by BaseViewHolder's constructor, since getDropDownView reads it
         * as soon as the holder is built.
         */
        @BindView(R.id.filter_option_title) public TextView title;

        public FilterViewHolder(View itemView) {
            super(itemView);
        }

        public static int getResourceId() {
            return R.layout.item_filter_option;
        }
    }

    /**
     * ARGB color applied to the closed spinner's title text and to its arrow drawable.
     */
    @ColorInt
    public final int titleColor;

    public StandingSwitchSpinnerAdapter(final Context context, @ColorInt final int titleColor) {
        // Both overrides below inflate their own layouts, so the layout passed to super here is
        // not what they return.
        super(context, android.R.layout.simple_spinner_item);

        this.titleColor = titleColor;
    }

    @Override
    public View getDropDownView(final int position, final View convertView, @NonNull final ViewGroup parent) {
        View row = convertView;
        FilterViewHolder holder;
        // A new row is inflated and its holder stored as the tag; a recycled row reuses the holder
        // from its tag.
        if (row == null) {
            row = LayoutInflater.from(parent.getContext()).inflate(FilterViewHolder.getResourceId(), parent, false);
            holder = new FilterViewHolder(row);
            row.setTag(holder);

        } else {
            holder = (FilterViewHolder) row.getTag();
        }

        final Round round = getItem(position);
        // For a null item the row keeps whatever text it had from its last use.
        if (round != null) {
            holder.title.setText(round.getDisplayName());
        }

        return row;
    }

    /**
     * The holder pattern is skipped here, so each call repeats both findViewById lookups.
     */
    @SuppressLint("ViewHolder")
    @NonNull
    @Override
    public View getView(final int position, View row, @NonNull final ViewGroup parent) {
        if (row == null) {
            row = LayoutInflater.from(parent.getContext()).inflate(R.layout.stats_phase_selection_spinner, parent, false);
        }

        // The cast requires the layout's title to be an AutofitTextView; any other type throws
        // ClassCastException.
        final TextView title = (AutofitTextView) row.findViewById(R.id.title);
        final ImageView arrow = row.findViewById(R.id.arrow);

        title.setTextColor(titleColor);
        // Color and tint are reapplied on every call, so recycled rows always match titleColor.
        UiHelper.tintDrawable(titleColor, arrow.getDrawable());

        final Round round = getItem(position);
        if (round != null) {
            title.setText(round.getDisplayName());
        }

        return row;
    }

}
