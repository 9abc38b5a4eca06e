/*
 * Binds the opening-time, kickoff-time and note TextViews of HospitalityScheduleFragment after the
 * base binding has run. unbind nulls these fields and then lets the base class clear its own
 * bindings. The stored target makes a second unbind throw.
 */
package com.bradara.ucl.ui.hospitality.content.schedule;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.bradara.ucl.R;
import com.bradara.ucl.ui.hospitality.content.BaseHospitalityContentFragment_ViewBinding;

public class HospitalityScheduleFragment_ViewBinding extends BaseHospitalityContentFragment_ViewBinding {
    private HospitalityScheduleFragment target;

    @UiThread
    public HospitalityScheduleFragment_ViewBinding(HospitalityScheduleFragment target, View source) {
        super(target, source);

        this.target = target;

        // A missing id or a view that is not a TextView makes the lookup fail, and the quoted
        // field name appears in the error.
        target.openingTextView = Utils.findRequiredViewAsType(source, R.id.schedule_opening_time, "field 'openingTextView'", TextView.class);
        target.kickOffTextView = Utils.findRequiredViewAsType(source, R.id.schedule_kickoff_time, "field 'kickOffTextView'", TextView.class);
        target.noteTextView = Utils.findRequiredViewAsType(source, R.id.note_text, "field 'noteTextView'", TextView.class);
    }

    @Override
    public void unbind() {
        HospitalityScheduleFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The target is cleared first so that a repeated unbind reaches the exception above.
        this.target = null;

        target.openingTextView = null;
        target.kickOffTextView = null;
        target.noteTextView = null;

        // The base class's bindings are released after this subclass's fields.
        super.unbind();
    }
}
