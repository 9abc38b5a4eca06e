/*
 * Builds an AlertDialog from values kept in the fragment's argument Bundle, so they survive
 * fragment re-creation. DialogFragmentArgumentsBuilder writes five keys and onCreate reads them
 * back. Then onCreateDialog assembles the dialog and calls the subclass hooks: parseAdditionalData
 * for extra arguments, setupCustomView for the inflated layout and onPositiveClicked for the
 * button. A zero resource id or an empty message means that part is left out.
 */
package com.bradara.mps.sdk.ui.dialogs;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;

public abstract class MPSBaseDialogFragment extends DialogFragment {

    /**
     * Keys shared by the builder and onCreate; changing one side alone makes the value read back
     * as 0 or null.
     */
    private static final String DIALOG_POSITIVE_BUTTON = "positiveBtn";
    private static final String DIALOG_TITLE = "title";
    private static final String DIALOG_MESSAGE = "message";
    private static final String DIALOG_CUSTOM_VIEW_LAYOUT = "customView";
    private static final String DIALOG_CUSTOM_THEME = "customTheme";

    private int titleResource;
    private String message;
    private int positiveButtonResource;
    private int customViewLayout;
    private int customTheme;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();

        // Without arguments every field stays 0 or null, so the dialog has no title, body or
        // button, and parseAdditionalData is never called.
        if (bundle != null) {
            titleResource = bundle.getInt(DIALOG_TITLE);
            message = bundle.getString(DIALOG_MESSAGE);
            positiveButtonResource = bundle.getInt(DIALOG_POSITIVE_BUTTON);
            customViewLayout = bundle.getInt(DIALOG_CUSTOM_VIEW_LAYOUT);
            customTheme = bundle.getInt(DIALOG_CUSTOM_THEME);

            // Runs after the base fields are read, and before onCreateDialog calls
            // setupCustomView, so parsed data is ready when the view is wired.
            parseAdditionalData(bundle);
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = getAlertDialogBuilder();
        return builder.create();
    }

    protected abstract void setupCustomView(View customView);

    protected abstract void parseAdditionalData(Bundle bundle);

    protected abstract void onPositiveClicked();

    private AlertDialog.Builder getAlertDialogBuilder() {
        // customTheme is 0 when unset; with 0 the builder falls back to the activity's default
        // alert dialog theme.
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), customTheme);

        if (hasTitle()) {
            builder.setTitle(titleResource);
        }

        // Checked first, so with both a layout id and a message set, setupCustomView runs on the
        // inflated view and the message is ignored.
        if (hasCustomViewLayout()) {
            View view = inflateCustomView();
            setupCustomView(view);
            builder.setView(view);
        } else if (hasMessage()) {
            builder.setMessage(message);
        }

        if (hasPositiveButton()) {
            builder.setPositiveButton(positiveButtonResource, new PositiveButtonClicked());
        }
        return builder;
    }

    private View inflateCustomView() {
        // Inflated with no parent, so the root's layout attributes from XML are not applied by a
        // container.
        return getActivity().getLayoutInflater().inflate(customViewLayout, null);
    }

    private boolean hasTitle() {
        // Resource ids are positive, so 0, the value Bundle.getInt gives for an unset key, means
        // no title.
        return titleResource > 0;
    }

    private boolean hasCustomViewLayout() {
        return customViewLayout > 0;
    }

    private boolean hasMessage() {
        // A custom view and a message can not be displayed at the same time.
        return !TextUtils.isEmpty(message);
    }

    private boolean hasPositiveButton() {
        return positiveButtonResource > 0;
    }

    private class PositiveButtonClicked implements DialogInterface.OnClickListener {

        @Override
        public void onClick(DialogInterface dialogInterface, int i) {
            // The which argument is ignored; the builder only ever adds a positive button.
            onPositiveClicked();
        }
    }

    public static class DialogFragmentArgumentsBuilder {
        private int titleResource;
        private String message;
        private int positiveButtonResource;
        private int customViewLayout;
        private int customTheme;

        public DialogFragmentArgumentsBuilder titleResource(int titleResource) {
            this.titleResource = titleResource;
            return this;
        }

        public DialogFragmentArgumentsBuilder message(String message) {
            this.message = message;
            return this;
        }

        public DialogFragmentArgumentsBuilder positiveButtonResource(int positiveButtonResource) {
            this.positiveButtonResource = positiveButtonResource;
            return this;
        }

        public DialogFragmentArgumentsBuilder customViewLayout(int customViewLayout) {
            this.customViewLayout = customViewLayout;
            return this;
        }

        public DialogFragmentArgumentsBuilder customTheme(int customTheme) {
            this.customTheme = customTheme;
            return this;
        }

        /**
         * Every key is written, with unset ones as 0 or null, which the has-checks treat as
         * absent; subclasses add their own entries to the returned Bundle before setArguments.
         */
        public Bundle build() {
            Bundle arguments = new Bundle();
            arguments.putInt(DIALOG_TITLE, titleResource);
            arguments.putString(DIALOG_MESSAGE, message);
            arguments.putInt(DIALOG_POSITIVE_BUTTON, positiveButtonResource);
            arguments.putInt(DIALOG_CUSTOM_VIEW_LAYOUT, customViewLayout);
            arguments.putInt(DIALOG_CUSTOM_THEME, customTheme);

            return arguments;
        }
    }

}
