/*
 * Holds ten captured values and, when invoked with a Composer, casts them back to typed arguments
 * and calls one of six composable functions chosen by switching_field. The typed constructors fix
 * the branch (List one 0, String/Pair one 1, NavHostController/BottomSheetDispatcher one 2,
 * Modifier/CommentContainerComponentData one 5), and each lists its parameters in the exact
 * argument order of the call it feeds. The remaining constructor takes the branch number from the
 * caller; only it can reach the molcore (3) or quizcore (4) game branches. Branches 2 to 4 forward
 * the incoming changed value and return the callee's result, while 0, 1 and the default pass a
 * value built from a constant and return Unit.a.
 */
package com.bradara.feature.playerranking.subscreens.ranking;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.lifecycle.ViewModel;
import androidx.navigation.NavHostController;

import com.bradara.feature.eidos.ui.components.liveblog.commentcontainer.CommentContainerComponentData;
import com.bradara.feature.eidos.ui.components.liveblog.commentcontainer.CommentContainerComponentKt;
import com.bradara.feature.playerranking.models.PlayerRankingFilterScreenState;
import com.bradara.feature.stats.hub.StatsHubScreenComponentKt;
import com.bradara.feature.stats.hub.model.StatsHubTabType;
import com.bradara.gaminghub.bracket.core.NavigationKt;
import com.bradara.gaminghub.bracket.core.screens.BottomSheetDispatcher;
import com.bradara.gaminghub.bracket.core.viewmodel.MainViewModel;
import com.bradara.gaminghub.bracket.core.viewmodel.TutorialViewModel;
import com.bradara.gaminghub.molcore.GameConfig;
import com.bradara.gaminghub.molcore.core.navigation.AppComposeNavigator;
import com.bradara.gaminghub.molcore.core.ui.CoreGameKt;
import com.bradara.gaminghub.molcore.core.ui.GameInset;
import com.bradara.gaminghub.molcore.core.ui.viewmodel.MainViewModelContract;
import com.bradara.gaminghub.molcore.overview.SharedNotificationViewModel;

import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function6;

import me.onebone.toolbar.CollapsingToolbarScaffoldState;

public final class RankingScreenLambda implements Function2 {
    // Selects which composable this lambda forwards to.
    public final int switching_field;
    /**
     * The ten slots are shared by all branches and are labels, not call positions: in branch 0
     * eighth is the seventh argument and seventh is the last.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object eighth;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;
    public final Object seventh;
    public final Object ninth;
    public final Object tenth;

    /**
     * Default-branch constructor; eighth sits between third and fourth here just as it does in the
     * CommentContainerComponentKt.d call.
     */
    public RankingScreenLambda(Modifier first, CommentContainerComponentData second, Function3 third, Function0 eighth,
            Function2 fourth, Function3 fifth, Function3 sixth, Function2 seventh, Function2 ninth, Function2 tenth,
            int changed) {
        this.switching_field = 5;
        this.first = first;
        this.second = second;
        this.third = third;
        this.eighth = eighth;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.seventh = seventh;
        this.ninth = ninth;
        this.tenth = tenth;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        Composer composer = (Composer) composerValue;
        switch (switching_field) {
            case 0:
                // changedValue is never read in this branch; the value passed on is the result of
                // RecomposeScopeImplKt.a(1).
                int changedFlags = RecomposeScopeImplKt.a(1);
                // eighth, ninth and tenth fill the three Function0 positions after sixth, and
                // seventh, a Function1, goes last, matching the List constructor's parameter
                // order.
                PlayerRankingRankingScreenKt.c((List) first, (PlayerRankingFilterScreenState) second, (CollapsingToolbarScaffoldState) third, (Function2) fourth, (Function1) fifth, (Function1) sixth, (Function0) eighth, (Function0) ninth, (Function0) tenth, (Function1) seventh, composer, changedFlags);
                return Unit.a;
            case 1:
                // As in branch 0, the incoming changed value is ignored in favour of a
                // constant-based result.
                int changedInstance = RecomposeScopeImplKt.a(805343233);
                // The three Pair slots are passed as third, seventh, eighth, then ninth and tenth,
                // then fourth to sixth, which is the order the String/Pair constructor receives
                // them in.
                StatsHubScreenComponentKt.g(
                        (String) first,
                        (String) second,
                        (Pair) third,
                        (Pair) seventh,
                        (Pair) eighth,
                        (StatsHubTabType) ninth,
                        (Function6) tenth,
                        (Function2) fourth,
                        (Function1) fifth,
                        (Function1) sixth,
                        composer,
                        changedInstance);
                return Unit.a;
            case 2:
                // Unlike branches 0, 1 and 5, this returns whatever NavigationKt.s returns and
                // hands it changedValue cast to Integer, so a non-Integer second argument throws
                // here.
                return NavigationKt.s((NavHostController) first, (BottomSheetDispatcher) second, (Function0) eighth, (MainViewModel) third, (TutorialViewModel) fourth, (Function1) fifth, (Function0) ninth, (Function0) tenth, (Function1) sixth, (Function1) seventh, composer, (Integer) changedValue);
            case 3:
                // Reachable only through the variant constructor with variant 3; every slot must
                // then hold the molcore type cast here, e.g. first a molcore GameConfig and tenth
                // a molcore SharedNotificationViewModel.
                return CoreGameKt.d((GameConfig) first, (com.bradara.gaminghub.molcore.core.ui.viewmodel.MainViewModel) second, (Bundle) third, (MainViewModelContract.State) fourth, (GameInset) fifth, (NavHostController) sixth, (MutableState) seventh, (MutableState) eighth, (AppComposeNavigator) ninth, (SharedNotificationViewModel) tenth, composer, (Integer) changedValue);
            case 4:
                // Same slot layout as branch 3 but cast to the quizcore counterparts, so one
                // constructor serves both game modules and only the variant number tells them
                // apart.
                return com.bradara.gaminghub.quizcore.core.ui.CoreGameKt.a((com.bradara.gaminghub.quizcore.GameConfig) first,(com.bradara.gaminghub.quizcore.core.ui.viewmodel.MainViewModel) second,(Bundle) third,(com.bradara.gaminghub.quizcore.core.ui.viewmodel.MainViewModelContract.State) fourth, (com.bradara.gaminghub.quizcore.core.ui.GameInset) fifth,(NavHostController) sixth,(MutableState) seventh,(MutableState) eighth,(com.bradara.gaminghub.quizcore.core.navigation.AppComposeNavigator) ninth,(com.bradara.gaminghub.quizcore.overview.SharedNotificationViewModel) tenth, composer, (Integer) changedValue);
            default:
                // Covers 5 and any other out-of-range number, including one passed to the variant
                // constructor, whose slots would then have to hold these Modifier and function
                // types for the casts to succeed.
                CommentContainerComponentKt.d(
                        (Modifier) first,
                        (CommentContainerComponentData) second,
                        (Function3) third,
                        (Function0) eighth,
                        (Function2) fourth,
                        (Function3) fifth,
                        (Function3) sixth,
                        (Function2) seventh,
                        (Function2) ninth,
                        (Function2) tenth,
                        composer,
                        RecomposeScopeImplKt.a(65));
                return Unit.a;
        }
    }

