/*
 * Declares one check of whether a given FilterProperty is contained.
 */
package com.bradara.android.core.helper;

import androidx.annotation.NonNull;

public interface FilterPropertyComparator {

    boolean containsProperty(@NonNull FilterProperty property);

}
