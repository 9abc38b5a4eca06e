/*
 * Packs up to three captured arguments, an integer of change flags and a tag into one Function2,
 * so that many different composable functions can share a single restart lambda class. A
 * constructor fills the final fields once. Later, invoke receives a Composer and an integer, picks
 * a branch by tag, casts the three slots to the types that branch expects and calls one composable
 * with them. Which slot holds which argument differs per constructor and per branch, so a caller
 * must pair each constructor with a tag whose branch reads the slots in the same order.
 */
package com.bradara.gaminghub.bracket.core.screens.home;

import android.os.Bundle;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.text.TextStyle;
import androidx.lifecycle.ViewModelStoreOwner;

import com.bradara.android.core.component.ui.compose.keyvalue.KeyValueKt;
import com.bradara.android.core.component.ui.compose.updatescreen.IUpdateScreenViewModel;
import com.bradara.android.core.component.ui.compose.updatescreen.UpdateScreenKt;
import com.bradara.feature.common.datamodels.MatchOutcome;
import com.bradara.feature.core.quanono.compose.Theme;
import com.bradara.feature.core.remotesettings.data.CalendarPlaceholderCaveat;
import com.bradara.feature.draw.ui.button.DrawFollowTeamButtonKt;
import com.bradara.feature.draw.ui.groups.DrawGroupsComponentsKt;
import com.bradara.feature.draw.ui.models.DrawTeamFollowingStatus;
import com.bradara.feature.eidos.ui.components.liveblog.AspectRatioComposeData;
import com.bradara.feature.eidos.ui.components.liveblog.AspectRatioImageComponentKt;
import com.bradara.feature.match.ui.bracket.PopupState;
import com.bradara.feature.match.ui.match.matchunit.vertical.MatchUnitSizeMVerticalComponentKt;
import com.bradara.feature.match.ui.match.placeholders.PlaceholderCaveatCalendarComponentKt;
import com.bradara.feature.topscorer.TopScorerCardFooterKt;
import com.bradara.feature.topscorer.TopScorerUiModel;
import com.bradara.features.datacard.components.formguide.FormGuideComponentKt;
import com.bradara.features.datacard.components.formguide.FormGuideIconComponentKt;
import com.bradara.features.datacard.components.formguide.FormGuideIconComponentSize;
import com.bradara.features.datacard.components.formguide.data.FormGuideComponentTeamData;
import com.bradara.gaminghub.bracket.core.model.Question;
import com.bradara.gaminghub.bracket.core.viewmodel.MainViewModel;
import com.bradara.gaminghub.molcore.leaderboard.presentation.LeaderBoardRankingScreenKt;
import com.bradara.gaminghub.molcore.leaderboard.presentation.LeaderBoardViewModel;
import com.bradara.gaminghub.predictor.core.model.LeagueWithLeaderboard;
import com.bradara.gaminghub.predictor.core.model.MatchWithData;
import com.bradara.gaminghub.predictor.core.model.PredictionStruct;
import com.bradara.gaminghub.predictor.core.model.ScoresItem;
import com.bradara.gaminghub.predictor.core.screens.dialogs.SecondaryPredictionKt;
import com.bradara.gaminghub.predictor.core.screens.dialogs.match_scores.FixtureKt;
import com.bradara.gaminghub.predictor.core.screens.leagues.PrivateShareKt;
import com.bradara.gaminghub.predictor.core.ui.DialogKt;
import com.bradara.gaminghub.quizcore.gamequiz.business.domain.model.QuestionAnswerModel;
import com.bradara.gaminghub.quizcore.gamequiz.paresentation.game.QuizGameScreenKt;
import com.bradara.gaminghub.uclfantasy.business.domain.analytics.Track;
import com.bradara.gaminghub.uclfantasy.business.interactor.feature_card.FCPlayer;
import com.bradara.gaminghub.uclfantasy.framework.ui.common.ComposableFragmentKt;
import com.bradara.gaminghub.uclfantasy.framework.ui.feature_card.new_.common.GetTimerChipDataUpdateKt;
import com.bradara.gaminghub.uclfantasy.framework.ui.feature_card.new_.common.ThreePlayerViewKt;
import com.bradara.gaminghub.uclfantasy.framework.ui.transferhistory.MVITransferHistoryViewModel;
import com.bradara.gaminghub.uclfantasy.framework.ui.transferhistory.compose.TransferHistoryScreenKt;
import com.bradara.gaminghub.ui.rail.ViewModelKt;
import com.bradara.ucl.ui.article.ArticleSelectorDebugFragment;
import com.bradara.ucl.ui.debug.UserTicketsDebugComposeFragment;
import com.bradara.ucl.ui.profile.ProfileScreenKt;
import com.bradara.ucl.ui.profile.ProfileScreenState;
import com.bradara.ucl.ui.profile.ProfileScreenViewModel;
import com.bradara.ucl.ui.settings.item.TestUniversalLinksFragment;

