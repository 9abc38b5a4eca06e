/*
 * Shows a section header with a title and an optional link; tapping the link tells a listener
 * which club detail tab to open. create inflates the section layout, and the constructor keeps the
 * listener through a weak reference. displayFeedItemTeaser reads a LinkHeaderTeaser from the feed
 * item and sets the title. It then either shows the link text, the arrow and a click handler, or
 * hides and clears all three.
 */
package com.bradara.android.core.ui.club.overview.viewholder;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.bradara.android.core.R;
import com.bradara.android.core.rest.model.feeditem.FeedItemTeaser;
import com.bradara.android.core.ui.card.FeedItemTeaserCardViewHolder;
import com.bradara.android.core.ui.club.ClubDetailViewPagerAdapter;
import com.bradara.android.core.ui.club.overview.viewmodel.LinkHeaderTeaser;

import java.lang.ref.WeakReference;

public class LinkHeaderViewHolder extends FeedItemTeaserCardViewHolder {

    @BindView(R.id.header_text)
    public TextView headerText;
    @BindView(R.id.link_text)
    public TextView linkText;
    @BindView(R.id.link_arrow)
    public ImageView linkArrowImage;
    /**
     * Weak, so this holder does not keep the listener alive; taps after the listener is collected
     * do nothing.
     */
    public final WeakReference<OnLinkSelectedListener> listenerReference;

    @NonNull
    public static LinkHeaderViewHolder create(@NonNull ViewGroup parent, @NonNull OnLinkSelectedListener listener) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.section_link_header, parent, false);
        return new LinkHeaderViewHolder(view, listener);
    }


    public LinkHeaderViewHolder(@NonNull View itemView, @NonNull OnLinkSelectedListener listener) {
        super(itemView);

        listenerReference = new WeakReference<>(listener);
    }

    @Override
    public void displayFeedItemTeaser(@NonNull FeedItemTeaser feedItemTeaser) {
        // The cast expects only LINK_HEADER items, whose teaser is a LinkHeaderTeaser. Any other
        // teaser type throws ClassCastException.
        final LinkHeaderTeaser linkHeaderTeaser = (LinkHeaderTeaser) feedItemTeaser.getTeaser();

        headerText.setText(linkHeaderTeaser.getTitle());

        // A null or empty link text hides the link. Holders are reused, so the else branch must
        // clear the text and the click handler; otherwise a previous item's link would stay
        // visible and clickable.
        if (!TextUtils.isEmpty(linkHeaderTeaser.getLinkText())) {
            linkArrowImage.setVisibility(View.VISIBLE);
            linkText.setText(linkHeaderTeaser.getLinkText());

            // The lambda captures this item's teaser, so a tap reports the tab of the item bound
            // most recently.
            linkText.setOnClickListener(v -> {
                // The listener is looked up when the tap happens, not when the item is bound.
                if (listenerReference.get() != null) {
                    listenerReference.get().onLinkSelected(linkHeaderTeaser.getTab());
                }
            });
        } else {
            linkArrowImage.setVisibility(View.GONE);
            linkText.setText(null);
            linkText.setOnClickListener(null);
        }
    }

    public interface OnLinkSelectedListener {
        void onLinkSelected(@NonNull ClubDetailViewPagerAdapter.Tab tab);
    }
}
