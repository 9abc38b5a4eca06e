/*
 * Wraps a toggle callback and a fixed checked value as a no-argument function. Invoking it either
 * flips the value through the callback itself or hands both to one of three helper functions,
 * chosen by the stored kind.
 */
package com.bradara.android.core.component.ui.compose.base;

import com.bradara.gaminghub.molcore.overview.presentation.notification.PushNotificationsBottomSheetKt;
import com.bradara.gaminghub.predictor.core.model.MatchWithData;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CheckboxToggleAction implements Function0 {
    // Selects which callback invoke() dispatches to.
    public final int kind;
    public final Function1 onToggle;
    public final boolean checked;

    public CheckboxToggleAction(Function1 onToggle, boolean checked, int kind) {
        this.kind = kind;
        this.onToggle = onToggle;
        this.checked = checked;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int kind = this.kind;
        boolean checked = this.checked;
        Function1 onToggle = this.onToggle;
        switch (kind) {
            case 0:
                float size = RoundCheckboxKt.checkboxSize;
                // Passes the opposite of the stored state, so an instance built with checked true
                // reports false. Because checked is final, every call reports the same value.
                onToggle.invoke(Boolean.valueOf(!checked));
                return Unit.INSTANCE;
            case 1:
                return PushNotificationsBottomSheetKt.onNotificationToggle(onToggle, checked);
            case 2:
                return MatchWithData.invokeToggle(onToggle, checked);
            default:
                // Any kind other than 0, 1 or 2 lands here, including negative values.
                return com.bradara.gaminghub.quizcore.overview.presentation.notification.PushNotificationsBottomSheetKt.onNotificationToggle(onToggle, checked);
        }
    }
}
