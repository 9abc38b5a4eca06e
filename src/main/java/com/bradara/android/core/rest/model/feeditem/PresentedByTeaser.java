/*
 * A feed teaser that wraps one PresentedBy value. The constructor is private, so the static create
 * factory is the only way to build one; create returns null for null input, so every instance
 * holds a non-null value.
 */
package com.bradara.android.core.rest.model.feeditem;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bradara.android.core.helper.PresentedBy;

public class PresentedByTeaser extends BaseTeaser {
	PresentedBy presentedBy;

	private PresentedByTeaser(@NonNull PresentedBy presentedBy) {
		this.presentedBy = presentedBy;
	}

	@Nullable
	public static PresentedByTeaser create(@Nullable PresentedBy presentedBy) {
		PresentedByTeaser presentedByTeaser = null;
		if (presentedBy != null) {
			presentedByTeaser = new PresentedByTeaser(presentedBy);
		}
		return presentedByTeaser;
	}

	@NonNull
	public PresentedBy getPresentedBy() {
		return presentedBy;
	}
}
