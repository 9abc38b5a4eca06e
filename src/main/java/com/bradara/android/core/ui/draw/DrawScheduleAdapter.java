/*
 * List adapter for the draw schedule. It renders draw cards, section headers and a presented-by
 * item through a delegate chain. isForSingleDraw is fixed at construction and is passed only to
 * the draw card delegate.
 */
package com.bradara.android.core.ui.draw;

import com.bradara.android.core.ui.adapter.AnimatedDelegationAdapter;
import com.bradara.android.core.ui.adapter.SectionHeaderDelegate;
import com.bradara.android.core.ui.draw.card.DrawCardDelegate;
import com.bradara.android.core.ui.feeditemdelegate.PresentedByDelegate;

public class DrawScheduleAdapter extends AnimatedDelegationAdapter<Object> {
    public final boolean isForSingleDraw;

    public DrawScheduleAdapter(boolean isForSingleDraw) {
        this.isForSingleDraw = isForSingleDraw;

        delegatesManager.addDelegate(new DrawCardDelegate(isForSingleDraw))
                .addDelegate(new SectionHeaderDelegate())
                .addDelegate(new PresentedByDelegate());
    }

    public boolean isForSingleDraw() {
        return isForSingleDraw;
    }
}
