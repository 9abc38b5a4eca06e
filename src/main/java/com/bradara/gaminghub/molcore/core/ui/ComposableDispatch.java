/*
 * Bundles up to seven captured values with a selector and, when called with three arguments,
 * forwards them to one top-level function and returns its result. Each case in invoke casts the
 * stored fields and the incoming arguments to the types it expects. Which field holds which value
 * depends on the case: the same slot can be a MutableState in one case and a String or Function0
 * in another. The constructors only store values, so a stored object that doesn't match its case
 * fails with ClassCastException on the first invoke, not at construction. Cases 0 and 4 mirror
 * each other with types from two parallel package trees, as do cases 1 and 5.
 */
package com.bradara.gaminghub.molcore.core.ui;

import android.os.Bundle;
import android.view.View;

import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.material3.TopAppBarScrollBehavior;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.platform.ClipboardManager;
import androidx.navigation.NavHostController;

import com.bradara.gaminghub.molcore.core.eventtracking.Track;
import com.bradara.gaminghub.molcore.core.navigation.AppComposeNavigator;
import com.bradara.gaminghub.molcore.core.ui.viewmodel.MainViewModelContract;
import com.bradara.gaminghub.molcore.overview.SharedNotificationViewModel;
import com.bradara.gaminghub.molcore.overview.business.domain.model.OverviewItem;
import com.bradara.gaminghub.molcore.overview.presentation.OverviewKt;
import com.bradara.gaminghub.predictor.core.api.API;
import com.bradara.gaminghub.predictor.core.db.DB;
import com.bradara.gaminghub.predictor.core.model.MatchWithData;
import com.bradara.gaminghub.predictor.core.model.PredictedData;
import com.bradara.gaminghub.predictor.core.model.PredictionStruct;
import com.bradara.gaminghub.predictor.core.screens.BottomSheetDispatcher;
import com.bradara.gaminghub.predictor.core.screens.predictions.MatchDayKt;
import com.bradara.gaminghub.predictor.core.util.TrackingData;
import com.bradara.gaminghub.predictor.core.viewmodel.MainViewModel;
import com.bradara.gaminghub.uclfantasy.business.domain.sponsors.Sponsor;
import com.bradara.gaminghub.uclfantasy.business.interactor.feature_card.FCPlayer;
import com.bradara.gaminghub.uclfantasy.framework.ui.feature_card.new_.SubstitutionCardKt;
import com.bradara.gaminghub.uclfantasy.framework.ui.feature_card.new_.common.StrokeColor;
import com.bradara.gaminghub.uclfantasy.framework.ui.feature_card.new_.common.SubsPlayerCardData;
import com.bradara.gaminghub.uclfantasy.framework.ui.league.home.LeagueUiItem;
import com.bradara.gaminghub.uclfantasy.framework.ui.league.home.NoMemeberCardKt;
import com.bradara.gaminghub.uclfantasy.framework.ui.league.standings.StandingUiState;
import com.bradara.gaminghub.uclfantasy.framework.ui.league.standings.compose.StandingPageKt;

import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function5;

import kotlinx.coroutines.CoroutineScope;

/**
 * Implementing the raw three-argument Kotlin function type lets one instance stand in for
 * callbacks of different shapes, such as (PaddingValues, Composer, Int) or (MatchWithData,
 * PredictionStruct, PredictedData); every argument therefore arrives as Object.
 */
public final class ComposableDispatch implements Function3 {
    /**
     * Values 0 to 7 pick their own case in invoke, and every other value, including negative ones,
     * falls through to the default standings-page case.
     */
    public final int selector;
    /**
     * Slots are filled per case, not by parameter position: the typed constructors below assign
     * arguments out of order, so check the matching case in invoke before adding or moving a
     * value.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;
    public final Object seventh;

    /**
     * Fixes the selector to 3 and places function5 in second and state in third, matching the
     * reads in case 3; swapping these assignments without changing case 3 makes the casts fail.
     * The MutableState is read back as a plain State there.
     */
    public ComposableDispatch(BottomSheetDispatcher bottomSheetDispatcher, MutableState state, Function5 function5, Function3 function3, API api, DB db, MainViewModel mainViewModel) {
        this.selector = 3;
        this.first = bottomSheetDispatcher;
        this.third = state;
        this.second = function5;
        this.fourth = function3;
        this.fifth = api;
        this.sixth = db;
        this.seventh = mainViewModel;
    }

    /**
     * Fixes the selector to 2; the parameter named mutableState goes to first and state goes to
     * third, which is where case 2 reads its MutableState and State, so the two must not be
     * swapped.
     */
    public ComposableDispatch(MainViewModel mainViewModel, API api, DB db, CoroutineScope coroutineScope, MutableState state, MutableState mutableState, TrackingData trackingData) {
        this.selector = 2;
        this.second = mainViewModel;
        this.fourth = api;
        this.fifth = db;
        this.sixth = coroutineScope;
        this.third = state;
        this.first = mutableState;
        this.seventh = trackingData;
    }

