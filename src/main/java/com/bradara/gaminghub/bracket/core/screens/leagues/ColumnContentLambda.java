/*
 * Adapts one of four column-body composables to the Function3 shape of a column content slot.
 * invoke receives the ColumnScope, the Composer and an int, and forwards them together with the
 * two stored actions. caseIndex, fixed at construction, picks the target. Cases 0 and 2 go to the
 * private-empty action rows of the bracket and predictor leagues screens, and case 1 goes to the
 * remainder strip actions. Any other value goes to the notification card actions.
 */
package com.bradara.gaminghub.bracket.core.screens.leagues;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;

import com.bradara.gaminghub.molcore.overview.presentation.notification.MolRemainderStripKt;
import com.bradara.gaminghub.predictor.core.screens.predictions.CardNotificationsKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

// Shared column-content lambda; caseIndex picks which composable body runs.
public final /* synthetic */ class ColumnContentLambda implements Function3 {
    /**
     * Every value other than 0, 1 or 2 selects the notification card body, so an out-of-range
     * index does not throw.
     */
    public final /* synthetic */ int caseIndex;
    public final Function0 primaryAction;
    public final Function0 secondaryAction;

    /**
     * Argument order differs from field order: the two actions come first and the case index comes
     * last.
     */
    public /* synthetic */ ColumnContentLambda(Function0 function0, Function0 function02, int i) {
        this.caseIndex = i;
        this.primaryAction = function0;
        this.secondaryAction = function02;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i = this.caseIndex;
        ColumnScope columnScope = (ColumnScope) obj;
        Composer composer = (Composer) obj2;
        // The third argument is unboxed before the switch, so a null Integer throws a
        // NullPointerException before any case runs.
        int intValue = ((Integer) obj3).intValue();
        switch (i) {
            case 0:
                return PrivateEmptyKt.privateEmptyActions(this.primaryAction, this.secondaryAction, columnScope, composer, intValue);
            case 1:
                return MolRemainderStripKt.remainderStripActions(this.primaryAction, this.secondaryAction, columnScope, composer, intValue);
            case 2:
                return com.bradara.gaminghub.predictor.core.screens.leagues.PrivateEmptyKt.privateEmptyActions(this.primaryAction, this.secondaryAction, columnScope, composer, intValue);
            default:
                return CardNotificationsKt.notificationCardActions(this.primaryAction, this.secondaryAction, columnScope, composer, intValue);
        }
    }
}
