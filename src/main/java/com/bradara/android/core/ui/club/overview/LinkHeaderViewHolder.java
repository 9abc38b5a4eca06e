/*
 * Shows a header row with a title, an optional clickable link with an arrow, and a divider above
 * it. create inflates the layout and keeps the listener weakly. displayFeedItemTeaser reads a
 * LinkHeaderTeaser and, on a click, reports that teaser's tab to the listener if it is still
 * reachable.
 */
package com.bradara.android.core.ui.club.overview;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bradara.android.core.R;
import com.bradara.android.core.rest.model.feeditem.FeedItemTeaser;
import com.bradara.android.core.ui.card.FeedItemTeaserCardViewHolder;
import com.bradara.android.core.ui.club.ClubDetailFragment;

import java.lang.ref.WeakReference;

/**
 * <p>
 * Generic view holder for a header line featuring a text on the left side and a link on the right.
 * </p>
 */
public class LinkHeaderViewHolder extends FeedItemTeaserCardViewHolder {

    /**
     * Callback interface for link selection
     */
    public interface OnLinkSelectedListener {
        void onLinkSelected(ClubDetailFragment.Tab tab);
    }

    /**
     * Weak so the holder does not keep the listener alive; it is empty from the start if null was
     * passed in.
     */
    private final WeakReference<OnLinkSelectedListener> listenerReference;

    @BindView(R.id.section_divider) protected View sectionDivider;
    @BindView(R.id.header_text) protected TextView headerText;
    @BindView(R.id.link_text) protected TextView linkText;
    @BindView(R.id.link_arrow) ImageView linkArrowImage;

    private LinkHeaderViewHolder(final View view, final OnLinkSelectedListener listener) {
        super(view);
        this.listenerReference = new WeakReference<>(listener);
    }

    /**
     * Create an instance of {@link LinkHeaderViewHolder}
     *
     * @param parent Parent {@link ViewGroup}
     * @param listener Click listener for the link
     *
     * @return viewHolder
     */
    public static LinkHeaderViewHolder create(final ViewGroup parent, final OnLinkSelectedListener listener) {
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.section_link_header, parent, false);
        return new LinkHeaderViewHolder(view, listener);
    }

    @Override
    public void displayFeedItemTeaser(final FeedItemTeaser feedItemTeaser) {

        // The item's teaser must be a LinkHeaderTeaser; any other type throws ClassCastException
        // here.
        final LinkHeaderTeaser headerTeaser = ((LinkHeaderTeaser) feedItemTeaser.getTeaser());
        headerText.setText(headerTeaser.getTitle());
        // Null or empty link text hides the link: the arrow is gone, the text is cleared and the
        // click handler is removed.
        if (!TextUtils.isEmpty(headerTeaser.getLinkText())) {
            linkArrowImage.setVisibility(View.VISIBLE);
            linkText.setText(headerTeaser.getLinkText());
            // A new click listener is set on every bind, so a recycled holder reports the tab of
            // the teaser it now shows, not the one it showed before.
            linkText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(listenerReference.get() != null) {
                        listenerReference.get().onLinkSelected(headerTeaser.getTab());
                    }
                }
            });
        } else {
            linkArrowImage.setVisibility(View.GONE);
            // Clearing the text and the click handler matters for recycled holders, which would
            // otherwise keep the previous row's link.
            linkText.setText(null);
            linkText.setOnClickListener(null);
        }

        // Every header whose position is not 0 gets a divider; the header at position 0 draws
        // none.
        if (headerTeaser.getPosition() != 0) {
            sectionDivider.setVisibility(View.VISIBLE);
        } else {
            sectionDivider.setVisibility(View.GONE);
        }
    }
}
