// Stand-in for the ad-management (SSAI) SDK's Constant, which no registry serves: the log tag and the
// response error codes.
package com.velnodex.admanagement;

public class Constant {
    public static String getLogTag() {
        return "YoSDK";
    }

    public enum ResponseErrorCode {
        NONE(0), ERR_READ_STREAM(-1);

        private final int value;

        ResponseErrorCode(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }
}
