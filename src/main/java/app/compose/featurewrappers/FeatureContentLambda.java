/*
 * Packs one of eighteen Compose calls into a single two-argument function object, chosen by an
 * integer variant fixed at construction. Two captured objects and one captured int travel with it.
 * When it is invoked with a Composer and an Integer, the switch casts the captured objects to the
 * parameter types of the chosen composable and calls it. Seven branches hand everything, including
 * the incoming Integer, to a restart helper and return whatever it returns. The other eleven call
 * the composable directly, pass a value from RecomposeScopeImplKt.a as the last argument and
 * return Unit.a.
 */
package app.compose.featurewrappers;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;

import com.bradara.android.core.component.ui.compose.eventcompanionscreen.guides.EventCompanionGuidesScreenKt;
import com.bradara.android.core.component.ui.compose.eventcompanionscreen.guides.EventCompanionGuidesStateModel;
import com.bradara.android.core.component.ui.compose.keyvalue.KeyValueKt;
import com.bradara.android.core.component.ui.compose.playerpill.ActorPillData;
import com.bradara.android.core.component.ui.compose.playerpill.PlayerPillComponentKt;
import com.bradara.android.core.component.ui.compose.singledatarow.SingleDataRowData;
import com.bradara.android.core.component.ui.compose.singledatarow.SingleDataRowDataKt;
import com.bradara.android.core.ui.view.LiveblogLineupsCardKt;
import com.bradara.feature.core.quanono.compose.Theme;
import com.bradara.feature.core.quanono.compose.UefaThemeKt;
import com.bradara.feature.eidos.ui.liveblog.LiveblogLineupsUiModel;
import com.bradara.feature.fanpass.ui.BenefitsListComponentKt;
import com.bradara.feature.fanpass.ui.models.ScreenTranslations;
import com.bradara.feature.lineups.presentation.viewModel.LineUpViewModel;
import com.bradara.feature.playerpages.ui.stats.PlayerStatsComponentKt;
import com.bradara.feature.playerranking.ui.card.component.RankIndicatorComponentKt;
import com.bradara.feature.playerranking.ui.card.data.RankIndicator;
import com.bradara.feature.stats.common.models.DisciplinaryStats;
import com.bradara.feature.topscorer.TopScorerCardFooterKt;
import com.bradara.feature.topscorer.TopScorerUiModel;
import com.bradara.features.datacard.components.formguide.FormGuideComponentKt;
import com.bradara.features.datacard.components.formguide.data.FormGuideMatchData;
import com.bradara.features.eidos.api.models.ContentData;
import com.bradara.gaminghub.bracket.core.model.AggregatedWinnerFull;
import com.bradara.gaminghub.bracket.core.model.SlotInfoWithData;
import com.bradara.gaminghub.bracket.core.model.Team;
import com.bradara.gaminghub.bracket.core.screens.dialogs.slot_info.components.SingleLegKt;
import com.bradara.gaminghub.predictor.core.di.KoinScopeKt;
import com.bradara.gaminghub.predictor.core.ui.card.MatchKt;
import com.bradara.gaminghub.ui.shared.editorial.components.ArticleItemKt;
import com.bradara.gaminghub.ui.shared.showcase.ShowcaseGroupKt;
import com.bradara.gaminghub.ui.shared.theme.core.ThemeConfig;
import com.bradara.gaminghub.ui.shared.theme.core.provider.ThemeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import org.koin.core.module.Module;

/**
 * The variant and the runtime types of first and second must match; a mismatch shows up only at
 * invoke time, as a ClassCastException in the chosen branch.
 */
public final class FeatureContentLambda implements Function2 {
    public final int variant;
    /**
     * Each branch receives this value. Direct branches OR it with 1 before passing it to
     * RecomposeScopeImplKt.a, restart branches pass it through unchanged, and variant 8 passes it
     * to KeyValue as an ordinary argument rather than as flags.
     */
    public final int changedFlags;
    /**
     * The cast depends on the variant: Theme for 0, Module for 1, Boolean for 2, and Modifier for
     * 6, 14 and the default branch.
     */
    public final Object first;
    public final Object second;

