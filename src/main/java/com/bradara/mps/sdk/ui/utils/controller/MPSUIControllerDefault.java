/*
 * Carries out each controller request directly on one activity and its fragment manager:
 * validation and alert dialogs, a confirm dialog, a single progress dialog, toasts, the toolbar
 * title and fragment navigation inside the container view. String lookups and toasts go through
 * the application context, while dialogs are built on the activity. The safe controller from
 * MPSUIControllers wraps an instance of this class in MPSUIControllerProxy, which decides when
 * calls reach it. The methods here do not check the active flag, so every call runs at once.
 */
package com.bradara.mps.sdk.ui.utils.controller;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Toast;

import com.bradara.mps.sdk.R;
import com.bradara.mps.sdk.ui.dialogs.MPSValidationErrorDialog;

/**
 * A controller is a class that calls appropriately the correct API methods on the view.
 * It is thought to be used in Fragments with an instance of the
 * controller in their respective Activity for performing their tasks.
 */
class MPSUIControllerDefault implements MPSUIController {
    /**
     * Tag under which showError places its validation dialog in the fragment manager.
     */
    public static final String DIALOG = "dialog";
    private Context context;
    private Activity activity;
    private FragmentManager fragmentManager;
    private ProgressDialog progressDialog;
    private boolean active;

    public MPSUIControllerDefault(Activity activity, FragmentManager fragmentManager) {
        this.activity = activity;
        this.fragmentManager = fragmentManager;
        // The application context serves string lookups and toasts, while the dialogs below are
        // built on the activity itself, because a dialog needs an activity window to attach to.
        this.context = activity.getApplicationContext();
        active = true;
    }

    @Override
    public void showError(int stringResId) {
        // Resolves the string resource and hands the text to showError(String), so both resource
        // overloads end in the same validation dialog.
        showError(context.getString(stringResId));
    }

    @Override
    public void showError(int stringResId, Object... params) {
        // params fill the format placeholders of the string resource, as with
        // Context.getString(int, Object...).
        showError(context.getString(stringResId, params));
    }

    @Override
    public void showError(String error) {
        MPSValidationErrorDialog.newInstance(error).show(fragmentManager, DIALOG);
    }

    @Override
    public void showErrorDialog(String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle(R.string.mps_sdk_dialog_title_error);
        builder
                .setMessage(message)
                .setNeutralButton(R.string.mps_sdk_btn_ok, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.dismiss();
                    }
                });
        builder.create().show();
    }

    @Override
    public void showConfirmDialog(String message, final View.OnClickListener clickListener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle(R.string.mps_sdk_dialog_title_confirm);
        builder
                .setMessage(message)
                .setPositiveButton(R.string.mps_sdk_btn_ok, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.dismiss();
                        // The dialog is dismissed before the caller's listener runs, and the
                        // listener receives null in place of a view, so it must not rely on its
                        // argument; Cancel only dismisses.
                        clickListener.onClick(null);
                    }
                })
                .setNegativeButton(R.string.mps_sdk_btn_cancel, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.dismiss();
                    }
                });
        builder.create().show();
    }

    @Override
    public void showProgressDialog(int resourceId) {
        // Any progress dialog already showing is closed first, so progressDialog holds at most one
        // dialog and a later dismiss closes the current one.
        dismissProgressDialog();
        // The final true makes the dialog indeterminate, so it shows no percentage.
        progressDialog = ProgressDialog.show(activity, context.getString(R.string.mps_sdk_dialog_title_please_wait),
                context.getString(resourceId), true);
    }

    @Override
    public void setActive(boolean active) {
        this.active = active;
    }

    @Override
    public void dismissProgressDialog() {
        if (progressDialog != null) {
            progressDialog.dismiss();
            // Clearing the reference makes a repeated dismiss do nothing.
            progressDialog = null;
        }
    }

    @Override
    public void showToast(int resourceId) {
        Toast.makeText(context, resourceId, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void finish() {
        // Skipped when the activity is already finishing, so a second call neither sets the result
        // again nor finishes twice.
        if (!activity.isFinishing()) {
            activity.setResult(Activity.RESULT_OK);
            activity.finish();
        }
    }

    @Override
    public void pushFragment(Fragment fragment) {
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // Replaces whatever fragment is in the container view; the back stack entry, named after
        // the fragment's simple class name, lets popFragment return to the previous fragment.
        fragmentTransaction.replace(R.id.container, fragment);
        fragmentTransaction.addToBackStack(fragment.getClass().getSimpleName());
        fragmentTransaction.commit();
    }

    @Override
    public void setupToolbar(int resourceId) {
        // The activity must be an AppCompatActivity or this cast throws. A null action bar makes this call do
        // nothing.
        ActionBar actionBar = ((AppCompatActivity) activity).getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(resourceId);
        }
    }

    @Override
    public void popFragment() {
        // When the back stack holds no more than one entry, the activity is finished instead.
        if (fragmentManager.getBackStackEntryCount() > 1) {
            // Removes the top entry, bringing back the fragment that was replaced when it was
            // pushed.
            fragmentManager.popBackStack();
        } else {
            activity.finish();
            active = false;
        }
    }
}
