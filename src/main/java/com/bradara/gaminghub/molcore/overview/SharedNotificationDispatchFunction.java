/*
 * Adapts two notification state-update helpers to a Kotlin one-argument function. invoke passes
 * the captured flag and the incoming ShareNotificationContract.State to applyAutoEnabled when kind
 * is 0, and to applyPopupVisibility for any other kind.
 */
package com.bradara.gaminghub.molcore.overview;

import kotlin.jvm.functions.Function1;

// One class for several state-update lambdas; "kind" selects which one runs.
public final class SharedNotificationDispatchFunction implements Function1 {
    public final int kind;
    public final boolean flag;

    /**
     * The same flag feeds whichever helper kind selects, while the state comes from the caller at
     * each invoke.
     */
    public SharedNotificationDispatchFunction(boolean z, int i) {
        this.kind = i;
        this.flag = z;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                boolean z = this.flag;
                ShareNotificationContract.State it = (ShareNotificationContract.State) obj;
                return SharedNotificationViewModel$autoEnableNotificationChannel$1.applyAutoEnabled(z, it);
            default:
                boolean z2 = this.flag;
                ShareNotificationContract.State it2 = (ShareNotificationContract.State) obj;
                return SharedNotificationViewModel$checkIfNotificationPopupShouldBeShown$1.applyPopupVisibility(z2, it2);
        }
    }
}
