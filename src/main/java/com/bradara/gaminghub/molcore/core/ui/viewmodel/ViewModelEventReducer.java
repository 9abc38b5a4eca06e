/*
 * Applies one captured value to a view-model state and returns the new state. The kind picks which
 * update runs and decides both the type of the captured value and whether the state is a
 * MainViewModelContract.State or a GHCardContractor.State. One class covers nine different
 * updates, and the kind alone tells them apart.
 */
package com.bradara.gaminghub.molcore.core.ui.viewmodel;

import android.net.Uri;

import com.bradara.gaminghub.molcore.core.business.domain.model.config.Sponsor;
import com.bradara.gaminghub.molcore.gamemol.business.domain.model.scorecard.MOLScoreCardResponseModel;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ViewModelEventReducer implements Function1 {
    public final int kind;
    public final Object value;

    /**
     * Unlike the other function classes, this constructor takes the value first and the kind
     * second.
     */
    public ViewModelEventReducer(Object value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object invoke(Object state) {
        int kind = this.kind;
        Object captured = this.value;
        // Kind 0 applies a Sponsor and kind 1 a List of played game ids, both to the main state.
        // Kinds 2 to 4 apply a GHCardViewModel, a Loading event or a String to the card state.
        // Kinds 5 to 7 apply a score card, a MainViewModel or a Uri to the main state. The value
        // and the state have to have the types these branches expect, or the cast throws.
        switch (kind) {
            case 0:
                return MainViewModel$fetchSponsors$1.applySponsor((Sponsor) captured, (MainViewModelContract.State) state);
            case 1:
                return MainViewModel$getPlayedGameIds$1.applyPlayedGameIds((List) captured, (MainViewModelContract.State) state);
            case 2:
                return GHCardViewModel.applyViewModelToState((GHCardViewModel) captured, (GHCardContractor.State) state);
            case 3:
                return GHCardViewModel.applyLoadingEvent((GHCardContractor.Event.Loading) captured, (GHCardContractor.State) state);
            case 4:
                return GHCardViewModel.applyStringToState((String) captured, (GHCardContractor.State) state);
            case 5:
                return MainViewModel.applyScoreCard((MOLScoreCardResponseModel) captured, (MainViewModelContract.State) state);
            case 6:
                return MainViewModel.applyViewModelToState((MainViewModel) captured, (MainViewModelContract.State) state);
            case 7:
                return MainViewModel.applyUri((Uri) captured, (MainViewModelContract.State) state);
            // Kind 8 applies a NetworkState event. This branch also takes any value outside 0 to
            // 7, so an unknown kind is treated as a network state.
            default:
                return MainViewModel.applyNetworkState((MainViewModelContract.Event.NetworkState) captured, (MainViewModelContract.State) state);
        }
    }
}