    /**
     * Stores every slot in parameter order and leaves the selector to the caller, with no check
     * that the values fit; for example, selector 6 needs Strings in the first three slots.
     */
    public ComposableDispatch(Object first, Object second, Object third, Object fourth, Object fifth, Object sixth, Object seventh, int selector) {
        this.selector = selector;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.seventh = seventh;
    }

    /**
     * The last object parameter lands in first and the Function parameter in sixth, which fits
     * cases 1, 5 and the default, since each reads a MutableState from first and a Function0 or
     * Function1 from sixth.
     */
    public ComposableDispatch(Object second, Object third, Object fourth, Object fifth, Function sixth, Object seventh, MutableState first, int selector) {
        this.selector = selector;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.seventh = seventh;
        this.first = first;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        switch (this.selector) {
            // Fits the (PaddingValues, Composer, Int) slot shape; p0 supplies the padding and the
            // seven captured values are passed ahead of it in field order first to seventh.
            case 0: {
                MutableState mutableState = (MutableState) this.first;
                MainViewModelContract.State viewState = (MainViewModelContract.State) this.second;
                State state = (State) this.third;
                com.bradara.gaminghub.molcore.core.ui.viewmodel.MainViewModel mainViewModel = (com.bradara.gaminghub.molcore.core.ui.viewmodel.MainViewModel) this.fourth;
                NavHostController navHostController = (NavHostController) this.fifth;
                AppComposeNavigator appComposeNavigator = (AppComposeNavigator) this.sixth;
                SharedNotificationViewModel sharedNotificationViewModel = (SharedNotificationViewModel) this.seventh;
                PaddingValues paddingValues = (PaddingValues) p0;
                Composer composer = (Composer) p1;
                int intValue = ((Integer) p2).intValue();
                return CoreGameKt.scaffoldContent(mutableState, viewState, state, mainViewModel, navHostController, appComposeNavigator, sharedNotificationViewModel, paddingValues, composer, intValue);
            }
            // Item-renderer shape: p0 is the OverviewItem being drawn, while the Bundle, actions,
            // Track and view model are shared by every item this instance renders.
            case 1: {
                Bundle bundle = (Bundle) this.second;
                Function0 firstAction = (Function0) this.third;
                Function1 callback = (Function1) this.fourth;
                Track track = (Track) this.fifth;
                Function0 secondAction = (Function0) this.sixth;
                SharedNotificationViewModel sharedNotificationViewModel = (SharedNotificationViewModel) this.seventh;
                MutableState mutableState = (MutableState) this.first;
                OverviewItem overviewItem = (OverviewItem) p0;
                Composer composer = (Composer) p1;
                int intValue = ((Integer) p2).intValue();
                return OverviewKt.renderOverviewItem(bundle, firstAction, callback, track, secondAction, sharedNotificationViewModel, mutableState, overviewItem, composer, intValue);
            }
            // All three call arguments are data, not a Composer: the match, its prediction
            // structure and the predicted values are passed after the seven captured dependencies,
            // in that order.
            case 2: {
                MainViewModel mainViewModel = (MainViewModel) this.second;
                API api = (API) this.fourth;
                DB db = (DB) this.fifth;
                CoroutineScope coroutineScope = (CoroutineScope) this.sixth;
                State state = (State) this.third;
                MutableState mutableState = (MutableState) this.first;
                TrackingData trackingData = (TrackingData) this.seventh;
                MatchWithData matchWithData = (MatchWithData) p0;
                PredictionStruct predictionStruct = (PredictionStruct) p1;
                PredictedData predictedData = (PredictedData) p2;
                return MatchDayKt.submitPrediction(mainViewModel, api, db, coroutineScope, state, mutableState, trackingData, matchWithData, predictionStruct, predictedData);
            }
            // p2 is itself a Function1 callback, forwarded unchanged as the last argument, so the
            // caller of invoke decides what runs when the bottom sheet reports back.
            case 3: {
                BottomSheetDispatcher bottomSheetDispatcher = (BottomSheetDispatcher) this.first;
                State state = (State) this.third;
                Function5 function5 = (Function5) this.second;
                Function3 function3 = (Function3) this.fourth;
                API api = (API) this.fifth;
                DB db = (DB) this.sixth;
                MainViewModel mainViewModel = (MainViewModel) this.seventh;
                MatchWithData matchWithData = (MatchWithData) p0;
                PredictionStruct predictionStruct = (PredictionStruct) p1;
                Function1 callback = (Function1) p2;
                return MatchDayKt.showPredictionBottomSheet(bottomSheetDispatcher, state, function5, function3, api, db, mainViewModel, matchWithData, predictionStruct, callback);
            }
            // Same argument order as case 0, but every captured type comes from the quizcore tree;
            // the two cases must be changed together to stay in step.
            case 4: {
                MutableState mutableState = (MutableState) this.first;
                com.bradara.gaminghub.quizcore.core.ui.viewmodel.MainViewModelContract.State viewState = (com.bradara.gaminghub.quizcore.core.ui.viewmodel.MainViewModelContract.State) this.second;
                State state = (State) this.third;
                com.bradara.gaminghub.quizcore.core.ui.viewmodel.MainViewModel mainViewModel = (com.bradara.gaminghub.quizcore.core.ui.viewmodel.MainViewModel) this.fourth;
                NavHostController navHostController = (NavHostController) this.fifth;
                com.bradara.gaminghub.quizcore.core.navigation.AppComposeNavigator appComposeNavigator = (com.bradara.gaminghub.quizcore.core.navigation.AppComposeNavigator) this.sixth;
                com.bradara.gaminghub.quizcore.overview.SharedNotificationViewModel sharedNotificationViewModel = (com.bradara.gaminghub.quizcore.overview.SharedNotificationViewModel) this.seventh;
                PaddingValues paddingValues = (PaddingValues) p0;
                Composer composer = (Composer) p1;
                int intValue = ((Integer) p2).intValue();
                return com.bradara.gaminghub.quizcore.core.ui.CoreGameKt.scaffoldContent(mutableState, viewState, state, mainViewModel, navHostController, appComposeNavigator, sharedNotificationViewModel, paddingValues, composer, intValue);
            }
            // Mirrors case 1 with quizcore types, including the OverviewItem read from p0.
            case 5: {
                Bundle bundle = (Bundle) this.second;
                Function0 firstAction = (Function0) this.third;
                Function1 callback = (Function1) this.fourth;
                com.bradara.gaminghub.quizcore.core.eventtracking.Track track = (com.bradara.gaminghub.quizcore.core.eventtracking.Track) this.fifth;
                Function0 secondAction = (Function0) this.sixth;
                com.bradara.gaminghub.quizcore.overview.SharedNotificationViewModel sharedNotificationViewModel = (com.bradara.gaminghub.quizcore.overview.SharedNotificationViewModel) this.seventh;
                MutableState mutableState = (MutableState) this.first;
                com.bradara.gaminghub.quizcore.overview.business.domain.model.OverviewItem overviewItem = (com.bradara.gaminghub.quizcore.overview.business.domain.model.OverviewItem) p0;
                Composer composer = (Composer) p1;
                int intValue = ((Integer) p2).intValue();
                return com.bradara.gaminghub.quizcore.overview.presentation.OverviewKt.renderOverviewItem(bundle, firstAction, callback, track, secondAction, sharedNotificationViewModel, mutableState, overviewItem, composer, intValue);
            }
            // Receives a BoxScope as p0, so this instance serves as box content; the three Strings
            // and the action come from the first four slots.
            case 6: {
                String firstText = (String) this.first;
                String secondText = (String) this.second;
                String thirdText = (String) this.third;
                Function0 action = (Function0) this.fourth;
                FCPlayer player = (FCPlayer) this.fifth;
                SubsPlayerCardData subsPlayerCardData = (SubsPlayerCardData) this.sixth;
                StrokeColor.BrushStrokeColor brushStrokeColor = (StrokeColor.BrushStrokeColor) this.seventh;
                BoxScope boxScope = (BoxScope) p0;
                Composer composer = (Composer) p1;
                int intValue = ((Integer) p2).intValue();
                return SubstitutionCardKt.substitutionCardContent(firstText, secondText, thirdText, action, player, subsPlayerCardData, brushStrokeColor, boxScope, composer, intValue);
            }
            // Receives a ColumnScope as p0; four separate Function0 actions come from first,
            // second, sixth and seventh, with the member data, View and ClipboardManager between
            // them.
            case 7: {
                Function0 firstAction = (Function0) this.first;
                Function0 secondAction = (Function0) this.second;
                LeagueUiItem.LeagueNoMember leagueNoMember = (LeagueUiItem.LeagueNoMember) this.third;
                View view = (View) this.fourth;
                ClipboardManager clipboardManager = (ClipboardManager) this.fifth;
                Function0 thirdAction = (Function0) this.sixth;
                Function0 fourthAction = (Function0) this.seventh;
                ColumnScope columnScope = (ColumnScope) p0;
                Composer composer = (Composer) p1;
                int intValue = ((Integer) p2).intValue();
                return NoMemeberCardKt.noMemberCardContent(firstAction, secondAction, leagueNoMember, view, clipboardManager, thirdAction, fourthAction, columnScope, composer, intValue);
            }
            // Reached by any selector outside 0 to 7; p0 is the page's PaddingValues and the
            // MutableState is read from first, as the last parameter of the fourth constructor
            // places it.
            default: {
                StandingUiState standingUiState = (StandingUiState) this.second;
                TopAppBarScrollBehavior topAppBarScrollBehavior = (TopAppBarScrollBehavior) this.third;
                LazyListState lazyListState = (LazyListState) this.fourth;
                Sponsor sponsor = (Sponsor) this.fifth;
                Function1 callback = (Function1) this.sixth;
                ScrollState scrollState = (ScrollState) this.seventh;
                MutableState mutableState = (MutableState) this.first;
                PaddingValues paddingValues = (PaddingValues) p0;
                Composer composer = (Composer) p1;
                int intValue = ((Integer) p2).intValue();
                return StandingPageKt.standingPageContent(standingUiState, topAppBarScrollBehavior, lazyListState, sponsor, callback, scrollState, mutableState, paddingValues, composer, intValue);
            }
        }
    }
}
