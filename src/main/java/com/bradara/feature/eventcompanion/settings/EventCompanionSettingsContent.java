/*
 * Supplies the settings screen's composable content as a callback that takes a Composer and an
 * Integer, with three modes sharing the same four fields. Mode 0 reads the current UIState and
 * shows the error, loading or success content. Mode 1 redraws SettingsPageContent for a set of
 * pages, and any other mode redraws SuccessContent for a given success state. The first
 * constructor always yields mode 0. The second takes the mode from the caller, along with a
 * payload whose type must match it.
 */
package com.bradara.feature.eventcompanion.settings;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.State;

import com.bradara.android.core.component.ui.compose.UIState;
import com.bradara.feature.eventcompanion.ui.components.settings.models.AllEcSettingsPages;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class EventCompanionSettingsContent implements Function2 {

    public final int mode;
    public final State uiState;
    /**
     * Cast per mode in invoke: State for mode 0, AllEcSettingsPages for mode 1 and UIState.Success
     * otherwise. A payload of the wrong type throws ClassCastException when invoked.
     */
    public final Object payload;
    public final EventCompanionSettingsViewModel viewModel;
    public final Function0 onAction;


    public EventCompanionSettingsContent(MutableState uiState, MutableState payload, Function0 onAction, EventCompanionSettingsViewModel viewModel) {
        this.mode = 0;
        this.uiState = uiState;
        this.payload = payload;
        this.onAction = onAction;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (mode) {
            case 0: {
                // This State is handed to whichever content composable runs, without being read
                // here.
                State payload = (State) this.payload;
                Composer composer = (Composer) composerArg;
                int changed = ((Integer) changedArg).intValue();
                // Content is built only when shouldExecute returns true for these bit tests of the
                // incoming flags. Otherwise only skipToGroupEnd runs.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Read on every execution so the branch follows the latest state; reading a
                    // Compose State during composition also registers it for recomposition.
                    UIState value = (UIState) this.uiState.getValue();
                    // Error is checked before Loading and Success. Each branch opens with startReplaceGroup
                    // under its own key and closes with endReplaceGroup, so keep the pair balanced when editing a
                    // branch.
                    Function0 onAction = this.onAction;
                    if (value instanceof UIState.Error) {
                        composer.startReplaceGroup(194510676);
                        EventCompanionSettingsScreenKt.ErrorContent(onAction, payload, composer, 0);
                        composer.endReplaceGroup();
                    } else if (value instanceof UIState.Loading) {
                        composer.startReplaceGroup(194512950);
                        EventCompanionSettingsScreenKt.LoadingContent(onAction, payload, composer, 0);
                        composer.endReplaceGroup();
                    } else {
                        if (!(value instanceof UIState.Success)) {
                            // A null value fails all three instanceof tests and lands here as
                            // well, so uiState must always hold one of the three subtypes.
                            throw new kotlin.NoWhenBranchMatchedException();
                        }
                        composer.startReplaceGroup(194515297);
                        EventCompanionSettingsScreenKt.SuccessContent((UIState.Success) value, this.viewModel, payload, onAction, composer, 0);
                        composer.endReplaceGroup();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                AllEcSettingsPages payload = (AllEcSettingsPages) this.payload;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // The incoming Integer is only null-checked. Mode 1 always passes
                // updateChangedFlags(9), while the default branch below passes
                // updateChangedFlags(1).
                int changed = RecomposeScopeImplKt.updateChangedFlags(9);
                EventCompanionSettingsScreenKt.SettingsPageContent(payload, this.viewModel, this.uiState, this.onAction, composer, changed);
                return Unit.INSTANCE;
            }
            default: {
                UIState.Success payload = (UIState.Success) this.payload;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                EventCompanionSettingsScreenKt.SuccessContent(payload, this.viewModel, this.uiState, this.onAction, composer, changed);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Unlike the first constructor, this one takes mode from the caller. payload is stored as a
     * plain Object, so its type must be one that the cast for that mode in invoke accepts.
     */
    public EventCompanionSettingsContent(Object payload, EventCompanionSettingsViewModel viewModel, State uiState, Function0 onAction, int flags, int mode) {
        this.mode = mode;
        this.payload = payload;
        this.viewModel = viewModel;
        this.uiState = uiState;
        this.onAction = onAction;
    }
}
