/*
 * Holds twelve values captured at construction. When invoked with a BoxScope, a Dp, a Composer and
 * an Integer, it hands all sixteen to PredictionsKt.predictionsBoxContent and returns that call's
 * result. The captured values go first, in field order, and the four invoke arguments follow, so
 * the field order has to stay aligned with the target's parameter list. Nothing here reads or
 * changes the states; they pass through as references.
 */
package com.bradara.gaminghub.predictor.core.screens;

public final class PredictionsBoxContent implements kotlin.jvm.functions.Function4 {
    /**
     * Typed as State although the constructor takes a MutableState, so this class exposes it only
     * for reading; the target still gets the same object.
     */
    public final androidx.compose.runtime.State matchState;
    public final com.bradara.gaminghub.predictor.core.viewmodel.MainViewModel mainViewModel;
    public final androidx.compose.runtime.MutableIntState selectedTab;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final com.bradara.gaminghub.predictor.core.util.TrackingData trackingData;
    public final androidx.compose.runtime.State dataState;
    public final java.util.List matches;
    public final com.bradara.gaminghub.predictor.core.screens.predictions.FormGuideDispatcher dispatcher;
    public final kotlin.jvm.functions.Function2 onAction;
    public final kotlin.jvm.functions.Function1 onSelect;
    public final kotlin.jvm.functions.Function1 onChange;
    public final androidx.compose.runtime.MutableState expandedState;

    /**
     * Parameters arrive in the same order the fields are declared and are stored here without
     * checks, so any null reaches the target as is.
     */
    public PredictionsBoxContent(androidx.compose.runtime.MutableState state, com.bradara.gaminghub.predictor.core.viewmodel.MainViewModel mainViewModel, androidx.compose.runtime.MutableIntState mutableIntState, kotlinx.coroutines.CoroutineScope coroutineScope, com.bradara.gaminghub.predictor.core.util.TrackingData trackingData, androidx.compose.runtime.MutableState state2, java.util.List list, com.bradara.gaminghub.predictor.core.screens.predictions.FormGuideDispatcher formGuideDispatcher, kotlin.jvm.functions.Function2 function2, kotlin.jvm.functions.Function1 function1, kotlin.jvm.functions.Function1 function12, androidx.compose.runtime.MutableState mutableState) {
        this.matchState = state;
        this.mainViewModel = mainViewModel;
        this.selectedTab = mutableIntState;
        this.scope = coroutineScope;
        this.trackingData = trackingData;
        this.dataState = state2;
        this.matches = list;
        this.dispatcher = formGuideDispatcher;
        this.onAction = function2;
        this.onSelect = function1;
        this.onChange = function12;
        this.expandedState = mutableState;
    }

    @Override // kotlin.jvm.functions.Function4
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        return com.bradara.gaminghub.predictor.core.screens.PredictionsKt.predictionsBoxContent(this.matchState, this.mainViewModel, this.selectedTab, this.scope, this.trackingData, this.dataState, this.matches, this.dispatcher, this.onAction, this.onSelect, this.onChange, this.expandedState, (androidx.compose.foundation.layout.BoxScope) obj, (androidx.compose.ui.unit.Dp) obj2, (androidx.compose.runtime.Composer) obj3, ((java.lang.Integer) obj4).intValue());
    }
}
