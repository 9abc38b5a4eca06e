/*
 * Renders a live-blog teaser as a feed card with a title, a live or closed status and a swipeable
 * strip of post previews. displayFeedItemTeaser turns each post with text into a ViewPagerItem
 * holding its joined text and at most one photo or video, then hands the list to ViewPagerAdapter.
 * The adapter builds one LiveBlogCardPreviewFragment per page through
 * LiveBlogCardPreviewFragmentBuilder, using the fragment manager given to the constructor. The
 * see-more view opens the all-stories screen.
 */
package com.bradara.ucl.ui.card.liveblog;

import android.graphics.Color;
import android.os.Build;
import android.support.v4.b.ab;
import android.support.v4.b.q;
import android.support.v4.b.v;
import android.support.v4.c.b_2;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bradara.ucl.R;
import com.bradara.ucl.rest.model.FeedItemTeaser;
import com.bradara.ucl.rest.model.LiveBlogPost;
import com.bradara.ucl.rest.model.LiveBlogTeaser;
import com.bradara.ucl.ui.allstories.AllStoriesFragmentBuilder;
import com.bradara.ucl.ui.card.FeedItemTeaserCardViewHolder;

import java.util.ArrayList;
import java.util.List;

public class LiveBlogCardViewHolder extends FeedItemTeaserCardViewHolder {

    private ViewPagerAdapter adapter;

    ImageView statusIcon;
    TextView statusText;
    TextView titleView;
    ViewPager viewPager;

    /**
     * viewPager must already be assigned when super(view) returns, because it is used straight
     * away below.
     */
    public LiveBlogCardViewHolder(View view, v fragmentManager) {
        super(view);

        adapter = new ViewPagerAdapter(fragmentManager);
        viewPager.setAdapter(adapter);
        viewPager.setPageMargin(getContext().getResources().getDimensionPixelSize(R.dimen.draw_view_pager_page_margin));
        // Keeps up to three pages on each side of the current one alive instead of recreating them
        // on each swipe.
        viewPager.setOffscreenPageLimit(3);

        // Disable outline clipping on Android >= Lollipop.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && cardView != null) {
            cardView.setClipToOutline(false);
        }
    }

    public static LiveBlogCardViewHolder create(ViewGroup parent, v fragmentManager) {
        // attachToRoot is false: the parent supplies layout parameters and the caller attaches the
        // view.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.card_liveblog, parent, false);
        return new LiveBlogCardViewHolder(itemView, fragmentManager);
    }

    public void onSeeMoreClicked() {
        if (getMainActivity() != null) {
            // Unlike the preview card's click, this builder gets no liveblogOrderId, only
            // startIndex 1.
            getMainActivity().addContentFragment(new AllStoriesFragmentBuilder().startIndex(1).build());
        }
    }

    @Override
    public void displayFeedItemTeaser(FeedItemTeaser teaser) {
        // Throws ClassCastException if the wrapped teaser is not a LiveBlogTeaser.
        LiveBlogTeaser liveBlogTeaser = (LiveBlogTeaser) teaser.getTeaser();

        titleView.setText(liveBlogTeaser.getTitle());

        // show live/closed indicator
        if (liveBlogTeaser.isLive()) {
            statusText.setText(itemView.getContext().getString(R.string.live_blog_live_now));
            statusText.setTextColor(Color.BLACK);
            statusIcon.setImageResource(R.drawable.ic_live);
        } else {
            statusText.setText(itemView.getContext().getString(R.string.live_blog_closed));
            statusText.setTextColor(b_2.c(itemView.getContext(), R.color.live_blog_card_closed));
            statusIcon.setImageResource(R.drawable.grey_circle_keyline);
        }

        // Example: a body of [photo A, text "x", video B, photo C, text "y"] first picks A. It
        // swaps A for B because B is a video and the current pick is a photo. It ignores C because
        // a pick is already set, and joins the text to "xy" with no separator. A second video
        // after B would also be ignored, since B is not a photo.
        List<ViewPagerItem> itemList = new ArrayList<>();
        for (LiveBlogPost post : liveBlogTeaser.getPosts()) {
            StringBuilder sb = new StringBuilder();
            LiveBlogPost.BodyElement bodyElement = null;
            for (LiveBlogPost.BodyElement element : post.getBody()) {
                // use the first photo or video as media element; a video replaces an earlier photo
                if (element.isVideo() && (bodyElement == null || bodyElement.isPhoto())) {
                    bodyElement = element;
                } else if (element.isPhoto() && bodyElement == null) {
                    bodyElement = element;
                } else if (element.isText()) {
                    sb.append(element.getText());
                }
            }
            // A post with no text gets no page, even if it has a photo or video, so the page count
            // can be lower than the post count.
            if (!TextUtils.isEmpty(sb)) {
                itemList.add(new ViewPagerItem(sb.toString(), post, bodyElement));
            }
        }
        adapter.setItemList(itemList);
    }

    /**
     * Pages are built on demand from itemList; an empty list gives a pager with no pages.
     */
    private class ViewPagerAdapter extends ab {

        private List<ViewPagerItem> itemList = new ArrayList<>();

        public ViewPagerAdapter(v fm) {
            super(fm);
        }

        public void setItemList(List<ViewPagerItem> itemList) {
            this.itemList = itemList;
            // Together with POSITION_NONE in getItemPosition, this makes the pager drop its
            // current pages and ask getItem again for the new list.
            notifyDataSetChanged();
        }

        @Override
        public q getItem(int position) {
            ViewPagerItem item = itemList.get(position);
            // A new fragment is built on each call. The post's order id and team travel in its
            // arguments, and a null body element gives a text-only page.
            return new LiveBlogCardPreviewFragmentBuilder(
                    item.getDisplayText(), item.getPost().getOrderId(),
                    item.getBodyElement(), item.getPost().getTeam())
                    .build();
        }

        @Override
        public int getCount() {
            return itemList.size();
        }

        @Override
        public int getItemPosition(Object object) {
            // Reporting every page as gone makes the pager rebuild all pages after each
            // setItemList, instead of keeping fragments that show the old posts.
            return POSITION_NONE;
        }
    }

    /**
     * Immutable holder for one page: the joined text, its source post, and the chosen photo or
     * video, which may be null.
     */
    private class ViewPagerItem {

        private final String displayText;
        private final LiveBlogPost post;
        private final LiveBlogPost.BodyElement bodyElement;

        private ViewPagerItem(String displayText, LiveBlogPost post, LiveBlogPost.BodyElement bodyElement) {
            this.displayText = displayText;
            this.post = post;
            this.bodyElement = bodyElement;
        }

        public String getDisplayText() {
            return displayText;
        }

        public LiveBlogPost getPost() {
            return post;
        }

        public LiveBlogPost.BodyElement getBodyElement() {
            return bodyElement;
        }
    }
}
