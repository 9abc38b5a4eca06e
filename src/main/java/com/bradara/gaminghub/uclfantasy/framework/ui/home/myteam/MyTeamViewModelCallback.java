/*
 * Binds a MyTeamViewModel to one of two static match-day handlers, so the pair can be passed as a
 * Function1 that takes a MatchDayUiModel.
 */
package com.bradara.gaminghub.uclfantasy.framework.ui.home.myteam;

import com.bradara.gaminghub.uclfantasy.framework.ui.home.myteam.model.MatchDayUiModel;

import kotlin.jvm.functions.Function1;

public final class MyTeamViewModelCallback implements Function1 {
    public final int lambdaId;
    public final MyTeamViewModel viewModel;

    public MyTeamViewModelCallback(MyTeamViewModel myTeamViewModel, int i) {
        this.lambdaId = i;
        this.viewModel = myTeamViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        // Id 0 selects onMatchDaySelected; every other id, not only 1, goes to onMatchDayLoaded.
        switch (this.lambdaId) {
            case 0:
                return MyTeamViewModel.onMatchDaySelected(this.viewModel, (MatchDayUiModel) obj);
            default:
                return MyTeamViewModel.onMatchDayLoaded(this.viewModel, (MatchDayUiModel) obj);
        }
    }
}
