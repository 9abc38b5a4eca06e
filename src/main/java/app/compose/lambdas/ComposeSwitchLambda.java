/*
 * Packs one of twenty-six composable calls into a single Function2 object. A constructor records
 * six captured values, a changed-flags int and a case number. invoke(composer, flags) later reads
 * the captured values back by slot, casts them to the types its case expects and calls that
 * composable with the given Composer. The slots are untyped, so what a constructor stores matches
 * what a case reads only by slot position, and a mismatch surfaces as a ClassCastException inside
 * invoke, not at construction. Cases 0 to 13 and the default return Unit and ignore the second
 * invoke argument; cases 14 to 24 unbox it as an Integer and return whatever the called function
 * returns.
 */
package app.compose.lambdas;

import androidx.activity.result.ActivityResultLauncher;
import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.material.ScaffoldKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.platform.ClipboardManager;
import androidx.lifecycle.ViewModelStoreOwner;

import coil.compose.AsyncImageKt;
import coil.compose.AsyncImagePainter;

import com.torsano.ui.compose.components.lists.grid.StorytellerGridState;
import com.bradara.android.videoplayer.ui.compose.VideoHeaderComponentKt;
import com.bradara.android.videoplayer.ui.compose.data.VideoHeaderModel;
import com.bradara.feature.common.datamodels.competition.CompetitionLabelUiModel;
import com.bradara.feature.common.datamodels.standings.FootnoteTextWithLink;
import com.bradara.feature.core.quanono.compose.Theme;
import com.bradara.feature.draw.DrawDetailScreenKt;
import com.bradara.feature.draw.IDrawDetailViewModel;
import com.bradara.feature.draw.ui.groups.DrawGroupsComponentsKt;
import com.bradara.feature.draw.ui.models.DrawBaseTeam;
import com.bradara.feature.eidos.ui.components.liveblog.matchatglance.MatchAtGlanceComponentData;
import com.bradara.feature.eidos.ui.components.liveblog.matchatglance.MatchAtGlanceComponentKt;
import com.bradara.feature.inthezone.presentation.InTheZoneHeaderComponentKt;
import com.bradara.feature.match.presentation.center.MatchCenterHeaderActions;
import com.bradara.feature.match.ui.match.center.MatchHeaderFullScreenKt;
import com.bradara.feature.match.ui.match.center.models.MatchHeaderVideoUiModel;
import com.bradara.feature.pollgames.screens.PrizePanelKt;
import com.bradara.feature.pollgames.states.PrizeScreenState;
import com.bradara.feature.pollgames.ui.models.PollInfo;
import com.bradara.feature.standings.compose.all.model.GroupStandingUIModel;
import com.bradara.feature.standings.compose.all.model.StandingsTeamRowDataModel;
import com.bradara.feature.standings.compose.league.LeagueStandingsLegendComponentKt;
import com.bradara.feature.standings.compose.league.LeagueStandingsMeasurementsData;
import com.bradara.feature.standings.compose.league.page.LeagueStandingsFullComponentKt;
import com.bradara.feature.stats.common.models.TopPerformersCardModel;
import com.bradara.feature.stats.common.ui.TopPerformersCardComponentKt;
import com.bradara.feature.storyteller.StoryTellerCardComponentKt;
import com.bradara.feature.storyteller.StorytellerThemeType;
import com.bradara.gaminghub.bracket.core.LocalProvidersKt;
import com.bradara.gaminghub.bracket.core.screens.HomeKt;
import com.bradara.gaminghub.bracket.core.theme.Params;
import com.bradara.gaminghub.bracket.core.viewmodel.MainViewModel;
import com.bradara.gaminghub.molcore.core.ui.gaminghub.DefaultCardKt;
import com.bradara.gaminghub.molcore.core.ui.viewmodel.GHCardContractor;
import com.bradara.gaminghub.predictor.core.NavigationKt;
import com.bradara.gaminghub.predictor.core.screens.LeaguesKt;
import com.bradara.gaminghub.uclfantasy.business.domain.FantasyInset;
import com.bradara.gaminghub.uclfantasy.business.domain.config.Config;
import com.bradara.gaminghub.uclfantasy.business.domain.fixture.Match;
import com.bradara.gaminghub.uclfantasy.business.domain.sponsors.Sponsor;
import com.bradara.gaminghub.uclfantasy.framework.ui.common.ComposableFragmentKt;
import com.bradara.gaminghub.uclfantasy.framework.ui.league.invite.InviteYourFriendKt;
import com.bradara.gaminghub.uclfantasy.framework.ui.matches.detail.LivePenalties;
import com.bradara.gaminghub.uclfantasy.framework.ui.matches.detail.ScoreStrip;
import com.bradara.gaminghub.uclfantasy.framework.ui.matches.detail.compose.MatchDetailScreenKt;
import com.bradara.gaminghub.ui.shared.editorial.EditorialCarouselKt;
import com.bradara.gaminghub.ui.shared.theme.core.ThemeConfig;

