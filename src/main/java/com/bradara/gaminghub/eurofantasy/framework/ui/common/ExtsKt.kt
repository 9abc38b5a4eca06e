/*
 * Collects app-wide Kotlin helpers, mostly extension functions, for views, fragments, text,
 * numbers, images, tooltips, tabs, bottom sheets and saved media. Most are independent one-shot
 * calls, but a few chain together. getUriFromUrl and the URL overload of saveBitmap download
 * through getBitmapFromUrl and store through saveImageInQ or saveImageBelowQ, safeParseShareLoad
 * decodes through hexToUtf8, and handleBackPress tears down through safeUnregisterReceiver. Images
 * load through Coil requests, tooltips through the Balloon builder, and JSON through Gson with a
 * TypeToken for the full generic type. Calls share no state beyond what a helper captures in its
 * own closures, such as the back-press callback that handleBackPress swaps on each broadcast.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.common

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.app.Activity
import android.content.BroadcastReceiver
import android.content.ClipData
import android.content.ClipboardManager
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.text.Editable
import android.text.SpannableString
import android.text.TextUtils
import android.text.TextWatcher
import android.text.format.DateUtils
import android.text.method.LinkMovementMethod
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import android.view.WindowInsetsController
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.activity.OnBackPressedCallback
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.FloatRange
import androidx.annotation.MainThread
import androidx.annotation.Px
import androidx.annotation.StyleRes
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.core.graphics.Insets
import androidx.core.view.ViewCompat
import androidx.core.view.children
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.createViewModelLazy
import com.bradara.gaminghub.eurofantasy.framework.ui.getNavFragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.Fade
import androidx.transition.Transition
import androidx.viewbinding.ViewBinding
import androidx.viewpager2.widget.ViewPager2

import coil.Coil
import coil.ImageLoader
import coil.request.ImageRequest
import coil.request.SuccessResult
import coil.transform.CircleCropTransformation

import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.chip.ChipGroup
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.skydoves.balloon.ArrowPositionRules
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.BalloonSizeSpec
import com.skydoves.balloon.showAlignBottom
import com.bradara.gaminghub.eurofantasy.R
import com.bradara.gaminghub.eurofantasy.business.domain.config.TogglerValue
import com.bradara.gaminghub.eurofantasy.business.utils.Resource
import com.bradara.gaminghub.eurofantasy.databinding.EurofantasyItemFilterChipLayoutBinding
import com.bradara.gaminghub.eurofantasy.framework.Logger
import com.bradara.gaminghub.eurofantasy.framework.helper.animation.HorizontalShakeAnimator
import com.bradara.gaminghub.eurofantasy.framework.helper.animation.doOnTransitionEnd
import com.bradara.gaminghub.eurofantasy.framework.ui.fantasyPopup
import com.bradara.gaminghub.eurofantasy.framework.ui.getSafeChildFragmentManager
import com.bradara.gaminghub.eurofantasy.framework.ui.profile.points.PointsType

import java.io.File
import java.io.FileOutputStream
import java.io.OutputStream
import java.net.URLDecoder
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.regex.Pattern

import kotlin.coroutines.resume
import kotlin.math.abs
import kotlin.math.roundToInt

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

/**
 * The anonymous TypeToken subclass keeps the full reified type, so a call like fromJson<List<Foo>>
 * yields a list of Foo rather than raw maps. Any parse exception returns null instead of throwing.
 */
inline fun <reified T> fromJson(json: String): T? {
    return try {
        Gson().fromJson(json, object : TypeToken<T>() {}.type)
    } catch (e: Exception) {
        null
    }
}

fun Context.getContextCompactColor(@ColorRes id: Int) = ContextCompat.getColor(this, id)

/**
 * ContextCompat.getDrawable returns a nullable Drawable, so callers must handle a missing result.
 */
fun Context.getContextCompactDrawable(@DrawableRes id: Int) = ContextCompat.getDrawable(this, id)
@Deprecated("")
fun String.hexToUtf16()=hexToUtf16Java()
/**
 * Decodes each pair of hex digits into one byte, then reads the bytes as UTF-16. For example,
 * "0041" gives the bytes 0x00 and 0x41, which decode to "A". An odd length is rejected before any
 * parsing. A pair that is not hex throws NumberFormatException, which is returned as Error rather
 * than thrown.
 */
fun String.hexToUtf16Java(): HexConverterResult {
    if (length % 2 != 0) {
        return HexConverterResult.Error(Throwable("Must have an even length"))
    }
    return try {
        val bytes = ByteArray(length / 2){
            // toInt(16) gives 0 to 255; toByte wraps values above 127, so "FF" becomes -1, which
            // is still the intended byte.
            substring(it * 2, it * 2 + 2).toInt(16).toByte()
        }

        HexConverterResult.Success(bytes.toString(charset = Charsets.UTF_16))
    } catch (exception: Exception) {
        HexConverterResult.Error(exception)
    }
}
 /**
  * Unlike hexToUtf16Java, a pair that is not hex is silently dropped, and an odd trailing digit
  * becomes its own byte. So "4142" gives "AB", and "414" gives the bytes 0x41 and 0x04.
  */
 fun String.hexToUtf8(): String {
   return chunked(2).mapNotNull {
        it.toIntOrNull(16)?.toByte()
    }.toByteArray().toString(charset = Charsets.UTF_8)
}
/**
 * Writes visibility only when it changes, and returns the view itself so calls can be chained.
 */
fun View.show() = apply {
    if (visibility != View.VISIBLE) visibility = View.VISIBLE
}

fun View.invisible() = apply {
    if (visibility != View.INVISIBLE) visibility = View.INVISIBLE
}

fun View.hide() = apply {
    if (visibility != View.GONE) visibility = View.GONE
}

/**
 * The binding variants act on the root view and return Unit, so they cannot be chained like the
 * View versions.
 */
fun ViewBinding.show() {
    root.show()
}

fun ViewBinding.hide() {
    root.hide()
}

fun getSign(value: Int): SIGN {
    return when {
        value < 0 -> {
            SIGN.NEGATIVE
        }
        value > 0 -> {
            SIGN.POSITIVE
        }
        else -> {
            SIGN.ZERO
        }
    }
}

fun toPointType(value: Int): PointsType {
    return when {
        value < 0 -> PointsType.NEGATIVE
        value > 0 -> PointsType.POSITIVE
        else -> PointsType.ZERO
    }
}

/**
 * Divides by the system display density and truncates, exactly like getDp. At density 2.75, 100
 * gives 36.
 */
fun getToDp(dp: Int): Int {
    val scale = Resources.getSystem().displayMetrics.density
    return (dp / scale).toInt()
}

/**
 * Uses the system display metrics rather than a Context, and truncates: 10 dp at density 2.75
 * gives 27 px.
 */
fun getPx(dp: Int): Int {
    return (dp * Resources.getSystem().displayMetrics.density).toInt()
}

/**
 * The float overload keeps the fraction, so 10f at density 2.75 gives 27.5f.
 */
fun getPx(dp: Float): Float {
    return dp * Resources.getSystem().displayMetrics.density
}

/**
 * Both this extension and getPx(Int) would compile to the same static method signature in the file
 * class; the JvmName keeps them apart.
 */
@JvmName("getPxOf")
fun Int.getPx(): Int = getPx(this)

fun getDp(px: Int): Int {
    val scale = Resources.getSystem().displayMetrics.density
    return (px / scale).toInt()
}

/**
 * createViewModelLazy runs the three providers only on the first read of the Lazy, so that read
 * must happen once getNavFragment can resolve. Store, extras and factory all come from the same
 * fragment, so every screen that reads the same type gets the same instance.
 */
@MainThread
inline fun <reified VM : ViewModel> Fragment.fantasyFragmentViewModels(): Lazy<VM> {
    // The game's view models are shared by its screens: they live in the fantasy fragment that
    // holds them (this fragment itself outside the game).
    return createViewModelLazy(
        VM::class,
        { getNavFragment().viewModelStore },
        { getNavFragment().defaultViewModelCreationExtras },
        { getNavFragment().defaultViewModelProviderFactory }
    )
}

/**
 * Takes a fraction of the full screen height in pixels; 0.5 on a 2400 px screen gives 1200.
 */
fun calculateHeightInPixel(@FloatRange(from = 0.0, to = 1.0) height: Float): Int {
    return (Resources.getSystem().displayMetrics.heightPixels * height).toInt()
}

/**
 * Takes 23% of the given height, truncated: 1000 gives 230.
 */