import java.util.List;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function5;

// Shared recomposition lambda: the tag selects which composable is re-invoked with the captured arguments.
public final class ComposableLambdaDispatcher implements Function2 {
   /**
    * Flag bits given at construction. Branches for tags 0 to 15 pass it on unchanged, while most
    * branches from 16 onward OR it with 1 first, so 6 becomes 7 and 7 stays 7.
    */
   public final int changed;
   /**
    * Three generic slots whose runtime types depend on tag. Every read in invoke is a cast, so a
    * mismatch surfaces as a ClassCastException only when invoke runs, never at construction.
    */
   public final Object first;
   public final Object second;
   public final Object third;
   /**
    * Selects the branch in invoke. Values 0 to 28 have their own case, and any other value,
    * negative or larger, runs the default AspectRatioImageComponentKt branch.
    */
   public final int tag;

   /**
    * Fixes tag 22, matching the UpdateScreenKt branch that reads the view model from first and the
    * two Function0 values from second and third.
    */
   public ComposableLambdaDispatcher(int changed, IUpdateScreenViewModel viewModel, Function0 second, Function0 third, int unused) {
      this.tag = 22;
      this.changed = changed;
      this.first = viewModel;
      this.second = second;
      this.third = third;
   }

   /**
    * Stores the Modifier in first and the Function in third. This suits branches whose first slot
    * is a Modifier and whose third slot is a function, with the caller supplying the tag.
    */
   public ComposableLambdaDispatcher(Modifier modifier, Object second, Function function, int unused, int changed, int tag) {
      this.tag = tag;
      this.first = modifier;
      this.second = second;
      this.third = function;
      this.changed = changed;
   }

   /**
    * Fixes tag 25 and puts the text in second, so the KeyValueKt branch receives color, text,
    * flags and style in that order.
    */
   public ComposableLambdaDispatcher(Color color, String text, int changed, TextStyle textStyle, int unused) {
      this.tag = 25;
      this.first = color;
      this.second = text;
      this.changed = changed;
      this.third = textStyle;
   }

   /**
    * General form where arguments land in slots in the order given. It fits branches that read
    * first, second and third as their first, second and third arguments.
    */
   public ComposableLambdaDispatcher(Object first, Object second, Object third, int changed, int tag) {
      this.tag = tag;
      this.first = first;
      this.second = second;
      this.third = third;
      this.changed = changed;
   }

   /**
    * Stores the Function in second and the middle argument in third. That is the layout read by
    * branches such as tag 1 (Question in third, Function0 in second) and tag 23 (status in third,
    * action in second).
    */
   public ComposableLambdaDispatcher(Object first, Object third, Function function, int changed, int tag) {
      this.tag = tag;
      this.first = first;
      this.third = third;
      this.second = function;
      this.changed = changed;
   }

   /**
    * Fixes tag 8 and puts the text in first although it is the second parameter, matching the
    * DialogKt branch that reads first as a String and second as a Function0.
    */
   public ComposableLambdaDispatcher(Function0 function, String text, Function2 content, int changed) {
      this.tag = 8;
      this.second = function;
      this.first = text;
      this.third = content;
      this.changed = changed;
   }

