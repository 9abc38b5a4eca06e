/*
 * Forwards each value it is invoked with to one of eleven static TeamManagerImpl handlers, chosen
 * by the index fixed at construction. Each handler receives the stored MediatorLiveData and
 * manager along with the value, cast to the type that handler expects: Boolean, Integer, String or
 * Event.
 */
package com.bradara.gaminghub.uclfantasy.framework.view.team;

import androidx.lifecycle.MediatorLiveData;

import com.bradara.gaminghub.uclfantasy.framework.Event;

import kotlin.jvm.functions.Function1;

public final class TeamEventDispatcher implements Function1 {
    /**
     * Values 0 to 9 each pick a distinct handler, and any other value, negatives included, routes
     * to onResetEvent.
     */
    public final int caseIndex;
    public final MediatorLiveData liveData;
    public final TeamManagerImpl manager;

    public TeamEventDispatcher(MediatorLiveData mediatorLiveData, TeamManagerImpl teamManagerImpl, int index) {
        this.caseIndex = index;
        this.liveData = mediatorLiveData;
        this.manager = teamManagerImpl;
    }

    @Override
    public final Object invoke(Object obj) {
        int index = this.caseIndex;
        TeamManagerImpl teamManagerImpl = this.manager;
        MediatorLiveData mediatorLiveData = this.liveData;
        // The cast depends only on the index, so pairing an index with a source of a different
        // value type throws ClassCastException.
        switch (index) {
            case 0:
                return TeamManagerImpl.onLoadingChanged(mediatorLiveData, teamManagerImpl, (Boolean) obj);
            case 1:
                return TeamManagerImpl.onCountChanged(mediatorLiveData, teamManagerImpl, (Integer) obj);
            case 2:
                return TeamManagerImpl.onTeamEvent(mediatorLiveData, teamManagerImpl, (Event) obj);
            case 3:
                return TeamManagerImpl.onMessageChanged(mediatorLiveData, teamManagerImpl, (String) obj);
            case 4:
                return TeamManagerImpl.onEditModeChanged(mediatorLiveData, teamManagerImpl, (Boolean) obj);
            case 5:
                return TeamManagerImpl.onSaveEvent(mediatorLiveData, teamManagerImpl, (Event) obj);
            case 6:
                return TeamManagerImpl.onErrorEvent(mediatorLiveData, teamManagerImpl, (Event) obj);
            case 7:
                return TeamManagerImpl.onValidityChanged(mediatorLiveData, teamManagerImpl, (Boolean) obj);
            case 8:
                return TeamManagerImpl.onVisibilityChanged(mediatorLiveData, teamManagerImpl, (Boolean) obj);
            case 9:
                return TeamManagerImpl.onTransferEvent(mediatorLiveData, teamManagerImpl, (Event) obj);
            default:
                return TeamManagerImpl.onResetEvent(mediatorLiveData, teamManagerImpl, (Event) obj);
        }
    }
}
