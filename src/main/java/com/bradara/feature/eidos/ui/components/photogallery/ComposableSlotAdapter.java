/*
 * Turns one stored Modifier and two ints into a Compose callback that takes a Composer and an
 * Integer, and on each invoke calls one of fifteen composable targets picked by mode. Modes 0 to 2
 * and the default call the composable directly with flags computed from a constant and return
 * Unit. Modes 3 to 13 forward the incoming Integer unchanged to restart functions and return their
 * result. Either constructor sets all four fields once, and every call reads them.
 */
package com.bradara.feature.eidos.ui.components.photogallery;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.bradara.android.core.component.ui.compose.headtohead.HeadToHeadComponentKt;
import com.bradara.feature.lineups.components.BenchLineupComponentKt;
import com.bradara.feature.match.ui.match.center.MatchHeaderVideoPagerKt;
import com.bradara.gaminghub.bracket.core.screens.BottomSheetsKt;
import com.bradara.gaminghub.bracket.core.ui.CheckedKt;
import com.bradara.gaminghub.molcore.core.ui.screens.BottomAdViewKt;
import com.bradara.gaminghub.molcore.leaderboard.presentation.LeaderBoardBaseScreenKt;
import com.bradara.gaminghub.molcore.leaderboard.presentation.LeaderBoardRankingScreenKt;
import com.bradara.gaminghub.uclfantasy.framework.ui.league.dashboard.LeagueDashboardKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableSlotAdapter implements Function2 {
    /**
     * Selects the branch in invoke; any value outside 0 to 13, negative ones included, reaches the
     * default branch.
     */
    public final int mode;
    public final Modifier modifier;
    /**
     * flags and otherFlags go to every target as its second and third arguments, in that order.
     */
    public final int flags;
    public final int otherFlags;

    public ComposableSlotAdapter(Modifier modifier, int flags, int otherFlags, int mode) {
        this.mode = mode;
        this.modifier = modifier;
        this.flags = flags;
        this.otherFlags = otherFlags;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        int mode = this.mode;
        Composer composer = (Composer) o;
        Integer changed = (Integer) o1;
        switch (mode) {
            case 0: {
                // The incoming Integer is only checked here, and a null one throws
                // NullPointerException. The flags passed on come from updateChangedFlags(1), not
                // from that Integer, and modes 1 and 2 do the same.
                changed.getClass();
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                GalleryCardComponentKt.GalleryCardComponent(modifier, this.flags, otherFlags, composer, changedFlags);
                return Unit.INSTANCE;
            }
            case 1: {
                changed.getClass();
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                BenchLineupComponentKt.BenchLineupComponent(modifier, this.flags, otherFlags, composer, changedFlags);
                return Unit.INSTANCE;
            }
            case 2: {
                changed.getClass();
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                MatchHeaderVideoPagerKt.MatchHeaderVideoPager(modifier, this.flags, otherFlags, composer, changedFlags);
                return Unit.INSTANCE;
            }
            case 3: {
                // Unboxing throws NullPointerException on a null Integer. After that the value
                // reaches the restart function exactly as given, which is how modes 3 to 13 differ
                // from 0 to 2.
                int intValue = changed;
                return BottomSheetsKt.restartBottomSheet(modifier, this.flags, otherFlags, composer, intValue);
            }
            case 4: {
                int intValue = changed;
                return CheckedKt.restartChecked(modifier, this.flags, otherFlags, composer, intValue);
            }
            case 5: {
                int intValue = changed;
                return BottomAdViewKt.restartBottomAdView(modifier, this.flags, otherFlags, composer, intValue);
            }
            case 6: {
                int intValue = changed;
                return LeaderBoardBaseScreenKt.restartLeaderBoardBaseScreen(modifier, this.flags, otherFlags, composer, intValue);
            }
            case 7: {
                int intValue = changed;
                return LeaderBoardRankingScreenKt.restartLeaderBoardRankingScreen(modifier, this.flags, otherFlags, composer, intValue);
            }
            case 8: {
                int intValue = changed;
                // Fully qualified because this BottomSheetsKt shares its simple name with the
                // imported one from another package. The same holds for the targets of modes 9 to
                // 12.
                return com.bradara.gaminghub.predictor.core.screens.BottomSheetsKt.restartBottomSheet(modifier, this.flags, otherFlags, composer, intValue);
            }
            case 9: {
                int intValue = changed;
                return com.bradara.gaminghub.predictor.core.ui.CheckedKt.restartChecked(modifier, this.flags, otherFlags, composer, intValue);
            }
            case 10: {
                int intValue = changed;
                return com.bradara.gaminghub.quizcore.core.ui.screens.BottomAdViewKt.restartBottomAdView(modifier, this.flags, otherFlags, composer, intValue);
            }
            case 11: {
                int intValue = changed;
                return com.bradara.gaminghub.quizcore.leaderboard.presentation.LeaderBoardBaseScreenKt.restartLeaderBoardBaseScreen(modifier, this.flags, otherFlags, composer, intValue);
            }
            case 12: {
                int intValue = changed;
                return com.bradara.gaminghub.quizcore.leaderboard.presentation.LeaderBoardRankingScreenKt.restartLeaderBoardRankingScreen(modifier, this.flags, otherFlags, composer, intValue);
            }
            case 13: {
                int intValue = changed;
                return LeagueDashboardKt.restartLeagueDashboard(modifier, this.flags, otherFlags, composer, intValue);
            }
            default: {
                changed.getClass();
                // Unlike modes 0 to 2, the default branch passes updateChangedFlags(7) to
                // HeadToHeadComponent.
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(7);
                HeadToHeadComponentKt.HeadToHeadComponent(modifier, this.flags, otherFlags, composer, changedFlags);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Fills the same four fields as the first constructor, so invoke behaves the same whichever
     * constructor built the object.
     */
    public ComposableSlotAdapter(Modifier modifier, int flags, int otherFlags, int extra, int mode) {
        this.mode = mode;
        this.modifier = modifier;
        this.flags = flags;
        this.otherFlags = otherFlags;
    }
}
