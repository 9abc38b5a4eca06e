/*
 * Renders the header row of a live blog: a title and a description, each hidden when empty, and a
 * status icon and text that show whether the blog is live or closed. Its views are assigned into
 * the package-visible fields by LiveBlogHeaderViewHolder$$ViewBinder.
 */
package com.bradara.ucl.ui.liveblog;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bradara.ucl.R;
import com.bradara.ucl.rest.model.LiveBlog;
import com.bradara.android.core.ui.base.BaseViewHolder;

/**
 * Viewholder for the LiveBlog header.
 */
public class LiveBlogHeaderViewHolder extends BaseViewHolder {

    /**
     * Left package-private so the view binder in this package can assign it, and the same holds
     * for the three fields below.
     */
    ImageView liveBlogStatusIcon;

    TextView liveBlogStatus;

    TextView headerTitle;

    TextView headerDescription;

    public LiveBlogHeaderViewHolder(View itemView) {
        super(itemView);
    }

    public static LiveBlogHeaderViewHolder create(ViewGroup parent) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_liveblog_header, parent, false);
        return new LiveBlogHeaderViewHolder(itemView);
    }

    /**
     * Show the header data for the current LiveBlog item.
     *
     * @param liveBlog the LiveBlog data.
     */
    public void displayLiveBlogHeader(LiveBlog liveBlog) {
        // A null LiveBlog changes nothing, so a recycled row keeps whatever the previous binding
        // showed.
        if (liveBlog != null) {
            // Headline and description can be missing. In this case, hide the corresponding view.
            if (!TextUtils.isEmpty(liveBlog.getTitle())) {
                // Visibility is set in both branches because the row may be recycled from a blog
                // that had no title.
                headerTitle.setVisibility(View.VISIBLE);
                headerTitle.setText(liveBlog.getTitle());
            } else {
                headerTitle.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(liveBlog.getDescription())) {
                headerDescription.setVisibility(View.VISIBLE);
                headerDescription.setText(liveBlog.getDescription());
            } else {
                headerDescription.setVisibility(View.GONE);
            }

            // Display live or closed state.
            if (liveBlog.isLive()) {
                // getText returns the string resource as a CharSequence, which keeps any styling
                // it holds.
                liveBlogStatusIcon.setImageResource(R.drawable.red_circle);
                liveBlogStatus.setText(itemView.getContext().getText(R.string.live_blog_live_now));
            } else {
                liveBlogStatusIcon.setImageResource(R.drawable.white_circle_keyline);
                liveBlogStatus.setText(itemView.getContext().getText(R.string.live_blog_closed));
            }
        }
    }
}
