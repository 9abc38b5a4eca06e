/*
 * Adds extra vertical space around single-span cells of the clubs grid. Cells in the first span
 * group get a top margin. Cells in the same span group as the last single-span item get a bottom
 * margin. Wider rows such as headers get no offset, and span data comes from the adapter's shared
 * lookup.
 */
package com.bradara.ucl.ui.clubs;

import android.content.res.Resources;
import android.graphics.Rect;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.bradara.ucl.R;

public class ClubsGridItemDecoration extends RecyclerView.g_2 {

	private final int extraMargin;
	private final int spanCount;
	private final GridLayoutManager.c_2 spanSizeLookup;

	public ClubsGridItemDecoration(Resources resources, int maxSpanCount,
								   GridLayoutManager.c_2 spanSizeLookup) {
		this.extraMargin = resources.getDimensionPixelOffset(R.dimen.team_grid_extra_margin);
		this.spanCount = maxSpanCount;
		this.spanSizeLookup = spanSizeLookup;
	}

	@Override
	public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.t state) {
		super.getItemOffsets(outRect, view, parent, state);

		final int position = parent.getChildAdapterPosition(view);
		// A negative position means the view has no adapter position, so no offset is applied.
		if (position < 0) {
			return;
		}
		if (spanSizeLookup.getSpanSize(position) != 1) {
			return;
		}

		if (spanSizeLookup.getSpanGroupIndex(position, spanCount) == 0) {
			outRect.top = extraMargin;
		} else {
			int last = state.e() - 1;
			// Steps backward past rows whose span size is not one. It stops at this position at
			// the latest, so last ends on the final single-span cell.
			while (last > position && spanSizeLookup.getSpanSize(last) != 1) {
				last--;
			}
			if (spanSizeLookup.getSpanGroupIndex(last, spanCount)
					== spanSizeLookup.getSpanGroupIndex(position, spanCount)) {
				outRect.bottom = extraMargin;
			}
		}
	}
}
