/*
 * Supplies Retrofit 2 converters built from one Gson instance. Request bodies are serialized by
 * the stock GsonConverterFactory. Response bodies are read by a
 * GsonValidatingResponseBodyConverter, which is given the same Gson and the adapter Gson resolves
 * for the requested type.
 */
package com.bradara.android.core.rest.gson;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * A converter factory, which provides Gson validating json to object
 * converters (with validation by {@link GsonValidatingResponseBodyConverter})
 * and object to json converters (using a Gson instance).
 */
public class GsonValidatingConverterFactory extends Converter.Factory {

    public final Gson gson;
    /**
     * Created from the same Gson in the constructor, so request serialization and response parsing
     * share the same registered adapters and settings.
     */
    public final GsonConverterFactory gsonConverterFactory;

    public GsonValidatingConverterFactory(@NonNull Gson gson) {
        this.gson = gson;
        this.gsonConverterFactory = GsonConverterFactory.create(gson);
    }

    /**
     * Equivalent to calling the constructor; it matches the static create style of
     * GsonConverterFactory.
     */
    public static GsonValidatingConverterFactory create(@NonNull Gson gson) {
        return new GsonValidatingConverterFactory(gson);
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type,
                                                          Annotation[] parameterAnnotations,
                                                          Annotation[] methodAnnotations,
                                                          Retrofit retrofit) {

        // Pure delegation, so request bodies are encoded exactly as plain Gson would encode them,
        // and the annotations are passed through unchanged.
        return gsonConverterFactory.requestBodyConverter(type, parameterAnnotations, methodAnnotations, retrofit);
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type,
                                                            Annotation[] annotations,
                                                            Retrofit retrofit) {

        // The adapter is resolved for each requested type, so type adapters registered on the Gson
        // instance take effect. The method annotations are not consulted.
        TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
        return new GsonValidatingResponseBodyConverter(gson, adapter);
    }
}
