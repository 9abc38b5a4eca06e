/*
 * Hosts a fantasy game screen inside a view by inflating a container layout into Game and putting
 * a FantasyFragment tagged "EuroFantasyFragment" into it, using the enclosing fragment's child
 * manager or the activity's manager. initialize adds the fragment once. onAttachedToWindow looks
 * up the activity and manager again, then either detaches and reattaches a surviving fragment or
 * replaces it. onDetachedFromWindow removes the fragment unless
 * FantasyGamingHub.isNavigatedToAchievementPage is set, and that flag is cleared at the end of
 * attach, so it normally lasts one detach/attach cycle. Attach and detach also broadcast
 * back-press actions, and touch handling keeps ancestors from taking gestures.
 */
package com.bradara.gaminghub.eurofantasy

import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.Keep
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.view.ContextThemeWrapper
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.findFragment
import com.bradara.gaminghub.core.library.GamingHubView
import com.bradara.gaminghub.eurofantasy.business.ghcore.FantasyGamingHub
import com.bradara.gaminghub.eurofantasy.business.ghcore.FantasyGamingHubConstant
import com.bradara.gaminghub.eurofantasy.framework.Logger
import com.bradara.gaminghub.eurofantasy.framework.ui.FantasyFragment

/**
 * Broadcast from the parent activity's context: the enabled action on every attach and the disable
 * action on every detach.
 */
const val ACTION_DISABLE_BACK_PRESS =
    "com.bradara.gaminghub.eurofantasy.framework.ui.common.ACTION_DISABLE_BACK_PRESS"
const val ACTION_ENABLED_BACK_PRESS =
    "com.bradara.gaminghub.eurofantasy.framework.ui.common.ACTION_ENABLED_BACK_PRESS"

/**
 * Walks the wrapper chain through baseContext until an AppCompatActivity turns up. It returns null
 * for a null receiver or when the chain ends at a context that is neither type. For example,
 * Game's own context is a ContextThemeWrapper around the caller's context, so one unwrap step
 * reaches the activity.
 */
