/*
 * Wraps a two-argument function taking a Composer and a changed value, so that calling it runs one
 * of ten composables. The caseIndex picks the composable, and four Object slots plus two ints hold
 * the arguments, which are cast back to the target's parameter types only inside invoke. The
 * generic constructor accepts any index, while the typed constructors fix indices 1, 2, 3, 4 and 8
 * and store each argument in the slot its case reads. Cases 0, 1, 8 and the default delegate to
 * recompose helpers and return their result, and the remaining cases call the composable directly
 * and return Unit.
 */
package com.bradara.gaminghub.uclfantasy.framework.ui.transferhistory.compose;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.ContentScale;
import androidx.lifecycle.LifecycleOwner;

import com.bradara.android.core.component.ui.compose.verticalmediacard.VerticalMediaCardComponentKt;
import com.bradara.android.core.component.ui.compose.verticalmediacard.VerticalMediaCardModel;
import com.bradara.android.core.ui.profile.models.ProfileHeaderUiModel;
import com.bradara.feature.playerpages.ui.stats.PlayerStatsComponentKt;
import com.bradara.feature.playerpages.ui.stats.model.PlayerStats;
import com.bradara.features.datacard.components.formguide.FormGuideComponentKt;
import com.bradara.features.datacard.components.formguide.data.FormGuideComponentData;
import com.bradara.gaminghub.bracket.core.screens.dialogs.group_info.components.ListBlockKt;
import com.bradara.gaminghub.uclfantasy.framework.ui.league.dashboard.compose.md_stats.LeagueMDStatsPlayerCardKt;
import com.bradara.gaminghub.uclfantasy.framework.ui.league.dashboard.compose.md_stats.model.LeagueMDStatsCardUiModel;
import com.bradara.gaminghub.ui.shared.components.BannerKt;
import com.bradara.gaminghub.ui.shared.dao.BannerDao;
import com.bradara.gaminghub.ui.shared.model.Banner;
import com.bradara.gaminghub.ui.shared.theme.core.ThemeConfig;
import com.bradara.hospitality.predictor.core.PredictionsScreenKt;
import com.bradara.hospitality.predictor.core.viewmodel.MainViewModel;
import com.bradara.ucl.ui.profile.ProfileScreenKt;
import com.bradara.ucl.ui.settings.DebugSettingsScreenKt;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function5;

import me.onebone.toolbar.AppBarConfig;
import me.onebone.toolbar.CollapsingToolbarScaffoldState;
import me.onebone.toolbar.CollapsingToolbarScope;

public final class ComposeWrapperLambda implements Function2 {
    /**
     * Values 0 to 8 name their own cases, and any other value falls through to the matchday player
     * stats card.
     */
    public final int caseIndex;
    public final Object fourth;
    /**
     * In cases 2 to 4 this is an ordinary argument to the composable, but in cases 5 to 7 it is
     * the changed mask that gets OR'd with 1.
     */
    public final int intArg;
    public final Object first;
    public final Object second;
    public final Object third;
    /**
     * In cases 2 to 4 this is OR'd with 1 to form the changed mask, while in cases 5 to 7 it is
     * passed unchanged as the final int argument.
     */
    public final int changedFlags;

