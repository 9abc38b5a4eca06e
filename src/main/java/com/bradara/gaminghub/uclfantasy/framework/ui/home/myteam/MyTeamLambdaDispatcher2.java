/*
 * Provides one two-argument callback type for many screens: view-binding updates, inset handlers,
 * composable bodies and a share-result handler. The constructor stores an id and two captured
 * values. invoke switches on the id, casts the captured values and both call arguments to the
 * types that case needs, and forwards to a static helper or composable. In composable cases obj is
 * the Composer and obj2 an Integer of flags. In binding cases both arguments are cast to the same
 * binding type.
 */
package com.bradara.gaminghub.uclfantasy.framework.ui.home.myteam;

import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composer$Companion$Empty$1;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.compose.FlowExtKt;

import com.bradara.android.core.component.ui.compose.updatescreen.UpdateScreenKt;
import com.bradara.android.core.ui.helper.ScreenDataHelper;
import com.bradara.android.core.hilt.CoreUiResources;
import com.bradara.feature.core.quanono.compose.UefaThemeIdentifierProvider;
import com.bradara.feature.match.presentation.matches.FixturesAndResultsScreenComponentKt;
import com.bradara.gaminghub.uclfantasy.business.domain.FantasyInset;
import com.bradara.gaminghub.uclfantasy.business.domain.User;
import com.bradara.gaminghub.uclfantasy.business.domain.overview.Card;
import com.bradara.gaminghub.uclfantasy.business.domain.shareleague.LeagueShareGraphicData;
import com.bradara.gaminghub.uclfantasy.databinding.UclfantasyFragmentCaptainSelectionBinding;
import com.bradara.gaminghub.uclfantasy.databinding.UclfantasyFragmentHomeOverviewBinding;
import com.bradara.gaminghub.uclfantasy.databinding.UclfantasyFragmentLateOnBoardingBinding;
import com.bradara.gaminghub.uclfantasy.databinding.UclfantasyFragmentMyTeamBinding;
import com.bradara.gaminghub.uclfantasy.databinding.UclfantasyFragmentPlaying11Binding;
import com.bradara.gaminghub.uclfantasy.databinding.UclfantasyFragmentSaveTeamBinding;
import com.bradara.gaminghub.uclfantasy.databinding.UclfantasyFragmentSaveTeamNameBinding;
import com.bradara.gaminghub.uclfantasy.databinding.UclfantasyFragmentTransferSummaryBinding;
import com.bradara.gaminghub.uclfantasy.databinding.UclfantasyFragmentTransferTeamBinding;
import com.bradara.gaminghub.uclfantasy.databinding.UclfantasyFragmentWebviewBinding;
import com.bradara.gaminghub.uclfantasy.framework.ui.feature_card.new_.common.ChipData;
import com.bradara.gaminghub.uclfantasy.framework.ui.home.overview.BaseDialogCardKt;
import com.bradara.gaminghub.uclfantasy.framework.ui.home.overview.OverviewFragment;
import com.bradara.gaminghub.uclfantasy.framework.ui.home.overview.viewholders.EditorialCardViewHolder;
import com.bradara.gaminghub.uclfantasy.framework.ui.home.overview.viewholders.MDScoreGraphViewHolder;
import com.bradara.gaminghub.uclfantasy.framework.ui.league.LeagueShareGraphicViewModel;
import com.bradara.gaminghub.uclfantasy.framework.ui.league.invite.InviteYourFriendKt;
import com.bradara.gaminghub.uclfantasy.framework.ui.league.standings.compose.rowitem.BaseHorizontalScrollableRowKt;
import com.bradara.gaminghub.uclfantasy.framework.ui.matches.MatchCard;
import com.bradara.gaminghub.uclfantasy.framework.ui.matches.MatchesFragment;
import com.bradara.gaminghub.uclfantasy.framework.ui.matches.compose.MatchGDCardKt;
import com.bradara.gaminghub.uclfantasy.framework.ui.rules.WebViewFragment;
import com.bradara.gaminghub.uclfantasy.framework.ui.team.captain_selection.CaptainSelectionFragment;
import com.bradara.gaminghub.uclfantasy.framework.ui.team.eleven.Playing11Fragment;
import com.bradara.gaminghub.uclfantasy.framework.ui.team.review.LateOnBoardingFragment;
import com.bradara.gaminghub.uclfantasy.framework.ui.team.review.TransferWarningFragment;
import com.bradara.gaminghub.uclfantasy.framework.ui.team.save_team.SaveTeamFragment;
import com.bradara.gaminghub.uclfantasy.framework.ui.team.save_team_name.SaveTeamNameFragment;
import com.bradara.gaminghub.uclfantasy.framework.ui.transfer.TransferTeamFragment;
import com.bradara.gaminghub.uclfantasy.framework.ui.transfersummary.TransferSummaryFragment;
import com.bradara.gaminghub.ui.rail.GamingRailKt;
import com.bradara.hospitality.predictor.core.ui.ButtonDeleteKt;
import com.bradara.hospitality.predictor.core.viewmodel.MainViewModel;
import com.bradara.ucl.ui.debug.goalcelebration.GoalCelebrationDebugComposeViewModel;
import com.bradara.ucl.ui.debug.goalcelebration.compose.ActionButtonsSectionKt;
import com.bradara.ucl.ui.matches.fixturesAndResults.FixturesAndResultsViewModel;
import com.bradara.ucl.ui.onboarding.dialogs.UpdateDialogAction;
import com.bradara.ucl.ui.onboarding.dialogs.UpdateDialogFragment;
import com.bradara.ucl.ui.onboarding.dialogs.UpdateScreenViewModel;

