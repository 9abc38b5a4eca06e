/*
 * Wraps the title, description, button label, manage team card and click action as a
 * three-argument lambda over a BoxScope, a Composer and an int. invoke forwards the stored values
 * and those arguments to manageTeamCardContent when kind is 0, and to manageTeamCardBody
 * otherwise.
 */
package com.bradara.gaminghub.uclfantasy.framework.ui.feature_card.new_;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.runtime.Composer;

import com.bradara.gaminghub.uclfantasy.business.domain.feature_card.FeatureCard;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class ManageTeamCardContent implements Function3 {

    public final int kind;

    public final String title;

    public final String description;

    public final FeatureCard.ManageTeam manageTeam;

    public final String buttonLabel;

    public final Function0 onClick;

    /**
     * Sets kind 0. It is told apart from the other constructor only by parameter order: here
     * buttonLabel and onClick come before manageTeam.
     */
    public ManageTeamCardContent(String title, String description, String buttonLabel, Function0 onClick, FeatureCard.ManageTeam manageTeam) {
        this.kind = 0;
        this.title = title;
        this.description = description;
        this.buttonLabel = buttonLabel;
        this.onClick = onClick;
        this.manageTeam = manageTeam;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        BoxScope boxScope = (BoxScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Integer) obj3).intValue();
        // Only the two constructors set kind, so in practice it is always 0 or 1, and the default
        // branch serves kind 1.
        switch (this.kind) {
            case 0:
                return ManageTeamCardKt.manageTeamCardContent(this.title, this.description, this.manageTeam, this.buttonLabel, this.onClick, boxScope, composer, intValue);
            default:
                return ManageTeamCardKt.manageTeamCardBody(this.title, this.description, this.manageTeam, this.buttonLabel, this.onClick, boxScope, composer, intValue);
        }
    }

    /**
     * Sets kind 1 when manageTeam comes third. Both constructors store the same fields, and invoke
     * passes them in the same order whichever constructor built the object.
     */
    public ManageTeamCardContent(String title, String description, FeatureCard.ManageTeam manageTeam, String buttonLabel, Function0 onClick) {
        this.kind = 1;
        this.title = title;
        this.description = description;
        this.manageTeam = manageTeam;
        this.buttonLabel = buttonLabel;
        this.onClick = onClick;
    }
}
