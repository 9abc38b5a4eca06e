/*
 * Maps a leg name or its number, such as "FIRST_LEG" or "1", to a leg when Gson reads JSON.
 */
package com.bradara.android.core.rest.model;

import com.google.gson.annotations.SerializedName;

@SuppressWarnings("unused")
@Deprecated
public enum LegNumber {
    @SerializedName(value = "FIRST_LEG", alternate = "1")
    FIRST,

    @SerializedName(value = "SECOND_LEG", alternate = "2")
    SECOND;
}