import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

// Shared two-argument callback; lambdaId selects the target and its captured values.
public final class MyTeamLambdaDispatcher2 implements Function2 {
    /**
     * Chooses the branch in invoke; 0 to 28 each have a case and every other value, negative
     * included, runs the update-dialog default.
     */
    public final int lambdaId;
    /**
     * First captured value, cast per case; most cases put a fragment, view model or view holder
     * here, but cases 2, 5, 7, 8, 10, 22 and 25 put data such as a chip, card, painter, scroll
     * state, String or Collection.
     */
    public final Object first;
    /**
     * Second captured value; in cases 5 and 22 it holds the view holder or fragment, the reverse
     * of the order used by most other cases.
     */
    public final Object second;

    /**
     * Stores the arguments as given, with the id first.
     */
    public MyTeamLambdaDispatcher2(int i, Object obj, Object obj2) {
        this.lambdaId = i;
        this.first = obj;
        this.second = obj2;
    }

    /**
     * Variant that types the first slot as a ViewModel; lambdaId comes from i2, the last argument.
     */
    public MyTeamLambdaDispatcher2(ViewModel viewModel, Object obj, int i, int i2) {
        this.lambdaId = i2;
        this.first = viewModel;
        this.second = obj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.lambdaId) {
            case 0:
                // Cases 0 and 1 serve the my-team screen: both arguments must be
                // UclfantasyFragmentMyTeamBinding, and the second captured value is a List or a
                // Function0.
                return MyTeamFragment.bindMyTeamList((MyTeamFragment) this.first, (List) this.second, (UclfantasyFragmentMyTeamBinding) obj, (UclfantasyFragmentMyTeamBinding) obj2);
            case 1:
                return MyTeamFragment.bindMyTeamAction((MyTeamFragment) this.first, (Function0) this.second, (UclfantasyFragmentMyTeamBinding) obj, (UclfantasyFragmentMyTeamBinding) obj2);
            case 2:
                // Composable cases such as this one pass obj as the Composer and obj2, unboxed to
                // int, straight to the helper, returning whatever it returns.
                return BaseDialogCardKt.chipContent((ChipData) this.first, (Function3) this.second, (Composer) obj, ((Integer) obj2).intValue());
            case 3:
                // Inset cases 3, 11, 15, 17, 18, 21, 23 and 24 pair a fragment with a FantasyInset
                // and need both arguments to be that fragment's binding.
                return OverviewFragment.applyOverviewInsets((OverviewFragment) this.first, (FantasyInset) this.second, (UclfantasyFragmentHomeOverviewBinding) obj, (UclfantasyFragmentHomeOverviewBinding) obj2);
            case 4:
                return EditorialCardViewHolder.editorialCardContent((EditorialCardViewHolder) this.first, (Card.EditorialCard) this.second, (Composer) obj, ((Integer) obj2).intValue());
            case 5:
                return MDScoreGraphViewHolder.scoreGraphContent((Card.MDScoreGraph) this.first, (MDScoreGraphViewHolder) this.second, (Composer) obj, ((Integer) obj2).intValue());
            case 6:
                // Here the arguments are a Boolean and a String instead of a binding or Composer;
                // neither is unboxed, so null values reach the view model as they are.
                return LeagueShareGraphicViewModel.onShareGraphicResult((LeagueShareGraphicViewModel) this.first, (LeagueShareGraphicData) this.second, (Boolean) obj, (String) obj2);
            case 7:
                return InviteYourFriendKt.inviteImageContent((Painter) this.first, (MutableState) this.second, (Composer) obj, ((Integer) obj2).intValue());
            case 8:
                return BaseHorizontalScrollableRowKt.scrollableRowContent((ScrollState) this.first, (Function3) this.second, (Composer) obj, ((Integer) obj2).intValue());
            case 9:
                return MatchesFragment.matchesContent((MatchesFragment) this.first, (MutableState) this.second, (Composer) obj, ((Integer) obj2).intValue());
            case 10:
                return MatchGDCardKt.gdMatchesCardContent((MatchCard.GDMatchesCard) this.first, (Function1) this.second, (Composer) obj, ((Integer) obj2).intValue());
            case 11:
                return WebViewFragment.applyWebViewInsets((WebViewFragment) this.first, (FantasyInset) this.second, (UclfantasyFragmentWebviewBinding) obj, (UclfantasyFragmentWebviewBinding) obj2);
            case 12:
                // User cases 12, 13, 14, 16, 19 and 20 pair a fragment with a User and cast both
                // arguments to that fragment's binding.
                return CaptainSelectionFragment.bindCaptainSelectionUser((CaptainSelectionFragment) this.first, (User) this.second, (UclfantasyFragmentCaptainSelectionBinding) obj, (UclfantasyFragmentCaptainSelectionBinding) obj2);
            case 13:
                return Playing11Fragment.bindPlaying11User((Playing11Fragment) this.first, (User) this.second, (UclfantasyFragmentPlaying11Binding) obj, (UclfantasyFragmentPlaying11Binding) obj2);
            case 14:
                return LateOnBoardingFragment.bindLateOnBoardingUser((LateOnBoardingFragment) this.first, (User) this.second, (UclfantasyFragmentLateOnBoardingBinding) obj, (UclfantasyFragmentLateOnBoardingBinding) obj2);
            case 15:
                return LateOnBoardingFragment.applyLateOnBoardingInsets((LateOnBoardingFragment) this.first, (FantasyInset) this.second, (UclfantasyFragmentLateOnBoardingBinding) obj, (UclfantasyFragmentLateOnBoardingBinding) obj2);
            case 16:
                // TransferWarningFragment uses the late-onboarding binding type, so cases 16 and
                // 17 cast both arguments to UclfantasyFragmentLateOnBoardingBinding.
                return TransferWarningFragment.bindTransferWarningUser((TransferWarningFragment) this.first, (User) this.second, (UclfantasyFragmentLateOnBoardingBinding) obj, (UclfantasyFragmentLateOnBoardingBinding) obj2);
            case 17:
                return TransferWarningFragment.applyTransferWarningInsets((TransferWarningFragment) this.first, (FantasyInset) this.second, (UclfantasyFragmentLateOnBoardingBinding) obj, (UclfantasyFragmentLateOnBoardingBinding) obj2);
            case 18:
                return SaveTeamFragment.applySaveTeamInsets((SaveTeamFragment) this.first, (FantasyInset) this.second, (UclfantasyFragmentSaveTeamBinding) obj, (UclfantasyFragmentSaveTeamBinding) obj2);
            case 19:
                return SaveTeamFragment.bindSaveTeamUser((SaveTeamFragment) this.first, (User) this.second, (UclfantasyFragmentSaveTeamBinding) obj, (UclfantasyFragmentSaveTeamBinding) obj2);
            case 20:
                return SaveTeamNameFragment.bindSaveTeamNameUser((SaveTeamNameFragment) this.first, (User) this.second, (UclfantasyFragmentSaveTeamNameBinding) obj, (UclfantasyFragmentSaveTeamNameBinding) obj2);
            case 21:
                return SaveTeamNameFragment.applySaveTeamNameInsets((SaveTeamNameFragment) this.first, (FantasyInset) this.second, (UclfantasyFragmentSaveTeamNameBinding) obj, (UclfantasyFragmentSaveTeamNameBinding) obj2);
            case 22:
                // Case 22 keeps the String first and the fragment second, so building it with the
                // order of the User cases throws ClassCastException.
                return SaveTeamNameFragment.bindSaveTeamNameText((String) this.first, (SaveTeamNameFragment) this.second, (UclfantasyFragmentSaveTeamNameBinding) obj, (UclfantasyFragmentSaveTeamNameBinding) obj2);
            case 23:
                return TransferTeamFragment.applyTransferTeamInsets((TransferTeamFragment) this.first, (FantasyInset) this.second, (UclfantasyFragmentTransferTeamBinding) obj, (UclfantasyFragmentTransferTeamBinding) obj2);
            case 24:
                return TransferSummaryFragment.applyTransferSummaryInsets((TransferSummaryFragment) this.first, (FantasyInset) this.second, (UclfantasyFragmentTransferSummaryBinding) obj, (UclfantasyFragmentTransferSummaryBinding) obj2);
            case 25:
                // Collection is cast as a raw type, so its element type is not checked here.
                return GamingRailKt.gamingRailContent((Collection) this.first, (ViewModelStoreOwner) this.second, (Composer) obj, ((Integer) obj2).intValue());
            case 26:
                // Cases 26 and 27 unbox obj2, so it must be a non-null Integer, but the flags
                // handed to the composable are computed by updateChangedFlags(1) rather than taken
                // from obj2.
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                ButtonDeleteKt.ButtonDelete((MainViewModel) this.first, (MutableInteractionSource) this.second, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                // Cases 26 onward return Unit.INSTANCE themselves after the composable call, so
                // invoke always has a value to return.
                return Unit.INSTANCE;
            case 27:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                ActionButtonsSectionKt.ActionButtonsSection((GoalCelebrationDebugComposeViewModel) this.first, (MutableState) this.second, composer2, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 28:
                Composer composer3 = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // A receives the low bit of the flags and a second argument that is false only
                // when the two low bits equal 2; for example flags 2 give (0, false), flags 3 give
                // (1, true) and flags 0 give (0, true). The screen component runs only when A
                // returns true; otherwise only l runs.
                if (composer3.A(intValue & 1, (intValue & 3) != 2)) {
                    // This MatchesFragment is the com.bradara.ucl.ui.matchesScreen class, not the
                    // fantasy MatchesFragment used in case 9. Its fixtures view model is read
                    // through the lazy on every pass, and the Boolean is read from
                    // ScreenDataHelper.screenFlagState.
                    FixturesAndResultsScreenComponentKt.FixturesAndResultsScreenComponent(((FixturesAndResultsViewModel) ((com.bradara.ucl.ui.matchesScreen.MatchesFragment) this.first).fixturesViewModelLazy.getValue()), (LazyListState) this.second, (Boolean) FlowExtKt.c(ScreenDataHelper.screenFlagState, null, composer3, 0, 7).getValue(), composer3, 0);
                } else {
                    composer3.l();
                }
                return Unit.INSTANCE;
            default:
                // Default case builds the update screen for the captured UpdateDialogFragment,
                // with the second captured value cast to the String used in the theme identifier.
                Composer composer4 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                // Same flag test as case 28: the update screen is built only when A returns true,
                // and l is called otherwise.
                if (composer4.A(intValue2 & 1, (intValue2 & 3) != 2)) {
                    UpdateDialogFragment updateDialogFragment = (UpdateDialogFragment) this.first;
                    // The layout id comes from resolving an identifier built from the fragment's
                    // base theme and the captured String, then reading updateScreenResId; the cast
                    // throws ClassCastException if the resolver returns anything but
                    // CoreUiResources.
                    int updateScreenResId = ((CoreUiResources) updateDialogFragment.resourcesProvider().resolve(UefaThemeIdentifierProvider.identifierFor(updateDialogFragment.themeConfig().baseTheme(), (String) this.second, null, 6))).updateScreenResId();
                    // The view model is read through the fragment's lazy field on each pass of
                    // this branch.
                    UpdateScreenViewModel updateScreenViewModel = (UpdateScreenViewModel) updateDialogFragment.updateScreenViewModelLazy.getValue();
                    // Remembered actions are recreated only when the fragment instance changes.
                    boolean fragmentChanged = composer4.I(updateDialogFragment);
                    Object primaryAction = composer4.G();
                    Composer$Companion$Empty$1 empty = Composer.Companion.a;
                    if (fragmentChanged || primaryAction == empty) {
                        // Action id 0 becomes the primary action and the block below builds id 1
                        // as the secondary; both hold the same fragment and differ only by that
                        // id.
                        primaryAction = new UpdateDialogAction(updateDialogFragment, 0);
                        composer4.B(primaryAction);
                    }
                    // The check is repeated instead of reusing fragmentChanged, so the secondary
                    // action runs its own I, G and B calls, in the same order as the primary
                    // block.
                    boolean fragmentChanged2 = composer4.I(updateDialogFragment);
                    Object secondaryAction = composer4.G();
                    if (fragmentChanged2 || secondaryAction == empty) {
                        secondaryAction = new UpdateDialogAction(updateDialogFragment, 1);
                        composer4.B(secondaryAction);
                    }
                    // UpdateScreen receives the resolved layout id, the view model and the two
                    // remembered actions in primary then secondary order, both cast to Function0.
                    UpdateScreenKt.UpdateScreen(updateScreenResId, updateScreenViewModel, (Function0) primaryAction, (Function0) secondaryAction, composer4, 0);
                } else {
                    composer4.l();
                }
                return Unit.INSTANCE;
        }
    }
}
