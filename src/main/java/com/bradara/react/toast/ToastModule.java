/*
 * Lets JavaScript show a short Android toast through the "Toast" bridge module. show resolves its
 * promise with true as soon as the toast has been asked to display, not once it has appeared or
 * closed.
 */
package com.bradara.react.toast;

import android.content.Context;
import android.widget.Toast;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;

class ToastModule extends ReactContextBaseJavaModule {

    private Context context;

    public ToastModule(ReactApplicationContext reactContext) {
        super(reactContext);
        this.context = reactContext;
    }

    @Override
    public String getName() {
        return "Toast";
    }

    @ReactMethod
    public void show(String message, Promise promise) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
        promise.resolve(true);
    }

}
