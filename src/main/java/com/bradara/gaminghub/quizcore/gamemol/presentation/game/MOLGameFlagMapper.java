/*
 * Maps a MOLGameContractor.State to a new state using the captured boolean. Case 0 uses the
 * reducer from MOLGameViewModel$2, and every other case uses the one on MOLGameViewModel. The
 * input must be a state object, or the cast fails.
 */
package com.bradara.gaminghub.quizcore.gamemol.presentation.game;

import kotlin.jvm.functions.Function1;

// State reducer capturing a flag; caseId selects which body runs.
public final class MOLGameFlagMapper implements Function1 {
    public final int caseId;
    public final boolean flag;

    public MOLGameFlagMapper(boolean z, int i) {
        this.caseId = i;
        this.flag = z;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.caseId) {
            case 0:
                return MOLGameViewModel$2.reduceFlag(this.flag, (MOLGameContractor.State) obj);
            default:
                return MOLGameViewModel.reduceFlag(this.flag, (MOLGameContractor.State) obj);
        }
    }
}
