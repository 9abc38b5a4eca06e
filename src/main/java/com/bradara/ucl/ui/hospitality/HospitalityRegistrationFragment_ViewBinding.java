/*
 * Binds the registration fragment's views and colours from an inflated layout, and releases the
 * view references later. The constructor first lets the base binding fill the inherited fields. It
 * then looks up each required view by id, failing if a view is absent or of the wrong type, and
 * resolves three colour resources through the source view's context. unbind may be called only
 * once: it clears this class's view fields and then delegates to the superclass so the base
 * binding releases its own.
 */
package com.bradara.ucl.ui.hospitality;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import butterknife.internal.Utils;

import com.bradara.android.core.ui.base.BaseRefreshableFragment_ViewBinding;
import com.bradara.ucl.R;

public class HospitalityRegistrationFragment_ViewBinding extends BaseRefreshableFragment_ViewBinding {

    public HospitalityRegistrationFragment target;

    @UiThread
    public HospitalityRegistrationFragment_ViewBinding(HospitalityRegistrationFragment target, View source) {
        // The superclass binds the inherited fields before the registration-specific ones are
        // looked up.
        super(target, source);
        this.target = target;

        target.contentContainer = Utils.findRequiredViewAsType(source, R.id.hospitality_registration_content_container, "field 'contentContainer'", ConstraintLayout.class);
        // continueButton is fetched as a plain View, so no type check is applied to it.
        target.continueButton = Utils.findRequiredView(source, R.id.hospitality_continue_button, "field 'continueButton'");
        target.accessCodeEditText = Utils.findRequiredViewAsType(source, R.id.hospitality_registration_access_code, "field 'accessCodeEditText'", EditText.class);
        target.matchSpinner = Utils.findRequiredViewAsType(source, R.id.hospitality_match_spinner, "field 'matchSpinner'", Spinner.class);
        target.sponsorSpinner = Utils.findRequiredViewAsType(source, R.id.hospitality_sponsor_spinner, "field 'sponsorSpinner'", Spinner.class);
        target.passLeft = Utils.findRequiredViewAsType(source, R.id.hospitality_registration_pass_left, "field 'passLeft'", Button.class);
        target.passRight = Utils.findRequiredViewAsType(source, R.id.hospitality_registration_pass_right, "field 'passRight'", Button.class);

        // The colours are resolved through the inflated view's context, so they follow that
        // context's resources and theme.
        Context context = source.getContext();
        target.spinnerHintColor = ContextCompat.getColor(context, R.color.hospitality_registration_hint_color);
        target.spinnerSelectedHintColor = ContextCompat.getColor(context, R.color.hospitality_registration_spinner_selected_hint_color);
        target.spinnerTextColor = ContextCompat.getColor(context, R.color.hospitality_registration_spinner_text_color);
    }

    @Override
    public void unbind() {
        HospitalityRegistrationFragment target = this.target;
        // A second call throws instead of passing silently, because the first call nulls target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Only view references are cleared; the three colour ints stay as they are because they
        // hold no views.
        target.contentContainer = null;
        target.continueButton = null;
        target.accessCodeEditText = null;
        target.matchSpinner = null;
        target.sponsorSpinner = null;
        target.passLeft = null;
        target.passRight = null;

        // The superclass unbind runs last, after this level's fields are already cleared.
        super.unbind();
    }

}
