package com.bradara.android.core.helper;

import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.ColorUtils;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bradara.android.core.R;
import com.bradara.android.core.component.data.LegNumberModel;
import com.bradara.android.core.component.data.MatchdayDataModel;
import com.bradara.android.core.component.data.RoundDataModel;
import com.bradara.android.core.component.data.RoundModeModel;

import me.grantland.widget.AutofitTextView;

/**
 * Static helpers for sizes, margins, tints and the keyboard.
 */
public class UiHelper {

    /**
     * Density is read once from the system resources when the class loads, so every conversion
     * below uses that single value, not one taken from a given context.
     */
    private static final float DENSITY = Resources.getSystem().getDisplayMetrics().density;

    /**
     * The first item gets a double top margin and the last item a double bottom margin. A
     * single-item list gets both.
     */
    public static void adjustPaddingBasedOnPosition(View view, int currentItemPosition, int itemCount, int paddingDimensionId) {
        if (view != null && view.getLayoutParams() instanceof RecyclerView.LayoutParams && paddingDimensionId != -1) {
            boolean isTop = false;
            boolean isBottom = false;

            // With one item, position 0 is also the last position.
            if (currentItemPosition == 0 && currentItemPosition == (itemCount - 1)) {
                isTop = true;
                isBottom = true;
            } else if (currentItemPosition == 0) {
                isTop = true;
            } else if (currentItemPosition == (itemCount - 1)) {
                isBottom = true;
            }

            adjustPaddingBasedOnPosition(view, isTop, isBottom, paddingDimensionId);
        }
    }

