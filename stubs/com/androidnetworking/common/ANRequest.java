// Stand-in for Fast Android Networking's ANRequest (not served): runs the request on AndroidNetworking's client and
// parses a successful JSON body with Gson; getAsParsed answers on the main thread.
package com.androidnetworking.common;

import android.os.Handler;
import android.os.Looper;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.ParsedRequestListener;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.Map;

import okhttp3.FormBody;
import okhttp3.Request;

public class ANRequest {
    private final Request request;

    ANRequest(Request request) {
        this.request = request;
    }

    public <T> ANResponse<T> executeForParsed(TypeToken<T> type) {
        try (okhttp3.Response response = AndroidNetworking.client.newCall(request).execute()) {
            String body = response.body().string();
            if (!response.isSuccessful()) return new ANResponse<>(null, new ANError(response.code(), body));
            T result = new Gson().fromJson(body, type.getType());
            return new ANResponse<>(result, null);
        } catch (Exception e) {
            return new ANResponse<>(null, new ANError(0, String.valueOf(e.getMessage())));
        }
    }

    public <T> void getAsParsed(final TypeToken<T> type, final ParsedRequestListener<T> listener) {
        // This stub starts a new thread for every call, where the library hands requests to its
        // own executor. The listener is still called on the main thread.
        new Thread(() -> {
            ANResponse<T> response = executeForParsed(type);
            new Handler(Looper.getMainLooper()).post(() -> {
                if (response.isSuccess()) listener.onResponse(response.getResult());
                else listener.onError(response.getError());
            });
        }).start();
    }

    public static class GetRequestBuilder {
        private final Request.Builder builder;

        public GetRequestBuilder(String url) {
            builder = new Request.Builder().url(url);
        }

        public ANRequest build() {
            return new ANRequest(builder.build());
        }
    }

    public static class PostRequestBuilder {
        private final Request.Builder builder;
        private final FormBody.Builder body = new FormBody.Builder();

        public PostRequestBuilder(String url) {
            builder = new Request.Builder().url(url);
        }

        public PostRequestBuilder addHeaders(String key, String value) {
            builder.addHeader(key, value);
            return this;
        }

        public PostRequestBuilder addBodyParameter(String key, String value) {
            body.add(key, value);
            return this;
        }

        public PostRequestBuilder addBodyParameter(Map<String, String> params) {
            for (Map.Entry<String, String> e : params.entrySet()) body.add(e.getKey(), e.getValue());
            return this;
        }

        public ANRequest build() {
            return new ANRequest(builder.post(body.build()).build());
        }
    }
}
