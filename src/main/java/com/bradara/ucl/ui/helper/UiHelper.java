/*
 * Static UI helpers with no shared state except a display density read once from the system
 * resources. Each helper works on the views, contexts or values handed to it, and most return
 * quietly on null input. The two alertDialogCreator variants share buildAlertDialog for their
 * common setup. The position-based padding overload only works out top and bottom flags and hands
 * them to the flag-based overload, which sets the margins. Dialogs, scrolling and keyboard hiding
 * act on the caller's objects, while the remaining helpers compute pixel values or strings.
 */
package com.bradara.ucl.ui.helper;

import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.v4.c.b_2;
import android.support.v7.app.d_2;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.bradara.ucl.R;
import com.bradara.ucl.rest.model.MatchDay;
import com.bradara.ucl.rest.model.Round;

import me.grantland.widget.AutofitTextView;
import me.grantland.widget.a_2;

public class UiHelper {

    /**
     * Read once when the class loads, from the system display metrics rather than from any
     * Context, so every dp/px conversion below uses the same factor; at density 2.0, 16 dp maps to
     * 32 px.
     */
    private static final float DENSITY = Resources.getSystem().getDisplayMetrics().density;

    /**
     * Keeps two auto-fitting views at a shared text size. Each view's size-change callback
     * compares the two pixel sizes and lowers the larger one to the smaller, so both settle on the
     * minimum.
     */
    public static void setUpTextViewSync(final AutofitTextView textViewOne, final AutofitTextView textViewTwo) {
        textViewOne.getAutofitHelper().a(new a_2.c_2() {
            @Override
            public void onTextSizeChange(float textSize, float minTextSize) {
                // Example: if textViewOne fits at 30 px and textViewTwo at 24 px, textViewOne is
                // set to 24 px; equal sizes change nothing.
                if (textViewOne.getTextSize() < textViewTwo.getTextSize()) {
                    textViewTwo.setTextSize(TypedValue.COMPLEX_UNIT_PX, textViewOne.getTextSize());
                } else if (textViewTwo.getTextSize() < textViewOne.getTextSize()) {
                    textViewOne.setTextSize(TypedValue.COMPLEX_UNIT_PX, textViewTwo.getTextSize());
                }
            }
        });
        // Mirror of the first callback, so a shrink in either view carries over to the other.
        textViewTwo.getAutofitHelper().a(new a_2.c_2() {
            @Override
            public void onTextSizeChange(float textSize, float minTextSize) {
                if (textViewTwo.getTextSize() < textViewOne.getTextSize()) {
                    textViewOne.setTextSize(TypedValue.COMPLEX_UNIT_PX, textViewTwo.getTextSize());
                } else if (textViewOne.getTextSize() < textViewTwo.getTextSize()) {
                    textViewTwo.setTextSize(TypedValue.COMPLEX_UNIT_PX, textViewOne.getTextSize());
                }
            }
        });
    }

    /**
     * Styles a plain TextView as a toolbar action: fixed horizontal padding, toolbar text size,
     * white text and a borderless selector background, plus an optional checkmark on the left.
     */
    public static void setUpToolbarTextButton(Context context, TextView textView, String text, boolean hasCheckmark) {
        textView.setText(text);

        textView.setPadding(
                context.getResources().getDimensionPixelSize(R.dimen.toolbar_text_button_padding_left),
                0,
                context.getResources().getDimensionPixelSize(R.dimen.toolbar_text_button_padding_right),
                0);

        // getDimension already returns pixels, so COMPLEX_UNIT_PX stops the value from being
        // scaled a second time.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.toolbar_text_size));
        textView.setTextColor(Color.WHITE);
        textView.setBackgroundResource(R.drawable.borderless_selector);

        if (hasCheckmark) {
            textView.setCompoundDrawablePadding(context.getResources().getDimensionPixelSize(
                    R.dimen.toolbar_image_padding));
            // Only the left compound slot gets the checkmark; the other three are set to null.
            textView.setCompoundDrawablesWithIntrinsicBounds(b_2.a(context,
                    R.drawable.toolbar_text_button_checkmark), null, null, null);
        }

        // Replaces any existing layout params: the width wraps the text and the height fills the
        // parent, so the centered gravity below centers the text vertically in the toolbar.
        textView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        textView.setGravity(Gravity.CENTER);
    }

