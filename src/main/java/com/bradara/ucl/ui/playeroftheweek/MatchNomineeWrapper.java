/*
 * Pairs a match nominee with its match poll as a PotwContent list item, adding a most-voted flag
 * and a view type. Instances come only from create, which returns null unless both arguments are
 * non-null, so callers must check the result.
 */
package com.bradara.ucl.ui.playeroftheweek;

import com.bradara.ucl.rest.mvp.model.MatchNominee;
import com.bradara.ucl.rest.mvp.model.MatchPoll;
import com.bradara.ucl.ui.interfaces.ContentItemViewType;
import com.bradara.ucl.ui.interfaces.PotwContent;

public class MatchNomineeWrapper implements PotwContent{

    private MatchPoll matchPoll;
    private MatchNominee nominee;
    /**
     * Stays false until setMostVoted is called; nothing in this class computes it.
     */
    private boolean mostVoted = false;
    private PotwItemViewType viewType;

    private MatchNomineeWrapper(MatchNominee nominee, MatchPoll potm) {
        this.matchPoll = potm;
        this.nominee = nominee;
    }

    public static MatchNomineeWrapper create(MatchNominee nominee, MatchPoll potm) {
        if(nominee != null && potm != null) {
            return new MatchNomineeWrapper(nominee, potm);
        } else {
            return null;
        }
    }

    public MatchPoll getMatchPoll() {
        return matchPoll;
    }

    public MatchNominee getNominee() {
        return nominee;
    }

    @Override
    public ContentItemViewType getViewType() {
        return viewType;
    }

    @Override
    public void setViewType(ContentItemViewType viewType) {
        // Any other ContentItemViewType, null included, is ignored and the previous value kept, so
        // getViewType returns null until a PotwItemViewType is set.
        if(viewType instanceof PotwItemViewType) {
            this.viewType = (PotwItemViewType) viewType;
        }
    }

    public boolean isMostVoted() {
        return mostVoted;
    }

    public void setMostVoted(boolean mostVoted) {
        this.mostVoted = mostVoted;
    }
}
