/*
 * Defers handing a slot team to a callback until a click, as a Function0. caseIndex 0 casts the
 * held object to SlotTeam for qualifier selection. Any other value casts it to SlotTeamWithData
 * for group team selection. The index and object type given to the constructor must therefore
 * agree, or invoke throws a ClassCastException.
 */
package com.bradara.gaminghub.bracket.core.ui.groups;

import com.bradara.gaminghub.bracket.core.model.SlotTeam;
import com.bradara.gaminghub.bracket.core.model.SlotTeamWithData;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

// Shared click lambda passing a slot team to a callback; caseIndex picks the body.
public final /* synthetic */ class SlotTeamActionLambda implements Function0 {
    public final /* synthetic */ int caseIndex;
    public final Function1 mapper;
    public final Object slot;

    /**
     * The object is typed loosely so one class can carry either slot-team type; only invoke checks
     * it, through the cast.
     */
    public /* synthetic */ SlotTeamActionLambda(int i, Object obj, Function1 function1) {
        this.caseIndex = i;
        this.mapper = function1;
        this.slot = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                return AdditionalQualifiersKt.selectQualifier(this.mapper, (SlotTeam) this.slot);
            default:
                return GroupKt.selectTeam(this.mapper, (SlotTeamWithData) this.slot);
        }
    }
}
