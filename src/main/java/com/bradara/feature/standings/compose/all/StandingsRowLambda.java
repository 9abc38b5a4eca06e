/*
 * One Function2 class covers four composable callbacks, chosen by variant. It holds two untyped
 * objects, an int value, a changed mask and a defaults mask. Variant 0 redraws a standings team
 * row from a modifier and row data. Variants 1 to 3 forward their objects, the value, both stored
 * masks, the composer and the caller's changed int to answer-state and scoring-system helpers, and
 * return their results. Which object sits in each field depends on the constructor and the
 * variant.
 */
package com.bradara.feature.standings.compose.all;

import android.os.Parcelable;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.bradara.feature.standings.compose.all.model.StandingsTeamRowDataModel;
import com.bradara.gaminghub.molcore.gamemol.presentation.scorecard.AnswerStateViewPreviewKt;
import com.bradara.gaminghub.molcore.gamemol.presentation.scorecard.SelectedAnswerTypeEnum;
import com.bradara.gaminghub.predictor.core.screens.dialogs.ScoringSystemKt;
import com.bradara.gaminghub.quizcore.gamequiz.paresentation.game.AnswerStateViewKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StandingsRowLambda implements Function2 {
    public final int variant;
    public final Object firstArg;
    public final int value;
    public final Object secondArg;
    public final int changed;
    public final int defaults;

    /**
     * Typed form for variants 1 and 3, whose first object is an answer-type enum and whose second
     * is a list. Here the value comes between the two objects.
     */
    public StandingsRowLambda(Parcelable parcelable, int value, List list, int changed, int defaults, int variant) {
        this.variant = variant;
        firstArg = parcelable;
        this.value = value;
        secondArg = list;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 0:
                {
                    Modifier modifier = (Modifier) this.firstArg;
                    StandingsTeamRowDataModel rowData = (StandingsTeamRowDataModel) this.secondArg;
                    Composer composer = (Composer) composerArg;
                    // The stored mask gets bit 0 forced before updateChangedFlags, so 6 becomes 7.
                    // The caller's changedArg is not read in this branch.
                    int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                    // defaults is passed unchanged after the flags.
                    StandingsRowItemFormGudeMiniKt.StandingsRowItemFormGudeMini(modifier, rowData, value, composer, flags, defaults);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    SelectedAnswerTypeEnum answerType = (SelectedAnswerTypeEnum) this.firstArg;
                    List answers = (List) this.secondArg;
                    Composer composer = (Composer) composerArg;
                    int intValue = (Integer) changedArg;
                    // The stored changed and defaults masks and the caller's changedArg all reach
                    // the helper, and its return value becomes this call's result.
                    return AnswerStateViewPreviewKt.invokeItemAnswerState(answerType, value, answers, this.changed, defaults, composer, intValue);
                }
            case 2:
                {
                    List items = (List) this.firstArg;
                    // The cast to Integer accepts null, and the value is passed on unchanged.
                    Integer selected = (Integer) this.secondArg;
                    Composer composer = (Composer) composerArg;
                    int intValue = (Integer) changedArg;
                    return ScoringSystemKt.scoringSystemContent(items, selected, value, this.changed, defaults, composer, intValue);
                }
            default:
                {
                    // Same shape as variant 1, but with the quizcore enum and helper; a molcore
                    // enum here fails the cast.
                    com.bradara.gaminghub.quizcore.gamequiz.SelectedAnswerTypeEnum answerType = (com.bradara.gaminghub.quizcore.gamequiz.SelectedAnswerTypeEnum) this.firstArg;
                    List answers = (List) this.secondArg;
                    Composer composer = (Composer) composerArg;
                    int intValue = (Integer) changedArg;
                    return AnswerStateViewKt.answerStateViewContent(answerType, value, answers, this.changed, defaults, composer, intValue);
                }
        }
    }

    /**
     * Untyped form needed for variant 0 (Modifier and row data) and variant 2 (list and Integer).
     * Here the value comes after both objects.
     */
    public StandingsRowLambda(Object firstArg, Object secondArg, int value, int changed, int defaults, int variant) {
        this.variant = variant;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.value = value;
        this.changed = changed;
        this.defaults = defaults;
    }
}