import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function6;

import kotlinx.coroutines.flow.StateFlow;

import me.onebone.toolbar.CollapsingToolbarState;

// Shared recomposition lambda: caseId selects which composable is re-invoked with the captured arguments.
public final class ComposeSwitchLambda implements Function2 {
   /**
    * Changed-flags bits recorded at construction. Cases 0, 4, 5, 7 to 13 and the default pass them
    * on as this.changed | 1 through updateChangedFlags. Case 3 applies updateChangedFlags before
    * setting bit 0. Cases 1, 2, 6 and 14 to 24 pass the raw value as an ordinary argument.
    */
   public final int changed;
   /**
    * Selects the branch in invoke. Values 0 to 24 have their own case, and every other value,
    * negative ones included, falls to the default DrawGroupComponent branch. Two constructors fix
    * it, to 6 and to 24; the rest take it from the caller unchecked.
    */
   public final int caseId;
   /**
    * One of six positional slots typed as Object, all public and final, so they are set once and
    * the object keeps no other state between invoke calls. Each case casts the slots to its own
    * parameter types, so captured1 holds a RowScope in case 0 and a MainViewModel in case 15.
    */
   public final Object captured1;
   public final Object captured2;
   public final Object captured3;
   public final Object captured4;
   public final Object captured5;
   /**
    * In every case this slot is forwarded as the last of the captured values in the call, whatever
    * position changed takes.
    */
   public final Object captured6;

   // The second-to-last int is accepted but not stored.
   public ComposeSwitchLambda(
      int changed,
      Function2 captured1,
      Function3 captured2,
      Function2 captured3,
      Function2 captured4,
      WindowInsets captured5,
      Function2 captured6,
      int ignored,
      int caseId
   ) {
      // The parameter types here line up with what case 2 reads: Function2, Function3, Function2,
      // Function2, WindowInsets, Function2. caseId is still whatever the caller passes, so nothing
      // here enforces that pairing.
      this.caseId = caseId;
      this.changed = changed;
      this.captured1 = captured1;
      this.captured2 = captured2;
      this.captured3 = captured3;
      this.captured4 = captured4;
      this.captured5 = captured5;
      this.captured6 = captured6;
   }

   // The last int is accepted but not stored.
   public ComposeSwitchLambda(
      ComposableLambdaImpl captured1,
      IDrawDetailViewModel drawDetailViewModel,
      ActivityResultLauncher launcher,
      StateFlow stateFlow,
      ComposableLambdaImpl captured5,
      ComposableLambdaImpl captured6,
      int changed,
      int ignored
   ) {
      // Fixes the branch to case 6, which hands these six values to DrawDetailScreen in this same
      // slot order. The view model, launcher and state flow go into captured2 to captured4.
      this.caseId = 6;
      this.captured1 = captured1;
      this.captured2 = drawDetailViewModel;
      this.captured3 = launcher;
      this.captured4 = stateFlow;
      this.captured5 = captured5;
      this.captured6 = captured6;
      this.changed = changed;
   }

