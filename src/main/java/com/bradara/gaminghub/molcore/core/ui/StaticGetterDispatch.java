/*
 * Returns the result of one of thirty no-argument static getters, chosen by a selector fixed at
 * construction. Nothing is cached, so each invoke repeats the getter call. The low selectors
 * return UI action values, the next two return provider defaults, and the rest return serializers
 * from model classes.
 */
package com.bradara.gaminghub.molcore.core.ui;

import com.bradara.gaminghub.molcore.core.ui.common.ScreenWithTopBarKt;
import com.bradara.gaminghub.molcore.gamemol.presentation.scorecard.ComposableSingletons$MolScoreCardComponentsKt;
import com.bradara.gaminghub.molcore.gamemol.presentation.scorecard.UnlimitedAttemptsResultScreenKt;
import com.bradara.gaminghub.molcore.overview.presentation.notification.ComposableSingletons$MolRemainderStripKt;
import com.bradara.gaminghub.molcore.overview.presentation.notification.NotificationChannelSettingsDialogKt;
import com.bradara.gaminghub.predictor.core.LocalProvidersKt;
import com.bradara.gaminghub.predictor.core.model.CardMatch;
import com.bradara.gaminghub.predictor.core.model.FormGuide;
import com.bradara.gaminghub.predictor.core.model.FormGuideItem;
import com.bradara.gaminghub.predictor.core.model.LeaderboardItem;
import com.bradara.gaminghub.predictor.core.model.League;
import com.bradara.gaminghub.predictor.core.model.Match;
import com.bradara.gaminghub.predictor.core.model.MatchDay;
import com.bradara.gaminghub.predictor.core.model.MatchWithData;
import com.bradara.gaminghub.predictor.core.model.Menu;

import kotlin.jvm.functions.Function0;

public final class StaticGetterDispatch implements Function0 {
    /**
     * Selects the getter: 0 to 28 each have their own case, and any other value, including 29,
     * negatives and larger numbers, returns Menu's serializer.
     */
    public final int selector;

    public StaticGetterDispatch(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke() {
        switch (this.selector) {
            // Selectors 0 to 9 return action values from the core game, top-bar, score-card,
            // result-screen, reminder-strip and notification-settings files; the caller gets back
            // whatever object the getter returns, typed only as Object.
            case 0:
                return CoreGameKt.noOpAction();
            case 1:
                return ScreenWithTopBarKt.emptyAction();
            case 2:
                return ScreenWithTopBarKt.emptyActionSecond();
            case 3:
                return ComposableSingletons$MolScoreCardComponentsKt.noOpRankCardClick();
            case 4:
                return ComposableSingletons$MolScoreCardComponentsKt.noOpBottomButtonClick2();
            case 5:
                return ComposableSingletons$MolScoreCardComponentsKt.noOpBottomButtonClick3();
            case 6:
                return UnlimitedAttemptsResultScreenKt.noOpLeaderboardClick();
            case 7:
                return ComposableSingletons$MolRemainderStripKt.noOpAction0();
            case 8:
                return ComposableSingletons$MolRemainderStripKt.noOpAction1();
            case 9:
                return NotificationChannelSettingsDialogKt.emptyUnitAction();
            // Selectors 10 and 11 read from the local-providers file: a default sponsor and a
            // repositories value, which is built by a call on every invoke because the result is
            // never stored here.
            case 10:
                return LocalProvidersKt.defaultSponsor();
            case 11:
                return LocalProvidersKt.createRepositories();
            // Selectors 12 to 28 return per-class serializer getters; several classes expose more
            // than one, for example League at 19, 20 and 21, and enum-like types use
            // createSerializer at 22 and 27.
            case 12:
                return CardMatch.firstChildSerializer();
            case 13:
                return FormGuide.secondChildSerializer();
            case 14:
                return FormGuide.firstChildSerializer();
            case 15:
                return FormGuideItem.secondChildSerializer();
            case 16:
                return FormGuideItem.firstChildSerializer();
            case 17:
                return LeaderboardItem.firstChildSerializer();
            case 18:
                return LeaderboardItem.secondChildSerializer();
            case 19:
                return League.firstChildSerializer();
            case 20:
                return League.secondChildSerializer();
            case 21:
                return League.thirdChildSerializer();
            case 22:
                return League.Type.createSerializer();
            case 23:
                return Match.thirdChildSerializer();
            case 24:
                return Match.secondChildSerializer();
            case 25:
                return Match.firstChildSerializer();
            case 26:
                return MatchDay.firstChildSerializer();
            case 27:
                return MatchDay.PredictionType.createSerializer();
            case 28:
                return MatchWithData.secondChildSerializer();
            // Any selector not matched above ends here, so a wrong selector yields the Menu
            // serializer instead of an error.
            default:
                return Menu.firstChildSerializer();
        }
    }
}
