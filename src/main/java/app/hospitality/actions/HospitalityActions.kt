/*
 * Maps a selector to one action on a HospitalityComposeFragment: 0 refreshes push channels, 1 and
 * 2 forward the primary click and the dismissal to its view model, and any other value sends the
 * secondary click.
 */
package app.hospitality.actions

import com.bradara.ucl.ui.hospitality.HospitalityComposeFragment

/** Callbacks for [HospitalityComposeFragment], chosen by [selector]. */
class HospitalityActions(
  val fragment: HospitalityComposeFragment,
  val selector: Int
) : Function0<Any?> {
  override fun invoke(): Any? {
    when (selector) {
      0 -> fragment.pushChannelManager.updateChannels()
      1 -> fragment.viewModel.onPrimaryActionClick()
      2 -> fragment.viewModel.onDismiss()
      else -> fragment.viewModel.onSecondaryActionClick()
    }
    return Unit
  }
}
