/*
 * Maps a fixed integer index to one factory call among model child serializers, screen serializers
 * and screen initial states, so each instance acts as a no-argument producer of one value. The
 * index is set once in the constructor and is the only state. Invoke makes the selected call each
 * time it runs and returns the result as a plain Object.
 */
package com.bradara.gaminghub.predictor.core.model;

import com.bradara.gaminghub.predictor.core.screens.BottomSheets;
import com.bradara.gaminghub.predictor.core.screens.BottomSheetsKt;
import com.bradara.gaminghub.predictor.core.screens.FriendsPredictionsKt;
import com.bradara.gaminghub.predictor.core.screens.PredictionsKt;
import com.bradara.gaminghub.predictor.core.screens.Screens;

import kotlin.jvm.functions.Function0;

// Supplies the lazily created value selected by index.
public final class StaticValueSupplier implements Function0 {
    /**
     * Indices are grouped by owning type: 0 to 2 MessageCard, 3 and 4 PageGroup, 5 PageItem, 6 and
     * 7 Player, 8 Prediction, 9 PredictionData, 10 to 12 PredictionType, 13 and 14 Rule, 15 to 17
     * Rules, 18 ScoresItem, 19 to 21 Session, and 22 onward the screens package.
     */
    public final int index;

    public StaticValueSupplier(int index2) {
        this.index = index2;
    }

    @Override
    public final Object invoke() {
        Object obj;
        // Nothing is cached here, so calling invoke twice on the same instance repeats the factory
        // call; for example, index 13 calls Rule.firstChildSerializer each time.
        switch (this.index) {
            case 0:
                obj = MessageCard.firstChildSerializer();
                break;
            case 1:
                obj = MessageCard.secondChildSerializer();
                break;
            case 2:
                obj = MessageCard.thirdChildSerializer();
                break;
            case 3:
                obj = PageGroup.firstChildSerializer();
                break;
            case 4:
                obj = PageGroup.secondChildSerializer();
                break;
            case 5:
                obj = PageItem.childSerializer();
                break;
            case 6:
                obj = Player.firstChildSerializer();
                break;
            case 7:
                obj = Player.secondChildSerializer();
                break;
            case 8:
                obj = Prediction.childSerializer();
                break;
            case 9:
                obj = PredictionData.childSerializer();
                break;
            case 10:
                obj = PredictionType.firstChildSerializer();
                break;
            case 11:
                obj = PredictionType.secondChildSerializer();
                break;
            case 12:
                obj = PredictionType.thirdChildSerializer();
                break;
            case 13:
                obj = Rule.firstChildSerializer();
                break;
            case 14:
                obj = Rule.secondChildSerializer();
                break;
            case 15:
                obj = Rules.firstChildSerializer();
                break;
            case 16:
                obj = Rules.secondChildSerializer();
                break;
            case 17:
                obj = Rules.thirdChildSerializer();
                break;
            case 18:
                obj = ScoresItem.childSerializer();
                break;
            case 19:
                obj = Session.firstChildSerializer();
                break;
            case 20:
                obj = Session.secondChildSerializer();
                break;
            case 21:
                obj = Session.thirdChildSerializer();
                break;
            case 22:
                obj = BottomSheets.createSerializer();
                break;
            // Indices 23 to 25 produce initial states rather than serializers.
            case 23:
                obj = BottomSheetsKt.createInitialState();
                break;
            case 24:
                obj = FriendsPredictionsKt.createInitialState();
                break;
            case 25:
                obj = PredictionsKt.createInitialState();
                break;
            case 26:
                obj = Screens.Leagues.createSerializer();
                break;
            case 27:
                obj = Screens.Main.createSerializer();
                break;
            case 28:
                obj = Screens.Predictions.createSerializer();
                break;
            // Any index outside 0 to 28, such as 29 or -1, lands here and yields the
            // Screens.Splash serializer instead of failing.
            default:
                obj = Screens.Splash.createSerializer();
                break;
        }
        return obj;
    }
}
