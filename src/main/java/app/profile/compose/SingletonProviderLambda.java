/*
 * Maps an integer kind to one no-argument factory, so one class can serve many lazy or singleton
 * providers. Branches delegate to static creators on mappers, showcase and standing-card helpers,
 * the consent threading manager and a snapshot-state helper, or build serializers for the
 * hospitality user model. The kind is the only state and is fixed at construction.
 */
package app.profile.compose;

import androidx.compose.runtime.SnapshotStateKt;

import com.bradara.feature.hospitality.data.model.HospitalityUserDataModel;
import com.bradara.gaminghub.bracket.core.screens.home.components.ComposableSingletons$PointsBlockKt;
import com.bradara.gaminghub.bracket.core.showcase.CardShowcaseKt;
import com.bradara.gaminghub.uclfantasy.framework.ui.fixturesheet.mapper.FixturesBottomSheetUiMapper;
import com.bradara.gaminghub.uclfantasy.framework.ui.league.dashboard.compose.standing.StandingCardKt;
import com.bradara.gaminghub.uclfantasy.framework.ui.profile.GetPlayerStatusKt;

import kotlin.jvm.functions.Function0;

import kotlinx.serialization.internal.EnumsKt;
import kotlinx.serialization.internal.LinkedHashSetSerializer;
import kotlinx.serialization.internal.StringSerializer;

import net.consentmanager.cm_sdk_android_v3.threading.MainThreadManager;

public final class SingletonProviderLambda implements Function0 {
    public final int kind;

    public SingletonProviderLambda(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        // Kinds 0 to 10 have explicit cases, and every other value, including negatives, returns
        // the player-status value from the default branch.
        switch (this.kind) {
            case 0:
                return FixturesBottomSheetUiMapper.createFifthValue();
            case 1:
                return FixturesBottomSheetUiMapper.createFirstValue();
            case 2:
                return MainThreadManager.c();
            case 3:
                return ComposableSingletons$PointsBlockKt.createValue();
            case 4:
                return CardShowcaseKt.createValue();
            case 5:
                return SnapshotStateKt.g("");
            case 6:
                HospitalityUserDataModel.Companion companion = HospitalityUserDataModel.Companion;
                // The string becomes the serial name of the enum descriptor, and values() supplies
                // the constants to serialize by name.
                return EnumsKt.createSimpleEnumSerializer("com.bradara.feature.hospitality.data.model.HospitalityUserDataModel.HospitalityPassDataType", HospitalityUserDataModel.HospitalityPassDataType.values());
            case 7:
                HospitalityUserDataModel.Companion companion2 = HospitalityUserDataModel.Companion;
                // Kinds 7 and 8 each build a new serializer for a set of strings, decoded into a
                // LinkedHashSet so element order follows the input. The two kinds give separate
                // but equivalent instances.
                return new LinkedHashSetSerializer(StringSerializer.INSTANCE);
            case 8:
                HospitalityUserDataModel.Companion companion3 = HospitalityUserDataModel.Companion;
                return new LinkedHashSetSerializer(StringSerializer.INSTANCE);
            case 9:
                return StandingCardKt.createFirstValue();
            case 10:
                return StandingCardKt.createSecondValue();
            default:
                return GetPlayerStatusKt.createValue();
        }
    }
}
