package com.bradara.ucl.ui.hospitality.content;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradara.ucl.R;

/**
 * Fills and clears the two header fields of a BaseHospitalityContentFragment. The constructor
 * finds each view by id in the source view, and unbind sets both fields back to null.
 */
public class BaseHospitalityContentFragment_ViewBinding implements Unbinder {
  private BaseHospitalityContentFragment target;

  @UiThread
  public BaseHospitalityContentFragment_ViewBinding(BaseHospitalityContentFragment target,
      View source) {
    this.target = target;

    // An optional lookup gives null when the id is absent instead of failing.
    target.headerContainer = Utils.findOptionalViewAsType(source, R.id.header_container, "field 'headerContainer'", ViewGroup.class);
    target.headerText = Utils.findOptionalViewAsType(source, R.id.header_title, "field 'headerText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseHospitalityContentFragment target = this.target;
    // A second unbind throws, because the first call already cleared the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headerContainer = null;
    target.headerText = null;
  }
}
