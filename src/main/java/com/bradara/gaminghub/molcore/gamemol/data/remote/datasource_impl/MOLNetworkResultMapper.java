/*
 * Converts a raw network value into a result by delegating to one of nine conversion routines,
 * chosen by the integer given at construction. invoke casts its argument to the input type that
 * routine takes. Ids 0, 2 and 3 take a game model, 1 a score card response, 4 user game details, 5
 * a Boolean, 6 a List, 7 a game status, and any other id an Integer.
 */
package com.bradara.gaminghub.molcore.gamemol.data.remote.datasource_impl;

import com.bradara.gaminghub.molcore.core.business.model.game.MolGameStatusE;
import com.bradara.gaminghub.molcore.gamemol.data.model.game.MOLGameModelE;
import com.bradara.gaminghub.molcore.gamemol.data.model.response.UserGameDetailsE;
import com.bradara.gaminghub.molcore.gamemol.data.model.scorecard.MOLScoreCardResponseModelE;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Maps a network result; {@code id} selects which data source call's mapping is applied.
 */
public final class MOLNetworkResultMapper implements Function1 {
    public final int id;

    public MOLNetworkResultMapper(int id) {
        this.id = id;
    }

    @Override
    public final Object invoke(Object p1) {
        // Any id outside 0 to 7, for example 8 or -1, reaches the settlement branch and casts p1
        // to Integer. A mismatched argument type throws ClassCastException, while a null argument
        // passes every cast unchanged.
        switch (id) {
            case 0:
                return MOLNetworkDataSourceImpl$fetchMOLGameCardQuestion$2.toDomain((MOLGameModelE) p1);
            case 1:
                return MOLNetworkDataSourceImpl$fetchMOLGameScoreCard$2.toDomain((MOLScoreCardResponseModelE) p1);
            case 2:
                return MOLNetworkDataSourceImpl$fetchMOLNextGameCardQuestion$2.toDomain((MOLGameModelE) p1);
            case 3:
                return MOLNetworkDataSourceImpl$fetchMOLUnlimitedGameCardQuestion$2.toDomain((MOLGameModelE) p1);
            case 4:
                return MOLNetworkDataSourceImpl$gameDetails$2.toDomain((UserGameDetailsE) p1);
            case 5:
                return MOLNetworkDataSourceImpl$getIsQuizDisable$2.mapResult((Boolean) p1);
            case 6:
                return MOLNetworkDataSourceImpl$getLandingPageQuizCardPoints$2.toDomain((List) p1);
            case 7:
                return MOLNetworkDataSourceImpl$getQuizGamePlayedStatus$2.mapResult((MolGameStatusE) p1);
            default:
                return MOLNetworkDataSourceImpl$settleUnFinishedQuiz$2.mapResult((Integer) p1);
        }
    }
}
