/*
 * Routes one-argument callbacks to static handlers on MyTeamFragment or its menu-refresh helper:
 * text and tab values, the user team, events, clicks, toggles, lists, the lifecycle owner, game
 * state and match day. Every case passes the captured fragment first and the cast argument second.
 * The lambdaId fixed at construction decides both the handler and the argument type invoke
 * expects, so one class serves eighteen callbacks.
 */
package com.bradara.gaminghub.uclfantasy.framework.ui.home.myteam;

import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import com.bradara.gaminghub.uclfantasy.business.domain.config.TogglerValue;
import com.bradara.gaminghub.uclfantasy.business.domain.gameplay.UserTeam;
import com.bradara.gaminghub.uclfantasy.business.domain.gameplay.gamestate.GamePlayState;
import com.bradara.gaminghub.uclfantasy.framework.Event;
import com.bradara.gaminghub.uclfantasy.framework.ui.home.HomeTab;
import com.bradara.gaminghub.uclfantasy.framework.ui.home.myteam.model.MatchDayUiModel;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class MyTeamFragmentCallback implements Function1 {
    /**
     * Selects the handler in invoke; ids 0 to 16 have their own case and every other value,
     * negative ones included, reaches onCaptainEvent.
     */
    public final int lambdaId;
    /**
     * Handed unchanged as the first argument to every handler.
     */
    public final MyTeamFragment fragment;

    public MyTeamFragmentCallback(int i, MyTeamFragment myTeamFragment) {
        this.lambdaId = i;
        this.fragment = myTeamFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument's runtime type must match the id: 0 and 14 take a String, 3, 5, 6, 15, 16
        // and the default take an Event, 7 and 9 a TogglerValue, and 8 and 11 a List, otherwise
        // the cast throws ClassCastException. A null obj passes every cast and reaches the
        // handler.
        switch (this.lambdaId) {
            case 0:
                // Ids 0 and 1 call the menu-refresh helper class rather than MyTeamFragment
                // itself.
                return MyTeamFragment$refreshMenuItems$1$1$1.onMenuItemText(this.fragment, (String) obj);
            case 1:
                return MyTeamFragment$refreshMenuItems$1$1$1.onMenuItemTab(this.fragment, (HomeTab) obj);
            case 2:
                return MyTeamFragment.onUserTeam(this.fragment, (UserTeam) obj);
            case 3:
                return MyTeamFragment.onSaveTeamEvent(this.fragment, (Event) obj);
            case 4:
                return MyTeamFragment.onViewClick(this.fragment, (View) obj);
            case 5:
                return MyTeamFragment.onMessageEvent(this.fragment, (Event) obj);
            case 6:
                return MyTeamFragment.onNavigationEvent(this.fragment, (Event) obj);
            case 7:
                return MyTeamFragment.onSponsorToggle(this.fragment, (TogglerValue) obj);
            case 8:
                // The List casts are raw, so element types are not checked here.
                return MyTeamFragment.onPlayersList(this.fragment, (List) obj);
            case 9:
                return MyTeamFragment.onFeatureToggle(this.fragment, (TogglerValue) obj);
            case 10:
                return MyTeamFragment.onLifecycleOwner(this.fragment, (LifecycleOwner) obj);
            case 11:
                return MyTeamFragment.onMatchesList(this.fragment, (List) obj);
            case 12:
                return MyTeamFragment.onGamePlayState(this.fragment, (GamePlayState) obj);
            case 13:
                return MyTeamFragment.onMatchDay(this.fragment, (MatchDayUiModel) obj);
            case 14:
                return MyTeamFragment.onTextValue(this.fragment, (String) obj);
            case 15:
                return MyTeamFragment.onTransferEvent(this.fragment, (Event) obj);
            case 16:
                return MyTeamFragment.onBoosterEvent(this.fragment, (Event) obj);
            default:
                return MyTeamFragment.onCaptainEvent(this.fragment, (Event) obj);
        }
    }
}
