/*
 * Contract for the current user's session: whether someone is logged in, their id and email when
 * available, showing login from an Activity, and a hook called after login.
 */
package com.bradara.android.core.helper;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

public interface MembershipManager {

    boolean isUserLoggedIn();

    @Nullable
    String getUserId();

    @Nullable
    String getUserEmail();

    void presentLogin(@NonNull Activity activity, boolean showDialog, int requestCode);

    void onUserLoggedIn(@NonNull Context context);
}
