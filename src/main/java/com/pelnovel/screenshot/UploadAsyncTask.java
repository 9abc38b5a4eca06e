/*
 * Uploads a batch of captured screenshots in one JSON POST and reports the outcome. Before the
 * background work starts, each screenshot in the batch is marked as uploading so that a later
 * upload call leaves it out. The background step builds the body from each screenshot's data,
 * signs the request with a timestamp and an MD5 hash of that timestamp followed by the API secret,
 * and sends it. Afterwards the batch is removed from the helper's list on success, or unmarked on
 * failure so the next upload picks it up again.
 */
package com.pelnovel.screenshot;

import android.os.AsyncTask;
import android.util.Log;
import android.widget.Toast;

import com.pelnovel.screenshot.utils.ToastUtils;

import java.security.MessageDigest;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.BasicResponseHandler;
import org.apache.http.impl.client.DefaultHttpClient;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

//AsyncTask for uploading list of Screenshots.
class UploadAsyncTask extends AsyncTask<Void, Void, Exception> {
    /* API end point url format. */
    private static final String SCREENSHOT_API_URL_FORMAT = "https://platform.api.onesky.io/1/projects/%s/screenshots/?api_key=%s&dev_hash=%s&timestamp=%d";

    /* Request headers */
    private static final String PLUGIN_HEADER_NAME = "Onesky-Plugin";
    private static final String PLUGIN_HEADER_VALUE = "android-screenshot";

    /**
     * Supplies the credentials, the debug and toast flags, the application context and the
     * screenshot list changed in onPostExecute.
     */
    final OneSkyScreenshotHelper helper;

    // screenshots to upload.
    List<Screenshot> screenshotsToUpload;

    /* initializer with list of screenshots to upload. */
    UploadAsyncTask(OneSkyScreenshotHelper helper, List screenshots) {
        this.helper = helper;
        // Raw list whose elements are read as Screenshot objects, so it must hold only Screenshot
        // instances; they are the same objects held in the helper's list, so flag changes show
        // there.
        this.screenshotsToUpload = screenshots;
    }

    /**
     * Runs within execute(), before the background work starts, so the flags are set before the
     * helper can build another batch.
     */
    @Override
    public void onPreExecute() {
        String message = String.format(
                Locale.ENGLISH,
                "uploading %d screenshot(s) to server",
                this.screenshotsToUpload.size());

        // update uploading flag of all screenshots in class variable.
        for (Screenshot screenshot : this.screenshotsToUpload) {
            screenshot.uploading = true;
        }

        if (helper.mDebug) {
            Log.d("OneSkyScreenshotHelper", message);
        }

        if (this.helper.showsCaptureStatus) {
            ToastUtils.showToast(this.helper.application, null, message, Toast.LENGTH_SHORT);
        }
    }

    @Override
    protected Exception doInBackground(Void... params) {

        // Holds any failure so onPostExecute can choose the message and the recovery; null means
        // the request completed.
        Exception exception = null;
        HttpPost post = null;
        HttpClient client = null;

        try {
            // generate post data from screenshots.
            JSONObject postData = new JSONObject();
            JSONArray screenshots = new JSONArray();

            for (Screenshot screenshot : this.screenshotsToUpload) {
                screenshots.put(screenshot.getData());
            }

            // put into json object.
            postData.put("screenshots", screenshots);

            // timestamp and dev hash (MD5 of timestamp + api secret)
            long timestamp = (new Date().getTime() / 1000);
            // The timestamp is in whole seconds, and the secret is appended to its decimal text
            // before hashing.
            String tempDevID = timestamp + this.helper.apiSecret;
            MessageDigest messageDigest = MessageDigest.getInstance("MD5");
            messageDigest.update(tempDevID.getBytes());
            byte[] messageDigestMD5 = messageDigest.digest();
            StringBuffer stringBuffer = new StringBuffer();

            for (int i = 0; i < messageDigestMD5.length; i++) {
                // OR with 0x100 forces three hex digits, so substring(1,3) keeps two digits with
                // any leading zero; for example, byte 0x0A becomes "10a" and then "0a". The 16
                // digest bytes give 32 characters.
                stringBuffer.append(Integer.toHexString((messageDigestMD5[i] & 0xFF) | 0x100).substring(1, 3));
            }

            String deviceId = stringBuffer.toString();

            /* generate URL String */
            String urlString = String.format(
                    Locale.ENGLISH,
                    SCREENSHOT_API_URL_FORMAT,
                    this.helper.projectId,
                    this.helper.apiKey,
                    deviceId,
                    timestamp
            );

            // upload data with Http POST request.
            client = new DefaultHttpClient();
            // The URL carries the same timestamp that was hashed, alongside the API key and
            // project id.
            post = new HttpPost(urlString);

            // set header.
            post.setHeader(PLUGIN_HEADER_NAME, PLUGIN_HEADER_VALUE);


            // set Entity.
            StringEntity entity = new StringEntity(postData.toString(), "UTF8");

            // The body is the JSON text encoded as UTF-8.
            post.setEntity(entity);

            /* Set headers in HttpPost to send as JSON. */
            post.setHeader("Content-type", "application/json");

            // get response.
            BasicResponseHandler responseHandler = new BasicResponseHandler();
            // BasicResponseHandler throws for status codes of 300 and above, so a rejected upload
            // lands in the catch like a network error; the response body is discarded.
            client.execute(post, responseHandler);

        }
        catch (Exception exception1) {
            // Any exception, including JSON, digest and network errors, is returned rather than
            // thrown, so onPostExecute can report it.
            exception = exception1;
        }
        finally {
            if (client != null) {
                // Shutting down the connection manager releases the client's connections on both
                // success and failure.
                client.getConnectionManager().shutdown();
            }
        }

        return exception;
    }

    /**
     * Runs on the UI thread, so toasts and changes to the helper's list happen there.
     */
    @Override
    protected void onPostExecute(Exception exception) {
        String message;

        if (exception != null) {
            message = "error uploading screenshots to server";

            // json parsing error?
            if (exception instanceof JSONException) {
                // Narrows the message when the JSON body could not be built.
                message = "error preparing json data for upload";
            }

            Log.e("OneSkyScreenshotHelper", message, exception);

            // toast error message if showsCaptureStatus is true.
            if (this.helper.showsCaptureStatus) {
                ToastUtils.showToast(this.helper.application, null, message, Toast.LENGTH_SHORT);
            }

            // reset uploading flag of all screenshots.
            for (Screenshot screenshot : this.screenshotsToUpload) {
                // Unmarking returns these screenshots to the set that the next upload collects.
                screenshot.uploading = false;
            }
        }
        else {
            message = String.format(Locale.ENGLISH, "uploaded %d screenshot(s) to server", this.screenshotsToUpload.size());

            if (this.helper.mDebug) {
                Log.d("OneSkyScreenshotHelper", message);
            }

            // toast success message if showsCaptureStatus is true.
            if (this.helper.showsCaptureStatus) {
                ToastUtils.showToast(this.helper.application, null, message, Toast.LENGTH_SHORT);
            }

            // remove current screenshot from helper's screenshots.
            for (Screenshot screenshot : this.screenshotsToUpload) {
                // Removes exactly the uploaded batch; screenshots captured while it was running
                // stay in the list.
                this.helper.screenshots.remove(screenshot);
            }

        }

    }
}
