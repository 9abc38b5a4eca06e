/*
 * Packs the arguments of one of two click handlers into a Function0 so the handler can run later
 * with no parameters. The constructor used fixes caseIndex. The BottomSheetDispatcher form opens
 * the additional-qualifier sheet for a slot. The TrackingData form handles a match-day click with
 * tracking data and a follow-up action. The three Object fields are shared slots whose real types
 * depend on the case, and invoke casts them back.
 */
package com.bradara.gaminghub.bracket.core.ui.groups;

import com.bradara.gaminghub.bracket.core.model.SlotWithData;
import com.bradara.gaminghub.bracket.core.screens.BottomSheetDispatcher;
import com.bradara.gaminghub.predictor.core.model.MatchDay;
import com.bradara.gaminghub.predictor.core.screens.predictions.match.BasicKt;
import com.bradara.gaminghub.predictor.core.util.TrackingData;

import kotlin.jvm.functions.Function0;

// Shared click lambda; each constructor fixes which body runs.
public final /* synthetic */ class QualifierActionLambda implements Function0 {
    public final /* synthetic */ int caseIndex;
    public final /* synthetic */ boolean flagA;
    public final /* synthetic */ boolean flagB;
    /**
     * Holds a BottomSheetDispatcher in case 0 and TrackingData in case 1. In the same way, slot
     * holds a SlotWithData or a MatchDay, and extra holds an Integer or a Function0.
     */
    public final Object dispatcher;
    public final Object extra;
    public final Object slot;

    public QualifierActionLambda(BottomSheetDispatcher bottomSheetDispatcher, SlotWithData slotWithData, boolean z, boolean z2, Integer num) {
        this.caseIndex = 0;
        this.dispatcher = bottomSheetDispatcher;
        this.slot = slotWithData;
        this.flagA = z;
        this.flagB = z2;
        this.extra = num;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                return AdditionalQualifiersKt.openQualifierSheet((BottomSheetDispatcher) this.dispatcher, (SlotWithData) this.slot, this.flagA, this.flagB, (Integer) this.extra);
            // Any index other than 0 takes this branch, and only the second constructor sets such
            // an index.
            default:
                return BasicKt.onMatchDayClick(this.flagA, this.flagB, (TrackingData) this.dispatcher, (MatchDay) this.slot, (Function0) this.extra);
        }
    }

    public /* synthetic */ QualifierActionLambda(boolean z, boolean z2, TrackingData trackingData, MatchDay matchDay, Function0 function0) {
        this.caseIndex = 1;
        this.flagA = z;
        this.flagB = z2;
        this.dispatcher = trackingData;
        this.slot = matchDay;
        this.extra = function0;
    }
}
