/*
 * Defers a banner-card composable call: it captures the banner creative slot, a Bundle and an int.
 * Invoking it with a composer and another int passes all of them to invokeBannerCard in the
 * package picked by variant.
 */
package com.bradara.gaminghub.molcore.core.ui.gaminghub;

import android.os.Bundle;

import androidx.compose.runtime.Composer;

import com.bradara.gaminghub.core.library.tracking.GamingHubTracking;

import kotlin.jvm.functions.Function2;

public final class CoreCardSlotLambda implements Function2 {
    // 0 calls the molcore function, any other value the quizcore one
    public final int variant;
    public final GamingHubTracking.BannerCreativeSlot slot;
    public final Bundle bundle;
    public final int changed;

    /**
     * The last int is the variant and the one before it becomes changed; swapping them would send
     * the call to the wrong package.
     */
    public CoreCardSlotLambda(GamingHubTracking.BannerCreativeSlot bannerCreativeSlot, Bundle bundle, int i, int i2) {
        this.variant = i2;
        this.slot = bannerCreativeSlot;
        this.bundle = bundle;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object modifier, Object shape) {
        Composer composer = (Composer) modifier;
        int intValue = ((Integer) shape).intValue();
        switch (this.variant) {
            case 0:
                return CoreCardKt.invokeBannerCard(this.slot, this.bundle, this.changed, composer, intValue);
            default:
                return com.bradara.gaminghub.quizcore.core.ui.gaminghub.CoreCardKt.invokeBannerCard(this.slot, this.bundle, this.changed, composer, intValue);
        }
    }
}
