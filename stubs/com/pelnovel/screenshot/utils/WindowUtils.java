// Stand-in for the OneSky screenshot tool's WindowUtils, which no registry serves: the process's window root views,
// read from the platform's WindowManagerGlobal; an empty list when they can't be read.
package com.pelnovel.screenshot.utils;

import android.view.View;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class WindowUtils {
    public static List<View> getRootViews() {
        try {
            Class<?> global = Class.forName("android.view.WindowManagerGlobal");
            Object instance = global.getMethod("getInstance").invoke(null);
            Field views = global.getDeclaredField("mViews");
            views.setAccessible(true);
            return new ArrayList<>((List<View>) views.get(instance));
        } catch (Exception e) {
            return new ArrayList<>();
        }
    }
}
