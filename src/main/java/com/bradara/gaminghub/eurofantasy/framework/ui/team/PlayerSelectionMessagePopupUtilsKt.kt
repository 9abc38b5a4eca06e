/*
 * Shows a short-lived message popup over a fragment or view. A full-size, transparent
 * MessageContainer is stacked above the parent's children, and the inflated card is filled from
 * MessageData, pinned to the bottom and scaled in from its centre. Once that grow animation ends,
 * an optional timer fades the card out, hides the container and calls onHide; the close button
 * runs the same fade straight away. The Fragment and View overloads only forward to the ViewGroup
 * version when the target really is a ViewGroup.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.team

import android.annotation.SuppressLint
import android.content.res.ColorStateList
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import android.widget.FrameLayout
import androidx.annotation.FloatRange
import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.fragment.app.Fragment
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import com.bradara.gaminghub.eurofantasy.business.domain.FantasyInset
import com.bradara.gaminghub.eurofantasy.databinding.EurofantasyLayoutMessagePopupBinding
import com.bradara.gaminghub.eurofantasy.framework.ui.common.animateAlpha
import com.bradara.gaminghub.eurofantasy.framework.ui.common.delayOnLifecycle
import com.bradara.gaminghub.eurofantasy.framework.ui.common.getContextCompactColor
import com.bradara.gaminghub.eurofantasy.framework.ui.common.getContextCompactDrawable
import com.bradara.gaminghub.eurofantasy.framework.ui.common.getPx
import com.bradara.gaminghub.eurofantasy.framework.ui.common.hide
import com.bradara.gaminghub.eurofantasy.framework.ui.common.loadImage
import com.bradara.gaminghub.eurofantasy.framework.ui.common.show

/**
 * Registering this empty handler makes the container clickable.
 */
fun onMessageClick(view: View) {
    // no-op
}

/**
 * Fades the card from opaque to transparent over 200 ms, and only after the fade ends hides the
 * container and runs onHide.
 */
fun onCloseClick(binding: EurofantasyLayoutMessagePopupBinding, container: MessageContainer, onHide: () -> Unit, view: View) {
    binding.root.animateAlpha(1f, 0f, 200) {
        container.hide()
        onHide()
    }
}

private fun bindMessageData(binding: EurofantasyLayoutMessagePopupBinding, data: MessageData) {
    val context = binding.root.context
    binding.tvMessage.text = data.message
    binding.vBar.setBackgroundColor(ContextCompat.getColor(context, data.accentColorResId))
    val vSmallIcon = binding.ivMessageIconType
    // GONE rather than INVISIBLE, so a missing small icon takes no layout space.
    vSmallIcon.visibility = if (data.smallIcon != null) View.VISIBLE else View.GONE
    data.smallIcon?.let {
        // The badge tint uses the same accent colour as the side bar.
        vSmallIcon.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(context, data.accentColorResId))
        vSmallIcon.loadImage(it)
    }
    val vMessageIcon = binding.ivMessageIcon
    when (val icon = data.icon) {
        is Icon.DefaultIcon -> {
            vMessageIcon.loadImage(icon.drawableId)
            binding.tvMessageIcon.hide()
        }
        is Icon.TextIcon -> {
            vMessageIcon.apply {
                // A text icon only replaces the view's background and shows the text overlay; no
                // image is loaded into it.
                background = context.getContextCompactDrawable(icon.background)
                binding.tvMessageIcon.show()
                binding.tvMessageIcon.text = icon.text
                binding.tvMessageIcon.setTextColor(context.getContextCompactColor(icon.textColorId))
            }
        }
        // With no icon, iconUri is the fallback; if both are null the image view keeps what the
        // layout gave it.
        null -> data.iconUri?.let { vMessageIcon.loadImage(it) }
    }
}

private fun View.growFromCenter(
    duration: Long,
    @FloatRange startScale: Float,
    endAnimCallback: () -> Unit = {},
) {
    // Scales both axes from startScale up to 1 around the view's own centre (pivot 0.5, 0.5); with
    // startScale 0 the card grows out of a single point.
    val anim = ScaleAnimation(
        startScale,
        1f,
        startScale,
        1f,
        Animation.RELATIVE_TO_SELF,
        0.5f,
        Animation.RELATIVE_TO_SELF,
        0.5f,
    )
    anim.apply {
        this.duration = duration
        // Keeps the final full-size transform once the animation finishes.
        fillAfter = true
        interpolator = FastOutSlowInInterpolator()
        setAnimationListener(object : Animation.AnimationListener {
            // Only the end is reported, so any auto-hide delay is counted from after the grow
            // finishes.
            override fun onAnimationEnd(animation: Animation?) { endAnimCallback() }
            override fun onAnimationRepeat(animation: Animation?) {}
            override fun onAnimationStart(animation: Animation?) {}
        })
    }
    startAnimation(anim)
}

fun Fragment.showMessage(messageData: MessageData, inset: FantasyInset?, hideInMillis: Long? = 3_000, onHide: () -> Unit = {}) {
    // requireView throws IllegalStateException when the fragment has no view.
    if (requireView() is ViewGroup) {
        val view = requireView()
        view.showMessage(messageData, inset, hideInMillis, onHide)
    }
}

fun View.showMessage(messageData: MessageData, inset: FantasyInset?, hideInMillis: Long? = 3_000, onHide: () -> Unit = {}) {
    // For a plain View that is not a ViewGroup, nothing is shown.
    if (this is ViewGroup) showMessage(messageData, inset, hideInMillis, onHide)
}

@SuppressLint("ClickableViewAccessibility")
fun ViewGroup.showMessage(messageData: MessageData, inset: FantasyInset?, hideInMillis: Long? = 3_000, onHide: () -> Unit = {}) {
    val container = MessageContainer(context).apply {
        setOnClickListener(::onMessageClick)
    }
    // Sits 0.1 above the highest sibling elevation so it draws over all of them; maxOf throws if
    // the parent has no children.
    container.elevation = this.children.maxOf { it.elevation } + 0.1f
    container.setBackgroundColor(ContextCompat.getColor(context, android.R.color.transparent))
    val params = ViewGroup.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.MATCH_PARENT,
    )

    // Inflated without a parent, so its layout params are supplied when it is added to the
    // container.
    val binding = EurofantasyLayoutMessagePopupBinding.inflate(LayoutInflater.from(context), null, false)
    bindMessageData(binding, messageData)

    val containerParams = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
    ).apply { gravity = Gravity.BOTTOM }
    val horizontalMargin = 10.getPx()
    val bottomMargin = 20.getPx()
    // The inset is added to the bottom margin only, e.g. an inset bottom of 48 px gives 20.getPx()
    // + 48; a null inset adds 0.
    containerParams.setMargins(horizontalMargin, bottomMargin, horizontalMargin, bottomMargin + (inset?.bottom ?: 0))
    binding.iBtnMessagePopupClose.setOnClickListener { onCloseClick(binding, container, onHide, it) }
    addView(container, params)
    container.addView(binding.root, containerParams)
    // Grows the card from scale 0 to full size over 300 ms.
    binding.root.growFromCenter(300, 0f) {
        // A null hideInMillis leaves the popup up until it is closed or dragged away.
        hideInMillis?.let {
            binding.root.delayOnLifecycle(it) {
                binding.root.animateAlpha(1f, 0f, 200) {
                    container.hide()
                    onHide()
                }
            }
        }
    }
    // Only this callback removes the container from the parent; the fade paths call hide() on it
    // instead.
    container.setOnTouchListener(object : DragListener(container, { this.removeView(container) }) {})
}
