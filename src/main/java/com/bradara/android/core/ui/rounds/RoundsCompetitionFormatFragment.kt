/*
 * Shows a competition-format text with an optional sponsor bar. onCreate injects the arguments and
 * builds the sponsor model from the settings content provider's MATCHES_DRAWS config.
 * onViewCreated binds or hides the bar and fills the text. The sponsor tracking call runs both
 * when the view is created and whenever the fragment becomes visible to the user.
 */
package com.bradara.android.core.ui.rounds

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import butterknife.BindView
import com.hannesdorfmann.fragmentargs.annotation.FragmentWithArgs
import com.bradara.android.core.R
import com.bradara.android.core.base.UefaCoreConfiguration
import com.bradara.android.core.component.data.sponsor.SponsorConfigDataModel
import com.bradara.android.core.rest.settings.CoreContent
import com.bradara.android.core.ui.base.BaseFragment
import com.bradara.android.core.ui.view.sponsor.SponsorBarView
import com.bradara.android.core.ui.view.sponsor.SponsorBarViewModel
import com.bradara.android.core.ui.view.sponsor.SponsorBarViewModelImpl

@FragmentWithArgs
class RoundsCompetitionFormatFragment : BaseFragment() {
  @BindView(R.id.format_text) lateinit var text: TextView
  @BindView(R.id.presented_by) lateinit var presentedByView: SponsorBarView
  private var sponsorConfig: SponsorConfigDataModel? = null
  private var sponsorBarViewModel: SponsorBarViewModel? = null

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    // Runs right after super.onCreate and before any other work, so the injected arguments are set
    // before anything reads them.
    RoundsCompetitionFormatFragmentBuilder.injectArguments(this)

    val contentProvider = UefaCoreConfiguration.get().settingsContentProvider
    // If the content provider is null, the config passed on is null too.
    val sponsorConfigForType = contentProvider?.getSponsorConfigForType(context, CoreContent.Type.MATCHES_DRAWS)
    sponsorBarViewModel = SponsorBarViewModelImpl.from(sponsorConfigForType)
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                            savedInstanceState: Bundle?): View? {
    return inflater.inflate(R.layout.fragment_rounds_competition_format, container, false)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // A local copy of the mutable property lets the null check smart-cast it.
    val sponsorBarViewModel = sponsorBarViewModel
    if (sponsorBarViewModel == null) {
      presentedByView.visibility = View.GONE
    } else {
      presentedByView.setSponsor(sponsorBarViewModel)
    }

    // When no message is configured, the text view keeps whatever its layout provides.
    UefaCoreConfiguration.get().competitionFormatChangeMessage?.let {
      text.text = it.text()
    }

    // This is called even when the model is null, so a missing sponsor is also passed to tracking.
    trackPresentedBy(sponsorBarViewModel)
  }

  /**
   * This can run before onCreate, while sponsorBarViewModel is still null. Each time the fragment
   * becomes visible, tracking fires again.
   */
  override fun setUserVisibleHint(isVisibleToUser: Boolean) {
    super.setUserVisibleHint(isVisibleToUser)

    if (isVisibleToUser) {
      trackPresentedBy(sponsorBarViewModel)
    }
  }

}
