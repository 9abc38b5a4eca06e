/*
 * Captures up to three values as a no-argument function object for callbacks across the bracket,
 * predictor, molcore and quizcore screens. These callbacks include tracking then navigating,
 * showing sheets, dismissing messages or promos, and launching coroutine-backed state changes.
 * When invoke runs, the selector fixed at construction picks one helper, the three stored values
 * are cast to that helper's parameter types, and the helper's result is returned. The fields are
 * untyped, so a constructor must place values in the slots the chosen branch reads. A mismatch
 * surfaces only as a ClassCastException when invoke runs.
 */
package com.bradara.gaminghub.bracket.core.screens;

import android.content.Context;
import android.os.Bundle;

import androidx.compose.foundation.pager.PagerState;
import androidx.compose.material3.BottomSheetScaffoldState;
import androidx.compose.material3.SheetState;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.snapshots.SnapshotStateList;

import com.bradara.gaminghub.bracket.core.api.API;
import com.bradara.gaminghub.bracket.core.db.DB;
import com.bradara.gaminghub.bracket.core.model.League;
import com.bradara.gaminghub.bracket.core.model.MessageCard;
import com.bradara.gaminghub.bracket.core.model.PromoCard;
import com.bradara.gaminghub.bracket.core.model.QuestionWithData;
import com.bradara.gaminghub.bracket.core.screens.dialogs.questions.SelectorKt;
import com.bradara.gaminghub.bracket.core.ui.MessagingKt;
import com.bradara.gaminghub.bracket.core.ui.PromoKt;
import com.bradara.gaminghub.bracket.core.ui.ScreenContainerKt;
import com.bradara.gaminghub.bracket.core.ui.StandardBottomSheetKt;
import com.bradara.gaminghub.bracket.core.ui.ToastDispatcher;
import com.bradara.gaminghub.bracket.core.util.TrackingData;
import com.bradara.gaminghub.bracket.core.viewmodel.MainViewModel;
import com.bradara.gaminghub.molcore.core.eventtracking.Track;
import com.bradara.gaminghub.molcore.core.navigation.GameNavigationKt;
import com.bradara.gaminghub.molcore.core.ui.screens.SponsorViewKt;
import com.bradara.gaminghub.molcore.leaderboard.presentation.LeaderBoardViewModel;
import com.bradara.gaminghub.predictor.core.GameCardKt;
import com.bradara.gaminghub.predictor.core.model.MatchDay;
import com.bradara.gaminghub.predictor.core.model.MatchWithData;
import com.bradara.gaminghub.predictor.core.model.PredictionOption;
import com.bradara.gaminghub.predictor.core.model.PredictionStruct;
import com.bradara.gaminghub.predictor.core.screens.friends_predictions.MatchDayKt;
import com.bradara.gaminghub.predictor.core.screens.predictions.match.advanced.SecondariesKt;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.CoroutineScope;

// Shared Function0 holding three captured values; the selector picks which lambda body runs.
public final class DeferredCall implements Function0 {
   public final int selector;
   /**
    * The three slots hold whatever the chosen branch needs. Their order is not always the order of
    * the helper's parameters, as cases 11, 16, 20 and 21 show.
    */
   public final Object first;
   public final Object second;
   public final Object third;

   /**
    * General constructor that puts the values into first, second and third in the order given.
    * This suits each branch whose helper reads the slots in that same order.
    */
   public DeferredCall(int selector, Object first, Object second, Object third) {
      this.selector = selector;
      this.first = first;
      this.second = second;
      this.third = third;
   }

