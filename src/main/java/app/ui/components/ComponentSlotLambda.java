/*
 * Bundles many Compose content lambdas into one two-argument function that takes a Composer and an
 * Integer change mask. The variant fixed at construction picks a branch, and that branch casts
 * target to the type its composable expects and calls it. Most branches ignore the incoming mask
 * and pass updateChangedFlags(1) instead. Three branches gate their content on the incoming mask,
 * and three others hand the raw arguments through and return the callee's own result.
 */
package app.ui.components;

import android.os.BaseBundle;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import app.ui.factories.DeferredUiFactoryProvider;

import com.bradara.android.core.component.ui.compose.barkeyvalue.BarWithKeyValueData;
import com.bradara.android.core.component.ui.compose.barkeyvalue.BarWithKeyValueKt;
import com.bradara.android.core.component.ui.compose.keyvalue.KeyValueData;
import com.bradara.android.core.component.ui.compose.keyvalue.KeyValueKt;
import com.bradara.android.core.component.ui.compose.listvalues.horizontaltwovaluerow.HorizontalTwoValueRowData;
import com.bradara.android.core.component.ui.compose.listvalues.horizontaltwovaluerow.HorizontalTwoValueRowKt;
import com.bradara.android.core.ui.matchdetail.lineup.MatchLineUpFragment;
import com.bradara.feature.common.components.paneka.error.PkAppErrorData;
import com.bradara.feature.common.components.paneka.error.PkAppErrorKt;
import com.bradara.feature.core.quanono.compose.UefaTheme;
import com.bradara.feature.draw.ui.league.resultHomeAwayCombinationForPot.DrawLeagueComponentsKt;
import com.bradara.feature.draw.ui.league.resultHomeAwayCombinationForPot.PlayingField;
import com.bradara.feature.hospitality.compose.home.HospitalityMoreOrLessComponentKt;
import com.bradara.feature.hospitality.compose.home.HospitalityPredictorComponentKt;
import com.bradara.feature.hospitality.compose.models.HospitalityMoreOrLessItem;
import com.bradara.feature.hospitality.compose.models.HospitalityPredictorItem;
import com.bradara.feature.lineups.presentation.ui.LineUpScreenKt;
import com.bradara.feature.lineups.presentation.viewModel.LineUpViewModel;
import com.bradara.feature.playerpages.ui.stats.PlayerKeyStatsKt;
import com.bradara.feature.playerpages.ui.stats.model.PlayerStats;
import com.bradara.feature.playerranking.ui.card.component.PlayerRankingCardComponentKt;
import com.bradara.feature.playerranking.ui.card.data.PlayerCardData;
import com.bradara.feature.pollgames.screens.PrizePanelKt;
import com.bradara.feature.pollgames.vm.PollGamesViewModel;
import com.bradara.feature.pollgames.vm.PrizeViewModel;
import com.bradara.feature.standings.compose.details.StandingDetailDateSeperatorItemComponentKt;
import com.bradara.feature.standings.compose.details.StandingDetailGroupHeaderComponentKt;
import com.bradara.feature.standings.compose.details.model.StandingDateHeaderModel;
import com.bradara.feature.standings.compose.details.model.StandingHeaderModel;
import com.bradara.features.datacard.components.minicards.FormGuideMiniCardComponentKt;
import com.bradara.features.datacard.components.minicards.FormGuideTeamUiModel;
import com.bradara.features.datacard.components.minicards.H2HMiniCardComponentKt;
import com.bradara.features.datacard.components.minicards.H2HTeamUiModel;
import com.bradara.gaminghub.bracket.core.model.MessageCard;
import com.bradara.gaminghub.bracket.core.model.PromoCard;
import com.bradara.gaminghub.bracket.core.showcase.CardShowcaseKt;
import com.bradara.gaminghub.bracket.core.showcase.ComposableSingletons$MessagingCardShowcaseKt;
import com.bradara.gaminghub.bracket.core.showcase.ComposableSingletons$PromoCardShowcaseKt;
import com.bradara.gaminghub.ui.shared.theme.core.ThemeConfig;
import com.bradara.ucl.ui.coefficients.CoefficientsFragment;
import com.bradara.ucl.ui.drawer.MoreMenuFragment;
import com.bradara.ucl.ui.gallery.GalleryDetailFragment;
import com.bradara.ucl.ui.gallery.GalleryFragment;
import com.bradara.ucl.ui.games.GamingHostFragment;
import com.bradara.ucl.ui.gaminghub.PrizeBottomSheetFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Both fields are final, so every invocation of one instance takes the same branch with the same
 * target.
 */
