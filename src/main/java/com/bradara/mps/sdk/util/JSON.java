/*
 * Wraps one shared Gson instance to turn the SDK's objects into JSON strings and back; loadJson
 * reads a whole stream as UTF-8 and closes it when done.
 */
package com.bradara.mps.sdk.util;

import com.google.gson.Gson;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;

/**
 * JSON reading and writing of the SDK's models (Gson).
 */
public final class JSON {

    /**
     * Default Gson settings, shared by every call; Gson instances are thread-safe.
     */
    private static final Gson GSON = new Gson();

    private JSON() {
    }

    public static String toString(Object object) {
        return GSON.toJson(object);
    }

    public static <T> T fromJson(String json, Class<T> cls) {
        return GSON.fromJson(json, cls);
    }

    public static Object loadJson(InputStream inputStream, Type type) {
        // Try-with-resources closes the reader, and with it the stream, even when parsing fails.
        try (Reader reader = new InputStreamReader(inputStream, StandardCharsets.UTF_8)) {
            return GSON.fromJson(reader, type);
        } catch (java.io.IOException e) {
            // Any I/O failure, closing included, is rethrown as the SDK's unchecked internal
            // exception.
            throw new com.bradara.mps.sdk.exception.MPSInternalException(e);
        }
    }
}
