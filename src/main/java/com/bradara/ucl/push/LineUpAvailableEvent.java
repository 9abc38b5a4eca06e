/*
 * Immutable bus event wrapping a DeepLink; the push router posts it on the main thread when it
 * suppresses a lineup notification.
 */
package com.bradara.ucl.push;

import com.bradara.ucl.ui.helper.deeplink.DeepLink;

public class LineUpAvailableEvent {

	private final DeepLink deepLink;

	private LineUpAvailableEvent(final DeepLink deepLink) {
		this.deepLink = deepLink;
	}

	public static LineUpAvailableEvent create(final DeepLink deepLink) {
		return new LineUpAvailableEvent(deepLink);
	}

	public DeepLink getDeepLink() {
		return deepLink;
	}
}
