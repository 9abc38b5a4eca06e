package com.bradara.ucl.ui.helper;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.ImageButton;

import com.bradara.ucl.R;
import com.bradara.ucl.helper.ImageHelper;
import com.bradara.ucl.helper.TealiumHelper;
import com.bradara.ucl.ui.view.LineUpCardView;
import com.bradara.ucl.ui.view.ShareSelfieStickerStampView;
import com.bradara.ucl.ui.view.ShareStampView;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ShareHelper {

    /**
     * Map of the share targets for the target package names
     */
    private static final Map<String, ShareTargetConfiguration> SHARE_TARGETS = new HashMap<String, ShareTargetConfiguration>() {{
        // The first two packages have image support off, so they get text only unless forceImage
        // is set. The third keeps images and uses its own text MIME type.
        put("com.facebook.katana", ShareTargetConfiguration.create(false));
        put("com.skype.raider", ShareTargetConfiguration.create(false));
        put("org.telegram.messenger", ShareTargetConfiguration.create("plain/text"));
    }};

    public static void shareText(Context context, String shareText, String realm) {
        // No bitmap and no forced image; an image is attached only if ImageHelper still returns an
        // existing file.
        shareImageWithText(context, null, shareText, false, realm);
    }

    public static void handleShareButton(final Context context,
                                         final ImageButton sharingButton,
                                         final View shareView,
                                         final String shareTextTemplate,
                                         final String trackingString,
                                         final boolean displayTimestamp) {
        sharingButton.setVisibility(View.VISIBLE);
        sharingButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The button is hidden for the length of the synchronous share call, which renders
                // shareView into a bitmap, and shown again straight after. The template and
                // tracking string become the share text and the realm.
                sharingButton.setVisibility(View.INVISIBLE);
                ShareHelper.shareImageWithText(
                        context,
                        shareView,
                        shareTextTemplate,
                        trackingString,
                        displayTimestamp
                );
                sharingButton.setVisibility(View.VISIBLE);
            }
        });
    }

    public static void shareSelfieStickerImage(Context context, View view, String realm) {
        Bitmap selfieStampImage = new ShareSelfieStickerStampView(context, view).getWrappedBitmap();
        // forceImage is true, so even packages set to text only receive the sticker image.
        shareImageWithText(context, selfieStampImage, null, true, realm);
    }

    public static void shareImageWithText(Context context, View view, String shareText, String realm, boolean displayTimestamp) {
        Bitmap selfieStampImage = new ShareStampView(context, view, displayTimestamp).getWrappedBitmap();
        // Only LineUpCardView forces the image onto text-only targets; other views follow each
        // package's setting.
        boolean forceImage = view instanceof LineUpCardView;
        shareImageWithText(context, selfieStampImage, shareText, forceImage, realm);
    }

    public static void shareImageWithText(Context context, Bitmap bitmap, String shareText, boolean forceImage, String realm) {
        File imageFile = ImageHelper.getFileFromImage(context, bitmap);
        List<Intent> targetIntents = createTargetIntents(context, shareText, imageFile, forceImage);

        if (!targetIntents.isEmpty()) {
            // The first intent becomes the chooser's main target, and the rest go in
            // EXTRA_INITIAL_INTENTS, so every resolved activity appears with its own intent. If
            // nothing resolved, no chooser opens and nothing is tracked.
            Intent chooserIntent = Intent.createChooser(targetIntents.remove(0), context.getString(R.string.share_app_chooser));

            if (!targetIntents.isEmpty()) {
                Intent[] targetIntentsArray = targetIntents.toArray(new Intent[targetIntents.size()]);
                // Add the targets that were not directly put as target explicitly
                chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, targetIntentsArray);
            }

            TealiumHelper.trackSharing(context, realm);
            context.startActivity(chooserIntent);
        }
    }

    private static List<Intent> createTargetIntents(Context context, String shareText, File imageFile, boolean forceImage) {
        List<Intent> intents = new ArrayList<>();
        Intent sharingIntent = new Intent();
        sharingIntent.setAction(Intent.ACTION_SEND);
        // The query uses text/plain, so the list holds apps that accept text; each one's type is
        // then set per target in createShareIntent.
        sharingIntent.setType("text/plain");
        PackageManager pm = context.getPackageManager();
        List<ResolveInfo> resInfo = pm.queryIntentActivities(sharingIntent, 0);
        if (!resInfo.isEmpty()) {
            for (ResolveInfo resolveInfo : resInfo) {
                intents.add(createShareIntent(resolveInfo, shareText, imageFile, forceImage));
            }
        }
        return intents;
    }

    private static Intent createShareIntent(ResolveInfo resolveInfo,
                                            String shareText,
                                            File imageFile,
                                            boolean forceImage) {
        Intent result = new Intent();
        // Returns null for packages not in SHARE_TARGETS, which selects the default behaviour
        // below.
        ShareTargetConfiguration targetConfiguration = SHARE_TARGETS.get(resolveInfo.activityInfo.packageName);
        boolean shouldUseImage = shouldUseImage(imageFile, forceImage, targetConfiguration);

        result.setPackage(resolveInfo.activityInfo.packageName);
        // Sets an explicit component so the intent goes straight to the resolved activity.
        result.setClassName(resolveInfo.activityInfo.packageName, resolveInfo.activityInfo.name);
        result.setAction(Intent.ACTION_SEND);
        result.putExtra(Intent.EXTRA_TEXT, shareText);
        if (shouldUseImage) {
            result.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(imageFile));
        }

        if (targetConfiguration != null && shouldUseImage) {
            result.setType(targetConfiguration.getImageIntentType());
        } else if (targetConfiguration != null) {
            result.setType(targetConfiguration.getTextIntentType());
        } else if (shouldUseImage) {
            result.setType("image/*");
        } else {
            result.setType("text/plain");
        }

        return result;
    }

    private static boolean shouldUseImage(final File imageFile,
                                          final boolean forceImage,
                                          final ShareTargetConfiguration targetConfiguration) {
        // An image needs an existing file and one of these: forceImage is set, the package is
        // unlisted, or its configuration allows images. Example: a create(false) target with
        // forceImage false gets text only.
        return imageFile != null && imageFile.exists() &&
                (forceImage || targetConfiguration == null || targetConfiguration.isImageSupportEnabled());

    }
}
