package com.pelnovel.screenshot;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.pelnovel.screenshot.utils.FragmentUtils;
import com.pelnovel.screenshot.utils.StringUtils;
import com.pelnovel.screenshot.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * This class adds screenshot button to capture screenshot and upload localizable images to OneSky server.
 *
 * Quick start to use OneSky Screenshot Helper.
 *
 * 1. Set below in your AndroidManifest.xml:
 *  <service android:name="com.pelnovel.screenshot.ScreenshotButtonService" />
 * 2. In your Application class, add below to onCreate():
 *  OneSkyScreenshotHelper helper = OneSkyScreenshotHelper.getHelper();
 *  helper.setProjectId("projectId");
 *  helper.setApiKey("apiKey");
 *  helper.setApiSecret("apiSecret");
 *  helper.startCapturing(this);
 */
public class OneSkyScreenshotHelper {

    private static final String TAG = "OneSkyScreenshotHelper";

    /**
     * Created eagerly and reached only through getHelper(). The receiver, the lifecycle listener
     * and the upload task all read the configuration set on this one object.
     */
    private static final OneSkyScreenshotHelper kInstance = new OneSkyScreenshotHelper();

    Application application;
    /**
     * Set on resume and cleared on pause by ActivityLifecycleListener. It is null while no
     * activity of this app is in the foreground.
     */
    Activity currentActivity;

    /* Debug */
    boolean mDebug = true;

    /* Config */
    String apiKey;
    String apiSecret;
    String projectId;

    /* Service connections */
    WeakHashMap<Activity, ServiceConnection> activityServiceConnections = new WeakHashMap<Activity, ServiceConnection>();

    /* Broadcast receiver for ScreenshotButtonService. */
    private BroadcastReceiver mCaptureActionReceiver = new ScreenshotCaptureReceiver(this);

    /* Application Activity Callbacks */
    private Application.ActivityLifecycleCallbacks activityLifecycleCallbacks = new ActivityLifecycleListener(this);

    /* List for string resources on Android apk. Key is Android resource string and value is the actual string. */
    private Map<String, String> stringResources;

    /* R.string classes */
    private Class<?>[] mResourceClasses;

    /* List of Screenshots. */
    List<Screenshot> screenshots = new ArrayList<Screenshot>();

    /* show toast to inform capture status. */
    boolean showsCaptureStatus = true;

    /**
     * singleton access.
     */
    public static OneSkyScreenshotHelper getHelper() {
        return kInstance;
    }

    /**
     * private constructor.
     */
    @SuppressLint("RtlHardcoded")
    private OneSkyScreenshotHelper() {
    }

    /**
     * This method starts capture screenshot by adding/detecting a button from/to the view hierarchy. When button is pressed,
     * it will capture localizable strings and capture screenshot (with all views below), and upload the data to server.
     *
     * @param application application instance. (should be called from your Application class's onCreate with "this").
     */
    public void startCapturing(Application application) {
        // skips if already started capturing with same application object.
        if (this.application == application) {
            // The check compares references. Calling again with the same Application does nothing,
            // so the receiver and callbacks are registered only once.
            return;
        }

        // cleanup in case changing Application object.
        stopCapturing();

        // validate project id, api key and secret.
        if (this.apiKey == null || this.apiSecret == null || this.projectId == null) {
            // Credentials must be set before starting. The same check runs again before every
            // upload.
            throw new IllegalStateException("api key, secret and project id are required to use OneSkyScreenshotHelper");
        }

        this.application = application;

        // register capture action broadcast receiver
        IntentFilter filter = new IntentFilter("com.pelnovel.screenshot.ScreenshotButtonService.CAPTURE_ACTION");
        // From Android 13 runtime receivers take an export flag. NOT_EXPORTED keeps the capture
        // broadcast to senders inside this app. Older versions only have the two-argument
        // overload.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            this.application.registerReceiver(this.mCaptureActionReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
        }
        else {
            this.application.registerReceiver(this.mCaptureActionReceiver, filter);
        }

