/*
 * Binds HospitalityDressCodeFragment's expandable layout and text view by id on top of the base
 * binding, and nulls them on unbind. A missing view, or one of another type, stops binding with an
 * error that names the field.
 */
package com.bradara.ucl.ui.hospitality.content.dresscode;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.bradara.ucl.R;
import com.bradara.ucl.ui.hospitality.content.BaseHospitalityContentFragment_ViewBinding;
import com.bradara.ucl.ui.view.ExpandableLinearLayout;

public class HospitalityDressCodeFragment_ViewBinding extends BaseHospitalityContentFragment_ViewBinding {
  private HospitalityDressCodeFragment target;

  @UiThread
  public HospitalityDressCodeFragment_ViewBinding(HospitalityDressCodeFragment target,
      View source) {
    super(target, source);

    this.target = target;

    target.expandableLinearLayout = Utils.findRequiredViewAsType(source, R.id.expandable_linear_layout, "field 'expandableLinearLayout'", ExpandableLinearLayout.class);
    target.dressCodeTextView = Utils.findRequiredViewAsType(source, R.id.dress_code_text, "field 'dressCodeTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    HospitalityDressCodeFragment target = this.target;
    // Unbinding twice throws, since the first call clears target. The fields are nulled before the
    // base unbind runs.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.expandableLinearLayout = null;
    target.dressCodeTextView = null;

    super.unbind();
  }
}
