package com.bradara.mps.sdk;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;

import com.bradara.mps.sdk.ui.activities.MPSAccountActivity;
import com.bradara.mps.sdk.ui.activities.MPSEditAccountSettingsActivity;
import com.bradara.mps.sdk.ui.activities.MPSLoginActivity;
import com.bradara.mps.sdk.ui.activities.MPSRegisterActivity;

/**
 * Static helpers only. Each pair of overloads builds the same Intent and differs only in who
 * starts it and so receives the result.
 */
public final class MPSUIClient {
    /**
     * Starts Login activity for result
     * @param activity Activity starting the login activity
     * @param requestCode Request code for the login activity
     */
    public static void startLoginActivity(Activity activity, int requestCode){
        Intent intent = new Intent(activity, MPSLoginActivity.class);
        activity.startActivityForResult(intent, requestCode);
    }
    /**
     * Starts Login activity for result
     * @param fragment Fragment starting the login activity
     * @param requestCode Request code for the login activity
     */
    public static void startLoginActivity(Fragment fragment, int requestCode){
        // The Intent's context comes from getActivity(), while the start request goes through the
        // passed object itself, not that activity.
        Intent intent = new Intent(fragment.getActivity(), MPSLoginActivity.class);
        fragment.startActivityForResult(intent, requestCode);
    }

    /**
     * Starts Register activity for result
     * @param activity Activity to start the registration activity
     * @param requestCode Request code for the registration activity
     */
    public static void startRegisterActivity(Activity activity, int requestCode){
        Intent intent = new Intent(activity, MPSRegisterActivity.class);
        activity.startActivityForResult(intent, requestCode);
    }
    /**
     * Starts Register activity for result
     * @param fragment Fragment starting the registration activity
     * @param requestCode Request code for the registration activity
     */
    public static void startRegisterActivity(Fragment fragment, int requestCode){
        Intent intent = new Intent(fragment.getActivity(), MPSRegisterActivity.class);
        fragment.startActivityForResult(intent, requestCode);
    }
    /**
     * Starts Edit account settings activity for result
     * @param activity Activity to start the Edit account settings activity
     * @param requestCode Request code for the account settings activity
     */
    public static void startChangeEmailActivity(Activity activity, int requestCode){
        Intent intent = new Intent(activity, MPSEditAccountSettingsActivity.class);
        // Email and password editing share one activity, and the ARG_EDIT_TYPE extra picks the
        // screen: 1 here for email, 2 for password. These values must stay in step with what
        // MPSEditAccountSettingsActivity reads.
        intent.putExtra("ARG_EDIT_TYPE", 1);
        activity.startActivityForResult(intent, requestCode);
    }
    /**
     * Starts Edit account settings activity for result
     * @param activity Activity to start the Edit account settings activity
     * @param requestCode Request code for the account settings activity
     */
    public static void startChangePasswordActivity(Activity activity, int requestCode){
        Intent intent = new Intent(activity, MPSEditAccountSettingsActivity.class);
        // Value 2 selects password editing; 1 is used for email.
        intent.putExtra("ARG_EDIT_TYPE", 2);
        activity.startActivityForResult(intent, requestCode);
    }
    /**
     * Starts Edit account settings activity for result
     * @param fragment Fragment to start the Edit account settings activity
     * @param requestCode Request code for the account settings activity
     */
    public static void startChangeEmailActivity(Fragment fragment, int requestCode){
        Intent intent = new Intent(fragment.getActivity(), MPSEditAccountSettingsActivity.class);
        intent.putExtra("ARG_EDIT_TYPE", 1);
        fragment.startActivityForResult(intent, requestCode);
    }
    /**
     * Starts Edit account settings activity for result
     * @param fragment Fragment to start the Edit account settings activity
     * @param requestCode Request code for the account settings activity
     */
    public static void startChangePasswordActivity(Fragment fragment, int requestCode){
        Intent intent = new Intent(fragment.getActivity(), MPSEditAccountSettingsActivity.class);
        intent.putExtra("ARG_EDIT_TYPE", 2);
        fragment.startActivityForResult(intent, requestCode);
    }
    /**
     * Starts Account settings activity for result
     * @param activity Activity to start the Account settings activity
     * @param requestCode Request code for the account settings activity
     */
    public static void startMyAccountActivity(Activity activity, int requestCode){
        Intent intent = new Intent(activity, MPSAccountActivity.class);
        activity.startActivityForResult(intent, requestCode);
    }
    /**
     * Starts Account settings activity for result
     * @param fragment Fragment to start the Account settings activity
     * @param requestCode Request code for the account settings activity
     */
    public static void startMyAccountActivity(Fragment fragment, int requestCode){
        Intent intent = new Intent(fragment.getActivity(), MPSAccountActivity.class);
        fragment.startActivityForResult(intent, requestCode);
    }
}
