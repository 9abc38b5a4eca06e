/*
 * One Function2 class covers nine different composable callbacks, and the variant field picks
 * which body runs. Every body receives the stored long as its first argument. Variants 0 and
 * default ignore the caller's changed value and rebuild flags from 1. Variants 1 to 3 draw a
 * sub-list header with one of three fixed ints, gated by composer.A. Variants 4 to 7 forward the
 * caller's changed int to a content helper and return that helper's result.
 */
package com.bradara.feature.pollgames.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.bradara.android.core.component.ui.compose.keyvalue.KeyValueKt;
import com.bradara.feature.yourTeams.components.SubListHeaderComponentKt;
import com.bradara.gaminghub.molcore.core.ui.ToastTypeKt;
import com.bradara.gaminghub.predictor.core.screens.dialogs.PredictionKt;
import com.bradara.gaminghub.predictor.core.screens.dialogs.SecondaryPredictionPlayerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PollGamesComponentLambda implements Function2 {
    /**
     * Selects the branch in invoke. Values 0 to 7 have their own cases; any other value, negatives
     * included, falls to the KeyValue branch.
     */
    public final int variant;
    /**
     * Long passed unchanged as the first argument to whichever composable the variant selects.
     */
    public final long color;

    /**
     * Two-argument form: the value comes first, then the variant.
     */
    public PollGamesComponentLambda(long color, int variant) {
        this.variant = variant;
        this.color = color;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 0:
                {
                    Composer composer = (Composer) composerArg;
                    // changedArg is not read here. A flags value built from 1 is passed instead,
                    // so this branch passes the same flags on every call, whatever the caller
                    // reports.
                    int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                    VoteButtonsKt.VoteButtons(color, composer, changed);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    Composer composer = (Composer) composerArg;
                    int intValue = (Integer) changedArg;
                    // composer.A gets the low bit of the mask and whether its two low bits differ
                    // from 2. A mask of 2 gives (0, false); a mask of 3 gives (1, true). When
                    // composer.A returns false, composer.l runs and no header is emitted.
                    if (composer.A(intValue & 1, (intValue & 3) != 2)) {
                        // The third argument is null, and 0 and 4 are fixed trailing ints. Only
                        // the fixed int after the long differs between variants 1, 2 and 3.
                        SubListHeaderComponentKt.SubListHeaderComponent(color, 2132019990, null, composer, 0, 4);
                    } else {
                        composer.l();
                    }
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    Composer composer = (Composer) composerArg;
                    int intValue = (Integer) changedArg;
                    if (composer.A(intValue & 1, (intValue & 3) != 2)) {
                        SubListHeaderComponentKt.SubListHeaderComponent(color, 2132019348, null, composer, 0, 4);
                    } else {
                        composer.l();
                    }
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    Composer composer = (Composer) composerArg;
                    int intValue = (Integer) changedArg;
                    if (composer.A(intValue & 1, (intValue & 3) != 2)) {
                        SubListHeaderComponentKt.SubListHeaderComponent(color, 2132019347, null, composer, 0, 4);
                    } else {
                        composer.l();
                    }
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    Composer composer = (Composer) composerArg;
                    int intValue = (Integer) changedArg;
                    // Unlike variants 0 to 3, the caller's changed int is forwarded as is, and the
                    // helper's return value becomes this call's result.
                    return ToastTypeKt.toastTypeContent(color, composer, intValue);
                }
            case 5:
                {
                    Composer composer = (Composer) composerArg;
                    int intValue = (Integer) changedArg;
                    return PredictionKt.predictionContent(color, composer, intValue);
                }
            case 6:
                {
                    Composer composer = (Composer) composerArg;
                    int intValue = (Integer) changedArg;
                    return SecondaryPredictionPlayerKt.secondaryPredictionPlayerContent(color, composer, intValue);
                }
            case 7:
                {
                    Composer composer = (Composer) composerArg;
                    int intValue = (Integer) changedArg;
                    // Same shape as variant 4, but it calls the ToastTypeKt in the quizcore
                    // package rather than the molcore one.
                    return com.bradara.gaminghub.quizcore.core.ui.ToastTypeKt.toastTypeContent(color, composer, intValue);
                }
            default:
                {
                    Composer composer = (Composer) composerArg;
                    int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                    KeyValueKt.KeyValue(color, composer, changed);
                    return Unit.INSTANCE;
                }
        }
    }

    public PollGamesComponentLambda(long color, int flags, int variant) {
        this.variant = variant;
        this.color = color;
    }
}
