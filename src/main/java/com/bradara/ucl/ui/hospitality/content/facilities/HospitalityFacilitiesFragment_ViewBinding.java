/*
 * Binds and releases the view fields of HospitalityFacilitiesFragment. The constructor first lets
 * the base binding handle the base class's views. It then finds each of the five views by id in
 * the given root and assigns it to the fragment. unbind nulls those same fields and then delegates
 * to the base, and it works only once per binding.
 */
package com.bradara.ucl.ui.hospitality.content.facilities;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.bradara.ucl.R;
import com.bradara.ucl.ui.hospitality.content.BaseHospitalityContentFragment_ViewBinding;

public class HospitalityFacilitiesFragment_ViewBinding extends BaseHospitalityContentFragment_ViewBinding {
  private HospitalityFacilitiesFragment target;

  @UiThread
  public HospitalityFacilitiesFragment_ViewBinding(HospitalityFacilitiesFragment target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType fails when the id is absent from the layout or the view has a
    // different type. Its error message names the field given here.
    target.facilityTitle = Utils.findRequiredViewAsType(source, R.id.facility_title, "field 'facilityTitle'", TextView.class);
    target.facilityDescription = Utils.findRequiredViewAsType(source, R.id.facility_description, "field 'facilityDescription'", TextView.class);
    target.wifiProviderContainer = Utils.findRequiredViewAsType(source, R.id.wifi_provider_container, "field 'wifiProviderContainer'", RelativeLayout.class);
    target.wifiName = Utils.findRequiredViewAsType(source, R.id.wifi_name, "field 'wifiName'", TextView.class);
    target.wifiPassword = Utils.findRequiredViewAsType(source, R.id.wifi_password, "field 'wifiPassword'", TextView.class);
  }

  @Override
  public void unbind() {
    HospitalityFacilitiesFragment target = this.target;
    // target is cleared before the fields are, so a second unbind call finds null and throws
    // instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.facilityTitle = null;
    target.facilityDescription = null;
    target.wifiProviderContainer = null;
    target.wifiName = null;
    target.wifiPassword = null;

    super.unbind();
  }
}