fun calculateCrowedHeight(height: Int): Int {
    return (height * 0.23f).toInt()
}

fun BottomSheetBehavior<View>.configBottomSheet(
    state: Int = BottomSheetBehavior.STATE_HIDDEN,
    @FloatRange(from = 0.0, to = 1.0) height: Float? = null,
    isDraggable: Boolean = true,
    hideable: Boolean = true
) {
    // Hideability is set before state, so a requested STATE_HIDDEN is applied under the new
    // hideable flag.
    isHideable = hideable
    this.isDraggable = isDraggable
    this.state = state
    // Peek height changes only when a fraction is passed; with null, the behaviour keeps its
    // current peek height.
    height?.let {
        peekHeight = calculateHeightInPixel(height)
    }
}

/**
 * Installs a back handler that runs fantasyPopup whenever isConsumed returns false. Two in-app
 * broadcasts can drop it and add it back. Everything is bound to the view lifecycle, so this must
 * be called after the fragment has a view; viewLifecycleOwner throws otherwise.
 */
fun Fragment.handleBackPress(isConsumed: () -> Boolean) {
    val tagName = this::class.java.simpleName
    // This is a var because the enable broadcast swaps in a new callback, and teardown must remove
    // whichever one is current.
    var backPressCallback: OnBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            if (!isConsumed()) {
                fantasyPopup()
            }
        }
    }
    // The dispatcher calls the most recently added enabled callback first, so this one takes
    // precedence over callbacks added before it.
    requireActivity().onBackPressedDispatcher.addCallback(backPressCallback)

    val broadcastReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            Logger.i(tagName, "onReceive:${intent?.action}")
            when (intent?.action) {
                "com.bradara.gaminghub.eurofantasy.framework.ui.common.ACTION_DISABLE_BACK_PRESS" -> {
                    // The disable action only removes the callback; back presses then fall through
                    // to whatever handlers are still registered.
                    backPressCallback.remove()
                }

                "com.bradara.gaminghub.eurofantasy.framework.ui.common.ACTION_ENABLED_BACK_PRESS" -> {
                    // Removing before adding again keeps repeated enable broadcasts from stacking
                    // several callbacks. Adding it again puts it on top of the dispatcher's stack.
                    backPressCallback.remove()
                    backPressCallback = object : OnBackPressedCallback(true) {
                        override fun handleOnBackPressed() {
                            if (!isConsumed()) {
                                this@handleBackPress.fantasyPopup()
                            }
                        }
                    }
                    requireActivity().onBackPressedDispatcher.addCallback(backPressCallback)
                }
            }
        }
    }

    // Added to a lifecycle that is already CREATED, the observer still receives onCreate at once,
    // because the lifecycle replays the events up to its current state.
    val defaultLifeCycleObserver = object : DefaultLifecycleObserver {
        override fun onCreate(owner: LifecycleOwner) {
            Logger.i("onCreate: $tagName: registerReceiver new")
            val filter = IntentFilter().apply {
                addAction("com.bradara.gaminghub.eurofantasy.framework.ui.common.ACTION_DISABLE_BACK_PRESS")
                addAction("com.bradara.gaminghub.eurofantasy.framework.ui.common.ACTION_ENABLED_BACK_PRESS")
            }
            // RECEIVER_NOT_EXPORTED limits delivery to broadcasts sent from inside this app.
            ContextCompat.registerReceiver(
                requireActivity(),
                broadcastReceiver,
                filter,
                ContextCompat.RECEIVER_NOT_EXPORTED
            )
        }

        override fun onDestroy(owner: LifecycleOwner) {
            Logger.i("onDestroy: $tagName: unregisterReceiver")
            backPressCallback.remove()
            this@handleBackPress.viewLifecycleOwner.lifecycle.removeObserver(this)
            requireActivity().safeUnregisterReceiver(broadcastReceiver)
        }

        // Teardown happens at the first pause, not only on destroy, and nothing registers it again
        // on resume. After a pause, back handling and the broadcasts stay off until
        // handleBackPress is called again.
        override fun onPause(owner: LifecycleOwner) {
            backPressCallback.remove()
            // Removing the observer here means onDestroy never runs for it. safeUnregisterReceiver
            // tolerates a receiver that was already unregistered.
            this@handleBackPress.viewLifecycleOwner.lifecycle.removeObserver(this)
            requireActivity().safeUnregisterReceiver(broadcastReceiver)
        }
    }
    viewLifecycleOwner.lifecycle.addObserver(defaultLifeCycleObserver)
}

/**
 * Splits both strings on every non-digit and compares the numeric parts of this version in order.
 * The first difference wins, so "1.10" against "1.9" compares 10 with 9 and returns a positive
 * value. Only when every part matches does it fall back to plain string comparison. In that case
 * "1.2" against "1.2.0" still returns a negative value, from the length difference.
 */
fun String.compareToVersion(version: String): Int {
    val regex = Pattern.compile("[^0-9]")
    val subVersionBase = version.split(regex)
    val subVersion = split(regex)
    // Compares the numeric parts pairwise; a missing part of the other version counts as 0
    subVersion.mapIndexed { index, value ->
        value.toIntOrNull()?.let { valueInt ->
            val itemInt = subVersionBase.getOrNull(index)?.toIntOrNull() ?: 0
            // The return inside the lambda leaves compareToVersion itself at the first unequal
            // part, so later parts are never looked at.
            valueInt.compareTo(itemInt).takeIf { it != 0 }?.let { return it }
        }
    }
    return compareTo(version)
}

fun Activity.setDecorViewFullScreen() {
    // On API 30 and above, content draws behind the system bars and only the status bar is hidden;
    // a swipe shows it briefly.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        window.setDecorFitsSystemWindows(false)
        window.decorView.windowInsetsController?.also {
            it.hide(WindowInsets.Type.statusBars())
            it.systemBarsBehavior =
                WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
        }
    } else {
        // Older versions get only layout flags, so the bars stay visible and content is laid out
        // as if the navigation bar were hidden.
        window.decorView.systemUiVisibility = (
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                )
    }
}

fun ChipGroup.addChips(
    list: List<String>,
    @StyleRes textAppearanceRes: Int = R.style.eurofantasy_FantasyTheme_SearchListing_ChipTextStyle,
    closeCallback: (String) -> Unit
) {
    try {
        // Clearing first makes the group mirror the list exactly on every call.
        removeAllViews()
        for (label in list) {
            // The chip is inflated without a parent and then added, so each label gets its own
            // binding.
            val binding = EurofantasyItemFilterChipLayoutBinding.inflate(
                LayoutInflater.from(context),
                null,
                false
            )
            binding.chipFilter.text = label
            binding.chipFilter.setTextAppearanceResource(textAppearanceRes)
            // The callback receives the label text, so two chips with equal labels cannot be told
            // apart by the callback.
            binding.chipFilter.setOnCloseIconClickListener { closeCallback(label) }
            addView(binding.root)
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
val Context.ANIMATION_DELAY: Long
    get() {
        val animationDuration = resources.getInteger(R.integer.eurofantasy_animation_duration)
        val startDelay = resources.getInteger(R.integer.eurofantasy_animation_start_delay)
        // Adds the duration, half the start delay (integer division) and 300 ms. For example, 500
        // and 150 give 500 + 75 + 300 = 875.
        return (animationDuration + (startDelay / 2) + 300.toLong())
    }

fun Fragment.loadPlayersWithInitialDelay(callback: () -> Unit) {
    // The delay runs in the view lifecycle scope, so the callback is dropped if the view is
    // destroyed within the 350 ms.
    viewLifecycleOwner.lifecycleScope.launch {
        delay(350L)
        callback()
    }
}

/**
 * Each call adds another watcher and returns a new flow; watchers are never removed. The flow
 * starts at an empty string, not at the current text, and StateFlow skips values equal to the last
 * one.
 */
fun EditText.getQueryTextChangeStateFlow(): StateFlow<String> {
    val query = MutableStateFlow("")
    addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) = Unit

        override fun onTextChanged(s: CharSequence, st: Int, b: Int, c: Int) {
            query.value = s.toString()
        }

        override fun afterTextChanged(s: Editable?) = Unit
    })
    return query
}

fun ImageView.loadImage(resId: Int, builder: ImageRequest.Builder.() -> Unit = {}) {
    val imageLoader = Coil.imageLoader(context)
    val requestBuilder = ImageRequest.Builder(context)
        .data(resId)
        .target(this)
    // The caller's builder runs after data and target are set, so it can override either of them.
    builder(requestBuilder)
    // Every request goes through Coil's shared loader for this context.
    imageLoader.enqueue(requestBuilder.build())
}

