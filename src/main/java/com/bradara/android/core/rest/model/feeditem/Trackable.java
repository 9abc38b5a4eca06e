/*
 * Supplies an optional name and id used for tracking.
 */
package com.bradara.android.core.rest.model.feeditem;

import androidx.annotation.Nullable;

public interface Trackable {
	@Nullable
	String getTrackingName();

	@Nullable
	String getTrackingId();
}
