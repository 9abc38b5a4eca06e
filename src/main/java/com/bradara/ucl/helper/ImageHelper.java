/*
 * Writes images to fixed file names in folders under the app's external cache directory, for
 * selfies and for sharing. A raw selfie is first saved as bytes, then decoded at half size,
 * rotated by its EXIF orientation, mirrored left to right and written back over the same file as a
 * JPEG. Because the names are fixed, each call overwrites the previous image of its kind. A bitmap
 * passed to writeFile is recycled there, so callers must not use it afterwards.
 */
package com.bradara.ucl.helper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;

import timber.log.Timber;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class ImageHelper {

    private static final String SELFIE_IMAGE_NAME = "selfie.jpeg";
    private static final String SELFIE_IMAGE_RESULT_NAME = "selfie_result.jpeg";
    private static final String IMAGE_FILE_NAME = "sharing.jpeg";

    private static final String SELFIE_IMAGE_FOLDER = "selfie_image";
    private static final String IMAGE_FOLDER_NAME = "sharing_image";

    public static File createTempSelfieImage(Context context, byte[] selfieImageData) {
        File file = createFileFromByteArray(context, selfieImageData, SELFIE_IMAGE_FOLDER, SELFIE_IMAGE_NAME);
        Bitmap bitmap = createRotatedBitmap(file);
        // If decoding fails, the file still holds the original bytes and is returned unchanged.
        return bitmap != null ? writeFile(file, bitmap) : file;
    }

    public static Uri createResultSelfieImage(Context context, Bitmap preparedBitmap) {
        Uri imageUri = null;
        // A null bitmap gives a null Uri, and no file is written.
        if (preparedBitmap != null) {
            File file = createFolderAndFile(context, SELFIE_IMAGE_FOLDER, SELFIE_IMAGE_RESULT_NAME);
            writeFile(file, preparedBitmap);

            imageUri = Uri.fromFile(file);
        }
        return imageUri;
    }

    public static File getFileFromImage(Context context, Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        File file = createFolderAndFile(context, IMAGE_FOLDER_NAME, IMAGE_FILE_NAME);

        writeFile(file, bitmap);

        return file;
    }

    private static File createFileFromByteArray(Context context, byte[] imageData, final String dirName, String fileName) {

        File file = createFolderAndFile(context, dirName, fileName);

        writeFile(file, imageData);

        return file;
    }

    private static File createFolderAndFile(Context context, final String dirName, String fileName) {
        // mkdirs also creates any missing parent folders; if it fails, the later write fails and
        // the error is only logged.
        File dir = new File(context.getExternalCacheDir() + File.separator + dirName);

        if (!dir.exists()) {
            dir.mkdirs();
        }

        return new File(dir.getAbsolutePath() + File.separator + fileName);
    }

    private static Bitmap createRotatedBitmap(File file) {
        if (file != null) {
            BitmapFactory.Options factoryOptions = new BitmapFactory.Options();
            factoryOptions.inPreferredConfig = Bitmap.Config.ARGB_8888;
            // A sample size of 2 halves each dimension, so a 4000×3000 photo decodes to 2000×1500,
            // a quarter of the pixels.
            factoryOptions.inSampleSize = 2;

            Bitmap origBitmap = BitmapFactory.decodeFile(file.getAbsolutePath(), factoryOptions);

            if (origBitmap != null) {
                final Bitmap resultBitmap = Bitmap.createBitmap(origBitmap,
                        0, 0, origBitmap.getWidth(), origBitmap.getHeight(),
                        getRotation(file), true);

                // The decoded bitmap is freed only after the transformed copy has been made from
                // it.
                origBitmap.recycle();
                return resultBitmap;
            }
        }

        return null;
    }

    public static File writeFile(File file, Bitmap bitmap) {
        FileOutputStream outputStream = null;
        try {
            outputStream = new FileOutputStream(file);
            // The bitmap is recycled after compressing, so the caller's reference can no longer be
            // used.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 70, outputStream);
            bitmap.recycle();
        } catch (IOException e) {
            Timber.e(e);
        }
        finally {
            // Flush and close run whether or not the write failed; errors are logged and the same
            // File is returned either way, so the returned file may be empty or incomplete.
            if (outputStream != null) {
                try {
                    outputStream.flush();
                    outputStream.close();
                } catch (IOException e) {
                    Timber.e(e);
                }
            }
        }
        return file;
    }

    private static File writeFile(File file, byte[] data) {
        FileOutputStream outputStream = null;
        try {
            outputStream = new FileOutputStream(file);
            outputStream.write(data);
        } catch (IOException e) {
            Timber.e(e);
        }
        finally {
            if (outputStream != null) {
                try {
                    outputStream.flush();
                    outputStream.close();
                } catch (IOException e) {
                    Timber.e(e);
                }
            }
        }
        return file;
    }

    private static Matrix getRotation(File photo) {
        // A horizontal mirror: x becomes -x and y stays the same.
        Matrix matrixRotationAndMirror = new Matrix();
        matrixRotationAndMirror.setValues(new float[]{
                -1, 0, 0,
                0, 1, 0,
                0, 0, 1});

        Matrix matrixRotation = new Matrix();
        int rotateAngle = 0;
        try {
            ExifInterface exif = new ExifInterface(photo.getAbsolutePath());
            int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);

            // Only the three plain rotations are handled; any other value, including the flipped
            // orientations, leaves the angle at 0.
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    rotateAngle = 90;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    rotateAngle = 180;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    rotateAngle = 270;
                    break;
                default:
                    break;
            }
        } catch (Exception e) {
            Timber.e(e);
        }

        matrixRotation.postRotate(rotateAngle);
        // postConcat applies the mirror after the rotation, e.g. a 90-degree photo is turned by 90
        // degrees and then flipped left to right.
        matrixRotation.postConcat(matrixRotationAndMirror);
        return matrixRotation;
    }
}
