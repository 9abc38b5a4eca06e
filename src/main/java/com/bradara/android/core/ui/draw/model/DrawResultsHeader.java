/*
 * Header item for draw result lists: a display name, passed up to DrawItem, plus two display
 * flags. The static factories pick the flag combination, and none of them sets both flags.
 */
package com.bradara.android.core.ui.draw.model;

import androidx.annotation.NonNull;

import com.bradara.android.core.rest.model.draw.DrawItem;

public class DrawResultsHeader extends DrawItem {

    public final boolean forGroupMode;
    public final boolean forBigResult;

    public DrawResultsHeader(@NonNull String displayName, boolean forGroupMode, boolean forBigResult) {
        super(displayName);
        this.forGroupMode = forGroupMode;
        this.forBigResult = forBigResult;
    }

    /**
     * Plain header with both forGroupMode and forBigResult false.
     */
    public static DrawResultsHeader create(@NonNull String displayName) {
        return create(displayName, false);
    }

    /**
     * Sets only forBigResult; forGroupMode stays false.
     */
    public static DrawResultsHeader createForBigResult(@NonNull String displayName){
        return new DrawResultsHeader(displayName, false, true);
    }

    public boolean isForBigResult() {
        return forBigResult;
    }

    public boolean isForGroupMode() {
        return forGroupMode;
    }

    /**
     * Sets forGroupMode as requested; forBigResult is always false on this path.
     */
    public static DrawResultsHeader create(@NonNull String displayName, boolean forGroupMode) {
        return new DrawResultsHeader(displayName, forGroupMode, false);
    }
}
