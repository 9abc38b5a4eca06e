package com.bradara.ucl.helper;

import com.google.firebase.database.IgnoreExtraProperties;

/**
 * Data structure for storing selfie participants in firebase.
 */
@IgnoreExtraProperties
public class SelfieParticipant {

    /**
     * Firebase maps this field through getMpsUserId. Unknown keys in stored records are ignored
     * because of the class annotation.
     */
    private String mpsUserId;

    // Default constructor required for calls to DataSnapshot.getValue(SelfieParticipant.class)
    public SelfieParticipant() {

    }

    public SelfieParticipant(String mpsUserId) {
        this.mpsUserId = mpsUserId;
    }

    public String getMpsUserId() {
        return mpsUserId;
    }
}
