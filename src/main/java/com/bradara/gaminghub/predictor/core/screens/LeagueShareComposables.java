/*
 * Packs a league share view model, an index and a label into a two-argument function that later
 * calls one of three LeagueShareKt functions with them, chosen by kind. The caller supplies the
 * Composer and an Integer when invoking, and the three captured values go ahead of them unchanged.
 */
package com.bradara.gaminghub.predictor.core.screens;

public final class LeagueShareComposables implements kotlin.jvm.functions.Function2 {
    /**
     * Picks the target in invoke: 0 and 1 each pick a specific function, and every other value,
     * negative ones included, goes to the screen function.
     */
    public final int kind;
    public final com.bradara.gaminghub.predictor.core.viewmodel.LeaguesShareViewModel viewModel;
    public final int index;
    public final String label;

    /**
     * Kind is the last constructor argument but is stored first; the other three keep their order.
     */
    public LeagueShareComposables(com.bradara.gaminghub.predictor.core.viewmodel.LeaguesShareViewModel leaguesShareViewModel, int i, String str, int i2) {
        this.kind = i2;
        this.viewModel = leaguesShareViewModel;
        this.index = i;
        this.label = str;
    }

    @Override // kotlin.jvm.functions.Function2
    public final java.lang.Object invoke(java.lang.Object obj, java.lang.Object obj2) {
        switch (this.kind) {
            case 0:
                return com.bradara.gaminghub.predictor.core.screens.LeagueShareKt.restartLeagueShareContent(this.viewModel, this.index, this.label, (androidx.compose.runtime.Composer) obj, ((Integer) obj2).intValue());
            case 1:
                return com.bradara.gaminghub.predictor.core.screens.LeagueShareKt.restartLeagueShareHeader(this.viewModel, this.index, this.label, (androidx.compose.runtime.Composer) obj, ((Integer) obj2).intValue());
            default:
                return com.bradara.gaminghub.predictor.core.screens.LeagueShareKt.restartLeagueShareScreen(this.viewModel, this.index, this.label, (androidx.compose.runtime.Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