   /**
    * Takes the Modifier first but stores it in captured2, the slot that cases 4, 5, 8, 11, 12 and
    * the default read it from. The remaining Object parameters go into captured1 and captured3 to
    * captured6 in parameter order.
    */
   public ComposeSwitchLambda(
      Modifier modifier,
      Object captured1,
      Object captured3,
      Object captured4,
      Object captured5,
      Object captured6,
      int changed,
      int caseId
   ) {
      // caseId is not checked. A value with no case of its own lands in the default branch, which
      // then needs DrawBaseTeam values, or null, in captured1 and captured3 to captured5.
      this.caseId = caseId;
      this.captured2 = modifier;
      this.captured1 = captured1;
      this.captured3 = captured3;
      this.captured4 = captured4;
      this.captured5 = captured5;
      this.captured6 = captured6;
      this.changed = changed;
   }

   /**
    * Fixes caseId to 24 and lays the slots out the way editorialCarousel reads them. captured3
    * holds the first String and captured2 the Modifier. changed arrives sixth, between the second
    * String and the Function1 kept in captured6, which is the same position editorialCarousel
    * takes it in.
    */
   public ComposeSwitchLambda(
      ViewModelStoreOwner captured1,
      String captured3,
      Modifier captured2,
      Function0 captured4,
      String captured5,
      int changed,
      Function1 captured6
   ) {
      this.caseId = 24;
      this.captured1 = captured1;
      this.captured3 = captured3;
      this.captured2 = captured2;
      this.captured4 = captured4;
      this.captured5 = captured5;
      this.changed = changed;
      this.captured6 = captured6;
   }

   /**
    * Stores the ThemeConfig, Params, first String, second String, Function3 and MutableState in
    * captured1 to captured6, the layout cases 14 and 17 read. changed sits fourth in the parameter
    * list, the same place provideTheme takes it.
    */
   public ComposeSwitchLambda(
      ThemeConfig themeConfig,
      com.bradara.gaminghub.ui.shared.theme.core.Params params,
      String captured3,
      int changed,
      String captured4,
      Function3 captured5,
      MutableState state,
      int caseId
   ) {
      this.caseId = caseId;
      this.captured1 = themeConfig;
      this.captured2 = params;
      this.captured3 = captured3;
      this.changed = changed;
      this.captured4 = captured4;
      this.captured5 = captured5;
      this.captured6 = state;
   }

   /**
    * General form for every other layout: values go into the slots in argument order with no type
    * checks. The caller must place each value where the chosen case will cast it; for case 1, for
    * instance, captured2 and captured3 must hold ComposableLambdaImpl instances.
    */
   public ComposeSwitchLambda(
      Object captured1, Object captured2, Object captured3, Object captured4, Object captured5, Object captured6, int changed, int caseId
   ) {
      this.caseId = caseId;
      this.captured1 = captured1;
      this.captured2 = captured2;
      this.captured3 = captured3;
      this.captured4 = captured4;
      this.captured5 = captured5;
      this.captured6 = captured6;
      this.changed = changed;
   }

