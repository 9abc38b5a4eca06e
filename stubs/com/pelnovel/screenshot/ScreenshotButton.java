// Stand-in for the OneSky screenshot tool's floating capture button (com.pelnovel.screenshot.ScreenshotButton),
// which no registry serves: a plain view that ScreenshotButtonService adds as its own window.
package com.pelnovel.screenshot;

import android.content.Context;
import android.view.View;

class ScreenshotButton extends View {
    ScreenshotButton(Context context) {
        super(context);
    }
}