        // register activity callbacks
        this.application.registerActivityLifecycleCallbacks(this.activityLifecycleCallbacks);

        // strings from resources.
        if (stringResources == null) {
            // Resources are read once per process. Later startCapturing calls reuse this map, so
            // resource classes must be set before the first start.
            stringResources = new HashMap<String, String>();
            stringResources.putAll(StringUtils.getStringResourcesWithRegex(this.application, this.mResourceClasses));
        }

        if (mDebug) {
            // Logs every resource key and value whenever mDebug is on, which is the default.
            Log.d(TAG, "Start catpuring with application string resources (" + stringResources.size() + ")");
            for (Map.Entry<String, String> stringEntry : stringResources.entrySet()) {
                Log.d(TAG, "{" + stringEntry.getKey() + "=" + stringEntry.getValue() + "}");
            }
        }

    }

    /**
     * Does nothing until startCapturing has stored an application. Stops the button service, then
     * unregisters the receiver and the activity callbacks.
     */
    public void stopCapturing() {
        if (this.application != null) {
            if (mDebug) {
                Log.d(TAG, "Stop capturing...");
            }

            // stop capture button service.
            Intent serviceIntent = new Intent(this.application, ScreenshotButtonService.class);
            this.application.stopService(serviceIntent);

            // stop receiver and activity callbacks.
            this.application.unregisterReceiver(this.mCaptureActionReceiver);
            this.application.unregisterActivityLifecycleCallbacks(this.activityLifecycleCallbacks);
            this.application = null;
        }
    }

    /**
     * Set R.string.class in your project here
     * Eg: helper.setResourceClasses(com.your.package.R.string.class, com.your.package.plurals.class);
     *
     * @param classes Class objects for R.string and R.plurals.
     */
    public void setResourceClasses(Class<?>... classes) {
        // Only takes effect if called before the first startCapturing, because the string map is
        // built once.
        mResourceClasses = classes;
    }

    /**
     * Set debug flag.
     *
     * @param debug true to show debug messages.
     */
    public void setDebug(boolean debug) {
        this.mDebug = debug;
    }

    /**
     * is debug
     *
     * @return debug flag.
     */
    public boolean isDebug() {
        return mDebug;
    }

    /**
     * Get/Set status of capture/upload.
     *
     * @param showCaptureStatus true to show toast whenever status changes (capture, upload). Note: this is default to true. set to false if you don't want these messages.
     */
    public void setShowsCaptureStatus(boolean showCaptureStatus) {
        this.showsCaptureStatus = showCaptureStatus;
    }

    /**
     * capture screenshot and upload to server.
     *
     * @param viewGroup container for screenshot. (specify Activity's root view for whole screen, or options to capture part of the view)
     */
    public void capture(ViewGroup viewGroup) {
        // capture Screenshot object that includes screenshot bitmap, localizable strings, and position/size of strings in the screen.
        Screenshot screenshot = this.getScreenshot(viewGroup);

        // The screenshot is null exactly when no visible text matched a string resource. It joins
        // the pending list before the upload, so a failed upload leaves it there for the next
        // attempt.
        if (screenshot != null) {
            // push to Screenshots array
            this.screenshots.add(screenshot);

            // upload screenshots
            uploadScreenshots();

            // toast message (if showCaptureStatus is set to true)
            if (showsCaptureStatus) {
                // The upload is asynchronous, so this toast appears before the upload finishes.
                ToastUtils.showToast(application, screenshot.screenshot,
                        String.format(Locale.ENGLISH, "Found %d localizable strings", screenshot.strings.size()),
                        Toast.LENGTH_SHORT);
            }
        }
        else {
            if (showsCaptureStatus) {
                ToastUtils.showToast(application, null, "No localizable strings found", Toast.LENGTH_SHORT);
            }
        }
    }

    /**
     * capture screenshot only of given view group and localizable strings on it.
     *
     * @param viewGroup Container for screenshot. (specify Activity's root view for whole screen, or options to capture part of the view)
     */
    private Screenshot getScreenshot(ViewGroup viewGroup) {
        // Returns null when no localizable text is found. In that case no bitmap is drawn.
        Screenshot screenshot = null;

        // find localizable string ids and their position/size in the viewGroup.
        List<String> strings = new ArrayList<String>();
        List<Rect> positions = new ArrayList<Rect>();
        this.captureLocalizableStrings(viewGroup, strings, positions);

        // This branch needs currentActivity to be non-null. ScreenshotCaptureReceiver checks that
        // before calling capture.
        if (strings.size() > 0) {
            screenshot = new Screenshot();

            // fragment and activity names for the screenshot.
            String activityName = currentActivity.getClass().getSimpleName();
            Object fragment = FragmentUtils.findTopFragment(currentActivity);
            // Gives, for example, "MainActivity.DetailFragment" when a top fragment exists,
            // otherwise just "MainActivity".
            screenshot.screen = fragment != null ? activityName + "." + fragment.getClass().getSimpleName() : activityName;

            // get bitmap from current activity.
            ViewGroup rootView = (ViewGroup) currentActivity.getWindow().getDecorView().getRootView();

            // Partial capture: the whole window is dimmed, then the chosen view group is redrawn
            // undimmed at its on-screen location. This keeps the image in screen coordinates,
            // matching the string rects.
            if (viewGroup != rootView) {
                // if not capturing full screen

                // capture whole screen
                rootView.setDrawingCacheEnabled(true);
                Bitmap wholeBitmap = Bitmap.createBitmap(rootView.getDrawingCache(true));
                rootView.setDrawingCacheEnabled(false);

                // draw transparent dark gray background.
                Canvas canvas = new Canvas(wholeBitmap);
                // ARGB value with alpha 0x66 (102 of 255, about 40% opaque), so the rest of the
                // screen stays visible but darkened.
                canvas.drawColor(Color.parseColor("#66444444"));

                // capture partial screen and draw the snapshot on above.
                viewGroup.setDrawingCacheEnabled(true);
                Bitmap partialBitmap = Bitmap.createBitmap(viewGroup.getDrawingCache(true));
                viewGroup.setDrawingCacheEnabled(false);

                int[] viewPosition = new int[2];
                viewGroup.getLocationOnScreen(viewPosition);

                // Drawn at the view group's screen offset so it lines up with the dimmed copy
                // underneath.
                canvas.drawBitmap(partialBitmap, viewPosition[0], viewPosition[1], null);

                // set bitmap in screenshot object.
                screenshot.screenshot = wholeBitmap;
            }
            else {
                viewGroup.setDrawingCacheEnabled(true);
                screenshot.screenshot = Bitmap.createBitmap(viewGroup.getDrawingCache(true));
                viewGroup.setDrawingCacheEnabled(false);
            }

            screenshot.strings = strings;
            screenshot.positions = positions;
        }

        return screenshot;
    }

    /* find localizable strings from given view group. */
    private void captureLocalizableStrings(ViewGroup parentView, List<String> outStrings, List<Rect> outRects) {
        // Depth-first walk. Keys and rects are appended in traversal order and stay index-aligned.
        int childViewCount = parentView.getChildCount();

        if (mDebug) {
            Log.d(TAG, "Capturing " + parentView.getClass().getSimpleName() + " (" + childViewCount + ")");
        }

        for (int i = 0; i < childViewCount; i++) {
            View childView = parentView.getChildAt(i);
            // The empty default makes non-text children, including ViewGroups after their
            // recursion, fall through to the skip below.
            String text = "";

            // only EditText and TextView provide text; child ViewGroups are searched recursively.
            if (childView instanceof EditText) {
                EditText editText = (EditText) childView;
                if (editText.getHint() != null) {
                    // use hint if exists.
                    text = editText.getHint().toString();

                    if (mDebug) {
                        Log.d(TAG, "Found instance of EditText with text: " + text);
                    }
                }
            }
            else if (childView instanceof TextView) {
                TextView textView = (TextView) childView;
                if (textView.getText() != null) {
                    // use text if exists.
                    text = textView.getText().toString();

                    if (mDebug) {
                        Log.d(TAG, "Found instance of TextView with text: " + text);
                    }
                }
            }
            else if (childView instanceof ViewGroup) {
                // if view is child view group, get localizable strings for its child views using recursive call.
                this.captureLocalizableStrings((ViewGroup) childView, outStrings, outRects);
            }

            // skip non-localizable string.
            if (text.length() <= 0) {
                continue;
            }

            // skip strings with no width or height (not visible)
            if (childView.getWidth() == 0 || childView.getHeight() == 0) {
                if (mDebug) {
                    Log.d(TAG, "skipping child (" + text + ") with invalid rect...");
                }
                continue;
            }

            // compare text with string resources
            if (mDebug) {
                Log.d(TAG, "Comparing text with all string resources, text: " + text);
            }
            String key = null;
            // Linear scan over all resources for each text. The first match in HashMap iteration
            // order wins, so a text shared by several keys maps to an unspecified one of them.
            for (String stringResourceKey : stringResources.keySet()) {
                if (StringUtils.compareStrings(text, stringResources.get(stringResourceKey))) {
                    key = stringResourceKey;
                    break;
                }
            }

            if (key != null) {
                // push key to outStrings.
                if (mDebug) {
                    Log.d(TAG, "Found localizable string, key = " + key);
                }

                // Key and rect are added together so both lists keep the same size for
                // Screenshot.getData.
                outStrings.add(key);

                // push rect for text to outRects.
                Rect rect = new Rect();
                int[] viewPosition = new int[2];
                childView.getLocationOnScreen(viewPosition);
                // Screen coordinates. For example, a 200x40 view at (16, 300) gives Rect(16, 300,
                // 216, 340).
                rect.left = viewPosition[0];
                rect.top = viewPosition[1];
                rect.right = rect.left + childView.getWidth();
                rect.bottom = rect.top + childView.getHeight();

                // push Rect to outRects
                outRects.add(rect);
            }
            else {
                // log message if cannot find matching resource key.
                if (mDebug) {
                    Log.d(TAG, "Cannot find any matching string resources for text: " + text);
                }
            }

        }

    }

    /* upload screenshots to server */
    private void uploadScreenshots() {
        // check api key and secret.
        if (this.apiKey == null ||
                this.apiSecret == null ||
                this.projectId == null) {
            // Re-checked because the setters can clear credentials after startCapturing. The
            // exception propagates out of capture().
            throw new IllegalStateException("api key, secret and project id are required to use OneSkyScreenshotHelper");
        }

        // get screenshots that are not currently uploading.
        List<Screenshot> screenshots = new ArrayList<Screenshot>();
        // Screenshots with an upload in flight are left out, so each one is sent by at most one
        // task at a time.
        for (Screenshot screenshot : this.screenshots) {
            if (!screenshot.uploading) {
                screenshots.add(screenshot);
            }
        }

        if (screenshots.size() == 0) {
            if (mDebug) {
                Log.d(TAG, "No screenshots to upload");
            }
            return;
        }

        UploadAsyncTask task = new UploadAsyncTask(this, screenshots);
        // execute() runs onPreExecute on this thread before returning, so the batch is marked
        // uploading before the next capture can run.
        task.execute();
    }

    /**
     * Set OneSky Project ID.
     *
     * @param projectId projectID for your OneSky project.
     */
    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }

    /**
     * Set OneSky Api Key.
     *
     * @param apiKey Api Key
     */
    public void setApiKey(String apiKey) {
        this.apiKey = apiKey;
    }

    /**
     * Set OneSky Api Secret.
     *
     * @param apiSecret Api Secret Key
     */
    public void setApiSecret(String apiSecret) {
        this.apiSecret = apiSecret;
    }

}
