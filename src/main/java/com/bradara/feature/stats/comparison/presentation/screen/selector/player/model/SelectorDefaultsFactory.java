/*
 * Supplies one of many values, chosen by an integer variant fixed at construction. These are
 * kotlinx serializers for the selection parameters, seeded snapshot state values, and the results
 * of no-argument calls into bracket, gaming hub and data serialization code. Every invoke makes
 * the call for its variant again and returns the fresh result.
 */
package com.bradara.feature.stats.comparison.presentation.screen.selector.player.model;

import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.runtime.SnapshotStateKt;

import com.bradara.feature.stats.comparison.components.header.model.StatsComparisonItemPosition;
import com.bradara.feature.stats.comparison.components.model.StatsComparisonSelectedItem;
import com.bradara.feature.stats.comparison.presentation.screen.selector.team.model.SelectionParamTeam;
import com.bradara.gaminghub.bracket.core.api.request.SlotPredictions;
import com.bradara.gaminghub.bracket.core.screens.dialogs.ConfirmationKt;
import com.bradara.gaminghub.bracket.core.screens.leagues.LeaguesKt;
import com.bradara.gaminghub.bracket.core.screens.leagues.SectionKt;
import com.bradara.gaminghub.bracket.core.ui.ActionKt;
import com.bradara.gaminghub.bracket.core.ui.GlobalPointsKt;
import com.bradara.gaminghub.bracket.core.ui.ToastKt;
import com.bradara.gaminghub.bracket.core.ui.groups.GroupKt;
import com.bradara.gaminghub.molcore.LocalProvidersKt;
import com.bradara.gaminghub.molcore.core.business.utils.DataSerializerImpl;

import kotlin.jvm.functions.Function0;

import kotlinx.serialization.internal.EnumsKt;
import kotlinx.serialization.internal.LinkedHashSetSerializer;
import kotlinx.serialization.internal.StringSerializer;

public final class SelectorDefaultsFactory implements Function0 {
    /**
     * Index into the switch in invoke; values 0 to 28 select a case, and any other value, negative
     * included, falls to the default.
     */
    public final int variant;

    public SelectorDefaultsFactory(int variant) {
        this.variant = variant;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // Cases 0 and 1 both return the SelectedPlayerItem serializer, and cases 4 and 5
                // both return the SelectedTeamItem serializer.
                SelectionParamPlayer.Companion companion = SelectionParamPlayer.Companion;
                return StatsComparisonSelectedItem.SelectedPlayerItem.Companion.serializer();
            case 1:
                SelectionParamPlayer.Companion companion2 = SelectionParamPlayer.Companion;
                return StatsComparisonSelectedItem.SelectedPlayerItem.Companion.serializer();
            case 2:
                SelectionParamTeam.Companion companion3 = SelectionParamTeam.Companion;
                // Enum serializer built from the fully qualified name of
                // StatsComparisonItemPosition and all of its values, in the order values() returns
                // them.
                return EnumsKt.b("com.bradara.feature.stats.comparison.components.header.model.StatsComparisonItemPosition", StatsComparisonItemPosition.values());
            case 3:
                SelectionParamTeam.Companion companion4 = SelectionParamTeam.Companion;
                // A new serializer for a LinkedHashSet of strings is created on every call, so
                // returned instances are not shared.
                return new LinkedHashSetSerializer<>(StringSerializer.INSTANCE);
            case 4:
                SelectionParamTeam.Companion companion5 = SelectionParamTeam.Companion;
                return StatsComparisonSelectedItem.SelectedTeamItem.Companion.serializer();
            case 5:
                SelectionParamTeam.Companion companion6 = SelectionParamTeam.Companion;
                return StatsComparisonSelectedItem.SelectedTeamItem.Companion.serializer();
            case 6:
                // Cases 6 to 8 each create a value on every call: from SnapshotStateKt.g seeded
                // with TRUE or FALSE, or from SnapshotIntStateKt.a seeded with 0.
                return SnapshotStateKt.g(Boolean.TRUE);
            case 7:
                return SnapshotStateKt.g(Boolean.FALSE);
            case 8:
                return SnapshotIntStateKt.a(0);
            case 9:
                // From case 9 on, each case returns the result of a no-argument call on the named
                // class, so what it yields is set by that call.
                return SlotPredictions.a();
            case 10:
                return ConfirmationKt.d();
            case 11:
                return LeaguesKt.d();
            case 12:
                return LeaguesKt.g();
            case 13:
                return SectionKt.b();
            case 14:
                return SectionKt.a();
            case 15:
                return ActionKt.k();
            case 16:
                return ActionKt.n();
            case 17:
                return ActionKt.l();
            case 18:
                return GlobalPointsKt.a();
            case 19:
                return ToastKt.e();
            case 20:
                return GroupKt.i();
            case 21:
                return GroupKt.n();
            case 22:
                return LocalProvidersKt.c();
            case 23:
                return LocalProvidersKt.g();
            case 24:
                return LocalProvidersKt.b();
            case 25:
                return LocalProvidersKt.e();
            case 26:
                return LocalProvidersKt.f();
            case 27:
                return LocalProvidersKt.d();
            case 28:
                return LocalProvidersKt.h();
            default:
                // The fallback for every variant outside 0 to 28 calls DataSerializerImpl.a.
                return DataSerializerImpl.a();
        }
    }
}