   /**
    * The first argument is the Composer. The second is read only by cases 14 to 24, which unbox it
    * as an Integer and forward it as the last argument of their call.
    */
   @Override
   public final Object invoke(Object composerArg, Object flagsArg) {
      // Example: for an instance built by the case-6 constructor, caseId is 6. The switch casts
      // the slots to ComposableLambdaImpl, IDrawDetailViewModel, ActivityResultLauncher,
      // StateFlow, ComposableLambdaImpl and ComposableLambdaImpl, then calls DrawDetailScreen. A
      // caseId of 25 skips every numbered case and runs the default DrawGroupComponent call.
      switch (this.caseId) {
         case 0: {
            RowScope $this$LeagueStandingsFullComponent = (RowScope)this.captured1;
            Modifier modifier = (Modifier)this.captured2;
            GroupStandingUIModel item = (GroupStandingUIModel)this.captured3;
            StandingsTeamRowDataModel clubData = (StandingsTeamRowDataModel)this.captured4;
            ScrollState horizontalScrollState = (ScrollState)this.captured5;
            LeagueStandingsMeasurementsData measurementsData = (LeagueStandingsMeasurementsData)this.captured6;
            Composer composer = (Composer)composerArg;
            // The last argument is changed with its lowest bit forced on, passed through
            // updateChangedFlags. With changed = 6 (binary 110), updateChangedFlags receives 7
            // (binary 111); with changed = 7 it receives 7 as well.
            LeagueStandingsFullComponentKt.LeagueStandingsTeamRow(
               $this$LeagueStandingsFullComponent,
               modifier,
               item,
               clubData,
               horizontalScrollState,
               measurementsData,
               composer,
               RecomposeScopeImplKt.updateChangedFlags(this.changed | 1)
            );
            // A Kotlin Function2 must return an object, so this branch and the other
            // Unit-returning ones hand back Unit.INSTANCE after the call.
            return Unit.INSTANCE;
         }
         case 1: {
            Function2 container = (Function2)this.captured1;
            ComposableLambdaImpl composeLambda = (ComposableLambdaImpl)this.captured2;
            ComposableLambdaImpl especial = (ComposableLambdaImpl)this.captured3;
            Function2 slotContent = (Function2)this.captured4;
            WindowInsets windowInsets = (WindowInsets)this.captured5;
            Function2 content = (Function2)this.captured6;
            Composer composer = (Composer)composerArg;
            // Unlike case 0, updateChangedFlags gets the fixed constant 24577 here, independent of
            // the captured bits. this.changed instead travels as the first argument of
            // ScaffoldKt.c, ahead of the six slots in slot order.
            int $dirty = RecomposeScopeImplKt.updateChangedFlags(24577);
            ScaffoldKt.c(this.changed, container, composeLambda, especial, slotContent, windowInsets, content, composer, $dirty);
            return Unit.INSTANCE;
         }
         case 2: {
            Function2 container = (Function2)this.captured1;
            Function3 scaffoldData = (Function3)this.captured2;
            Function2 slotContent = (Function2)this.captured3;
            Function2 containerContent = (Function2)this.captured4;
            WindowInsets windowInsets = (WindowInsets)this.captured5;
            Function2 content = (Function2)this.captured6;
            Composer composer = (Composer)composerArg;
            // The androidx.compose.material3 branch uses the constant 1 where case 1 uses 24577.
            // It keeps the same argument shape: changed first, then captured1 to captured6 in slot
            // order, the Composer and the flags.
            int $dirty = RecomposeScopeImplKt.updateChangedFlags(1);
            androidx.compose.material3.ScaffoldKt.b(this.changed, container, scaffoldData, slotContent, containerContent, windowInsets, content, composer, $dirty);
            return Unit.INSTANCE;
         }
         case 3: {
            ComposableLambdaImpl composableLambda = (ComposableLambdaImpl)this.captured1;
            Composer composer = (Composer)composerArg;
            // Bit 0 is ORed in after updateChangedFlags rather than before it, so the value passed
            // on always has bit 0 set whatever updateChangedFlags returns. For changed = 6 the
            // call is updateChangedFlags(6) | 1.
            int $dirty = RecomposeScopeImplKt.updateChangedFlags(this.changed) | 1;
            // captured1 is the receiver, not an argument. captured2 to captured6 are forwarded
            // uncast as its five leading arguments, so their types are checked only inside that
            // call.
            composableLambda.f(
               this.captured2,
               this.captured3,
               this.captured4,
               this.captured5,
               this.captured6,
               composer,
               $dirty
            );
            return Unit.INSTANCE;
         }
         case 4: {
            Modifier modifier = (Modifier)this.captured2;
            AsyncImagePainter painter = (AsyncImagePainter)this.captured1;
            String contentDescription = (String)this.captured3;
            Alignment alignment = (Alignment)this.captured4;
            ContentScale contentScale = (ContentScale)this.captured5;
            ColorFilter colorFilter = (ColorFilter)this.captured6;
            Composer composer = (Composer)composerArg;
            // The Modifier read from captured2 goes first and the painter from captured1 second.
            // This matches the layout the Modifier-first constructor writes.
            AsyncImageKt.b(modifier, painter, contentDescription, alignment, contentScale, colorFilter, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
            return Unit.INSTANCE;
         }
         case 5: {
            Modifier modifier = (Modifier)this.captured2;
            // The cast is to the boxed Float, so a null in captured1 reaches VideoHeaderComponent
            // as null instead of failing on unboxing here.
            Float ratio = (Float)this.captured1;
            ContentScale contentScale = (ContentScale)this.captured3;
            VideoHeaderModel model = (VideoHeaderModel)this.captured4;
            Function1 onFittedContentClicked = (Function1)this.captured5;
            Function0 onErrorDialogConfirmed = (Function0)this.captured6;
            Composer composer = (Composer)composerArg;
            VideoHeaderComponentKt.VideoHeaderComponent(
               modifier,
               ratio,
               contentScale,
               model,
               onFittedContentClicked,
               onErrorDialogConfirmed,
               composer,
               RecomposeScopeImplKt.updateChangedFlags(this.changed | 1)
            );
            return Unit.INSTANCE;
         }
         case 6: {
            ComposableLambdaImpl innerPadding = (ComposableLambdaImpl)this.captured1;
            IDrawDetailViewModel viewModel = (IDrawDetailViewModel)this.captured2;
            ActivityResultLauncher launcher = (ActivityResultLauncher)this.captured3;
            StateFlow deadlineDateSpec = (StateFlow)this.captured4;
            ComposableLambdaImpl header = (ComposableLambdaImpl)this.captured5;
            ComposableLambdaImpl topBar = (ComposableLambdaImpl)this.captured6;
            Composer composer = (Composer)composerArg;
            // DrawDetailScreen gets the fixed constant 221255 through updateChangedFlags as its
            // flags. The captured changed bits go as the seventh, ordinary argument just before
            // the Composer.
            int flags = RecomposeScopeImplKt.updateChangedFlags(221255);
            DrawDetailScreenKt.DrawDetailScreen(innerPadding, viewModel, launcher, deadlineDateSpec, header, topBar, this.changed, composer, flags);
            return Unit.INSTANCE;
         }
         case 7: {
            Theme theme = (Theme)this.captured1;
            MatchAtGlanceComponentData uiState = (MatchAtGlanceComponentData)this.captured2;
            // The MutableState holder itself is forwarded, not its current value, so the component
            // gets the same holder the caller built.
            MutableState emoteInfoToShow = (MutableState)this.captured3;
            Function2 muteVideo = (Function2)this.captured4;
            Function2 updateEmoteInfoDisplay = (Function2)this.captured5;
            Function1 onDismissEmoteMinimalInfo = (Function1)this.captured6;
            Composer composer = (Composer)composerArg;
            MatchAtGlanceComponentKt.MatchAtGlanceComponent(
               theme,
               uiState,
               emoteInfoToShow,
               muteVideo,
               updateEmoteInfoDisplay,
               onDismissEmoteMinimalInfo,
               composer,
               RecomposeScopeImplKt.updateChangedFlags(this.changed | 1)
            );
            return Unit.INSTANCE;
         }
         case 8: {
            Modifier modifier = (Modifier)this.captured2;
            CollapsingToolbarState headerState = (CollapsingToolbarState)this.captured1;
            String title = (String)this.captured3;
            String overview = (String)this.captured4;
            Function1 onShareButtonClick = (Function1)this.captured5;
            Function0 onBackClick = (Function0)this.captured6;
            Composer composer = (Composer)composerArg;
            InTheZoneHeaderComponentKt.InTheZoneHeaderComponent(modifier, headerState, title, overview, onShareButtonClick, onBackClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
            return Unit.INSTANCE;
         }
         case 9: {
            MatchHeaderVideoUiModel data = (MatchHeaderVideoUiModel)this.captured1;
            Function0 onAspectRatioClicked = (Function0)this.captured2;
            Function1 onTimelineSpanChanged = (Function1)this.captured3;
            Function1 onTimelineInteractionChanged = (Function1)this.captured4;
            MatchCenterHeaderActions headerActions = (MatchCenterHeaderActions)this.captured5;
            Function1 onFullscreenOverlayUpdated = (Function1)this.captured6;
            Composer composer = (Composer)composerArg;
            MatchHeaderFullScreenKt.MatchHeaderFullScreen(
               data,
               onAspectRatioClicked,
               onTimelineSpanChanged,
               onTimelineInteractionChanged,
               headerActions,
               onFullscreenOverlayUpdated,
               composer,
               RecomposeScopeImplKt.updateChangedFlags(this.changed | 1)
            );
            return Unit.INSTANCE;
         }
         case 10: {
            PrizeScreenState screenState = (PrizeScreenState)this.captured1;
            PollInfo info = (PollInfo)this.captured2;
            MutableState showInformation = (MutableState)this.captured3;
            Function0 goBack = (Function0)this.captured4;
            Function0 showInformationDialog = (Function0)this.captured5;
            Function1 goToLink = (Function1)this.captured6;
            Composer composer = (Composer)composerArg;
            PrizePanelKt.PrizePanel(screenState, info, showInformation, goBack, showInformationDialog, goToLink, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
            return Unit.INSTANCE;
         }
         case 11: {
            Modifier modifier = (Modifier)this.captured2;
            // Raw List: element types are not checked by this cast; a mismatch shows up only where
            // the component reads the elements.
            List legendItems = (List)this.captured1;
            String title = (String)this.captured3;
            FootnoteTextWithLink footnote = (FootnoteTextWithLink)this.captured4;
            List footnoteItems = (List)this.captured5;
            Function1 onLinkClick = (Function1)this.captured6;
            Composer composer = (Composer)composerArg;
            LeagueStandingsLegendComponentKt.LeagueStandingsLegendComponent(modifier, legendItems, title, footnote, footnoteItems, onLinkClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
            return Unit.INSTANCE;
         }
         case 12: {
            Modifier modifier = (Modifier)this.captured2;
            TopPerformersCardModel cardModel = (TopPerformersCardModel)this.captured1;
            CompetitionLabelUiModel competitionLabelUiModel = (CompetitionLabelUiModel)this.captured3;
            Function1 card = (Function1)this.captured4;
            // The only Function6 read anywhere in this switch. Its arity is checked only by this
            // cast, when case 12 runs.
            Function6 header = (Function6)this.captured5;
            Function2 footer = (Function2)this.captured6;
            Composer composer = (Composer)composerArg;
            TopPerformersCardComponentKt.TopPerformersCardComponent(
               modifier, cardModel, competitionLabelUiModel, card, header, footer, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1)
            );
            return Unit.INSTANCE;
         }
         case 13: {
            StorytellerThemeType themeType = (StorytellerThemeType)this.captured1;
            Theme theme = (Theme)this.captured2;
            List stories = (List)this.captured3;
            StorytellerGridState gridState = (StorytellerGridState)this.captured4;
            CompetitionLabelUiModel competitionLabelUiModel = (CompetitionLabelUiModel)this.captured5;
            Function0 onClick = (Function0)this.captured6;
            Composer composer = (Composer)composerArg;
            StoryTellerCardComponentKt.StoryTellerCardComponent(themeType, theme, stories, gridState, competitionLabelUiModel, onClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
            return Unit.INSTANCE;
         }
         case 14: {
            ThemeConfig themeConfig = (ThemeConfig)this.captured1;
            // Casts captured2 to the Params type from the bracket theme package. Case 17 casts the
            // same slot to the predictor Params type, so a set of values built for one of these
            // cases fails the cast in the other.
            Params themeParams = (Params)this.captured2;
            String firstText = (String)this.captured3;
            String secondText = (String)this.captured4;
            Function3 content = (Function3)this.captured5;
            MutableState state = (MutableState)this.captured6;
            Composer composer = (Composer)composerArg;
            // First branch to read flagsArg. The cast and unboxing throw ClassCastException if it
            // is not an Integer and NullPointerException if it is null. From here to case 24, the
            // callee's result is returned as is instead of Unit.
            int flags = (Integer)flagsArg;
            return LocalProvidersKt.provideTheme(themeConfig, themeParams, firstText, this.changed, secondText, content, state, composer, flags);
         }
         case 15: {
            MainViewModel root = (MainViewModel)this.captured1;
            Function0 onStartRouteReached = (Function0)this.captured2;
            Function0 onStartWebLinkNavigation = (Function0)this.captured3;
            Function0 onStartCustomTabsNavigation = (Function0)this.captured4;
            Function0 onStartGameNavigation = (Function0)this.captured5;
            Function1 onStartDeepLinkNavigation = (Function1)this.captured6;
            Composer composer = (Composer)composerArg;
            int flags = (Integer)flagsArg;
            // The six captured values come first, then changed, the Composer and the flags. Cases
            // 15, 16 and 18 to 23 share that tail; cases 14, 17 and 24 place changed among the
            // captured values instead.
            return HomeKt.home(
               root,
               onStartRouteReached,
               onStartWebLinkNavigation,
               onStartCustomTabsNavigation,
               onStartGameNavigation,
               onStartDeepLinkNavigation,
               this.changed,
               composer,
               flags
            );
         }
         case 16: {
            // Uses the State type from the molcore package. Case 20 has the same shape but casts
            // to the quizcore State and calls that package's defaultCard, so an instance must
            // carry the caseId for its package.
            GHCardContractor.State state = (GHCardContractor.State)this.captured1;
            Function0 onClick = (Function0)this.captured2;
            String cardBackground = (String)this.captured3;
            String firstText = (String)this.captured4;
            String secondText = (String)this.captured5;
            String thirdText = (String)this.captured6;
            Composer composer = (Composer)composerArg;
            int flags = (Integer)flagsArg;
            return DefaultCardKt.defaultCard(
               state,
               onClick,
               cardBackground,
               firstText,
               secondText,
               thirdText,
               this.changed,
               composer,
               flags
            );
         }
         case 17: {
            ThemeConfig themeConfig = (ThemeConfig)this.captured1;
            com.bradara.gaminghub.predictor.core.theme.Params themeParams = (com.bradara.gaminghub.predictor.core.theme.Params)this.captured2;
            String firstText = (String)this.captured3;
            String secondText = (String)this.captured4;
            Function3 content = (Function3)this.captured5;
            MutableState state = (MutableState)this.captured6;
            Composer composer = (Composer)composerArg;
            int flags = (Integer)flagsArg;
            return com.bradara.gaminghub.predictor.core.LocalProvidersKt.provideTheme(themeConfig, themeParams, firstText, this.changed, secondText, content, state, composer, flags);
         }
         case 18: {
            com.bradara.gaminghub.predictor.core.viewmodel.MainViewModel root = (com.bradara.gaminghub.predictor.core.viewmodel.MainViewModel)this.captured1;
            // Cases 18 and 19 both expect the predictor MainViewModel in captured1 but differ in
            // callback arity. Here captured2 and captured3 must be Function2 and captured4 to
            // captured6 Function1. Case 19 expects Function1 in captured2 to captured4 and
            // captured6, and Function2 in captured5.
            Function2 onBackPress = (Function2)this.captured2;
            Function2 onBackAction = (Function2)this.captured3;
            Function1 onShowActions = (Function1)this.captured4;
            Function1 onWebLinkClicked = (Function1)this.captured5;
            Function1 onCustomTabsClicked = (Function1)this.captured6;
            Composer composer = (Composer)composerArg;
            int flags = (Integer)flagsArg;
            return NavigationKt.navigation(root, onBackPress, onBackAction, onShowActions, onWebLinkClicked, onCustomTabsClicked, this.changed, composer, flags);
         }
         case 19: {
            com.bradara.gaminghub.predictor.core.viewmodel.MainViewModel root = (com.bradara.gaminghub.predictor.core.viewmodel.MainViewModel)this.captured1;
            Function1 onShowActions = (Function1)this.captured2;
            Function1 onBackAction = (Function1)this.captured3;
            Function1 onUpPressed = (Function1)this.captured4;
            Function2 onCustomTabsClicked = (Function2)this.captured5;
            Function1 onGameClicked = (Function1)this.captured6;
            Composer composer = (Composer)composerArg;
            int flags = (Integer)flagsArg;
            return LeaguesKt.leagues(root, onShowActions, onBackAction, onUpPressed, onCustomTabsClicked, onGameClicked, this.changed, composer, flags);
         }
         case 20: {
            com.bradara.gaminghub.quizcore.core.ui.viewmodel.GHCardContractor.State state = (com.bradara.gaminghub.quizcore.core.ui.viewmodel.GHCardContractor.State)this.captured1;
            Function0 onClick = (Function0)this.captured2;
            String imageResource = (String)this.captured3;
            String firstText = (String)this.captured4;
            String secondText = (String)this.captured5;
            String thirdText = (String)this.captured6;
            Composer composer = (Composer)composerArg;
            int flags = (Integer)flagsArg;
            return com.bradara.gaminghub.quizcore.core.ui.gaminghub.DefaultCardKt.defaultCard(
               state,
               onClick,
               imageResource,
               firstText,
               secondText,
               thirdText,
               this.changed,
               composer,
               flags
            );
         }
         case 21: {
            Config config = (Config)this.captured1;
            FantasyInset fantasyInset = (FantasyInset)this.captured2;
            // Raw Map, forwarded unchanged. The reference casts on captured3 to captured5 let null
            // through to invokeLocalProviders rather than failing here.
            Map fantasyRoomMap = (Map)this.captured3;
            String preloadedScore = (String)this.captured4;
            Sponsor sponsor = (Sponsor)this.captured5;
            Function2 content = (Function2)this.captured6;
            Composer composer = (Composer)composerArg;
            int flags = (Integer)flagsArg;
            return ComposableFragmentKt.invokeLocalProviders(config, fantasyInset, fantasyRoomMap, preloadedScore, sponsor, content, this.changed, composer, flags);
         }
         case 22: {
            String shareUrl = (String)this.captured1;
            Painter logo = (Painter)this.captured2;
            String firstText = (String)this.captured3;
            ClipboardManager clipboardManager = (ClipboardManager)this.captured4;
            String secondText = (String)this.captured5;
            Function0 onDismiss = (Function0)this.captured6;
            Composer composer = (Composer)composerArg;
            int flags = (Integer)flagsArg;
            return InviteYourFriendKt.inviteYourFriend(shareUrl, logo, firstText, clipboardManager, secondText, onDismiss, this.changed, composer, flags);
         }
         case 23: {
            // captured1 must hold a String or null here, whatever the local name suggests.
            String matchDetailState = (String)this.captured1;
            Match match = (Match)this.captured2;
            ScoreStrip matchScore = (ScoreStrip)this.captured3;
            LivePenalties livePenalties = (LivePenalties)this.captured4;
            String firstText = (String)this.captured5;
            String secondText = (String)this.captured6;
            Composer composer = (Composer)composerArg;
            int flags = (Integer)flagsArg;
            return MatchDetailScreenKt.matchDetailScreen(
               matchDetailState, match, matchScore, livePenalties, firstText, secondText, this.changed, composer, flags
            );
         }
         case 24: {
            ViewModelStoreOwner viewModelStoreOwner = (ViewModelStoreOwner)this.captured1;
            // captured3 is read before captured2 because editorialCarousel takes the first String
            // ahead of the Modifier.
            String firstText = (String)this.captured3;
            Modifier modifier = (Modifier)this.captured2;
            Function0 logCards = (Function0)this.captured4;
            String secondText = (String)this.captured5;
            Function1 itemClick = (Function1)this.captured6;
            Composer composer = (Composer)composerArg;
            int flags = (Integer)flagsArg;
            return EditorialCarouselKt.editorialCarousel(
               viewModelStoreOwner, firstText, modifier, logCards, secondText, this.changed, itemClick, composer, flags
            );
         }
         // Handles every caseId outside 0 to 24. captured1 and captured3 to captured5 must each
         // hold a DrawBaseTeam or null, and captured2 the Modifier, as the Modifier-first
         // constructor stores it.
         default: {
            Modifier modifier = (Modifier)this.captured2;
            DrawBaseTeam teamData1 = (DrawBaseTeam)this.captured1;
            DrawBaseTeam teamData2 = (DrawBaseTeam)this.captured3;
            DrawBaseTeam teamData3 = (DrawBaseTeam)this.captured4;
            DrawBaseTeam teamData4 = (DrawBaseTeam)this.captured5;
            Function1 isLanding = (Function1)this.captured6;
            Composer composer = (Composer)composerArg;
            // The teams go in slot order 1, 3, 4, 5 after the Modifier. As in case 0, the flags
            // are changed | 1 through updateChangedFlags.
            DrawGroupsComponentsKt.DrawGroupComponent(modifier, teamData1, teamData2, teamData3, teamData4, isLanding, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
            return Unit.INSTANCE;
         }
      }
   }
}