    /**
     * Argument order differs from field order: the int flags come third and the variant last, so
     * FeatureContentLambda(theme, content, 0, 0) builds the theme call with flags 0.
     */
    public FeatureContentLambda(Object first, Object second, int changedFlags, int variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.changedFlags = changedFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        Object firstArg = this.first;
        Object secondArg = this.second;
        int intValue = this.changedFlags;
        Composer composer = (Composer) p1;
        // Variants 0 to 16 each have their own case; any other value, negative or above 16, falls
        // through to the default SingleDataRow branch.
        switch (this.variant) {
            case 0:
                ((Integer) p2).getClass();
                Theme theme = (Theme) firstArg;
                // With captured flags of 4, intValue | 1 yields 5 before it reaches
                // RecomposeScopeImplKt.a; the low bit is set whatever flags were captured.
                UefaThemeKt.UefaTheme(theme, (ComposableLambdaImpl) secondArg, composer, RecomposeScopeImplKt.a(intValue | 1));
                return Unit.a;
            case 1:
                // Restart helpers get the captured int and the incoming Integer as separate
                // arguments and produce the result themselves, so this branch returns their value
                // rather than Unit.a.
                return KoinScopeKt.koinScopeRestart((Module) firstArg, (Function2) secondArg, intValue, composer, ((Integer) p2).intValue());
            case 2:
                return MatchKt.matchRestart((Boolean) firstArg, (String) secondArg, intValue, composer, ((Integer) p2).intValue());
            case 3:
                return ArticleItemKt.articleItemRestart((ContentData) firstArg, (Function1) secondArg, intValue, composer, ((Integer) p2).intValue());
            case 4:
                ((Integer) p2).intValue();
                EventCompanionGuidesScreenKt.EventCompanionGuidesScreen((EventCompanionGuidesStateModel) firstArg, (Function1) secondArg, composer, RecomposeScopeImplKt.a(intValue | 1));
                return Unit.a;
            case 5:
                return ShowcaseGroupKt.showcaseGroupRestart((String) firstArg, (Function2) secondArg, intValue, composer, ((Integer) p2).intValue());
            case 6:
                ((Integer) p2).getClass();
                TopScorerCardFooterKt.TopScorerCardFooter((Modifier) firstArg, (TopScorerUiModel) secondArg, composer, RecomposeScopeImplKt.a(intValue | 1));
                return Unit.a;
            case 7:
                return ThemeKt.themeRestart((ThemeConfig) firstArg, (Function2) secondArg, intValue, composer, ((Integer) p2).intValue());
            case 8:
                ((Integer) p2).getClass();
                // Unlike the other direct branches, this one does not fold in the captured int;
                // RecomposeScopeImplKt.a always receives the constant 1 here.
                int updatedFlags = RecomposeScopeImplKt.a(1);
                // The captured int is passed between the text and the colour, as KeyValue's own
                // second parameter.
                KeyValueKt.KeyValue((String) firstArg, intValue, (Color) secondArg, composer, updatedFlags);
                return Unit.a;
            case 9:
                ((Integer) p2).getClass();
                PlayerStatsComponentKt.DisciplinaryStatsComponent((DisciplinaryStats) firstArg, (Function2) secondArg, composer, RecomposeScopeImplKt.a(intValue | 1));
                return Unit.a;
            case 10:
                ((Integer) p2).intValue();
                FormGuideComponentKt.FormGuideMatch((FormGuideMatchData) firstArg, (Function1) secondArg, composer, RecomposeScopeImplKt.a(intValue | 1));
                return Unit.a;
            case 11:
                ((Integer) p2).intValue();
                RankIndicatorComponentKt.RankIndicatorComponent((String) firstArg, (RankIndicator) secondArg, composer, RecomposeScopeImplKt.a(intValue | 1));
                return Unit.a;
            case 12:
                // first must be a RowScope receiver, and second the Team to draw within it.
                return SingleLegKt.singleLegTeamRestart((RowScope) firstArg, (Team) secondArg, intValue, composer, ((Integer) p2).intValue());
            case 13:
                return SingleLegKt.singleLegWinnerRestart((AggregatedWinnerFull) firstArg, (SlotInfoWithData) secondArg, intValue, composer, ((Integer) p2).intValue());
            case 14:
                ((Integer) p2).intValue();
                PlayerPillComponentKt.PlayerPillComponent((Modifier) firstArg, (ActorPillData) secondArg, composer, RecomposeScopeImplKt.a(intValue | 1));
                return Unit.a;
            case 15:
                ((Integer) p2).intValue();
                BenefitsListComponentKt.BenefitsListSection((ScreenTranslations) firstArg, (Function0) secondArg, composer, RecomposeScopeImplKt.a(intValue | 1));
                return Unit.a;
            case 16:
                ((Integer) p2).intValue();
                LiveblogLineupsCardKt.LiveblogLineupsCard((LiveblogLineupsUiModel) firstArg, (LineUpViewModel) secondArg, composer, RecomposeScopeImplKt.a(intValue | 1));
                return Unit.a;
            // Catches variant 17 and every value not listed above. Such a variant renders a
            // SingleDataRow, or throws if first and second are not a Modifier and a
            // SingleDataRowData.
            default:
                ((Integer) p2).getClass();
                SingleDataRowDataKt.SingleDataRow((Modifier) firstArg, (SingleDataRowData) secondArg, composer, RecomposeScopeImplKt.a(intValue | 1));
                return Unit.a;
        }
    }

    /**
     * Fixes variant 8 for the key-value case and takes its arguments in KeyValue's order. marker
     * is not stored, and the signature (String, int, Color, int) keeps this overload apart from
     * the general constructor.
     */
    public FeatureContentLambda(String text, int changedFlags, Color color, int marker) {
        this.variant = 8;
        this.first = text;
        this.changedFlags = changedFlags;
        this.second = color;
    }
}
