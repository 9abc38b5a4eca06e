/*
 * Holds one submitted survey as nullable fields for the Firebase database. create flattens the
 * form items into a category-to-rating map and a comment. It adds the user id from IdpHelper, the
 * device's ANDROID_ID, the pass title and the sponsor id. getRatings rekeys the map by each
 * category's string key.
 */
package com.bradara.ucl.ui.hospitality.feedback;

import android.content.Context;
import android.provider.Settings;

import androidx.annotation.Nullable;

import com.google.firebase.database.IgnoreExtraProperties;
import com.bradara.ucl.helper.idp.IdpHelper;
import com.bradara.ucl.rest.hospitality.model.HospitalitySponsor;
import com.bradara.ucl.ui.hospitality.HospitalityUserData;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

@SuppressWarnings({"WeakerAccess", "unused"})
@IgnoreExtraProperties
public class HospitalityFeedback {

    @Nullable public String gygiaUserId;
    @Nullable public String deviceId;
    @Nullable public String pass;
    @Nullable public String sponsor;
    @Nullable public String comment;
    @Nullable public Map<FeedbackItem.Category, Integer> ratings;

    public HospitalityFeedback(@Nullable String gygiaUserId,
                                @Nullable String deviceId,
                                @Nullable String pass,
                                @Nullable String sponsor,
                                @Nullable Map<FeedbackItem.Category, Integer> ratings,
                                @Nullable String comment) {
        this.gygiaUserId = gygiaUserId;
        this.comment = comment;
        this.pass = pass;
        this.sponsor = sponsor;
        this.ratings = ratings;
        this.deviceId = deviceId;
    }

    public static HospitalityFeedback create(Context context, HospitalityUserData userData, List<FeedbackItem> items) {
        Map<FeedbackItem.Category, Integer> ratingMap = new HashMap<>();
        String comment = null;
        // Each RatingBar adds its category, and a repeated category overwrites the earlier entry.
        // If several Footers appear, the last comment wins. An empty list gives an empty map and a
        // null comment.
        for (FeedbackItem item : items) {
            if (item instanceof FeedbackItem.Footer) {
                comment = ((FeedbackItem.Footer) item).getFeedbackComment();
            } else if (item instanceof FeedbackItem.RatingBar) {
                FeedbackItem.RatingBar ratingBar = (FeedbackItem.RatingBar) item;
                ratingMap.put(ratingBar.getCategory(), ratingBar.getRating());
            }
        }
        String deviceId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        HospitalitySponsor hospitalitySponsor = userData.getSponsor();
        // A user without a sponsor is stored with a null sponsor id instead of failing.
        String sponsorId = hospitalitySponsor != null ? hospitalitySponsor.getId() : null;
        return new HospitalityFeedback(
                IdpHelper.getUserId(), deviceId, userData.getPass().getTitle(), sponsorId, ratingMap, comment
        );
    }

    @Nullable
    public String getComment() {
        return comment;
    }

    @Nullable
    public String getDeviceId() {
        return deviceId;
    }

    @Nullable
    public String getGygiaUserId() {
        return gygiaUserId;
    }

    @Nullable
    public String getPass() {
        return pass;
    }

    // Example: {APP=5, STAFF=3} becomes {"this_app"=5, "staff_friendliness"=3}. Unrated categories
    // that create put in keep their value of 0.
    public Map<String, Integer> getRatings() {
        Map<String, Integer> keyedRatings = new HashMap<>();
        for (Map.Entry<FeedbackItem.Category, Integer> entry : ratings.entrySet()) {
            keyedRatings.put(entry.getKey().getFirebaseKey(), entry.getValue());
        }
        return keyedRatings;
    }

    @Nullable
    public String getSponsor() {
        return sponsor;
    }

}
