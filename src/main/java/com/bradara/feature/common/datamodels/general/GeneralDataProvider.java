/*
 * Acts as a set of zero-argument factories selected by kind: invoke returns PreferencesTeam
 * values, snapshot state holders, serializers for stats comparison and gender types, or Unit.a,
 * while a few kinds run a side effect or throw instead. kind is final, so each instance takes the
 * same branch on every call, and the caller sets its behaviour once at construction.
 */
package com.bradara.feature.common.datamodels.general;

import androidx.compose.runtime.DynamicProvidableCompositionLocal;
import androidx.compose.runtime.PrimitiveSnapshotStateKt;
import androidx.compose.runtime.SnapshotStateKt;

import com.bradara.feature.core.tracking.global.GlobalTrackerHelper;
import com.bradara.feature.eventcompanion.utils.ContextWrapperProviderKt;
import com.bradara.feature.playerranking.PlayerRankingTrackingDefinitions;
import com.bradara.feature.stats.comparison.components.header.model.StatsComparisonItemPosition;
import com.bradara.feature.stats.comparison.components.model.StatsComparisonItemUiModel;
import com.bradara.feature.stats.comparison.presentation.screen.model.SelectedItemParam;
import com.bradara.feature.stats.comparison.presentation.screen.model.StatsComparisonData;
import com.bradara.feature.stats.comparison.presentation.screen.selector.player.model.SelectionParamPlayer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.serialization.internal.EnumsKt;
import kotlinx.serialization.internal.LinkedHashSetSerializer;
import kotlinx.serialization.internal.StringSerializer;

public final class GeneralDataProvider implements Function0 {
    public final int kind;

    public GeneralDataProvider(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Kinds 0 and 1 call PreferencesTeam.a and PreferencesTeam.b on each invoke;
                // nothing is cached here.
                return PreferencesTeam.a();

            case 1:
                return PreferencesTeam.b();

            case 2:
                // Kinds 2 and 11 make this same call with Boolean.FALSE, kind 12 passes a boxed 0,
                // and kinds 13 to 16 call PrimitiveSnapshotStateKt.a with 0.0f.
                return SnapshotStateKt.g(Boolean.FALSE);

            case 3:
                // Kinds 3 to 7, 9, 10, 17, 18 and 20 to 22 do no work and return Unit.a.
                return Unit.a;

            case 4:
                return Unit.a;

            case 5:
                return Unit.a;

            case 6:
                return Unit.a;

            case 7:
                return Unit.a;

            case 8: {
                DynamicProvidableCompositionLocal contextWrapper = ContextWrapperProviderKt.a;
                // Kind 8 never returns normally; any invoke with it throws IllegalStateException.
                throw new IllegalStateException("Not Ready yet!");
            }

            case 9:
                return Unit.a;

            case 10:
                return Unit.a;

            case 11:
                return SnapshotStateKt.g(Boolean.FALSE);

            case 12:
                return SnapshotStateKt.g(0);

            case 13:
                return PrimitiveSnapshotStateKt.a(0.0f);

            case 14:
                return PrimitiveSnapshotStateKt.a(0.0f);

            case 15:
                return PrimitiveSnapshotStateKt.a(0.0f);

            case 16:
                return PrimitiveSnapshotStateKt.a(0.0f);

            case 17:
                return Unit.a;

            case 18:
                return Unit.a;

            case 19:
                // Kind 19 is the only branch that calls GlobalTrackerHelper.Click.a, passing
                // PlayerRankingTrackingDefinitions.c before returning Unit.a.
                GlobalTrackerHelper.Click.a(PlayerRankingTrackingDefinitions.c);
                return Unit.a;

            case 20:
                return Unit.a;

            case 21:
                return Unit.a;

            case 22:
                return Unit.a;

            case 23: {
                SelectedItemParam.Companion companion = SelectedItemParam.Companion;
                // Kinds 23 and 27 make identical calls, giving EnumsKt.b the
                // StatsComparisonItemPosition class name and its values array.
                return EnumsKt.b("com.bradara.feature.stats.comparison.components.header.model.StatsComparisonItemPosition", StatsComparisonItemPosition.values());
            }

            case 24: {
                SelectedItemParam.Companion companion = SelectedItemParam.Companion;
                return StatsComparisonItemUiModel.SerializerCompanion.serializer();
            }

            case 25: {
                StatsComparisonData.Player.Season.Companion companion = StatsComparisonData.Player.Season.Companion;
                // Kinds 25 and 26 both build a new LinkedHashSetSerializer over
                // StringSerializer.a, so each invoke returns a distinct instance.
                return new LinkedHashSetSerializer<>(StringSerializer.a);
            }

            case 26: {
                StatsComparisonData.Team.Companion companion = StatsComparisonData.Team.Companion;
                return new LinkedHashSetSerializer<>(StringSerializer.a);
            }

            case 27: {
                SelectionParamPlayer.Companion companion = SelectionParamPlayer.Companion;
                return EnumsKt.b("com.bradara.feature.stats.comparison.components.header.model.StatsComparisonItemPosition", StatsComparisonItemPosition.values());
            }

            case 28: {
                SelectionParamPlayer.Companion companion = SelectionParamPlayer.Companion;
                return StatsComparisonData.Player.SerializerCompanion.serializer();
            }

            default: {
                SelectionParamPlayer.Companion companion = SelectionParamPlayer.Companion;
                // Every kind outside 0 to 28, negatives included, lands here and gets the Gender
                // class name and values passed to EnumsKt.b.
                return EnumsKt.b("com.bradara.feature.common.datamodels.general.Gender", Gender.values());
            }
        }
    }
}
