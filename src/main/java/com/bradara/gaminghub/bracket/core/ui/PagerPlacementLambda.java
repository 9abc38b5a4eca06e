/*
 * Serves two unrelated jobs behind one Function1. The first constructor sets caseIndex 0 or 1.
 * invoke then receives a Density and asks the bracket or predictor pager indicator for an offset,
 * built from the stored function, the PagerState and three ints. The second constructor always
 * sets caseIndex to 2. invoke then receives a placement scope and hands two placeables with their
 * offsets to the scope's static method, returning Unit. firstValue and secondValue hold different
 * types in each case, so each branch casts them back.
 */
package com.bradara.gaminghub.bracket.core.ui;

import androidx.compose.foundation.pager.PagerState;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.unit.Density;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// Shared lambda: pager indicator offsets (cases 0, 1) or placing two placeables (case 2).
public final /* synthetic */ class PagerPlacementLambda implements Function1 {
    public final /* synthetic */ int caseIndex;
    public final /* synthetic */ Object firstValue;
    /**
     * In the placement case, firstOffset goes with the first placeable, after a fixed 0.
     */
    public final /* synthetic */ int firstOffset;
    public final /* synthetic */ Object secondValue;
    /**
     * In the placement case, secondOffset and thirdOffset both go with the second placeable.
     */
    public final /* synthetic */ int secondOffset;
    public final /* synthetic */ int thirdOffset;

    /**
     * The last argument must be 0 or 1. Any other value routes to the placement branch, whose
     * casts expect Placeable values rather than a Function1 and a PagerState.
     */
    public PagerPlacementLambda(Function1 function1, PagerState pagerState, int firstOffset, int secondOffset, int thirdOffset, int i) {
        this.caseIndex = i;
        this.firstValue = function1;
        this.secondValue = pagerState;
        this.firstOffset = firstOffset;
        this.secondOffset = secondOffset;
        this.thirdOffset = thirdOffset;
    }

    /**
     * The trailing int becomes thirdOffset, and caseIndex is fixed at 2 whatever the arguments
     * are.
     */
    public PagerPlacementLambda(Placeable placeable, int firstOffset, Placeable placeable2, int secondOffset, int i) {
        this.caseIndex = 2;
        this.firstValue = placeable;
        this.firstOffset = firstOffset;
        this.secondValue = placeable2;
        this.secondOffset = secondOffset;
        this.thirdOffset = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.caseIndex;
        switch (i) {
            case 0:
                Function1 function1 = (Function1) this.firstValue;
                PagerState pagerState = (PagerState) this.secondValue;
                int i2 = this.thirdOffset;
                Density density = (Density) obj;
                return PagerIndicatorKt.indicatorOffset(function1, pagerState, this.firstOffset, this.secondOffset, i2, density);
            case 1:
                Function1 function12 = (Function1) this.firstValue;
                PagerState pagerState2 = (PagerState) this.secondValue;
                int i3 = this.thirdOffset;
                Density density2 = (Density) obj;
                return com.bradara.gaminghub.predictor.core.ui.PagerIndicatorKt.indicatorOffset(function12, pagerState2, this.firstOffset, this.secondOffset, i3, density2);
            default:
                Placeable placeable = (Placeable) this.firstValue;
                Placeable placeable2 = (Placeable) this.secondValue;
                Placeable.PlacementScope layout = (Placeable.PlacementScope) obj;
                // Example: with firstOffset 40, secondOffset 12 and thirdOffset 8, the two calls
                // receive (placeable, 0, 40) and (placeable2, 12, 8).
                Placeable.PlacementScope.v(layout, placeable, 0, this.firstOffset);
                Placeable.PlacementScope.v(layout, placeable2, this.secondOffset, this.thirdOffset);
                return Unit.INSTANCE;
        }
    }
}
