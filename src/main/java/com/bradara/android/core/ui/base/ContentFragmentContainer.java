/*
 * Contract for a host that shows content fragments, with overloads choosing ad display and
 * back-stack adding; popBackStack does nothing unless overridden.
 */
package com.bradara.android.core.ui.base;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

public interface ContentFragmentContainer {

    void addContentFragment(@NonNull Fragment currentFragment);

    void addContentFragment(@NonNull Fragment currentFragment, boolean showAd);

    void addContentFragment(@NonNull Fragment currentFragment, boolean showAd, boolean addToBackStack);

    default void popBackStack(){

    };
}
