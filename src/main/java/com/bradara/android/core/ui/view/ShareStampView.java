/*
 * Builds the stamp frame placed around a view being shared: a header sized to the screen width, an
 * optional sponsor line with logo, and an optional timestamp footer. The constructor picks a
 * sponsor only when the shared view is a MatchView, reading the sponsor config for the
 * matches-and-draws content type. addContent then shows that sponsor if the current competition
 * allows it, adds the timestamp when requested, and finally resizes the header. setSponsor can
 * replace the sponsor values at any time before addContent runs, because addSponsor reads the
 * fields only then.
 */
package com.bradara.android.core.ui.view;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.bradara.android.core.R;
import com.bradara.android.core.base.UefaCoreConfiguration;
import com.bradara.android.core.helper.Competition;
import com.bradara.android.core.helper.UiHelper;
import com.bradara.android.core.helper.language.LanguageHelper;
import com.bradara.android.core.picasso.PicassoProvider;
import com.bradara.android.core.rest.settings.CoreContent;
import com.bradara.android.core.ui.view.match.MatchView;
import com.bradara.android.core.ui.view.sponsor.SponsorBarViewModel;
import com.bradara.android.core.ui.view.sponsor.SponsorBarViewModelImpl;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

@SuppressLint("ViewConstructor")
public class ShareStampView extends BaseShareStampView {

  @BindView(R.id.stamp_header) public FrameLayout headerLayout;
  @BindView(R.id.stamp_presented_by_text) public TextView presentedByText;
  @BindView(R.id.stamp_presented_by_logo) public ImageView presentedByLogo;
  @BindView(R.id.stamp_footer) public LinearLayout footerLayout;
  @BindView(R.id.timestamp_divider) public View timestampDivider;
  @BindView(R.id.timestamp_text) public TextView timestampText;

  /**
   * Both sponsor fields must be non-null for the sponsor line to be filled; if either is missing,
   * addSponsor does nothing.
   */
  @Nullable public String sponsorText;
  @Nullable public String sponsorLogoUrl;
  public final boolean displayTimestamp;

  public ShareStampView(@NonNull View viewToShare) {
    this(viewToShare, false);
  }

  public ShareStampView(@NonNull View viewToShare, boolean shouldDisplayTimestamp) {
    super(viewToShare.getContext(), viewToShare);
    displayTimestamp = shouldDisplayTimestamp;

    if (viewToShare instanceof MatchView) {
      SponsorBarViewModel sponsorBarViewModel =
          SponsorBarViewModelImpl.from(
              UefaCoreConfiguration.get()
                  .getSettingsContentProvider()
                  .getSponsorConfigForType(getContext(), CoreContent.Type.MATCHES_DRAWS));
      // When the factory yields null, the stamp has no sponsor unless setSponsor is called later.
      if (sponsorBarViewModel != null) {
        setSponsor(sponsorBarViewModel);
      }
    }
  }

  @Override
  public void addContent() {
    super.addContent();

    Competition competition = UefaCoreConfiguration.get().getCurrentCompetition();
    if (competition != null && competition.showSharingSponsor()) {
      addSponsor();
    }

    // This step runs whatever the sponsor check decided; addTimestamp itself tests
    // displayTimestamp.
    addTimestamp();

    resizeHeaderLayout();
  }

  @Override
  public void inflateLayout() {
    inflate(getContext(), R.layout.share_stamp, this);
  }

  /**
   * Returns this so a caller can chain it directly after the constructor.
   */
  public ShareStampView setSponsor(@NonNull SponsorBarViewModel sponsorBarViewModel) {
    sponsorLogoUrl = sponsorBarViewModel.getLogoUrl();
    sponsorText = sponsorBarViewModel.getTitle();
    return this;
  }

  private void addSponsor() {
    if (sponsorText != null && sponsorLogoUrl != null) {
      presentedByText.setVisibility(VISIBLE);
      presentedByText.setText(sponsorText);
      // The logo is requested with no placeholder image, so the logo slot stays empty until the
      // image is loaded.
      PicassoProvider.with(getContext()).load(sponsorLogoUrl).noPlaceholder().into(presentedByLogo);
    }
  }

  private void addTimestamp() {
    if (displayTimestamp) {
      // Formats the current time in the app's chosen locale as day/month/year with 24-hour hours
      // and minutes.
      final String date =
          new SimpleDateFormat("dd/MM/yyyy HH:mm", LanguageHelper.getLocale()).format(new Date());
      // The short name matches whether daylight saving is in effect now.
      final String timezone =
          TimeZone.getDefault()
              .getDisplayName(TimeZone.getDefault().inDaylightTime(new Date()), TimeZone.SHORT);
      // The footer text is the date, a space, and the default zone's short name.
      timestampText.setText(String.format("%s %s", date, timezone));
      timestampDivider.setVisibility(VISIBLE);
      timestampText.setVisibility(VISIBLE);
    }
  }

  private void resizeHeaderLayout() {
    final int screenWidth = UiHelper.getScreenWidth();
    // The ratio is the header background's intrinsic width over the fixed stamp height. For
    // example, a 1080 px wide background with a 180 px stamp height gives 6.0.
    final double imageAspectRatio =
        1.0
            * headerLayout.getBackground().getIntrinsicWidth()
            / getResources().getDimensionPixelSize(R.dimen.share_stamp_height);
    // Sets the height so the header keeps that ratio at full screen width: with ratio 6.0 and a
    // 1440 px screen, the header becomes 240 px tall, and the cast drops any fraction.
    final int imageHeight = (int) (screenWidth / imageAspectRatio);

    // Only the layout params are changed; the new size applies on the next layout pass.
    headerLayout.getLayoutParams().width = screenWidth;
    headerLayout.getLayoutParams().height = imageHeight;
  }
}