    /**
     * Only this constructor can build cases 0, 5, 6, 7 and the default. The caller must supply
     * slot types matching the casts of the chosen case; for example, case 5 needs Modifier,
     * VerticalMediaCardModel, Function1 and ContentScale in first through fourth, or invoke throws
     * ClassCastException.
     */
    public ComposeWrapperLambda(Object first, Object second, Object third, Object fourth, int intArg, int changedFlags, int caseIndex) {
        this.caseIndex = caseIndex;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.intArg = intArg;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        int index = this.caseIndex;
        Object third = this.third;
        Object second = this.second;
        Object fourth = this.fourth;
        Object first = this.first;
        switch (index) {
            case 0:
                // The recompose helpers receive the composer and the raw changed Integer
                // themselves and return their own result, so no flag adjustment happens here.
                return TransferHistoryScreenKt.recomposeOverviewInfo((Modifier) first, (PaddingValues) second, (OverviewInfoData) third, (String) fourth, this.intArg, this.changedFlags, (Composer) composer, ((Integer) changed).intValue());
            case 1:
                return BannerKt.recomposeBanner((BannerDao) second, (Modifier) first, (Banner.PositionType) third, (LifecycleOwner) fourth, this.intArg, this.changedFlags, (Composer) composer, ((Integer) changed).intValue());
            case 2:
                ((Integer) changed).intValue();
                // OR with 1 sets the lowest bit of the stored mask before it is handed to
                // updateChangedFlags; for example, 0b0110 becomes 0b0111.
                PredictionsScreenKt.PredictionsScreen((ThemeConfig) first, this.intArg, (MainViewModel) second, (Function1) third, (Function0) fourth, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 3:
                ((Integer) changed).intValue();
                ProfileScreenKt.ProfileCollapsingToolbar((CollapsingToolbarScope) first, (CollapsingToolbarScaffoldState) second, (AppBarConfig) third, (ProfileHeaderUiModel) fourth, this.intArg, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 4:
                ((Integer) changed).intValue();
                // Arguments leave the slots out of name order (intArg, fourth, first, second,
                // third), which is the order the case 4 constructor takes them in.
                DebugSettingsScreenKt.DebugSettingsSection(this.intArg, (String) fourth, (ArrayList) first, (ComposableLambdaImpl) second, (Function0) third, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 5:
                ((Integer) changed).intValue();
                // Here intArg, not changedFlags, receives the OR with 1, and changedFlags follows
                // as a separate trailing int.
                VerticalMediaCardComponentKt.VerticalMediaCardComponent((Modifier) first, (VerticalMediaCardModel) second, (Function1) third, (ContentScale) fourth, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.intArg | 1), this.changedFlags);
                return Unit.INSTANCE;
            case 6:
                ((Integer) changed).intValue();
                PlayerStatsComponentKt.PlayerStatsComponent((PlayerStats) first, (List) second, (Function0) third, (Function2) fourth, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.intArg | 1), this.changedFlags);
                return Unit.INSTANCE;
            case 7:
                ((Integer) changed).intValue();
                FormGuideComponentKt.FormGuideComponent((Modifier) first, (FormGuideComponentData) second, (Function1) third, (Function5) fourth, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.intArg | 1), this.changedFlags);
                return Unit.INSTANCE;
            case 8:
                // The String in fourth is passed before the String in first; the case 8
                // constructor stores its first parameter in fourth to keep this order.
                return ListBlockKt.recomposeListBlock((String) fourth, (String) first, (Function2) second, (Function2) third, this.intArg, this.changedFlags, (Composer) composer, ((Integer) changed).intValue());
            default:
                return LeagueMDStatsPlayerCardKt.recomposeMDPlayersStatCard((Modifier) first, (LeagueMDStatsCardUiModel.MDPlayersStatCardUiModel) second, (Function1) third, (Function1) fourth, this.intArg, this.changedFlags, (Composer) composer, ((Integer) changed).intValue());
        }
    }

    /**
     * Fixes caseIndex to 4, and its parameter order mirrors the argument order of the
     * DebugSettingsSection call.
     */
    public ComposeWrapperLambda(int intArg, String fourth, ArrayList first, ComposableLambdaImpl second, Function0 third, int changedFlags) {
        this.caseIndex = 4;
        this.intArg = intArg;
        this.fourth = fourth;
        this.first = first;
        this.second = second;
        this.third = third;
        this.changedFlags = changedFlags;
    }

    /**
     * Fixes caseIndex to 1, and it takes the BannerDao before the Modifier, as recomposeBanner
     * expects.
     */
    public ComposeWrapperLambda(BannerDao second, Modifier first, Banner.PositionType third, LifecycleOwner fourth, int intArg, int changedFlags) {
        this.caseIndex = 1;
        this.second = second;
        this.first = first;
        this.third = third;
        this.fourth = fourth;
        this.intArg = intArg;
        this.changedFlags = changedFlags;
    }

    /**
     * Fixes caseIndex to 2, and its parameters follow the PredictionsScreen argument order, with
     * intArg second.
     */
    public ComposeWrapperLambda(ThemeConfig first, int intArg, MainViewModel second, Function1 third, Function0 fourth, int changedFlags) {
        this.caseIndex = 2;
        this.first = first;
        this.intArg = intArg;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.changedFlags = changedFlags;
    }

    /**
     * Fixes caseIndex to 8. The first String goes to fourth and the second to first, which
     * recomposeListBlock then receives in constructor order.
     */
    public ComposeWrapperLambda(String fourth, String first, Function2 second, Function2 third, int intArg, int changedFlags) {
        this.caseIndex = 8;
        this.fourth = fourth;
        this.first = first;
        this.second = second;
        this.third = third;
        this.intArg = intArg;
        this.changedFlags = changedFlags;
    }

    /**
     * Fixes caseIndex to 3, and its slots map one to one onto the ProfileCollapsingToolbar
     * arguments.
     */
    public ComposeWrapperLambda(CollapsingToolbarScope first, CollapsingToolbarScaffoldState second, AppBarConfig third, ProfileHeaderUiModel fourth,
            int intArg, int changedFlags) {
        this.caseIndex = 3;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.intArg = intArg;
        this.changedFlags = changedFlags;
    }
}
