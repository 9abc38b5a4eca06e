/*
 * Turns an integer kind into one no-argument factory that builds or looks up a single value on
 * each invoke. Most branches delegate to static creators on model, mapper and translation classes.
 * The others build an HTTP client with an image interceptor, build enum serializers for the two
 * deep-link enums, or throw. No state is kept besides the kind, so one instance always takes the
 * same branch and can be invoked any number of times.
 */
package app.factory;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.savedstate.compose.LocalSavedStateRegistryOwnerKt;

import com.bradara.android.core.component.ui.compose.misc.PixelByPixelImageInterceptor;
import com.bradara.android.core.ui.helper.DeepLink;
import com.bradara.gaminghub.bracket.core.model.Question;
import com.bradara.gaminghub.bracket.core.model.Rule;
import com.bradara.gaminghub.bracket.core.model.RuleQualification;
import com.bradara.gaminghub.bracket.core.model.Season;
import com.bradara.gaminghub.bracket.core.model.Slot;
import com.bradara.gaminghub.bracket.core.model.SlotInfo;
import com.bradara.gaminghub.uclfantasy.business.domain.player.LogicKt;
import com.bradara.gaminghub.uclfantasy.framework.helper.compose.LocalTranslationsKt;
import com.bradara.gaminghub.uclfantasy.framework.ui.fixturesheet.mapper.FixturesBottomSheetUiMapper;

import kotlin.jvm.functions.Function0;

import kotlinx.serialization.internal.EnumsKt;

import okhttp3.OkHttpClient;

public final class ProviderLambda implements Function0 {
    /**
     * Set once in the constructor and never range-checked, so an out-of-range kind still produces
     * a value through the default branch.
     */
    public final int kind;

    public ProviderLambda(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        // Kinds 0 to 28 have their own cases, and any other int, negative or above 28, falls to
        // the default branch. A new kind therefore needs its own case, or it silently returns the
        // default value.
        switch (this.kind) {
            case 0:
                return Question.createValue();
            case 1:
                return Question.Category.createValue();
            case 2:
                return Rule.createValue();
            case 3:
                return RuleQualification.createValue();
            case 4:
                return Season.createThirdValue();
            case 5:
                return Season.createSecondValue();
            case 6:
                return Season.createFirstValue();
            case 7:
                return Slot.createThirdValue();
            case 8:
                return Slot.createSecondValue();
            case 9:
                return Slot.createFirstValue();
            case 10:
                return Slot.Type.createValue();
            case 11:
                return SlotInfo.createFirstValue();
            case 12:
                return SlotInfo.createSecondValue();
            case 13:
                return LogicKt.createValue();
            case 14:
                // A new builder and a new client are made on every invoke, but the interceptor is
                // the shared INSTANCE, so every client built here runs the same interceptor
                // object.
                OkHttpClient.Builder builder = new OkHttpClient.Builder();
                PixelByPixelImageInterceptor pixelByPixelImageInterceptor = PixelByPixelImageInterceptor.INSTANCE;
                return builder.addInterceptor(pixelByPixelImageInterceptor).build();
            case 15:
                DeepLink.Companion companion = DeepLink.Companion;
                // The string becomes the serial name of the enum's descriptor, and values()
                // supplies the constants in declaration order. Renaming the string changes the
                // serialized descriptor name but not the constants.
                return EnumsKt.createSimpleEnumSerializer("com.bradara.android.core.ui.helper.DeepLink.Type", DeepLink.Type.values());
            case 16:
                DeepLink.Companion companion2 = DeepLink.Companion;
                return EnumsKt.createSimpleEnumSerializer("com.bradara.android.core.ui.helper.DeepLink.SubType", DeepLink.SubType.values());
            case 17:
                return LocalTranslationsKt.createFourthValue();
            case 18:
                return LocalTranslationsKt.createSecondValue();
            case 19:
                return LocalTranslationsKt.createFirstValue();
            case 20:
                return LocalTranslationsKt.createThirdValue();
            case 21:
                ProvidableCompositionLocal local = LocalSavedStateRegistryOwnerKt.a;
                // Kind 21 never returns a value. Every invoke of it throws IllegalStateException
                // with this message.
                throw new IllegalStateException("CompositionLocal LocalSavedStateRegistryOwner not present");
            case 22:
                return FixturesBottomSheetUiMapper.createThirdValue();
            case 23:
                return FixturesBottomSheetUiMapper.createNinthValue();
            case 24:
                return FixturesBottomSheetUiMapper.createSecondValue();
            case 25:
                return FixturesBottomSheetUiMapper.createSixthValue();
            case 26:
                return FixturesBottomSheetUiMapper.createTenthValue();
            case 27:
                return FixturesBottomSheetUiMapper.createSeventhValue();
            case 28:
                return FixturesBottomSheetUiMapper.createFourthValue();
            default:
                // Reached for kind 29 and for every kind not listed above.
                return FixturesBottomSheetUiMapper.createEighthValue();
        }
    }
}
