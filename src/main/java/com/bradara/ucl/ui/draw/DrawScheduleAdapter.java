/*
 * Adapter for the draw schedule that routes DrawWrapper items to draw cards and section headers to
 * header rows.
 */
package com.bradara.ucl.ui.draw;

import com.bradara.ucl.ui.adapter.AnimatedDelegationAdapter;
import com.bradara.ucl.ui.adapter.SectionHeaderDelegate;

public class DrawScheduleAdapter extends AnimatedDelegationAdapter<Object> {

    public DrawScheduleAdapter() {

        delegatesManager.addDelegate(new DrawCardDelegate())
                .addDelegate(new SectionHeaderDelegate());
    }
}
