/*
 * Binds the spinner of a StatisticsHubFragment on top of the base tabbed-pager bindings. The
 * constructor looks up target.spinner in the source view; unbind clears it and then delegates to
 * the superclass.
 */
package com.bradara.android.core.ui.statistics;

import android.view.View;
import android.widget.Spinner;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.bradara.android.core.R;
import com.bradara.android.core.ui.base.BaseTabbedWithPagerFragment_ViewBinding;

public class StatisticsHubFragment_ViewBinding extends BaseTabbedWithPagerFragment_ViewBinding {
	public StatisticsHubFragment target;

	@UiThread
	public StatisticsHubFragment_ViewBinding(StatisticsHubFragment target, View source) {
		super(target, source);

		this.target = target;

		target.spinner = Utils.findRequiredViewAsType(source, R.id.toolbar_spinner_layout, "field 'spinner'", Spinner.class);
	}

	@Override
	public void unbind() {
		StatisticsHubFragment target = this.target;
		// A second unbind fails here, because the first one set target to null.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.spinner = null;

		super.unbind();
	}
}
