/*
 * Packs several card composables into one Compose content function, choosing the composable by
 * variant and casting target to its argument type. Instead of a fixed mask, a changedFlags value
 * captured at construction feeds every branch. Some branches pass it with the low bit forced
 * through updateChangedFlags. Others pass it alongside the caller's mask and return the callee's
 * own result.
 */
package app.ui.topscorer;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.bradara.android.core.component.ui.compose.listvalues.HorizontalCompleteDataRowData;
import com.bradara.android.core.component.ui.compose.listvalues.HorizontalCompleteDataRowKt;
import com.bradara.android.core.component.ui.compose.spectatorcard.SpectatorCardComponentKt;
import com.bradara.android.core.component.ui.compose.spectatorcard.SpectatorCardModel;
import com.bradara.feature.topscorer.TopScorerCardFooterKt;
import com.bradara.feature.topscorer.TopScorerUiModel;
import com.bradara.gaminghub.bracket.core.screens.dialogs.qualifiers_info.QualifiersInfoData;
import com.bradara.gaminghub.bracket.core.screens.dialogs.qualifiers_info.components.StandingsKt;
import com.bradara.gaminghub.uclfantasy.framework.ui.league.dashboard.compose.md_stats.LeagueMDStatsTeamCardKt;
import com.bradara.gaminghub.uclfantasy.framework.ui.league.dashboard.compose.md_stats.model.TeamLeagueStatsItem;
import com.bradara.gaminghub.uclfantasy.framework.ui.league.dashboard.compose.overall_stats.MatchDayRecordCardKt;
import com.bradara.gaminghub.uclfantasy.framework.ui.league.dashboard.compose.overall_stats.model.OverallStatsCardUiModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CardContentSlotLambda implements Function2 {
    public final int variant;
    public final Object target;

    /**
     * Argument order differs from field order: data becomes target, changed becomes changedFlags
     * and the third argument becomes the variant.
     */
    public CardContentSlotLambda(Object data, int changed, int i) {
        this.variant = i;
        this.target = data;
        this.changedFlags = changed;
    }

    /**
     * Set once in the constructor and read by every branch.
     */
    public final int changedFlags;

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // A target whose type does not match the chosen case fails with ClassCastException when
        // invoked, not at construction.
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // OR with 1 sets the low bit before updateChangedFlags, so a captured 6 becomes 7
                // and a captured 7 stays 7.
                TopScorerCardFooterKt.a((TopScorerUiModel) this.target, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                HorizontalCompleteDataRowKt.b((HorizontalCompleteDataRowData) this.target, composer2, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // Variants 2 to 4 pass the captured flags and the caller's mask separately and
                // return what the callee returns, not Unit.
                return StandingsKt.a((QualifiersInfoData) this.target, this.changedFlags, composer3, intValue);
            case 3:
                Composer composer4 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                return LeagueMDStatsTeamCardKt.f((TeamLeagueStatsItem) this.target, this.changedFlags, composer4, intValue2);
            case 4:
                Composer composer5 = (Composer) obj;
                int intValue3 = ((Integer) obj2).intValue();
                return MatchDayRecordCardKt.c((OverallStatsCardUiModel.MatchDayRecordCard) this.target, this.changedFlags, composer5, intValue3);
            // Any variant other than 0 to 4, including negative ones, lands here and casts target
            // to SpectatorCardModel.TopDataModel.
            default:
                Composer composer6 = (Composer) obj;
                ((Integer) obj2).intValue();
                SpectatorCardComponentKt.c((SpectatorCardModel.TopDataModel) this.target, composer6, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
        }
    }
}
