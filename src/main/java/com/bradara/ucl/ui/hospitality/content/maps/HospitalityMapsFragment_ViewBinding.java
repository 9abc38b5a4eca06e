/*
 * Binds five views of HospitalityMapsFragment (stadium image, title, subtitle and container, plus
 * the access details text) from the inflated view tree onto the fragment's fields. The base
 * binding runs first in the constructor, and unbind clears these fields before delegating back to
 * the base. The binding keeps its target so that a second unbind can be detected.
 */
package com.bradara.ucl.ui.hospitality.content.maps;

import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.bradara.ucl.R;
import com.bradara.ucl.ui.hospitality.content.BaseHospitalityContentFragment_ViewBinding;

public class HospitalityMapsFragment_ViewBinding extends BaseHospitalityContentFragment_ViewBinding {
    private HospitalityMapsFragment target;

    @UiThread
    public HospitalityMapsFragment_ViewBinding(HospitalityMapsFragment target, View source) {
        super(target, source);

        this.target = target;

        // A missing id or a view of the wrong type makes the lookup fail, and the quoted field
        // name appears in that error message.
        target.stadiumImage = Utils.findRequiredViewAsType(source, R.id.stadium_image, "field 'stadiumImage'", ImageView.class);
        target.stadiumTitle = Utils.findRequiredViewAsType(source, R.id.stadium_title, "field 'stadiumTitle'", TextView.class);
        target.stadiumSubtitle = Utils.findRequiredViewAsType(source, R.id.stadium_subtitle, "field 'stadiumSubtitle'", TextView.class);
        target.stadiumContainer = Utils.findRequiredViewAsType(source, R.id.stadium_container, "field 'stadiumContainer'", ViewGroup.class);
        target.accessDetails = Utils.findRequiredViewAsType(source, R.id.access_details, "field 'accessDetails'", TextView.class);
    }

    @Override
    public void unbind() {
        HospitalityMapsFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The stored target is cleared before the fields, so any later unbind call reaches the
        // exception above.
        this.target = null;

        target.stadiumImage = null;
        target.stadiumTitle = null;
        target.stadiumSubtitle = null;
        target.stadiumContainer = null;
        target.accessDetails = null;

        // The base class clears its own bindings last, after this subclass's fields are nulled.
        super.unbind();
    }
}
