/*
 * Bundles an id with three captured values into a one-argument function whose invoke hands them,
 * plus the argument, to a static helper chosen by the id. For id 0 the slots are read as two lists
 * and an OverviewViewModel, with the argument as a screen state. For any other id they are a
 * Track, a Bundle and a String, with a QuizCardData argument.
 */
package com.bradara.gaminghub.molcore.overview.presentation;

import android.os.Bundle;

import com.bradara.gaminghub.molcore.core.eventtracking.Track;
import com.bradara.gaminghub.molcore.overview.presentation.items.QuizCardData;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class OverviewClickHandler implements Function1 {

        public final int id;
        public final Object itemsOrTrack;
        public final Object listOrBundle;
        public final Object viewModelOrText;

        public OverviewClickHandler(int id, Object itemsOrTrack, Object listOrBundle, Object viewModelOrText) {
            this.id = id;
            this.itemsOrTrack = itemsOrTrack;
            this.listOrBundle = listOrBundle;
            this.viewModelOrText = viewModelOrText;
        }

        @Override // kotlin.jvm.functions.Function1
        public final Object invoke(Object value) {
            // Only id 0 is tested, so every other id, negatives included, takes the second branch.
            // The stored objects must have the types that branch casts to, or invoke throws
            // ClassCastException.
            switch (this.id) {
                case 0:
                    return OverviewViewModel$getQuizLandingPageList$2$1.buildLandingPage$lambda$11((List) this.itemsOrTrack, (List) this.listOrBundle, (OverviewViewModel) this.viewModelOrText, (OverviewContract.State) value);
                default:
                    return OverviewKt.onLoginToPlayClick((Track) this.itemsOrTrack, (Bundle) this.listOrBundle, (String) this.viewModelOrText, (QuizCardData) value);
            }
        }
    }
