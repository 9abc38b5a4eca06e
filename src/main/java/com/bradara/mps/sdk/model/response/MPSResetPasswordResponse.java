/*
 * Wraps a user id and token under the resetPasswordResult field.
 */
package com.bradara.mps.sdk.model.response;

public class MPSResetPasswordResponse {

    private MPSUserValidationResponse resetPasswordResult;

    public MPSUserValidationResponse getResetPasswordResult() {
        return resetPasswordResult;
    }
}
