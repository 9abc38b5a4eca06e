/*
 * Restarts either a single card item or the whole MOL game content, passing the captured item and
 * callback along with the incoming Composer and int. The item field is declared Parcelable, but it
 * must be a CardItem for case 0 and a MOLGameContractor.State otherwise. A mismatch throws
 * ClassCastException only when invoke runs.
 */
package com.bradara.gaminghub.quizcore.gamemol.presentation.game;

import android.os.Parcelable;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Recomposition callback for a card item or the game content; caseId selects the target.
public final class MOLGameCardComposable implements Function2 {
    public final int caseId;
    public final Function1 callback;
    public final Parcelable item;

    /**
     * Order is item, callback, case; any nonzero case selects the game content.
     */
    public MOLGameCardComposable(Parcelable parcelable, Function1 function1, int i) {
        this.caseId = i;
        this.item = parcelable;
        this.callback = function1;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.caseId) {
            case 0:
                return CardItemKt.recomposeCardItem((CardItem) this.item, this.callback, (Composer) obj, ((Integer) obj2).intValue());
            default:
                return MOLGameScreenParentKt.recomposeGameContent((MOLGameContractor.State) this.item, this.callback, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