public final class ComponentSlotLambda implements Function2 {
    /**
     * Branch selector: values 0 through 21 pick their own case, and any other value, negative or
     * above 21, falls to the standings group header.
     */
    public final int variant;
    /**
     * Untyped payload that is a data model or a fragment depending on variant; a mismatch only
     * surfaces at invoke time, as a ClassCastException from the branch's cast.
     */
    public final Object target;

    /**
     * Stores the payload and the branch selector without checking them, so a wrong pairing of obj
     * and i is not caught until invoke.
     */
    public ComponentSlotLambda(Object obj, int i) {
        this.variant = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).intValue();
                // The mask comes from updateChangedFlags(1), not from obj2, so the callee receives
                // the same flags whatever the caller passed.
                KeyValueKt.c((KeyValueData) this.target, composer4, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 1:
                Composer composer5 = (Composer) obj;
                ((Integer) obj2).intValue();
                PlayerKeyStatsKt.a((PlayerStats.KeyStats) this.target, composer5, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 2:
                Composer composer6 = (Composer) obj;
                ((Integer) obj2).intValue();
                DrawLeagueComponentsKt.b((PlayingField) this.target, composer6, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 3:
                Composer composer7 = (Composer) obj;
                ((Integer) obj2).intValue();
                HorizontalTwoValueRowKt.b((HorizontalTwoValueRowData) this.target, composer7, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 4:
                Composer composer8 = (Composer) obj;
                ((Integer) obj2).intValue();
                FormGuideMiniCardComponentKt.b((FormGuideTeamUiModel) this.target, composer8, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 5:
                Composer composer9 = (Composer) obj;
                ((Integer) obj2).intValue();
                H2HMiniCardComponentKt.a((H2HTeamUiModel) this.target, composer9, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 6:
                Composer composer10 = (Composer) obj;
                ((Integer) obj2).intValue();
                PlayerRankingCardComponentKt.c((PlayerCardData.ReasonOfRankTextData) this.target, composer10, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 7:
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // Passes the mask's low bit and whether its low two bits differ from 2; for
                // example, mask 2 gives (0, false) and mask 3 gives (1, true). When A returns
                // false, only l is called and the error composable is skipped.
                if (composer.A(intValue & 1, (intValue & 3) != 2)) {
                    // Here the target is the error action rather than a data model, and the
                    // composable gets flags 0 instead of a value from updateChangedFlags.
                    PkAppErrorKt.a(PaddingKt.j(SizeKt.z(Modifier.Companion.a, null, 3), 0.0F, UefaTheme.c(composer).a.e, 0.0F, 0.0F, 13), (PkAppErrorData.Action) this.target, composer, 0);
                } else {
                    composer.l();
                }
                return Unit.INSTANCE;
            case 8:
                Composer composer11 = (Composer) obj;
                ((Integer) obj2).intValue();
                ((CoefficientsFragment) this.target).s(composer11, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 9:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                if (composer2.A(intValue2 & 1, (intValue2 & 3) != 2)) {
                    // The view model is fetched from the fragment's i holder each time this branch
                    // runs, and the mask is the fixed value 8.
                    LineUpScreenKt.b((LineUpViewModel) ((MatchLineUpFragment) this.target).i.getValue(), composer2, 8);
                } else {
                    composer2.l();
                }
                return Unit.INSTANCE;
            case 10:
                Composer composer12 = (Composer) obj;
                ((Integer) obj2).intValue();
                ((MoreMenuFragment) this.target).s(composer12, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 11:
                Composer composer13 = (Composer) obj;
                ((Integer) obj2).intValue();
                // Unlike the neighbouring branches, the mask here is built from 9, not 1.
                BarWithKeyValueKt.a((BarWithKeyValueData) this.target, composer13, RecomposeScopeImplKt.updateChangedFlags(9));
                return Unit.INSTANCE;
            case 12:
                Composer composer14 = (Composer) obj;
                ((Integer) obj2).intValue();
                ((GalleryDetailFragment) this.target).s(composer14, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 13:
                Composer composer15 = (Composer) obj;
                ((Integer) obj2).intValue();
                ((GalleryFragment) this.target).s(composer15, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 14:
                Composer composer16 = (Composer) obj;
                ((Integer) obj2).intValue();
                HospitalityMoreOrLessComponentKt.a((HospitalityMoreOrLessItem) this.target, composer16, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 15:
                Composer composer17 = (Composer) obj;
                ((Integer) obj2).intValue();
                HospitalityPredictorComponentKt.a((HospitalityPredictorItem) this.target, composer17, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 16:
                // Variants 16 to 18 forward the Composer and the boxed mask unchanged and return
                // whatever the callee returns instead of Unit.
                return CardShowcaseKt.e((ThemeConfig) this.target, (Composer) obj, (Integer) obj2);
            case 17:
                return ComposableSingletons$MessagingCardShowcaseKt.a((MessageCard) this.target, (Composer) obj, (Integer) obj2);
            case 18:
                return ComposableSingletons$PromoCardShowcaseKt.b((PromoCard) this.target, (Composer) obj, (Integer) obj2);
            case 19:
                Composer composer18 = (Composer) obj;
                ((Integer) obj2).intValue();
                ((GamingHostFragment) this.target).s(composer18, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 20:
                Composer composer3 = (Composer) obj;
                int intValue3 = ((Integer) obj2).intValue();
                if (composer3.A(intValue3 & 1, (intValue3 & 3) != 2)) {
                    PrizeBottomSheetFragment prizeBottomSheetFragment = (PrizeBottomSheetFragment) this.target;
                    // Both view models and the arguments are read from the fragment on each run of
                    // this branch, so they follow the fragment's current state.
                    PrizeViewModel prizeViewModel = (PrizeViewModel) prizeBottomSheetFragment.f.getValue();
                    PollGamesViewModel pollGamesViewModel = (PollGamesViewModel) prizeBottomSheetFragment.g.getValue();
                    BaseBundle arguments = prizeBottomSheetFragment.getArguments();
                    // competitionId is null when the fragment has no arguments or the key is
                    // absent, and PrizePanelKt.b receives that null as is.
                    String competitionId = arguments != null ? arguments.getString("ARG_COMPETITION_ID") : null;
                    // Reuse the remembered callback unless the fragment instance changed
                    boolean fragmentChanged = composer3.I(prizeBottomSheetFragment);
                    Object callback = composer3.G();
                    if (fragmentChanged || callback == Composer.Companion.a) {
                        callback = new DeferredUiFactoryProvider(prizeBottomSheetFragment, 9);
                        composer3.B(callback);
                    }
                    // The mask 72 is fixed here and does not depend on the caller's mask.
                    PrizePanelKt.b(prizeViewModel, pollGamesViewModel, competitionId, (Function0) callback, composer3, 72);
                } else {
                    composer3.l();
                }
                return Unit.INSTANCE;
            case 21:
                Composer composer19 = (Composer) obj;
                ((Integer) obj2).intValue();
                StandingDetailDateSeperatorItemComponentKt.a((StandingDateHeaderModel) this.target, composer19, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            // Reached by variant 22 and by any value outside 0 to 21, so an out-of-range variant
            // still renders, with target cast to StandingHeaderModel.
            default:
                Composer composer20 = (Composer) obj;
                ((Integer) obj2).intValue();
                StandingDetailGroupHeaderComponentKt.a((StandingHeaderModel) this.target, composer20, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }

    /**
     * Alternative constructor: the middle argument i is ignored and i1 becomes the variant, so
     * (obj, 5, 2) selects case 2.
     */
    public ComponentSlotLambda(Object obj, int i, int i1) {
        this.variant = i1;
        this.target = obj;
    }
}
