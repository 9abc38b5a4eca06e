/*
 * Stores every argument of a pull-to-refresh lazy column call and, when invoked with a composer
 * and an int, replays them into one of two invokePullToRefreshLazyColum functions chosen by
 * variant. The list, item content lambda, refresh flag and callback, modifier, list state and
 * padding reach the callee as captured. The stored changed and defaults ints follow them, then the
 * two call-time arguments.
 */
package com.bradara.gaminghub.molcore.core.ui.common;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class PullToRefreshLazyColumLambda implements Function2 {
    // 0 calls the molcore function, any other value the quizcore one
    public final int variant;
    /**
     * Held by reference, so changes made to the list after construction are seen on the next
     * invocation.
     */
    public final List items;
    public final Function3 itemContent;
    public final boolean refreshing;
    public final Function0 onRefresh;
    public final Modifier modifier;
    public final LazyListState listState;
    public final PaddingValues contentPadding;
    public final int changed;
    public final int defaults;

    public PullToRefreshLazyColumLambda(List list, Function3 itemContent, boolean z, Function0 function0, Modifier modifier, LazyListState lazyListState, PaddingValues paddingValues, int i, int i2, int i3) {
        this.variant = i3;
        this.items = list;
        this.itemContent = itemContent;
        this.refreshing = z;
        this.onRefresh = function0;
        this.modifier = modifier;
        this.listState = lazyListState;
        this.contentPadding = paddingValues;
        this.changed = i;
        this.defaults = i2;
    }

    @Override
    public final Object invoke(Object modifier, Object shape) {
        switch (this.variant) {
            case 0:
                return PullToRefreshLazyColumKt.invokePullToRefreshLazyColum(this.items, this.itemContent, this.refreshing, this.onRefresh, this.modifier, this.listState, this.contentPadding, this.changed, this.defaults, (Composer) modifier, ((Integer) shape).intValue());
            default:
                return com.bradara.gaminghub.quizcore.core.ui.common.PullToRefreshLazyColumKt.invokePullToRefreshLazyColum(this.items, this.itemContent, this.refreshing, this.onRefresh, this.modifier, this.listState, this.contentPadding, this.changed, this.defaults, (Composer) modifier, ((Integer) shape).intValue());
        }
    }
}
