/*
 * Runs one of five no-argument actions on demand, casting target differently by id. Ids 0 to 3
 * treat target as a Function0 handed to a preview helper. Any other id treats it as the
 * MOLGameViewModel whose game-finished effect is produced.
 */
package com.bradara.gaminghub.molcore.gamemol.presentation.game;

import kotlin.jvm.functions.Function0;

/**
 * Deferred UI or view model action; {@code id} selects the action and how {@code target} is read.
 */
public final class MOLGameDeferredAction implements Function0 {
    public final int id;
    public final Object target;

    /**
     * target comes first and the selector second.
     */
    public MOLGameDeferredAction(Object obj, int id) {
        this.id = id;
        target = obj;
    }

    @Override
    public final Object invoke() {
        switch (id) {
            case 0:
                return BoosterViewPreviewKt.invokeAction((Function0) target);
            case 1:
                return PreviewExitGameScreenKt.invokeDismiss((Function0) target);
            case 2:
                return PreviewExitGameScreenKt.invokeConfirm((Function0) target);
            case 3:
                return PreviewExitGameScreenKt.invokeClose((Function0) target);
            default:
                return MOLGameViewModel$fetchMOLNextGameQuestion$1.gameFinishedEffect((MOLGameViewModel) target);
        }
    }
}