    public static void adjustPaddingBasedOnPosition(View view, boolean isTopElement, boolean isBottomElement, int paddingDimensionId) {
        // The view is left untouched unless its params are RecyclerView.LayoutParams and the id is
        // not -1, which serves as "no padding". Left and right margins are always kept.
        if (view != null && view.getLayoutParams() instanceof RecyclerView.LayoutParams && paddingDimensionId != -1) {
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) view.getLayoutParams();
            int padding = view.getContext().getResources().getDimensionPixelSize(paddingDimensionId);
            int top = isTopElement ? padding * 2 : padding;
            int bottom = isBottomElement ? padding * 2 : padding;
            layoutParams.setMargins(layoutParams.leftMargin, top, layoutParams.rightMargin, bottom);
            view.setLayoutParams(layoutParams);
        }
    }

    /**
     * Creates a bitmap from a view: the image view's own bitmap, else the view drawn at its
     * measured size. Null when the view is null or not measured.
     */
    public static Bitmap getBitmapFromView(View v) {
        Bitmap returnedBitmap = null;
        if (v != null && v.getMeasuredWidth() > 0 && v.getMeasuredHeight() > 0) {
            if (v instanceof ImageView) {
                Drawable drawable = ((ImageView) v).getDrawable();
                if (drawable instanceof BitmapDrawable) {
                    returnedBitmap = ((BitmapDrawable) drawable).getBitmap();
                }
            }
            if (returnedBitmap == null) {
                returnedBitmap = Bitmap.createBitmap(v.getMeasuredWidth(), v.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(returnedBitmap);
                v.draw(canvas);
            }
        }
        return returnedBitmap;
    }

    /**
     * Uses the system display metrics, not the metrics of a window or context.
     */
    public static int getScreenWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    /**
     * Returns 0 when the theme does not resolve actionBarSize.
     */
    public static int getToolbarHeight(Context context) {
        int result = 0;
        TypedValue tv = new TypedValue();
        if (context.getTheme().resolveAttribute(android.R.attr.actionBarSize, tv, true)) {
            result = TypedValue.complexToDimensionPixelSize(tv.data, context.getResources().getDisplayMetrics());
        }
        return result;
    }

    public static boolean isLandscapeOrientation(Context context) {
        return context != null
                && context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    /**
     * A colour is dark when its luminance is below one half.
     */
    public static boolean isColorDark(@ColorInt int color) {
        return ColorUtils.calculateLuminance(color) < 0.5;
    }

    /**
     * Keeps two auto-fitting texts (e.g. the two team names) at the same size: when one shrinks, the other may be no
     * larger.
     */
    public static void setUpTextViewSync(@NonNull AutofitTextView first, @NonNull AutofitTextView second) {
        first.getAutofitHelper().addOnTextSizeChangeListener((textSize, oldTextSize) -> limitTextSize(second, textSize));
        second.getAutofitHelper().addOnTextSizeChangeListener((textSize, oldTextSize) -> limitTextSize(first, textSize));
    }

    private static void limitTextSize(@NonNull AutofitTextView view, float textSize) {
        if (view.getTextSize() > textSize) {
            view.setMaxTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        }
    }

    /**
     * A dialog with the message and two buttons; nothing without a context.
     */
    public static void alertDialogCreator(@Nullable Context context, String message, String positiveText, String negativeText,
                                          DialogInterface.OnClickListener positiveListener,
                                          DialogInterface.OnClickListener negativeListener) {
        if (context == null) {
            return;
        }
        new AlertDialog.Builder(context)
                .setMessage(message)
                .setPositiveButton(positiveText, positiveListener)
                .setNegativeButton(negativeText, negativeListener)
                .show();
    }

    public static void tintMenuItemIcon(int color, MenuItem menuItem) {
        if (menuItem != null) {
            tintDrawable(color, menuItem.getIcon());
        }
    }

    /**
     * mutate() gives the drawable its own state, so the tint does not spread to other drawables
     * loaded from the same resource.
     */
    public static void tintDrawable(int color, Drawable drawable) {
        if (drawable != null) {
            final Drawable wrappedDrawable = DrawableCompat.wrap(drawable);
            drawable.mutate();
            DrawableCompat.setTint(wrappedDrawable, color);
        }
    }

    /**
     * Converts a DP value into an absolute PX value on the display, rounded to the nearest pixel.
     */
    public static int dpToPx(int dp) {
        return Math.round(dp * DENSITY);
    }

    public static float dpToPx(float dp) {
        return dp * DENSITY;
    }

    /**
     * The round of a match with its leg ("Round of 16 - first leg") or, except in the final, its match day
     * ("Group stage - Matchday 3"); "" without a round.
     */
    public static String buildShortMatchdayLegString(@Nullable Context context, @Nullable RoundDataModel round,
                                                     @Nullable LegNumberModel leg, @Nullable MatchdayDataModel matchDay,
                                                     @NonNull String separator) {
        if (context == null || round == null) {
            return "";
        }
        if (leg != null) {
            return context.getString(leg == LegNumberModel.FIRST ? R.string.club_overview_match_header_leg_1
                    : R.string.club_overview_match_header_leg_2, round.getDisplayName());
        }
        return matchDay != null && round.getMode() != RoundModeModel.FINAL
                ? round.getDisplayName() + separator + matchDay.getDisplayName() : round.getDisplayName();
    }

    public static void hideSoftKeyboard(View v) {
        if (v != null && v.getContext() != null) {
            InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null && imm.isActive()) {
                imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
            }
        }
    }

    /**
     * The whole text in the given colour.
     */
    public static Spannable getColoredSpannable(String text, @ColorInt int color) {
        SpannableString spannable = new SpannableString(text);
        spannable.setSpan(new ForegroundColorSpan(color), 0, spannable.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannable;
    }

    /**
     * The text in the app's bold Roboto; plain when the font can't be loaded.
     */
    public static Spannable getRobotoBoldSpannable(Context context, String text) {
        SpannableString spannable = new SpannableString(text);
        Object span = Font.ROBOTO_BOLD.span(context);
        if (span != null) {
            spannable.setSpan(span, 0, spannable.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannable;
    }

    /**
     * Makes a text view of the toolbar a text button: white text of the toolbar's size, padded, filling the toolbar's
     * height; with a checkmark before the text when asked.
     */
    public static void setUpToolbarTextButton(Context context, TextView textView, String text, boolean hasCheckmark) {
        textView.setText(text);
        textView.setPadding(
                context.getResources().getDimensionPixelSize(R.dimen.toolbar_text_button_padding_left),
                0,
                context.getResources().getDimensionPixelSize(R.dimen.toolbar_text_button_padding_right),
                0);
        // getDimension() already returns pixels, so the unit must be PX to avoid scaling twice.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.toolbar_text_size));
        textView.setTextColor(Color.WHITE);
        textView.setBackgroundResource(R.drawable.borderless_selector);
        // Without a checkmark, any compound drawables already on the view are left unchanged.
        if (hasCheckmark) {
            textView.setCompoundDrawablePadding(context.getResources().getDimensionPixelSize(R.dimen.toolbar_image_padding));
            textView.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(context,
                    R.drawable.toolbar_text_button_checkmark), null, null, null);
        }
        textView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        textView.setGravity(Gravity.CENTER);
    }
}
