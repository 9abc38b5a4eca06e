/*
 * Holds a manage team card, a click action and a flags int. When invoked with a Composer and an
 * int, it forwards all five to one of three ManageTeamCardKt restart functions chosen by kind: 0
 * for the section, 1 for the actions, anything else for the summary.
 */
package com.bradara.gaminghub.uclfantasy.framework.ui.feature_card.new_;

import androidx.compose.runtime.Composer;

import com.bradara.gaminghub.uclfantasy.business.domain.feature_card.FeatureCard;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ManageTeamCardComposable implements Function2 {

    public final int kind;

    public final FeatureCard.ManageTeam manageTeam;

    public final Function0 onClick;

    /**
     * Forwarded unchanged to the chosen restart function alongside the int given to invoke; this
     * class never inspects either value.
     */
    public final int changedFlags;

    public ManageTeamCardComposable(FeatureCard.ManageTeam manageTeam, Function0 onClick, int changedFlags, int kind) {
        this.kind = kind;
        this.manageTeam = manageTeam;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        // The casts run before the switch, so a wrong argument type fails the same way for every
        // kind.
        switch (kind) {
            case 0:
                return ManageTeamCardKt.restartManageTeamSection(this.manageTeam, this.onClick, this.changedFlags, composer, intValue);
            case 1:
                return ManageTeamCardKt.restartManageTeamActions(this.manageTeam, this.onClick, this.changedFlags, composer, intValue);
            default:
                return ManageTeamCardKt.restartManageTeamSummary(this.manageTeam, this.onClick, this.changedFlags, composer, intValue);
        }
    }
}
