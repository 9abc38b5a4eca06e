/*
 * Captures an AudioStreamingType and two tint values and, when invoked with a Composer and a
 * changed int, calls IconKt.a with a painter for one of two drawable resources chosen by
 * switching_field. The tint is podcastTint for PODCAST and defaultTint for every other type.
 */
package com.bradara.feature.podcast.presentation;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.bradara.android.core.component.ui.compose.drawable.PainterKt;
import com.bradara.feature.podcast.components.AudioStreamingType;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StreamingIconLambda implements Function2 {
    public final AudioStreamingType streamingType;
    public final long podcastTint;
    public final long defaultTint;
    // Selects which drawable is shown.
    public final int switching_field;

    public StreamingIconLambda(AudioStreamingType audioStreamingType, long podcastTint, long defaultTint, int variant) {
        this.switching_field = variant;
        this.streamingType = audioStreamingType;
        this.podcastTint = podcastTint;
        this.defaultTint = defaultTint;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        Composer composer = (Composer) composerValue;
        // changedValue must be a non-null Integer; its low two bits feed composer.A, e.g. 2 gives
        // (0, false) and 3 gives (1, true).
        int intValue = ((Integer) changedValue).intValue();
        switch (this.switching_field) {
            case 0:
                if (composer.A(intValue & 1, (intValue & 3) != 2)) {
                    // A null streamingType fails the identity comparison with PODCAST, so it falls
                    // back to defaultTint.
                    IconKt.a(PainterKt.a(composer, 2131231495), "", SizeKt.p(Modifier.Companion.a, 40), this.streamingType == AudioStreamingType.PODCAST ? this.podcastTint : this.defaultTint, composer, 432, 0);
                } else {
                    // When composer.A returns false, only composer.l() runs and no icon call is
                    // made.
                    composer.l();
                }
                return Unit.a;
            default:
                // Every variant other than 0 takes this branch, which differs from case 0 only in
                // the drawable id.
                if (composer.A(intValue & 1, (intValue & 3) != 2)) {
                    IconKt.a(PainterKt.a(composer, 2131231595), "", SizeKt.p(Modifier.Companion.a, 40), this.streamingType == AudioStreamingType.PODCAST ? this.podcastTint : this.defaultTint, composer, 432, 0);
                } else {
                    composer.l();
                }
                return Unit.a;
        }
    }
}
