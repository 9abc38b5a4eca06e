/*
 * Stores the arguments of one composable call so that the same call can run again when Compose
 * invokes this object with a Composer and a flags Integer. Each constructor packs its arguments
 * into the same generic fields. invoke switches on kind, casts those fields back and calls the
 * matching component. Cases 0–2 build the flags argument themselves and return Unit. Case 3 and
 * the default forward the second invoke argument to an existing restart lambda and return whatever
 * it returns.
 */
package com.bradara.feature.common.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.bradara.feature.common.datamodels.clublogo.ClubLogoData;
import com.bradara.feature.common.datamodels.competition.CompetitionLabelUiModel;
import com.bradara.feature.match.ui.bracket.unit.BracketMatchUnitComponentKt;
import com.bradara.feature.match.ui.bracket.view.BracketViewComponentColors;
import com.bradara.feature.match.ui.data.BracketMatchUnitUiModel;
import com.bradara.feature.podcast.components.AudioShowCardComponentKt;
import com.bradara.gaminghub.molcore.core.ui.CoreGameKt;
import com.bradara.gaminghub.molcore.core.ui.utils.NetworkStatus;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// Recompose callback shared by several composables; kind selects which one is called again.
public final class ComponentRenderLambda implements Function2 {
    /**
     * Set once and never changed. The String/ClubLogoData, bracket and CompetitionLabel
     * constructors fix it at 0, 1 and 2; the Enum constructor takes it from the caller.
     */
    public final int kind;
    public final Modifier modifier;
    /**
     * primary, secondary and tertiary are untyped so one class can carry every kind. Because
     * invoke casts them by kind, a mismatch shows up as a ClassCastException when invoke runs, not
     * at construction.
     */
    public final Object primary;
    /**
     * Meaning depends on kind: kind 0 ORs it with 1 to form the flags, kinds 1 and 2 pass it as a
     * plain component argument, and kind 3 and the default forward it unchanged.
     */
    public final int firstNumber;
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final Object secondary;
    public final Object tertiary;
    /**
     * Kind 2 ORs it with 1 to form the flags, kinds 0 and 1 pass it as the last argument, and kind
     * 3 and the default forward it unchanged.
     */
    public final int secondNumber;

    public ComponentRenderLambda(Modifier modifier, String title, ClubLogoData clubLogoData, boolean firstFlag, boolean secondFlag, Function0 function, int firstNumber, int secondNumber) {
        this.kind = 0;
        this.modifier = modifier;
        this.primary = title;
        this.secondary = clubLogoData;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.tertiary = function;
        this.firstNumber = firstNumber;
        this.secondNumber = secondNumber;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                // With firstNumber 4, this passes updateChangedFlags(5). Cases 0–2 ignore obj2.
                TeamComponentKt.RivalComponent(this.modifier, (String) this.primary, (ClubLogoData) this.secondary, this.firstFlag, this.secondFlag, (Function0) this.tertiary, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.firstNumber | 1), this.secondNumber);
                return Unit.INSTANCE;
            case 1:
                // Uses a fixed flags constant instead of a stored value, so firstNumber here is
                // only a component argument.
                BracketMatchUnitComponentKt.BracketMatchComponent(this.modifier, (BracketMatchUnitUiModel) this.primary, this.firstNumber, this.firstFlag, this.secondFlag, (BracketViewComponentColors) this.secondary, (Function0) this.tertiary, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(385), this.secondNumber);
                return Unit.INSTANCE;
            case 2:
                AudioShowCardComponentKt.AudioShowComponent(this.modifier, (String) this.primary, (CompetitionLabelUiModel) this.secondary, (String) this.tertiary, this.firstFlag, this.secondFlag, this.firstNumber, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.secondNumber | 1));
                return Unit.INSTANCE;
            case 3:
                // obj2 is unboxed, so it must be a non-null Integer for this case and the default.
                return CoreGameKt.GameImageCardCompactComponent$lambda$0(this.modifier, this.firstFlag, (NetworkStatus) this.secondary, (String) this.primary, this.secondFlag, (String) this.tertiary, this.firstNumber, this.secondNumber, (Composer) obj, ((Integer) obj2).intValue());
            default:
                // Reached by any kind other than 0–3. It takes the same arguments as case 3, but
                // the Enum is cast to the quizcore NetworkStatus instead of the molcore one.
                return com.bradara.gaminghub.quizcore.core.ui.CoreGameKt.QuizGameImageCardCompactComponent$lambda$0(this.modifier, this.firstFlag, (com.bradara.gaminghub.quizcore.core.ui.utils.NetworkStatus) this.secondary, (String) this.primary, this.secondFlag, (String) this.tertiary, this.firstNumber, this.secondNumber, (Composer) obj, ((Integer) obj2).intValue());
        }
    }

    /**
     * The int named unused is not stored; case 1 supplies its own flags constant.
     */
    public ComponentRenderLambda(Modifier modifier, BracketMatchUnitUiModel bracketMatchUnitUiModel, int firstNumber, boolean firstFlag, boolean secondFlag, BracketViewComponentColors bracketViewComponentColors, Function0 function, int unused, int secondNumber) {
        this.kind = 1;
        this.modifier = modifier;
        this.primary = bracketMatchUnitUiModel;
        this.firstNumber = firstNumber;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.secondary = bracketViewComponentColors;
        this.tertiary = function;
        this.secondNumber = secondNumber;
    }

    /**
     * kind should be 3 for a molcore NetworkStatus or a value outside 0–3 for a quizcore one.
     * Kinds 0–2 would cast these Strings and the Enum to other types and fail.
     */
    public ComponentRenderLambda(Modifier modifier, boolean firstFlag, Enum networkStatus, String primary, boolean secondFlag, String tertiary, int firstNumber, int secondNumber, int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.firstFlag = firstFlag;
        this.secondary = networkStatus;
        this.primary = primary;
        this.secondFlag = secondFlag;
        this.tertiary = tertiary;
        this.firstNumber = firstNumber;
        this.secondNumber = secondNumber;
    }

    public ComponentRenderLambda(Modifier modifier, String title, CompetitionLabelUiModel competitionLabelUiModel, String text, boolean firstFlag, boolean secondFlag, int firstNumber, int secondNumber) {
        this.kind = 2;
        this.modifier = modifier;
        this.primary = title;
        this.secondary = competitionLabelUiModel;
        this.tertiary = text;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.firstNumber = firstNumber;
        this.secondNumber = secondNumber;
    }
}
