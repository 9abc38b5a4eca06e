/*
 * Binds the header rows of a match list. create inflates the row. displayHeaderTeaser first resets
 * the spinner and the right-hand text, then picks the title's typeface, colour and the row's
 * vertical padding from two things: whether a right text is present and the teaser's header type.
 * displayFilterOptions fills and shows the spinner and reports the type of a chosen option to the
 * listener. It must run after displayHeaderTeaser, which hides the spinner and drops its adapter
 * and listener. All state lives in the views, so that reset keeps a recycled row from showing a
 * previous row's filter.
 */
package com.bradara.android.core.ui.matchesdraws;

import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.bradara.android.core.R;
import com.bradara.android.core.rest.model.HeaderTeaser;
import com.bradara.android.core.ui.base.BaseViewHolder;

import java.util.List;

/**
 * Row of a day's (or group's) header in a match list, with an optional right-aligned text and an optional filter
 * spinner.
 */
public class DayHeaderViewHolder extends BaseViewHolder {

    /**
     * Receives the type of the option the user picks in the spinner.
     */
    public interface OnFilterChangedListener {
        void onFilterChanged(FilterOption.Type filterType);
    }

    public final TextView headerText;
    public final Spinner filterSpinner;
    public final TextView headerTextRight;
    /**
     * Pixel size of card_half_margin, read once per holder and used as the vertical padding unit.
     */
    public final int padding;

    public DayHeaderViewHolder(@NonNull View itemView) {
        super(itemView);
        headerText = itemView.findViewById(R.id.match_day_title);
        filterSpinner = itemView.findViewById(R.id.match_day_filter_spinner);
        headerTextRight = itemView.findViewById(R.id.match_day_title_right);
        padding = itemView.getResources().getDimensionPixelSize(R.dimen.card_half_margin);
    }

    @NonNull
    public static DayHeaderViewHolder create(@NonNull ViewGroup parent) {
        final View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_match_day_header, parent, false);
        return new DayHeaderViewHolder(v);
    }

    /**
     * Clears everything a previous bind may have set, because the holder is recycled between rows
     * with and without filters or right text.
     */
    public void displayHeaderTeaser(@NonNull HeaderTeaser headerTeaser) {
        filterSpinner.setVisibility(View.GONE);
        filterSpinner.setAdapter(null);
        filterSpinner.setOnItemSelectedListener(null);
        headerText.setText(headerTeaser.getTitle());
        headerTextRight.setText(null);
        headerTextRight.setVisibility(View.GONE);

        // Three layouts follow: a right text present; a group or double-bottom header without one;
        // any other header.
        int secondaryColor = ContextCompat.getColor(getContext(), R.color.item_button_text_color);
        if (!TextUtils.isEmpty(headerTeaser.getRightText())) {
            headerText.setTypeface(Typeface.DEFAULT);
            headerText.setTextColor(secondaryColor);
            headerTextRight.setText(headerTeaser.getRightText());
            headerTextRight.setVisibility(View.VISIBLE);

            // With a right text, a DOUBLE_BOTTOM header gets no vertical padding, and every other
            // type gets padding only on top.
            if (headerTeaser.getHeaderType() == HeaderTeaser.HeaderType.DOUBLE_BOTTOM) {
                setPadding(0, 0);
            } else {
                setPadding(padding, 0);
            }
        } else if (headerTeaser.getHeaderType() == HeaderTeaser.HeaderType.SINGLE_GROUP
                || headerTeaser.getHeaderType() == HeaderTeaser.HeaderType.DOUBLE_BOTTOM) {
            headerText.setTypeface(Typeface.DEFAULT_BOLD);
            headerText.setTextColor(Color.BLACK);
            // DOUBLE_BOTTOM gives top 0 and bottom padding; SINGLE_GROUP gives padding on both
            // sides.
            setPadding(headerTeaser.getHeaderType() == HeaderTeaser.HeaderType.DOUBLE_BOTTOM ? 0 : padding, padding);
        } else {
            headerText.setTypeface(Typeface.DEFAULT);
            headerText.setTextColor(secondaryColor);
            // DOUBLE_TOP drops the bottom padding, presumably so it joins the row below; other
            // types keep padding on both sides.
            setPadding(padding, headerTeaser.getHeaderType() == HeaderTeaser.HeaderType.DOUBLE_TOP ? 0 : padding);
        }
    }

    /**
     * Replaces the adapter and listener on every call. The active option is selected before the new listener is
     * attached.
     */
    public void displayFilterOptions(@NonNull final OnFilterChangedListener onFilterChangedListener,
                                     @NonNull List<FilterOption> filterOptions, FilterOption.Type activeType) {
        final FilterAdapter filterAdapter = new FilterAdapter(itemView.getContext(), filterOptions);
        filterSpinner.setAdapter(filterAdapter);

        // Selects the first option whose type equals activeType, without animation. If none
        // matches, the spinner keeps its default position.
        for (FilterOption option : filterOptions) {
            if (option.getType().equals(activeType)) {
                filterSpinner.setSelection(filterOptions.indexOf(option), false);
                break;
            }
        }

        filterSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Maps the position back to the option through the adapter, so the listener gets
                // its type rather than an index.
                onFilterChangedListener.onFilterChanged(filterAdapter.getItem(position).getType());
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        filterSpinner.setVisibility(View.VISIBLE);
    }

    /**
     * Changes only top and bottom and keeps the row's left and right padding as they are.
     */
    private void setPadding(int top, int bottom) {
        itemView.setPadding(itemView.getPaddingLeft(), top, itemView.getPaddingRight(), bottom);
    }
}
