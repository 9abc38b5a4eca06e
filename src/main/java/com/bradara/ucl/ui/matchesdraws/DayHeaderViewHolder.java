/*
 * Renders a day header row in the matches list from a HeaderTeaser, with an optional filter
 * spinner. displayHeaderTeaser first resets the spinner and right text, because holders are
 * reused. It then picks the title style and vertical padding from the right text and header type.
 * displayFilterOptions is called afterwards to fill and show the spinner, and it reports choices
 * through OnFilterChangedListener. The padding field must be set by the binder before any display
 * call.
 */
package com.bradara.ucl.ui.matchesdraws;

import android.graphics.Color;
import android.graphics.Typeface;
import android.support.v4.c.b_2;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Spinner;
import android.widget.TextView;

import com.bradara.ucl.R;
import com.bradara.ucl.rest.model.FeedItemTeaser;
import com.bradara.ucl.rest.model.HeaderTeaser;
import com.bradara.ucl.ui.card.FeedItemTeaserCardViewHolder;

import java.util.List;

public class DayHeaderViewHolder extends FeedItemTeaserCardViewHolder {

    /**
     * Receives the filter type of the spinner item the user picks.
     */
    public interface OnFilterChangedListener{
        void onFilterChanged(FilterOption.Type filterType);
    }

    protected TextView headerText;
    protected Spinner filterSpinner;
    protected TextView headerTextRight;
    protected int padding;

    private DayHeaderViewHolder(View itemView) {
        super(itemView);
    }

    /**
     * The view is inflated with attachToRoot false; parent supplies only the layout params.
     */
    public static DayHeaderViewHolder create(ViewGroup parent) {

        final View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_match_day_header, parent, false);
        return new DayHeaderViewHolder(v);
    }

    @Override
    public void displayFeedItemTeaser(FeedItemTeaser feedItemTeaser) {
        // The cast assumes the feed item holds a HeaderTeaser; any other teaser type throws
        // ClassCastException.
        displayHeaderTeaser((HeaderTeaser) feedItemTeaser.getTeaser());
    }

    public void displayHeaderTeaser(HeaderTeaser headerTeaser){

        // Clears state left by a previously shown item, so a reused holder never shows an old
        // filter or fires an old listener.
        filterSpinner.setVisibility(View.GONE);
        filterSpinner.setAdapter(null);
        filterSpinner.setOnItemSelectedListener(null);
        headerText.setText(headerTeaser.getTitle());
        headerTextRight.setText(null);
        headerTextRight.setVisibility(View.GONE);

        // Right text takes precedence over header type: any non-empty right text gives the regular
        // style, and DOUBLE_BOTTOM then gets zero padding on both sides.
        if(!TextUtils.isEmpty(headerTeaser.getRightText())){

            headerText.setTypeface(Typeface.DEFAULT);
            headerText.setTextColor(b_2.c(getContext(), R.color.club_news_header_text_color));
            headerTextRight.setText(headerTeaser.getRightText());
            headerTextRight.setVisibility(View.VISIBLE);

            if(headerTeaser.getHeaderType() == HeaderTeaser.HeaderType.DOUBLE_BOTTOM){
                setPadding(0, 0);
            } else {
                setPadding(padding, 0);
            }
        } else if(headerTeaser.getHeaderType() == HeaderTeaser.HeaderType.SINGLE_GROUP || headerTeaser.getHeaderType() == HeaderTeaser.HeaderType.DOUBLE_BOTTOM) {
            headerText.setTypeface(Typeface.DEFAULT_BOLD);
            headerText.setTextColor(Color.BLACK);

            if(headerTeaser.getHeaderType() == HeaderTeaser.HeaderType.DOUBLE_BOTTOM) {
                setPadding(0, padding);
            } else {
                setPadding(padding, padding);
            }

        } else if(headerTeaser.getHeaderType() == HeaderTeaser.HeaderType.SINGLE || headerTeaser.getHeaderType() == HeaderTeaser.HeaderType.DOUBLE_TOP){
            headerText.setTypeface(Typeface.DEFAULT);
            headerText.setTextColor(b_2.c(getContext(), R.color.club_news_header_text_color));

            if(headerTeaser.getHeaderType() == HeaderTeaser.HeaderType.DOUBLE_TOP) {
                setPadding(padding, 0);
            } else {
                setPadding(padding, padding);
            }
        }
    }

    /**
     * Must follow displayHeaderTeaser, which hides the spinner and removes its adapter and
     * listener.
     */
    public void displayFilterOptions(final OnFilterChangedListener onFilterChangedListener, List<FilterOption> filterOptions, FilterOption.Type activeType){
        final FilterAdapter filterAdapter = new FilterAdapter(itemView.getContext(), filterOptions);

        filterSpinner.setAdapter(filterAdapter);

        // Preselects the active type without animation. If no option matches, the spinner keeps
        // its default first item.
        for (FilterOption option : filterOptions){
            if (option.getType().equals(activeType)){
                filterSpinner.setSelection(filterOptions.indexOf(option), false);
                break;
            }
        }

        filterSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Reads the type back from the adapter by position, so it matches the list order
                // given to FilterAdapter.
                onFilterChangedListener.onFilterChanged(filterAdapter.getItem(position).getType());
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) { }
        });

        filterSpinner.setVisibility(View.VISIBLE);
    }

    /**
     * Changes only the top and bottom padding and keeps the current left and right padding.
     */
    private void setPadding(int top, int bottom){
        itemView.setPadding(itemView.getPaddingLeft(), top, itemView.getPaddingRight(), bottom);
    }
}
