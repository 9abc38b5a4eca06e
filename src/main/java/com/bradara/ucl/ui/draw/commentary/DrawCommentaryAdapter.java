/*
 * Shows a paginated list of draw commentary entries, with one of three row layouts chosen by each
 * entry's type, plus a footer row. getItemViewType maps a position to a type code,
 * onCreateViewHolder builds the holder for that code, and onBindViewHolder casts to that same
 * holder. The three methods must therefore stay in step. After binding, each row's vertical
 * margins are reset according to its position.
 */
package com.bradara.ucl.ui.draw.commentary;

import android.support.v7.widget.ek;
import android.support.v7.widget.ey;
import android.view.ViewGroup;

import com.bradara.ucl.R;
import com.bradara.ucl.rest.model.DrawCommentary;
import com.bradara.ucl.ui.adapter.PaginationAdapter;
import com.bradara.android.core.ui.base.BaseViewHolder;
import com.bradara.ucl.ui.matchdetail.event.FooterViewHolder;

public class DrawCommentaryAdapter extends PaginationAdapter<DrawCommentary> {

    /**
     * Text and photo entries share this code. Any type other than VIDEO or TWEET also falls back
     * to it.
     */
    private static final int VIEW_TYPE_TEXT_PHOTO = 0;
    private static final int VIEW_TYPE_VIDEO = 1;
    private static final int VIEW_TYPE_TWEET = 2;

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // 9000 is the footer view type
        if (viewType == 9000) {
            // The footer row is built here but bound by the pagination base class.
            return FooterViewHolder.create(viewGroup);
        } else if (viewType == VIEW_TYPE_VIDEO) {
            return DrawCommentaryVideoViewHolder.create(viewGroup);
        } else if (viewType == VIEW_TYPE_TWEET) {
            return DrawCommentaryTweetViewHolder.create(viewGroup);
        } else {
            // Covers VIEW_TYPE_TEXT_PHOTO and any unrecognised code.
            return DrawCommentaryViewHolder.create(viewGroup);
        }
    }

    @Override
    public void onBindViewHolder(ey viewHolder, int position) {
        // Each branch casts to the holder that onCreateViewHolder made for the same code. A
        // mismatch between the two methods would throw ClassCastException.
        if (getItemViewType(position) == 9000) {
            super.onBindViewHolder(viewHolder, position);
        } else if (getItemViewType(position) == VIEW_TYPE_VIDEO) {
            ((DrawCommentaryVideoViewHolder) viewHolder).displayCommentary(itemList.get(position));
        } else if (getItemViewType(position) == VIEW_TYPE_TWEET) {
            ((DrawCommentaryTweetViewHolder) viewHolder).displayCommentary(itemList.get(position));
        } else {
            ((DrawCommentaryViewHolder) viewHolder).displayCommentary(itemList.get(position));
        }

        /* Resizing item margin */
        final int accentMargin = viewHolder.itemView.getContext()
                .getResources().getDimensionPixelSize(R.dimen.margin_accent);
        final int largeMargin = viewHolder.itemView.getContext()
                .getResources().getDimensionPixelSize(R.dimen.margin_large);

        ek params = (ek) viewHolder.itemView.getLayoutParams();

        // Margins are set on every bind because recycled views keep their previous params. The
        // first row gets the accent margin above and below. The row at getItemCount() - 1 gets
        // only the accent margin below. All others get the large margin below. With one row,
        // position 0 takes the first-row rule.
        if (position == 0) {
            params.setMargins(0, accentMargin, 0, accentMargin);
        } else if (position == getItemCount() - 1) {
            params.setMargins(0, 0, 0, accentMargin);
        } else {
            params.setMargins(0, 0, 0, largeMargin);
        }

        // Setting the params again makes the view apply the changed margins.
        viewHolder.itemView.setLayoutParams(params);
    }

    @Override
    public int getItemViewType(int position) {
        if (isItemViewTypeFooter(position)) {
            return 9000;
        } else {
            // Switching on a null type would throw NullPointerException, so every non-footer entry
            // needs a type.
            DrawCommentary.Type type = itemList.get(position).getType();

            switch (type) {
                case VIDEO:
                    return VIEW_TYPE_VIDEO;
                case TWEET:
                    return VIEW_TYPE_TWEET;
                default:
                    return VIEW_TYPE_TEXT_PHOTO;
            }
        }
    }


}
