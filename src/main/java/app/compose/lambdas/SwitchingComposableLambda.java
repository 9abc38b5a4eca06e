/*
 * Captures the arguments of one of nineteen composable calls so that the call can be replayed
 * later with a new Composer. Constructors fill firstArg, secondArg, flag and changed and set kind,
 * either to a fixed value (3, 4 or 17) or to a value the caller passes through one of the three
 * generic constructors. invoke switches on kind, casts both slots and calls the matching
 * composable. Kinds 9 to 14 pass the incoming Integer on and return the callee's result, while the
 * other kinds discard it and return Unit.INSTANCE. A slot of the wrong type fails only when invoke
 * runs, with a ClassCastException.
 */
package app.compose.lambdas;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import androidx.compose.foundation.text.selection.TextFieldSelectionManagerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.style.ResolvedTextDirection;

import com.bradara.android.core.component.ui.compose.bars.BarsKt;
import com.bradara.android.core.component.ui.compose.playerlist.ListItemComponentKt;
import com.bradara.android.core.component.ui.compose.sponsored.BarometerEvolutionCardKt;
import com.bradara.android.core.component.ui.ComposeStringBuilder;
import com.bradara.feature.common.components.TeamComponentKt;
import com.bradara.feature.common.components.TeamComponentKt$TeamComponent$1;
import com.bradara.feature.core.ads.components.AdBannerComponentKt;
import com.bradara.feature.core.ads.models.IAdBannerModel;
import com.bradara.feature.fanpass.ui.BenefitsListComponentKt;
import com.bradara.feature.fanpass.ui.models.BenefitRowUiModel;
import com.bradara.feature.match.ui.bracket.unit.BracketMatchUnitHeaderComponentKt;
import com.bradara.feature.match.ui.bracket.unit.BracketMatchUnitTeamsComponentKt;
import com.bradara.feature.match.ui.data.MatchTeamData;
import com.bradara.feature.playerpages.ui.stats.PlayerStatsComponentKt;
import com.bradara.feature.pollgames.components.WinnerCardKt;
import com.bradara.feature.pollgames.ui.models.PollCardModel;
import com.bradara.feature.standings.compose.all.model.StandingsTeamRowDataModel;
import com.bradara.feature.standings.compose.league.page.LeagueStandingsSimplifiedComponentKt;
import com.bradara.feature.stats.common.models.GoalkeepingStats;
import com.bradara.feature.ticketing.ui.keysteps.KeyStepsComponentKt;
import com.bradara.feature.ticketing.ui.models.KeyStepsUIModel;
import com.bradara.gaminghub.bracket.core.CardKt;
import com.bradara.gaminghub.bracket.core.model.Card;
import com.bradara.gaminghub.bracket.core.screens.home.MyPickKt;
import com.bradara.gaminghub.bracket.core.viewmodel.MainViewModel;
import com.bradara.gaminghub.predictor.core.model.Team;
import com.bradara.gaminghub.predictor.core.screens.dialogs.SecondaryPredictionPlayerKt;
import com.bradara.gaminghub.predictor.core.screens.predictions.match.BasicKt;
import com.bradara.gaminghub.quizcore.core.ui.common.CommonStyleModalBottomSheetKt;

import java.util.List;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * All fields are final and set only in constructors. kind is the sole selector, and any value
 * outside 0 to 17 falls through to the BenefitRow call in default.
 */
public final class SwitchingComposableLambda implements Function2 {
    /**
     * In most kinds this is the caller's changed mask, which has bit 0 set and is normalized
     * before forwarding. Kinds 3, 9 to 14 and 17 instead pass it on as a plain int argument; see
     * each case.
     */
    public final int changed;
    public final Object firstArg;
    /**
     * The one boolean of every call. Like changed, it is never altered, only moved to the position
     * each callee expects.
     */
    public final boolean flag;
    public final Object secondArg;
    // Selects which composable invoke() restarts.
    public final int kind;

