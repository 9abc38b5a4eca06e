/*
 * Produces a value on each invoke from fields fixed at construction, and mode picks how. Mode 0
 * reads a LazyListState and returns a scroll progress between 0 and 1. Any other mode reads a
 * BracketViewUiModel and returns a map from scaled negative offsets to the values of a progression
 * built on its round count.
 */
package com.bradara.feature.eidos.liveblog.multimatch;

import androidx.compose.foundation.lazy.LazyListState;

import com.bradara.feature.match.ui.bracket.data.BracketViewUiModel;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.ranges.IntProgression;
import kotlin.ranges.IntProgressionIterator;
import kotlin.ranges.RangesKt;

public final class ScrollProgressFunction implements Function0 {
    public final int mode;
    public final Object source;
    public final float scale;

    public ScrollProgressFunction(float scale, int mode, Object source) {
        this.mode = mode;
        this.source = source;
        this.scale = scale;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0:
                LazyListState listState = (LazyListState) source;
                // Progress follows the first item's offset only while that item is at index 0;
                // once a later item leads, the result is 1. With scale 200, an offset of 50 gives
                // 0.25 and an offset of 400 is clamped to 1.
                return listState.getFirstVisibleItemIndex() <= 0
                        ? RangesKt.coerceIn(listState.getFirstVisibleItemScrollOffset() / scale, 0.0F, 1.0F)
                        : 1.0F;
            default:
                // Maps each index's scroll offset to the index itself
                IntProgression progression = RangesKt.o(0, ((BracketViewUiModel) source).rounds.size());
                int h = MapsKt.h(CollectionsKt.s(progression, 10));
                int i = h < 16 ? 16 : h;
                // The LinkedHashMap keeps the keys in the order the progression yields them.
                Map map = new LinkedHashMap(i);
                Iterator iterator = progression.iterator();
                while (((IntProgressionIterator) iterator).hasNext()) {
                    Object o;
                    Object o1 = o = iterator.next();
                    // Each key is -scale times the element, so with scale 300 the elements 1 and 2
                    // become keys -300.0 and -600.0. With scale 0 every key is -0.0 and only the
                    // last element survives.
                    map.put((-scale) * ((Number) o).intValue(), o1);
                }
                return map;
        }
    }
}
