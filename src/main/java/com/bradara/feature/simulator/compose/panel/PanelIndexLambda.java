/*
 * Zero-argument callback that answers a yes/no question about a LazyListState and a stored index.
 * Variant 0 compares the first visible index inline. Variants 1 to 3 pass the index and state to
 * helpers in the molcore leaderboard, predictor number picker and quizcore leaderboard code, and
 * return their results.
 */
package com.bradara.feature.simulator.compose.panel;

import androidx.compose.foundation.lazy.LazyListState;

import com.bradara.gaminghub.molcore.leaderboard.presentation.LeaderBoardRankingScreenKt;
import com.bradara.gaminghub.predictor.core.ui.NumberPickerKt;

import kotlin.jvm.functions.Function0;

public final class PanelIndexLambda implements Function0 {
    public final int variant;
    /**
     * Position compared against, or passed along with, the list state; it is not range-checked
     * here.
     */
    public final int index;
    public final LazyListState listState;

    public PanelIndexLambda(int index, LazyListState listState, int variant) {
        this.variant = variant;
        this.index = index;
        this.listState = listState;
    }

    @Override
    public final Object invoke() {
        switch (variant) {
            case 0:
                {
                    int index = this.index;
                    // True only while the first visible item sits strictly before the index. With
                    // index 5, a first visible index of 4 gives true and 5 gives false.
                    return this.listState.getFirstVisibleItemIndex() < index;
                }
            case 1:
                return LeaderBoardRankingScreenKt.isItemVisible(this.index, this.listState);
            case 2:
                {
                    LazyListState listState = this.listState;
                    return NumberPickerKt.isItemSelected(this.index, listState);
                }
            default:
                return com.bradara.gaminghub.quizcore.leaderboard.presentation.LeaderBoardRankingScreenKt.isItemVisible(this.index, this.listState);
        }
    }

    /**
     * Alternative argument order, with the state before the index. Both constructors fill the same
     * fields.
     */
    public PanelIndexLambda(LazyListState listState, int index, int variant) {
        this.variant = variant;
        this.listState = listState;
        this.index = index;
    }
}
