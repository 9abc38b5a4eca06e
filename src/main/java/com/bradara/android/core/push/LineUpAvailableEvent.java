/*
 * Carries one DeepLink, set through the constructor or the equivalent static create method, and
 * exposed both as a public final field and through getDeepLink.
 */
package com.bradara.android.core.push;

import androidx.annotation.NonNull;

import com.bradara.android.core.ui.helper.DeepLink;

public class LineUpAvailableEvent {

    public final DeepLink deepLink;

    public LineUpAvailableEvent(final DeepLink deepLink) {
        this.deepLink = deepLink;
    }

    public static LineUpAvailableEvent create(final DeepLink deepLink){
        return new LineUpAvailableEvent(deepLink);
    }

    @NonNull
    public DeepLink getDeepLink() {
        return deepLink;
    }
}
