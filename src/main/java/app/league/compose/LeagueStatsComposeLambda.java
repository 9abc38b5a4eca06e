/*
 * Adapts five league dashboard composables to the two-argument composer callback. The kind picks
 * which composable to re-run, and two untyped captured objects carry its first two parameters.
 * Kinds 1 to 4 hand the stored flags and the incoming int to recompose helpers. Kind 0 instead
 * calls the error composable directly with adjusted flags and returns Unit.
 */
package app.league.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.bradara.feature.common.components.paneka.error.PkAppErrorData;
import com.bradara.feature.common.components.paneka.error.PkAppErrorKt;
import com.bradara.gaminghub.uclfantasy.framework.ui.league.dashboard.compose.md_stats.LeagueMDStatsPlayerCardKt;
import com.bradara.gaminghub.uclfantasy.framework.ui.league.dashboard.compose.md_stats.model.PlayerLeagueStatsItem;
import com.bradara.gaminghub.uclfantasy.framework.ui.league.dashboard.compose.overall_stats.OverallLeagueStatsKt;
import com.bradara.gaminghub.uclfantasy.framework.ui.league.dashboard.compose.overall_stats.OverallLeagueStatsUiModel;
import com.bradara.gaminghub.uclfantasy.framework.ui.league.dashboard.compose.overall_stats.TopPerformerStatsCardKt;
import com.bradara.gaminghub.uclfantasy.framework.ui.league.dashboard.compose.overall_stats.model.OverallStatsCardUiModel;
import com.bradara.gaminghub.uclfantasy.framework.ui.league.dashboard.compose.standing.StandingCardKt;
import com.bradara.gaminghub.uclfantasy.framework.ui.league.home.MemberUiItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LeagueStatsComposeLambda implements Function2 {
    public final int kind;
    /**
     * Its real type depends on kind: a Modifier for kinds 0, 1 and the default, an overall stats
     * model for 2, and a top-performer card model for 3.
     */
    public final Object first;
    /**
     * Cast at invoke time to error data, a player stats item, a Function1 callback or a member
     * item. A value that does not match the kind throws ClassCastException only when the callback
     * runs, not at construction.
     */
    public final Object second;
    public final int changed;
    public final int defaults;

    /**
     * The parameters are first, second, changed, defaults and then kind, so kind is not the first
     * int.
     */
    public LeagueStatsComposeLambda(Object obj, Object obj2, int i, int i2, int i3) {
        this.kind = i3;
        this.first = obj;
        this.second = obj2;
        this.changed = i;
        this.defaults = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int intValue;
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // The lowest bit of the stored changed flags is set before updateChangedFlags, and
                // the defaults mask passes through unchanged. The result is returned as Unit.
                PkAppErrorKt.PkAppError((Modifier) this.first, (PkAppErrorData) this.second, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                intValue = ((Integer) obj2).intValue();
                return LeagueMDStatsPlayerCardKt.recomposePlayerCard((Modifier) this.first, (PlayerLeagueStatsItem) this.second, this.changed, this.defaults, composer2, intValue);
            case 2:
                Composer composer3 = (Composer) obj;
                intValue = ((Integer) obj2).intValue();
                return OverallLeagueStatsKt.recomposeOverallLeagueStats((OverallLeagueStatsUiModel) this.first, (Function1) this.second, this.changed, this.defaults, composer3, intValue);
            case 3:
                Composer composer4 = (Composer) obj;
                intValue = ((Integer) obj2).intValue();
                return TopPerformerStatsCardKt.recomposeTopPerformerStatsCard((OverallStatsCardUiModel.TopPerformerStatsCardUiModel) this.first, (Function1) this.second, this.changed, this.defaults, composer4, intValue);
            default:
                Composer composer5 = (Composer) obj;
                intValue = ((Integer) obj2).intValue();
                return StandingCardKt.recomposeStandingRow((Modifier) this.first, (MemberUiItem) this.second, this.changed, this.defaults, composer5, intValue);
        }
    }
}
