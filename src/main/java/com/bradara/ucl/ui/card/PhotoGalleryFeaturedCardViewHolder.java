/*
 * Shows a featured teaser as a paged set of photo gallery cards with a page indicator.
 * displayFeedItemTeaser builds a FeaturedCardsAdapter over the teaser's gallery list and returns
 * to the page shown last time. onViewRecycled saves that page in currentCardItem and detaches the
 * adapter. The adapter wraps each page's gallery card holder in a FrameLayout with equal margins
 * and tags the frame with the holder. destroyItem uses that tag to recycle the inner holder before
 * it removes the frame.
 */
package com.bradara.ucl.ui.card;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindDimen;
import butterknife.BindView;

import com.bradara.android.core.rest.model.FeaturedPhotoGalleryTeaser;
import com.bradara.android.core.rest.model.feeditem.FeedItemTeaser;
import com.bradara.android.core.ui.base.BaseViewHolder;
import com.bradara.android.core.ui.card.FeedItemTeaserCardViewHolder;
import com.bradara.android.core.ui.card.PhotoGalleryCardViewHolder;
import com.bradara.ucl.R;
import com.bradara.ucl.ui.view.CirclePageIndicator;

public class PhotoGalleryFeaturedCardViewHolder extends FeedItemTeaserCardViewHolder {

    @BindView(R.id.featrued_gallery_indicator) public CirclePageIndicator indicator;
    @BindView(R.id.featured_gallery_viewpager) public ViewPager galleryViewPager;
    @BindDimen(R.dimen.card_margin_first_item) public int cardMargin;

    /**
     * Page index kept across recycling and written only in onViewRecycled, so the first display
     * starts at page 0. A later display reopens the saved page for whatever teaser comes next, and
     * ViewPager clamps an index past the last page to the last page.
     */
    public int currentCardItem;

    public PhotoGalleryFeaturedCardViewHolder(View view) {
        super(view);
    }

    public static PhotoGalleryFeaturedCardViewHolder create(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.card_featured_gallery, parent, false);
        return new PhotoGalleryFeaturedCardViewHolder(view);
    }

    @Override
    public void displayFeedItemTeaser(@NonNull FeedItemTeaser feedItemTeaser) {
        // The cast requires the feed item's teaser to be a FeaturedPhotoGalleryTeaser; any other
        // type throws here.
        FeaturedPhotoGalleryTeaser featuredTeaser = (FeaturedPhotoGalleryTeaser) feedItemTeaser.getTeaser();
        // A new adapter is built for each display, so no pages from an earlier teaser are reused.
        galleryViewPager.setAdapter(new FeaturedCardsAdapter(featuredTeaser, cardMargin));
        // This must come after setAdapter, because the position only applies once the pager has
        // pages.
        galleryViewPager.setCurrentItem(currentCardItem);
        // The indicator is attached last, so it sees the final adapter and the restored page.
        indicator.setViewPager(galleryViewPager);
    }

    @Override
    public void onViewRecycled() {
        // The position is read before the adapter is removed, because replacing a ViewPager's
        // adapter resets its current item to 0.
        currentCardItem = galleryViewPager.getCurrentItem();
        // Detaching the adapter makes the pager destroy its pages, which runs destroyItem and so
        // recycles each inner gallery holder.
        galleryViewPager.setAdapter(null);
        // Drops page change listeners left from this bind, so the next bind starts without them.
        galleryViewPager.clearOnPageChangeListeners();
        super.onViewRecycled();
    }

    /**
     * Creates one page per gallery teaser. Each page is a FrameLayout, and that frame is also the
     * key object ViewPager tracks for the page.
     */
    public static class FeaturedCardsAdapter extends PagerAdapter {

        public final FeaturedPhotoGalleryTeaser featuredTeaser;
        public final int cardMargin;

        private FeaturedCardsAdapter(FeaturedPhotoGalleryTeaser featuredTeaser, int cardMargin) {
            this.featuredTeaser = featuredTeaser;
            this.cardMargin = cardMargin;
        }

        @NonNull
        private FrameLayout.LayoutParams createParamsForCard() {
            // The card fills the width, takes its content height and is centred. For example, a
            // cardMargin of 16 px places it 16 px inside each edge of its frame.
            final FrameLayout.LayoutParams layoutParam = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParam.gravity = Gravity.CENTER;
            layoutParam.topMargin = layoutParam.bottomMargin = layoutParam.leftMargin = layoutParam.rightMargin = cardMargin;
            return layoutParam;
        }

        @NonNull
        private BaseViewHolder createViewHolderForGallery(ViewGroup container, int position, FeedItemTeaser currentTeaser) {
            final PhotoGalleryCardViewHolder galleryCardViewHolder = getGalleryCardViewHolder(container, position);
            galleryCardViewHolder.displayFeedItemTeaser(currentTeaser);
            return galleryCardViewHolder;
        }

        // Even and odd pages alternate between the two card variants.
        private PhotoGalleryCardViewHolder getGalleryCardViewHolder(ViewGroup container, int position) {
            // Page 0 gets Variant2, page 1 gets Variant3 and page 2 gets Variant2 again, so the
            // variant follows the position and not the teaser.
            if (position % 2 == 0) {
                return PhotoGalleryCardViewHolder.Variant2.create(container);
            } else {
                return PhotoGalleryCardViewHolder.Variant3.create(container);
            }
        }

        @Override
        public int getCount() {
            // An empty gallery list gives zero pages; the list itself must be non-null.
            return featuredTeaser.getPhotoGalleryTeasers().size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // This test holds because instantiateItem returns the frame view itself as the page's
            // key.
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // ViewPager only asks for positions from 0 to getCount() - 1, so this get stays in
            // range.
            final FeedItemTeaser currentTeaser = featuredTeaser.getPhotoGalleryTeasers().get(position);

            final FrameLayout frameLayout = new FrameLayout(container.getContext());
            final RecyclerView.ViewHolder viewHolder = createViewHolderForGallery(container, position, currentTeaser);

            // The card goes into the frame first, so the frame rather than the card becomes the
            // pager's child.
            frameLayout.addView(viewHolder.itemView, createParamsForCard());
            container.addView(frameLayout);
            // The tag is how destroyItem finds this holder again to recycle it.
            frameLayout.setTag(viewHolder);

            return frameLayout;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // Keys that are not views are ignored. A frame is removed only after its tagged holder
            // has been told it is recycled.
            if (object instanceof View) {
                View view = (View) object;
                if (view.getTag() instanceof BaseViewHolder) {
                    ((BaseViewHolder) view.getTag()).onViewRecycled();
                }
                container.removeView(view);
            }
        }
    }
}
