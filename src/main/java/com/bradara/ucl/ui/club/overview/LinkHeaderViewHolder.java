/*
 * Inflates the section_link_header layout and shows a section title with a clickable link. A click
 * passes the teaser's tab to the listener given at creation. The divider above the header is shown
 * for any position other than 0. The three view fields are filled by
 * LinkHeaderViewHolder$$ViewBinder.
 */
package com.bradara.ucl.ui.club.overview;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bradara.ucl.R;
import com.bradara.ucl.rest.model.FeedItemTeaser;
import com.bradara.ucl.ui.card.FeedItemTeaserCardViewHolder;
import com.bradara.ucl.ui.club.ClubDetailFragment;

public class LinkHeaderViewHolder extends FeedItemTeaserCardViewHolder {

    /**
     * Assigned and cleared by the generated binder, not by this class.
     */
    protected View sectionDivider;
    protected TextView headerText;
    protected TextView linkText;

    private OnLinkSelectedListener listener;

    /**
     * Private, so holders are only made through create, which inflates the layout.
     */
    private LinkHeaderViewHolder(View itemView, OnLinkSelectedListener listener) {
        super(itemView);
        this.listener = listener;
    }

    public static LinkHeaderViewHolder create(ViewGroup parent, OnLinkSelectedListener listener) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.section_link_header, parent, false);

        return new LinkHeaderViewHolder(view, listener);
    }

    @Override
    public void displayFeedItemTeaser(FeedItemTeaser feedItemTeaser) {
        // The cast assumes the item is a LINK_HEADER whose teaser is a LinkHeaderTeaser, the only
        // pairing the overview fragment builds.
        final LinkHeaderTeaser headerTeaser = (LinkHeaderTeaser) feedItemTeaser.getTeaser();

        headerText.setText(headerTeaser.getTitle());

        linkText.setText(headerTeaser.getLinkText());
        // A new click listener is set on each bind, so a recycled holder reports the tab of the
        // item it now shows. A null listener makes clicks do nothing.
        linkText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onLinkSelected(headerTeaser.getTab());
                }
            }
        });

        // The position is the list index the fragment recorded, so only a header that opens the
        // list hides its divider.
        if (headerTeaser.getPosition() != 0) {
            sectionDivider.setVisibility(View.VISIBLE);
        } else {
            sectionDivider.setVisibility(View.GONE);
        }
    }

    /**
     * Implemented by ClubOverviewFragment to switch the parent's tab.
     */
    public interface OnLinkSelectedListener {
        void onLinkSelected(ClubDetailFragment.Tab tab);
    }
}
