/*
 * Supplies stateless one-argument mapping functions chosen by lambdaId. A Bundle goes to the
 * sponsor-banner helper. A Player goes to one of five MyTeamFragment helpers. A MatchDayUiModel or
 * a List goes to a MyTeamViewModel helper. The callback result is whatever that helper returns.
 */
package com.bradara.gaminghub.uclfantasy.framework.ui.home.myteam;

import android.os.Bundle;

import com.bradara.gaminghub.uclfantasy.business.domain.player.Player;
import com.bradara.gaminghub.uclfantasy.framework.ui.home.myteam.model.MatchDayUiModel;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class MyTeamPlayerMapper implements Function1 {
    /**
     * Only state: ids 0 to 6 pick a case, and any other value sends the argument to
     * mapMatchDayList, which needs a List.
     */
    public final int lambdaId;

    public MyTeamPlayerMapper(int i) {
        this.lambdaId = i;
    }

    @Override
    public final Object invoke(Object obj) {
        // A wrong argument type throws ClassCastException, and a null argument passes the cast and
        // reaches the helper.
        switch (this.lambdaId) {
            case 0:
                return MyTeamFragment$loadPitchSponsorBannerImage$1$1.onBannerBundle((Bundle) obj);
            case 1:
                return MyTeamFragment.playerToPitchKey((Player) obj);
            case 2:
                return MyTeamFragment.playerToBenchKey((Player) obj);
            case 3:
                return MyTeamFragment.playerToCaptainKey((Player) obj);
            case 4:
                return MyTeamFragment.playerToSortKey((Player) obj);
            case 5:
                return MyTeamFragment.playerToLabel((Player) obj);
            case 6:
                return MyTeamViewModel.matchDayKey((MatchDayUiModel) obj);
            default:
                return MyTeamViewModel.mapMatchDayList((List) obj);
        }
    }
}
