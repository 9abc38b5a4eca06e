/*
 * Packs the arguments of one of five composable calls into a single two-argument function that
 * takes a Composer and a boxed changed-flags Integer. Each constructor fixes kind to a value from
 * 0 to 4 and stores its arguments in shared fields, and primary and extra hold objects of
 * different types for each kind. invoke switches on kind and casts those fields back to the types
 * that kind's constructor took. It then either calls the composable directly or forwards
 * everything to a helper method together with the unboxed Integer.
 */
package com.bradara.android.core.component.ui.compose.clublogo;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.Modifier;

import com.bradara.feature.common.datamodels.clublogo.ClubLogoData;
import com.bradara.feature.common.datamodels.clublogo.ClubLogoSize;
import com.bradara.feature.eidos.ui.components.components.TwoPlayerComparisonComponentKt;
import com.bradara.feature.eidos.ui.data.PlayerData;
import com.bradara.gaminghub.predictor.core.model.Team;
import com.bradara.gaminghub.predictor.core.screens.predictions.MatchTeamKt;
import com.bradara.gaminghub.uclfantasy.framework.ui.matches.detail.compose.EventKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposableSlotLambda implements Function2 {
    // Selects which composable invoke() dispatches to.
    public final int kind;
    public final Modifier modifier;
    /**
     * Holds ClubLogoData, PlayerData, Team, RowScope or List for kinds 0 to 4 in that order.
     * invoke relies on the constructor and the switch agreeing on which type is stored here.
     */
    public final Object primary;
    public final int flags;
    /**
     * Holds ClubLogoSize, a horizontal alignment, a no-argument click callback, a Team or a
     * one-argument item callback for kinds 0 to 4 in that order.
     */
    public final Object extra;
    public final int changed;
    public final int defaultsMask;

    public ComposableSlotLambda(RowScope rowScope, Team team, Modifier modifier, int flags, int changed, int defaultsMask) {
        // The RowScope goes in primary and the Team in extra, the reverse of the kind 2
        // constructor, which is why case 3 reads the Team from extra.
        this.kind = 3;
        this.primary = rowScope;
        this.extra = team;
        this.modifier = modifier;
        this.flags = flags;
        this.changed = changed;
        this.defaultsMask = defaultsMask;
    }

    public ComposableSlotLambda(Modifier modifier, ClubLogoData clubLogoData, ClubLogoSize clubLogoSize, int flags, int changed, int defaultsMask) {
        this.kind = 0;
        this.modifier = modifier;
        this.primary = clubLogoData;
        this.extra = clubLogoSize;
        this.flags = flags;
        this.changed = changed;
        this.defaultsMask = defaultsMask;
    }

    public ComposableSlotLambda(PlayerData playerData, BiasAlignment.Horizontal horizontal, int flags, Modifier modifier, int changed, int defaultsMask) {
        this.kind = 1;
        this.primary = playerData;
        this.extra = horizontal;
        this.flags = flags;
        this.modifier = modifier;
        this.changed = changed;
        this.defaultsMask = defaultsMask;
    }

    public ComposableSlotLambda(Team team, Modifier modifier, int flags, Function0 onClick, int changed, int defaultsMask) {
        this.kind = 2;
        this.primary = team;
        this.modifier = modifier;
        this.flags = flags;
        this.extra = onClick;
        this.changed = changed;
        this.defaultsMask = defaultsMask;
    }

    public ComposableSlotLambda(int flags, int changed, int defaultsMask, Modifier modifier, List list, Function1 onItemClick) {
        this.kind = 4;
        this.modifier = modifier;
        this.primary = list;
        this.flags = flags;
        this.extra = onItemClick;
        this.changed = changed;
        this.defaultsMask = defaultsMask;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // Sets the lowest bit of the stored changed mask before passing it through
                // updateChangedFlags. For example, a stored 6 becomes 7, while a stored 7 stays 7.
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                Object clubLogoData = this.primary;
                Object clubLogoSize = this.extra;
                Modifier modifier = this.modifier;
                int flags = this.flags;
                ClubLogoComponentKt.ClubLogoComponent(modifier, (ClubLogoData) clubLogoData, (ClubLogoSize) clubLogoSize, flags, composer, updatedFlags, this.defaultsMask);
                return Unit.INSTANCE;
            }
            case 1: {
                PlayerData playerData = (PlayerData) this.primary;
                BiasAlignment.Horizontal horizontal = (BiasAlignment.Horizontal) this.extra;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                TwoPlayerComparisonComponentKt.PlayerComparisonItem(playerData, horizontal, this.flags, this.modifier, composer, updatedFlags, this.defaultsMask);
                return Unit.INSTANCE;
            }
            case 2: {
                Team team = (Team) this.primary;
                Function0 onClick = (Function0) this.extra;
                Composer composer = (Composer) composerArg;
                // Unlike kinds 0 and 1, kinds 2 to 4 pass the stored changed and defaultsMask
                // untouched and also hand the helper the Composer's own changed value.
                int intValue = ((Integer) changedArg).intValue();
                return MatchTeamKt.recomposeMatchTeam(team, this.modifier, this.flags, onClick, this.changed, this.defaultsMask, composer, intValue);
            }
            case 3: {
                Team team = (Team) this.extra;
                RowScope rowScope = (RowScope) this.primary;
                Composer composer = (Composer) composerArg;
                int intValue = ((Integer) changedArg).intValue();
                return MatchTeamKt.recomposeMatchTeamRow(rowScope, team, this.modifier, this.flags, this.changed, this.defaultsMask, composer, intValue);
            }
            // Reached only by kind 4, the value the fifth constructor sets. Since kind is final
            // and every constructor assigns a constant from 0 to 4, no other value can arrive
            // here.
            default: {
                Function1 onItemClick = (Function1) this.extra;
                List list = (List) this.primary;
                Composer composer = (Composer) composerArg;
                int intValue = ((Integer) changedArg).intValue();
                return EventKt.recomposeEventList(this.modifier, list, this.flags, onItemClick, this.changed, this.defaultsMask, composer, intValue);
            }
        }
    }
}
