package com.bradara.android.core.rest.broadcaster.model;

import androidx.annotation.NonNull;

import com.bradara.android.core.rest.validation.Validatable;
import com.bradara.android.core.rest.validation.Validator;

import java.util.List;

import org.parceler.Parcel;

/**
 * A {@link MatchBroadcasterCollection} is a root object in UEFA applications, which is provided by
 * a "GET" request to the broadcaster service requesting a list of broadcasters for a given
 * metadata.
 */
@Parcel
public class MatchBroadcasterCollection implements Validatable {

    /**
     * Filled by JSON parsing and by the generated Parcelable, which writes broadcasters first and
     * then matchId.
     */
    public List<MatchBroadcaster> broadcasters;
    public String matchId;

    @NonNull
    public List<MatchBroadcaster> getBroadcasters() {
        return Validator.buildValidList(broadcasters);
    }

    @NonNull
    public String getMatchId() {
        return matchId;
    }

    @Override
    public boolean isValid() {
        // Checks the list from getBroadcasters(), not the raw field, and needs a matchId.
        return Validator.nonEmpty(getBroadcasters()) && Validator.nonNull(matchId);
    }
}
