package com.bradara.ucl.helper;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.firebase.database.FirebaseDatabase;
import com.bradara.ucl.ui.hospitality.feedback.HospitalityFeedback;

/**
 * Writes to the app's Firebase realtime database: the hospitality feedback, under its match.
 */
public final class FirebaseHelper {

    private static final String HOSPITALITY_FEEDBACK = "hospitality_feedback";

    private FirebaseHelper() {
    }

    /**
     * Adds the feedback as a new entry of the match's feedback; the callback hears whether the database took it.
     */
    public static void addHospitalityFeedback(@Nullable Context context, @NonNull String matchId, @NonNull HospitalityFeedback feedback,
                                              @NonNull FirebaseDatabaseCallback callback) {
        FirebaseDatabase.getInstance().getReference(HOSPITALITY_FEEDBACK).child(matchId).push().setValue(feedback)
                .addOnCompleteListener(task -> {
                    if (task.isSuccessful()) {
                        callback.onSuccess();
                    } else {
                        callback.onError();
                    }
                });
    }

    public interface FirebaseDatabaseCallback {

        void onSuccess();

        void onError();
    }
}
