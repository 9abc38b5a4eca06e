/*
 * Provides static methods that read and write DrawItem's title and isDrawn fields directly from
 * within the same package.
 */
package com.bradara.android.core.rest.model.draw;

public class DrawItem$$PackageHelper
{
    public static boolean accessDrawItem$FG$isDrawn(DrawItem item)
    {
        return item.isDrawn;
    }

    public static String accessDrawItem$FG$title(DrawItem item)
    {
        return item.title;
    }

    /**
     * Sets the field directly, giving the same effect as DrawItem.setIsDrawn.
     */
    public static void accessDrawItem$FS$isDrawn(DrawItem item, boolean isDrawn)
    {
        item.isDrawn = isDrawn;
    }

    public static void accessDrawItem$FS$title(DrawItem item, String title)
    {
        item.title = title;
    }

}
