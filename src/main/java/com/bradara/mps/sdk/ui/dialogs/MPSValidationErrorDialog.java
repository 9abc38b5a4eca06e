/*
 * Shows one validation error message in a transparent, title-less dialog at the bottom of the
 * screen, with a single button that closes it. newInstance puts the message in the arguments, and
 * onCreateView inflates the layout and styles the window. onActivityCreated fills the text once
 * the view exists. onStart sets size, position and animation each time the dialog becomes visible.
 */
package com.bradara.mps.sdk.ui.dialogs;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.bradara.mps.sdk.R;

public class MPSValidationErrorDialog extends DialogFragment
        implements View.OnClickListener {

    private static final String ARG_ERROR = "validation error";

    /**
     * Set in onCreateView and filled in onActivityCreated, which runs after it.
     */
    private TextView errorMessage;


    //--------------------------------------------------------------------------------------------------
    // CONSTRUCTORS
    //--------------------------------------------------------------------------------------------------

    public MPSValidationErrorDialog() {
        // default constructor
    }


    //--------------------------------------------------------------------------------------------------
    // STATIC METHODS
    //--------------------------------------------------------------------------------------------------

    public static MPSValidationErrorDialog newInstance(String message) {
        // The message goes into the arguments rather than a field, so it is restored when the
        // framework recreates the fragment through the no-argument constructor.
        MPSValidationErrorDialog dialog = new MPSValidationErrorDialog();

        Bundle arguments = new Bundle();
        arguments.putString(ARG_ERROR, message);
        dialog.setArguments(arguments);

        return dialog;
    }

    //--------------------------------------------------------------------------------------------------
    // METHODS - Overriding
    //--------------------------------------------------------------------------------------------------

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent; its window size comes from onStart. The window calls below
        // sit here because requestFeature must come before the dialog's content is set, which
        // DialogFragment does after onCreateView returns.
        View view = inflater.inflate(R.layout.mps_sdk_layout_validator_error, null, false);
        errorMessage = (TextView) view.findViewById(R.id.validation_error_message);

        TextView okButton = (TextView) view.findViewById(R.id.btn_validation_ok);
        okButton.setOnClickListener(this);

        // make dialog itself transparent
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        // With a transparent window background, only the inflated layout's own drawing shows.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            // Without arguments the text keeps whatever the layout defines.
            errorMessage.setText(arguments.getString(ARG_ERROR));
        }

        //dialog window "Transition" animation
        getDialog().getWindow().getAttributes().windowAnimations = R.style.mps_sdk_DialogAnimation;
    }

    /**
     * Call when the Fragment go visible (when the click event [showDialog] occurs)
     */
    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();

        // getDialog() is null when the fragment is not shown as a dialog, so the window calls are
        // guarded.
        if (dialog != null) {
            // Applied on each start: full screen width, content height, anchored to the bottom and
            // centered horizontally.
            dialog.getWindow().setLayout(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            dialog.getWindow().setGravity(Gravity.BOTTOM | Gravity.CENTER);
            //dialog window "Transition" animation
            dialog.getWindow().getAttributes().windowAnimations = R.style.mps_sdk_DialogAnimation;
        }
    }


    //--------------------------------------------------------------------------------------------------
    // METHODS
    //--------------------------------------------------------------------------------------------------

    @Override
    public void onClick(View v) {
        // there is only one button, so no need to check view, just dismiss dialog
        getDialog().dismiss();
    }
}