fun ImageView.loadImage(drawable: Drawable, builder: ImageRequest.Builder.() -> Unit = {}) {
    val imageLoader = Coil.imageLoader(context)
    val requestBuilder = ImageRequest.Builder(context)
        .data(drawable)
        .target(this)
    builder(requestBuilder)
    imageLoader.enqueue(requestBuilder.build())
}

fun ImageView.loadImage(url: String?, builder: ImageRequest.Builder.() -> Unit = {}) {
    val imageLoader = Coil.imageLoader(context)
    val requestBuilder = ImageRequest.Builder(context)
        .data(url)
        .target(this)
    builder(requestBuilder)
    imageLoader.enqueue(requestBuilder.build())
}

/**
 * Builds the same request as the resource overload of loadImage.
 */
fun ImageView.loadPitchViewImage(resId: Int, builder: ImageRequest.Builder.() -> Unit = {}) {
    val imageLoader = Coil.imageLoader(context)
    val requestBuilder = ImageRequest.Builder(context)
        .data(resId)
        .target(this)
    builder(requestBuilder)
    imageLoader.enqueue(requestBuilder.build())
}

fun ImageView.loadProfilePicture(url: String?) {
    loadImage(url) {}
}

fun ImageView.loadProfilePictureCircularShape(url: String?) {
    // Cropping the image into a circle is the only difference from loadProfilePicture.
    loadImage(url) {
        transformations(CircleCropTransformation())
    }
}

fun View.animateAlpha(
    from: Float = 0.0f,
    to: Float = 1f,
    duration: Long = 1000L,
    onEndAnimation: View.() -> Unit
) {
    // Alpha jumps to the start value at once, before the animation begins.
    alpha = from
    animate().alpha(to).setDuration(duration)
        .setInterpolator(AccelerateDecelerateInterpolator())
        .setListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(p0: Animator) {
            }

            override fun onAnimationEnd(p0: Animator) {
                onEndAnimation(this@animateAlpha)
            }

            override fun onAnimationCancel(p0: Animator) {
            }

            override fun onAnimationStart(p0: Animator) {
            }

        })
        .start()
}

/**
 * Strips at most one leading minus and accepts ASCII digits only, so "12.5" is false. An empty
 * string and "-" return true, because all is true on no characters.
 */
fun String.isNumeric(): Boolean = removePrefix("-").all { it in '0'..'9' }

/**
 * Each run of consecutive %XX escapes is decoded as one UTF-8 byte sequence, so multi-byte
 * characters survive: "%C3%A9" becomes "é". Plus signs are left as they are.
 */
fun String.safeParseShareLoad():String{
    // The star also matches empty strings at every position; replacing an empty match with an
    // empty string changes nothing.
    val matches = Regex("([%]{1}[0-9A-Fa-f]{2})*").findAll(this)

    var input = this

    for (matchResult in matches) {
        val matchedString = matchResult.value

        val cleanedMatchedString =  matchedString.replace("%", "")

        val decodedString = cleanedMatchedString.hexToUtf8()
        // replace swaps every occurrence of that run in the current text, so a run that repeats is
        // decoded all at once, and its later matches find nothing left to replace.
        input = input.replace(matchedString, decodedString)
    }
    return input
}
fun safeUrlDecoder(text: String): String {
    return try {
        // A percent sign not followed by two hex digits would make URLDecoder throw, so it is
        // first escaped as %25.
        val percentString = Regex("%(?![0-9a-fA-F]{2})").replace(text, "%25")
        // Plus signs are escaped so they decode back to literal pluses rather than spaces. For
        // example, "50%+off" becomes "50%25%2Boff" and decodes back to "50%+off".
        URLDecoder.decode(Regex("\\+").replace(percentString, "%2B"), "utf-8")
    } catch (e: Exception) {
        // Any other decoding failure returns the input unchanged.
        text
    }
}
/**
 * The block runs only when every argument is non-null and sees them as non-null types. The block
 * may still return null itself.
 */
inline fun <T1: Any, T2: Any, R: Any> safeLet(p1: T1?, p2: T2?, block: (T1, T2) -> R?): R? {
    return if (p1 != null && p2 != null) block(p1, p2) else null
}

inline fun <T1: Any, T2: Any, T3: Any, R: Any> safeLet(p1: T1?, p2: T2?, p3: T3?, block: (T1, T2, T3) -> R?): R? {
    return if (p1 != null && p2 != null && p3 != null) block(p1, p2, p3) else null
}

inline fun <T1: Any, T2: Any, T3: Any,T4:Any, R: Any> safeLet(p1: T1?, p2: T2?, p3: T3?,p4: T4?, block: (T1, T2, T3,T4) -> R?): R? {
    return if (p1 != null && p2 != null && p3 != null && p4 != null) block(p1, p2, p3,p4) else null
}

/**
 * The cast to CoordinatorLayout params is unchecked, so the app bar must be a direct child of a
 * CoordinatorLayout. An offset of 0 counts as fully expanded, and a missing behaviour counts as
 * false.
 */
val AppBarLayout.isExpanded: Boolean
    get() = ((layoutParams as CoordinatorLayout.LayoutParams).behavior as? AppBarLayout.Behavior)?.let {
        it.topAndBottomOffset == 0
    } == true

/**
 * Returns false without dismissing when getSafeChildFragmentManager gives a manager whose state is
 * already saved. Otherwise it dismisses and returns true.
 */
fun DialogFragment.safeDismiss(): Boolean {
    if (getSafeChildFragmentManager() != null && getSafeChildFragmentManager()?.isStateSaved == true) {
        return false
    }
    dismiss()
    return true
}

fun Float.scaleTo(precision:Int=1,trimZero:Boolean=true): String {
    return toDouble().scaleTo(precision,trimZero)
}

fun Double.scaleTo(precision:Int=1,trimZero:Boolean=true): String {
    // Formats with the default locale, so the decimal separator may be a comma; that is why both
    // ".0" and ",0" are trimmed.
    val formatted = String.format(Locale.getDefault(), "%.${precision}f",this)
    // Only a single trailing zero digit is trimmed: 10.0 gives "10", 2.46 gives "2.5", but with
    // precision 2, 3.0 stays "3.00".
    return if (trimZero) formatted.removeSuffix(".0").removeSuffix(",0")
    else formatted
}

// Linearly maps value from the range [fromMin, fromMax] onto [toMin, toMax]
fun scaleFrom(value: Float, fromMin: Float, fromMax: Float, toMin: Float, toMax: Float): Float {
    // For example, 5 mapped from [0, 10] onto [100, 200] gives 150. Values outside the source
    // range extrapolate rather than clamp. Equal fromMin and fromMax divide by zero, which gives
    // an infinite or NaN float, not an exception.
    return (value - fromMin) * (toMax - toMin) / (fromMax - fromMin) + toMin
}

/**
 * Uses the same formula as Context.ANIMATION_DELAY. Fragment resources need an attached fragment.
 */
fun Fragment.getANIMATION_DELAY(): Long {
    val duration = resources.getInteger(R.integer.eurofantasy_animation_duration)
    val delay = resources.getInteger(R.integer.eurofantasy_animation_start_delay)
    return (duration + (delay / 2) + 300L)
}

fun getDrawable(id: Int, context: Context) = ContextCompat.getDrawable(context, id)

fun Context.getDrawable(name: String?): Drawable? {
    // getIdentifier returns 0 for an unknown name. Loading resource 0 throws, and the catch turns
    // that into null.
    val identifier = resources.getIdentifier(name, "drawable", packageName)
    return try {
        ContextCompat.getDrawable(this, identifier)
    } catch (e: Exception) {
        null
    }
}

fun View.makeTransparent() = setBackgroundColor(context.getContextCompactColor(android.R.color.transparent))

fun Context.launchPlayStore(packageName: String) {
    // The market: link is tried first. If it cannot be started, the catch opens the store's web
    // page instead. That fallback is not guarded, so a failure there propagates.
    try {
        Intent(Intent.ACTION_VIEW).run {
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            data = Uri.parse("market://details?id=${packageName}")
            startActivity(this)
        }
    } catch (exception: Exception) {
        startActivity(
            Intent(
                Intent.ACTION_VIEW, Uri.parse(
                    "https://play.google.com/store/apps/details?id=${packageName}"
                )
            )
        )
    }
}

