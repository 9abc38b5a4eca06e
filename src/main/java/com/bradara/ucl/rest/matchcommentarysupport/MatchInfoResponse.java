/*
 * A Response whose entries are MatchInfo items, each pairing a match id with its liveBlogId.
 */
package com.bradara.ucl.rest.matchcommentarysupport;

import com.bradara.ucl.rest.Response;
import com.bradara.android.core.rest.validation.Validatable;
import com.bradara.android.core.rest.validation.Validator;

public class MatchInfoResponse extends Response<MatchInfoResponse.MatchInfo> {

    public static class MatchInfo implements Validatable {

        String matchId;

        String liveBlogId;

        public String getMatchId() {
            return matchId;
        }

        public String getLiveBlogId() {
            return liveBlogId;
        }

        @Override
        public boolean isValid() {
            // An entry is valid only when both the match id and the liveBlogId are non-empty.
            return Validator.nonEmpty(matchId) && Validator.nonEmpty(liveBlogId);
        }
    }

}