    /**
     * Sets kind 3. changed is stored first because the BarometerEvolutionCard call receives it as
     * its first argument, followed by the Integer, the flag and the String.
     */
    public SwitchingComposableLambda(int changed, Integer firstArg, boolean flag, String secondArg, int ignored) {
        this.kind = 3;
        this.changed = changed;
        this.firstArg = firstArg;
        this.flag = flag;
        this.secondArg = secondArg;
    }

    @Override
    public final Object invoke(Object firstInput, Object secondInput) {
        int changedFlags;
        // Every case returns, so nothing falls through. Kinds 0 to 17 each have a case; any other
        // kind can come only from a generic constructor and runs default.
        switch (this.kind) {
            case 0: {
                RowScope firstArg = (RowScope) this.firstArg;
                StandingsTeamRowDataModel secondArg = (StandingsTeamRowDataModel) this.secondArg;
                Composer composer =(Composer) firstInput;
                ((Integer) secondInput).intValue();
                // The incoming Integer is unboxed and dropped, which still throws on null. The
                // mask then gets the force bit, for example 4 becomes 5, before
                // updateChangedFlags.
                changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                LeagueStandingsSimplifiedComponentKt.SimplifiedTeamRow(firstArg, secondArg, this.flag, composer, changedFlags);
                return Unit.INSTANCE;
            }
            case 1: {
                ResolvedTextDirection firstArg2 = (ResolvedTextDirection) this.firstArg;
                TextFieldSelectionManager secondArg2 = (TextFieldSelectionManager) this.secondArg;
                Composer composer = (Composer) firstInput;
                ((Integer) secondInput).getClass();
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // The flag goes first here, ahead of the text direction and the selection manager.
                TextFieldSelectionManagerKt.TextFieldSelectionHandle(this.flag, firstArg2, secondArg2, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 2: {
                Modifier firstArg3 = (Modifier) this.firstArg;
                List secondArg3 = (List) this.secondArg;
                Composer composer = (Composer) firstInput;
                ((Integer) secondInput).getClass();
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // The Modifier and List slots are passed in stored order, with the flag third.
                BarsKt.Bars(firstArg3, secondArg3, this.flag, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 3: {
                Integer firstArg4 = (Integer) this.firstArg;
                String secondArg4 = (String) this.secondArg;
                Composer composer = (Composer) firstInput;
                ((Integer) secondInput).getClass();
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                // The mask is updateChangedFlags(1) whatever value was captured, because
                // this.changed is used as data in the first argument position.
                BarometerEvolutionCardKt.BarometerEvolutionCard(this.changed, firstArg4, this.flag, secondArg4, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 4: {
                TeamComponentKt$TeamComponent$1 firstArg5 = (TeamComponentKt$TeamComponent$1) this.firstArg;
                Function0 secondArg5 = (Function0) this.secondArg;
                Composer composer = (Composer) firstInput;
                ((Integer) secondInput).getClass();
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // Kind 4 comes either from its typed constructor or from a generic one given kind
                // 4. Both leave the same fields, so this cast is the only type check on the first
                // slot.
                TeamComponentKt.TeamComponentLayout(firstArg5, this.flag, secondArg5, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 5: {
                Modifier firstArg6 = (Modifier) this.firstArg;
                IAdBannerModel secondArg6 = (IAdBannerModel) this.secondArg;
                Composer composer = (Composer) firstInput;
                ((Integer) secondInput).getClass();
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // The Modifier and the ad banner model are passed in stored order, with the flag
                // third.
                AdBannerComponentKt.AdBannerComponent(firstArg6, secondArg6, this.flag, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 6: {
                ComposeStringBuilder firstArg7 = (ComposeStringBuilder) this.firstArg;
                ComposeStringBuilder secondArg7 = (ComposeStringBuilder) this.secondArg;
                Composer composer = (Composer) firstInput;
                ((Integer) secondInput).getClass();
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // The flag leads, then the two ComposeStringBuilder values in stored order.
                BracketMatchUnitHeaderComponentKt.BracketMatchUnitHeader(this.flag, firstArg7, secondArg7, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 7: {
                Modifier firstArg8 = (Modifier) this.firstArg;
                MatchTeamData secondArg8 = (MatchTeamData) this.secondArg;
                Composer composer = (Composer) firstInput;
                ((Integer) secondInput).intValue();
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                BracketMatchUnitTeamsComponentKt.BracketMatchUnitTeam(firstArg8, secondArg8, this.flag, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 8: {
                PollCardModel firstArg9 = (PollCardModel) this.firstArg;
                MutableIntState secondArg9 = (MutableIntState) this.secondArg;
                Composer composer = (Composer) firstInput;
                ((Integer) secondInput).intValue();
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // The MutableIntState is passed as the state object itself, not as a value read
                // when this lambda was built.
                WinnerCardKt.WinnerCard(firstArg9, secondArg9, this.flag, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 9: {
                Card firstArg10 = (Card) this.firstArg;
                Function0 secondArg10 = (Function0) this.secondArg;
                Composer composer = (Composer) firstInput;
                int intValue = ((Integer) secondInput).intValue();
                // Kinds 9 to 14 hand this.changed and the unboxed Integer to the callee as two
                // separate ints and return whatever it returns. They skip the bit-0 and
                // updateChangedFlags step used by the other kinds.
                return CardKt.BracketCard(firstArg10, this.flag, secondArg10, this.changed, composer, intValue);
            }
            case 10: {
                MainViewModel firstArg11 = (MainViewModel) this.firstArg;
                Function0 secondArg11 = (Function0) this.secondArg;
                Composer composer = (Composer) firstInput;
                int intValue = ((Integer) secondInput).intValue();
                // Same pattern as kind 9, with the view model in the first slot and the flag
                // second.
                return MyPickKt.MyPick(firstArg11, this.flag, secondArg11, this.changed, composer, intValue);
            }
            case 11: {
                BoxScope firstArg12 = (BoxScope) this.firstArg;
                // The fully qualified name separates the predictor Card type from the bracket Card
                // imported for case 9.
                com.bradara.gaminghub.predictor.core.model.Card secondArg12 = (com.bradara.gaminghub.predictor.core.model.Card) this.secondArg;
                Composer composer = (Composer) firstInput;
                int intValue = ((Integer) secondInput).intValue();
                // Unlike its neighbours, the flag comes third here, after both slots.
                return com.bradara.gaminghub.predictor.core.CardKt.PredictorCard(firstArg12, secondArg12, this.flag, this.changed, composer, intValue);
            }
            case 12: {
                Team firstArg13 = (Team) this.firstArg;
                Function0 secondArg13 = (Function0) this.secondArg;
                Composer composer = (Composer) firstInput;
                int intValue = ((Integer) secondInput).intValue();
                return SecondaryPredictionPlayerKt.SecondaryPredictionTeam(firstArg13, this.flag, secondArg13, this.changed, composer, intValue);
            }
            case 13: {
                Integer firstArg14 = (Integer) this.firstArg;
                Function0 secondArg14 = (Function0) this.secondArg;
                Composer composer = (Composer) firstInput;
                int intValue = ((Integer) secondInput).intValue();
                // The Integer slot is passed as a boxed value, so a null stored there reaches the
                // callee unchanged.
                return BasicKt.BasicScore(firstArg14, this.flag, secondArg14, this.changed, composer, intValue);
            }
            case 14: {
                Function0 firstArg15 = (Function0) this.firstArg;
                Function3 secondArg15 = (Function3) this.secondArg;
                Composer composer = (Composer) firstInput;
                int intValue = ((Integer) secondInput).intValue();
                // The flag leads, then the Function0 and the Function3 content.
                return CommonStyleModalBottomSheetKt.CommonStyleModalBottomSheet(this.flag, firstArg15, secondArg15, this.changed, composer, intValue);
            }
            case 15: {
                KeyStepsUIModel.UIStep firstArg16 = (KeyStepsUIModel.UIStep) this.firstArg;
                Function0 secondArg16 = (Function0) this.secondArg;
                Composer composer = (Composer) firstInput;
                ((Integer) secondInput).getClass();
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // KeyStepsUIModel.UIStep, then the flag, then the Function0, with the usual bit-0
                // mask.
                KeyStepsComponentKt.KeyStep(firstArg16, this.flag, secondArg16, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 16: {
                GoalkeepingStats firstArg17 = (GoalkeepingStats) this.firstArg;
                Function2 secondArg17 = (Function2) this.secondArg;
                Composer composer = (Composer) firstInput;
                ((Integer) secondInput).getClass();
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // Both slots come before the flag, unlike kind 15.
                PlayerStatsComponentKt.GoalkeepingStatsComponent(firstArg17, secondArg17, this.flag, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 17: {
                Modifier firstArg18 = (Modifier) this.firstArg;
                String secondArg18 = (String) this.secondArg;
                Composer composer = (Composer) firstInput;
                ((Integer) secondInput).getClass();
                changedFlags = RecomposeScopeImplKt.updateChangedFlags(7);
                // The mask comes from the constant 7, and the captured changed is passed as the
                // int just before it. The String slot is passed before the Modifier slot, the
                // reverse of how the two are stored.
                ListItemComponentKt.ListItemComponent(secondArg18, firstArg18, this.flag, composer, this.changed, changedFlags);
                return Unit.INSTANCE;
            }
            default: {
                BenefitRowUiModel firstArg19 = (BenefitRowUiModel) this.firstArg;
                Function1 secondArg19 = (Function1) this.secondArg;
                Composer composer = (Composer) firstInput;
                ((Integer) secondInput).intValue();
                changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // Runs for any kind not listed, for example 18 given to a generic constructor. The
                // slots are treated as a BenefitRowUiModel and a Function1, with the flag between
                // them.
                BenefitsListComponentKt.BenefitRow(firstArg19, this.flag, secondArg19, composer, changedFlags);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Sets kind 17. Java overload resolution picks this constructor over the generic Object one
     * whenever the first two arguments are statically a Modifier and a String, so such calls
     * always yield kind 17.
     */
    public SwitchingComposableLambda(Modifier firstArg, String secondArg, boolean flag, int changed, int ignored) {
        this.kind = 17;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.flag = flag;
        this.changed = changed;
    }

    /**
     * The typed form of kind 4. A generic constructor called with kind 4 produces the same fields.
     */
    public SwitchingComposableLambda(TeamComponentKt$TeamComponent$1 firstArg, boolean flag, Function0 secondArg, int changed) {
        this.kind = 4;
        this.firstArg = firstArg;
        this.flag = flag;
        this.secondArg = secondArg;
        this.changed = changed;
    }

    /**
     * A generic form for arguments given in first, second, flag order. The caller picks kind, and
     * only the casts in invoke check that the slot types fit that kind's case.
     */
    public SwitchingComposableLambda(Object firstArg, Object secondArg, boolean flag, int changed, int kind) {
        this.kind = kind;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.flag = flag;
        this.changed = changed;
    }

    /**
     * A generic form for calls whose second value is a Kotlin Function and comes after the
     * boolean. That value is stored in secondArg, the same slot the other forms use.
     */
    public SwitchingComposableLambda(Object firstArg, boolean flag, Function function, int changed, int kind) {
        this.kind = kind;
        this.firstArg = firstArg;
        this.flag = flag;
        this.secondArg = function;
        this.changed = changed;
    }

    /**
     * A generic form whose boolean comes first, the argument order used by cases 1, 6 and 14. The
     * field assignments are the same as in the other generic forms.
     */
    public SwitchingComposableLambda(boolean flag, Object firstArg, Object secondArg, int changed, int kind) {
        this.kind = kind;
        this.flag = flag;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.changed = changed;
    }
}