    /**
     * Turns a list position into top/bottom flags for the flag-based overload. Nothing happens for
     * a null view, for layout params of any other type, or for a dimension id of -1.
     */
    public static void adjustPaddingBasedOnPosition(View view, int currentItemPosition, int itemCount, int paddingDimensionId) {
        if (view != null &&
                view.getLayoutParams() instanceof RecyclerView.i_2 &&
                paddingDimensionId != -1) {
            boolean isTop = false;
            boolean isBottom = false;

            // A single-item list is both first and last, so it gets doubled margins on both sides.
            // With itemCount 5, position 0 is top only, position 4 is bottom only, and positions 1
            // to 3 get neither flag.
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

    /**
     * Sets vertical margins from one dimension resource: the outer edge of a first or last item
     * gets twice the value and inner edges get it once, so two neighbouring items also end up 2x
     * apart. Left and right margins are kept.
     */
    public static void adjustPaddingBasedOnPosition(View view, boolean isTopElement, boolean isBottomElement, int paddingDimensionId) {
        if (view != null &&
                view.getLayoutParams() instanceof RecyclerView.i_2 &&
                paddingDimensionId != -1) {
            RecyclerView.i_2 layoutParams = (RecyclerView.i_2) view.getLayoutParams();

            int padding = view.getContext().getResources().getDimensionPixelSize(paddingDimensionId);

            if (isTopElement && isBottomElement) {
                // Example with a padding of 8 px: a lone item gets 16 top and 16 bottom, a top
                // item 16/8, a bottom item 8/16 and a middle item 8/8.
                layoutParams.setMargins(layoutParams.leftMargin, padding * 2, layoutParams.rightMargin, padding * 2);
            } else if (isTopElement) {
                layoutParams.setMargins(layoutParams.leftMargin, padding * 2, layoutParams.rightMargin, padding);
            } else if (isBottomElement) {
                layoutParams.setMargins(layoutParams.leftMargin, padding, layoutParams.rightMargin, padding * 2);
            } else {
                layoutParams.setMargins(layoutParams.leftMargin, padding, layoutParams.rightMargin, padding);
            }

            // Setting the params again makes the view lay out with the changed margins.
            view.setLayoutParams(layoutParams);
        }
    }

    /**
     * Creates a {@link Bitmap} from a view.
     * <p/>
     * If the view is an {@link ImageView} with a {@link BitmapDrawable}, returns the underlying {@link Bitmap}.
     *
     * @param v A {@link View} of which the bitmap representation should be returned.
     * @return the bitmap or null, if the view is either null or {@code getMeasuredWidth() <= 0} or {@code getMeasuredHeight() <= 0}.
     */
    public static Bitmap getBitmapFromView(View v) {
        Bitmap returnedBitmap = null;
        if (v != null &&
                v.getMeasuredWidth() > 0 &&
                v.getMeasuredHeight() > 0) {
            // An ImageView holding a bitmap drawable returns that drawable's bitmap, so the
            // result's size follows the drawable rather than the view's measured size.
            if (v instanceof ImageView) {
                ImageView imageView = (ImageView) v;
                Drawable drawable = imageView.getDrawable();
                if (drawable != null && drawable instanceof BitmapDrawable) {
                    BitmapDrawable bd = (BitmapDrawable) drawable;
                    returnedBitmap = bd.getBitmap();
                }
            }
            // Any other view, or an ImageView without a bitmap drawable, is drawn into a new
            // ARGB_8888 bitmap of its measured size. This needs a prior measure pass, which is why
            // a zero width or height returns null.
            if (returnedBitmap == null) {
                returnedBitmap = Bitmap.createBitmap(v.getMeasuredWidth(), v.getMeasuredHeight(),
                        Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(returnedBitmap);
                v.draw(canvas);
            }
        }
        return returnedBitmap;
    }

    /**
     * Uses the system display metrics, so the result is the display width in pixels whatever
     * Context or window the caller has.
     */
    public static int getScreenWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    /**
     * Untitled variant: passes a null title, adds the message only when it is non-empty, then
     * calls c() on the builder and drops the result. A null context does nothing.
     */
    public static void alertDialogCreator(Context context, String message, String confirmText, String cancelText, DialogInterface.OnClickListener confirmOnClickListener, DialogInterface.OnClickListener cancelOnClickListener) {
        d_2.a_2 alertBuilder = buildAlertDialog(context, null, confirmText, cancelText, confirmOnClickListener, cancelOnClickListener);
        if (alertBuilder != null) {
            if (!TextUtils.isEmpty(message)) {
                alertBuilder.b(message);
            }
            alertBuilder.c();
        }
    }

    /**
     * Titled variant for a Spannable message. It returns the result of c(), or null when the
     * context is null. The standard message view is then given LinkMovementMethod so that link
     * spans in the message respond to taps.
     */
    public static d_2 alertDialogCreator(Context context, String title, Spannable message, String confirmText, String cancelText, DialogInterface.OnClickListener confirmOnClickListener, DialogInterface.OnClickListener cancelOnClickListener) {
        d_2 dialog = null;
        d_2.a_2 alertBuilder = buildAlertDialog(context, title, confirmText, cancelText, confirmOnClickListener, cancelOnClickListener);
        if (alertBuilder != null) {
            if (!TextUtils.isEmpty(message)) {
                alertBuilder.b(message);
            }
            dialog = alertBuilder.c();
            // The lookup may find no message view, hence the null check before setting the
            // movement method.
            TextView alertTextView = (TextView) dialog.findViewById(android.R.id.message);
            if (alertTextView != null) {
                alertTextView.setMovementMethod(LinkMovementMethod.getInstance());
            }
        }
        return dialog;
    }

    /**
     * Common builder setup for both alertDialogCreator variants. It returns null for a null
     * context, otherwise a builder with the app's dialog style. A button is added only when its
     * text is non-empty and its listener is non-null, so leaving out either one drops that button.
     */
    private static d_2.a_2 buildAlertDialog(Context context, String title, String confirmText, String cancelText, DialogInterface.OnClickListener confirmOnClickListener, DialogInterface.OnClickListener cancelOnClickListener) {
        d_2.a_2 alertBuilder = null;
        if (context != null) {
            alertBuilder = new d_2.a_2(context, R.style.AppCompatAlertDialogStyle);
            alertBuilder.a(true);
            if (!TextUtils.isEmpty(title)) {
                alertBuilder.a(title);
            }
            if (!TextUtils.isEmpty(confirmText) && confirmOnClickListener != null) {
                alertBuilder.a(confirmText, confirmOnClickListener);
            }
            if (!TextUtils.isEmpty(cancelText) && cancelOnClickListener != null) {
                alertBuilder.b(cancelText, cancelOnClickListener);
            }
            // The back key dismisses the dialog. Returning false leaves the event unconsumed, so
            // the default key handling still runs.
            alertBuilder.a(new DialogInterface.OnKeyListener() {
                @Override
                public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                    if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
                        dialog.dismiss();
                    }
                    return false;
                }
            });
        }
        return alertBuilder;
    }

    /**
     * Waits to scroll until a layout pass in which the layout manager's F() value is greater than
     * the target position, then removes the listener so the scroll runs only once. Until that
     * condition holds, the listener stays registered and is checked on every global layout.
     */
    public static void scrollToRecyclerViewPosition(final RecyclerView recyclerView, final RecyclerView.h_2 recyclerViewLayoutManager, final int scrollToPosition) {
        if (recyclerView != null) {
            recyclerView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    if (recyclerView != null && recyclerViewLayoutManager != null &&
                            recyclerViewLayoutManager.F() > scrollToPosition) {
                        recyclerView.smoothScrollToPosition(scrollToPosition);

                        // Below API 16 only the older removeGlobalOnLayoutListener name exists;
                        // later levels use removeOnGlobalLayoutListener.
                        if (Build.VERSION.SDK_INT < 16) {
                            recyclerView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                        } else {
                            recyclerView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        }
                    }
                }
            });
        }
    }

    /**
     * Turns the theme's actionBarSize attribute into pixels using this context's display metrics,
     * and returns 0 when the theme does not resolve it.
     */
    public static int getToolbarHeight(Context context) {
        int result = 0;
        TypedValue tv = new TypedValue();
        if (context.getTheme().resolveAttribute(android.R.attr.actionBarSize, tv, true)) {
            result = TypedValue.complexToDimensionPixelSize(tv.data, context.getResources().getDisplayMetrics());
        }
        return result;
    }

    /**
     * Tints the item's icon in place; a null item or a null icon is ignored.
     */
    public static void tintMenuItemIcon(int color, MenuItem menuItem) {
        if (menuItem != null) {
            Drawable drawable = menuItem.getIcon();
            tintDrawable(color, drawable);
        }
    }

    /**
     * A null drawable is ignored. Calling mutate() keeps the tint off other drawables loaded from
     * the same resource, which share state by default.
     */
    public static void tintDrawable(int color, Drawable drawable) {
        if (drawable != null) {
            final Drawable wrappedDrawable = android.support.v4.d.a.a_2.f(drawable);

            // Applies the mutate() to the Drawable after wrapping it.
            drawable.mutate();

            android.support.v4.d.a.a_2.a(wrappedDrawable, color);
        }
    }

    /**
     * Converts a <code>DP</code> value into an absolute <code>PX</code> value on the display.
     */
    public static int dpToPx(int dp) {
        // Rounds to the nearest pixel: at density 1.5, 3 dp is 4.5 px and becomes 5.
        return Math.round(dp * DENSITY);
    }

    /**
     * Converts a <code>DP</code> value into an absolute <code>PX</code> value on the display.
     */
    public static float dpToPx(float dp) {
        // Keeps the fraction: at density 1.5, 3 dp returns 4.5.
        return (dp * DENSITY);
    }

    /**
     * Converts an absolute <code>PX</code> value on the display back into a <code>DP</code> value.
     */
    public static int pxToDp(int px) {
        // Rounds to the nearest dp: at density 1.5, 5 px is about 3.33 dp and becomes 3.
        return Math.round(px / DENSITY);
    }

    /**
     * Builds a match header string. With a leg of 1 or 2, the matching leg format string gets the
     * round name, and any other leg value gives an empty string. A null context or round also
     * gives an empty string.
     */
    public static String buildMatchdayLegString(Context context, Round currentRound, Integer leg, MatchDay currentMatchDay, String separator) {
        String id = "";
        if (context != null && currentRound != null) {
            if (leg != null) {
                if (leg.equals(1)) {
                    id = String.format(context.getString(R.string.club_overview_match_header_leg_1), currentRound.getName());
                } else if (leg.equals(2)) {
                    id = String.format(context.getString(R.string.club_overview_match_header_leg_2), currentRound.getName());
                }
            } else {
                // Without a leg, the round name is joined to the match day's display name, unless
                // there is no match day or the round mode is FINAL. For example, "Group A", " - "
                // and "Matchday 3" give "Group A - Matchday 3".
                id = currentMatchDay != null && !Round.Mode.FINAL.equals(currentRound.getMode()) ?
                        currentRound.getName() + separator + currentMatchDay.getDisplayName() : currentRound.getName();
            }
        }
        return id;
    }


    /**
     * Hides the soft keyboard for the window v is attached to. Nothing happens when there is no
     * view, context or input method service, or when the manager reports that it is not active.
     */
    public static void hideSoftKeyboard(View v) {
        if (v != null && v.getContext() != null) {
            InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                if (imm.isActive()) {
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
            }
        }
    }
}