   @Override
   public final Object invoke() {
      Object result;
      // Selectors 0 to 28 each name one branch. Any other value, including a negative one, runs
      // the quizcore sponsor branch in the default.
      switch (this.selector) {
         case 0:
            result = HowToPlayKt.trackAndNavigate((TrackingData)this.first, (MainViewModel)this.second, (Function1)this.third);
            break;
         // Cases 1 and 17 share a slot layout but cast to the bracket and the predictor
         // League.Type respectively, so the selector has to match the type that was stored.
         case 1:
            result = LeaderboardKt.leagueTypeAction((League.Type)this.first, (String)this.second, (String)this.third);
            break;
         case 2:
            result = LeagueSettingsKt.trackAndShowSheet((TrackingData)this.first, (State)this.second, (BottomSheetDispatcher)this.third);
            break;
         // Cases 3 and 19 read the toast dispatcher from second and the String from third. Cases 7
         // and 22 read a Function2, then the String, then the dispatcher. The slots therefore
         // cannot be swapped between these helpers.
         case 3:
            result = LeagueSettingsKt.runAndToast((Function0)this.first, (ToastDispatcher)this.second, (String)this.third);
            break;
         case 4:
            result = PlaygroundKt.launchListUpdate((CoroutineScope)this.first, (SnapshotStateList)this.second, (State)this.third);
            break;
         case 5:
            result = QuestionsKt.showQuestionSheet((BottomSheetDispatcher)this.first, (QuestionWithData)this.second, (Function1)this.third);
            break;
         case 6:
            result = SelectorKt.selectPage((List)this.first, (PagerState)this.second, (Function1)this.third);
            break;
         case 7:
            result = com.bradara.gaminghub.bracket.core.screens.leagues.LeaguesKt.runAndToast((Function2)this.first, (String)this.second, (ToastDispatcher)this.third);
            break;
         case 8:
            result = MessagingKt.dismissMessage((CoroutineScope)this.first, (DB)this.second, (MessageCard)this.third);
            break;
         case 9:
            result = PromoKt.dismissPromo((CoroutineScope)this.first, (DB)this.second, (PromoCard)this.third);
            break;
         case 10:
            result = PromoKt.openPromo((PromoCard)this.first, (Function0)this.second, (Function1)this.third);
            break;
         // The database sits in first and the view model in second, as the dedicated constructor
         // stores them, but initContainer takes the view model first.
         case 11:
            result = ScreenContainerKt.initContainer((MainViewModel)this.second, (DB)this.first, (API)this.third);
            break;
         case 12:
            result = StandardBottomSheetKt.launchSheetToggle((CoroutineScope)this.first, (BottomSheetScaffoldState)this.second, (MutableState)this.third);
            break;
         case 13:
            result = GameNavigationKt.navigateToLeaderboard((com.bradara.gaminghub.molcore.core.ui.viewmodel.MainViewModel)this.first, (String)this.second, (LeaderBoardViewModel)this.third);
            break;
         case 14:
            result = SponsorViewKt.openSponsor((Context)this.first, (Track)this.second, (Bundle)this.third);
            break;
         case 15:
            result = GameCardKt.launchSheetHide((CoroutineScope)this.first, (SheetState)this.second, (Function0)this.third);
            break;
         // The callback is read from third and passed first, matching the callback-first
         // constructor that stores its callback in third.
         case 16:
            result = com.bradara.gaminghub.predictor.core.screens.LeaderboardKt.selectMatchDay((Function1)this.third, (MatchDay)this.first, (MutableState)this.second);
            break;
         case 17:
            result = com.bradara.gaminghub.predictor.core.screens.LeaderboardKt.leagueTypeAction((com.bradara.gaminghub.predictor.core.model.League.Type)this.first, (String)this.second, (String)this.third);
            break;
         case 18:
            result = com.bradara.gaminghub.predictor.core.screens.LeagueSettingsKt.trackAndShowSheet((com.bradara.gaminghub.predictor.core.util.TrackingData)this.first, (State)this.second, (com.bradara.gaminghub.predictor.core.screens.BottomSheetDispatcher)this.third);
            break;
         case 19:
            result = com.bradara.gaminghub.predictor.core.screens.LeagueSettingsKt.runAndToast((Function0)this.first, (com.bradara.gaminghub.predictor.core.ui.ToastDispatcher)this.second, (String)this.third);
            break;
         // Reads the league from second and the callback from third, but passes the callback
         // before the league, as the dedicated constructor arranges them.
         case 20:
            result = MatchDayKt.trackAndOpenLeague((com.bradara.gaminghub.predictor.core.util.TrackingData)this.first, (Function1)this.third, (com.bradara.gaminghub.predictor.core.model.League)this.second);
            break;
         // Built the same way as case 16: first holds the State and second the MutableIntState,
         // which fits that constructor's MutableState parameter.
         case 21:
            result = MatchDayKt.selectIndex((Function1)this.third, (State)this.first, (MutableIntState)this.second);
            break;
         case 22:
            result = com.bradara.gaminghub.predictor.core.screens.leagues.LeaguesKt.runAndToast((Function2)this.first, (String)this.second, (com.bradara.gaminghub.predictor.core.ui.ToastDispatcher)this.third);
            break;
         case 23:
            result = com.bradara.gaminghub.predictor.core.screens.predictions.MatchDayKt.showMatchDaySheet((com.bradara.gaminghub.predictor.core.viewmodel.MainViewModel)this.first, (com.bradara.gaminghub.predictor.core.screens.BottomSheetDispatcher)this.second, (String)this.third);
            break;
         case 24:
            result = com.bradara.gaminghub.predictor.core.screens.predictions.MatchDayKt.selectMatch((Function3)this.first, (MatchWithData)this.second, (MutableState)this.third);
            break;
         case 25:
            result = SecondariesKt.launchPageChange((Function0)this.first, (CoroutineScope)this.second, (PagerState)this.third);
            break;
         case 26:
            result = SecondariesKt.selectOption((Function3)this.first, (PredictionStruct)this.second, (PredictionOption)this.third);
            break;
         case 27:
            result = com.bradara.gaminghub.predictor.core.ui.MessagingKt.dismissMessage((CoroutineScope)this.first, (com.bradara.gaminghub.predictor.core.db.DB)this.second, (com.bradara.gaminghub.predictor.core.model.MessageCard)this.third);
            break;
         case 28:
            result = com.bradara.gaminghub.quizcore.core.navigation.GameNavigationKt.navigateToLeaderboard((com.bradara.gaminghub.quizcore.core.ui.viewmodel.MainViewModel)this.first, (String)this.second, (com.bradara.gaminghub.quizcore.leaderboard.presentation.LeaderBoardViewModel)this.third);
            break;
         // Uses the same slot layout as case 14, but with the quizcore Track type in second.
         default:
            result = com.bradara.gaminghub.quizcore.core.ui.screens.SponsorViewKt.openSponsor((Context)this.first, (com.bradara.gaminghub.quizcore.core.eventtracking.Track)this.second, (Bundle)this.third);
      }

      return result;
   }

   /**
    * Fixes selector 11 and stores the database in first and the view model in second, the slots
    * that case 11 reads.
    */
   public DeferredCall(MainViewModel viewModel, DB db, API api) {
      this.selector = 11;
      this.second = viewModel;
      this.first = db;
      this.third = api;
   }

   /**
    * Fixes selector 20 and puts the league in second and the callback in third.
    */
   public DeferredCall(com.bradara.gaminghub.predictor.core.util.TrackingData trackingData, Function1 callback,
         com.bradara.gaminghub.predictor.core.model.League league) {
      this.selector = 20;
      this.first = trackingData;
      this.third = callback;
      this.second = league;
   }

   /**
    * Stores the callback in third, the given object in first and the state in second. Branches 16
    * and 21 read this layout.
    */
   public DeferredCall(Function1 callback, Object first, MutableState state, int selector) {
      this.selector = selector;
      this.third = callback;
      this.first = first;
      this.second = state;
   }
}