inline fun <reified T> Context.loadAssetsFromFile(responseFile: String): T? {
    // Reading the file is not guarded, so a missing asset or an I/O failure throws. Only JSON
    // parsing falls back to null.
    val inputStream = assets.open(responseFile)
    val buffer = ByteArray(inputStream.available())
    inputStream.read(buffer)
    inputStream.close()
    val json = String(buffer, Charsets.UTF_8)
    return try {
        Gson().fromJson(json, object : TypeToken<T>() {}.type)
    } catch (e: Exception) {
        null
    }
}

fun Context.copyToClipboard(text: String) {
    val clipboardManager = ContextCompat.getSystemService(this, ClipboardManager::class.java) as ClipboardManager
    // The clip gets an empty label; only the plain text is stored.
    val clip = ClipData.newPlainText("", text)
    clipboardManager.setPrimaryClip(clip)
}

fun View.delayOnLifecycle(
    durationInMillis: Long,
    dispatcher: CoroutineDispatcher = Dispatchers.Main,
    block: () -> Unit
): Job? {
    // Returns null, and never runs the block, when the view has no lifecycle owner in its tree,
    // for example before it is attached. The job is cancelled when that lifecycle is destroyed.
    return findViewTreeLifecycleOwner()?.lifecycle?.coroutineScope?.launch(dispatcher) {
        delay(durationInMillis)
        block()
    }
}

/**
 * The view becomes GONE only when the fade ends, and its alpha stays at 0, so showing it again
 * needs the alpha restored, as visibleWithFade does.
 */
fun View.goneWithFade(duration: Long = 300L) {
    animate()
        .alpha(0f)
        .setDuration(duration)
        .setListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                visibility = View.GONE
            }
        })
}

fun View.visibleWithFade(duration: Long = 300L) {
    // Alpha is reset to 0 before showing, so the view fades in from transparent instead of
    // flashing at full opacity.
    alpha = 0f
    visibility = View.VISIBLE
    animate()
        .alpha(1f)
        .setDuration(duration)
        .setListener(null)
}

/**
 * Disabled views are drawn at disabledAlpha, and enabled views are always drawn fully opaque.
 */
fun View.setEnabledWithAlpha(isEnabled: Boolean, disabledAlpha: Float = 0.5f) {
    this.isEnabled = isEnabled
    alpha = if (isEnabled) 1f else disabledAlpha
}

/**
 * Uses this view's window token, so any attached view in the same window can close the keyboard.
 */
