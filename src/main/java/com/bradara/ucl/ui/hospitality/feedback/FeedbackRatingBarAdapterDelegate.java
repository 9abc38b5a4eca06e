/*
 * Renders one rating row per category, showing the category title, a star bar and a text label for
 * the chosen star count. The delegate claims RatingBar items and builds holders that share its
 * listener. bind pushes the item's title and stored rating into the views and locks the bar while
 * sending. Each star change is turned into a whole-star count, written back into the item and
 * labelled. The change is then reported to the listener so its owner can check again whether every
 * category is rated.
 */
package com.bradara.ucl.ui.hospitality.feedback;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.hannesdorfmann.adapterdelegates3.AbsListItemAdapterDelegate;
import com.bradara.android.core.ui.base.BaseViewHolder;
import com.bradara.ucl.R;

import java.util.List;

public class FeedbackRatingBarAdapterDelegate extends AbsListItemAdapterDelegate<FeedbackItem.RatingBar, FeedbackItem, FeedbackRatingBarAdapterDelegate.ViewHolder> {

    public final OnRatingChangedListener onRatingChangedListener;

    public FeedbackRatingBarAdapterDelegate(OnRatingChangedListener listener) {
        super();
        this.onRatingChangedListener = listener;
    }

    @Override
    public boolean isForViewType(@NonNull FeedbackItem item, @NonNull List<FeedbackItem> items, int position) {
        return item instanceof FeedbackItem.RatingBar;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        return ViewHolder.create(parent, onRatingChangedListener);
    }

    @Override
    public void onBindViewHolder(@NonNull FeedbackItem.RatingBar item, @NonNull ViewHolder holder, @NonNull List<Object> payloads) {
        holder.bind(item);
    }

    public static class ViewHolder extends BaseViewHolder implements RatingBar.OnRatingBarChangeListener {

        @BindView(R.id.feedback_category_name) public TextView categoryName;
        @BindView(R.id.feedback_rating_text) public TextView ratingText;
        @BindView(R.id.feedback_rating_bar) public RatingBar ratingBar;

        public final OnRatingChangedListener onRatingChangedListener;
        public FeedbackItem.RatingBar item;

        public ViewHolder(View itemView, OnRatingChangedListener listener) {
            super(itemView);
            this.ratingBar.setOnRatingBarChangeListener(this);
            this.onRatingChangedListener = listener;
        }

        public static ViewHolder create(ViewGroup parent, OnRatingChangedListener listener) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_feedback_rating_bar, parent, false);
            return new ViewHolder(view, listener);
        }

        /**
         * This runs for user taps and for programmatic changes alike, because fromUser is not
         * checked.
         */
        @Override
        public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
            final int ratingId;
            // intValue truncates toward zero, so 3.5 stars selects case 3, while 0.5 gives 0 and
            // falls to the default.
            switch (Float.valueOf(rating).intValue()) {
                case 1:
                    ratingId = R.string.hospitality_feedback_one_star;
                    break;
                case 2:
                    ratingId = R.string.hospitality_feedback_two_stars;
                    break;
                case 3:
                    ratingId = R.string.hospitality_feedback_three_stars;
                    break;
                case 4:
                    ratingId = R.string.hospitality_feedback_four_stars;
                    break;
                case 5:
                    ratingId = R.string.hospitality_feedback_five_stars;
                    break;
                // A count of 0 or above 5 has no label.
                default:
                    ratingId = -1;
                    break;
            }
            // Example: 4.0 shows the four-stars text and stores 4, while 0.5 gets ratingId -1, so
            // the text is cleared and 0 is stored. The stored rating therefore stays within 0..5.
            if (rating > 0 && ratingId != -1) {
                ratingText.setText(ratingId);
                item.setRating((int) rating);
            } else {
                ratingText.setText(null);
                item.setRating(0);
            }
            // The listener is notified on every change, including a reset to 0, so its owner can
            // also move back from EDITING_FINISHED to EDITING.
            onRatingChangedListener.onRatingChanged();
        }

        public void bind(FeedbackItem.RatingBar item) {
            this.item = item;
            categoryName.setText(item.getTitleRes());
            // Restoring the stored count makes a recycled holder show this item's rating instead
            // of the previous item's.
            ratingBar.setRating(item.getRating());
            // Only SENDING locks the bar; EDITING and EDITING_FINISHED leave it editable.
            if (item.getViewState() == FeedbackViewState.SENDING) {
                ratingBar.setEnabled(false);
            } else {
                ratingBar.setEnabled(true);
            }
        }

    }

    public interface OnRatingChangedListener {

        void onRatingChanged();

    }

}
