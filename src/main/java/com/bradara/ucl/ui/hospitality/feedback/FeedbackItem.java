/*
 * Models the rows of the feedback form. Each item carries a view state that starts at EDITING. A
 * RatingBar row pairs a category with a whole-star rating that starts at 0, meaning unrated, and
 * the Footer row holds the optional comment. The Category enum ties each rateable topic to its
 * on-screen title and to the string key its rating is stored under on upload.
 */
package com.bradara.ucl.ui.hospitality.feedback;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.bradara.ucl.R;

public abstract class FeedbackItem {

    @FeedbackViewState
    public int viewState;

    /**
     * This constructor is package-private, so only the nested subclasses and code in the same
     * package can create items, and each one starts in EDITING.
     */
    FeedbackItem() {
        viewState = FeedbackViewState.EDITING;
    }

    public enum Category {
        CATERING(R.string.hospitality_feedback_catering, "catering"),
        ENTERTAINMENT(R.string.hospitality_feedback_entertainment, "entertainment"),
        STAFF(R.string.hospitality_feedback_staff, "staff_friendliness"),
        SEATING(R.string.hospitality_feedback_seating, "seating_area"),
        APP(R.string.hospitality_feedback_app, "this_app"),
        EXPERIENCE(R.string.hospitality_feedback_experience, "overall_experience");

        @StringRes
        public final int titleRes;

        /**
         * HospitalityFeedback.getRatings uses this as the map key, so changing a value changes
         * where that category's rating is stored.
         */
        public final String firebaseKey;

        Category(int titleRes, String firebaseKey) {
            this.titleRes = titleRes;
            this.firebaseKey = firebaseKey;
        }

        public String getFirebaseKey() {
            return firebaseKey;
        }

        public int getTitleRes() {
            return titleRes;
        }
    }

    @FeedbackViewState
    public int getViewState() {
        return viewState;
    }

    public void setViewState(@FeedbackViewState int viewState) {
        this.viewState = viewState;
    }

    public static class RatingBar extends FeedbackItem {

        public final Category category;

        /**
         * 0 means unrated, and the fragment's readyToSubmit blocks submission while any row is
         * still 0.
         */
        public int rating = 0;

        public RatingBar(Category category) {
            this.category = category;
        }

        public static RatingBar create(Category category) {
            return new RatingBar(category);
        }

        public Category getCategory() {
            return category;
        }

        public int getRating() {
            return rating;
        }

        public int getTitleRes() {
            return category.getTitleRes();
        }

        public void setRating(int rating) {
            this.rating = rating;
        }

    }

    public static class Footer extends FeedbackItem {

        @Nullable
        public String feedbackComment;

        public Footer() {
            super();
        }

        @Nullable
        public String getFeedbackComment() {
            return feedbackComment;
        }

        public void setFeedbackComment(@Nullable String feedbackComment) {
            this.feedbackComment = feedbackComment;
        }

    }

}
