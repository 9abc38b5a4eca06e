package com.bradara.android.core.helper;

import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.util.Patterns;
import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;

import com.bradara.android.core.R;
import com.bradara.android.core.ui.view.ShareStampView;

import java.io.File;

/**
 * Builds and starts ACTION_SEND chooser intents for text with an optional image captured from a
 * view.
 */
public class ShareHelper {

    public static final String PACKAGE_NAME_FACEBOOK = "com.facebook.katana";
    public static final String IMAGE_INTENT_TYPE = "image/jpeg";
    public static final String TEXT_INTENT_TYPE = "text/plain";

    /**
     * Creates an {@link Intent#ACTION_SEND} intent with a text and optional an image file
     * as a shareable uri
     *
     * @param context    Given {@link Context} for that action
     * @param text       The text  that is shown to the user in the share application
     * @param file       The image {@link File} that should be added to the intent
     * @param withImage  whether the intent type should be set to the image type
     * @return the {@link Intent}
     */
    @NonNull
    public static Intent createShareIntent(@NonNull Context context, String text, @Nullable File file, boolean withImage) {
        final Intent intent = new Intent();
        intent.setAction(Intent.ACTION_SEND);
        intent.putExtra(Intent.EXTRA_TEXT, text);
        // Text is the default type. It switches to the image type only when the file exists and
        // withImage is set.
        intent.setType(TEXT_INTENT_TYPE);

        if (file != null && file.exists()) {
            // getUriForFile throws unless the share_provider authority names a FileProvider whose
            // paths cover the cache folder used by ImageHelper.
            final Uri imageUri = FileProvider.getUriForFile(context, context.getString(R.string.share_provider), file);
            intent.putExtra(Intent.EXTRA_STREAM, imageUri);
            // ClipData plus FLAG_GRANT_READ_URI_PERMISSION lets the receiving app read the file.
            // The stream is attached even when withImage is false, so a text-typed share still
            // carries it.
            intent.setClipData(new ClipData(text, new String[]{IMAGE_INTENT_TYPE}, new ClipData.Item(text, null, imageUri)));
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

            if (withImage) {
                intent.setType(IMAGE_INTENT_TYPE);
            }
        }

        return intent;
    }

    public static void handleShareButton(@NonNull ImageButton shareButton, @NonNull View view,
                                         @NonNull String text, @Nullable String imageUrl,
                                         boolean isLiveBlog) {
        shareButton.setVisibility(View.VISIBLE);

        // The capture in shareImageWithText is synchronous, so the button is hidden only for the
        // capture and visible again before the chooser appears.
        shareButton.setOnClickListener(v -> {
            // hide share button to make sure it is not in the generated image
            shareButton.setVisibility(View.INVISIBLE);

            shareImageWithText(view, text, imageUrl, isLiveBlog);

            shareButton.setVisibility(View.VISIBLE);
        });
    }


    /**
     * Handles the sharing of data.
     *
     * @param view     View to share.
     * @param text     Text for shared item.
     * @param imageUrl Optional value, passed on as subject.
     */
    public static void shareImageWithText(@NonNull View view, @NonNull String text, @Nullable String imageUrl, boolean isLiveBlog) {
        Bitmap wrappedBitmap = new ShareStampView(view, isLiveBlog).getWrappedBitmap();
        shareImageWithText(view.getContext(), wrappedBitmap, text, imageUrl);
    }

    /**
     * Starts a share intent with only text.
     *
     * @param context {@link Context} for that action.
     * @param text    Text for shared item.
     * @param subject Optional subject, not used (may be null)
     */
    public static void shareText(@NonNull Context context, @NonNull String text, @Nullable String subject) {
        // The subject is never placed in the intent.
        shareImageWithText(context, null, text, subject);
    }

    /**
     * Starts a share intent with optional text and optional image.
     *
     * @param context {@link Context} for that action.
     * @param image   Bitmap to be used as image.
     * @param text    Text for shared item.
     * @param subject Optional subject, not used (may be null)
     */
    public static void shareImageWithText(@NonNull Context context, @Nullable Bitmap image, @NonNull String text, @Nullable String subject) {
        boolean isImage = false;
        // A null image yields no file. The fixed file name means each share overwrites the
        // previous image.
        File imageFile = ImageHelper.getFileFromImage(context, image);
        isImage = imageFile != null && imageFile.exists();

        // A URL anywhere in the text forces the text type, although the image stream stays
        // attached when the file exists.
        if (Patterns.WEB_URL.matcher(text).find()) {
            // Texts containing a URL are not shared with the image type.
            isImage = false;
        }

        final Intent intent = createShareIntent(context, text, imageFile, isImage);
        final Intent chooserIntent =
                Intent.createChooser(intent, context.getString(R.string.core_lib_share_app_chooser));

        // Replacement extras that remove the image stream for Facebook.
        if (!isImage) {
            final Bundle facebookBundle = new Bundle();
            facebookBundle.putParcelable(Intent.EXTRA_STREAM, null);

            // Keyed by the Facebook package name, so the replacement extras apply only when that
            // app is picked. Other targets get the intent unchanged.
            final Bundle extra = new Bundle();
            extra.putBundle(PACKAGE_NAME_FACEBOOK, facebookBundle);
            chooserIntent.putExtra(Intent.EXTRA_REPLACEMENT_EXTRAS, extra);
        }

        // No FLAG_ACTIVITY_NEW_TASK is set, so the context should be an activity.
        context.startActivity(chooserIntent);
    }
}