fun View.hideKeyboard() {
    (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
        .hideSoftInputFromWindow(windowToken, 0)
}

fun View.showKeyboard() {
    (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
        .showSoftInput(this, InputMethodManager.SHOW_FORCED)
}

@DrawableRes
fun getTrendDrawableResId(trend: String?): Int? {
    // Maps the codes "1", "2" and "3" to the neutral, up and down icons. Any other value,
    // including null, gives null.
    return when (trend) {
        "1" -> R.drawable.eurofantasy_ic_gaming_league_trend_neutral
        "2" -> R.drawable.eurofantasy_ic_league_trend_up
        "3" -> R.drawable.eurofantasy_ic_league_trend_down
        else -> null
    }
}

fun String.removeTrailingZeros(): String {
    // The guard keeps a whole number such as "100" from losing its zeros. With a dot, "2.500"
    // becomes "2.5" and "3.000" becomes "3".
    if (!contains('.')) return this

    val trimmedFromEnd = trimEnd { it == '0' }
    return trimmedFromEnd.trimEnd { it == '.' }
}

fun TextView.clearUnderline() {
    // Clears only the paint flag; an UnderlineSpan added by showUnderline stays in the text.
    paintFlags = paintFlags and Paint.UNDERLINE_TEXT_FLAG.inv()
}

fun TextView.showStrikeThrough(show: Boolean) {
    paintFlags = if (show) {
        paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
    } else {
        paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
    }
}

fun TextView.showUnderline() {
    // Rebuilds the text from its plain string, so any existing spans or styles are lost. Empty
    // text is left alone.
    val content = text.toString()
    if (content.isNotEmpty()) {
        val underlined = SpannableString(content)
        underlined.setSpan(UnderlineSpan(), 0, underlined.length, 0)
        text = underlined
    }
}

fun <K, V> Map<K, V>?.getOrElseNonNullable(key: K, defaultValue: () -> V): V =
    this?.let { it[key] ?: defaultValue() } ?: defaultValue()

fun View.hideUsingSlideOut(duration: Long = 350L): Animation {
    // Slides the view down by its current height, so a view that has not been laid out yet (height
    // 0) does not move.
    val slideDown = TranslateAnimation(
        0f,
        0f,
        0f,
        height.toFloat()
    )
    slideDown.duration = duration

    // An Animation holds a single listener, so setting another one on the returned animation, for
    // example with setListener, replaces this one, and the view is then never made invisible.
    slideDown.setAnimationListener(object : Animation.AnimationListener {
        override fun onAnimationStart(animation: Animation?) {

        }

        override fun onAnimationEnd(animation: Animation?) {
            // INVISIBLE keeps the view's space in the layout. A view animation only moves the
            // drawing, never the view's real position.
            visibility = View.INVISIBLE
        }

        override fun onAnimationRepeat(animation: Animation?) {

        }
    })
    slideDown.interpolator = AccelerateDecelerateInterpolator()
    this.startAnimation(slideDown)
    return slideDown
}

fun View.showUsingSlideIn(duration: Long = 250L): Animation {
    // The view is made visible first so the slide from one height below is seen. The animation
    // moves the drawing, not the layout.
    visibility = View.VISIBLE
    val slideUp = TranslateAnimation(
        0f,
        0f,
        height.toFloat(),
        0f
    )
    slideUp.interpolator = AccelerateDecelerateInterpolator()
    slideUp.duration = duration
    this.startAnimation(slideUp)
    return slideUp
}

fun Activity.openUrl(url: String) {
    val intent = Intent(Intent.ACTION_VIEW)
    intent.data = Uri.parse(url)
    // No activity for the URL throws ActivityNotFoundException to the caller.
    ContextCompat.startActivity(this, intent, null)
}

fun TextView.setEllipsisEnd(text: String?) {
    isSingleLine = true
    setText(text)
    // The view's width is usually not known until layout, so ellipsizing is posted. It uses the
    // width at that moment and is not redone when the size changes later.
    post {
        setText(TextUtils.ellipsize(text, paint, width.toFloat(), TextUtils.TruncateAt.END))
    }
}

suspend fun <T> Flow<Resource<T>?>.firstOrNullNonLoading(): Resource<T>? {
    // Suspends until the first emission that is not Loading. A null emission passes the test and
    // returns null at once, and a flow that ends with only Loading values also gives null.
    return this.firstOrNull {
        it !is Resource.Loading
    }
}

fun RecyclerView.scrollToCenter(
    position: Int,
    delayMs: Int = 1,
    onScrollDone: (Boolean) -> Unit = {}
) {
    val viewHolder = findViewHolderForAdapterPosition(position)
    val view = viewHolder?.itemView
    if (view != null) {
        // The offset puts the item's middle at the list's middle: a 1080 px list and a 200 px item
        // give 540 - 100 = 440 px from the start edge. Only widths are used.
        val recyclerViewWidth = measuredWidth / 2
        val childViewWidth = view.measuredWidth / 2
        val middleOfRecyclerView = recyclerViewWidth - childViewWidth
        (layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(
            position,
            middleOfRecyclerView
        )
        // Success is reported 300 ms later, through the view lifecycle; without a lifecycle owner
        // the callback never fires.
        delayOnLifecycle(300L) {
            onScrollDone(true)
        }
    } else {
        (layoutManager as? LinearLayoutManager)?.scrollToPosition(position)
        // The item is not laid out yet; retry after the next layout pass
        if (delayMs > 0) {
            // Despite its name, delayMs counts retries, not milliseconds. Each retry waits for one
            // post, and the default of 1 allows a single retry before onScrollDone(false).
            post { scrollToCenter(position, delayMs - 1, onScrollDone) }
        } else {
            onScrollDone(false)
        }
    }
}

fun ViewGroup.setViewGroupChildClickListener(
    excludeId: List<Int> = emptyList(),
    callback: () -> Boolean
) {
    // Nested groups are walked recursively, and only leaf views that are not groups get a
    // listener. A matching excludeId leaves that leaf untouched.
    children.forEach {
        if (it is ViewGroup) {
            it.setViewGroupChildClickListener(excludeId, callback)
        } else if (!excludeId.contains(it.id)) {
            // The callback's result on ACTION_DOWN decides the gesture. True consumes it, so the
            // leaf's own click never fires; false lets normal handling go on. Any touch listener
            // set before is replaced.
            it.setOnTouchListener { _, event ->
                if (event.action == MotionEvent.ACTION_DOWN) callback() else false
            }
        }
    }
}

fun View.showFantasyBalloon(
    view: View,
    widthRatio: Float? = null,
    margin: TooltipMargin = TooltipMargin(),
    padding: TooltipPadding = TooltipPadding(),
    arrowSize: Float = 10f,
    balloonBuilder: ((Balloon) -> Unit)? = null
): Balloon {
    // Every showFantasyBalloon overload applies the same white background, animation style, arrow,
    // 6f corner radius and elevation; they differ in content, margins and padding.
    val builder = Balloon.Builder(context)
    builder.setLayout(view)
    builder.setBackgroundColorResource(R.color.eurofantasy_white)
    builder.setBalloonAnimationStyle(R.style.eurofantasy_FantasyTheme_FantasyBalloonAnimation)
    builder.setArrowDrawableResource(R.drawable.eurofantasy_ic_balloon_arrow)
    builder.setCornerRadius(6f)
    builder.setElevation(12)
    builder.setArrowPositionRules(ArrowPositionRules.ALIGN_ANCHOR)
    builder.setArrowSize(arrowSize.toInt())
    builder.setMarginLeft(margin.left)
    builder.setMarginRight(margin.right)
    builder.setMarginBottom(margin.bottom)
    builder.setMarginTop(margin.top)
    builder.setPaddingTop(padding.top)
    builder.setPaddingLeft(padding.left)
    builder.setPaddingRight(padding.right)
    builder.setPaddingBottom(padding.bottom)
    // The lifecycle owner comes from the view tree and is null when this view is not attached.
    builder.setLifecycleOwner(findViewTreeLifecycleOwner())
    if (widthRatio != null) {
        builder.setWidthRatio(widthRatio)
    } else {
        builder.setWidth(BalloonSizeSpec.WRAP)
    }
    val balloon = builder.build()
    // invoke returns Unit, which is not null, so a caller's balloonBuilder replaces the default
    // bottom-aligned show and must show the balloon itself.
    balloonBuilder?.invoke(balloon) ?: showAlignBottom(balloon)
    return balloon
}


/**
 * Unlike the other two overloads, this one returns Unit, so the caller only reaches the balloon
 * through balloonBuilder.
 */
fun View.showFantasyBalloon(
    tooltipContent: TooltipContent,
    widthRatio: Float? = null,
    margin: TooltipMargin = TooltipMargin(),
    padding: TooltipPadding = TooltipPadding(),
    arrowSize: Float = 10f,
    balloonBuilder: ((Balloon) -> Unit)? = null
) {
    val builder = Balloon.Builder(context)
    builder.setLayout(R.layout.eurofantasy_layout_tooltip)
    builder.setBackgroundColorResource(R.color.eurofantasy_white)
    builder.setBalloonAnimationStyle(R.style.eurofantasy_FantasyTheme_FantasyBalloonAnimation)
    builder.setArrowDrawableResource(R.drawable.eurofantasy_ic_balloon_arrow)
    builder.setCornerRadius(6f)
    builder.setElevation(12)
    builder.setArrowPositionRules(ArrowPositionRules.ALIGN_ANCHOR)
    builder.setArrowSize(arrowSize.toInt())
    builder.setMarginLeft(margin.left)
    builder.setMarginRight(margin.right)
    builder.setMarginBottom(margin.bottom)
    builder.setMarginTop(margin.top)
    builder.setPaddingTop(padding.top)
    builder.setPaddingLeft(padding.left)
    builder.setPaddingRight(padding.right)
    builder.setPaddingBottom(padding.bottom)
    builder.setLifecycleOwner(findViewTreeLifecycleOwner())
    if (widthRatio != null) {
        builder.setWidthRatio(widthRatio)
    } else {
        builder.setWidth(BalloonSizeSpec.WRAP)
    }
    val balloon = builder.build()

    // The non-null assertion requires the tooltip layout to contain tv_title and tv_body.
    val titleView = balloon.getContentView().findViewById<TextView>(R.id.tv_title)!!
    // A null title hides the title view, so only the message shows.
    if (tooltipContent.title != null) {
        titleView.show()
        titleView.text = tooltipContent.title
        titleView.setTextColor(context.getContextCompactColor(R.color.eurofantasy_text01_on_light))
    } else {
        titleView.hide()
    }

    val bodyView = balloon.getContentView().findViewById<TextView>(R.id.tv_body)!!
    bodyView.text = tooltipContent.message
    bodyView.setTextColor(context.getContextCompactColor(R.color.eurofantasy_text01_on_light))
    bodyView.textAlignment = tooltipContent.messageTextAlignment

    if (balloonBuilder != null) {
        balloonBuilder(balloon)
    } else {
        showAlignBottom(balloon)
    }
}

/**
 * One margin value is used for top and bottom and another for left and right; only horizontal
 * padding is set.
 */
fun View.showFantasyBalloon(
    tooltipContent: SpannableTooltipContent,
    widthRatio: Float? = null,
    balloonBuilder: ((Balloon) -> Unit)? = null,
    verticalMargin: Int = 0,
    horizontalMargin: Int = 0,
    horizontalPadding: Int = 0,
    arrowSize: Float = 10f
): Balloon {
    val builder = Balloon.Builder(context)
    builder.setLayout(R.layout.eurofantasy_layout_tooltip)
    builder.setBackgroundColorResource(R.color.eurofantasy_white)
    builder.setBalloonAnimationStyle(R.style.eurofantasy_FantasyTheme_FantasyBalloonAnimation)
    builder.setArrowDrawableResource(R.drawable.eurofantasy_ic_balloon_arrow)
    builder.setCornerRadius(6f)
    builder.setElevation(12)
    builder.setPaddingLeft(horizontalPadding)
    builder.setPaddingRight(horizontalPadding)
    builder.setArrowPositionRules(ArrowPositionRules.ALIGN_ANCHOR)
    builder.setArrowSize(arrowSize.toInt())
    builder.setLifecycleOwner(findViewTreeLifecycleOwner())
    builder.setMarginTop(verticalMargin)
    builder.setMarginBottom(verticalMargin)
    builder.setMarginLeft(horizontalMargin)
    builder.setMarginRight(horizontalMargin)
    if (widthRatio != null) {
        builder.setWidthRatio(widthRatio)
    } else {
        builder.setWidth(BalloonSizeSpec.WRAP)
    }
    val balloon = builder.build()

    val titleView = balloon.getContentView().findViewById<TextView>(R.id.tv_title)!!
    if (tooltipContent.title != null) {
        titleView.show()
        titleView.text = tooltipContent.title
        // LinkMovementMethod lets clickable spans in the title respond to taps.
        titleView.movementMethod = LinkMovementMethod.getInstance()
    } else {
        titleView.hide()
    }

    val bodyView = balloon.getContentView().findViewById<TextView>(R.id.tv_body)!!
    bodyView.text = tooltipContent.message
    // The body gets the same movement method, so links in the message are tappable too.
    bodyView.movementMethod = LinkMovementMethod.getInstance()
    bodyView.textAlignment = tooltipContent.messageTextAlignment

    if (balloonBuilder != null) {
        balloonBuilder(balloon)
    } else {
        showAlignBottom(balloon)
    }
    return balloon
}

/**
 * Positional order here is left, right, bottom, top, while TooltipPadding uses top, left, right,
 * bottom; named arguments avoid mixing them up.
 */
data class TooltipMargin(
    val left: Int = 0,
    val right: Int = 0,
    val bottom: Int = 0,
    val top: Int = 0
)

data class TooltipPadding(
    val top: Int = 0,
    val left: Int = 0,
    val right: Int = 0,
    val bottom: Int = 0
)

/**
 * With a null title, the tooltip shows only the message.
 */
data class TooltipContent(
    val title: String? = null,
    val message: String,
    val messageTextAlignment: Int = View.TEXT_ALIGNMENT_TEXT_START
)

fun DialogFragment.safeShow(fragmentManager: FragmentManager, tag: String? = "DefaultSheet"): Boolean {
    /**
     * Showing after the manager has saved its state would throw IllegalStateException, so the call
     * is skipped and false is returned.
     */
    if (fragmentManager.isStateSaved) return false
    show(fragmentManager, tag)
    return true
}

fun EditText.moveCursorToEnd() {
    // The cursor goes after the last character of the current text.
    setSelection(text.toString().length)
}

fun TabLayout.Tab.setTextAppearanceForTab(@StyleRes styleId: Int) {
    // Styles the first TextView child of the tab's view. The work is posted, so it runs on a later
    // main-loop turn, after the tab's current setup.
    view.children.firstOrNull { it is TextView }?.let { tv ->
        (tv as TextView).post {
            tv.isSingleLine = true
            tv.setTextAppearance(styleId)
            // The tab view is switched to wrap its content, so it sizes to the styled text.
            view.setViewWidth(ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }
}

/**
 * styleId is passed to setTypeface as a typeface style such as bold, not as a style resource.
 */
fun TabLayout.Tab.setStyleForTab(styleId: Int) {
    view.children.firstOrNull { it is TextView }?.let { tv ->
        (tv as TextView).post {
            tv.setTypeface(null, styleId)
        }
    }
}

/**
 * Rebuilds every tab, wires up click and selection callbacks, and selects the tab matching
 * selectedTabValue, or the first tab. The returned listener lets the caller remove it later.
 * Listeners added by earlier calls are not removed here, because removeAllTabs removes only tabs.
 */
fun TabLayout.setUpTabs(
    toggleValues: List<TogglerValue>,
    isEnabled: Boolean = true,
    selectedTabValue: TogglerValue? = null,
    tabSelectedCallback: (TogglerValue) -> Unit = {},
    onTabClick: ((String) -> Unit)? = null
): TabLayout.OnTabSelectedListener = run {
    removeAllTabs()

    toggleValues.forEachIndexed { position, value ->
        newTab().apply {
            // The tab id comes from the toggle's value, and its tag holds the list index that the
            // click listener reads back.
            id = value.value
            setCustomView(R.layout.eurofantasy_item_bottom_toggle_tab)
            (customView as? TextView)?.text = value.transText
            tag = position
            view.setBackgroundColor(context.getContextCompactColor(android.R.color.transparent))
            view.setOnClickListener {
                val tabPosition = tag as Int
                // onTabClick fires only for a tab other than the one already selected, and it
                // receives value.text rather than the displayed transText.
                if (this@setUpTabs.selectedTabPosition != tabPosition) {
                    toggleValues.getOrNull(tabPosition)?.text?.let {
                        onTabClick?.invoke(it)
                    }
                }
            }
            // Tabs are added unselected, so only the single selectTab call at the end fires a
            // selection.
            addTab(this@apply, false)
        }
    }.also {
        setBottomToggleEnabled(this@setUpTabs, isEnabled)
    }

    val listener = object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab?) {
            // The callback is posted through the view lifecycle, so it runs on a later turn and
            // never when the tab layout has no lifecycle owner.
            delayOnLifecycle(0L) {
                if (tab != null) {
                    // By the time the posted block runs, the tab may have been removed and report
                    // position -1, hence the bounds check.
                    val tabValue = tab.position.takeIf { it >= 0 && it < toggleValues.size }
                        ?.let { toggleValues[it] }
                    if (tabValue != null) {
                        tabSelectedCallback(tabValue)
                    }
                }
            }
        }

        override fun onTabReselected(tab: TabLayout.Tab?) {}

        override fun onTabUnselected(tab: TabLayout.Tab?) {}
    }

    addOnTabSelectedListener(listener)

    val tabIndex = toggleValues.indexOfFirst { value ->
        selectedTabValue != null && selectedTabValue.value == value.value
    }

    // An index of -1 means no value was given or none matched, and the first tab is selected
    // instead.
    selectTab(getTabAt(if (tabIndex != -1) tabIndex else 0))

    return@run listener
}

/**
 * Only tabs whose custom view is a TextView are affected. The parent tab view is disabled as well,
 * so disabled tabs no longer react to clicks.
 */
fun setBottomToggleEnabled(tabLayout: TabLayout, isEnabled: Boolean) {
    for (i in 0 until tabLayout.tabCount) {
        (tabLayout.getTabAt(i)?.customView as? TextView)?.apply {
            this.isEnabled = isEnabled
            (this.parent as View).isEnabled = isEnabled
        }
    }
}

/**
 * For 357: ones is 7, tens is 5 and hundred is 3. With negative numbers every digit comes out
 * negative, because % keeps the sign of the dividend.
 */
fun Int.ones() = this % 10

fun Int.tens() = (this / 10) % 10

fun Int.hundred() = (this / 100) % 10

fun roundHalf(value: Float): Float {
    // Rounds to the nearest half; ties go up, toward positive infinity. 2.2 gives 2.0, 2.25 gives
    // 2.5, and -2.25 gives -2.0.
    return ((value / 0.5).roundToInt() * 0.5).toFloat()
}

fun roundToMultiplier(value: Float, multiplier: Float): Float {
    // 7.3 with a multiplier of 2 gives 3.65, which rounds to 4, giving 8.0. A zero multiplier
    // gives an infinite quotient that rounds to Int.MAX_VALUE, or NaN for a zero value, which
    // makes roundToInt throw.
    return (value / multiplier).roundToInt() * multiplier
}

fun Animation.setListener(onEnd: () -> Unit) {
    // Replaces any listener already on the animation, including the one set by hideUsingSlideOut.
    // The log lines use a fixed tag whatever the caller.
    setAnimationListener(object : Animation.AnimationListener {
        override fun onAnimationStart(p0: Animation) {
            Logger.i("SquadSelectionFragment", "Animation started.")
        }

        override fun onAnimationEnd(p0: Animation) {
            Logger.i("SquadSelectionFragment", "Animation ended.")
            onEnd()
        }

        override fun onAnimationRepeat(p0: Animation) {
            Logger.i("SquadSelectionFragment", "Animation repeating.")
        }
    })
}

fun View.setViewHeight(height: Int) {
    // The cast fails if the view has no layout params yet. Assigning them back triggers a new
    // layout pass.
    val params = layoutParams as ViewGroup.LayoutParams
    params.height = height
    layoutParams = params
}

fun View.setViewWidth(width: Int) {
    val params = layoutParams as ViewGroup.LayoutParams
    params.width = width
    layoutParams = params
}

fun View.setMargin(
    @Px topMargin: Int = 0,
    @Px leftMargin: Int = 0,
    @Px bottomMargin: Int = 0,
    @Px rightMargin: Int = 0
) {
    // Margins not passed are reset to 0; updateMargin keeps them instead. Left and right are set
    // directly rather than as start and end.
    val params = layoutParams as ViewGroup.MarginLayoutParams
    params.bottomMargin = bottomMargin
    params.topMargin = topMargin
    params.leftMargin = leftMargin
    params.rightMargin = rightMargin
    layoutParams = params
}

/**
 * Each default reads the current margin when called, so updateMargin(topMargin = 8) changes only
 * the top.
 */
fun View.updateMargin(
    @Px topMargin: Int = (layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0,
    @Px leftMargin: Int = (layoutParams as? ViewGroup.MarginLayoutParams)?.leftMargin ?: 0,
    @Px bottomMargin: Int = (layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0,
    @Px rightMargin: Int = (layoutParams as? ViewGroup.MarginLayoutParams)?.rightMargin ?: 0
) {
    val params = layoutParams as ViewGroup.MarginLayoutParams
    params.bottomMargin = bottomMargin
    params.topMargin = topMargin
    params.leftMargin = leftMargin
    params.rightMargin = rightMargin
    layoutParams = params
}

fun Activity.setOnApplyWindowInsets(onApplyWindowInsets: (Insets) -> Unit) {
    // Passes only the system bar insets to the callback and returns the insets unconsumed, so
    // child views still receive them. Any listener set on the decor view before is replaced.
    ViewCompat.setOnApplyWindowInsetsListener(window.decorView) { _, insets ->
        onApplyWindowInsets(insets.getInsets(WindowInsetsCompat.Type.systemBars()))
        insets
    }
}
fun Fragment.getCompatDrawable(id: Int) : Drawable? {
    // requireContext throws if the fragment is not attached.
    return ContextCompat.getDrawable(requireContext(),id)
}

fun Activity.getCompatDrawable(id: Int): Drawable? {
    return ContextCompat.getDrawable(this, id)
}

fun RecyclerView.getSelectedItemPosition(pagerSnapHelper: PagerSnapHelper): Int? {
    // The snap view is the item closest to the snap position. With no layout manager or no
    // children, the result is null.
    val centerView = pagerSnapHelper.findSnapView(layoutManager) ?: return null
    return layoutManager?.getPosition(centerView)
}

fun Activity.share(title: String, body: String) {
    val emailIntent = Intent()
    emailIntent.action = Intent.ACTION_SEND
    emailIntent.type = "text/plain"
    emailIntent.putExtra(Intent.EXTRA_TITLE, title)
    emailIntent.putExtra(Intent.EXTRA_TEXT, body)
    // Sends plain text through the system chooser.
    ContextCompat.startActivity(this, Intent.createChooser(emailIntent, "Choose app"), null)
}

fun Activity.share(title: String, desc: String, uri: Uri?) {
    val shareIntent = Intent()
    shareIntent.action = Intent.ACTION_SEND
    shareIntent.putExtra(Intent.EXTRA_TITLE, title)
    shareIntent.putExtra(Intent.EXTRA_TEXT, desc)
    uri?.let {
        shareIntent.putExtra(Intent.EXTRA_STREAM, it)
        shareIntent.type = "image/*"
    } ?: run {
        shareIntent.type = "text/*"
    }
    startActivity(Intent.createChooser(shareIntent, null))
}

/**
 * Suspends until the view's message queue runs a posted action, one main-loop turn later, then
 * continues on the caller's dispatcher. A null view returns at once. An unattached view runs the
 * action only when it is attached.
 */
suspend fun View?.post() {
    if (this != null) {
        withContext(Dispatchers.Default) {
            suspendCancellableCoroutine<Unit> { continuation ->
                this@post.post {
                    continuation.resume(Unit)
                }
            }
        }
    }
}

/**
 * Suspends until the fade ends and returns true. The fade must be started elsewhere, or the call
 * waits until it is cancelled.
 */
suspend fun Fade.suspendTransitionEndCallback(): Boolean = withContext(Dispatchers.Default) {
    var transitionListener: Transition.TransitionListener? = null
    val value = suspendCancellableCoroutine<Boolean> { continuation ->
        transitionListener = doOnTransitionEnd {
            continuation.resume(true)
        }
        // The end listener is removed on cancellation as well as after a normal end, so it never
        // outlives the call.
        continuation.invokeOnCancellation {
            transitionListener?.let { removeListener(it) }
        }
    }
    transitionListener?.let { removeListener(it) }
    value
}

fun ViewGroup.getViewBounds(view: View): Rect {
    val viewBounds = Rect()
    // Fills the rect with the visible part of the view in root-view coordinates; any clipped part
    // is left out.
    view.getGlobalVisibleRect(viewBounds)
    return viewBounds
}

fun ViewPager2.setShowSideItems(pageMarginPx: Int, offsetPx: Int) {
    // Disabling clipping lets the neighbouring pages draw outside the current page's bounds.
    clipToPadding = false
    clipChildren = false

    offscreenPageLimit = 3
    setPageTransformer { page, position ->
        val offset = position * -(2 * offsetPx + pageMarginPx)
        if (orientation == ViewPager2.ORIENTATION_HORIZONTAL) {
            // In right-to-left layouts pages run the other way, so the shift changes sign.
            if (ViewCompat.getLayoutDirection(this) == ViewCompat.LAYOUT_DIRECTION_RTL) {
                page.translationX = -offset
            } else {
                page.translationX = offset
            }
        } else {
            page.translationY = offset
        }
    }
}

fun ViewPager2.showHorizontalPreview(startPaddingDp: Int, endPaddingDp: Int) {
    clipToPadding = false
    clipChildren = false
    offscreenPageLimit = 2
    // Padding is given in dp and converted to pixels; with clipping off, neighbouring pages show
    // inside it.
    setPadding(getPx(startPaddingDp), 0, getPx(endPaddingDp), 0)
}

// Invokes postCallback once every non-null view has run its posted action and all of them are at least CREATED
fun doOnPost(vararg views: View?, postCallback: () -> Unit) {
    // Keys are vararg indices. Null views are marked done at once so they never block the
    // callback.
    val viewLoadTrack = HashMap<Int, Boolean>()
    views.forEachIndexed { index, view ->
        if (view != null) {
            viewLoadTrack[index] = false
            view.post {
                viewLoadTrack[index] = true
                // Posted actions run one by one on the main thread, so only the last to finish
                // sees every entry done. The callback therefore runs at most once.
                if (!viewLoadTrack.values.any { it.not() }) {
                    val allPosted = views.all { v ->
                        v == null || (v.findViewTreeLifecycleOwner()?.lifecycle?.currentState?.isAtLeast(Lifecycle.State.CREATED) ?: false)
                    }
                    // If any view's lifecycle is not at least CREATED at that moment, nothing
                    // retries and the callback never runs. Passing only null views never runs it
                    // either, since nothing is posted.
                    if (allPosted) {
                        postCallback()
                    }
                }
            }
        } else {
            viewLoadTrack[index] = true
        }
    }
}

fun View.shakeHorizontally(pixels: Int) {
    HorizontalShakeAnimator(this).start(pixels)
}

fun Activity.safeUnregisterReceiver(broadcastReceiver: BroadcastReceiver) {
    try {
        Logger.i("onCreate: unregisterReceiver previous")
        // Unregistering a receiver that is not registered throws; catching it lets handleBackPress
        // unregister from both onPause and onDestroy.
        unregisterReceiver(broadcastReceiver)
    } catch (e: Throwable) {
        Logger.i("No receiver registered")
    }
}

fun ConcatAdapter.removeAllAdapter() {
    // Removes every child adapter so the ConcatAdapter ends up empty.
    adapters.forEach { adapter ->
        removeAdapter(adapter)
    }
}

 fun Context.deleteBitmap(uri: Uri) {
    try {
        // The deleted-row count and any exception, such as a missing permission on this URI, are
        // ignored.
        contentResolver.delete(uri, null, null)
    } catch (ignored: Exception) {
    }
}

fun BottomSheetBehavior<*>.doOnExpand(block: () -> Unit) {
    addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
        override fun onStateChanged(bottomSheet: View, newState: Int) {
            if (newState == BottomSheetBehavior.STATE_EXPANDED) {
                // The callback removes itself before running the block, so the block runs once, on
                // the first expansion after this call. A sheet that is already expanded fires
                // nothing until it collapses and expands again.
                removeBottomSheetCallback(this)
                block()
            }
        }

        override fun onSlide(bottomSheet: View, slideOffset: Float) {
            // Not used
        }
    })
}

fun BottomSheetBehavior<*>.doOnSlide(owner: LifecycleOwner, slideOffsetChanges: (Float) -> Unit) {
    val bottomSheetCallback = object : BottomSheetBehavior.BottomSheetCallback() {
        override fun onStateChanged(bottomSheet: View, newState: Int) = Unit

        override fun onSlide(bottomSheet: View, slideOffset: Float) {
            slideOffsetChanges(slideOffset)
        }
    }
    // The slide callback is removed when the owner is destroyed, and the observer then removes
    // itself.
    owner.lifecycle.addObserver(object : DefaultLifecycleObserver {
        override fun onDestroy(owner: LifecycleOwner) {
            removeBottomSheetCallback(bottomSheetCallback)
            owner.lifecycle.removeObserver(this)
        }
    })
    addBottomSheetCallback(bottomSheetCallback)
}
suspend fun getBitmapFromUrl(context: Context, imageUrl: String): Bitmap? {
    // Each call builds a new ImageLoader, so it shares no memory cache with the shared loader used
    // by loadImage.
    val imageLoader = ImageLoader.Builder(context).build()

    val req = ImageRequest.Builder(context)
        .data(imageUrl)
        .allowHardware(false)
        .build()

    // A failed load is not a SuccessResult, so this cast throws; callers such as saveBitmap and
    // getUriFromUrl catch it. A drawable that is not a BitmapDrawable gives null.
    val result = (imageLoader.execute(req) as SuccessResult).drawable
    return (result as? BitmapDrawable)?.bitmap
}

fun ViewPager2.removeOverScroll() {
    (getChildAt(0) as? RecyclerView)?.overScrollMode = RecyclerView.OVER_SCROLL_NEVER
}

fun getCardPtsTransKey(points: Double): String {
    // The singular key is used only when the absolute value is exactly 1.0: -1 and 1 give "ghPt",
    // while 0 and 1.5 give "ghPts".
    return if (abs(points) == 1.0) "ghPt" else "ghPts"
}

fun getPtsTransKey(points: Double): String {
    // Uses the same singular rule as getCardPtsTransKey, with "mPt" and "mPts".
    return if (abs(points) == 1.0) "mPt" else "mPts"
}

/** The points label's translation key for these points. */
fun Int.getPtsTransKey(): String = getPtsTransKey(toDouble())

/** This many milliseconds as whole days, hours and minutes. */
@JvmName("getDayHrMinOf")
fun Long.getDayHrMin(): Triple<Int, Int, Int> = getDayHrMin(this)

fun getDayHrMin(millis: Long): Triple<Int, Int, Int> {
    // For 90,061,000 ms: totalHours is 25, giving 1 day and 1 hour, and 1501 total minutes give 1
    // minute. Seconds are dropped.
    val totalHours = millis / DateUtils.HOUR_IN_MILLIS
    val days = (totalHours / 24).toInt()
    val hours = (totalHours % 24).toInt()
    val minutes = (millis / DateUtils.MINUTE_IN_MILLIS % 60).toInt()
    Logger.i("onTick: " + String.format("%s %s %s", days, hours, minutes))
    // Negative input gives negative parts, and each one is clamped to 0.
    return Triple(days.coerceAtLeast(0), hours.coerceAtLeast(0), minutes.coerceAtLeast(0))
}

fun getPopupHeightBasedOnListItem(itemCount: Int, maxVisibleItems: Int = 5): Int {
    // At or above maxVisibleItems the list is capped at 200 dp whatever maxVisibleItems is; below
    // it, each item counts 40 dp. Three items give 120 dp plus 16 dp, each converted to pixels
    // separately.
    val listHeight = getPx(if (itemCount >= maxVisibleItems) 200 else itemCount * 40)
    return getPx(16) + listHeight
}

fun TextView.setStartDrawable(@DrawableRes drawableRes: Int?) {
    val drawable = drawableRes?.let { context.getContextCompactDrawable(it) }
    // setCompoundDrawablesWithIntrinsicBounds sets all four sides, so drawables on the other sides
    // are cleared. A null resource clears the start drawable too.
    setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
}

fun TextView.setEndDrawable(@DrawableRes drawableRes: Int?) {
    val drawable = drawableRes?.let { context.getContextCompactDrawable(it) }
    setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null)
}

/**
 * Kotlin picks this overload for a non-null Int. It also clears the start, top and bottom
 * drawables.
 */
fun TextView.setEndDrawable(@DrawableRes drawableRes: Int) {
    setCompoundDrawablesWithIntrinsicBounds(null, null, context.getContextCompactDrawable(drawableRes), null)
}

fun ProgressBar.smoothAnimateProgress(value: Int) {
    // Animates from the current progress through the progress setter.
    val animator = ObjectAnimator.ofInt(this, "progress", value)
    animator.duration = 350L
    animator.startDelay = 100L
    // Auto-cancel makes a new call stop any running progress animator on the same bar, so calls
    // made quickly in a row do not fight.
    animator.setAutoCancel(true)
    animator.interpolator = AccelerateDecelerateInterpolator()
    animator.start()
}

/**
 * The default view is read when the call is made; requireView throws if the fragment has no view.
 */
fun Fragment.showSnackbar(message: String, duration: Int = Snackbar.LENGTH_LONG, view: View = requireView()) {
    Snackbar.make(view, message, duration).show()
}

/**
 * Only 1 maps to true; null, 0 and every other value map to false.
 */
fun Int?.toBoolean(): Boolean = this == 1

/**
 * The receiver must be a resolved colour value, not a colour resource id.
 */
fun Int.toColorStateList(): ColorStateList = ColorStateList.valueOf(this)

fun String.toDate(): Date? {
    return try {
        // Parses month/day/year with a 24-hour time in the default locale. SimpleDateFormat is
        // lenient by default, so an out-of-range field such as month 13 rolls over instead of
        // failing. Any other parse failure gives null.
        SimpleDateFormat("MM/dd/yyyy HH:mm:ss", Locale.getDefault()).parse(this)
    } catch (e: Exception) {
        null
    }
}

/**
 * A non-null value becomes a one-element list, and null becomes an empty list.
 */
fun <T> T?.toObjectList(): List<T> = this?.let { listOf(it) } ?: emptyList()

/**
 * Keeps items whose selector key appears nowhere among the keys of elements; for example, removing
 * by id drops every item that shares an id with any element. The selector runs once for each pair.
 */
fun <T, R> Collection<T>.minus(elements: Collection<T>, selector: (T) -> R): List<T> =
    filter { item -> elements.none { selector(it) == selector(item) } }

suspend fun saveBitmap(context: Context, bitmap: Bitmap, displayName: String): Uri? {
    return try {
        // Below Android Q the bitmap goes through MediaStore.insertImage, which returns the new
        // image's URI as a string. Newer versions use saveImageInQ. Any exception gives null.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            val imageUrl = MediaStore.Images.Media.insertImage(context.contentResolver, bitmap, displayName, null)
            Uri.parse(imageUrl)
        } else {
            context.saveImageInQ(displayName, bitmap)
        }
    } catch (_: Exception) {
        null
    }
}

suspend fun saveBitmap(context: Context, url: String, displayName: String): Uri? {
    return try {
        // The null return inside try leaves the function early when the download yields no bitmap.
        val bitmap: Bitmap = getBitmapFromUrl(context, url) ?: return null
        // Unlike the bitmap overload, versions below Q save through saveImageBelowQ instead of
        // insertImage.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            context.saveImageInQ(displayName, bitmap)
        } else {
            context.saveImageBelowQ(displayName, bitmap)
        }
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }
}

