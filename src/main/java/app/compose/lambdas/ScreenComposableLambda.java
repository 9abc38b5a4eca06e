/*
 * Captures the arguments of one of six composable calls so that the call can be run again later
 * with a fresh Composer. Each constructor stores its arguments in the shared Object slots, plus
 * flag and changed, and fixes kind. invoke then casts the slots back to the types that kind
 * expects and calls the matching composable. The instance is used as a Kotlin Function2 of a
 * Composer and an Integer, the shape Compose uses for recompose-scope update blocks. Because the
 * slots are typed Object, a slot that does not fit its case fails only when invoke runs, with a
 * ClassCastException. invoke always returns Unit.INSTANCE.
 */
package app.compose.lambdas;

import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material3.CardColors;
import androidx.compose.material3.CardElevation;
import androidx.compose.material3.CardKt;
import androidx.compose.material3.MenuItemColors;
import androidx.compose.material3.MenuKt;
import androidx.compose.material3.NavigationBarKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.Shape;

import com.bradara.feature.common.components.dialog.AlertDialogComposeComponentKt;
import com.bradara.feature.core.quanono.compose.UefaColors;
import com.bradara.feature.core.quanono.compose.UefaSizes;
import com.bradara.feature.core.quanono.compose.UefaTypography;
import com.bradara.feature.playerpages.models.PlayerDetailsHeaderUIModel;
import com.bradara.feature.playerpages.ui.stats.seasonstats.compose.PlayerSeasonStatsScreenKt;
import com.bradara.feature.playerpages.ui.stats.seasonstats.viewmodel.PlayerSeasonStatsState;
import com.bradara.feature.playerpages.ui.stats.seasonstats.viewmodel.PlayerSeasonStatsViewModel;
import com.bradara.feature.standings.compose.all.model.StandingsTeamRowDataModel;
import com.bradara.feature.standings.compose.league.LeagueStandingsMeasurementsData;
import com.bradara.feature.standings.compose.league.page.LeagueStandingsTiebreakerComponentKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Every field is final and set once in a constructor, so repeated invocations replay the same
 * captured references each time.
 */
public final class ScreenComposableLambda implements Function2 {
    /**
     * The six Object slots are filled by each constructor's own parameter order, not by type.
     * Which slot holds what depends on kind, and invoke casts each slot to the type its case
     * expects.
     */
    public final Object fifthArg;
    public final Object firstArg;
    /**
     * The single boolean of every call, forwarded unchanged. Its position in the call differs per
     * kind: sixth for kind 0, third for kind 1, fourth for kind 4, and fifth for kinds 2, 3 and 5.
     */
    public final boolean flag;
    public final Object fourthArg;
    public final Object secondArg;
    public final Object sixthArg;
    /**
     * The caller's changed mask. Kinds 0 to 4 set bit 0 before passing it through
     * updateChangedFlags (for example 6 becomes 7). Kind 5 instead builds the mask from the
     * constant 1 and forwards this value unchanged as a trailing int.
     */
    public final int changed;
    public final Object thirdArg;
    // Selects which composable invoke() restarts.
    public final int kind;

