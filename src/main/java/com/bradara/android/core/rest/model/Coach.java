package com.bradara.android.core.rest.model;

import androidx.annotation.Nullable;

import com.bradara.android.core.rest.model.match.MatchPerson;

/**
 * A coach of a team (the head coach has the COACH role), with his picture.
 */
public class Coach extends MatchPerson {

    @Nullable
    public String imageUrl;

    @Nullable
    public String getImageUrl() {
        return imageUrl;
    }
}
