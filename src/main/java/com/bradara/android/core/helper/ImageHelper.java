package com.bradara.android.core.helper;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import timber.log.Timber;

/**
 * Share images go into the app cache directory under one fixed folder and file name, so each new
 * image overwrites the previous one.
 */
public class ImageHelper {

    public static final String IMAGE_FILE_NAME = "sharing.jpeg";
    public static final String IMAGE_FOLDER_NAME = "sharing_image";

    /**
     * Create a folder under given {@link Context} and then creates a file inside this folder
     * and returns it to the caller
     *
     * @param context    Given {@link Context} for that action
     * @param folderName folder name, that will be created
     * @param fileName   file name, that will be created
     * @return new {@link File} with the given {@param folderName} and {@param fileName}
     */
    @NonNull
    public static File createFolderAndFile(Context context, String folderName, String fileName) {

        // The folder sits under getCacheDir, so the system may delete it when storage runs low; it
        // is recreated on the next call.
        File folder = new File(context.getCacheDir() + "/" + folderName);
        if (!folder.exists()) {
            folder.mkdirs();
        }
        return new File(folder.getAbsolutePath() + "/" + fileName);
    }

    /**
     * Gets a {@link File} for a {@link Bitmap}
     *
     * @param context Given {@link Context} for that action
     * @param bitmap  {@link Bitmap} that will be written to {@link File}
     * @return {@link File} when the {@link Bitmap} is not NULL or null.
     */
    @Nullable
    public static File getFileFromImage(Context context, Bitmap bitmap) {
        // Stays null for a null bitmap, and then nothing is written to disk.
        File file = null;
        if (bitmap != null) {
            file = createFolderAndFile(context, IMAGE_FOLDER_NAME, IMAGE_FILE_NAME);
            file = writeFile(file, bitmap);
        }
        return file;
    }

    /**
     * Writes a {@link Bitmap} as JPEG into a {@link File} and recycles the {@link Bitmap}
     *
     * @param file   Destination {@link File} that needs to be written
     * @param bitmap {@link Bitmap} that will be written to {@link File}
     * @return the given {@link File}, or null when writing failed
     */
    public static File writeFile(File file, Bitmap bitmap) {
        FileOutputStream outputStream = null;
        File result = file;
        try {
            outputStream = new FileOutputStream(file);
            // Quality 70 on the 0–100 JPEG scale. The bitmap is recycled afterwards, so callers
            // must not draw or reuse it once this returns.
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 70, outputStream)) {
                result = null;
            }
            bitmap.recycle();
        } catch (IOException e) {
            // Failures are logged and null is returned, since the file may be empty or partial.
            Timber.e(e);
            result = null;
        } finally {
            // The stream is null when the FileOutputStream constructor threw, so there is nothing
            // to flush or close.
            if (outputStream != null) {
                try {
                    outputStream.flush();
                    outputStream.close();
                } catch (IOException e) {
                    Timber.e(e);
                    result = null;
                }
            }
        }
        return result;
    }
}
