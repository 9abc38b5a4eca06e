/*
 * Container for a list of MvpMatch votes, shown as one teaser inside PotwContent lists. The
 * constructor starts with an empty list, setMatches can replace it, and isClosed gives the whole
 * group's voting state.
 */
package com.bradara.ucl.rest.mvp.model;

import com.bradara.ucl.rest.gson.JsonRequired;
import com.bradara.ucl.rest.model.BaseTeaser;
import com.bradara.ucl.ui.interfaces.ContentItemViewType;
import com.bradara.ucl.ui.interfaces.PotwContent;
import com.bradara.ucl.ui.playeroftheweek.PotwItemViewType;

import java.util.ArrayList;
import java.util.List;

public class MvpMatches extends BaseTeaser implements PotwContent, Cloneable {

    @JsonRequired
    private List<MvpMatch> matches;
    private PotwItemViewType viewType;

    public MvpMatches() {
        matches = new ArrayList<>();
    }

    public List<MvpMatch> getMatches() {
        return matches;
    }

    public void setMatches(List<MvpMatch> matches) {
        this.matches = matches;
    }

    @Override
    public ContentItemViewType getViewType() {
        return viewType;
    }

    /**
     * Shallow copy through Object.clone, so the copy and the original share one matches list.
     */
    public static MvpMatches clone(final MvpMatches pollsContainer) {
        try {
            return (MvpMatches) pollsContainer.clone();
        }
        catch (CloneNotSupportedException e) {
            return null;
        }
    }

    /**
     * Unlike MvpMatch, null is stored as is. A non-PotwItemViewType fails the cast with a
     * ClassCastException instead of an IllegalArgumentException.
     */
    @Override
    public void setViewType(ContentItemViewType viewType) {
        this.viewType = (PotwItemViewType) viewType;
    }

    /**
     * True when no match is still open, which includes a null or empty list. One open match is
     * enough to return false.
     */
    public boolean isClosed() {
        if (matches != null) {
            for (MvpMatch match : matches) {
                if (match.isOpen()) {
                    return false;
                }
            }
        }

        return true;
    }
}
