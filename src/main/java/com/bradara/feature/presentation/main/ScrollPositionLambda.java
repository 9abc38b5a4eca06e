/*
 * Zero-argument callback that reads a LazyListState each time it is called. Variant 0 returns the
 * first visible item's scroll offset in pixels; any other variant returns the first visible item's
 * index. Both results come back boxed as Integer.
 */
package com.bradara.feature.presentation.main;

import androidx.compose.foundation.lazy.LazyListState;

import kotlin.jvm.functions.Function0;

public final class ScrollPositionLambda implements Function0 {
    public final int variant;
    public final LazyListState listState;

    public ScrollPositionLambda(LazyListState listState, int variant) {
        this.variant = variant;
        this.listState = listState;
    }

    @Override
    public final Object invoke() {
        int value;
        switch (variant) {
            case 0:
                value = listState.getFirstVisibleItemScrollOffset();
                break;
            default:
                value = listState.getFirstVisibleItemIndex();
                break;
        }
        // The state is read at invoke time, not at construction, so each call reflects the list's
        // current position.
        return value;
    }
}
