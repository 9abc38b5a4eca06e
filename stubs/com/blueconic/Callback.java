// Stand-in for the BlueConic SDK's com.blueconic.Callback (com.blueconic:blueconic-android-lib, not served):
// the answer to an SDK call.
package com.blueconic;

public interface Callback {
    void onSuccess();

    void onError(Error error);
}
