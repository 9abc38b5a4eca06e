// Stand-in for the ad-management (SSAI) SDK's proxy HttpResponse, which no registry serves: status, headers
// and body of a response the proxy writes back.
package com.velnodex.admanagement.net;

import com.velnodex.admanagement.Constant;

import java.nio.charset.StandardCharsets;

public class HttpResponse {
    public int statusCode;
    public byte[] body = new byte[0];
    public Constant.ResponseErrorCode errorCode = Constant.ResponseErrorCode.NONE;

    public boolean isSuccessful() {
        return statusCode >= 200 && statusCode < 300;
    }

    public byte[] getHeaderBytes() {
        return ("HTTP/1.1 " + statusCode + "\r\nContent-Length: " + body.length + "\r\n\r\n")
                .getBytes(StandardCharsets.US_ASCII);
    }
}