suspend fun getUriFromUrl(
    context: Context,
    url: String,
    displayName: String
): Uri? {
    return try {
        // Downloads the bitmap, then stores it through the bitmap overload of saveBitmap; any
        // failure gives null.
        val bitmap: Bitmap = getBitmapFromUrl(context, url) ?: return null
        saveBitmap(context, bitmap, displayName)
    } catch (_: Exception) {
        null
    }
}

suspend fun Context.saveImageInQ(title: String, bitmap: Bitmap): Uri? {
    return withContext(Dispatchers.IO) {
        try {
            // A timestamp is appended so repeated saves with the same title get distinct names.
            val modifiedDisplayName = "${title}_${System.currentTimeMillis()}.jpg"
            var outputStream: OutputStream? = null
            var imageUri: Uri? = null
            val contentValues = ContentValues().apply {
                put(MediaStore.MediaColumns.DISPLAY_NAME, modifiedDisplayName)
                put(MediaStore.MediaColumns.MIME_TYPE, "image/jpg")
                put(
                    MediaStore.MediaColumns.RELATIVE_PATH,
                    Environment.DIRECTORY_PICTURES
                )
                // IS_PENDING hides the new row from other apps until the bytes are written; it is
                // cleared once writing is done.
                put(MediaStore.MediaColumns.IS_PENDING, 1)
            }

            val resolver = applicationContext.contentResolver
            // insert returns null when the row cannot be created. The later steps are then skipped
            // and null is returned.
            imageUri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)

            outputStream = imageUri?.let { uri ->
                withContext(Dispatchers.IO) {
                    resolver.openOutputStream(uri)
                }
            }
            // use closes the stream after compressing. The JPEG is written at quality 70.
            outputStream?.use { output ->
                bitmap.compress(
                    Bitmap.CompressFormat.JPEG,
                    70,
                    output
                )
            }
            contentValues.clear()
            contentValues.put(MediaStore.MediaColumns.IS_PENDING, 0)
            // Clearing IS_PENDING through update makes the finished image visible in the Pictures
            // collection.
            imageUri?.let { resolver.update(it, contentValues, null, null) }
            imageUri
        } catch (e: Exception) {
            null
        }
    }
}

suspend fun Context.saveImageBelowQ(
    title: String,
    bitmap: Bitmap
): Uri? {
    return withContext(Dispatchers.IO) {
        try {
            // Writes into the Pictures folder at the root of external storage, creating it when it
            // is missing.
            val picturesDir = File(Environment.getExternalStorageDirectory().toString() + "/Pictures")
            if (!picturesDir.exists()) {
                picturesDir.mkdirs()
            }

            val imageFileName = "${title}_${System.currentTimeMillis()}.jpg"
            val imageFile = File(picturesDir, imageFileName)

            val image = FileOutputStream(imageFile)
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, image)
            image.close()

            val values = ContentValues()
            // The row points MediaStore at the written file through the DATA column. The insert
            // returns the new row's URI, or null.
            values.put(MediaStore.Images.Media.DATA, imageFile.absolutePath)

            contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }
}
