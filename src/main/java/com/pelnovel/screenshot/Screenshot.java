package com.pelnovel.screenshot;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.util.Base64;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/* Screenshot object used for uploading data to server. */
class Screenshot {
    private static final String TAG = "Screenshot";

    // screen name of the activity/fragment that the screenshot is captured
    String screen;

    // screenshot bitmap (encoded as PNG for upload).
    Bitmap screenshot;

    // array of translation keys. must be same count as positions array.
    List<String> strings;

    // array of rectangles that has same positions as translation keys. must be same count as strings array.
    List<Rect> positions;

    // is uploading or not.
    boolean uploading;

    // helper method to generate JSONObject.
    JSONObject getData() {
        JSONObject data = new JSONObject();

        try {
            data.put("name", this.screen);
            data.put("image", encodeToBase64(this.screenshot));

            // tag data
            JSONArray tags = new JSONArray();

            // Relies on strings and positions having equal size. A shorter positions list throws
            // here, and the catch returns null.
            for (int i = 0; i < this.strings.size(); i++) {
                String string = this.strings.get(i);
                Rect rect = this.positions.get(i);

                JSONObject item = new JSONObject();
                item.put("key", string);
                item.put("x", rect.left);
                item.put("y", rect.top);
                // Size comes from the rect. For example, Rect(16, 300, 216, 340) gives width 200
                // and height 40.
                item.put("width", rect.width());
                item.put("height", rect.height());

                tags.put(item);
            }

            data.put("tags", tags);
        }
        catch (Exception exception) {
            Log.e(TAG, "error converting screenshot data to json", exception);
            // Any failure yields null instead of a partially filled object.
            data = null;
        }

        return data;
    }

    // helper method to encode Bitmap image object into Base64 string
    static String encodeToBase64(Bitmap image) {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        // PNG is lossless, so the quality value 100 has no effect.
        image.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream);

        // Data URI prefix for the server. NO_WRAP keeps the Base64 text on one line inside the
        // JSON string.
        return String.format("data:image/png;base64,%s", Base64.encodeToString(byteArrayOutputStream.toByteArray(), Base64.NO_WRAP));
    }
}
