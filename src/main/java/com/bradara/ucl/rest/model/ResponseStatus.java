/*
 * Maps the JSON values "success" and "error" to these constants through Gson.
 */
package com.bradara.ucl.rest.model;

import com.google.gson.annotations.SerializedName;

public enum ResponseStatus {
    @SerializedName("success") SUCCESS,
    @SerializedName("error") ERROR;
}
