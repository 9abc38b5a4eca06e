package com.bradara.android.core.rest.gson;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;

import java.io.IOException;

import okhttp3.ResponseBody;
import retrofit2.Converter;

/**
 * Reads a response body with Gson, then runs the result through GsonOutputValidator, so an
 * invalid or empty result fails the call.
 */
public class GsonValidatingResponseBodyConverter<T> implements Converter<ResponseBody, T> {

    private final Gson gson;
    private final TypeAdapter<T> adapter;

    public GsonValidatingResponseBodyConverter(@NonNull Gson gson, @NonNull TypeAdapter<T> adapter) {
        this.gson = gson;
        this.adapter = adapter;
    }

    @Override
    public T convert(@NonNull ResponseBody value) throws IOException {
        try {
            final JsonReader jsonReader = gson.newJsonReader(value.charStream());
            final T result = adapter.read(jsonReader);
            GsonOutputValidator.sanitizeAndValidate(result);
            return result;
        } finally {
            value.close();
        }
    }
}