    /**
     * Branch 2 constructor; the parameter order matches NavigationKt.s exactly, which is why
     * MainViewModel lands in third and the first Function0 in eighth.
     */
    public RankingScreenLambda(NavHostController first, BottomSheetDispatcher second, Function0 eighth, MainViewModel third,
            TutorialViewModel fourth, Function1 fifth, Function0 ninth, Function0 tenth, Function1 sixth, Function1 seventh) {
        this.switching_field = 2;
        this.first = first;
        this.second = second;
        this.eighth = eighth;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.ninth = ninth;
        this.tenth = tenth;
        this.sixth = sixth;
        this.seventh = seventh;
    }

    /**
     * Branches 3 and 4 share this constructor; the ViewModel, Bundle and Parcelable parameter
     * types accept both modules' classes, and variant is stored without any check.
     */
    public RankingScreenLambda(Object first, ViewModel second, Bundle third, Parcelable fourth, Object fifth,
            NavHostController sixth, MutableState seventh, MutableState eighth, Object ninth, ViewModel tenth,
            int variant) {
        this.switching_field = variant;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.seventh = seventh;
        this.eighth = eighth;
        this.ninth = ninth;
        this.tenth = tenth;
    }

    /**
     * Branch 1 constructor; its parameter order equals the argument order of
     * StatsHubScreenComponentKt.g.
     */
    public RankingScreenLambda(String first, String second, Pair third, Pair seventh, Pair eighth, StatsHubTabType ninth,
            Function6 tenth, Function2 fourth, Function1 fifth, Function1 sixth, int changed) {
        this.switching_field = 1;
        this.first = first;
        this.second = second;
        this.third = third;
        this.seventh = seventh;
        this.eighth = eighth;
        this.ninth = ninth;
        this.tenth = tenth;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
    }

    /**
     * Branch 0 constructor; its parameter order equals the argument order of
     * PlayerRankingRankingScreenKt.c, with seventh last.
     */
    public RankingScreenLambda(List first, PlayerRankingFilterScreenState second, CollapsingToolbarScaffoldState third,
            Function2 fourth, Function1 fifth, Function1 sixth, Function0 eighth, Function0 ninth, Function0 tenth,
            Function1 seventh, int changed) {
        this.switching_field = 0;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.eighth = eighth;
        this.ninth = ninth;
        this.tenth = tenth;
        this.seventh = seventh;
    }
}
