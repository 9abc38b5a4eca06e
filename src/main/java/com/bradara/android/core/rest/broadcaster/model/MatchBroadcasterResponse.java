package com.bradara.android.core.rest.broadcaster.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bradara.android.core.rest.validation.Validatable;
import com.bradara.android.core.rest.validation.Validator;

import java.util.List;

public class MatchBroadcasterResponse implements Validatable {

    public List<MatchBroadcasterCollection> data;

    /**
     * @param matchId the
     *                {@link com.bradara.android.core.rest.model.match.Match#getId() id} of the
     *                {@link com.bradara.android.core.rest.model.match.Match Match} requesting
     *                {@link MatchBroadcaster broadcasters} for
     * @return a {@link MatchBroadcasterCollection} owning the passed match id, if no match could
     * be found {@code null} will be returned
     */
    @Nullable
    public MatchBroadcasterCollection getByMatchId(@NonNull String matchId) {
        // Iterates getData(), not the raw field. It returns the first match, so later collections
        // with the same matchId are never reached.
        for (MatchBroadcasterCollection collection : getData()) {
            // Exact, case-sensitive comparison; an empty data list gives null.
            if (collection.getMatchId().equals(matchId)) {
                return collection;
            }
        }
        return null;
    }

    @NonNull
    public List<MatchBroadcasterCollection> getData() {
        return Validator.buildValidList(data);
    }

    @Override
    public boolean isValid() {
        return Validator.nonEmpty(getData());
    }
}
