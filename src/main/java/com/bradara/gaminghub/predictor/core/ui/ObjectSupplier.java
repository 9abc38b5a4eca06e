/*
 * Zero-argument callback that passes its stored target to one of three action functions chosen by
 * mode: 0 toast, 1 avatar, anything else global points.
 */
package com.bradara.gaminghub.predictor.core.ui;

import com.bradara.gaminghub.predictor.core.model.UserData;
import com.bradara.gaminghub.predictor.core.screens.BottomSheetDispatcher;

import kotlin.jvm.functions.Function0;

public final class ObjectSupplier implements Function0 {
    public final Object target;
    public final int mode;

    public ObjectSupplier(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        // The target is cast per call, so a target of the wrong type for the mode fails only when
        // invoked.
        switch (this.mode) {
            case 0:
                return ToastKt.toastAction((ToastData) target);
            case 1:
                return AvatarKt.avatarAction((UserData) target);
            default:
                return GlobalPointsKt.globalPointsAction((BottomSheetDispatcher) target);
        }
    }
}