internal fun Context?.scanForActivity(): AppCompatActivity? {
    var activity: AppCompatActivity? = null
    this?.apply {
        when (this) {
            is AppCompatActivity -> activity = this
            is ContextWrapper -> activity = this.baseContext.scanForActivity()
        }
    }
    return activity
}
@Keep
class Game @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(ContextThemeWrapper(context, R.style.eurofantasy_FantasyTheme), attrs),
    GamingHubView {

    /**
     * Taken from the constructor argument, not the theme wrapper, and may be null when no
     * AppCompatActivity is found.
     */
    private var parentActivity: AppCompatActivity? = context.scanForActivity()
    /**
     * Reads parentFragment, which depends on parentActivity, so this must stay below that
     * property.
     */
    private var fragmentManager = if (parentFragment?.childFragmentManager != null) {
        parentFragment?.childFragmentManager
    } else {
        parentActivity?.supportFragmentManager
    }

    companion object {
        private const val TAG = "EuroFantasyGame "
        /**
         * Reset to false on every detach; nothing in this file sets it to true.
         */
        internal var isGameInitialize = false
    }

    /**
     * The removal is posted to the current thread's looper, so it runs after onDetachedFromWindow
     * has returned. It does nothing if no tagged fragment exists by then. myLooper() must be
     * non-null, which holds on the main thread.
     */
    private fun clearFragment() {
        Handler(Looper.myLooper()!!).post {
            fragmentManager?.findFragmentByTag("EuroFantasyFragment")?.let {
                fragmentManager?.also { fragmentManager ->
                    with(fragmentManager.beginTransaction()) {
                        remove(it)
                        commitNowAllowingStateLoss()
                    }
                }
            }
        }
    }

    /**
     * In hub-host mode this is the fragment containing this view, and findFragment throws when
     * there is none (for example before the view has a parent), which is mapped to null. Otherwise
     * it is the activity's fragment tagged "GamingHostFragment", else its first fragment, else
     * null.
     */
    private val parentFragment: Fragment?
        get() = if (FantasyGamingHubConstant.isGHHost()) {
            try {
                findFragment<Fragment>()
            } catch (e: Exception) {
                null
            }
        } else {
            parentActivity?.supportFragmentManager?.fragments?.find {
                it.tag == "GamingHostFragment"
            } ?: parentActivity?.supportFragmentManager?.fragments?.firstOrNull()
        }

    /**
     * Inflates only when the root container id is not yet present, so repeated calls add no
     * duplicate children. It uses the parent fragment's inflater when there is one, otherwise one
     * built from this view's themed context.
     */
    private fun inflateLayoutIfNeeded() {
        if (this.findViewById<View>(R.id.fl_euro_fantasy_container_root) == null) {
            parentFragment?.apply {
                layoutInflater.inflate(R.layout.eurofantasy_game_entry_point, this@Game, true)
            } ?: LayoutInflater.from(this.context).inflate(
                R.layout.eurofantasy_game_entry_point, this, true
            )
        }
    }

    /**
     * The container must already be inflated, or the !! throws. If the container is not attached
     * yet, the same transaction waits for its first attach and the listener removes itself, so it
     * runs once. The bundle becomes the fragment's arguments; the attach path passes null.
     */
    private fun replaceFantasyFragment(bundle: Bundle?) {
        val targetView = findViewById<View>(R.id.fl_euro_fantasy_container_root)!!
        if (ViewCompat.isAttachedToWindow(targetView).not()) {
            targetView.addOnAttachStateChangeListener(object : OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) {
                    v.removeOnAttachStateChangeListener(this)
                    // Finishing and saved state are checked at attach time, not when the listener
                    // was added.
                    if (parentActivity?.isFinishing != true &&
                        fragmentManager?.isStateSaved != true
                    ) {
                        try {
                            fragmentManager?.also { fragmentManager ->
                                with(fragmentManager.beginTransaction()) {
                                    setReorderingAllowed(true)
                                    setCustomAnimations(
                                        android.R.anim.fade_in,
                                        android.R.anim.fade_out,
                                        android.R.anim.fade_in,
                                        android.R.anim.fade_out
                                    )
                                    // Removes whatever fragment is in the container and adds a new
                                    // one under the tag that initialize, clearFragment and
                                    // onAttachedToWindow look up.
                                    replace(
                                        R.id.fl_euro_fantasy_container_root,
                                        FantasyFragment().also { it.arguments = bundle },
                                        "EuroFantasyFragment"
                                    )
                                    // Runs synchronously, so the tag can be found as soon as this
                                    // returns.
                                    commitNowAllowingStateLoss()
                                }
                            }
                        } catch (e: Exception) {
                            // Failures are only logged, which leaves the container empty.
                            Logger.i(TAG, "replaceFantasyFragment: deferred replace failed: ${e.message}")
                        }
                    }
                }

                override fun onViewDetachedFromWindow(v: View) {

                }
            })
        } else if (parentActivity?.isFinishing != true &&
            fragmentManager?.isStateSaved != true
        ) {
            try {
                fragmentManager?.also { fragmentManager ->
                    with(fragmentManager.beginTransaction()) {
                        setReorderingAllowed(true)
                        setCustomAnimations(
                            android.R.anim.fade_in,
                            android.R.anim.fade_out,
                            android.R.anim.fade_in,
                            android.R.anim.fade_out
                        )
                        replace(
                            R.id.fl_euro_fantasy_container_root,
                            FantasyFragment().also { it.arguments = bundle },
                            "EuroFantasyFragment"
                        )
                        commitNowAllowingStateLoss()
                    }
                }
            } catch (e: Exception) {
                Logger.i(TAG, "replaceFantasyFragment: replace failed: ${e.message}")
            }
        }
    }

    override fun initialize(bundle: Bundle?) {

        // Returning early keeps repeated initialize calls from stacking a second fragment.
        if (fragmentManager?.findFragmentByTag("EuroFantasyFragment") != null) {
            Logger.i(TAG, "initialize: create: eurofragment already exits")
            return
        }

        // Must run before replaceFantasyFragment, which needs the container view.
        inflateLayoutIfNeeded()
        Logger.i(TAG, "initialize: create")
        replaceFantasyFragment(bundle)

    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        Logger.i(
            TAG,
            "onAttachedToWindow:isNavigatedToAchievementPage:${FantasyGamingHub.isNavigatedToAchievementPage}"
        )

        //enabling back press action event to parent activity
        parentActivity?.sendBroadcast(Intent(ACTION_ENABLED_BACK_PRESS))

        // If no activity or manager could be found at construction, they are looked up again once
        // attached. In hub-host mode the manager is always looked up again, since the hosting
        // fragment can only be found once this view has a parent.
        if (parentActivity == null) {
            parentActivity = context.scanForActivity()
        }

        if (fragmentManager == null || FantasyGamingHubConstant.isGHHost()) {
            fragmentManager = if (parentFragment?.childFragmentManager != null) {
                parentFragment?.childFragmentManager
            } else {
                parentActivity?.supportFragmentManager
            }
        }

        // Only acts when a tagged fragment is still in the manager.
        fragmentManager?.findFragmentByTag("EuroFantasyFragment")?.apply {

            inflateLayoutIfNeeded()

            // These returns leave onAttachedToWindow itself, because apply is inline, so the flag
            // reset below is skipped as well.
            if (parentActivity?.isFinishing == true) return
            if (this@Game.fragmentManager?.isStateSaved == true) return

            // Coming back from the achievement page, the existing fragment is kept. It is detached
            // and then attached in two separate asynchronous commits, which rebuilds its view in
            // order.
            if (FantasyGamingHub.isNavigatedToAchievementPage) {
                Logger.i(TAG, "initialize: refresh")
                val targetView = findViewById<View>(R.id.fl_euro_fantasy_container_root)!!
                if (ViewCompat.isAttachedToWindow(targetView)) {
                    //triggers on create
                    this@Game.fragmentManager?.also { fragmentManager ->
                        with(fragmentManager.beginTransaction()) {
                            detach(this@apply)
                            commit()
                        }
                    }
                    this@Game.fragmentManager?.also { fragmentManager ->
                        with(fragmentManager.beginTransaction()) {
                            attach(this@apply)
                            commit()
                        }
                    }
                } else {
                    // Same detach and attach, deferred to the container's first attach and run
                    // once.
                    targetView.addOnAttachStateChangeListener(object : OnAttachStateChangeListener {
                        override fun onViewAttachedToWindow(v: View) {
                            v.removeOnAttachStateChangeListener(this)
                            this@Game.fragmentManager?.also { fragmentManager ->
                                with(fragmentManager.beginTransaction()) {
                                    detach(this@apply)
                                    commit()
                                }
                            }
                            this@Game.fragmentManager?.also { fragmentManager ->
                                fragmentManager.beginTransaction()?.also {
                                    it.attach(this@apply)
                                    it.commit()
                                }
                            }
                        }

                        override fun onViewDetachedFromWindow(v: View) {

                        }
                    })
                }
            } else {
                // In every other case the surviving fragment is swapped for a new one with no
                // arguments.
                Logger.i(TAG, "initialize: recreate on attach")
                //triggers on attach
                replaceFantasyFragment(null)
            }
        }
        // The flag is consumed here, so a later detach removes the fragment again.
        FantasyGamingHub.isNavigatedToAchievementPage = false
    }

    override fun onDetachedFromWindow() {
        Logger.i(
            TAG,
            "onDetachedFromWindow:isNavigatedToAchievementPage:${FantasyGamingHub.isNavigatedToAchievementPage}"
        )
        super.onDetachedFromWindow()
        //disabling back press action event to parent activity
        parentActivity?.sendBroadcast(Intent(ACTION_DISABLE_BACK_PRESS))
        // Keeps the fragment through this detach so the next attach can reattach it instead of
        // creating a new one.
        if (!FantasyGamingHub.isNavigatedToAchievementPage) {
            clearFragment()
        }
        isGameInitialize = false
    }

    /**
     * On down, ancestors are asked not to intercept the gesture; on up or cancel that request is
     * released. Returning false means Game never intercepts, so its children receive every event.
     */
    override fun onInterceptTouchEvent(motionEvent: MotionEvent?): Boolean {
        when (motionEvent?.action) {
            MotionEvent.ACTION_DOWN -> parent.requestDisallowInterceptTouchEvent(true)
            MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_UP -> parent.requestDisallowInterceptTouchEvent(false)
        }
        return false
    }

}
