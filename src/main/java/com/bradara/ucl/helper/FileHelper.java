/*
 * Reads raw resources into strings or streams, resolving a raw resource either by id or by its
 * name. Text is read line by line through a BufferedReader into one string, and the reader is
 * closed even when reading fails. IO errors are logged with Timber and either swallowed or turned
 * into a null result.
 */
package com.bradara.ucl.helper;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

import timber.log.Timber;

public class FileHelper {

    public static void closeQuietly(BufferedReader stream) {
        if (stream != null) {
            try {
                stream.close();
            } catch (IOException e) {
                // A failed close is only logged; the caller still gets its result.
                Timber.e(e);
            }
        }
    }

    @Nullable
    public static String convertStreamToString(@NonNull InputStream is) {
        // No charset is given, so bytes are decoded with the platform default charset.
        BufferedReader reader = new BufferedReader(new InputStreamReader(is));
        StringBuilder sb = new StringBuilder();
        String line;
        try {
            while ((line = reader.readLine()) != null) {
                // Every line, including the last, ends with a newline, so "a\r\nb" becomes
                // "a\nb\n".
                sb.append(line).append("\n");
            }
        } catch (IOException e) {
            Timber.e(e);
            // Any partial text is discarded on error; the finally block still closes the reader.
            return null;
        } finally {
            closeQuietly(reader);
        }
        return sb.toString();
    }

    @Nullable
    public static String getStringFromFile(@NonNull Context context, @RawRes int fileId) {
        // Returns null if reading fails after the resource is opened.
        return convertStreamToString(readRawFile(context, fileId));
    }

    @NonNull
    public static InputStream readRawFile(@NonNull Context context, String filename) throws IOException {
        // getIdentifier returns 0 when no raw resource has this name, so a missing file is
        // reported as an IOException here.
        final int fileId = context.getResources().getIdentifier(filename, "raw", context.getPackageName());
        if (fileId == 0) {
            throw new IOException("Could not find res/raw/" + filename + ".json");
        }
        return readRawFile(context, fileId);
    }

    @NonNull
    public static InputStream readRawFile(@NonNull Context context, @RawRes int fileId) {
        // openRawResource throws Resources.NotFoundException for an id that does not exist.
        return context.getResources().openRawResource(fileId);
    }

}
