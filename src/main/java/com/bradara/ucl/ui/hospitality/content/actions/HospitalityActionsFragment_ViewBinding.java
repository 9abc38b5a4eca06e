/*
 * Connects HospitalityActionsFragment's five view fields to views found by id in the inflated
 * layout, after the base binding has run, and clears them again on unbind. Each lookup must find a
 * view of the stated type, or binding stops with an error that names the field.
 */
package com.bradara.ucl.ui.hospitality.content.actions;

import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.bradara.ucl.R;
import com.bradara.ucl.ui.hospitality.content.BaseHospitalityContentFragment_ViewBinding;

public class HospitalityActionsFragment_ViewBinding extends BaseHospitalityContentFragment_ViewBinding {
  private HospitalityActionsFragment target;

  @UiThread
  public HospitalityActionsFragment_ViewBinding(HospitalityActionsFragment target, View source) {
    super(target, source);

    this.target = target;

    target.emergencyContainer = Utils.findRequiredViewAsType(source, R.id.container_emergency, "field 'emergencyContainer'", ViewGroup.class);
    target.taxiContainer = Utils.findRequiredViewAsType(source, R.id.container_taxi, "field 'taxiContainer'", ViewGroup.class);
    target.feedbackContainer = Utils.findRequiredViewAsType(source, R.id.container_feedback, "field 'feedbackContainer'", ViewGroup.class);
    target.emergencyNumber = Utils.findRequiredViewAsType(source, R.id.emergency_nr_text, "field 'emergencyNumber'", TextView.class);
    target.taxiNumber = Utils.findRequiredViewAsType(source, R.id.taxi_nr_text, "field 'taxiNumber'", TextView.class);
  }

  @Override
  public void unbind() {
    HospitalityActionsFragment target = this.target;
    // A second unbind is an error, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The field references are dropped before the base unbind runs, so the fragment holds no views
    // after this point.
    target.emergencyContainer = null;
    target.taxiContainer = null;
    target.feedbackContainer = null;
    target.emergencyNumber = null;
    target.taxiNumber = null;

    super.unbind();
  }
}
