/*
 * Holds the arguments of one of three screen content renderers and replays them when called with a
 * receiver scope, a Composer and a boxed change mask. The id picks the renderer: 0 for overview
 * content, 1 for predictions content, and any other value for quiz overview content. The ten slots
 * are loosely typed because their meaning shifts with the id, and each branch casts them back to
 * the types its renderer takes.
 */
package com.bradara.gaminghub.molcore.overview.presentation;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.unit.Dp;
import androidx.lifecycle.ViewModel;

import com.bradara.gaminghub.molcore.core.eventtracking.Track;
import com.bradara.gaminghub.molcore.overview.SharedNotificationViewModel;
import com.bradara.gaminghub.predictor.core.screens.PredictionsKt;
import com.bradara.gaminghub.predictor.core.screens.predictions.FormGuideDispatcher;
import com.bradara.gaminghub.predictor.core.viewmodel.MainViewModel;

import java.util.List;

import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class OverviewContentLambda implements Function3 {

        // Selects the target: 0 = overview, 1 = predictions, otherwise quiz overview
        public final int id;
        /**
         * An overview or quiz state for the overview branches, and a PagerState for id 1.
         */
        public final Object screenState;
        public final ViewModel viewModel;
        /**
         * A LazyListState for the overview branches, and the list of items for id 1.
         */
        public final Object listSource;
        /**
         * A Bundle for the overview branches, and a FormGuideDispatcher for id 1.
         */
        public final Object config;
        /**
         * A Function0 callback for the overview branches, and a Compose State for id 1.
         */
        public final Object callbackOrState;
        public final Function1 onItem;
        /**
         * A Track (the molcore or quizcore type, matching the branch) for the overview branches,
         * and a second Function1 for id 1.
         */
        public final Object trackerOrHandler;
        /**
         * A Function0 in the overview branches and a Function2 for id 1. It is typed as the common
         * Function supertype so one field can serve both.
         */
        public final Function action;
        /**
         * The shared notification view model for the overview branches, and a Dp for id 1.
         */
        public final Object auxiliary;
        public final MutableState mutableState;

        /**
         * The id is passed explicitly, and the parameter types suit the overview and quiz overview
         * branches. Instances with id 1 come from the constructor at the end. Nothing is checked
         * here, so mismatched objects only fail later, when invoke casts them.
         */
        public OverviewContentLambda(Parcelable state, ViewModel overviewViewModel, LazyListState lazyListState, Bundle bundle, Function0 callback, Function1 onItem, Object track, Function0 action, ViewModel sharedNotificationViewModel, MutableState mutableState, int id) {
                this.id = id;
                this.screenState = state;
                this.viewModel = overviewViewModel;
                this.listSource = lazyListState;
                this.config = bundle;
                this.callbackOrState = callback;
                this.onItem = onItem;
                this.trackerOrHandler = track;
                this.action = action;
                this.auxiliary = sharedNotificationViewModel;
                this.mutableState = mutableState;
            }

            @Override // kotlin.jvm.functions.Function3
            public final Object invoke(Object receiver, Object composer, Object changed) {
                // Each branch unboxes the third argument with intValue, so it must be a non-null
                // Integer. The first argument is cast to the receiver type that branch expects.
                switch (this.id) {
                    case 0:
                        // Here the receiver is cast to PaddingValues and passed last among the
                        // content arguments, before the Composer and the mask.
                        return OverviewKt.renderOverviewContent(
                                (OverviewContract.State) screenState,
                                (OverviewViewModel) viewModel,
                                (LazyListState) listSource,
                                (Bundle) config,
                                (Function0) callbackOrState,
                                onItem,
                                (Track) trackerOrHandler,
                                (Function0) action,
                                (SharedNotificationViewModel) auxiliary,
                                mutableState,
                                (PaddingValues) receiver,
                                (Composer) composer,
                                ((Integer) changed).intValue()
                        );
                    case 1:
                        // For id 1 the receiver is a BoxScope rather than PaddingValues. Also,
                        // action is cast to Function2 and trackerOrHandler to Function1, and
                        // action is passed before onItem.
                        return PredictionsKt.renderPredictionsContent(
                                (PagerState) screenState,
                                (MainViewModel) viewModel,
                                (List) listSource,
                                (FormGuideDispatcher) config,
                                (State) callbackOrState,
                                (Function2) action,
                                onItem,
                                (Function1) trackerOrHandler,
                                (Dp) auxiliary,
                                mutableState,
                                (BoxScope) receiver,
                                (Composer) composer,
                                ((Integer) changed).intValue()
                        );
                    // Mirrors branch 0 argument for argument, but casts to the quizcore state,
                    // view model, Track and notification view model types. The same slots
                    // therefore carry the quiz module's objects.
                    default:
                        return com.bradara.gaminghub.quizcore.overview.presentation.OverviewKt.renderQuizOverviewContent(
                                (com.bradara.gaminghub.quizcore.overview.presentation.OverviewContract.State) screenState,
                                (com.bradara.gaminghub.quizcore.overview.presentation.OverviewViewModel) viewModel,
                                (LazyListState) listSource,
                                (Bundle) config,
                                (Function0) callbackOrState,
                                onItem,
                                (com.bradara.gaminghub.quizcore.core.eventtracking.Track) trackerOrHandler,
                                (Function0) action,
                                (com.bradara.gaminghub.quizcore.overview.SharedNotificationViewModel) auxiliary,
                                mutableState,
                                (PaddingValues) receiver,
                                (Composer) composer,
                                ((Integer) changed).intValue()
                        );
                }
            }

        /**
         * Fixes id to 1 and fills the slots where the predictions branch reads them: pager state
         * in screenState, list in listSource, dispatcher in config, State in callbackOrState,
         * onSelect in trackerOrHandler, and Dp in auxiliary.
         */
        public OverviewContentLambda(PagerState pagerState, MutableState mutableState, State state, Dp dp, FormGuideDispatcher formGuideDispatcher, MainViewModel mainViewModel, List list, Function1 onItem, Function1 onSelect, Function2 action) {
                this.id = 1;
                this.screenState = pagerState;
                this.viewModel = mainViewModel;
                this.listSource = list;
                this.config = formGuideDispatcher;
                this.callbackOrState = state;
                this.action = action;
                this.onItem = onItem;
                this.trackerOrHandler = onSelect;
                this.auxiliary = dp;
                this.mutableState = mutableState;
            }
        }
