/*
 * Returns the result of one of thirty static no-argument calls spread over screen, UI and core
 * packages, chosen by an index fixed at construction. Each invoke repeats the selected call and
 * hands back its result as a plain Object, so a caller must cast the result to the type its index
 * yields. Nothing is cached here. Any index without its own case, including negative values and
 * values above 28, gets the default branch.
 */
package com.bradara.gaminghub.predictor.core.screens;

public final class ScreenDefaultsProvider implements kotlin.jvm.functions.Function0 {
    /**
     * Fixed for each instance: cases 0 to 28 each map to one call, and everything else maps to
     * ScreenWithTopBarKt.defaultOnNavigateBack.
     */
    public final int index;

    public ScreenDefaultsProvider(int i) {
        this.index = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final java.lang.Object invoke() {
        switch (this.index) {
            case 0:
                // Cases 0 to 2 call createSerializer on types nested in Screens, from the quizcore
                // package rather than this one.
                return com.bradara.gaminghub.quizcore.Screens.TabLeagues.createSerializer();
            case 1:
                return com.bradara.gaminghub.quizcore.Screens.TabPredictions.createSerializer();
            case 2:
                return com.bradara.gaminghub.quizcore.Screens.Tutorial.createSerializer();
            case 3:
                return com.bradara.gaminghub.predictor.core.screens.dialogs.ConfirmationKt.defaultOnDismiss();
            case 4:
                return com.bradara.gaminghub.predictor.core.screens.friends_predictions.MatchDayKt.initialExpandedState();
            case 5:
                return com.bradara.gaminghub.predictor.core.screens.friends_predictions.MatchDayKt.initialSelectedState();
            case 6:
                return com.bradara.gaminghub.predictor.core.screens.friends_predictions.MatchDayKt.initialDialogState();
            case 7:
                return com.bradara.gaminghub.predictor.core.screens.leagues.LeaguesKt.defaultOnCreateLeague();
            case 8:
                return com.bradara.gaminghub.predictor.core.screens.leagues.LeaguesKt.defaultOnJoinLeague();
            case 9:
                return com.bradara.gaminghub.predictor.core.screens.leagues.SectionKt.defaultOnHeaderClick();
            case 10:
                return com.bradara.gaminghub.predictor.core.screens.leagues.SectionKt.defaultOnMoreClick();
            case 11:
                return com.bradara.gaminghub.predictor.core.screens.leagues.SectionKt.defaultOnItemClick();
            case 12:
                return com.bradara.gaminghub.predictor.core.screens.leagues.SectionKt.initialSectionState();
            case 13:
                return com.bradara.gaminghub.predictor.core.screens.predictions.FormGuideDialogKt.defaultOnClose();
            case 14:
                return com.bradara.gaminghub.predictor.core.screens.predictions.FormGuideDialogKt.initialFormGuideState();
            case 15:
                return com.bradara.gaminghub.predictor.core.screens.predictions.match.AdvancedKt.initialAdvancedState();
            case 16:
                return com.bradara.gaminghub.predictor.core.ui.ActionKt.defaultOnPrimaryAction();
            case 17:
                return com.bradara.gaminghub.predictor.core.ui.ActionKt.defaultOnSecondaryAction();
            case 18:
                return com.bradara.gaminghub.predictor.core.ui.SelectableKt.defaultOnSelect();
            case 19:
                return com.bradara.gaminghub.predictor.core.ui.ToastKt.defaultOnToastDismiss();
            case 20:
                // Cases 20 to 26 all call into LocalProvidersKt, and the call is repeated on every
                // invoke because this method keeps nothing.
                return com.bradara.gaminghub.quizcore.LocalProvidersKt.defaultNavigator();
            case 21:
                return com.bradara.gaminghub.quizcore.LocalProvidersKt.defaultGameConfig();
            case 22:
                return com.bradara.gaminghub.quizcore.LocalProvidersKt.defaultTranslations();
            case 23:
                return com.bradara.gaminghub.quizcore.LocalProvidersKt.defaultUser();
            case 24:
                return com.bradara.gaminghub.quizcore.LocalProvidersKt.defaultTracker();
            case 25:
                return com.bradara.gaminghub.quizcore.LocalProvidersKt.defaultTheme();
            case 26:
                return com.bradara.gaminghub.quizcore.LocalProvidersKt.defaultImageLoader();
            case 27:
                // Index 27 is the only case that calls into DataSerializerImpl.
                return com.bradara.gaminghub.quizcore.core.business.utils.DataSerializerImpl.createJson();
            case 28:
                return com.bradara.gaminghub.quizcore.core.ui.CoreGameKt.defaultOnBack();
            default:
                return com.bradara.gaminghub.quizcore.core.ui.common.ScreenWithTopBarKt.defaultOnNavigateBack();
        }
    }
}
