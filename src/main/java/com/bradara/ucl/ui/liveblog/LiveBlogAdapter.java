/*
 * Lays out a live blog as a header row at position 0, a leaderboard ad row at LEADERBOARD_POSITION
 * and the posts around them, plus a footer row of view type 9000 that the pagination base class
 * decides. getItemViewType picks the kind of each row, onCreateViewHolder builds the matching
 * holder, and onBindViewHolder maps a row position back to a post index. The ad view of the
 * leaderboard holder is kept so the fragment's lifecycle calls can be forwarded to it.
 */
package com.bradara.ucl.ui.liveblog;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.bradara.ucl.R;
import com.bradara.ucl.rest.model.LiveBlog;
import com.bradara.ucl.rest.model.LiveBlogPost;
import com.bradara.ucl.ui.adapter.PaginationAdapter;
import com.bradara.android.core.ui.base.BaseViewHolder;
import com.bradara.ucl.ui.helper.UiHelper;
import com.bradara.ucl.ui.matchdetail.liveblog.FooterViewHolder;
import com.bradara.ucl.ui.view.ad.AdViewHolder;
import com.bradara.ucl.ui.view.ad.LeaderBoard;
import com.bradara.ucl.ui.view.ad.UefaAdView;

import java.util.List;

/**
 * Adapter for the LiveBlog RecyclerView.
 */
public class LiveBlogAdapter extends PaginationAdapter<LiveBlogPost> {

    private static final int VIEW_TYPE_HEADER = 0;
    private static final int VIEW_TYPE_LIVE_BLOG_POST = 1;
    private static final int VIEW_TYPE_LEADERBOARD = 2;
    /**
     * getItemCount adds this to the post count, and getItemViewType subtracts it before the footer
     * check.
     */
    private static final int EXTRA_ITEM_COUNT = 2; //+1 for header item, +1 for leaderboard item

    private static final int PREFERRED_LEADERBOARD_POSITION = 3;
    /**
     * Static and mutable, so every adapter instance shares it, and LiveBlogFragment reads it to
     * compute its scroll target.
     */
    public static int LEADERBOARD_POSITION = 3; // Position in the list to put the leaderboard
    private final LeaderBoard leaderBoard = LeaderBoard.create(R.string.banner_liveblog, R.string.banner_pos_top);

    private LiveBlog liveBlog;
    private UefaAdView blogAdView;

    public LiveBlogAdapter() {
        isOnDarkBackground = true;
    }

    public void setLiveBlog(LiveBlog liveBlog) {
        this.liveBlog = liveBlog;
    }

    @Override
    public void setItemList(List<LiveBlogPost> itemList) {
        super.setItemList(itemList);

        // With too few posts, put the leaderboard right after the last post
        if(itemList != null && !itemList.isEmpty() && itemList.size() < EXTRA_ITEM_COUNT){
            // Only a single post gives a size below 2, which puts the leaderboard at position 2,
            // directly after that post at position 1. Any other list, even an empty or null one,
            // uses 3.
            LEADERBOARD_POSITION = itemList.size() + 1;
        }else{
            LEADERBOARD_POSITION = PREFERRED_LEADERBOARD_POSITION;
        }
    }

    @Override
    public RecyclerView.w onCreateViewHolder(ViewGroup parent, int viewType) {
        if(viewType == 9000){
            return FooterViewHolder.create(parent);
        } else if (viewType == VIEW_TYPE_HEADER) {
            return LiveBlogHeaderViewHolder.create(parent);
        } else if(viewType == VIEW_TYPE_LEADERBOARD) {
            AdViewHolder adViewHolder = AdViewHolder.create(parent);
            // Only the most recently created leaderboard holder is remembered for onResume,
            // onPause and onDestroyView.
            blogAdView = adViewHolder.getAdView();
            return adViewHolder;
        } else {
            return LiveBlogPostViewHolder.create(parent);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.w holder, int position) {
        if(getItemViewType(position) == 9000){
            super.onBindViewHolder(holder, position);
        } else if (getItemViewType(position) == VIEW_TYPE_HEADER) {
            // Bind header
            ((LiveBlogHeaderViewHolder)holder).displayLiveBlogHeader(liveBlog);
        }else if(getItemViewType(position) == VIEW_TYPE_LEADERBOARD){
            ((AdViewHolder)holder).displayAd(leaderBoard);
        } else {
            // Bind posts
            int positionWithoutExtras = position - 1; //-1 header item
            if(position > LEADERBOARD_POSITION){
                // Example with the leaderboard at 3: position 2 maps to post 1, and position 4
                // maps to 4 - 1 - 1 = post 2.
                positionWithoutExtras--; //-1 for banner
            }
            ((LiveBlogPostViewHolder)holder).displayLiveBlogPost(itemList.get(positionWithoutExtras));
            UiHelper.adjustPaddingBasedOnPosition(holder.itemView,
                    position,
                    getItemCount(),
                    R.dimen.card_half_margin);
        }
    }

    @Override
    public int getItemCount() {
        // There are no rows at all, not even the header, until both the posts and the LiveBlog are
        // present.
        return (itemList.isEmpty() || liveBlog == null) ? 0 : super.getItemCount() + EXTRA_ITEM_COUNT;
    }

    @Override
    public int getItemViewType(int position) {
        // The position is shifted back by the two extra rows before it is passed to the footer
        // check.
        if (isItemViewTypeFooter(position - EXTRA_ITEM_COUNT)) {
            return 9000;
        } else {
            return position == 0 ? VIEW_TYPE_HEADER : position == LEADERBOARD_POSITION ? VIEW_TYPE_LEADERBOARD : VIEW_TYPE_LIVE_BLOG_POST;
        }
    }

    @Override
    public void onViewRecycled(RecyclerView.w holder) {
        // Only BaseViewHolder rows get the recycle callback.
        if(holder instanceof BaseViewHolder){
            ((BaseViewHolder) holder).onViewRecycled();
        }
    }

    public void onResume(){
        if(blogAdView != null){
            blogAdView.onResume();
        }
    }

    public void onPause(){
        if(blogAdView != null){
            blogAdView.onPause();
        }
    }

    public void onDestroyView() {
        if(blogAdView != null){
            blogAdView.onDestroyView();
        }
    }
}
