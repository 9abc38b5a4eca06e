/*
 * Restarts either the stateful MOL game screen or its fourth preview. The state field holds a
 * MOLGameContractor.State for case 0 and a boxed Integer for any other case. That Integer is
 * unboxed and passed as the preview's first argument, so a null there throws NullPointerException.
 */
package com.bradara.gaminghub.quizcore.gamemol.presentation.game;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

// Recomposition callback capturing one value; caseId selects the target.
public final class MOLGameStateComposer implements Function2 {
    public final int caseId;
    public final Object state;

    public MOLGameStateComposer(Object obj, int i) {
        this.caseId = i;
        this.state = obj;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.caseId) {
            case 0:
                return MOLGameScreenParentKt.recomposeWithState((MOLGameContractor.State) this.state, (Composer) obj, ((Integer) obj2).intValue());
            default:
                return MOLGameScreenParentKt.recomposeFourthPreview(((Integer) this.state).intValue(), (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
