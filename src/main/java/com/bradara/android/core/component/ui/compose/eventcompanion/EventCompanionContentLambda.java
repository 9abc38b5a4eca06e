/*
 * Bundles the arguments of one of two composable calls into a function of a Composer and a boxed
 * changed Integer. The first constructor sets kind 0 for a bottom-sheet composable, and the second
 * sets kind 1 for a call forwarded to a result-screen helper. Both reuse the same generically
 * typed fields, so a field's name does not tell which value it holds for kind 0. invoke casts the
 * fields back according to kind before making the call.
 */
package com.bradara.android.core.component.ui.compose.eventcompanion;

import android.os.Bundle;

import androidx.compose.foundation.ScrollState;
import androidx.compose.material.ModalBottomSheetState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.bradara.gaminghub.molcore.core.business.domain.model.config.TypeTrackingKey;
import com.bradara.gaminghub.molcore.core.eventtracking.Track;
import com.bradara.gaminghub.molcore.gamemol.presentation.scorecard.MOLResultScreenContractor;
import com.bradara.gaminghub.molcore.gamemol.presentation.scorecard.UnlimitedAttemptsResultScreenKt;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class EventCompanionContentLambda implements Function2 {
    // Selects which composable invoke() dispatches to.
    public final int kind;
    /**
     * Holds the ModalBottomSheetState for kind 0 and the ScrollState for kind 1.
     */
    public final Object sheetState;
    public final Object contentState;
    public final boolean visible;
    public final Object track;
    public final Object trackingKey;
    public final Object bundle;
    public final Function1 onCityChange;
    public final Function0 onDismiss;
    public final Object onAction;
    public final Object onRetry;
    public final String label;
    public final Object scrollState;

    public EventCompanionContentLambda(ModalBottomSheetState modalBottomSheetState, List entries, ArrayList extraEntries, EventCompanionCitySwitcherItem selectedItem, String label, String firstText, String secondText, String thirdText, String fourthText, boolean visible, Function0 onDismiss, Function1 onCityChange, int flags) {
        this.kind = 0;
        this.sheetState = modalBottomSheetState;
        this.contentState = entries;
        // For kind 0, the extra entries, the selected item and four strings are kept in fields
        // named for tracking and callbacks. Case 0 in invoke reads them back by the same
        // positions, so the constructor and that case must change together.
        this.track = extraEntries;
        this.trackingKey = selectedItem;
        this.label = label;
        this.bundle = firstText;
        this.onAction = secondText;
        this.onRetry = thirdText;
        this.scrollState = fourthText;
        this.visible = visible;
        this.onDismiss = onDismiss;
        this.onCityChange = onCityChange;
    }

    public EventCompanionContentLambda(ScrollState scrollState, MOLResultScreenContractor.State state, boolean visible, Track track, TypeTrackingKey typeTrackingKey, Bundle bundle, Function1 onCityChange, Function0 onDismiss, Function1 onAction, Function1 onRetry, String label, MutableState mutableState) {
        this.kind = 1;
        this.sheetState = scrollState;
        this.contentState = state;
        this.visible = visible;
        this.track = track;
        this.trackingKey = typeTrackingKey;
        this.bundle = bundle;
        this.onCityChange = onCityChange;
        this.onDismiss = onDismiss;
        this.onAction = onAction;
        this.onRetry = onRetry;
        this.label = label;
        this.scrollState = mutableState;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                ((Integer) changedArg).getClass();
                // Kind 0 passes a fixed constant through updateChangedFlags, independent of
                // changedArg and of every stored field.
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(4105);
                EventCompanionCitySwitcherBottomSheetComponentKt.EventCompanionCitySwitcherBottomSheetComponent((ModalBottomSheetState) this.sheetState, (List) this.contentState, (ArrayList) this.track, (EventCompanionCitySwitcherItem) this.trackingKey, this.label, (String) this.bundle, (String) this.onAction, (String) this.onRetry, (String) this.scrollState, this.visible, this.onDismiss, this.onCityChange, (Composer) composerArg, updatedFlags);
                return Unit.INSTANCE;
            // Any kind other than 0 lands here, and the only such value the constructors produce
            // is 1.
            default:
                // The composer's changed value is unboxed and forwarded unchanged, together with
                // every stored field cast to the second constructor's parameter types.
                int intValue = ((Integer) changedArg).intValue();
                return UnlimitedAttemptsResultScreenKt.recomposeUnlimitedAttemptsResult((ScrollState) this.sheetState, (MOLResultScreenContractor.State) this.contentState, this.visible, (Track) this.track, (TypeTrackingKey) this.trackingKey, (Bundle) this.bundle, this.onCityChange, this.onDismiss, (Function1) this.onAction, (Function1) this.onRetry, this.label, (MutableState) this.scrollState, (Composer) composerArg, intValue);
        }
    }
}