    /**
     * Sets kind 0, the TiebreakerTeamRow call. The arguments are stored in the same order invoke
     * later passes them, with flag between the ScrollState and the measurements data.
     */
    public ScreenComposableLambda(RowScope firstArg, Modifier secondArg, StandingsTeamRowDataModel thirdArg, List fourthArg, ScrollState fifthArg, boolean flag, LeagueStandingsMeasurementsData sixthArg, int changed) {
        this.kind = 0;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.fourthArg = fourthArg;
        this.fifthArg = fifthArg;
        this.flag = flag;
        this.sixthArg = sixthArg;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object firstInput, Object secondInput) {
        // Shared by cases 0 and 4; the other cases declare their own local for the mask.
        int changedFlags;
        // Each case returns, so nothing falls through. The constructors set only kinds 0 to 5, so
        // kind 5 is the only value that reaches default.
        switch (this.kind) {
            case 0: {
                RowScope firstArg = (RowScope) this.firstArg;
                Modifier secondArg = (Modifier) this.secondArg;
                StandingsTeamRowDataModel thirdArg = (StandingsTeamRowDataModel) this.thirdArg;
                List fourthArg = (List) this.fourthArg;
                ScrollState fifthArg = (ScrollState) this.fifthArg;
                LeagueStandingsMeasurementsData sixthArg = (LeagueStandingsMeasurementsData) this.sixthArg;
                Composer composer = (Composer) firstInput;
                ((Integer) secondInput).getClass();
                // The Integer input is only cast and dereferenced, so its value never matters, but
                // null or a non-Integer throws before the composable runs. ORing 1 sets the force
                // bit of Compose's changed-mask convention, so the replayed call does not skip.
                changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                LeagueStandingsTiebreakerComponentKt.TiebreakerTeamRow(firstArg, secondArg, thirdArg, fourthArg, fifthArg, this.flag, sixthArg, composer, changedFlags);
                return Unit.INSTANCE;
            }
            case 1: {
                Function0 firstArg2 = (Function0) this.firstArg;
                Modifier secondArg2 = (Modifier) this.secondArg;
                Shape thirdArg2 = (Shape) this.thirdArg;
                CardColors fourthArg2 = (CardColors) this.fourthArg;
                CardElevation fifthArg2 = (CardElevation) this.fifthArg;
                ComposableLambdaImpl sixthArg2 = (ComposableLambdaImpl) this.sixthArg;
                Composer composer = (Composer) firstInput;
                ((Integer) secondInput).getClass();
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // The boolean sits third here, between the Modifier and the Shape, which is also
                // where the kind-1 constructor takes it.
                CardKt.b(firstArg2, secondArg2, this.flag, thirdArg2, fourthArg2, fifthArg2, sixthArg2, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 2: {
                Function2 firstArg3 = (Function2) this.firstArg;
                Function0 thirdArg3 = (Function0) this.thirdArg;
                Modifier secondArg3 = (Modifier) this.secondArg;
                Function2 fourthArg3 = (Function2) this.fourthArg;
                MenuItemColors fifthArg3 = (MenuItemColors) this.fifthArg;
                PaddingValues sixthArg3 = (PaddingValues) this.sixthArg;
                Composer composer = (Composer) firstInput;
                ((Integer) secondInput).getClass();
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // The Function0 held in thirdArg is passed ahead of the Modifier held in
                // secondArg. The kind-2 constructor takes them in that same order, so the slot
                // names do not follow call positions.
                MenuKt.b(firstArg3, thirdArg3, secondArg3, fourthArg3, this.flag, fifthArg3, sixthArg3, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 3: {
                ComposableLambdaImpl firstArg4 = (ComposableLambdaImpl) this.firstArg;
                ComposableLambdaImpl secondArg4 = (ComposableLambdaImpl) this.secondArg;
                ComposableLambdaImpl thirdArg4 = (ComposableLambdaImpl) this.thirdArg;
                Function2 fourthArg4 = (Function2) this.fourthArg;
                Function0 fifthArg4 = (Function0) this.fifthArg;
                Function0 sixthArg4 = (Function0) this.sixthArg;
                Composer composer = (Composer) firstInput;
                ((Integer) secondInput).getClass();
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // Three ComposableLambdaImpl values go first, then the Function2, the flag and the
                // two Function0 values, matching the kind-3 constructor order.
                NavigationBarKt.c(firstArg4, secondArg4, thirdArg4, fourthArg4, this.flag, fifthArg4, sixthArg4, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 4: {
                PlayerSeasonStatsState firstArg5 = (PlayerSeasonStatsState) this.firstArg;
                PlayerDetailsHeaderUIModel secondArg5 = (PlayerDetailsHeaderUIModel) this.secondArg;
                PlayerSeasonStatsViewModel thirdArg5 = (PlayerSeasonStatsViewModel) this.thirdArg;
                Function0 fourthArg5 = (Function0) this.fourthArg;
                Function2 fifthArg5 = (Function2) this.fifthArg;
                Function1 sixthArg5 = (Function1) this.sixthArg;
                Composer composer = (Composer) firstInput;
                ((Integer) secondInput).intValue();
                // This case uses intValue() where the others use getClass(). The result is still
                // discarded, and a null input still throws.
                changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                PlayerSeasonStatsScreenKt.PlayerSeasonStatsScreen(firstArg5, secondArg5, thirdArg5, this.flag, fourthArg5, fifthArg5, sixthArg5, composer, changedFlags);
                return Unit.INSTANCE;
            }
            // Reached by kind 5. The locals are named one slot ahead of the fields they read
            // (thirdArg6 comes from secondArg, and so on). The call order still follows the kind-5
            // constructor: sizes, typography, colors, String, flag, Color, Function0.
            default: {
                UefaSizes firstArg6 = (UefaSizes) this.firstArg;
                UefaTypography thirdArg6 = (UefaTypography) this.secondArg;
                UefaColors fourthArg6 = (UefaColors) this.thirdArg;
                String fifthArg6 = (String) this.fourthArg;
                Color sixthArg6 = (Color) this.fifthArg;
                Function0 function02 = (Function0) this.sixthArg;
                Composer composer = (Composer) firstInput;
                ((Integer) secondInput).getClass();
                // The mask here comes from the constant 1 alone, so it does not depend on the
                // captured value. this.changed follows it as a separate trailing int.
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                AlertDialogComposeComponentKt.AlertDialogComposeComponent(firstArg6, thirdArg6, fourthArg6, fifthArg6, this.flag, sixthArg6, function02, composer, updatedFlags, this.changed);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Sets kind 3. The flag is taken fifth, after the Function2, which is exactly where invoke
     * passes it.
     */
    public ScreenComposableLambda(ComposableLambdaImpl firstArg, ComposableLambdaImpl secondArg, ComposableLambdaImpl thirdArg, Function2 fourthArg, boolean flag, Function0 fifthArg, Function0 sixthArg, int changed) {
        this.kind = 3;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.fourthArg = fourthArg;
        this.flag = flag;
        this.fifthArg = fifthArg;
        this.sixthArg = sixthArg;
        this.changed = changed;
    }

    /**
     * Sets kind 5, which the default case serves with the AlertDialogComposeComponent call.
     * changed is stored last and forwarded as the trailing int, not folded into the mask.
     */
    public ScreenComposableLambda(UefaSizes firstArg, UefaTypography secondArg, UefaColors thirdArg, String fourthArg, boolean flag, Color fifthArg, Function0 sixthArg, int ignored, int changed) {
        this.kind = 5;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.fourthArg = fourthArg;
        this.flag = flag;
        this.fifthArg = fifthArg;
        this.sixthArg = sixthArg;
        this.changed = changed;
    }

    /**
     * Sets kind 4, the PlayerSeasonStatsScreen call. The flag comes fourth, after the view model
     * and before the three function arguments.
     */
    public ScreenComposableLambda(PlayerSeasonStatsState firstArg, PlayerDetailsHeaderUIModel secondArg, PlayerSeasonStatsViewModel thirdArg, boolean flag, Function0 fourthArg, Function2 fifthArg, Function1 sixthArg, int changed) {
        this.kind = 4;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.flag = flag;
        this.fourthArg = fourthArg;
        this.fifthArg = fifthArg;
        this.sixthArg = sixthArg;
        this.changed = changed;
    }

    /**
     * Sets kind 1. The flag is taken third, after the Modifier, matching the position invoke uses.
     */
    public ScreenComposableLambda(Function0 firstArg, Modifier secondArg, boolean flag, Shape thirdArg, CardColors fourthArg, CardElevation fifthArg, ComposableLambdaImpl sixthArg, int changed) {
        this.kind = 1;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.flag = flag;
        this.thirdArg = thirdArg;
        this.fourthArg = fourthArg;
        this.fifthArg = fifthArg;
        this.sixthArg = sixthArg;
        this.changed = changed;
    }

    /**
     * Parameter names follow the fields they fill, not their position. The Function0 comes second
     * but is stored in thirdArg, and invoke passes it back second.
     */
    public ScreenComposableLambda(Function2 firstArg, Function0 thirdArg, Modifier secondArg, Function2 fourthArg, boolean flag, MenuItemColors fifthArg, PaddingValues sixthArg, int changed) {
        this.kind = 2;
        this.firstArg = firstArg;
        this.thirdArg = thirdArg;
        this.secondArg = secondArg;
        this.fourthArg = fourthArg;
        this.flag = flag;
        this.fifthArg = fifthArg;
        this.sixthArg = sixthArg;
        this.changed = changed;
    }
}