   /**
    * Called with a Composer first and a boxed integer second. Each call redoes the casts from the
    * final fields, so nothing carries over between invocations. Branches 0 to 15 return whatever
    * their callee returns; later branches return Unit.a after the call.
    */
   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      switch (this.tag) {
         case 0: {
            // Tags 0 to 15 share one shape: three cast slots, then the stored flags and the
            // incoming Integer handed on as the last two arguments.
            MainViewModel viewModel = (MainViewModel)this.first;
            Function0 action = (Function0)this.second;
            Function1 callback = (Function1)this.third;
            Composer composer = (Composer)composerArg;
            // A null changedArg passes the Integer cast here; a value of any other boxed type
            // fails it with ClassCastException.
            return HomeKt.b(viewModel, action, callback, this.changed, composer, (Integer)changedArg);
         }
         case 1: {
            // Reads third before second: the Question sits in third and the Function0 in second,
            // the layout produced by the constructor that stores its Function in second.
            Integer number = (Integer)this.first;
            Question question = (Question)this.third;
            Function0 action = (Function0)this.second;
            Composer composer = (Composer)composerArg;
            return QuestionsPointsKt.b(number, question, action, this.changed, composer, (Integer)changedArg);
         }
         case 2: {
            LeaderBoardViewModel viewModel = (LeaderBoardViewModel)this.first;
            Function0 action = (Function0)this.second;
            Function0 otherAction = (Function0)this.third;
            Composer composer = (Composer)composerArg;
            return LeaderBoardRankingScreenKt.c(viewModel, action, otherAction, this.changed, composer, (Integer)changedArg);
         }
         case 3: {
            Function0 action = (Function0)this.second;
            Function5 content = (Function5)this.third;
            Composer composer = (Composer)composerArg;
            // first is forwarded uncast as Object, so this branch accepts any value in that slot;
            // only second and third are checked.
            return SecondaryPredictionKt.a(this.first, action, content, this.changed, composer, (Integer)changedArg);
         }
         case 4: {
            ScoresItem scoresItem = (ScoresItem)this.first;
            List items = (List)this.third;
            Function0 action = (Function0)this.second;
            Composer composer = (Composer)composerArg;
            return com.bradara.gaminghub.predictor.core.screens.dialogs.match_scores.BasicKt.o(scoresItem, items, action, this.changed, composer, (Integer)changedArg);
         }
         case 5: {
            MatchWithData match = (MatchWithData)this.first;
            PredictionStruct prediction = (PredictionStruct)this.second;
            // The PredictionStruct and Integer sit in second and third here, the reverse of tag 6,
            // where the prediction is in first and the Integer in second.
            Integer number = (Integer)this.third;
            Composer composer = (Composer)composerArg;
            return FixtureKt.a(match, prediction, number, this.changed, composer, (Integer)changedArg);
         }
         case 6: {
            PredictionStruct prediction = (PredictionStruct)this.first;
            Integer number = (Integer)this.second;
            Function5 content = (Function5)this.third;
            Composer composer = (Composer)composerArg;
            return com.bradara.gaminghub.predictor.core.screens.dialogs.match_scores.WrapperKt.a(prediction, number, content, this.changed, composer, (Integer)changedArg);
         }
         case 7: {
            LeagueWithLeaderboard league = (LeagueWithLeaderboard)this.first;
            Function3 content = (Function3)this.second;
            Function1 callback = (Function1)this.third;
            Composer composer = (Composer)composerArg;
            return PrivateShareKt.c(league, content, callback, this.changed, composer, (Integer)changedArg);
         }
         case 8: {
            Function0 action = (Function0)this.second;
            String text = (String)this.first;
            Function2 content = (Function2)this.third;
            Composer composer = (Composer)composerArg;
            return DialogKt.b(action, text, content, this.changed, composer, (Integer)changedArg);
         }
         case 9: {
            QuestionAnswerModel questionAnswer = (QuestionAnswerModel)this.first;
            Function1 callback = (Function1)this.third;
            // The two Function1 callbacks are read crosswise: third becomes the earlier callback
            // argument and second the later one, so swapping them at construction swaps their
            // roles.
            Function1 otherCallback = (Function1)this.second;
            Composer composer = (Composer)composerArg;
            return QuizGameScreenKt.e(questionAnswer, callback, otherCallback, this.changed, composer, (Integer)changedArg);
         }
         case 10: {
            // Uses the quizcore LeaderBoardViewModel, a different type from the one imported for
            // tag 2. The two tags are not interchangeable even though their slots have the same
            // shape.
            com.bradara.gaminghub.quizcore.leaderboard.presentation.LeaderBoardViewModel viewModel = (com.bradara.gaminghub.quizcore.leaderboard.presentation.LeaderBoardViewModel)this.first;
            Function0 action = (Function0)this.second;
            Function0 otherAction = (Function0)this.third;
            Composer composer = (Composer)composerArg;
            return com.bradara.gaminghub.quizcore.leaderboard.presentation.LeaderBoardRankingScreenKt.p(viewModel, action, otherAction, this.changed, composer, (Integer)changedArg);
         }
         case 11: {
            Track track = (Track)this.first;
            Bundle bundle = (Bundle)this.second;
            Function2 content = (Function2)this.third;
            Composer composer = (Composer)composerArg;
            return ComposableFragmentKt.b(track, bundle, content, this.changed, composer, (Integer)changedArg);
         }
         case 12: {
            String text = (String)this.first;
            String otherText = (String)this.second;
            Function3 content = (Function3)this.third;
            Composer composer = (Composer)composerArg;
            return GetTimerChipDataUpdateKt.b(text, otherText, content, this.changed, composer, (Integer)changedArg);
         }
         case 13: {
            FCPlayer firstPlayer = (FCPlayer)this.first;
            FCPlayer secondPlayer = (FCPlayer)this.second;
            FCPlayer thirdPlayer = (FCPlayer)this.third;
            Composer composer = (Composer)composerArg;
            // Each FCPlayer is taken from its own slot in order, so the order of the three
            // constructor arguments is the order in which the players are passed on.
            return ThreePlayerViewKt.a(firstPlayer, secondPlayer, thirdPlayer, this.changed, composer, (Integer)changedArg);
         }
         case 14: {
            MVITransferHistoryViewModel viewModel = (MVITransferHistoryViewModel)this.first;
            Function0 action = (Function0)this.second;
            Function0 otherAction = (Function0)this.third;
            Composer composer = (Composer)composerArg;
            return TransferHistoryScreenKt.k(viewModel, action, otherAction, this.changed, composer, (Integer)changedArg);
         }
         case 15: {
            String text = (String)this.first;
            ViewModelStoreOwner owner = (ViewModelStoreOwner)this.second;
            Function3 content = (Function3)this.third;
            Composer composer = (Composer)composerArg;
            // The String comes from first and the ViewModelStoreOwner from second. Both are cast
            // before the call, so a wrong type in either slot fails here rather than inside the
            // callee.
            return ViewModelKt.a(text, owner, content, this.changed, composer, (Integer)changedArg);
         }
         case 16: {
            ArticleSelectorDebugFragment fragment = (ArticleSelectorDebugFragment)this.first;
            String text = (String)this.second;
            Function1 callback = (Function1)this.third;
            Composer composer = (Composer)composerArg;
            ((Number)changedArg).intValue();
            // From this branch on, the incoming value is cast to Number and read, so a null second
            // argument throws NullPointerException. The callee's flags come from the stored value,
            // OR-ed with 1 and passed through RecomposeScopeImplKt.a.
            fragment.x(text, callback, composer, RecomposeScopeImplKt.a(this.changed | 1));
            return Unit.a;
         }
         case 17: {
            UserTicketsDebugComposeFragment fragment = (UserTicketsDebugComposeFragment)this.first;
            List items = (List)this.second;
            List otherItems = (List)this.third;
            Composer composer = (Composer)composerArg;
            ((Number)changedArg).intValue();
            // Both lists are cast only to raw List, so their element types are not checked at this
            // point.
            fragment.x(items, otherItems, composer, RecomposeScopeImplKt.a(this.changed | 1));
            return Unit.a;
         }
         case 18: {
            Theme theme = (Theme)this.first;
            ProfileScreenState state = (ProfileScreenState)this.second;
            ProfileScreenViewModel viewModel = (ProfileScreenViewModel)this.third;
            Composer composer = (Composer)composerArg;
            ((Number)changedArg).intValue();
            // Argument order differs here: the derived flags come first and the composer second,
            // followed by theme, state and view model.
            ProfileScreenKt.e(RecomposeScopeImplKt.a(this.changed | 1), composer, theme, state, viewModel);
            return Unit.a;
         }
         case 19: {
            Modifier modifier = (Modifier)this.first;
            Arrangement.Horizontal arrangement = (Arrangement.Horizontal)this.second;
            ComposableLambdaImpl content = (ComposableLambdaImpl)this.third;
            Composer composer = (Composer)composerArg;
            ((Number)changedArg).intValue();
            // Unlike most neighbours, this branch passes the constant 433 through
            // RecomposeScopeImplKt.a and forwards the stored flags unmodified as the final
            // argument.
            MatchUnitSizeMVerticalComponentKt.d(modifier, arrangement, content, composer, RecomposeScopeImplKt.a(433), this.changed);
            return Unit.a;
         }
         case 20: {
            PopupState popupState = (PopupState)this.first;
            CalendarPlaceholderCaveat caveat = (CalendarPlaceholderCaveat)this.second;
            Function1 callback = (Function1)this.third;
            Composer composer = (Composer)composerArg;
            ((Number)changedArg).intValue();
            PlaceholderCaveatCalendarComponentKt.a(popupState, caveat, callback, composer, RecomposeScopeImplKt.a(this.changed | 1));
            return Unit.a;
         }
         case 21: {
            TestUniversalLinksFragment fragment = (TestUniversalLinksFragment)this.first;
            Modifier modifier = (Modifier)this.second;
            String text = (String)this.third;
            Composer composer = (Composer)composerArg;
            ((Number)changedArg).intValue();
            // Same leading flags-then-composer order as tag 18, with the modifier placed before
            // the text.
            fragment.u(RecomposeScopeImplKt.a(this.changed | 1), composer, modifier, text);
            return Unit.a;
         }
         case 22: {
            IUpdateScreenViewModel viewModel = (IUpdateScreenViewModel)this.first;
            Function0 action = (Function0)this.second;
            Function0 otherAction = (Function0)this.third;
            Composer composer = (Composer)composerArg;
            ((Number)changedArg).intValue();
            // A constant 1 is what passes through RecomposeScopeImplKt.a, while the stored flags
            // go first to UpdateScreenKt.a, so the value of changed reaches only that first
            // argument.
            int updatedChanged = RecomposeScopeImplKt.a(1);
            UpdateScreenKt.a(this.changed, viewModel, action, otherAction, composer, updatedChanged);
            return Unit.a;
         }
         case 23: {
            Modifier modifier = (Modifier)this.first;
            DrawTeamFollowingStatus status = (DrawTeamFollowingStatus)this.third;
            Function0 action = (Function0)this.second;
            Composer composer = (Composer)composerArg;
            ((Number)changedArg).intValue();
            // The status is read from third and the action from second, matching the constructor
            // that stores its Function in second.
            DrawFollowTeamButtonKt.a(modifier, status, action, composer, RecomposeScopeImplKt.a(this.changed | 1));
            return Unit.a;
         }
         case 24: {
            Modifier modifier = (Modifier)this.first;
            TopScorerUiModel topScorer = (TopScorerUiModel)this.second;
            Function1 callback = (Function1)this.third;
            Composer composer = (Composer)composerArg;
            ((Number)changedArg).intValue();
            // As in tag 19, a constant goes through RecomposeScopeImplKt.a and the stored flags
            // travel unmodified in the last position.
            TopScorerCardFooterKt.c(modifier, topScorer, callback, composer, RecomposeScopeImplKt.a(1), this.changed);
            return Unit.a;
         }
         case 25: {
            Color color = (Color)this.first;
            String text = (String)this.second;
            TextStyle textStyle = (TextStyle)this.third;
            Composer composer = (Composer)composerArg;
            ((Number)changedArg).intValue();
            int updatedChanged = RecomposeScopeImplKt.a(1);
            // The stored flags sit between text and style, in the same order as the parameters of
            // the tag-25 constructor.
            KeyValueKt.e(color, text, this.changed, textStyle, composer, updatedChanged);
            return Unit.a;
         }
         case 26: {
            Modifier modifier = (Modifier)this.first;
            List groups = (List)this.second;
            Function1 callback = (Function1)this.third;
            Composer composer = (Composer)composerArg;
            ((Number)changedArg).intValue();
            // The groups are cast only to raw List, so element types are not checked here.
            DrawGroupsComponentsKt.b(modifier, groups, callback, composer, RecomposeScopeImplKt.a(this.changed | 1));
            return Unit.a;
         }
         case 27: {
            Modifier modifier = (Modifier)this.first;
            FormGuideComponentTeamData teamData = (FormGuideComponentTeamData)this.second;
            Function1 callback = (Function1)this.third;
            Composer composer = (Composer)composerArg;
            ((Number)changedArg).intValue();
            FormGuideComponentKt.c(modifier, teamData, callback, composer, RecomposeScopeImplKt.a(this.changed | 1));
            return Unit.a;
         }
         case 28: {
            Modifier modifier = (Modifier)this.first;
            MatchOutcome outcome = (MatchOutcome)this.second;
            FormGuideIconComponentSize size = (FormGuideIconComponentSize)this.third;
            Composer composer = (Composer)composerArg;
            ((Number)changedArg).intValue();
            // The third slot holds a size value rather than a function, so this tag needs a
            // constructor that accepts a plain Object in that position.
            FormGuideIconComponentKt.a(modifier, outcome, size, composer, RecomposeScopeImplKt.a(this.changed | 1));
            return Unit.a;
         }
         default: {
            Modifier modifier = (Modifier)this.first;
            AspectRatioComposeData data = (AspectRatioComposeData)this.second;
            Object content = this.third;
            Composer composer = (Composer)composerArg;
            ((Number)changedArg).intValue();
            // content stays untyped until this call, where it is cast to Function3. Any tag
            // without its own case lands here, so an unexpected tag fails with ClassCastException
            // unless its slots happen to fit these types.
            AspectRatioImageComponentKt.a(modifier, data, (Function3)content, composer, RecomposeScopeImplKt.a(this.changed | 1));
            return Unit.a;
         }
      }
   }
}
