/*
 * Resolves Android data binding requests: given a layout resource id and the inflated root view or
 * views, it returns the binding object for that layout, and it also maps tag strings back to
 * layout ids. getDataBinder turns the R.layout id into a dense internal id from 1 to 227 through
 * INTERNAL_LAYOUT_ID_LOOKUP, then picks one of five helpers by (id − 1) / 50. That helper compares
 * the root view's tag with the expected "layout/<name>_0" string before it builds the binding.
 * getLayoutId reads InnerLayoutIdLookup, convertBrIdToString reads InnerBrLookup, and
 * collectDependencies names one further mapper. Every table is filled once in a static
 * initializer, and the shown code only reads it after that.
 */
package com.bradara.gaminghub.eurofantasy;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bradara.gaminghub.eurofantasy.databinding.EurofantasyAppbarOtherUserTeamBindingImpl;
import com.bradara.gaminghub.eurofantasy.databinding.EurofantasyAppbarToolbarWithBackgroundBindingImpl;
import com.bradara.gaminghub.eurofantasy.databinding.EurofantasyBackgroundPitchLayoutBindingImpl;
import com.bradara.gaminghub.eurofantasy.databinding.EurofantasyBottomSheetCompareOtherTeamBindingImpl;
import com.bradara.gaminghub.eurofantasy.databinding.EurofantasyBottomSheetCreateLeagueBindingImpl;
import com.bradara.gaminghub.eurofantasy.databinding.EurofantasyBottomSheetFilterLayoutBindingImpl;
import com.bradara.gaminghub.eurofantasy.databinding.EurofantasyBottomSheetFixturesLayoutBindingImpl;
import com.bradara.gaminghub.eurofantasy.databinding.EurofantasyBottomSheetInviteYourFriendFragmentBindingImpl;
import com.bradara.gaminghub.eurofantasy.databinding.EurofantasyBottomSheetMessagePopupBindingImpl;
import com.bradara.gaminghub.eurofantasy.databinding.EurofantasyBottomSheetNewFilterPriceLayoutBindingImpl;
import com.bradara.gaminghub.eurofantasy.databinding.EurofantasyBottomSheetNewFilterSkillBindingImpl;
import com.bradara.gaminghub.eurofantasy.databinding.EurofantasyBottomSheetNewFilterTeamBindingImpl;
import com.bradara.gaminghub.eurofantasy.databinding.EurofantasyBottomSheetPlayerListingLayoutBindingImpl;
import com.bradara.gaminghub.eurofantasy.databinding.EurofantasyBottomSheetPlayerProfileLayoutBindingImpl;
import com.bradara.gaminghub.eurofantasy.databinding.EurofantasyBottomSheetSaveTeamPromoBindingImpl;
import com.bradara.gaminghub.eurofantasy.databinding.EurofantasyBottomSheetShareTeamBindingImpl;
import com.bradara.gaminghub.eurofantasy.databinding.EurofantasyBottomsheetOtherUserTeamBindingImpl;
import com.bradara.gaminghub.eurofantasy.databinding.EurofantasyBottomsheetOtherUserTeamNoteBindingImpl;
import com.bradara.gaminghub.eurofantasy.databinding.EurofantasyCategoriesDropdownBindingImpl;
import com.bradara.gaminghub.eurofantasy.databinding.EurofantasyCompareOtherTeamMatchDetailsBindingImpl;
import com.bradara.gaminghub.eurofantasy.databinding.EurofantasyCompareOtherTeamTextDetailsBindingImpl;
import com.bradara.gaminghub.eurofantasy.databinding.EurofantasyComposeLayoutBindingImpl;
import com.bradara.gaminghub.eurofantasy.databinding.EurofantasyEditTeamNameFragmentBindingImpl;
import com.bradara.gaminghub.eurofantasy.databinding.EurofantasyEntryPointFeatureCardsBindingImpl;
import com.bradara.gaminghub.eurofantasy.databinding.EurofantasyFragmentCaptainSelectionBindingImpl;
import com.bradara.gaminghub.eurofantasy.databinding.EurofantasyFragmentCreatePlayerFilterBindingImpl;
import com.bradara.gaminghub.eurofantasy.databinding.EurofantasyFragmentEditorialBindingImpl;
import com.bradara.gaminghub.eurofantasy.databinding.EurofantasyFragmentFantasyBindingImpl;
import com.bradara.gaminghub.eurofantasy.databinding.EurofantasyFragmentFeatureCardBindingImpl;
import com.bradara.gaminghub.eurofantasy.databinding.EurofantasyFragmentHomeBindingImpl;
import com.bradara.gaminghub.eurofantasy.databinding.EurofantasyFragmentHomeOverviewBindingImpl;
import com.bradara.gaminghub.eurofantasy.databinding.EurofantasyFragmentHowToScoreBindingImpl;
import com.bradara.gaminghub.eurofantasy.databinding.EurofantasyFragmentLateOnBoardingBindingImpl;
import com.bradara.gaminghub.eurofantasy.databinding.EurofantasyFragmentLeaderBoardBindingImpl;
import com.bradara.gaminghub.eurofantasy.databinding.EurofantasyFragmentLeaguesBindingImpl;
import com.bradara.gaminghub.eurofantasy.databinding.EurofantasyFragmentMaintenancePageBindingImpl;
import com.bradara.gaminghub.eurofantasy.databinding.EurofantasyFragmentMatchDetailsBindingImpl;
import com.bradara.gaminghub.eurofantasy.databinding.EurofantasyFragmentMatchesBindingImpl;
import com.bradara.gaminghub.eurofantasy.databinding.EurofantasyFragmentMyTeamBindingImpl;
import com.bradara.gaminghub.eurofantasy.databinding.EurofantasyFragmentOtherUserTeamBindingImpl;
import com.bradara.gaminghub.eurofantasy.databinding.EurofantasyFragmentPlaying11BindingImpl;
import com.bradara.gaminghub.eurofantasy.databinding.EurofantasyFragmentPointSummaryBindingImpl;
import com.bradara.gaminghub.eurofantasy.databinding.EurofantasyFragmentSaveTeamBindingImpl;
import com.bradara.gaminghub.eurofantasy.databinding.EurofantasyFragmentSaveTeamNameBindingImpl;
import com.bradara.gaminghub.eurofantasy.databinding.EurofantasyFragmentSplashBindingImpl;
import com.bradara.gaminghub.eurofantasy.databinding.EurofantasyFragmentSquadSelectionBindingImpl;
import com.bradara.gaminghub.eurofantasy.databinding.EurofantasyFragmentStatsBindingImpl;
import com.bradara.gaminghub.eurofantasy.databinding.EurofantasyFragmentSubstituteTeamBindingImpl;
import com.bradara.gaminghub.eurofantasy.databinding.EurofantasyFragmentTransferPointSummaryBindingImpl;
import com.bradara.gaminghub.eurofantasy.databinding.EurofantasyFragmentTransferSearchFilterBindingImpl;
import com.bradara.gaminghub.eurofantasy.databinding.EurofantasyFragmentTransferSummaryBindingImpl;
import com.bradara.gaminghub.eurofantasy.databinding.EurofantasyFragmentTransferTeamBindingImpl;
import com.bradara.gaminghub.eurofantasy.databinding.EurofantasyFragmentTutorialLayoutBindingImpl;
import com.bradara.gaminghub.eurofantasy.databinding.EurofantasyFragmentWebviewBindingImpl;
import com.bradara.gaminghub.eurofantasy.databinding.EurofantasyItemBannerAdsBindingImpl;
import com.bradara.gaminghub.eurofantasy.databinding.EurofantasyItemCardBasicBindingImpl;
import com.bradara.gaminghub.eurofantasy.databinding.EurofantasyItemChannelSwitchBindingImpl;
import com.bradara.gaminghub.eurofantasy.databinding.EurofantasyItemCreateFilterPlayerBindingImpl;
import com.bradara.gaminghub.eurofantasy.databinding.EurofantasyItemDialogCategoryBindingImpl;
import com.bradara.gaminghub.eurofantasy.databinding.EurofantasyItemDomesticFormDetailBindingImpl;
import com.bradara.gaminghub.eurofantasy.databinding.EurofantasyItemDomesticFormMatchEventsBindingImpl;
import com.bradara.gaminghub.eurofantasy.databinding.EurofantasyItemDropdownMyteamFilterBindingImpl;
import com.bradara.gaminghub.eurofantasy.databinding.EurofantasyItemEmptyLayoutBindingImpl;
import com.bradara.gaminghub.eurofantasy.databinding.EurofantasyItemFilterChipLayoutBindingImpl;
import com.bradara.gaminghub.eurofantasy.databinding.EurofantasyItemFilterClubLayoutBindingImpl;
import com.bradara.gaminghub.eurofantasy.databinding.EurofantasyItemFilterNestedRvLayoutBindingImpl;
import com.bradara.gaminghub.eurofantasy.databinding.EurofantasyItemFilterPlayerStatusLayoutBindingImpl;
import com.bradara.gaminghub.eurofantasy.databinding.EurofantasyItemFilterRecommendationLayoutBindingImpl;
import com.bradara.gaminghub.eurofantasy.databinding.EurofantasyItemFilterRvClubsLayoutBindingImpl;
import com.bradara.gaminghub.eurofantasy.databinding.EurofantasyItemFilterSpinnerLayoutBindingImpl;
import com.bradara.gaminghub.eurofantasy.databinding.EurofantasyItemFilterTitleLayoutBindingImpl;
import com.bradara.gaminghub.eurofantasy.databinding.EurofantasyItemFinalFantasy11BindingImpl;
import com.bradara.gaminghub.eurofantasy.databinding.EurofantasyItemGraphPointsLayoutBindingImpl;
import com.bradara.gaminghub.eurofantasy.databinding.EurofantasyItemGraphUpcomingLayoutBindingImpl;
import com.bradara.gaminghub.eurofantasy.databinding.EurofantasyItemHomeMatchDateBindingImpl;
import com.bradara.gaminghub.eurofantasy.databinding.EurofantasyItemHomeMatchLayoutBindingImpl;
import com.bradara.gaminghub.eurofantasy.databinding.EurofantasyItemHomeMatchSubsWindowLayoutBindingImpl;
import com.bradara.gaminghub.eurofantasy.databinding.EurofantasyItemHomeMatchTransWindowLayoutBindingImpl;
import com.bradara.gaminghub.eurofantasy.databinding.EurofantasyItemHomeMatchesVp2LayoutBindingImpl;
import com.bradara.gaminghub.eurofantasy.databinding.EurofantasyItemHowToPlayTitleLayoutBindingImpl;
import com.bradara.gaminghub.eurofantasy.databinding.EurofantasyItemHowToScoreNoteBindingImpl;
import com.bradara.gaminghub.eurofantasy.databinding.EurofantasyItemLeaderBoardSpinnerLayoutBindingImpl;
import com.bradara.gaminghub.eurofantasy.databinding.EurofantasyItemLeaderboardBindingImpl;
import com.bradara.gaminghub.eurofantasy.databinding.EurofantasyItemLeaderboardLoadMoreBindingImpl;
import com.bradara.gaminghub.eurofantasy.databinding.EurofantasyItemLeagueChooseFavClubBindingImpl;
import com.bradara.gaminghub.eurofantasy.databinding.EurofantasyItemLeagueClubFlagBindingImpl;
import com.bradara.gaminghub.eurofantasy.databinding.EurofantasyItemLeagueCompeteAgainstYourFriendBindingImpl;
import com.bradara.gaminghub.eurofantasy.databinding.EurofantasyItemLeagueCreateOrJoinBindingImpl;
import com.bradara.gaminghub.eurofantasy.databinding.EurofantasyItemLeagueHeaderLayoutBindingImpl;
import com.bradara.gaminghub.eurofantasy.databinding.EurofantasyItemLeagueMoreThan3BindingImpl;
import com.bradara.gaminghub.eurofantasy.databinding.EurofantasyItemLeagueMoreThan3RowBindingImpl;
import com.bradara.gaminghub.eurofantasy.databinding.EurofantasyItemLeagueNoMemberBindingImpl;
import com.bradara.gaminghub.eurofantasy.databinding.EurofantasyItemLeaguePrivateLeagueParticipantsBindingImpl;
import com.bradara.gaminghub.eurofantasy.databinding.EurofantasyItemLeaguePrivateWithParticipantsBindingImpl;
import com.bradara.gaminghub.eurofantasy.databinding.EurofantasyItemLeaguePublicLeagueChildLayoutBindingImpl;
import com.bradara.gaminghub.eurofantasy.databinding.EurofantasyItemLeaguePublicLeagueLayoutBindingImpl;
import com.bradara.gaminghub.eurofantasy.databinding.EurofantasyItemLeagueReactivateRejoinBindingImpl;
import com.bradara.gaminghub.eurofantasy.databinding.EurofantasyItemLeagueSettingUserLayoutBindingImpl;
import com.bradara.gaminghub.eurofantasy.databinding.EurofantasyItemLeaguesAdBannerBindingImpl;
import com.bradara.gaminghub.eurofantasy.databinding.EurofantasyItemMatchDetailMomLayoutBindingImpl;
import com.bradara.gaminghub.eurofantasy.databinding.EurofantasyItemMatchStatsHowToScoreBindingImpl;
import com.bradara.gaminghub.eurofantasy.databinding.EurofantasyItemMatchStatsLayoutBindingImpl;
import com.bradara.gaminghub.eurofantasy.databinding.EurofantasyItemMatchStatsPlayerNameEndBindingImpl;
import com.bradara.gaminghub.eurofantasy.databinding.EurofantasyItemMatchStatsPlayerNameStartBindingImpl;
import com.bradara.gaminghub.eurofantasy.databinding.EurofantasyItemMdTransferSummaryInOutPlayerBindingImpl;
import com.bradara.gaminghub.eurofantasy.databinding.EurofantasyItemMdTransferSummaryPointBindingImpl;
import com.bradara.gaminghub.eurofantasy.databinding.EurofantasyItemMtMatchDayCarouselDefaultBindingImpl;
import com.bradara.gaminghub.eurofantasy.databinding.EurofantasyItemMtTransferDeadlineBindingImpl;
import com.bradara.gaminghub.eurofantasy.databinding.EurofantasyItemNewFilterAllTeamBindingImpl;
import com.bradara.gaminghub.eurofantasy.databinding.EurofantasyItemNewFilterHeaderItemBindingImpl;
import com.bradara.gaminghub.eurofantasy.databinding.EurofantasyItemNewFilterNoTransOutPlayerSelectedBindingImpl;
import com.bradara.gaminghub.eurofantasy.databinding.EurofantasyItemNewFilterSkillLayoutBindingImpl;
import com.bradara.gaminghub.eurofantasy.databinding.EurofantasyItemNewFilterStatsColBindingImpl;
import com.bradara.gaminghub.eurofantasy.databinding.EurofantasyItemNewFilterStatsColNextMatchBindingImpl;
import com.bradara.gaminghub.eurofantasy.databinding.EurofantasyItemNewFilterStatsColPriceBindingImpl;
import com.bradara.gaminghub.eurofantasy.databinding.EurofantasyItemNewFilterStatsColStarBindingImpl;
import com.bradara.gaminghub.eurofantasy.databinding.EurofantasyItemNewFilterTeamLayoutBindingImpl;
import com.bradara.gaminghub.eurofantasy.databinding.EurofantasyItemNonStickySponsorBindingImpl;
import com.bradara.gaminghub.eurofantasy.databinding.EurofantasyItemOnBoardingLayoutBindingImpl;
import com.bradara.gaminghub.eurofantasy.databinding.EurofantasyItemOvPlayerOfTheMatchLayoutBindingImpl;
import com.bradara.gaminghub.eurofantasy.databinding.EurofantasyItemOvPotmViewMoreLayoutBindingImpl;
import com.bradara.gaminghub.eurofantasy.databinding.EurofantasyItemOvPromoCardBindingImpl;
import com.bradara.gaminghub.eurofantasy.databinding.EurofantasyItemOvTeamCardPlayerBindingImpl;
import com.bradara.gaminghub.eurofantasy.databinding.EurofantasyItemPlayerBindingImpl;
import com.bradara.gaminghub.eurofantasy.databinding.EurofantasyItemPlayerInActionLayoutBindingImpl;
import com.bradara.gaminghub.eurofantasy.databinding.EurofantasyItemPlayerInOutLayoutBindingImpl;
import com.bradara.gaminghub.eurofantasy.databinding.EurofantasyItemPlayerNameRevampedBindingImpl;
import com.bradara.gaminghub.eurofantasy.databinding.EurofantasyItemPlayerNeedsYouFeatureCardBindingImpl;
import com.bradara.gaminghub.eurofantasy.databinding.EurofantasyItemPlayerOnGroundBindingImpl;
import com.bradara.gaminghub.eurofantasy.databinding.EurofantasyItemPlayerProfileBtnLayoutBindingImpl;
import com.bradara.gaminghub.eurofantasy.databinding.EurofantasyItemPlayerRevampedBindingImpl;
import com.bradara.gaminghub.eurofantasy.databinding.EurofantasyItemPlayerStatisticsLayoutBindingImpl;
import com.bradara.gaminghub.eurofantasy.databinding.EurofantasyItemPlayerStatisticsNotPlayedLayoutBindingImpl;
import com.bradara.gaminghub.eurofantasy.databinding.EurofantasyItemPlayerStatisticsRvTotalLayoutBindingImpl;
import com.bradara.gaminghub.eurofantasy.databinding.EurofantasyItemPlayerStatisticsSuggestionLayoutBindingImpl;
import com.bradara.gaminghub.eurofantasy.databinding.EurofantasyItemPointSummaryLayoutBindingImpl;
import com.bradara.gaminghub.eurofantasy.databinding.EurofantasyItemPopupLayoutBindingImpl;
import com.bradara.gaminghub.eurofantasy.databinding.EurofantasyItemPopupMatchDateBindingImpl;
import com.bradara.gaminghub.eurofantasy.databinding.EurofantasyItemPopupMatchLayoutBindingImpl;
import com.bradara.gaminghub.eurofantasy.databinding.EurofantasyItemPopupMatchSubsWindowLayoutBindingImpl;
import com.bradara.gaminghub.eurofantasy.databinding.EurofantasyItemPopupMatchTransWindowLayoutBindingImpl;
import com.bradara.gaminghub.eurofantasy.databinding.EurofantasyItemPopupMatchesVp2LayoutBindingImpl;
import com.bradara.gaminghub.eurofantasy.databinding.EurofantasyItemPotmCardBindingImpl;
import com.bradara.gaminghub.eurofantasy.databinding.EurofantasyItemPriceSeekbarLabelBindingImpl;
import com.bradara.gaminghub.eurofantasy.databinding.EurofantasyItemRowEmptyLayoutBindingImpl;
import com.bradara.gaminghub.eurofantasy.databinding.EurofantasyItemRowHowToScoreSection1BindingImpl;
import com.bradara.gaminghub.eurofantasy.databinding.EurofantasyItemRowHowToScoreSection2BindingImpl;
import com.bradara.gaminghub.eurofantasy.databinding.EurofantasyItemRvSkillsLayoutBindingImpl;
import com.bradara.gaminghub.eurofantasy.databinding.EurofantasyItemSkillLayoutBindingImpl;
import com.bradara.gaminghub.eurofantasy.databinding.EurofantasyItemStatsCarouselChildLayoutBindingImpl;
import com.bradara.gaminghub.eurofantasy.databinding.EurofantasyItemStatsCarouselParentLayoutBindingImpl;
import com.bradara.gaminghub.eurofantasy.databinding.EurofantasyItemTeamViewPlayerViewBindingImpl;
import com.bradara.gaminghub.eurofantasy.databinding.EurofantasyItemTransFilterPlayerInOutBindingImpl;
import com.bradara.gaminghub.eurofantasy.databinding.EurofantasyLayoutBalloonOtherUserTeamTooltipBindingImpl;
import com.bradara.gaminghub.eurofantasy.databinding.EurofantasyLayoutCardDeadlineBindingImpl;
import com.bradara.gaminghub.eurofantasy.databinding.EurofantasyLayoutCardDeadlineNewBindingImpl;
import com.bradara.gaminghub.eurofantasy.databinding.EurofantasyLayoutCreateFlowTipBindingImpl;
import com.bradara.gaminghub.eurofantasy.databinding.EurofantasyLayoutCustomFilterDropDownViewBindingImpl;
import com.bradara.gaminghub.eurofantasy.databinding.EurofantasyLayoutDeadlineTimeBindingImpl;
import com.bradara.gaminghub.eurofantasy.databinding.EurofantasyLayoutEosLoginViewBindingImpl;
import com.bradara.gaminghub.eurofantasy.databinding.EurofantasyLayoutFantasyToolbarBindingImpl;
import com.bradara.gaminghub.eurofantasy.databinding.EurofantasyLayoutFeatureCardCreateTeamLiveBindingImpl;
import com.bradara.gaminghub.eurofantasy.databinding.EurofantasyLayoutFeatureCardDefaultBindingImpl;
import com.bradara.gaminghub.eurofantasy.databinding.EurofantasyLayoutFeatureCardEotBindingImpl;
import com.bradara.gaminghub.eurofantasy.databinding.EurofantasyLayoutFeatureCardFixtureAnnouncedBindingImpl;
import com.bradara.gaminghub.eurofantasy.databinding.EurofantasyLayoutFeatureCardLiveTeamBindingImpl;
import com.bradara.gaminghub.eurofantasy.databinding.EurofantasyLayoutFeatureCardLoadingBindingImpl;
import com.bradara.gaminghub.eurofantasy.databinding.EurofantasyLayoutFeatureCardMatchDayScoreBindingImpl;
import com.bradara.gaminghub.eurofantasy.databinding.EurofantasyLayoutFeatureCardSquadAnnouncedBindingImpl;
import com.bradara.gaminghub.eurofantasy.databinding.EurofantasyLayoutFeatureCardSubsWindowBindingImpl;
import com.bradara.gaminghub.eurofantasy.databinding.EurofantasyLayoutFeatureCardTopPerformerBindingImpl;
import com.bradara.gaminghub.eurofantasy.databinding.EurofantasyLayoutFilterTransferOutPlayerBindingImpl;
import com.bradara.gaminghub.eurofantasy.databinding.EurofantasyLayoutFragmentPotmBindingImpl;
import com.bradara.gaminghub.eurofantasy.databinding.EurofantasyLayoutLeaderboardListHeaderBindingImpl;
import com.bradara.gaminghub.eurofantasy.databinding.EurofantasyLayoutLeagueCodeBindingImpl;
import com.bradara.gaminghub.eurofantasy.databinding.EurofantasyLayoutLeagueInviteBindingImpl;
import com.bradara.gaminghub.eurofantasy.databinding.EurofantasyLayoutLeagueLinkBindingImpl;
import com.bradara.gaminghub.eurofantasy.databinding.EurofantasyLayoutLeagueShareBindingImpl;
import com.bradara.gaminghub.eurofantasy.databinding.EurofantasyLayoutLoaderBindingImpl;
import com.bradara.gaminghub.eurofantasy.databinding.EurofantasyLayoutMessagePopupBindingImpl;
import com.bradara.gaminghub.eurofantasy.databinding.EurofantasyLayoutMyTeamRoundStatusBindingImpl;
import com.bradara.gaminghub.eurofantasy.databinding.EurofantasyLayoutNoInternetBindingImpl;
import com.bradara.gaminghub.eurofantasy.databinding.EurofantasyLayoutNoMajorEventBindingImpl;
import com.bradara.gaminghub.eurofantasy.databinding.EurofantasyLayoutOvDismissibleCardBindingImpl;
import com.bradara.gaminghub.eurofantasy.databinding.EurofantasyLayoutOvEditorialCardBindingImpl;
import com.bradara.gaminghub.eurofantasy.databinding.EurofantasyLayoutOvEotDreamTeamBindingImpl;
import com.bradara.gaminghub.eurofantasy.databinding.EurofantasyLayoutOvEotPromoBindingImpl;
import com.bradara.gaminghub.eurofantasy.databinding.EurofantasyLayoutOvFinalFantasy11BindingImpl;
import com.bradara.gaminghub.eurofantasy.databinding.EurofantasyLayoutOvLeagueAddBindingImpl;
import com.bradara.gaminghub.eurofantasy.databinding.EurofantasyLayoutOvLeagueItemBindingImpl;
import com.bradara.gaminghub.eurofantasy.databinding.EurofantasyLayoutOvLeagueItemNewBindingImpl;
import com.bradara.gaminghub.eurofantasy.databinding.EurofantasyLayoutOvLeagueItemRejoinReactivateBindingImpl;
import com.bradara.gaminghub.eurofantasy.databinding.EurofantasyLayoutOvLeaguesBindingImpl;
import com.bradara.gaminghub.eurofantasy.databinding.EurofantasyLayoutOvLiveTeamBindingImpl;
import com.bradara.gaminghub.eurofantasy.databinding.EurofantasyLayoutOvMdScoreGraphBindingImpl;
import com.bradara.gaminghub.eurofantasy.databinding.EurofantasyLayoutOvMdStatusBindingImpl;
import com.bradara.gaminghub.eurofantasy.databinding.EurofantasyLayoutOvMdStatusScoreItemBindingImpl;
import com.bradara.gaminghub.eurofantasy.databinding.EurofantasyLayoutOvNoLeagueCreateOrJoinBindingImpl;
import com.bradara.gaminghub.eurofantasy.databinding.EurofantasyLayoutOvNotificationCardBindingImpl;
import com.bradara.gaminghub.eurofantasy.databinding.EurofantasyLayoutOvPlayerOfTheMatchBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds the layout ID constants that the data binding mapper uses to identify
 * each generated layout.
 * <p>
 * Data binder mapper that maps layout ids and tags to the matching generated
 * binding implementations.
 * <p>
 * Maps a layout id and a root view to the binding class for that layout. The method shown covers
 * ids 51 through 100. Each id corresponds to exactly one tag string and one binding constructor.
 * <p>
 * Maps a layout id to the matching generated binding implementation,
 * checking the layout tag first.
 * <p>
 * Maps an internal layout id, together with the tag found on the inflated root view, to the
 * binding class for that layout. An id picks the layout and the tag must confirm it, so a view
 * inflated from a different layout never gets the wrong binding.
 * <p>
 * Holds two static lookup tables. One maps layout tag keys to layout ids, and the other maps
 * binding ids to names. Each table sits in its own nested class, so it is built only when that
 * nested class is first used, not when DataBinderMapperImpl itself is loaded.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids start at 1, not 0, because SparseIntArray.get answers 0 for a layout it does not
   * hold, and getDataBinder treats any value at or below 0 as "not one of ours". Here (1 − 1) / 50
   * = 0, so internalGetViewDataBinding0 handles this layout.
   */
  private static final int LAYOUT_EUROFANTASYAPPBAROTHERUSERTEAM = 0x1;

  /**
   * 0x2 = 2. Every id from 1 to 50 rounds down to 0 in (id − 1) / 50, so
   * internalGetViewDataBinding0 also builds this binding.
   */
  private static final int LAYOUT_EUROFANTASYAPPBARTOOLBARWITHBACKGROUND = 0x2;

  /**
   * Id 3. Its case accepts only the tag "layout/eurofantasy_background_pitch_layout_0" and throws
   * IllegalArgumentException for any other tag.
   */
  private static final int LAYOUT_EUROFANTASYBACKGROUNDPITCHLAYOUT = 0x3;

  /**
   * Id 4. The static block stores it against R.layout.eurofantasy_bottom_sheet_compare_other_team,
   * and case 4 in internalGetViewDataBinding0 must carry the same number. If the two drift apart,
   * the lookup lands on another layout's case, and that case's tag check throws.
   */
  private static final int LAYOUT_EUROFANTASYBOTTOMSHEETCOMPAREOTHERTEAM = 0x4;

  /**
   * Id 5. Case 5 matches it against "layout/eurofantasy_bottom_sheet_create_league_0".
   */
  private static final int LAYOUT_EUROFANTASYBOTTOMSHEETCREATELEAGUE = 0x5;

  /**
   * Id 6. (6 − 1) / 50 = 0, so it goes to the same helper as the ids before it.
   */
  private static final int LAYOUT_EUROFANTASYBOTTOMSHEETFILTERLAYOUT = 0x6;

  /**
   * Id 7, with the tag "layout/eurofantasy_bottom_sheet_fixtures_layout_0".
   */
  private static final int LAYOUT_EUROFANTASYBOTTOMSHEETFIXTURESLAYOUT = 0x7;

  /**
   * Id 8. The constant name drops the underscores of the layout name, but the case compares the
   * full underscored tag "layout/eurofantasy_bottom_sheet_invite_your_friend_fragment_0".
   */
  private static final int LAYOUT_EUROFANTASYBOTTOMSHEETINVITEYOURFRIENDFRAGMENT = 0x8;

  /**
   * 0x9 = 9, which is case 9 in internalGetViewDataBinding0.
   */
  private static final int LAYOUT_EUROFANTASYBOTTOMSHEETMESSAGEPOPUP = 0x9;

  /**
   * 0xa = 10. The switch labels are written in decimal, so this layout is case 10.
   */
  private static final int LAYOUT_EUROFANTASYBOTTOMSHEETNEWFILTERPRICELAYOUT = 0xa;

  /**
   * 0xb = 11. Case 11 checks "layout/eurofantasy_bottom_sheet_new_filter_skill_0".
   */
  private static final int LAYOUT_EUROFANTASYBOTTOMSHEETNEWFILTERSKILL = 0xb;

  /**
   * 0xc = 12, which is case 12 in the first helper.
   */
  private static final int LAYOUT_EUROFANTASYBOTTOMSHEETNEWFILTERTEAM = 0xc;

  /**
   * 0xd = 13. (13 − 1) / 50 = 0.
   */
  private static final int LAYOUT_EUROFANTASYBOTTOMSHEETPLAYERLISTINGLAYOUT = 0xd;

  /**
   * 0xe = 14. It is matched against "layout/eurofantasy_bottom_sheet_player_profile_layout_0".
   */
  private static final int LAYOUT_EUROFANTASYBOTTOMSHEETPLAYERPROFILELAYOUT = 0xe;

  /**
   * 0xf = 15, which is case 15.
   */
  private static final int LAYOUT_EUROFANTASYBOTTOMSHEETSAVETEAMPROMO = 0xf;

  /**
   * 0x10 = 16, the last of the "bottom_sheet" layouts. The two "bottomsheet" layouts follow at 17
   * and 18.
   */
  private static final int LAYOUT_EUROFANTASYBOTTOMSHEETSHARETEAM = 0x10;

  /**
   * 0x11 = 17. Its tag is "layout/eurofantasy_bottomsheet_other_user_team_0", written without an
   * underscore inside "bottomsheet", and the equals check compares it character for character.
   */
  private static final int LAYOUT_EUROFANTASYBOTTOMSHEETOTHERUSERTEAM = 0x11;

  /**
   * 0x12 = 18, which is case 18. Its tag adds "_note" to the tag of id 17.
   */
  private static final int LAYOUT_EUROFANTASYBOTTOMSHEETOTHERUSERTEAMNOTE = 0x12;

  /**
   * 0x13 = 19. Its tag is "layout/eurofantasy_categories_dropdown_0".
   */
  private static final int LAYOUT_EUROFANTASYCATEGORIESDROPDOWN = 0x13;

  /**
   * 0x14 = 20. (20 − 1) / 50 = 0.
   */
  private static final int LAYOUT_EUROFANTASYCOMPAREOTHERTEAMMATCHDETAILS = 0x14;

  /**
   * 0x15 = 21, which is case 21.
   */
  private static final int LAYOUT_EUROFANTASYCOMPAREOTHERTEAMTEXTDETAILS = 0x15;

  /**
   * 0x16 = 22. Its tag is "layout/eurofantasy_compose_layout_0".
   */
  private static final int LAYOUT_EUROFANTASYCOMPOSELAYOUT = 0x16;

  /**
   * 0x17 = 23, which is case 23.
   */
  private static final int LAYOUT_EUROFANTASYEDITTEAMNAMEFRAGMENT = 0x17;

  /**
   * 0x18 = 24, which is case 24 in internalGetViewDataBinding0.
   */
  private static final int LAYOUT_EUROFANTASYENTRYPOINTFEATURECARDS = 0x18;

  /**
   * 0x19 = 25, the first of the eurofantasy_fragment_* layouts.
   */
  private static final int LAYOUT_EUROFANTASYFRAGMENTCAPTAINSELECTION = 0x19;

  /**
   * 0x1a = 26, which is case 26.
   */
  private static final int LAYOUT_EUROFANTASYFRAGMENTCREATEPLAYERFILTER = 0x1a;

  /**
   * 0x1b = 27. Its tag is "layout/eurofantasy_fragment_editorial_0".
   */
  private static final int LAYOUT_EUROFANTASYFRAGMENTEDITORIAL = 0x1b;

  /**
   * 0x1c = 28, which is case 28.
   */
  private static final int LAYOUT_EUROFANTASYFRAGMENTFANTASY = 0x1c;

  /**
   * 0x1d = 29. (29 − 1) / 50 = 0.
   */
  private static final int LAYOUT_EUROFANTASYFRAGMENTFEATURECARD = 0x1d;

  /**
   * 0x1e = 30. Case 30 checks the tag "layout/eurofantasy_fragment_home_0".
   */
  private static final int LAYOUT_EUROFANTASYFRAGMENTHOME = 0x1e;

  /**
   * 0x1f = 31, which is case 31. Its tag differs from the tag of id 30 only by "_overview", and
   * equals tells the two apart.
   */
  private static final int LAYOUT_EUROFANTASYFRAGMENTHOMEOVERVIEW = 0x1f;

  /**
   * 0x20 = 32, which is case 32.
   */
  private static final int LAYOUT_EUROFANTASYFRAGMENTHOWTOSCORE = 0x20;

  /**
   * 0x21 = 33, which is case 33.
   */
  private static final int LAYOUT_EUROFANTASYFRAGMENTLATEONBOARDING = 0x21;

  /**
   * 0x22 = 34. Its tag is "layout/eurofantasy_fragment_leader_board_0".
   */
  private static final int LAYOUT_EUROFANTASYFRAGMENTLEADERBOARD = 0x22;

  /**
   * 0x23 = 35, which is case 35.
   */
  private static final int LAYOUT_EUROFANTASYFRAGMENTLEAGUES = 0x23;

  /**
   * 0x24 = 36, which is case 36.
   */
  private static final int LAYOUT_EUROFANTASYFRAGMENTMAINTENANCEPAGE = 0x24;

  /**
   * 0x25 = 37. Its tag is "layout/eurofantasy_fragment_match_details_0".
   */
  private static final int LAYOUT_EUROFANTASYFRAGMENTMATCHDETAILS = 0x25;

  /**
   * 0x26 = 38, which is case 38.
   */
  private static final int LAYOUT_EUROFANTASYFRAGMENTMATCHES = 0x26;

  /**
   * 0x27 = 39, which is case 39.
   */
  private static final int LAYOUT_EUROFANTASYFRAGMENTMYTEAM = 0x27;

  /**
   * 0x28 = 40. (40 − 1) / 50 = 0.
   */
  private static final int LAYOUT_EUROFANTASYFRAGMENTOTHERUSERTEAM = 0x28;

  /**
   * 0x29 = 41. Its tag is "layout/eurofantasy_fragment_playing_11_0", so the trailing "_0" comes
   * after the "_11" of the name.
   */
  private static final int LAYOUT_EUROFANTASYFRAGMENTPLAYING11 = 0x29;

  /**
   * 0x2a = 42, which is case 42.
   */
  private static final int LAYOUT_EUROFANTASYFRAGMENTPOINTSUMMARY = 0x2a;

  /**
   * 0x2b = 43, which is case 43.
   */
  private static final int LAYOUT_EUROFANTASYFRAGMENTSAVETEAM = 0x2b;

  /**
   * 0x2c = 44. Its tag is "layout/eurofantasy_fragment_save_team_name_0", which is longer than the
   * tag of id 43.
   */
  private static final int LAYOUT_EUROFANTASYFRAGMENTSAVETEAMNAME = 0x2c;

  /**
   * 0x2d = 45, which is case 45.
   */
  private static final int LAYOUT_EUROFANTASYFRAGMENTSPLASH = 0x2d;

  /**
   * 0x2e = 46, which is case 46.
   */
  private static final int LAYOUT_EUROFANTASYFRAGMENTSQUADSELECTION = 0x2e;

  /**
   * 0x2f = 47, which is case 47.
   */
  private static final int LAYOUT_EUROFANTASYFRAGMENTSTATS = 0x2f;

  /**
   * 0x30 = 48, which is case 48.
   */
  private static final int LAYOUT_EUROFANTASYFRAGMENTSUBSTITUTETEAM = 0x30;

  /**
   * 0x31 = 49, which is case 49.
   */
  private static final int LAYOUT_EUROFANTASYFRAGMENTTRANSFERPOINTSUMMARY = 0x31;

  /**
   * 0x32 = 50, the last id for internalGetViewDataBinding0, since (50 − 1) / 50 = 0.
   */
  private static final int LAYOUT_EUROFANTASYFRAGMENTTRANSFERSEARCHFILTER = 0x32;

  /**
   * 0x33 = 51 starts the second group. (51 − 1) / 50 = 1, so internalGetViewDataBinding1 handles
   * it.
   */
  private static final int LAYOUT_EUROFANTASYFRAGMENTTRANSFERSUMMARY = 0x33;

  /**
   * 0x34 = 52, which is case 52 in internalGetViewDataBinding1.
   */
  private static final int LAYOUT_EUROFANTASYFRAGMENTTRANSFERTEAM = 0x34;

  /**
   * 0x35 = 53, which is case 53.
   */
  private static final int LAYOUT_EUROFANTASYFRAGMENTTUTORIALLAYOUT = 0x35;

  /**
   * 0x36 = 54. Its tag is "layout/eurofantasy_fragment_webview_0".
   */
  private static final int LAYOUT_EUROFANTASYFRAGMENTWEBVIEW = 0x36;

  /**
   * 0x37 = 55, the first of the eurofantasy_item_* layouts.
   */
  private static final int LAYOUT_EUROFANTASYITEMBANNERADS = 0x37;

  /**
   * 0x38 = 56, which is case 56.
   */
  private static final int LAYOUT_EUROFANTASYITEMCARDBASIC = 0x38;

  /**
   * 0x39 = 57, which is case 57.
   */
  private static final int LAYOUT_EUROFANTASYITEMCHANNELSWITCH = 0x39;

  /**
   * 0x3a = 58, which is case 58.
   */
  private static final int LAYOUT_EUROFANTASYITEMCREATEFILTERPLAYER = 0x3a;

  /**
   * 0x3b = 59, which is case 59.
   */
  private static final int LAYOUT_EUROFANTASYITEMDIALOGCATEGORY = 0x3b;

  /**
   * 0x3c = 60. (60 − 1) / 50 = 1.
   */
  private static final int LAYOUT_EUROFANTASYITEMDOMESTICFORMDETAIL = 0x3c;

  /**
   * 0x3d = 61, which is case 61.
   */
  private static final int LAYOUT_EUROFANTASYITEMDOMESTICFORMMATCHEVENTS = 0x3d;

  /**
   * 0x3e = 62. The tag writes "myteam" as one word:
   * "layout/eurofantasy_item_dropdown_myteam_filter_0".
   */
  private static final int LAYOUT_EUROFANTASYITEMDROPDOWNMYTEAMFILTER = 0x3e;

  /**
   * 0x3f = 63, which is case 63.
   */
  private static final int LAYOUT_EUROFANTASYITEMEMPTYLAYOUT = 0x3f;

  /**
   * 0x40 = 64, which is case 64.
   */
  private static final int LAYOUT_EUROFANTASYITEMFILTERCHIPLAYOUT = 0x40;

  /**
   * 0x41 = 65, which is case 65.
   */
  private static final int LAYOUT_EUROFANTASYITEMFILTERCLUBLAYOUT = 0x41;

  /**
   * 0x42 = 66, which is case 66.
   */
  private static final int LAYOUT_EUROFANTASYITEMFILTERNESTEDRVLAYOUT = 0x42;

  /**
   * 0x43 = 67, which is case 67.
   */
  private static final int LAYOUT_EUROFANTASYITEMFILTERPLAYERSTATUSLAYOUT = 0x43;

  /**
   * 0x44 = 68, which is case 68.
   */
  private static final int LAYOUT_EUROFANTASYITEMFILTERRECOMMENDATIONLAYOUT = 0x44;

  /**
   * 0x45 = 69, which is case 69.
   */
  private static final int LAYOUT_EUROFANTASYITEMFILTERRVCLUBSLAYOUT = 0x45;

  /**
   * 0x46 = 70. (70 − 1) / 50 = 1.
   */
  private static final int LAYOUT_EUROFANTASYITEMFILTERSPINNERLAYOUT = 0x46;

  /**
   * 0x47 = 71, which is case 71.
   */
  private static final int LAYOUT_EUROFANTASYITEMFILTERTITLELAYOUT = 0x47;

  /**
   * 0x48 = 72. Its tag is "layout/eurofantasy_item_final_fantasy_11_0".
   */
  private static final int LAYOUT_EUROFANTASYITEMFINALFANTASY11 = 0x48;

  /**
   * 0x49 = 73, which is case 73.
   */
  private static final int LAYOUT_EUROFANTASYITEMGRAPHPOINTSLAYOUT = 0x49;

  /**
   * 0x4a = 74, which is case 74.
   */
  private static final int LAYOUT_EUROFANTASYITEMGRAPHUPCOMINGLAYOUT = 0x4a;

  /**
   * 0x4b = 75, which is case 75.
   */
  private static final int LAYOUT_EUROFANTASYITEMHOMEMATCHDATE = 0x4b;

  /**
   * 0x4c = 76, which is case 76.
   */
  private static final int LAYOUT_EUROFANTASYITEMHOMEMATCHLAYOUT = 0x4c;

  /**
   * 0x4d = 77, which is case 77.
   */
  private static final int LAYOUT_EUROFANTASYITEMHOMEMATCHSUBSWINDOWLAYOUT = 0x4d;

  /**
   * 0x4e = 78, which is case 78.
   */
  private static final int LAYOUT_EUROFANTASYITEMHOMEMATCHTRANSWINDOWLAYOUT = 0x4e;

  /**
   * 0x4f = 79, which is case 79.
   */
  private static final int LAYOUT_EUROFANTASYITEMHOMEMATCHESVP2LAYOUT = 0x4f;

  /**
   * 0x50 = 80. (80 − 1) / 50 = 1.
   */
  private static final int LAYOUT_EUROFANTASYITEMHOWTOPLAYTITLELAYOUT = 0x50;

  /**
   * 0x51 = 81, which is case 81.
   */
  private static final int LAYOUT_EUROFANTASYITEMHOWTOSCORENOTE = 0x51;

  /**
   * 0x52 = 82. Its tag spells "leader_board" with an underscore, unlike the "leaderboard" of id
   * 83, and the exact tag string keeps the two apart.
   */
  private static final int LAYOUT_EUROFANTASYITEMLEADERBOARDSPINNERLAYOUT = 0x52;

  /**
   * 0x53 = 83. Its tag is "layout/eurofantasy_item_leaderboard_0".
   */
  private static final int LAYOUT_EUROFANTASYITEMLEADERBOARD = 0x53;

  /**
   * 0x54 = 84, which is case 84.
   */
  private static final int LAYOUT_EUROFANTASYITEMLEADERBOARDLOADMORE = 0x54;

  /**
   * 0x55 = 85, which is case 85.
   */
  private static final int LAYOUT_EUROFANTASYITEMLEAGUECHOOSEFAVCLUB = 0x55;

  /**
   * 0x56 = 86, which is case 86.
   */
  private static final int LAYOUT_EUROFANTASYITEMLEAGUECLUBFLAG = 0x56;

  /**
   * 0x57 = 87, which is case 87.
   */
  private static final int LAYOUT_EUROFANTASYITEMLEAGUECOMPETEAGAINSTYOURFRIEND = 0x57;

  /**
   * 0x58 = 88, which is case 88.
   */
  private static final int LAYOUT_EUROFANTASYITEMLEAGUECREATEORJOIN = 0x58;

  /**
   * 0x59 = 89, which is case 89.
   */
  private static final int LAYOUT_EUROFANTASYITEMLEAGUEHEADERLAYOUT = 0x59;

  /**
   * 0x5a = 90. Its tag is "layout/eurofantasy_item_league_more_than_3_0".
   */
  private static final int LAYOUT_EUROFANTASYITEMLEAGUEMORETHAN3 = 0x5a;

  /**
   * 0x5b = 91. Its tag ends in "_3_row_0", so a root view that carries the tag of id 90 fails this
   * case.
   */
  private static final int LAYOUT_EUROFANTASYITEMLEAGUEMORETHAN3ROW = 0x5b;

  /**
   * 0x5c = 92, which is case 92.
   */
  private static final int LAYOUT_EUROFANTASYITEMLEAGUENOMEMBER = 0x5c;

  /**
   * 0x5d = 93, which is case 93.
   */
  private static final int LAYOUT_EUROFANTASYITEMLEAGUEPRIVATELEAGUEPARTICIPANTS = 0x5d;

  /**
   * 0x5e = 94, which is case 94.
   */
  private static final int LAYOUT_EUROFANTASYITEMLEAGUEPRIVATEWITHPARTICIPANTS = 0x5e;

  /**
   * 0x5f = 95, which is case 95.
   */
  private static final int LAYOUT_EUROFANTASYITEMLEAGUEPUBLICLEAGUECHILDLAYOUT = 0x5f;

  /**
   * 0x60 = 96, which is case 96.
   */
  private static final int LAYOUT_EUROFANTASYITEMLEAGUEPUBLICLEAGUELAYOUT = 0x60;

  /**
   * 0x62 = 98, declared before the 0x61 constant below. The static block and case 98 use only the
   * value, so the order of declaration has no effect on lookups.
   */
  private static final int LAYOUT_EUROFANTASYITEMLEAGUESETTINGUSERLAYOUT = 0x62;

  /**
   * 0x63 = 99. Case 99 checks the tag "layout/eurofantasy_item_leagues_ad_banner_0".
   */
  private static final int LAYOUT_EUROFANTASYITEMLEAGUESADBANNER = 0x63;

  /**
   * 0x61 = 97 fills the gap between 96 and 98. Case 97 checks
   * "layout/eurofantasy_item_league_reactivate_rejoin_0".
   */
  private static final int LAYOUT_EUROFANTASYITEMLEAGUEREACTIVATEREJOIN = 0x61;

  /**
   * 0x64 = 100, the last id for internalGetViewDataBinding1, since (100 − 1) / 50 = 1.
   */
  private static final int LAYOUT_EUROFANTASYITEMMATCHDETAILMOMLAYOUT = 0x64;

  /**
   * 0x65 = 101 starts the third group. (101 − 1) / 50 = 2, so internalGetViewDataBinding2 handles
   * it.
   */
  private static final int LAYOUT_EUROFANTASYITEMMATCHSTATSHOWTOSCORE = 0x65;

  /**
   * 0x66 = 102, which is case 102.
   */
  private static final int LAYOUT_EUROFANTASYITEMMATCHSTATSLAYOUT = 0x66;

  /**
   * 0x67 = 103, which is case 103.
   */
  private static final int LAYOUT_EUROFANTASYITEMMATCHSTATSPLAYERNAMEEND = 0x67;

  /**
   * 0x68 = 104, which is case 104. Its tag ends in "_start_0", while the tag of id 103 ends in
   * "_end_0".
   */
  private static final int LAYOUT_EUROFANTASYITEMMATCHSTATSPLAYERNAMESTART = 0x68;

  /**
   * 0x69 = 105, which is case 105.
   */
  private static final int LAYOUT_EUROFANTASYITEMMDTRANSFERSUMMARYINOUTPLAYER = 0x69;

  /**
   * 0x6a = 106, which is case 106.
   */
  private static final int LAYOUT_EUROFANTASYITEMMDTRANSFERSUMMARYPOINT = 0x6a;

  /**
   * 0x6b = 107, which is case 107.
   */
  private static final int LAYOUT_EUROFANTASYITEMMTMATCHDAYCAROUSELDEFAULT = 0x6b;

  /**
   * 0x6c = 108, which is case 108.
   */
  private static final int LAYOUT_EUROFANTASYITEMMTTRANSFERDEADLINE = 0x6c;

  /**
   * 0x6d = 109, which is case 109.
   */
  private static final int LAYOUT_EUROFANTASYITEMNEWFILTERALLTEAM = 0x6d;

  /**
   * 0x6e = 110. (110 − 1) / 50 = 2.
   */
  private static final int LAYOUT_EUROFANTASYITEMNEWFILTERHEADERITEM = 0x6e;

  /**
   * 0x6f = 111, one of three ids whose binding class is built from a View array. The single-view
   * getDataBinder wraps its one root view in an array, and the View[] overload passes the caller's
   * array as given.
   */
  private static final int LAYOUT_EUROFANTASYITEMNEWFILTERNOTRANSOUTPLAYERSELECTED = 0x6f;

  /**
   * 0x70 = 112, which is case 112.
   */
  private static final int LAYOUT_EUROFANTASYITEMNEWFILTERSKILLLAYOUT = 0x70;

  /**
   * 0x71 = 113, which is case 113.
   */
  private static final int LAYOUT_EUROFANTASYITEMNEWFILTERSTATSCOL = 0x71;

  /**
   * 0x72 = 114, which is case 114.
   */
  private static final int LAYOUT_EUROFANTASYITEMNEWFILTERSTATSCOLNEXTMATCH = 0x72;

  /**
   * 0x73 = 115, which is case 115.
   */
  private static final int LAYOUT_EUROFANTASYITEMNEWFILTERSTATSCOLPRICE = 0x73;

  /**
   * 0x74 = 116, which is case 116.
   */
  private static final int LAYOUT_EUROFANTASYITEMNEWFILTERSTATSCOLSTAR = 0x74;

  /**
   * 0x75 = 117, which is case 117.
   */
  private static final int LAYOUT_EUROFANTASYITEMNEWFILTERTEAMLAYOUT = 0x75;

  /**
   * 0x76 = 118, which is case 118.
   */
  private static final int LAYOUT_EUROFANTASYITEMNONSTICKYSPONSOR = 0x76;

  /**
   * 0x77 = 119, which is case 119.
   */
  private static final int LAYOUT_EUROFANTASYITEMONBOARDINGLAYOUT = 0x77;

  /**
   * 0x78 = 120. (120 − 1) / 50 = 2.
   */
  private static final int LAYOUT_EUROFANTASYITEMOVPLAYEROFTHEMATCHLAYOUT = 0x78;

  /**
   * 0x79 = 121, which is case 121.
   */
  private static final int LAYOUT_EUROFANTASYITEMOVPOTMVIEWMORELAYOUT = 0x79;

  /**
   * 0x7a = 122, which is case 122.
   */
  private static final int LAYOUT_EUROFANTASYITEMOVPROMOCARD = 0x7a;

  /**
   * 0x7b = 123, which is case 123.
   */
  private static final int LAYOUT_EUROFANTASYITEMOVTEAMCARDPLAYER = 0x7b;

  /**
   * 0x7c = 124. Its tag "layout/eurofantasy_item_player_0" shares its start with several other
   * player tags, but equals needs the whole string, so those tags do not match here.
   */
  private static final int LAYOUT_EUROFANTASYITEMPLAYER = 0x7c;

  /**
   * 0x7d = 125, which is case 125.
   */
  private static final int LAYOUT_EUROFANTASYITEMPLAYERINACTIONLAYOUT = 0x7d;

  /**
   * 0x7e = 126, which is case 126.
   */
  private static final int LAYOUT_EUROFANTASYITEMPLAYERINOUTLAYOUT = 0x7e;

  /**
   * 0x7f = 127, which is case 127.
   */
  private static final int LAYOUT_EUROFANTASYITEMPLAYERNAMEREVAMPED = 0x7f;

  /**
   * 0x80 = 128, which is case 128.
   */
  private static final int LAYOUT_EUROFANTASYITEMPLAYERNEEDSYOUFEATURECARD = 0x80;

  /**
   * 0x81 = 129, which is case 129.
   */
  private static final int LAYOUT_EUROFANTASYITEMPLAYERONGROUND = 0x81;

  /**
   * 0x82 = 130. (130 − 1) / 50 = 2.
   */
  private static final int LAYOUT_EUROFANTASYITEMPLAYERPROFILEBTNLAYOUT = 0x82;

  /**
   * 0x83 = 131, which is case 131.
   */
  private static final int LAYOUT_EUROFANTASYITEMPLAYERREVAMPED = 0x83;

  /**
   * 0x84 = 132, which is case 132.
   */
  private static final int LAYOUT_EUROFANTASYITEMPLAYERSTATISTICSLAYOUT = 0x84;

  /**
   * 0x85 = 133, which is case 133.
   */
  private static final int LAYOUT_EUROFANTASYITEMPLAYERSTATISTICSNOTPLAYEDLAYOUT = 0x85;

  /**
   * 0x86 = 134, which is case 134.
   */
  private static final int LAYOUT_EUROFANTASYITEMPLAYERSTATISTICSRVTOTALLAYOUT = 0x86;

  /**
   * 0x87 = 135, which is case 135.
   */
  private static final int LAYOUT_EUROFANTASYITEMPLAYERSTATISTICSSUGGESTIONLAYOUT = 0x87;

  /**
   * 0x88 = 136, which is case 136.
   */
  private static final int LAYOUT_EUROFANTASYITEMPOINTSUMMARYLAYOUT = 0x88;

  /**
   * 0x89 = 137, which is case 137.
   */
  private static final int LAYOUT_EUROFANTASYITEMPOPUPLAYOUT = 0x89;

  /**
   * 0x8a = 138, which is case 138.
   */
  private static final int LAYOUT_EUROFANTASYITEMPOPUPMATCHDATE = 0x8a;

  /**
   * 0x8b = 139, which is case 139.
   */
  private static final int LAYOUT_EUROFANTASYITEMPOPUPMATCHLAYOUT = 0x8b;

  /**
   * 0x8c = 140. (140 − 1) / 50 = 2.
   */
  private static final int LAYOUT_EUROFANTASYITEMPOPUPMATCHSUBSWINDOWLAYOUT = 0x8c;

  /**
   * 0x8d = 141, which is case 141.
   */
  private static final int LAYOUT_EUROFANTASYITEMPOPUPMATCHTRANSWINDOWLAYOUT = 0x8d;

  /**
   * 0x8e = 142, which is case 142.
   */
  private static final int LAYOUT_EUROFANTASYITEMPOPUPMATCHESVP2LAYOUT = 0x8e;

  /**
   * 0x8f = 143, which is case 143.
   */
  private static final int LAYOUT_EUROFANTASYITEMPOTMCARD = 0x8f;

  /**
   * 0x90 = 144, which is case 144.
   */
  private static final int LAYOUT_EUROFANTASYITEMPRICESEEKBARLABEL = 0x90;

  /**
   * 0x91 = 145, which is case 145.
   */
  private static final int LAYOUT_EUROFANTASYITEMROWEMPTYLAYOUT = 0x91;

  /**
   * 0x92 = 146. Its tag ends in "section1_0".
   */
  private static final int LAYOUT_EUROFANTASYITEMROWHOWTOSCORESECTION1 = 0x92;

  /**
   * 0x93 = 147. Its tag ends in "section2_0", and that one digit is all that separates it from id
   * 146.
   */
  private static final int LAYOUT_EUROFANTASYITEMROWHOWTOSCORESECTION2 = 0x93;

  /**
   * 0x94 = 148, which is case 148.
   */
  private static final int LAYOUT_EUROFANTASYITEMRVSKILLSLAYOUT = 0x94;

  /**
   * 0x95 = 149, which is case 149.
   */
  private static final int LAYOUT_EUROFANTASYITEMSKILLLAYOUT = 0x95;

  /**
   * 0x96 = 150, the last id for internalGetViewDataBinding2, since (150 − 1) / 50 = 2.
   */
  private static final int LAYOUT_EUROFANTASYITEMSTATSCAROUSELCHILDLAYOUT = 0x96;

  /**
   * 0x97 = 151 starts the fourth group. (151 − 1) / 50 = 3, so internalGetViewDataBinding3 handles
   * it.
   */
  private static final int LAYOUT_EUROFANTASYITEMSTATSCAROUSELPARENTLAYOUT = 0x97;

  /**
   * 0x98 = 152, the second id whose binding class is built from a View array. Both getDataBinder
   * overloads have a case for it.
   */
  private static final int LAYOUT_EUROFANTASYITEMTEAMVIEWPLAYERVIEW = 0x98;

  /**
   * 0x99 = 153, which is case 153.
   */
  private static final int LAYOUT_EUROFANTASYITEMTRANSFILTERPLAYERINOUT = 0x99;

  /**
   * 0x9a = 154, the first of the eurofantasy_layout_* layouts.
   */
  private static final int LAYOUT_EUROFANTASYLAYOUTBALLOONOTHERUSERTEAMTOOLTIP = 0x9a;

  /**
   * 0x9b = 155, which is case 155.
   */
  private static final int LAYOUT_EUROFANTASYLAYOUTCARDDEADLINE = 0x9b;

  /**
   * 0x9c = 156. Its tag is "layout/eurofantasy_layout_card_deadline_new_0", which differs from the
   * tag of id 155 by "_new".
   */
  private static final int LAYOUT_EUROFANTASYLAYOUTCARDDEADLINENEW = 0x9c;

  /**
   * 0x9d = 157, which is case 157.
   */
  private static final int LAYOUT_EUROFANTASYLAYOUTCREATEFLOWTIP = 0x9d;

  /**
   * 0x9e = 158, the third and last binding built from a View array. The single-view path wraps its
   * root view in an array of one element.
   */
  private static final int LAYOUT_EUROFANTASYLAYOUTCUSTOMFILTERDROPDOWNVIEW = 0x9e;

  /**
   * 0x9f = 159, which is case 159.
   */
  private static final int LAYOUT_EUROFANTASYLAYOUTDEADLINETIME = 0x9f;

  /**
   * 0xa0 = 160. (160 − 1) / 50 = 3.
   */
  private static final int LAYOUT_EUROFANTASYLAYOUTEOSLOGINVIEW = 0xa0;

  /**
   * 0xa1 = 161, which is case 161.
   */
  private static final int LAYOUT_EUROFANTASYLAYOUTFANTASYTOOLBAR = 0xa1;

  /**
   * 0xa2 = 162, which is case 162.
   */
  private static final int LAYOUT_EUROFANTASYLAYOUTFEATURECARDCREATETEAMLIVE = 0xa2;

  /**
   * 0xa3 = 163, which is case 163.
   */
  private static final int LAYOUT_EUROFANTASYLAYOUTFEATURECARDDEFAULT = 0xa3;

  /**
   * 0xa4 = 164, the highest id with a named constant. Ids 165 to 227 appear only as plain numbers
   * in the static block and as case labels.
   */
  private static final int LAYOUT_EUROFANTASYLAYOUTFEATURECARDEOT = 0xa4;

  /**
   * Keys are R.layout resource ids, which are large and scattered, and values are the dense
   * internal ids 1 to 227. SparseIntArray keeps its keys sorted and finds one by binary search.
   * The capacity hint of 227 equals the number of put calls in the static block.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(227);

  static {
    // Each put pairs one R.layout id with its internal id. A second put with the same key would
    // replace the first value, so each layout is put once. A layout left out of this block makes
    // getDataBinder return null for it, even if a case exists for it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradara.gaminghub.eurofantasy.R.layout.eurofantasy_appbar_other_user_team, LAYOUT_EUROFANTASYAPPBAROTHERUSERTEAM);
    // Insertion order does not affect lookups, because SparseIntArray keeps its keys sorted as
    // they are put.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradara.gaminghub.eurofantasy.R.layout.eurofantasy_appbar_toolbar_with_background, LAYOUT_EUROFANTASYAPPBARTOOLBARWITHBACKGROUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradara.gaminghub.eurofantasy.R.layout.eurofantasy_background_pitch_layout, LAYOUT_EUROFANTASYBACKGROUNDPITCHLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradara.gaminghub.eurofantasy.R.layout.eurofantasy_bottom_sheet_compare_other_team, LAYOUT_EUROFANTASYBOTTOMSHEETCOMPAREOTHERTEAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradara.gaminghub.eurofantasy.R.layout.eurofantasy_bottom_sheet_create_league, LAYOUT_EUROFANTASYBOTTOMSHEETCREATELEAGUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradara.gaminghub.eurofantasy.R.layout.eurofantasy_bottom_sheet_filter_layout, LAYOUT_EUROFANTASYBOTTOMSHEETFILTERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradara.gaminghub.eurofantasy.R.layout.eurofantasy_bottom_sheet_fixtures_layout, LAYOUT_EUROFANTASYBOTTOMSHEETFIXTURESLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradara.gaminghub.eurofantasy.R.layout.eurofantasy_bottom_sheet_invite_your_friend_fragment, LAYOUT_EUROFANTASYBOTTOMSHEETINVITEYOURFRIENDFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradara.gaminghub.eurofantasy.R.layout.eurofantasy_bottom_sheet_message_popup, LAYOUT_EUROFANTASYBOTTOMSHEETMESSAGEPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradara.gaminghub.eurofantasy.R.layout.eurofantasy_bottom_sheet_new_filter_price_layout, LAYOUT_EUROFANTASYBOTTOMSHEETNEWFILTERPRICELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradara.gaminghub.eurofantasy.R.layout.eurofantasy_bottom_sheet_new_filter_skill, LAYOUT_EUROFANTASYBOTTOMSHEETNEWFILTERSKILL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradara.gaminghub.eurofantasy.R.layout.eurofantasy_bottom_sheet_new_filter_team, LAYOUT_EUROFANTASYBOTTOMSHEETNEWFILTERTEAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradara.gaminghub.eurofantasy.R.layout.eurofantasy_bottom_sheet_player_listing_layout, LAYOUT_EUROFANTASYBOTTOMSHEETPLAYERLISTINGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradara.gaminghub.eurofantasy.R.layout.eurofantasy_bottom_sheet_player_profile_layout, LAYOUT_EUROFANTASYBOTTOMSHEETPLAYERPROFILELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradara.gaminghub.eurofantasy.R.layout.eurofantasy_bottom_sheet_save_team_promo, LAYOUT_EUROFANTASYBOTTOMSHEETSAVETEAMPROMO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradara.gaminghub.eurofantasy.R.layout.eurofantasy_bottom_sheet_share_team, LAYOUT_EUROFANTASYBOTTOMSHEETSHARETEAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradara.gaminghub.eurofantasy.R.layout.eurofantasy_bottomsheet_other_user_team, LAYOUT_EUROFANTASYBOTTOMSHEETOTHERUSERTEAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradara.gaminghub.eurofantasy.R.layout.eurofantasy_bottomsheet_other_user_team_note, LAYOUT_EUROFANTASYBOTTOMSHEETOTHERUSERTEAMNOTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradara.gaminghub.eurofantasy.R.layout.eurofantasy_categories_dropdown, LAYOUT_EUROFANTASYCATEGORIESDROPDOWN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradara.gaminghub.eurofantasy.R.layout.eurofantasy_compare_other_team_match_details, LAYOUT_EUROFANTASYCOMPAREOTHERTEAMMATCHDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradara.gaminghub.eurofantasy.R.layout.eurofantasy_compare_other_team_text_details, LAYOUT_EUROFANTASYCOMPAREOTHERTEAMTEXTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradara.gaminghub.eurofantasy.R.layout.eurofantasy_compose_layout, LAYOUT_EUROFANTASYCOMPOSELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradara.gaminghub.eurofantasy.R.layout.eurofantasy_edit_team_name_fragment, LAYOUT_EUROFANTASYEDITTEAMNAMEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradara.gaminghub.eurofantasy.R.layout.eurofantasy_entry_point_feature_cards, LAYOUT_EUROFANTASYENTRYPOINTFEATURECARDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradara.gaminghub.eurofantasy.R.layout.eurofantasy_fragment_captain_selection, LAYOUT_EUROFANTASYFRAGMENTCAPTAINSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradara.gaminghub.eurofantasy.R.layout.eurofantasy_fragment_create_player_filter, LAYOUT_EUROFANTASYFRAGMENTCREATEPLAYERFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradara.gaminghub.eurofantasy.R.layout.eurofantasy_fragment_editorial, LAYOUT_EUROFANTASYFRAGMENTEDITORIAL);
    // eurofantasy_fragment_fantasy gets 28, and getDataBinder sends it to
    // internalGetViewDataBinding0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradara.gaminghub.eurofantasy.R.layout.eurofantasy_fragment_fantasy, LAYOUT_EUROFANTASYFRAGMENTFANTASY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradara.gaminghub.eurofantasy.R.layout.eurofantasy_fragment_feature_card, LAYOUT_EUROFANTASYFRAGMENTFEATURECARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradara.gaminghub.eurofantasy.R.layout.eurofantasy_fragment_home, LAYOUT_EUROFANTASYFRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradara.gaminghub.eurofantasy.R.layout.eurofantasy_fragment_home_overview, LAYOUT_EUROFANTASYFRAGMENTHOMEOVERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradara.gaminghub.eurofantasy.R.layout.eurofantasy_fragment_how_to_score, LAYOUT_EUROFANTASYFRAGMENTHOWTOSCORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradara.gaminghub.eurofantasy.R.layout.eurofantasy_fragment_late_on_boarding, LAYOUT_EUROFANTASYFRAGMENTLATEONBOARDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradara.gaminghub.eurofantasy.R.layout.eurofantasy_fragment_leader_board, LAYOUT_EUROFANTASYFRAGMENTLEADERBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradara.gaminghub.eurofantasy.R.layout.eurofantasy_fragment_leagues, LAYOUT_EUROFANTASYFRAGMENTLEAGUES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradara.gaminghub.eurofantasy.R.layout.eurofantasy_fragment_maintenance_page, LAYOUT_EUROFANTASYFRAGMENTMAINTENANCEPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradara.gaminghub.eurofantasy.R.layout.eurofantasy_fragment_match_details, LAYOUT_EUROFANTASYFRAGMENTMATCHDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradara.gaminghub.eurofantasy.R.layout.eurofantasy_fragment_matches, LAYOUT_EUROFANTASYFRAGMENTMATCHES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradara.gaminghub.eurofantasy.R.layout.eurofantasy_fragment_my_team, LAYOUT_EUROFANTASYFRAGMENTMYTEAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradara.gaminghub.eurofantasy.R.layout.eurofantasy_fragment_other_user_team, LAYOUT_EUROFANTASYFRAGMENTOTHERUSERTEAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradara.gaminghub.eurofantasy.R.layout.eurofantasy_fragment_playing_11, LAYOUT_EUROFANTASYFRAGMENTPLAYING11);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradara.gaminghub.eurofantasy.R.layout.eurofantasy_fragment_point_summary, LAYOUT_EUROFANTASYFRAGMENTPOINTSUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradara.gaminghub.eurofantasy.R.layout.eurofantasy_fragment_save_team, LAYOUT_EUROFANTASYFRAGMENTSAVETEAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradara.gaminghub.eurofantasy.R.layout.eurofantasy_fragment_save_team_name, LAYOUT_EUROFANTASYFRAGMENTSAVETEAMNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradara.gaminghub.eurofantasy.R.layout.eurofantasy_fragment_splash, LAYOUT_EUROFANTASYFRAGMENTSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradara.gaminghub.eurofantasy.R.layout.eurofantasy_fragment_squad_selection, LAYOUT_EUROFANTASYFRAGMENTSQUADSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradara.gaminghub.eurofantasy.R.layout.eurofantasy_fragment_stats, LAYOUT_EUROFANTASYFRAGMENTSTATS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradara.gaminghub.eurofantasy.R.layout.eurofantasy_fragment_substitute_team, LAYOUT_EUROFANTASYFRAGMENTSUBSTITUTETEAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradara.gaminghub.eurofantasy.R.layout.eurofantasy_fragment_transfer_point_summary, LAYOUT_EUROFANTASYFRAGMENTTRANSFERPOINTSUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradara.gaminghub.eurofantasy.R.layout.eurofantasy_fragment_transfer_search_filter, LAYOUT_EUROFANTASYFRAGMENTTRANSFERSEARCHFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradara.gaminghub.eurofantasy.R.layout.eurofantasy_fragment_transfer_summary, LAYOUT_EUROFANTASYFRAGMENTTRANSFERSUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradara.gaminghub.eurofantasy.R.layout.eurofantasy_fragment_transfer_team, LAYOUT_EUROFANTASYFRAGMENTTRANSFERTEAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradara.gaminghub.eurofantasy.R.layout.eurofantasy_fragment_tutorial_layout, LAYOUT_EUROFANTASYFRAGMENTTUTORIALLAYOUT);
    // The last layout handled by internalGetViewDataBinding1 that comes from the fragment group,
    // with internal id 54.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradara.gaminghub.eurofantasy.R.layout.eurofantasy_fragment_webview, LAYOUT_EUROFANTASYFRAGMENTWEBVIEW);
    // The first item layout, internal id 55.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradara.gaminghub.eurofantasy.R.layout.eurofantasy_item_banner_ads, LAYOUT_EUROFANTASYITEMBANNERADS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradara.gaminghub.eurofantasy.R.layout.eurofantasy_item_card_basic, LAYOUT_EUROFANTASYITEMCARDBASIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradara.gaminghub.eurofantasy.R.layout.eurofantasy_item_channel_switch, LAYOUT_EUROFANTASYITEMCHANNELSWITCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradara.gaminghub.eurofantasy.R.layout.eurofantasy_item_create_filter_player, LAYOUT_EUROFANTASYITEMCREATEFILTERPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradara.gaminghub.eurofantasy.R.layout.eurofantasy_item_dialog_category, LAYOUT_EUROFANTASYITEMDIALOGCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradara.gaminghub.eurofantasy.R.layout.eurofantasy_item_domestic_form_detail, LAYOUT_EUROFANTASYITEMDOMESTICFORMDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradara.gaminghub.eurofantasy.R.layout.eurofantasy_item_domestic_form_match_events, LAYOUT_EUROFANTASYITEMDOMESTICFORMMATCHEVENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradara.gaminghub.eurofantasy.R.layout.eurofantasy_item_dropdown_myteam_filter, LAYOUT_EUROFANTASYITEMDROPDOWNMYTEAMFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradara.gaminghub.eurofantasy.R.layout.eurofantasy_item_empty_layout, LAYOUT_EUROFANTASYITEMEMPTYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradara.gaminghub.eurofantasy.R.layout.eurofantasy_item_filter_chip_layout, LAYOUT_EUROFANTASYITEMFILTERCHIPLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradara.gaminghub.eurofantasy.R.layout.eurofantasy_item_filter_club_layout, LAYOUT_EUROFANTASYITEMFILTERCLUBLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradara.gaminghub.eurofantasy.R.layout.eurofantasy_item_filter_nested_rv_layout, LAYOUT_EUROFANTASYITEMFILTERNESTEDRVLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradara.gaminghub.eurofantasy.R.layout.eurofantasy_item_filter_player_status_layout, LAYOUT_EUROFANTASYITEMFILTERPLAYERSTATUSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradara.gaminghub.eurofantasy.R.layout.eurofantasy_item_filter_recommendation_layout, LAYOUT_EUROFANTASYITEMFILTERRECOMMENDATIONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradara.gaminghub.eurofantasy.R.layout.eurofantasy_item_filter_rv_clubs_layout, LAYOUT_EUROFANTASYITEMFILTERRVCLUBSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradara.gaminghub.eurofantasy.R.layout.eurofantasy_item_filter_spinner_layout, LAYOUT_EUROFANTASYITEMFILTERSPINNERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradara.gaminghub.eurofantasy.R.layout.eurofantasy_item_filter_title_layout, LAYOUT_EUROFANTASYITEMFILTERTITLELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradara.gaminghub.eurofantasy.R.layout.eurofantasy_item_final_fantasy_11, LAYOUT_EUROFANTASYITEMFINALFANTASY11);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradara.gaminghub.eurofantasy.R.layout.eurofantasy_item_graph_points_layout, LAYOUT_EUROFANTASYITEMGRAPHPOINTSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradara.gaminghub.eurofantasy.R.layout.eurofantasy_item_graph_upcoming_layout, LAYOUT_EUROFANTASYITEMGRAPHUPCOMINGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradara.gaminghub.eurofantasy.R.layout.eurofantasy_item_home_match_date, LAYOUT_EUROFANTASYITEMHOMEMATCHDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradara.gaminghub.eurofantasy.R.layout.eurofantasy_item_home_match_layout, LAYOUT_EUROFANTASYITEMHOMEMATCHLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradara.gaminghub.eurofantasy.R.layout.eurofantasy_item_home_match_subs_window_layout, LAYOUT_EUROFANTASYITEMHOMEMATCHSUBSWINDOWLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradara.gaminghub.eurofantasy.R.layout.eurofantasy_item_home_match_trans_window_layout, LAYOUT_EUROFANTASYITEMHOMEMATCHTRANSWINDOWLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradara.gaminghub.eurofantasy.R.layout.eurofantasy_item_home_matches_vp2_layout, LAYOUT_EUROFANTASYITEMHOMEMATCHESVP2LAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradara.gaminghub.eurofantasy.R.layout.eurofantasy_item_how_to_play_title_layout, LAYOUT_EUROFANTASYITEMHOWTOPLAYTITLELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradara.gaminghub.eurofantasy.R.layout.eurofantasy_item_how_to_score_note, LAYOUT_EUROFANTASYITEMHOWTOSCORENOTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradara.gaminghub.eurofantasy.R.layout.eurofantasy_item_leader_board_spinner_layout, LAYOUT_EUROFANTASYITEMLEADERBOARDSPINNERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradara.gaminghub.eurofantasy.R.layout.eurofantasy_item_leaderboard, LAYOUT_EUROFANTASYITEMLEADERBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradara.gaminghub.eurofantasy.R.layout.eurofantasy_item_leaderboard_load_more, LAYOUT_EUROFANTASYITEMLEADERBOARDLOADMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradara.gaminghub.eurofantasy.R.layout.eurofantasy_item_league_choose_fav_club, LAYOUT_EUROFANTASYITEMLEAGUECHOOSEFAVCLUB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradara.gaminghub.eurofantasy.R.layout.eurofantasy_item_league_club_flag, LAYOUT_EUROFANTASYITEMLEAGUECLUBFLAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradara.gaminghub.eurofantasy.R.layout.eurofantasy_item_league_compete_against_your_friend, LAYOUT_EUROFANTASYITEMLEAGUECOMPETEAGAINSTYOURFRIEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradara.gaminghub.eurofantasy.R.layout.eurofantasy_item_league_create_or_join, LAYOUT_EUROFANTASYITEMLEAGUECREATEORJOIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradara.gaminghub.eurofantasy.R.layout.eurofantasy_item_league_header_layout, LAYOUT_EUROFANTASYITEMLEAGUEHEADERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradara.gaminghub.eurofantasy.R.layout.eurofantasy_item_league_more_than_3, LAYOUT_EUROFANTASYITEMLEAGUEMORETHAN3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradara.gaminghub.eurofantasy.R.layout.eurofantasy_item_league_more_than_3_row, LAYOUT_EUROFANTASYITEMLEAGUEMORETHAN3ROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradara.gaminghub.eurofantasy.R.layout.eurofantasy_item_league_no_member, LAYOUT_EUROFANTASYITEMLEAGUENOMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradara.gaminghub.eurofantasy.R.layout.eurofantasy_item_league_private_league_participants, LAYOUT_EUROFANTASYITEMLEAGUEPRIVATELEAGUEPARTICIPANTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradara.gaminghub.eurofantasy.R.layout.eurofantasy_item_league_private_with_participants, LAYOUT_EUROFANTASYITEMLEAGUEPRIVATEWITHPARTICIPANTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradara.gaminghub.eurofantasy.R.layout.eurofantasy_item_league_public_league_child_layout, LAYOUT_EUROFANTASYITEMLEAGUEPUBLICLEAGUECHILDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradara.gaminghub.eurofantasy.R.layout.eurofantasy_item_league_public_league_layout, LAYOUT_EUROFANTASYITEMLEAGUEPUBLICLEAGUELAYOUT);
    // The reactivate_rejoin layout gets 0x61 = 97, even though its constant is declared after the
    // 0x62 and 0x63 constants. Only the value counts, and 97 matches case 97 in
    // internalGetViewDataBinding1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradara.gaminghub.eurofantasy.R.layout.eurofantasy_item_league_reactivate_rejoin, LAYOUT_EUROFANTASYITEMLEAGUEREACTIVATEREJOIN);
    // 0x62 = 98 leads to case 98, which expects
    // "layout/eurofantasy_item_league_setting_user_layout_0".
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradara.gaminghub.eurofantasy.R.layout.eurofantasy_item_league_setting_user_layout, LAYOUT_EUROFANTASYITEMLEAGUESETTINGUSERLAYOUT);
    // 0x63 = 99 leads to case 99, the second-highest id in internalGetViewDataBinding1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradara.gaminghub.eurofantasy.R.layout.eurofantasy_item_leagues_ad_banner, LAYOUT_EUROFANTASYITEMLEAGUESADBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradara.gaminghub.eurofantasy.R.layout.eurofantasy_item_match_detail_mom_layout, LAYOUT_EUROFANTASYITEMMATCHDETAILMOMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradara.gaminghub.eurofantasy.R.layout.eurofantasy_item_match_stats_how_to_score, LAYOUT_EUROFANTASYITEMMATCHSTATSHOWTOSCORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradara.gaminghub.eurofantasy.R.layout.eurofantasy_item_match_stats_layout, LAYOUT_EUROFANTASYITEMMATCHSTATSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradara.gaminghub.eurofantasy.R.layout.eurofantasy_item_match_stats_player_name_end, LAYOUT_EUROFANTASYITEMMATCHSTATSPLAYERNAMEEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradara.gaminghub.eurofantasy.R.layout.eurofantasy_item_match_stats_player_name_start, LAYOUT_EUROFANTASYITEMMATCHSTATSPLAYERNAMESTART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradara.gaminghub.eurofantasy.R.layout.eurofantasy_item_md_transfer_summary_in_out_player, LAYOUT_EUROFANTASYITEMMDTRANSFERSUMMARYINOUTPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradara.gaminghub.eurofantasy.R.layout.eurofantasy_item_md_transfer_summary_point, LAYOUT_EUROFANTASYITEMMDTRANSFERSUMMARYPOINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradara.gaminghub.eurofantasy.R.layout.eurofantasy_item_mt_match_day_carousel_default, LAYOUT_EUROFANTASYITEMMTMATCHDAYCAROUSELDEFAULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradara.gaminghub.eurofantasy.R.layout.eurofantasy_item_mt_transfer_deadline, LAYOUT_EUROFANTASYITEMMTTRANSFERDEADLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradara.gaminghub.eurofantasy.R.layout.eurofantasy_item_new_filter_all_team, LAYOUT_EUROFANTASYITEMNEWFILTERALLTEAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradara.gaminghub.eurofantasy.R.layout.eurofantasy_item_new_filter_header_item, LAYOUT_EUROFANTASYITEMNEWFILTERHEADERITEM);
    // Internal id 111. This is the one layout in the third group whose binding takes a View array.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradara.gaminghub.eurofantasy.R.layout.eurofantasy_item_new_filter_no_trans_out_player_selected, LAYOUT_EUROFANTASYITEMNEWFILTERNOTRANSOUTPLAYERSELECTED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradara.gaminghub.eurofantasy.R.layout.eurofantasy_item_new_filter_skill_layout, LAYOUT_EUROFANTASYITEMNEWFILTERSKILLLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradara.gaminghub.eurofantasy.R.layout.eurofantasy_item_new_filter_stats_col, LAYOUT_EUROFANTASYITEMNEWFILTERSTATSCOL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradara.gaminghub.eurofantasy.R.layout.eurofantasy_item_new_filter_stats_col_next_match, LAYOUT_EUROFANTASYITEMNEWFILTERSTATSCOLNEXTMATCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradara.gaminghub.eurofantasy.R.layout.eurofantasy_item_new_filter_stats_col_price, LAYOUT_EUROFANTASYITEMNEWFILTERSTATSCOLPRICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradara.gaminghub.eurofantasy.R.layout.eurofantasy_item_new_filter_stats_col_star, LAYOUT_EUROFANTASYITEMNEWFILTERSTATSCOLSTAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradara.gaminghub.eurofantasy.R.layout.eurofantasy_item_new_filter_team_layout, LAYOUT_EUROFANTASYITEMNEWFILTERTEAMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradara.gaminghub.eurofantasy.R.layout.eurofantasy_item_non_sticky_sponsor, LAYOUT_EUROFANTASYITEMNONSTICKYSPONSOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradara.gaminghub.eurofantasy.R.layout.eurofantasy_item_on_boarding_layout, LAYOUT_EUROFANTASYITEMONBOARDINGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradara.gaminghub.eurofantasy.R.layout.eurofantasy_item_ov_player_of_the_match_layout, LAYOUT_EUROFANTASYITEMOVPLAYEROFTHEMATCHLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradara.gaminghub.eurofantasy.R.layout.eurofantasy_item_ov_potm_view_more_layout, LAYOUT_EUROFANTASYITEMOVPOTMVIEWMORELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradara.gaminghub.eurofantasy.R.layout.eurofantasy_item_ov_promo_card, LAYOUT_EUROFANTASYITEMOVPROMOCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradara.gaminghub.eurofantasy.R.layout.eurofantasy_item_ov_team_card_player, LAYOUT_EUROFANTASYITEMOVTEAMCARDPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradara.gaminghub.eurofantasy.R.layout.eurofantasy_item_player, LAYOUT_EUROFANTASYITEMPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradara.gaminghub.eurofantasy.R.layout.eurofantasy_item_player_in_action_layout, LAYOUT_EUROFANTASYITEMPLAYERINACTIONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradara.gaminghub.eurofantasy.R.layout.eurofantasy_item_player_in_out_layout, LAYOUT_EUROFANTASYITEMPLAYERINOUTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradara.gaminghub.eurofantasy.R.layout.eurofantasy_item_player_name_revamped, LAYOUT_EUROFANTASYITEMPLAYERNAMEREVAMPED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradara.gaminghub.eurofantasy.R.layout.eurofantasy_item_player_needs_you_feature_card, LAYOUT_EUROFANTASYITEMPLAYERNEEDSYOUFEATURECARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradara.gaminghub.eurofantasy.R.layout.eurofantasy_item_player_on_ground, LAYOUT_EUROFANTASYITEMPLAYERONGROUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradara.gaminghub.eurofantasy.R.layout.eurofantasy_item_player_profile_btn_layout, LAYOUT_EUROFANTASYITEMPLAYERPROFILEBTNLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradara.gaminghub.eurofantasy.R.layout.eurofantasy_item_player_revamped, LAYOUT_EUROFANTASYITEMPLAYERREVAMPED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradara.gaminghub.eurofantasy.R.layout.eurofantasy_item_player_statistics_layout, LAYOUT_EUROFANTASYITEMPLAYERSTATISTICSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradara.gaminghub.eurofantasy.R.layout.eurofantasy_item_player_statistics_not_played_layout, LAYOUT_EUROFANTASYITEMPLAYERSTATISTICSNOTPLAYEDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradara.gaminghub.eurofantasy.R.layout.eurofantasy_item_player_statistics_rv_total_layout, LAYOUT_EUROFANTASYITEMPLAYERSTATISTICSRVTOTALLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradara.gaminghub.eurofantasy.R.layout.eurofantasy_item_player_statistics_suggestion_layout, LAYOUT_EUROFANTASYITEMPLAYERSTATISTICSSUGGESTIONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradara.gaminghub.eurofantasy.R.layout.eurofantasy_item_point_summary_layout, LAYOUT_EUROFANTASYITEMPOINTSUMMARYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradara.gaminghub.eurofantasy.R.layout.eurofantasy_item_popup_layout, LAYOUT_EUROFANTASYITEMPOPUPLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradara.gaminghub.eurofantasy.R.layout.eurofantasy_item_popup_match_date, LAYOUT_EUROFANTASYITEMPOPUPMATCHDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradara.gaminghub.eurofantasy.R.layout.eurofantasy_item_popup_match_layout, LAYOUT_EUROFANTASYITEMPOPUPMATCHLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradara.gaminghub.eurofantasy.R.layout.eurofantasy_item_popup_match_subs_window_layout, LAYOUT_EUROFANTASYITEMPOPUPMATCHSUBSWINDOWLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradara.gaminghub.eurofantasy.R.layout.eurofantasy_item_popup_match_trans_window_layout, LAYOUT_EUROFANTASYITEMPOPUPMATCHTRANSWINDOWLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradara.gaminghub.eurofantasy.R.layout.eurofantasy_item_popup_matches_vp2_layout, LAYOUT_EUROFANTASYITEMPOPUPMATCHESVP2LAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradara.gaminghub.eurofantasy.R.layout.eurofantasy_item_potm_card, LAYOUT_EUROFANTASYITEMPOTMCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradara.gaminghub.eurofantasy.R.layout.eurofantasy_item_price_seekbar_label, LAYOUT_EUROFANTASYITEMPRICESEEKBARLABEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradara.gaminghub.eurofantasy.R.layout.eurofantasy_item_row_empty_layout, LAYOUT_EUROFANTASYITEMROWEMPTYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradara.gaminghub.eurofantasy.R.layout.eurofantasy_item_row_how_to_score_section1, LAYOUT_EUROFANTASYITEMROWHOWTOSCORESECTION1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradara.gaminghub.eurofantasy.R.layout.eurofantasy_item_row_how_to_score_section2, LAYOUT_EUROFANTASYITEMROWHOWTOSCORESECTION2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradara.gaminghub.eurofantasy.R.layout.eurofantasy_item_rv_skills_layout, LAYOUT_EUROFANTASYITEMRVSKILLSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradara.gaminghub.eurofantasy.R.layout.eurofantasy_item_skill_layout, LAYOUT_EUROFANTASYITEMSKILLLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradara.gaminghub.eurofantasy.R.layout.eurofantasy_item_stats_carousel_child_layout, LAYOUT_EUROFANTASYITEMSTATSCAROUSELCHILDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradara.gaminghub.eurofantasy.R.layout.eurofantasy_item_stats_carousel_parent_layout, LAYOUT_EUROFANTASYITEMSTATSCAROUSELPARENTLAYOUT);
    // Internal id 152, handled by case 152 in both getDataBinder paths.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradara.gaminghub.eurofantasy.R.layout.eurofantasy_item_team_view_player_view, LAYOUT_EUROFANTASYITEMTEAMVIEWPLAYERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradara.gaminghub.eurofantasy.R.layout.eurofantasy_item_trans_filter_player_in_out, LAYOUT_EUROFANTASYITEMTRANSFILTERPLAYERINOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradara.gaminghub.eurofantasy.R.layout.eurofantasy_layout_balloon_other_user_team_tooltip, LAYOUT_EUROFANTASYLAYOUTBALLOONOTHERUSERTEAMTOOLTIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradara.gaminghub.eurofantasy.R.layout.eurofantasy_layout_card_deadline, LAYOUT_EUROFANTASYLAYOUTCARDDEADLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradara.gaminghub.eurofantasy.R.layout.eurofantasy_layout_card_deadline_new, LAYOUT_EUROFANTASYLAYOUTCARDDEADLINENEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradara.gaminghub.eurofantasy.R.layout.eurofantasy_layout_create_flow_tip, LAYOUT_EUROFANTASYLAYOUTCREATEFLOWTIP);
    // Internal id 158, the last of the three layouts whose binding takes a View array.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradara.gaminghub.eurofantasy.R.layout.eurofantasy_layout_custom_filter_drop_down_view, LAYOUT_EUROFANTASYLAYOUTCUSTOMFILTERDROPDOWNVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradara.gaminghub.eurofantasy.R.layout.eurofantasy_layout_deadline_time, LAYOUT_EUROFANTASYLAYOUTDEADLINETIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradara.gaminghub.eurofantasy.R.layout.eurofantasy_layout_eos_login_view, LAYOUT_EUROFANTASYLAYOUTEOSLOGINVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradara.gaminghub.eurofantasy.R.layout.eurofantasy_layout_fantasy_toolbar, LAYOUT_EUROFANTASYLAYOUTFANTASYTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradara.gaminghub.eurofantasy.R.layout.eurofantasy_layout_feature_card_create_team_live, LAYOUT_EUROFANTASYLAYOUTFEATURECARDCREATETEAMLIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradara.gaminghub.eurofantasy.R.layout.eurofantasy_layout_feature_card_default, LAYOUT_EUROFANTASYLAYOUTFEATURECARDDEFAULT);
    // 0xa4 = 164 is the last internal id with a named constant. From the next put on, the internal
    // ids are written as plain numbers.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradara.gaminghub.eurofantasy.R.layout.eurofantasy_layout_feature_card_eot, LAYOUT_EUROFANTASYLAYOUTFEATURECARDEOT);
    // The literal 165 has no named constant, so it must equal case 165 in
    // internalGetViewDataBinding3, which it reaches because (165 − 1) / 50 = 3. Renumbering only
    // one side makes that case's tag check throw.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradara.gaminghub.eurofantasy.R.layout.eurofantasy_layout_feature_card_fixture_announced, 165);
    // 166 goes to case 166 in internalGetViewDataBinding3, which expects the tag
    // "layout/eurofantasy_layout_feature_card_live_team_0".
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradara.gaminghub.eurofantasy.R.layout.eurofantasy_layout_feature_card_live_team, 166);
    // 167 goes to case 167 in internalGetViewDataBinding3, for the feature card loading layout.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradara.gaminghub.eurofantasy.R.layout.eurofantasy_layout_feature_card_loading, 167);
    // 168, since (168 − 1) / 50 = 3. Case 168 checks the match_day_score tag.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradara.gaminghub.eurofantasy.R.layout.eurofantasy_layout_feature_card_match_day_score, 168);
    // 169 goes to case 169 in the fourth helper.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradara.gaminghub.eurofantasy.R.layout.eurofantasy_layout_feature_card_squad_announced, 169);
    // 170 goes to case 170, tag "layout/eurofantasy_layout_feature_card_subs_window_0".
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradara.gaminghub.eurofantasy.R.layout.eurofantasy_layout_feature_card_subs_window, 170);
    // 171 is the last feature card layout. Case 171 checks
    // "layout/eurofantasy_layout_feature_card_top_performer_0".
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradara.gaminghub.eurofantasy.R.layout.eurofantasy_layout_feature_card_top_performer, 171);
    // 172 goes to case 172 in internalGetViewDataBinding3.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradara.gaminghub.eurofantasy.R.layout.eurofantasy_layout_filter_transfer_out_player, 172);
    // 173 goes to case 173, tag "layout/eurofantasy_layout_fragment_potm_0".
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradara.gaminghub.eurofantasy.R.layout.eurofantasy_layout_fragment_potm, 173);
    // 174 goes to case 174 in internalGetViewDataBinding3.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradara.gaminghub.eurofantasy.R.layout.eurofantasy_layout_leaderboard_list_header, 174);
    // 175 starts four league layouts, 175 to 178, each with its own case and tag in the fourth
    // helper.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradara.gaminghub.eurofantasy.R.layout.eurofantasy_layout_league_code, 175);
    // 176 goes to case 176, tag "layout/eurofantasy_layout_league_invite_0".
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradara.gaminghub.eurofantasy.R.layout.eurofantasy_layout_league_invite, 176);
    // 177 goes to case 177.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradara.gaminghub.eurofantasy.R.layout.eurofantasy_layout_league_link, 177);
    // 178 goes to case 178, the last of the four league layouts.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradara.gaminghub.eurofantasy.R.layout.eurofantasy_layout_league_share, 178);
    // 179 goes to case 179, tag "layout/eurofantasy_layout_loader_0".
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradara.gaminghub.eurofantasy.R.layout.eurofantasy_layout_loader, 179);
    // 180 goes to case 180. Its tag is "layout/eurofantasy_layout_message_popup_0", which is not
    // the same as the bottom-sheet tag of id 9.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradara.gaminghub.eurofantasy.R.layout.eurofantasy_layout_message_popup, 180);
    // 181 goes to case 181 in internalGetViewDataBinding3.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradara.gaminghub.eurofantasy.R.layout.eurofantasy_layout_my_team_round_status, 181);
    // 182 goes to case 182, tag "layout/eurofantasy_layout_no_internet_0".
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradara.gaminghub.eurofantasy.R.layout.eurofantasy_layout_no_internet, 182);
    // 183 goes to case 183.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradara.gaminghub.eurofantasy.R.layout.eurofantasy_layout_no_major_event, 183);
    // 184 starts the run of eurofantasy_layout_ov_* layouts, which goes on to 201 and later items.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradara.gaminghub.eurofantasy.R.layout.eurofantasy_layout_ov_dismissible_card, 184);
    // 185 goes to case 185.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradara.gaminghub.eurofantasy.R.layout.eurofantasy_layout_ov_editorial_card, 185);
    // 186 goes to case 186. Its tag shares "ov_eot_" with the tag of id 187.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradara.gaminghub.eurofantasy.R.layout.eurofantasy_layout_ov_eot_dream_team, 186);
    // 187 goes to case 187, tag "layout/eurofantasy_layout_ov_eot_promo_0".
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradara.gaminghub.eurofantasy.R.layout.eurofantasy_layout_ov_eot_promo, 187);
    // 188 goes to case 188. Its tag ends in "_11_0", like the tag of the item layout with id 72
    // but with a different prefix.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradara.gaminghub.eurofantasy.R.layout.eurofantasy_layout_ov_final_fantasy_11, 188);
    // 189 goes to case 189.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradara.gaminghub.eurofantasy.R.layout.eurofantasy_layout_ov_league_add, 189);
    // 190 goes to case 190, tag "layout/eurofantasy_layout_ov_league_item_0". Ids 191 and 192
    // extend that name, and each has its own case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradara.gaminghub.eurofantasy.R.layout.eurofantasy_layout_ov_league_item, 190);
    // 191 goes to case 191, with the "_new" suffix.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradara.gaminghub.eurofantasy.R.layout.eurofantasy_layout_ov_league_item_new, 191);
    // 192 goes to case 192, with the "_rejoin_reactivate" suffix.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradara.gaminghub.eurofantasy.R.layout.eurofantasy_layout_ov_league_item_rejoin_reactivate, 192);
    // 193 goes to case 193, tag "layout/eurofantasy_layout_ov_leagues_0".
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradara.gaminghub.eurofantasy.R.layout.eurofantasy_layout_ov_leagues, 193);
    // 194 goes to case 194.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradara.gaminghub.eurofantasy.R.layout.eurofantasy_layout_ov_live_team, 194);
    // 195 goes to case 195.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradara.gaminghub.eurofantasy.R.layout.eurofantasy_layout_ov_md_score_graph, 195);
    // 196 goes to case 196. Its tag is a prefix of the tag of id 197, but the equals check still
    // separates them.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradara.gaminghub.eurofantasy.R.layout.eurofantasy_layout_ov_md_status, 196);
    // 197 goes to case 197.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradara.gaminghub.eurofantasy.R.layout.eurofantasy_layout_ov_md_status_score_item, 197);
    // 198 goes to case 198.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradara.gaminghub.eurofantasy.R.layout.eurofantasy_layout_ov_no_league_create_or_join, 198);
    // 199 goes to case 199.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradara.gaminghub.eurofantasy.R.layout.eurofantasy_layout_ov_notification_card, 199);
    // 200 is the last id for internalGetViewDataBinding3, since (200 − 1) / 50 = 3.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradara.gaminghub.eurofantasy.R.layout.eurofantasy_layout_ov_player_of_the_match, 200);
    // 201 starts the last group. (201 − 1) / 50 = 4, so internalGetViewDataBinding4 handles it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradara.gaminghub.eurofantasy.R.layout.eurofantasy_layout_ov_stats_carousel, 201);
    // 202 goes to case 202 in internalGetViewDataBinding4.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradara.gaminghub.eurofantasy.R.layout.eurofantasy_layout_ov_top_performer, 202);
    // 203 goes to case 203, tag "layout/eurofantasy_layout_ov_ucl_cards_0".
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradara.gaminghub.eurofantasy.R.layout.eurofantasy_layout_ov_ucl_cards, 203);
    // 204 goes to case 204.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradara.gaminghub.eurofantasy.R.layout.eurofantasy_layout_player_list_search_box, 204);
    // 205 goes to case 205.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradara.gaminghub.eurofantasy.R.layout.eurofantasy_layout_player_status_in_popup, 205);
    // 206 goes to case 206, tag "layout/eurofantasy_layout_popup_list_0".
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradara.gaminghub.eurofantasy.R.layout.eurofantasy_layout_popup_list, 206);
    // 207 goes to case 207.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradara.gaminghub.eurofantasy.R.layout.eurofantasy_layout_potm_chips, 207);
    // 208 goes to case 208.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradara.gaminghub.eurofantasy.R.layout.eurofantasy_layout_profile_header, 208);
    // 209 goes to case 209, tag "layout/eurofantasy_layout_retry_0".
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradara.gaminghub.eurofantasy.R.layout.eurofantasy_layout_retry, 209);
    // 210 goes to case 210.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradara.gaminghub.eurofantasy.R.layout.eurofantasy_layout_subs_and_captain_change_on_pitch, 210);
    // 211 goes to case 211. Its tag is a prefix of the tag of id 212.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradara.gaminghub.eurofantasy.R.layout.eurofantasy_layout_summary_item, 211);
    // 212 goes to case 212. Its tag adds "_booster" to the tag of id 211, so each case accepts
    // only its own tag.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradara.gaminghub.eurofantasy.R.layout.eurofantasy_layout_summary_item_booster, 212);
    // 213 goes to case 213.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradara.gaminghub.eurofantasy.R.layout.eurofantasy_layout_tip_compare_team, 213);
    // 214 goes to case 214, tag "layout/eurofantasy_layout_toolbar_0". This is a different layout
    // from the fantasy toolbar with id 161.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradara.gaminghub.eurofantasy.R.layout.eurofantasy_layout_toolbar, 214);
    // 215 goes to case 215, tag "layout/eurofantasy_layout_tooltip_0".
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradara.gaminghub.eurofantasy.R.layout.eurofantasy_layout_tooltip, 215);
    // 216 goes to case 216.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradara.gaminghub.eurofantasy.R.layout.eurofantasy_layout_transfer_filter_header, 216);
    // 217 goes to case 217.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradara.gaminghub.eurofantasy.R.layout.eurofantasy_layout_transfer_history_md_details, 217);
    // 218 goes to case 218.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradara.gaminghub.eurofantasy.R.layout.eurofantasy_layout_transfer_history_top_card, 218);
    // 219 goes to case 219.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradara.gaminghub.eurofantasy.R.layout.eurofantasy_layout_transfer_search_filter_player_view, 219);
    // 220 goes to case 220, the last of the eurofantasy_layout_* layouts.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradara.gaminghub.eurofantasy.R.layout.eurofantasy_layout_view_transfer_history, 220);
    // 221 goes to case 221, tag "layout/eurofantasy_league_settings_fragment_0".
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradara.gaminghub.eurofantasy.R.layout.eurofantasy_league_settings_fragment, 221);
    // 222 goes to case 222.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradara.gaminghub.eurofantasy.R.layout.eurofantasy_match_tab_title_layout, 222);
    // 223 starts three my_team_filter layouts, 223 to 225.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradara.gaminghub.eurofantasy.R.layout.eurofantasy_my_team_filter_layout, 223);
    // 224 goes to case 224, with the "_popup_layout" suffix.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradara.gaminghub.eurofantasy.R.layout.eurofantasy_my_team_filter_popup_layout, 224);
    // 225 goes to case 225, with the "_tooltip_layout" suffix.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradara.gaminghub.eurofantasy.R.layout.eurofantasy_my_team_filter_tooltip_layout, 225);
    // 226 goes to case 226.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradara.gaminghub.eurofantasy.R.layout.eurofantasy_push_notification_setting_layout, 226);
    // 227 is the highest internal id, and (227 − 1) / 50 = 4. The 227 put calls match the capacity
    // hint given to the array.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradara.gaminghub.eurofantasy.R.layout.eurofantasy_rv_layout, 227);
  }

  /**
   * Builds a new list on each call with one entry, the mapper from the androidx data binding base
   * adapters package. Requests that this class's tables cannot answer can then be answered by that
   * mapper instead.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single mapper added next.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // A new instance is made on each call, and nothing in this class keeps it.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Names a binding id by looking it up in InnerBrLookup, which holds only the entry 0 → "_all".
   * SparseArray.get returns null for a missing key, so an id such as 5 gives null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String localizedName = InnerBrLookup.sKeys.get(localId);
    // There is no fallback here, so the caller receives null for any id except 0.
    return localizedName;
  }

  /**
   * Covers internal ids 1 to 50. In every case, a matching tag returns a new binding and any other
   * tag throws IllegalArgumentException, so a wrong tag never produces null.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    // The id here is always between 1 and 50, because getDataBinder chose this helper with (id −
    // 1) / 50 = 0.
    switch(localizedLayoutId) {
      case 1: {
        // String.equals(Object) is false for a tag that is not a String as well as for a different
        // string, so either one leads to the throw below. A null tag never gets here, because
        // getDataBinder rejects it first.
        if ("layout/eurofantasy_appbar_other_user_team_0".equals(tag)) {
          // A layout with a single root gets the constructor that takes the component and one
          // View. The component is passed on unchanged.
          return new EurofantasyAppbarOtherUserTeamBindingImpl(component, view);
        }
        // The message names the expected layout and adds the received tag through string
        // concatenation. For example, a root tagged "layout/eurofantasy_fragment_home_0" that
        // reaches case 1 gives "The tag for eurofantasy_appbar_other_user_team is invalid.
        // Received: layout/eurofantasy_fragment_home_0".
        throw new IllegalArgumentException("The tag for eurofantasy_appbar_other_user_team is invalid. Received: " + tag);
      }
      case 2: {
        if ("layout/eurofantasy_appbar_toolbar_with_background_0".equals(tag)) {
          return new EurofantasyAppbarToolbarWithBackgroundBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eurofantasy_appbar_toolbar_with_background is invalid. Received: " + tag);
      }
      case 3: {
        if ("layout/eurofantasy_background_pitch_layout_0".equals(tag)) {
          return new EurofantasyBackgroundPitchLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eurofantasy_background_pitch_layout is invalid. Received: " + tag);
      }
      case 4: {
        if ("layout/eurofantasy_bottom_sheet_compare_other_team_0".equals(tag)) {
          return new EurofantasyBottomSheetCompareOtherTeamBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eurofantasy_bottom_sheet_compare_other_team is invalid. Received: " + tag);
      }
      case 5: {
        if ("layout/eurofantasy_bottom_sheet_create_league_0".equals(tag)) {
          return new EurofantasyBottomSheetCreateLeagueBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eurofantasy_bottom_sheet_create_league is invalid. Received: " + tag);
      }
      case 6: {
        if ("layout/eurofantasy_bottom_sheet_filter_layout_0".equals(tag)) {
          return new EurofantasyBottomSheetFilterLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eurofantasy_bottom_sheet_filter_layout is invalid. Received: " + tag);
      }
      case 7: {
        if ("layout/eurofantasy_bottom_sheet_fixtures_layout_0".equals(tag)) {
          return new EurofantasyBottomSheetFixturesLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eurofantasy_bottom_sheet_fixtures_layout is invalid. Received: " + tag);
      }
      case 8: {
        if ("layout/eurofantasy_bottom_sheet_invite_your_friend_fragment_0".equals(tag)) {
          return new EurofantasyBottomSheetInviteYourFriendFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eurofantasy_bottom_sheet_invite_your_friend_fragment is invalid. Received: " + tag);
      }
      case 9: {
        if ("layout/eurofantasy_bottom_sheet_message_popup_0".equals(tag)) {
          return new EurofantasyBottomSheetMessagePopupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eurofantasy_bottom_sheet_message_popup is invalid. Received: " + tag);
      }
      // The labels in this switch are decimal. This case is the constant written as 0xa.
      case 10: {
        if ("layout/eurofantasy_bottom_sheet_new_filter_price_layout_0".equals(tag)) {
          return new EurofantasyBottomSheetNewFilterPriceLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eurofantasy_bottom_sheet_new_filter_price_layout is invalid. Received: " + tag);
      }
      case 11: {
        if ("layout/eurofantasy_bottom_sheet_new_filter_skill_0".equals(tag)) {
          return new EurofantasyBottomSheetNewFilterSkillBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eurofantasy_bottom_sheet_new_filter_skill is invalid. Received: " + tag);
      }
      case 12: {
        if ("layout/eurofantasy_bottom_sheet_new_filter_team_0".equals(tag)) {
          return new EurofantasyBottomSheetNewFilterTeamBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eurofantasy_bottom_sheet_new_filter_team is invalid. Received: " + tag);
      }
      case 13: {
        if ("layout/eurofantasy_bottom_sheet_player_listing_layout_0".equals(tag)) {
          return new EurofantasyBottomSheetPlayerListingLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eurofantasy_bottom_sheet_player_listing_layout is invalid. Received: " + tag);
      }
      case 14: {
        if ("layout/eurofantasy_bottom_sheet_player_profile_layout_0".equals(tag)) {
          return new EurofantasyBottomSheetPlayerProfileLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eurofantasy_bottom_sheet_player_profile_layout is invalid. Received: " + tag);
      }
      case 15: {
        if ("layout/eurofantasy_bottom_sheet_save_team_promo_0".equals(tag)) {
          return new EurofantasyBottomSheetSaveTeamPromoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eurofantasy_bottom_sheet_save_team_promo is invalid. Received: " + tag);
      }
      case 16: {
        if ("layout/eurofantasy_bottom_sheet_share_team_0".equals(tag)) {
          return new EurofantasyBottomSheetShareTeamBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eurofantasy_bottom_sheet_share_team is invalid. Received: " + tag);
      }
      case 17: {
        if ("layout/eurofantasy_bottomsheet_other_user_team_0".equals(tag)) {
          return new EurofantasyBottomsheetOtherUserTeamBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eurofantasy_bottomsheet_other_user_team is invalid. Received: " + tag);
      }
      case 18: {
        if ("layout/eurofantasy_bottomsheet_other_user_team_note_0".equals(tag)) {
          return new EurofantasyBottomsheetOtherUserTeamNoteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eurofantasy_bottomsheet_other_user_team_note is invalid. Received: " + tag);
      }
      case 19: {
        if ("layout/eurofantasy_categories_dropdown_0".equals(tag)) {
          return new EurofantasyCategoriesDropdownBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eurofantasy_categories_dropdown is invalid. Received: " + tag);
      }
      case 20: {
        if ("layout/eurofantasy_compare_other_team_match_details_0".equals(tag)) {
          return new EurofantasyCompareOtherTeamMatchDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eurofantasy_compare_other_team_match_details is invalid. Received: " + tag);
      }
      case 21: {
        if ("layout/eurofantasy_compare_other_team_text_details_0".equals(tag)) {
          return new EurofantasyCompareOtherTeamTextDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eurofantasy_compare_other_team_text_details is invalid. Received: " + tag);
      }
      case 22: {
        if ("layout/eurofantasy_compose_layout_0".equals(tag)) {
          return new EurofantasyComposeLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eurofantasy_compose_layout is invalid. Received: " + tag);
      }
      case 23: {
        if ("layout/eurofantasy_edit_team_name_fragment_0".equals(tag)) {
          return new EurofantasyEditTeamNameFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eurofantasy_edit_team_name_fragment is invalid. Received: " + tag);
      }
      case 24: {
        if ("layout/eurofantasy_entry_point_feature_cards_0".equals(tag)) {
          return new EurofantasyEntryPointFeatureCardsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eurofantasy_entry_point_feature_cards is invalid. Received: " + tag);
      }
      case 25: {
        if ("layout/eurofantasy_fragment_captain_selection_0".equals(tag)) {
          return new EurofantasyFragmentCaptainSelectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eurofantasy_fragment_captain_selection is invalid. Received: " + tag);
      }
      case 26: {
        if ("layout/eurofantasy_fragment_create_player_filter_0".equals(tag)) {
          return new EurofantasyFragmentCreatePlayerFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eurofantasy_fragment_create_player_filter is invalid. Received: " + tag);
      }
      case 27: {
        if ("layout/eurofantasy_fragment_editorial_0".equals(tag)) {
          return new EurofantasyFragmentEditorialBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eurofantasy_fragment_editorial is invalid. Received: " + tag);
      }
      case 28: {
        if ("layout/eurofantasy_fragment_fantasy_0".equals(tag)) {
          return new EurofantasyFragmentFantasyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eurofantasy_fragment_fantasy is invalid. Received: " + tag);
      }
      case 29: {
        if ("layout/eurofantasy_fragment_feature_card_0".equals(tag)) {
          return new EurofantasyFragmentFeatureCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eurofantasy_fragment_feature_card is invalid. Received: " + tag);
      }
      // Case 30 and case 31 differ only by "_overview" in their tags, so a view from one layout
      // cannot be bound as the other.
      case 30: {
        if ("layout/eurofantasy_fragment_home_0".equals(tag)) {
          return new EurofantasyFragmentHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eurofantasy_fragment_home is invalid. Received: " + tag);
      }
      case 31: {
        if ("layout/eurofantasy_fragment_home_overview_0".equals(tag)) {
          return new EurofantasyFragmentHomeOverviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eurofantasy_fragment_home_overview is invalid. Received: " + tag);
      }
      case 32: {
        if ("layout/eurofantasy_fragment_how_to_score_0".equals(tag)) {
          return new EurofantasyFragmentHowToScoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eurofantasy_fragment_how_to_score is invalid. Received: " + tag);
      }
      case 33: {
        if ("layout/eurofantasy_fragment_late_on_boarding_0".equals(tag)) {
          return new EurofantasyFragmentLateOnBoardingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eurofantasy_fragment_late_on_boarding is invalid. Received: " + tag);
      }
      case 34: {
        if ("layout/eurofantasy_fragment_leader_board_0".equals(tag)) {
          return new EurofantasyFragmentLeaderBoardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eurofantasy_fragment_leader_board is invalid. Received: " + tag);
      }
      case 35: {
        if ("layout/eurofantasy_fragment_leagues_0".equals(tag)) {
          return new EurofantasyFragmentLeaguesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eurofantasy_fragment_leagues is invalid. Received: " + tag);
      }
      case 36: {
        if ("layout/eurofantasy_fragment_maintenance_page_0".equals(tag)) {
          return new EurofantasyFragmentMaintenancePageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eurofantasy_fragment_maintenance_page is invalid. Received: " + tag);
      }
      case 37: {
        if ("layout/eurofantasy_fragment_match_details_0".equals(tag)) {
          return new EurofantasyFragmentMatchDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eurofantasy_fragment_match_details is invalid. Received: " + tag);
      }
      case 38: {
        if ("layout/eurofantasy_fragment_matches_0".equals(tag)) {
          return new EurofantasyFragmentMatchesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eurofantasy_fragment_matches is invalid. Received: " + tag);
      }
      case 39: {
        if ("layout/eurofantasy_fragment_my_team_0".equals(tag)) {
          return new EurofantasyFragmentMyTeamBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eurofantasy_fragment_my_team is invalid. Received: " + tag);
      }
      case 40: {
        if ("layout/eurofantasy_fragment_other_user_team_0".equals(tag)) {
          return new EurofantasyFragmentOtherUserTeamBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eurofantasy_fragment_other_user_team is invalid. Received: " + tag);
      }
      // The tag includes the "_11" of the layout name before the "_0" suffix.
      case 41: {
        if ("layout/eurofantasy_fragment_playing_11_0".equals(tag)) {
          return new EurofantasyFragmentPlaying11BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eurofantasy_fragment_playing_11 is invalid. Received: " + tag);
      }
      case 42: {
        if ("layout/eurofantasy_fragment_point_summary_0".equals(tag)) {
          return new EurofantasyFragmentPointSummaryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eurofantasy_fragment_point_summary is invalid. Received: " + tag);
      }
      case 43: {
        if ("layout/eurofantasy_fragment_save_team_0".equals(tag)) {
          return new EurofantasyFragmentSaveTeamBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eurofantasy_fragment_save_team is invalid. Received: " + tag);
      }
      case 44: {
        if ("layout/eurofantasy_fragment_save_team_name_0".equals(tag)) {
          return new EurofantasyFragmentSaveTeamNameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eurofantasy_fragment_save_team_name is invalid. Received: " + tag);
      }
      case 45: {
        if ("layout/eurofantasy_fragment_splash_0".equals(tag)) {
          return new EurofantasyFragmentSplashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eurofantasy_fragment_splash is invalid. Received: " + tag);
      }
      case 46: {
        if ("layout/eurofantasy_fragment_squad_selection_0".equals(tag)) {
          return new EurofantasyFragmentSquadSelectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eurofantasy_fragment_squad_selection is invalid. Received: " + tag);
      }
      case 47: {
        if ("layout/eurofantasy_fragment_stats_0".equals(tag)) {
          return new EurofantasyFragmentStatsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eurofantasy_fragment_stats is invalid. Received: " + tag);
      }
      case 48: {
        if ("layout/eurofantasy_fragment_substitute_team_0".equals(tag)) {
          return new EurofantasyFragmentSubstituteTeamBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eurofantasy_fragment_substitute_team is invalid. Received: " + tag);
      }
      case 49: {
        if ("layout/eurofantasy_fragment_transfer_point_summary_0".equals(tag)) {
          return new EurofantasyFragmentTransferPointSummaryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eurofantasy_fragment_transfer_point_summary is invalid. Received: " + tag);
      }
      // Case 50 is the last one here, since (50 − 1) / 50 = 0 and 51 moves to the next helper.
      case 50: {
        if ("layout/eurofantasy_fragment_transfer_search_filter_0".equals(tag)) {
          return new EurofantasyFragmentTransferSearchFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eurofantasy_fragment_transfer_search_filter is invalid. Received: " + tag);
      }
    }
    // An id without a case in this switch reaches this null, and getDataBinder passes it unchanged
    // to its caller.
    return null;
  }

  /**
   * Uses the same match-or-throw rule as internalGetViewDataBinding0. getDataBinder calls it when
   * (id − 1) / 50 = 1, for example 51 → 50 / 50 = 1 and 100 → 99 / 50 = 1.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch (internalId) {
      // Id 51 is the smallest id that (id − 1) / 50 sends here instead of to
      // internalGetViewDataBinding0.
      case  51: {
        if ("layout/eurofantasy_fragment_transfer_summary_0".equals(tag)) {
          return new EurofantasyFragmentTransferSummaryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eurofantasy_fragment_transfer_summary is invalid. Received: " + tag);
      }
      case  52: {
        if ("layout/eurofantasy_fragment_transfer_team_0".equals(tag)) {
          return new EurofantasyFragmentTransferTeamBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eurofantasy_fragment_transfer_team is invalid. Received: " + tag);
      }
      case  53: {
        if ("layout/eurofantasy_fragment_tutorial_layout_0".equals(tag)) {
          return new EurofantasyFragmentTutorialLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eurofantasy_fragment_tutorial_layout is invalid. Received: " + tag);
      }
      case  54: {
        if ("layout/eurofantasy_fragment_webview_0".equals(tag)) {
          return new EurofantasyFragmentWebviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eurofantasy_fragment_webview is invalid. Received: " + tag);
      }
      case  55: {
        if ("layout/eurofantasy_item_banner_ads_0".equals(tag)) {
          return new EurofantasyItemBannerAdsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eurofantasy_item_banner_ads is invalid. Received: " + tag);
      }
      case  56: {
        if ("layout/eurofantasy_item_card_basic_0".equals(tag)) {
          return new EurofantasyItemCardBasicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eurofantasy_item_card_basic is invalid. Received: " + tag);
      }
      case  57: {
        if ("layout/eurofantasy_item_channel_switch_0".equals(tag)) {
          return new EurofantasyItemChannelSwitchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eurofantasy_item_channel_switch is invalid. Received: " + tag);
      }
      case  58: {
        if ("layout/eurofantasy_item_create_filter_player_0".equals(tag)) {
          return new EurofantasyItemCreateFilterPlayerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eurofantasy_item_create_filter_player is invalid. Received: " + tag);
      }
      case  59: {
        if ("layout/eurofantasy_item_dialog_category_0".equals(tag)) {
          return new EurofantasyItemDialogCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eurofantasy_item_dialog_category is invalid. Received: " + tag);
      }
      case  60: {
        if ("layout/eurofantasy_item_domestic_form_detail_0".equals(tag)) {
          return new EurofantasyItemDomesticFormDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eurofantasy_item_domestic_form_detail is invalid. Received: " + tag);
      }
      case  61: {
        if ("layout/eurofantasy_item_domestic_form_match_events_0".equals(tag)) {
          return new EurofantasyItemDomesticFormMatchEventsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eurofantasy_item_domestic_form_match_events is invalid. Received: " + tag);
      }
      // The tag writes "myteam" without an underscore, so a tag containing "my_team" would not
      // match this case.
      case  62: {
        if ("layout/eurofantasy_item_dropdown_myteam_filter_0".equals(tag)) {
          return new EurofantasyItemDropdownMyteamFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eurofantasy_item_dropdown_myteam_filter is invalid. Received: " + tag);
      }
      case  63: {
        if ("layout/eurofantasy_item_empty_layout_0".equals(tag)) {
          return new EurofantasyItemEmptyLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eurofantasy_item_empty_layout is invalid. Received: " + tag);
      }
      case  64: {
        if ("layout/eurofantasy_item_filter_chip_layout_0".equals(tag)) {
          return new EurofantasyItemFilterChipLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eurofantasy_item_filter_chip_layout is invalid. Received: " + tag);
      }
      case  65: {
        if ("layout/eurofantasy_item_filter_club_layout_0".equals(tag)) {
          return new EurofantasyItemFilterClubLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eurofantasy_item_filter_club_layout is invalid. Received: " + tag);
      }
      case  66: {
        if ("layout/eurofantasy_item_filter_nested_rv_layout_0".equals(tag)) {
          return new EurofantasyItemFilterNestedRvLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eurofantasy_item_filter_nested_rv_layout is invalid. Received: " + tag);
      }
      case  67: {
        if ("layout/eurofantasy_item_filter_player_status_layout_0".equals(tag)) {
          return new EurofantasyItemFilterPlayerStatusLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eurofantasy_item_filter_player_status_layout is invalid. Received: " + tag);
      }
      case  68: {
        if ("layout/eurofantasy_item_filter_recommendation_layout_0".equals(tag)) {
          return new EurofantasyItemFilterRecommendationLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eurofantasy_item_filter_recommendation_layout is invalid. Received: " + tag);
      }
      case  69: {
        if ("layout/eurofantasy_item_filter_rv_clubs_layout_0".equals(tag)) {
          return new EurofantasyItemFilterRvClubsLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eurofantasy_item_filter_rv_clubs_layout is invalid. Received: " + tag);
      }
      case  70: {
        if ("layout/eurofantasy_item_filter_spinner_layout_0".equals(tag)) {
          return new EurofantasyItemFilterSpinnerLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eurofantasy_item_filter_spinner_layout is invalid. Received: " + tag);
      }
      case  71: {
        if ("layout/eurofantasy_item_filter_title_layout_0".equals(tag)) {
          return new EurofantasyItemFilterTitleLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eurofantasy_item_filter_title_layout is invalid. Received: " + tag);
      }
      case  72: {
        if ("layout/eurofantasy_item_final_fantasy_11_0".equals(tag)) {
          return new EurofantasyItemFinalFantasy11BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eurofantasy_item_final_fantasy_11 is invalid. Received: " + tag);
      }
      case  73: {
        if ("layout/eurofantasy_item_graph_points_layout_0".equals(tag)) {
          return new EurofantasyItemGraphPointsLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eurofantasy_item_graph_points_layout is invalid. Received: " + tag);
      }
      case  74: {
        if ("layout/eurofantasy_item_graph_upcoming_layout_0".equals(tag)) {
          return new EurofantasyItemGraphUpcomingLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eurofantasy_item_graph_upcoming_layout is invalid. Received: " + tag);
      }
      case  75: {
        if ("layout/eurofantasy_item_home_match_date_0".equals(tag)) {
          return new EurofantasyItemHomeMatchDateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eurofantasy_item_home_match_date is invalid. Received: " + tag);
      }
      case  76: {
        if ("layout/eurofantasy_item_home_match_layout_0".equals(tag)) {
          return new EurofantasyItemHomeMatchLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eurofantasy_item_home_match_layout is invalid. Received: " + tag);
      }
      case  77: {
        if ("layout/eurofantasy_item_home_match_subs_window_layout_0".equals(tag)) {
          return new EurofantasyItemHomeMatchSubsWindowLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eurofantasy_item_home_match_subs_window_layout is invalid. Received: " + tag);
      }
      case  78: {
        if ("layout/eurofantasy_item_home_match_trans_window_layout_0".equals(tag)) {
          return new EurofantasyItemHomeMatchTransWindowLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eurofantasy_item_home_match_trans_window_layout is invalid. Received: " + tag);
      }
      case  79: {
        if ("layout/eurofantasy_item_home_matches_vp2_layout_0".equals(tag)) {
          return new EurofantasyItemHomeMatchesVp2LayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eurofantasy_item_home_matches_vp2_layout is invalid. Received: " + tag);
      }
      case  80: {
        if ("layout/eurofantasy_item_how_to_play_title_layout_0".equals(tag)) {
          return new EurofantasyItemHowToPlayTitleLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eurofantasy_item_how_to_play_title_layout is invalid. Received: " + tag);
      }
      case  81: {
        if ("layout/eurofantasy_item_how_to_score_note_0".equals(tag)) {
          return new EurofantasyItemHowToScoreNoteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eurofantasy_item_how_to_score_note is invalid. Received: " + tag);
      }
      // This tag spells "leader_board" and the next case spells "leaderboard". The equals check
      // separates them.
      case  82: {
        if ("layout/eurofantasy_item_leader_board_spinner_layout_0".equals(tag)) {
          return new EurofantasyItemLeaderBoardSpinnerLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eurofantasy_item_leader_board_spinner_layout is invalid. Received: " + tag);
      }
      case  83: {
        if ("layout/eurofantasy_item_leaderboard_0".equals(tag)) {
          return new EurofantasyItemLeaderboardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eurofantasy_item_leaderboard is invalid. Received: " + tag);
      }
      case  84: {
        if ("layout/eurofantasy_item_leaderboard_load_more_0".equals(tag)) {
          return new EurofantasyItemLeaderboardLoadMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eurofantasy_item_leaderboard_load_more is invalid. Received: " + tag);
      }
      case  85: {
        if ("layout/eurofantasy_item_league_choose_fav_club_0".equals(tag)) {
          return new EurofantasyItemLeagueChooseFavClubBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eurofantasy_item_league_choose_fav_club is invalid. Received: " + tag);
      }
      case  86: {
        if ("layout/eurofantasy_item_league_club_flag_0".equals(tag)) {
          return new EurofantasyItemLeagueClubFlagBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eurofantasy_item_league_club_flag is invalid. Received: " + tag);
      }
      case  87: {
        if ("layout/eurofantasy_item_league_compete_against_your_friend_0".equals(tag)) {
          return new EurofantasyItemLeagueCompeteAgainstYourFriendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eurofantasy_item_league_compete_against_your_friend is invalid. Received: " + tag);
      }
      case  88: {
        if ("layout/eurofantasy_item_league_create_or_join_0".equals(tag)) {
          return new EurofantasyItemLeagueCreateOrJoinBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eurofantasy_item_league_create_or_join is invalid. Received: " + tag);
      }
      case  89: {
        if ("layout/eurofantasy_item_league_header_layout_0".equals(tag)) {
          return new EurofantasyItemLeagueHeaderLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eurofantasy_item_league_header_layout is invalid. Received: " + tag);
      }
      case  90: {
        if ("layout/eurofantasy_item_league_more_than_3_0".equals(tag)) {
          return new EurofantasyItemLeagueMoreThan3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eurofantasy_item_league_more_than_3 is invalid. Received: " + tag);
      }
      // This tag adds "_row" to the tag of case 90.
      case  91: {
        if ("layout/eurofantasy_item_league_more_than_3_row_0".equals(tag)) {
          return new EurofantasyItemLeagueMoreThan3RowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eurofantasy_item_league_more_than_3_row is invalid. Received: " + tag);
      }
      case  92: {
        if ("layout/eurofantasy_item_league_no_member_0".equals(tag)) {
          return new EurofantasyItemLeagueNoMemberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eurofantasy_item_league_no_member is invalid. Received: " + tag);
      }
      case  93: {
        if ("layout/eurofantasy_item_league_private_league_participants_0".equals(tag)) {
          return new EurofantasyItemLeaguePrivateLeagueParticipantsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eurofantasy_item_league_private_league_participants is invalid. Received: " + tag);
      }
      case  94: {
        if ("layout/eurofantasy_item_league_private_with_participants_0".equals(tag)) {
          return new EurofantasyItemLeaguePrivateWithParticipantsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eurofantasy_item_league_private_with_participants is invalid. Received: " + tag);
      }
      case  95: {
        if ("layout/eurofantasy_item_league_public_league_child_layout_0".equals(tag)) {
          return new EurofantasyItemLeaguePublicLeagueChildLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eurofantasy_item_league_public_league_child_layout is invalid. Received: " + tag);
      }
      case  96: {
        if ("layout/eurofantasy_item_league_public_league_layout_0".equals(tag)) {
          return new EurofantasyItemLeaguePublicLeagueLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eurofantasy_item_league_public_league_layout is invalid. Received: " + tag);
      }
      // Case 97 pairs with the 0x61 constant, which is declared out of order among the league
      // constants. The case labels decide the routing, not the order of declaration.
      case  97: {
        if ("layout/eurofantasy_item_league_reactivate_rejoin_0".equals(tag)) {
          return new EurofantasyItemLeagueReactivateRejoinBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eurofantasy_item_league_reactivate_rejoin is invalid. Received: " + tag);
      }
      // Case 98 pairs with 0x62.
      case  98: {
        if ("layout/eurofantasy_item_league_setting_user_layout_0".equals(tag)) {
          return new EurofantasyItemLeagueSettingUserLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eurofantasy_item_league_setting_user_layout is invalid. Received: " + tag);
      }
      // Case 99 pairs with 0x63.
      case  99: {
        if ("layout/eurofantasy_item_leagues_ad_banner_0".equals(tag)) {
          return new EurofantasyItemLeaguesAdBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eurofantasy_item_leagues_ad_banner is invalid. Received: " + tag);
      }
      // Case 100 is the last id here, since (100 − 1) / 50 = 1 while 101 gives 2.
      case  100: {
        if ("layout/eurofantasy_item_match_detail_mom_layout_0".equals(tag)) {
          return new EurofantasyItemMatchDetailMomLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eurofantasy_item_match_detail_mom_layout is invalid. Received: " + tag);
      }
    }
    // An id without a case here returns null to getDataBinder.
    return null;
  }

  /**
   * Covers ids 101 to 150 with the match-or-throw rule. One of its layouts, id 111, has a binding
   * class that takes several root views.
   */
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // 101 is the smallest id that reaches this helper, since (101 − 1) / 50 = 2.
      case  101: {
        if ("layout/eurofantasy_item_match_stats_how_to_score_0".equals(tag)) {
          return new EurofantasyItemMatchStatsHowToScoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eurofantasy_item_match_stats_how_to_score is invalid. Received: " + tag);
      }
      case  102: {
        if ("layout/eurofantasy_item_match_stats_layout_0".equals(tag)) {
          return new EurofantasyItemMatchStatsLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eurofantasy_item_match_stats_layout is invalid. Received: " + tag);
      }
      case  103: {
        if ("layout/eurofantasy_item_match_stats_player_name_end_0".equals(tag)) {
          return new EurofantasyItemMatchStatsPlayerNameEndBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eurofantasy_item_match_stats_player_name_end is invalid. Received: " + tag);
      }
      case  104: {
        if ("layout/eurofantasy_item_match_stats_player_name_start_0".equals(tag)) {
          return new EurofantasyItemMatchStatsPlayerNameStartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eurofantasy_item_match_stats_player_name_start is invalid. Received: " + tag);
      }
      case  105: {
        if ("layout/eurofantasy_item_md_transfer_summary_in_out_player_0".equals(tag)) {
          return new EurofantasyItemMdTransferSummaryInOutPlayerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eurofantasy_item_md_transfer_summary_in_out_player is invalid. Received: " + tag);
      }
      case  106: {
        if ("layout/eurofantasy_item_md_transfer_summary_point_0".equals(tag)) {
          return new EurofantasyItemMdTransferSummaryPointBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eurofantasy_item_md_transfer_summary_point is invalid. Received: " + tag);
      }
      case  107: {
        if ("layout/eurofantasy_item_mt_match_day_carousel_default_0".equals(tag)) {
          return new EurofantasyItemMtMatchDayCarouselDefaultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eurofantasy_item_mt_match_day_carousel_default is invalid. Received: " + tag);
      }
      case  108: {
        if ("layout/eurofantasy_item_mt_transfer_deadline_0".equals(tag)) {
          return new EurofantasyItemMtTransferDeadlineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eurofantasy_item_mt_transfer_deadline is invalid. Received: " + tag);
      }
      case  109: {
        if ("layout/eurofantasy_item_new_filter_all_team_0".equals(tag)) {
          return new EurofantasyItemNewFilterAllTeamBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eurofantasy_item_new_filter_all_team is invalid. Received: " + tag);
      }
      case  110: {
        if ("layout/eurofantasy_item_new_filter_header_item_0".equals(tag)) {
          return new EurofantasyItemNewFilterHeaderItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eurofantasy_item_new_filter_header_item is invalid. Received: " + tag);
      }
      // Id 111 is the only case in this helper that builds its binding from a View array.
      case  111: {
        if ("layout/eurofantasy_item_new_filter_no_trans_out_player_selected_0".equals(tag)) {
          // The binding class for this layout takes a View array, so the single root view is
          // wrapped in an array of one element. The View[] overload of getDataBinder builds the
          // same class from the caller's array.
          return new EurofantasyItemNewFilterNoTransOutPlayerSelectedBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for eurofantasy_item_new_filter_no_trans_out_player_selected is invalid. Received: " + tag);
      }
      case  112: {
        if ("layout/eurofantasy_item_new_filter_skill_layout_0".equals(tag)) {
          return new EurofantasyItemNewFilterSkillLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eurofantasy_item_new_filter_skill_layout is invalid. Received: " + tag);
      }
      case  113: {
        if ("layout/eurofantasy_item_new_filter_stats_col_0".equals(tag)) {
          return new EurofantasyItemNewFilterStatsColBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eurofantasy_item_new_filter_stats_col is invalid. Received: " + tag);
      }
      case  114: {
        if ("layout/eurofantasy_item_new_filter_stats_col_next_match_0".equals(tag)) {
          return new EurofantasyItemNewFilterStatsColNextMatchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eurofantasy_item_new_filter_stats_col_next_match is invalid. Received: " + tag);
      }
      case  115: {
        if ("layout/eurofantasy_item_new_filter_stats_col_price_0".equals(tag)) {
          return new EurofantasyItemNewFilterStatsColPriceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eurofantasy_item_new_filter_stats_col_price is invalid. Received: " + tag);
      }
      case  116: {
        if ("layout/eurofantasy_item_new_filter_stats_col_star_0".equals(tag)) {
          return new EurofantasyItemNewFilterStatsColStarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eurofantasy_item_new_filter_stats_col_star is invalid. Received: " + tag);
      }
      case  117: {
        if ("layout/eurofantasy_item_new_filter_team_layout_0".equals(tag)) {
          return new EurofantasyItemNewFilterTeamLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eurofantasy_item_new_filter_team_layout is invalid. Received: " + tag);
      }
      case  118: {
        if ("layout/eurofantasy_item_non_sticky_sponsor_0".equals(tag)) {
          return new EurofantasyItemNonStickySponsorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eurofantasy_item_non_sticky_sponsor is invalid. Received: " + tag);
      }
      case  119: {
        if ("layout/eurofantasy_item_on_boarding_layout_0".equals(tag)) {
          return new EurofantasyItemOnBoardingLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eurofantasy_item_on_boarding_layout is invalid. Received: " + tag);
      }
      case  120: {
        if ("layout/eurofantasy_item_ov_player_of_the_match_layout_0".equals(tag)) {
          return new EurofantasyItemOvPlayerOfTheMatchLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eurofantasy_item_ov_player_of_the_match_layout is invalid. Received: " + tag);
      }
      case  121: {
        if ("layout/eurofantasy_item_ov_potm_view_more_layout_0".equals(tag)) {
          return new EurofantasyItemOvPotmViewMoreLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eurofantasy_item_ov_potm_view_more_layout is invalid. Received: " + tag);
      }
      case  122: {
        if ("layout/eurofantasy_item_ov_promo_card_0".equals(tag)) {
          return new EurofantasyItemOvPromoCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eurofantasy_item_ov_promo_card is invalid. Received: " + tag);
      }
      case  123: {
        if ("layout/eurofantasy_item_ov_team_card_player_0".equals(tag)) {
          return new EurofantasyItemOvTeamCardPlayerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eurofantasy_item_ov_team_card_player is invalid. Received: " + tag);
      }
      // This tag is the shortest of the player tags. Other tags that start the same way do not
      // match here, because equals needs the whole string.
      case  124: {
        if ("layout/eurofantasy_item_player_0".equals(tag)) {
          return new EurofantasyItemPlayerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eurofantasy_item_player is invalid. Received: " + tag);
      }
      case  125: {
        if ("layout/eurofantasy_item_player_in_action_layout_0".equals(tag)) {
          return new EurofantasyItemPlayerInActionLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eurofantasy_item_player_in_action_layout is invalid. Received: " + tag);
      }
      case  126: {
        if ("layout/eurofantasy_item_player_in_out_layout_0".equals(tag)) {
          return new EurofantasyItemPlayerInOutLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eurofantasy_item_player_in_out_layout is invalid. Received: " + tag);
      }
      case  127: {
        if ("layout/eurofantasy_item_player_name_revamped_0".equals(tag)) {
          return new EurofantasyItemPlayerNameRevampedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eurofantasy_item_player_name_revamped is invalid. Received: " + tag);
      }
      case  128: {
        if ("layout/eurofantasy_item_player_needs_you_feature_card_0".equals(tag)) {
          return new EurofantasyItemPlayerNeedsYouFeatureCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eurofantasy_item_player_needs_you_feature_card is invalid. Received: " + tag);
      }
      case  129: {
        if ("layout/eurofantasy_item_player_on_ground_0".equals(tag)) {
          return new EurofantasyItemPlayerOnGroundBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eurofantasy_item_player_on_ground is invalid. Received: " + tag);
      }
      case  130: {
        if ("layout/eurofantasy_item_player_profile_btn_layout_0".equals(tag)) {
          return new EurofantasyItemPlayerProfileBtnLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eurofantasy_item_player_profile_btn_layout is invalid. Received: " + tag);
      }
      case  131: {
        if ("layout/eurofantasy_item_player_revamped_0".equals(tag)) {
          return new EurofantasyItemPlayerRevampedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eurofantasy_item_player_revamped is invalid. Received: " + tag);
      }
      case  132: {
        if ("layout/eurofantasy_item_player_statistics_layout_0".equals(tag)) {
          return new EurofantasyItemPlayerStatisticsLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eurofantasy_item_player_statistics_layout is invalid. Received: " + tag);
      }
      case  133: {
        if ("layout/eurofantasy_item_player_statistics_not_played_layout_0".equals(tag)) {
          return new EurofantasyItemPlayerStatisticsNotPlayedLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eurofantasy_item_player_statistics_not_played_layout is invalid. Received: " + tag);
      }
      case  134: {
        if ("layout/eurofantasy_item_player_statistics_rv_total_layout_0".equals(tag)) {
          return new EurofantasyItemPlayerStatisticsRvTotalLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eurofantasy_item_player_statistics_rv_total_layout is invalid. Received: " + tag);
      }
      case  135: {
        if ("layout/eurofantasy_item_player_statistics_suggestion_layout_0".equals(tag)) {
          return new EurofantasyItemPlayerStatisticsSuggestionLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eurofantasy_item_player_statistics_suggestion_layout is invalid. Received: " + tag);
      }
      case  136: {
        if ("layout/eurofantasy_item_point_summary_layout_0".equals(tag)) {
          return new EurofantasyItemPointSummaryLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eurofantasy_item_point_summary_layout is invalid. Received: " + tag);
      }
      case  137: {
        if ("layout/eurofantasy_item_popup_layout_0".equals(tag)) {
          return new EurofantasyItemPopupLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eurofantasy_item_popup_layout is invalid. Received: " + tag);
      }
      case  138: {
        if ("layout/eurofantasy_item_popup_match_date_0".equals(tag)) {
          return new EurofantasyItemPopupMatchDateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eurofantasy_item_popup_match_date is invalid. Received: " + tag);
      }
      case  139: {
        if ("layout/eurofantasy_item_popup_match_layout_0".equals(tag)) {
          return new EurofantasyItemPopupMatchLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eurofantasy_item_popup_match_layout is invalid. Received: " + tag);
      }
      case  140: {
        if ("layout/eurofantasy_item_popup_match_subs_window_layout_0".equals(tag)) {
          return new EurofantasyItemPopupMatchSubsWindowLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eurofantasy_item_popup_match_subs_window_layout is invalid. Received: " + tag);
      }
      case  141: {
        if ("layout/eurofantasy_item_popup_match_trans_window_layout_0".equals(tag)) {
          return new EurofantasyItemPopupMatchTransWindowLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eurofantasy_item_popup_match_trans_window_layout is invalid. Received: " + tag);
      }
      case  142: {
        if ("layout/eurofantasy_item_popup_matches_vp2_layout_0".equals(tag)) {
          return new EurofantasyItemPopupMatchesVp2LayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eurofantasy_item_popup_matches_vp2_layout is invalid. Received: " + tag);
      }
      case  143: {
        if ("layout/eurofantasy_item_potm_card_0".equals(tag)) {
          return new EurofantasyItemPotmCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eurofantasy_item_potm_card is invalid. Received: " + tag);
      }
      case  144: {
        if ("layout/eurofantasy_item_price_seekbar_label_0".equals(tag)) {
          return new EurofantasyItemPriceSeekbarLabelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eurofantasy_item_price_seekbar_label is invalid. Received: " + tag);
      }
      case  145: {
        if ("layout/eurofantasy_item_row_empty_layout_0".equals(tag)) {
          return new EurofantasyItemRowEmptyLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eurofantasy_item_row_empty_layout is invalid. Received: " + tag);
      }
      case  146: {
        if ("layout/eurofantasy_item_row_how_to_score_section1_0".equals(tag)) {
          return new EurofantasyItemRowHowToScoreSection1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eurofantasy_item_row_how_to_score_section1 is invalid. Received: " + tag);
      }
      case  147: {
        if ("layout/eurofantasy_item_row_how_to_score_section2_0".equals(tag)) {
          return new EurofantasyItemRowHowToScoreSection2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eurofantasy_item_row_how_to_score_section2 is invalid. Received: " + tag);
      }
      case  148: {
        if ("layout/eurofantasy_item_rv_skills_layout_0".equals(tag)) {
          return new EurofantasyItemRvSkillsLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eurofantasy_item_rv_skills_layout is invalid. Received: " + tag);
      }
      case  149: {
        if ("layout/eurofantasy_item_skill_layout_0".equals(tag)) {
          return new EurofantasyItemSkillLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eurofantasy_item_skill_layout is invalid. Received: " + tag);
      }
      // Case 150 is the last id here, since (150 − 1) / 50 = 2. Id 151 goes to
      // internalGetViewDataBinding3.
      case  150: {
        if ("layout/eurofantasy_item_stats_carousel_child_layout_0".equals(tag)) {
          return new EurofantasyItemStatsCarouselChildLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eurofantasy_item_stats_carousel_child_layout is invalid. Received: " + tag);
      }
    }
    // An id without a case in this helper returns null.
    return null;
  }

  // Handles the internal layout ids 151 to 200.
  private final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Within this range, ids 152 and 158 use the View[] constructor. Ids 165 to 200 get their
    // numbers from plain literals in INTERNAL_LAYOUT_ID_LOOKUP rather than from named constants.
    switch(internalId) {
      // 151 is the smallest id that reaches this helper, since (151 − 1) / 50 = 3.
      case  151: {
        if ("layout/eurofantasy_item_stats_carousel_parent_layout_0".equals(tag)) {
          return new EurofantasyItemStatsCarouselParentLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eurofantasy_item_stats_carousel_parent_layout is invalid. Received: " + tag);
      }
      case  152: {
        if ("layout/eurofantasy_item_team_view_player_view_0".equals(tag)) {
          // The root view is wrapped in an array of one element. Case 152 in the View[] overload
          // builds the same class from the caller's array.
          return new EurofantasyItemTeamViewPlayerViewBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for eurofantasy_item_team_view_player_view is invalid. Received: " + tag);
      }
      case  153: {
        if ("layout/eurofantasy_item_trans_filter_player_in_out_0".equals(tag)) {
          return new EurofantasyItemTransFilterPlayerInOutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eurofantasy_item_trans_filter_player_in_out is invalid. Received: " + tag);
      }
      case  154: {
        if ("layout/eurofantasy_layout_balloon_other_user_team_tooltip_0".equals(tag)) {
          return new EurofantasyLayoutBalloonOtherUserTeamTooltipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eurofantasy_layout_balloon_other_user_team_tooltip is invalid. Received: " + tag);
      }
      case  155: {
        if ("layout/eurofantasy_layout_card_deadline_0".equals(tag)) {
          return new EurofantasyLayoutCardDeadlineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eurofantasy_layout_card_deadline is invalid. Received: " + tag);
      }
      // This tag adds "_new" to the tag of case 155.
      case  156: {
        if ("layout/eurofantasy_layout_card_deadline_new_0".equals(tag)) {
          return new EurofantasyLayoutCardDeadlineNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eurofantasy_layout_card_deadline_new is invalid. Received: " + tag);
      }
      case  157: {
        if ("layout/eurofantasy_layout_create_flow_tip_0".equals(tag)) {
          return new EurofantasyLayoutCreateFlowTipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eurofantasy_layout_create_flow_tip is invalid. Received: " + tag);
      }
      case  158: {
        if ("layout/eurofantasy_layout_custom_filter_drop_down_view_0".equals(tag)) {
          // The root is wrapped in a View array here too, because this binding class takes an
          // array.
          return new EurofantasyLayoutCustomFilterDropDownViewBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for eurofantasy_layout_custom_filter_drop_down_view is invalid. Received: " + tag);
      }
      case  159: {
        if ("layout/eurofantasy_layout_deadline_time_0".equals(tag)) {
          return new EurofantasyLayoutDeadlineTimeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eurofantasy_layout_deadline_time is invalid. Received: " + tag);
      }
      case  160: {
        if ("layout/eurofantasy_layout_eos_login_view_0".equals(tag)) {
          return new EurofantasyLayoutEosLoginViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eurofantasy_layout_eos_login_view is invalid. Received: " + tag);
      }
      case  161: {
        if ("layout/eurofantasy_layout_fantasy_toolbar_0".equals(tag)) {
          return new EurofantasyLayoutFantasyToolbarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eurofantasy_layout_fantasy_toolbar is invalid. Received: " + tag);
      }
      case  162: {
        if ("layout/eurofantasy_layout_feature_card_create_team_live_0".equals(tag)) {
          return new EurofantasyLayoutFeatureCardCreateTeamLiveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eurofantasy_layout_feature_card_create_team_live is invalid. Received: " + tag);
      }
      case  163: {
        if ("layout/eurofantasy_layout_feature_card_default_0".equals(tag)) {
          return new EurofantasyLayoutFeatureCardDefaultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eurofantasy_layout_feature_card_default is invalid. Received: " + tag);
      }
      // Case 164 is the highest id with a named constant. The cases after it work only because the
      // literal values in the lookup table equal these labels.
      case  164: {
        if ("layout/eurofantasy_layout_feature_card_eot_0".equals(tag)) {
          return new EurofantasyLayoutFeatureCardEotBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eurofantasy_layout_feature_card_eot is invalid. Received: " + tag);
      }
      // Case 165 matches the literal 165 in INTERNAL_LAYOUT_ID_LOOKUP. If either number changes
      // alone, this layout's views reach a different case and that case throws.
      case  165: {
        if ("layout/eurofantasy_layout_feature_card_fixture_announced_0".equals(tag)) {
          return new EurofantasyLayoutFeatureCardFixtureAnnouncedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eurofantasy_layout_feature_card_fixture_announced is invalid. Received: " + tag);
      }
      case  166: {
        if ("layout/eurofantasy_layout_feature_card_live_team_0".equals(tag)) {
          return new EurofantasyLayoutFeatureCardLiveTeamBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eurofantasy_layout_feature_card_live_team is invalid. Received: " + tag);
      }
      case  167: {
        if ("layout/eurofantasy_layout_feature_card_loading_0".equals(tag)) {
          return new EurofantasyLayoutFeatureCardLoadingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eurofantasy_layout_feature_card_loading is invalid. Received: " + tag);
      }
      case  168: {
        if ("layout/eurofantasy_layout_feature_card_match_day_score_0".equals(tag)) {
          return new EurofantasyLayoutFeatureCardMatchDayScoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eurofantasy_layout_feature_card_match_day_score is invalid. Received: " + tag);
      }
      case  169: {
        if ("layout/eurofantasy_layout_feature_card_squad_announced_0".equals(tag)) {
          return new EurofantasyLayoutFeatureCardSquadAnnouncedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eurofantasy_layout_feature_card_squad_announced is invalid. Received: " + tag);
      }
      case  170: {
        if ("layout/eurofantasy_layout_feature_card_subs_window_0".equals(tag)) {
          return new EurofantasyLayoutFeatureCardSubsWindowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eurofantasy_layout_feature_card_subs_window is invalid. Received: " + tag);
      }
      case  171: {
        if ("layout/eurofantasy_layout_feature_card_top_performer_0".equals(tag)) {
          return new EurofantasyLayoutFeatureCardTopPerformerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eurofantasy_layout_feature_card_top_performer is invalid. Received: " + tag);
      }
      case  172: {
        if ("layout/eurofantasy_layout_filter_transfer_out_player_0".equals(tag)) {
          return new EurofantasyLayoutFilterTransferOutPlayerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eurofantasy_layout_filter_transfer_out_player is invalid. Received: " + tag);
      }
      case  173: {
        if ("layout/eurofantasy_layout_fragment_potm_0".equals(tag)) {
          return new EurofantasyLayoutFragmentPotmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eurofantasy_layout_fragment_potm is invalid. Received: " + tag);
      }
      case  174: {
        if ("layout/eurofantasy_layout_leaderboard_list_header_0".equals(tag)) {
          return new EurofantasyLayoutLeaderboardListHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eurofantasy_layout_leaderboard_list_header is invalid. Received: " + tag);
      }
      case  175: {
        if ("layout/eurofantasy_layout_league_code_0".equals(tag)) {
          return new EurofantasyLayoutLeagueCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eurofantasy_layout_league_code is invalid. Received: " + tag);
      }
      case  176: {
        if ("layout/eurofantasy_layout_league_invite_0".equals(tag)) {
          return new EurofantasyLayoutLeagueInviteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eurofantasy_layout_league_invite is invalid. Received: " + tag);
      }
      case  177: {
        if ("layout/eurofantasy_layout_league_link_0".equals(tag)) {
          return new EurofantasyLayoutLeagueLinkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eurofantasy_layout_league_link is invalid. Received: " + tag);
      }
      case  178: {
        if ("layout/eurofantasy_layout_league_share_0".equals(tag)) {
          return new EurofantasyLayoutLeagueShareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eurofantasy_layout_league_share is invalid. Received: " + tag);
      }
      case  179: {
        if ("layout/eurofantasy_layout_loader_0".equals(tag)) {
          return new EurofantasyLayoutLoaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eurofantasy_layout_loader is invalid. Received: " + tag);
      }
      case  180: {
        if ("layout/eurofantasy_layout_message_popup_0".equals(tag)) {
          return new EurofantasyLayoutMessagePopupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eurofantasy_layout_message_popup is invalid. Received: " + tag);
      }
      case  181: {
        if ("layout/eurofantasy_layout_my_team_round_status_0".equals(tag)) {
          return new EurofantasyLayoutMyTeamRoundStatusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eurofantasy_layout_my_team_round_status is invalid. Received: " + tag);
      }
      case  182: {
        if ("layout/eurofantasy_layout_no_internet_0".equals(tag)) {
          return new EurofantasyLayoutNoInternetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eurofantasy_layout_no_internet is invalid. Received: " + tag);
      }
      case  183: {
        if ("layout/eurofantasy_layout_no_major_event_0".equals(tag)) {
          return new EurofantasyLayoutNoMajorEventBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eurofantasy_layout_no_major_event is invalid. Received: " + tag);
      }
      case  184: {
        if ("layout/eurofantasy_layout_ov_dismissible_card_0".equals(tag)) {
          return new EurofantasyLayoutOvDismissibleCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eurofantasy_layout_ov_dismissible_card is invalid. Received: " + tag);
      }
      case  185: {
        if ("layout/eurofantasy_layout_ov_editorial_card_0".equals(tag)) {
          return new EurofantasyLayoutOvEditorialCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eurofantasy_layout_ov_editorial_card is invalid. Received: " + tag);
      }
      case  186: {
        if ("layout/eurofantasy_layout_ov_eot_dream_team_0".equals(tag)) {
          return new EurofantasyLayoutOvEotDreamTeamBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eurofantasy_layout_ov_eot_dream_team is invalid. Received: " + tag);
      }
      case  187: {
        if ("layout/eurofantasy_layout_ov_eot_promo_0".equals(tag)) {
          return new EurofantasyLayoutOvEotPromoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eurofantasy_layout_ov_eot_promo is invalid. Received: " + tag);
      }
      case  188: {
        if ("layout/eurofantasy_layout_ov_final_fantasy_11_0".equals(tag)) {
          return new EurofantasyLayoutOvFinalFantasy11BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eurofantasy_layout_ov_final_fantasy_11 is invalid. Received: " + tag);
      }
      case  189: {
        if ("layout/eurofantasy_layout_ov_league_add_0".equals(tag)) {
          return new EurofantasyLayoutOvLeagueAddBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eurofantasy_layout_ov_league_add is invalid. Received: " + tag);
      }
      // The tags of cases 190, 191 and 192 share the "ov_league_item" start, and each case accepts
      // only its own full tag.
      case  190: {
        if ("layout/eurofantasy_layout_ov_league_item_0".equals(tag)) {
          return new EurofantasyLayoutOvLeagueItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eurofantasy_layout_ov_league_item is invalid. Received: " + tag);
      }
      case  191: {
        if ("layout/eurofantasy_layout_ov_league_item_new_0".equals(tag)) {
          return new EurofantasyLayoutOvLeagueItemNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eurofantasy_layout_ov_league_item_new is invalid. Received: " + tag);
      }
      case  192: {
        if ("layout/eurofantasy_layout_ov_league_item_rejoin_reactivate_0".equals(tag)) {
          return new EurofantasyLayoutOvLeagueItemRejoinReactivateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eurofantasy_layout_ov_league_item_rejoin_reactivate is invalid. Received: " + tag);
      }
      case  193: {
        if ("layout/eurofantasy_layout_ov_leagues_0".equals(tag)) {
          return new EurofantasyLayoutOvLeaguesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eurofantasy_layout_ov_leagues is invalid. Received: " + tag);
      }
      case  194: {
        if ("layout/eurofantasy_layout_ov_live_team_0".equals(tag)) {
          return new EurofantasyLayoutOvLiveTeamBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eurofantasy_layout_ov_live_team is invalid. Received: " + tag);
      }
      case  195: {
        if ("layout/eurofantasy_layout_ov_md_score_graph_0".equals(tag)) {
          return new EurofantasyLayoutOvMdScoreGraphBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eurofantasy_layout_ov_md_score_graph is invalid. Received: " + tag);
      }
      case  196: {
        if ("layout/eurofantasy_layout_ov_md_status_0".equals(tag)) {
          return new EurofantasyLayoutOvMdStatusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eurofantasy_layout_ov_md_status is invalid. Received: " + tag);
      }
      case  197: {
        if ("layout/eurofantasy_layout_ov_md_status_score_item_0".equals(tag)) {
          return new EurofantasyLayoutOvMdStatusScoreItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eurofantasy_layout_ov_md_status_score_item is invalid. Received: " + tag);
      }
      case  198: {
        if ("layout/eurofantasy_layout_ov_no_league_create_or_join_0".equals(tag)) {
          return new EurofantasyLayoutOvNoLeagueCreateOrJoinBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eurofantasy_layout_ov_no_league_create_or_join is invalid. Received: " + tag);
      }
      case  199: {
        if ("layout/eurofantasy_layout_ov_notification_card_0".equals(tag)) {
          return new EurofantasyLayoutOvNotificationCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eurofantasy_layout_ov_notification_card is invalid. Received: " + tag);
      }
      // Case 200 is the last id here, since (200 − 1) / 50 = 3.
      case  200: {
        if ("layout/eurofantasy_layout_ov_player_of_the_match_0".equals(tag)) {
          return new EurofantasyLayoutOvPlayerOfTheMatchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eurofantasy_layout_ov_player_of_the_match is invalid. Received: " + tag);
      }
    }
    // An id without a case in this helper returns null.
    return null;
  }

  /**
   * Covers ids 201 to 227, so it has 27 cases rather than 50, and (227 − 1) / 50 = 4 keeps the
   * largest id here. The binding classes in this method are written with their full package name
   * instead of an import.
   */
  private final ViewDataBinding internalGetViewDataBinding4(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Each case below compares the tag with equals and either builds the binding or throws, like
    // the other helpers.
    switch(internalId) {
      // 201 is the smallest id that reaches this helper, since (201 − 1) / 50 = 4.
      case  201: {
        if ("layout/eurofantasy_layout_ov_stats_carousel_0".equals(tag)) {
          return new com.bradara.gaminghub.eurofantasy.databinding.EurofantasyLayoutOvStatsCarouselBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eurofantasy_layout_ov_stats_carousel is invalid. Received: " + tag);
      }
      case  202: {
        if ("layout/eurofantasy_layout_ov_top_performer_0".equals(tag)) {
          return new com.bradara.gaminghub.eurofantasy.databinding.EurofantasyLayoutOvTopPerformerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eurofantasy_layout_ov_top_performer is invalid. Received: " + tag);
      }
      case  203: {
        if ("layout/eurofantasy_layout_ov_ucl_cards_0".equals(tag)) {
          return new com.bradara.gaminghub.eurofantasy.databinding.EurofantasyLayoutOvUclCardsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eurofantasy_layout_ov_ucl_cards is invalid. Received: " + tag);
      }
      case  204: {
        if ("layout/eurofantasy_layout_player_list_search_box_0".equals(tag)) {
          return new com.bradara.gaminghub.eurofantasy.databinding.EurofantasyLayoutPlayerListSearchBoxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eurofantasy_layout_player_list_search_box is invalid. Received: " + tag);
      }
      case  205: {
        if ("layout/eurofantasy_layout_player_status_in_popup_0".equals(tag)) {
          return new com.bradara.gaminghub.eurofantasy.databinding.EurofantasyLayoutPlayerStatusInPopupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eurofantasy_layout_player_status_in_popup is invalid. Received: " + tag);
      }
      case  206: {
        if ("layout/eurofantasy_layout_popup_list_0".equals(tag)) {
          return new com.bradara.gaminghub.eurofantasy.databinding.EurofantasyLayoutPopupListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eurofantasy_layout_popup_list is invalid. Received: " + tag);
      }
      case  207: {
        if ("layout/eurofantasy_layout_potm_chips_0".equals(tag)) {
          return new com.bradara.gaminghub.eurofantasy.databinding.EurofantasyLayoutPotmChipsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eurofantasy_layout_potm_chips is invalid. Received: " + tag);
      }
      case  208: {
        if ("layout/eurofantasy_layout_profile_header_0".equals(tag)) {
          return new com.bradara.gaminghub.eurofantasy.databinding.EurofantasyLayoutProfileHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eurofantasy_layout_profile_header is invalid. Received: " + tag);
      }
      case  209: {
        if ("layout/eurofantasy_layout_retry_0".equals(tag)) {
          return new com.bradara.gaminghub.eurofantasy.databinding.EurofantasyLayoutRetryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eurofantasy_layout_retry is invalid. Received: " + tag);
      }
      case  210: {
        if ("layout/eurofantasy_layout_subs_and_captain_change_on_pitch_0".equals(tag)) {
          return new com.bradara.gaminghub.eurofantasy.databinding.EurofantasyLayoutSubsAndCaptainChangeOnPitchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eurofantasy_layout_subs_and_captain_change_on_pitch is invalid. Received: " + tag);
      }
      // The tags of cases 211 and 212 differ only by "_booster".
      case  211: {
        if ("layout/eurofantasy_layout_summary_item_0".equals(tag)) {
          return new com.bradara.gaminghub.eurofantasy.databinding.EurofantasyLayoutSummaryItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eurofantasy_layout_summary_item is invalid. Received: " + tag);
      }
      case  212: {
        if ("layout/eurofantasy_layout_summary_item_booster_0".equals(tag)) {
          return new com.bradara.gaminghub.eurofantasy.databinding.EurofantasyLayoutSummaryItemBoosterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eurofantasy_layout_summary_item_booster is invalid. Received: " + tag);
      }
      case  213: {
        if ("layout/eurofantasy_layout_tip_compare_team_0".equals(tag)) {
          return new com.bradara.gaminghub.eurofantasy.databinding.EurofantasyLayoutTipCompareTeamBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eurofantasy_layout_tip_compare_team is invalid. Received: " + tag);
      }
      // Case 214 and case 215 differ only by "toolbar" versus "tooltip" in the tag.
      case  214: {
        if ("layout/eurofantasy_layout_toolbar_0".equals(tag)) {
          return new com.bradara.gaminghub.eurofantasy.databinding.EurofantasyLayoutToolbarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eurofantasy_layout_toolbar is invalid. Received: " + tag);
      }
      case  215: {
        if ("layout/eurofantasy_layout_tooltip_0".equals(tag)) {
          return new com.bradara.gaminghub.eurofantasy.databinding.EurofantasyLayoutTooltipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eurofantasy_layout_tooltip is invalid. Received: " + tag);
      }
      case  216: {
        if ("layout/eurofantasy_layout_transfer_filter_header_0".equals(tag)) {
          return new com.bradara.gaminghub.eurofantasy.databinding.EurofantasyLayoutTransferFilterHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eurofantasy_layout_transfer_filter_header is invalid. Received: " + tag);
      }
      case  217: {
        if ("layout/eurofantasy_layout_transfer_history_md_details_0".equals(tag)) {
          return new com.bradara.gaminghub.eurofantasy.databinding.EurofantasyLayoutTransferHistoryMdDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eurofantasy_layout_transfer_history_md_details is invalid. Received: " + tag);
      }
      case  218: {
        if ("layout/eurofantasy_layout_transfer_history_top_card_0".equals(tag)) {
          return new com.bradara.gaminghub.eurofantasy.databinding.EurofantasyLayoutTransferHistoryTopCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eurofantasy_layout_transfer_history_top_card is invalid. Received: " + tag);
      }
      case  219: {
        if ("layout/eurofantasy_layout_transfer_search_filter_player_view_0".equals(tag)) {
          return new com.bradara.gaminghub.eurofantasy.databinding.EurofantasyLayoutTransferSearchFilterPlayerViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eurofantasy_layout_transfer_search_filter_player_view is invalid. Received: " + tag);
      }
      case  220: {
        if ("layout/eurofantasy_layout_view_transfer_history_0".equals(tag)) {
          return new com.bradara.gaminghub.eurofantasy.databinding.EurofantasyLayoutViewTransferHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eurofantasy_layout_view_transfer_history is invalid. Received: " + tag);
      }
      case  221: {
        if ("layout/eurofantasy_league_settings_fragment_0".equals(tag)) {
          return new com.bradara.gaminghub.eurofantasy.databinding.EurofantasyLeagueSettingsFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eurofantasy_league_settings_fragment is invalid. Received: " + tag);
      }
      case  222: {
        if ("layout/eurofantasy_match_tab_title_layout_0".equals(tag)) {
          return new com.bradara.gaminghub.eurofantasy.databinding.EurofantasyMatchTabTitleLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eurofantasy_match_tab_title_layout is invalid. Received: " + tag);
      }
      case  223: {
        if ("layout/eurofantasy_my_team_filter_layout_0".equals(tag)) {
          return new com.bradara.gaminghub.eurofantasy.databinding.EurofantasyMyTeamFilterLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eurofantasy_my_team_filter_layout is invalid. Received: " + tag);
      }
      case  224: {
        if ("layout/eurofantasy_my_team_filter_popup_layout_0".equals(tag)) {
          return new com.bradara.gaminghub.eurofantasy.databinding.EurofantasyMyTeamFilterPopupLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eurofantasy_my_team_filter_popup_layout is invalid. Received: " + tag);
      }
      case  225: {
        if ("layout/eurofantasy_my_team_filter_tooltip_layout_0".equals(tag)) {
          return new com.bradara.gaminghub.eurofantasy.databinding.EurofantasyMyTeamFilterTooltipLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eurofantasy_my_team_filter_tooltip_layout is invalid. Received: " + tag);
      }
      case  226: {
        if ("layout/eurofantasy_push_notification_setting_layout_0".equals(tag)) {
          return new com.bradara.gaminghub.eurofantasy.databinding.EurofantasyPushNotificationSettingLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eurofantasy_push_notification_setting_layout is invalid. Received: " + tag);
      }
      // Case 227 is the highest internal id in the lookup table.
      case  227: {
        if ("layout/eurofantasy_rv_layout_0".equals(tag)) {
          return new com.bradara.gaminghub.eurofantasy.databinding.EurofantasyRvLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eurofantasy_rv_layout is invalid. Received: " + tag);
      }
    }
    // An id without a case in this helper returns null.
    return null;
  }

  /**
   * Turns an R.layout id and one root view into a binding. It returns null for a layout that is
   * not in INTERNAL_LAYOUT_ID_LOOKUP, throws RuntimeException for a root view without a tag, and
   * lets a helper throw IllegalArgumentException when the tag belongs to another layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a key it lacks, so any R.layout id not put in the static
    // block gives 0 and fails the check below.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only ids from 1 to 227 pass. A value of 0 means the layout is not one of this class's
    // layouts.
    if(localizedLayoutId > 0) {
      // The root view's tag is compared later with the expected "layout/<name>_0" string in the
      // chosen helper.
      final Object tag = view.getTag();
      if(tag == null) {
        // A missing tag stops the call here with RuntimeException, before any helper runs, so the
        // IllegalArgumentException of a helper always means a tag was present but wrong.
        throw new RuntimeException("view must have a tag");
      }
      // layouts are split across helper methods in groups of 50
      int methodIndex = (localizedLayoutId - 1) / 50;
      // Integer division picks the helper. For example, id 1 → 0 / 50 = 0, id 111 → 110 / 50 = 2,
      // and id 227 → 226 / 50 = 4. An index with no case here leads to the null below.
      switch(methodIndex) {
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        case 2: {
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
        case 3: {
          return internalGetViewDataBinding3(component, view, localizedLayoutId, tag);
        }
        case 4: {
          // Group 4 holds only ids 201 to 227, because the lookup table ends at 227.
          return internalGetViewDataBinding4(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached when the layout is not in INTERNAL_LAYOUT_ID_LOOKUP, or when the chosen helper
    // returns null.
    return null;
  }

  /**
   * Maps a tag string back to an R.layout id through InnerLayoutIdLookup. The result is an
   * R.layout id, not an internal id, so passing it to getDataBinder maps it again through
   * INTERNAL_LAYOUT_ID_LOOKUP.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returns 0 for a null tag without reading InnerLayoutIdLookup, so a null tag does not cause
    // that nested class to be loaded.
    if (tag == null) {
      return 0;
    }
    // Any string outside the 227 keys gives null. For example,
    // "layout/eurofantasy_fragment_home_1" has a different suffix and is not found.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // 0 means "unknown". The conditional unboxes the Integer only when it is not null.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Builds bindings whose layout has several root views. Only ids 111, 152 and 158 have cases, so
   * any other layout gets null here, even one that is in the table.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] always exists below.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same R.layout id → internal id table as the single-view overload, so both overloads
    // agree on the numbering.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. The remaining views go to the constructor as given.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // An untagged first view fails here with the same RuntimeException message as the
        // single-view path.
        throw new RuntimeException("view must have a tag");
      }
      // Switches on the internal id directly, without the (id − 1) / 50 grouping, because only
      // three cases exist.
      switch(localizedLayoutId) {
        // The same layout and tag as case 111 in internalGetViewDataBinding2, but here the
        // caller's own array reaches the constructor.
        case  111: {
          if ("layout/eurofantasy_item_new_filter_no_trans_out_player_selected_0".equals(tag)) {
            return new com.bradara.gaminghub.eurofantasy.databinding.EurofantasyItemNewFilterNoTransOutPlayerSelectedBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for eurofantasy_item_new_filter_no_trans_out_player_selected is invalid. Received: " + tag);
        }
        // The same layout and tag as case 152 in internalGetViewDataBinding3.
        case  152: {
          if ("layout/eurofantasy_item_team_view_player_view_0".equals(tag)) {
            return new com.bradara.gaminghub.eurofantasy.databinding.EurofantasyItemTeamViewPlayerViewBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for eurofantasy_item_team_view_player_view is invalid. Received: " + tag);
        }
        // The same layout and tag as case 158 in internalGetViewDataBinding3.
        case  158: {
          if ("layout/eurofantasy_layout_custom_filter_drop_down_view_0".equals(tag)) {
            return new com.bradara.gaminghub.eurofantasy.databinding.EurofantasyLayoutCustomFilterDropDownViewBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for eurofantasy_layout_custom_filter_drop_down_view is invalid. Received: " + tag);
        }
      }
    }
    // Reached for unknown layouts and for every known layout other than the three above.
    return null;
  }

  // Maps layout tag keys ("layout/<name>_0") to their layout resource ids.
  public static class InnerLayoutIdLookup {
    /**
     * Read only by getLayoutId. The capacity hint of 227 equals the number of put calls in the
     * static block.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(227);

    static {
      // Each key is the same string that the matching case in the internalGetViewDataBinding
      // helpers compares against, so getLayoutId and getDataBinder agree on which tag belongs to
      // which layout.
      sKeys.put("layout/eurofantasy_appbar_other_user_team_0", com.bradara.gaminghub.eurofantasy.R.layout.eurofantasy_appbar_other_user_team);
      sKeys.put("layout/eurofantasy_appbar_toolbar_with_background_0", com.bradara.gaminghub.eurofantasy.R.layout.eurofantasy_appbar_toolbar_with_background);
      sKeys.put("layout/eurofantasy_background_pitch_layout_0", com.bradara.gaminghub.eurofantasy.R.layout.eurofantasy_background_pitch_layout);
      sKeys.put("layout/eurofantasy_bottom_sheet_compare_other_team_0", com.bradara.gaminghub.eurofantasy.R.layout.eurofantasy_bottom_sheet_compare_other_team);
      sKeys.put("layout/eurofantasy_bottom_sheet_create_league_0", com.bradara.gaminghub.eurofantasy.R.layout.eurofantasy_bottom_sheet_create_league);
      sKeys.put("layout/eurofantasy_bottom_sheet_filter_layout_0", com.bradara.gaminghub.eurofantasy.R.layout.eurofantasy_bottom_sheet_filter_layout);
      sKeys.put("layout/eurofantasy_bottom_sheet_fixtures_layout_0", com.bradara.gaminghub.eurofantasy.R.layout.eurofantasy_bottom_sheet_fixtures_layout);
      sKeys.put("layout/eurofantasy_bottom_sheet_invite_your_friend_fragment_0", com.bradara.gaminghub.eurofantasy.R.layout.eurofantasy_bottom_sheet_invite_your_friend_fragment);
      sKeys.put("layout/eurofantasy_bottom_sheet_message_popup_0", com.bradara.gaminghub.eurofantasy.R.layout.eurofantasy_bottom_sheet_message_popup);
      sKeys.put("layout/eurofantasy_bottom_sheet_new_filter_price_layout_0", com.bradara.gaminghub.eurofantasy.R.layout.eurofantasy_bottom_sheet_new_filter_price_layout);
      sKeys.put("layout/eurofantasy_bottom_sheet_new_filter_skill_0", com.bradara.gaminghub.eurofantasy.R.layout.eurofantasy_bottom_sheet_new_filter_skill);
      sKeys.put("layout/eurofantasy_bottom_sheet_new_filter_team_0", com.bradara.gaminghub.eurofantasy.R.layout.eurofantasy_bottom_sheet_new_filter_team);
      sKeys.put("layout/eurofantasy_bottom_sheet_player_listing_layout_0", com.bradara.gaminghub.eurofantasy.R.layout.eurofantasy_bottom_sheet_player_listing_layout);
      sKeys.put("layout/eurofantasy_bottom_sheet_player_profile_layout_0", com.bradara.gaminghub.eurofantasy.R.layout.eurofantasy_bottom_sheet_player_profile_layout);
      sKeys.put("layout/eurofantasy_bottom_sheet_save_team_promo_0", com.bradara.gaminghub.eurofantasy.R.layout.eurofantasy_bottom_sheet_save_team_promo);
      sKeys.put("layout/eurofantasy_bottom_sheet_share_team_0", com.bradara.gaminghub.eurofantasy.R.layout.eurofantasy_bottom_sheet_share_team);
      sKeys.put("layout/eurofantasy_bottomsheet_other_user_team_0", com.bradara.gaminghub.eurofantasy.R.layout.eurofantasy_bottomsheet_other_user_team);
      // The key writes "bottomsheet" without an inner underscore, exactly as in case 18.
      sKeys.put("layout/eurofantasy_bottomsheet_other_user_team_note_0", com.bradara.gaminghub.eurofantasy.R.layout.eurofantasy_bottomsheet_other_user_team_note);
      sKeys.put("layout/eurofantasy_categories_dropdown_0", com.bradara.gaminghub.eurofantasy.R.layout.eurofantasy_categories_dropdown);
      sKeys.put("layout/eurofantasy_compare_other_team_match_details_0", com.bradara.gaminghub.eurofantasy.R.layout.eurofantasy_compare_other_team_match_details);
      sKeys.put("layout/eurofantasy_compare_other_team_text_details_0", com.bradara.gaminghub.eurofantasy.R.layout.eurofantasy_compare_other_team_text_details);
      sKeys.put("layout/eurofantasy_compose_layout_0", com.bradara.gaminghub.eurofantasy.R.layout.eurofantasy_compose_layout);
      sKeys.put("layout/eurofantasy_edit_team_name_fragment_0", com.bradara.gaminghub.eurofantasy.R.layout.eurofantasy_edit_team_name_fragment);
      sKeys.put("layout/eurofantasy_entry_point_feature_cards_0", com.bradara.gaminghub.eurofantasy.R.layout.eurofantasy_entry_point_feature_cards);
      sKeys.put("layout/eurofantasy_fragment_captain_selection_0", com.bradara.gaminghub.eurofantasy.R.layout.eurofantasy_fragment_captain_selection);
      sKeys.put("layout/eurofantasy_fragment_create_player_filter_0", com.bradara.gaminghub.eurofantasy.R.layout.eurofantasy_fragment_create_player_filter);
      sKeys.put("layout/eurofantasy_fragment_editorial_0", com.bradara.gaminghub.eurofantasy.R.layout.eurofantasy_fragment_editorial);
      sKeys.put("layout/eurofantasy_fragment_fantasy_0", com.bradara.gaminghub.eurofantasy.R.layout.eurofantasy_fragment_fantasy);
      sKeys.put("layout/eurofantasy_fragment_feature_card_0", com.bradara.gaminghub.eurofantasy.R.layout.eurofantasy_fragment_feature_card);
      sKeys.put("layout/eurofantasy_fragment_home_0", com.bradara.gaminghub.eurofantasy.R.layout.eurofantasy_fragment_home);
      sKeys.put("layout/eurofantasy_fragment_home_overview_0", com.bradara.gaminghub.eurofantasy.R.layout.eurofantasy_fragment_home_overview);
      sKeys.put("layout/eurofantasy_fragment_how_to_score_0", com.bradara.gaminghub.eurofantasy.R.layout.eurofantasy_fragment_how_to_score);
      sKeys.put("layout/eurofantasy_fragment_late_on_boarding_0", com.bradara.gaminghub.eurofantasy.R.layout.eurofantasy_fragment_late_on_boarding);
      sKeys.put("layout/eurofantasy_fragment_leader_board_0", com.bradara.gaminghub.eurofantasy.R.layout.eurofantasy_fragment_leader_board);
      sKeys.put("layout/eurofantasy_fragment_leagues_0", com.bradara.gaminghub.eurofantasy.R.layout.eurofantasy_fragment_leagues);
      sKeys.put("layout/eurofantasy_fragment_maintenance_page_0", com.bradara.gaminghub.eurofantasy.R.layout.eurofantasy_fragment_maintenance_page);
      sKeys.put("layout/eurofantasy_fragment_match_details_0", com.bradara.gaminghub.eurofantasy.R.layout.eurofantasy_fragment_match_details);
      sKeys.put("layout/eurofantasy_fragment_matches_0", com.bradara.gaminghub.eurofantasy.R.layout.eurofantasy_fragment_matches);
      sKeys.put("layout/eurofantasy_fragment_my_team_0", com.bradara.gaminghub.eurofantasy.R.layout.eurofantasy_fragment_my_team);
      sKeys.put("layout/eurofantasy_fragment_other_user_team_0", com.bradara.gaminghub.eurofantasy.R.layout.eurofantasy_fragment_other_user_team);
      // The key keeps the "_11" of the layout name before the "_0" suffix.
      sKeys.put("layout/eurofantasy_fragment_playing_11_0", com.bradara.gaminghub.eurofantasy.R.layout.eurofantasy_fragment_playing_11);
      sKeys.put("layout/eurofantasy_fragment_point_summary_0", com.bradara.gaminghub.eurofantasy.R.layout.eurofantasy_fragment_point_summary);
      sKeys.put("layout/eurofantasy_fragment_save_team_0", com.bradara.gaminghub.eurofantasy.R.layout.eurofantasy_fragment_save_team);
      sKeys.put("layout/eurofantasy_fragment_save_team_name_0", com.bradara.gaminghub.eurofantasy.R.layout.eurofantasy_fragment_save_team_name);
      sKeys.put("layout/eurofantasy_fragment_splash_0", com.bradara.gaminghub.eurofantasy.R.layout.eurofantasy_fragment_splash);
      sKeys.put("layout/eurofantasy_fragment_squad_selection_0", com.bradara.gaminghub.eurofantasy.R.layout.eurofantasy_fragment_squad_selection);
      sKeys.put("layout/eurofantasy_fragment_stats_0", com.bradara.gaminghub.eurofantasy.R.layout.eurofantasy_fragment_stats);
      sKeys.put("layout/eurofantasy_fragment_substitute_team_0", com.bradara.gaminghub.eurofantasy.R.layout.eurofantasy_fragment_substitute_team);
      sKeys.put("layout/eurofantasy_fragment_transfer_point_summary_0", com.bradara.gaminghub.eurofantasy.R.layout.eurofantasy_fragment_transfer_point_summary);
      sKeys.put("layout/eurofantasy_fragment_transfer_search_filter_0", com.bradara.gaminghub.eurofantasy.R.layout.eurofantasy_fragment_transfer_search_filter);
      sKeys.put("layout/eurofantasy_fragment_transfer_summary_0", com.bradara.gaminghub.eurofantasy.R.layout.eurofantasy_fragment_transfer_summary);
      sKeys.put("layout/eurofantasy_fragment_transfer_team_0", com.bradara.gaminghub.eurofantasy.R.layout.eurofantasy_fragment_transfer_team);
      sKeys.put("layout/eurofantasy_fragment_tutorial_layout_0", com.bradara.gaminghub.eurofantasy.R.layout.eurofantasy_fragment_tutorial_layout);
      sKeys.put("layout/eurofantasy_fragment_webview_0", com.bradara.gaminghub.eurofantasy.R.layout.eurofantasy_fragment_webview);
      sKeys.put("layout/eurofantasy_item_banner_ads_0", com.bradara.gaminghub.eurofantasy.R.layout.eurofantasy_item_banner_ads);
      sKeys.put("layout/eurofantasy_item_card_basic_0", com.bradara.gaminghub.eurofantasy.R.layout.eurofantasy_item_card_basic);
      sKeys.put("layout/eurofantasy_item_channel_switch_0", com.bradara.gaminghub.eurofantasy.R.layout.eurofantasy_item_channel_switch);
      sKeys.put("layout/eurofantasy_item_create_filter_player_0", com.bradara.gaminghub.eurofantasy.R.layout.eurofantasy_item_create_filter_player);
      sKeys.put("layout/eurofantasy_item_dialog_category_0", com.bradara.gaminghub.eurofantasy.R.layout.eurofantasy_item_dialog_category);
      sKeys.put("layout/eurofantasy_item_domestic_form_detail_0", com.bradara.gaminghub.eurofantasy.R.layout.eurofantasy_item_domestic_form_detail);
      sKeys.put("layout/eurofantasy_item_domestic_form_match_events_0", com.bradara.gaminghub.eurofantasy.R.layout.eurofantasy_item_domestic_form_match_events);
      sKeys.put("layout/eurofantasy_item_dropdown_myteam_filter_0", com.bradara.gaminghub.eurofantasy.R.layout.eurofantasy_item_dropdown_myteam_filter);
      sKeys.put("layout/eurofantasy_item_empty_layout_0", com.bradara.gaminghub.eurofantasy.R.layout.eurofantasy_item_empty_layout);
      sKeys.put("layout/eurofantasy_item_filter_chip_layout_0", com.bradara.gaminghub.eurofantasy.R.layout.eurofantasy_item_filter_chip_layout);
      sKeys.put("layout/eurofantasy_item_filter_club_layout_0", com.bradara.gaminghub.eurofantasy.R.layout.eurofantasy_item_filter_club_layout);
      sKeys.put("layout/eurofantasy_item_filter_nested_rv_layout_0", com.bradara.gaminghub.eurofantasy.R.layout.eurofantasy_item_filter_nested_rv_layout);
      sKeys.put("layout/eurofantasy_item_filter_player_status_layout_0", com.bradara.gaminghub.eurofantasy.R.layout.eurofantasy_item_filter_player_status_layout);
      sKeys.put("layout/eurofantasy_item_filter_recommendation_layout_0", com.bradara.gaminghub.eurofantasy.R.layout.eurofantasy_item_filter_recommendation_layout);
      sKeys.put("layout/eurofantasy_item_filter_rv_clubs_layout_0", com.bradara.gaminghub.eurofantasy.R.layout.eurofantasy_item_filter_rv_clubs_layout);
      sKeys.put("layout/eurofantasy_item_filter_spinner_layout_0", com.bradara.gaminghub.eurofantasy.R.layout.eurofantasy_item_filter_spinner_layout);
      sKeys.put("layout/eurofantasy_item_filter_title_layout_0", com.bradara.gaminghub.eurofantasy.R.layout.eurofantasy_item_filter_title_layout);
      sKeys.put("layout/eurofantasy_item_final_fantasy_11_0", com.bradara.gaminghub.eurofantasy.R.layout.eurofantasy_item_final_fantasy_11);
      sKeys.put("layout/eurofantasy_item_graph_points_layout_0", com.bradara.gaminghub.eurofantasy.R.layout.eurofantasy_item_graph_points_layout);
      sKeys.put("layout/eurofantasy_item_graph_upcoming_layout_0", com.bradara.gaminghub.eurofantasy.R.layout.eurofantasy_item_graph_upcoming_layout);
      sKeys.put("layout/eurofantasy_item_home_match_date_0", com.bradara.gaminghub.eurofantasy.R.layout.eurofantasy_item_home_match_date);
      sKeys.put("layout/eurofantasy_item_home_match_layout_0", com.bradara.gaminghub.eurofantasy.R.layout.eurofantasy_item_home_match_layout);
      sKeys.put("layout/eurofantasy_item_home_match_subs_window_layout_0", com.bradara.gaminghub.eurofantasy.R.layout.eurofantasy_item_home_match_subs_window_layout);
      sKeys.put("layout/eurofantasy_item_home_match_trans_window_layout_0", com.bradara.gaminghub.eurofantasy.R.layout.eurofantasy_item_home_match_trans_window_layout);
      sKeys.put("layout/eurofantasy_item_home_matches_vp2_layout_0", com.bradara.gaminghub.eurofantasy.R.layout.eurofantasy_item_home_matches_vp2_layout);
      sKeys.put("layout/eurofantasy_item_how_to_play_title_layout_0", com.bradara.gaminghub.eurofantasy.R.layout.eurofantasy_item_how_to_play_title_layout);
      sKeys.put("layout/eurofantasy_item_how_to_score_note_0", com.bradara.gaminghub.eurofantasy.R.layout.eurofantasy_item_how_to_score_note);
      sKeys.put("layout/eurofantasy_item_leader_board_spinner_layout_0", com.bradara.gaminghub.eurofantasy.R.layout.eurofantasy_item_leader_board_spinner_layout);
      sKeys.put("layout/eurofantasy_item_leaderboard_0", com.bradara.gaminghub.eurofantasy.R.layout.eurofantasy_item_leaderboard);
      sKeys.put("layout/eurofantasy_item_leaderboard_load_more_0", com.bradara.gaminghub.eurofantasy.R.layout.eurofantasy_item_leaderboard_load_more);
      sKeys.put("layout/eurofantasy_item_league_choose_fav_club_0", com.bradara.gaminghub.eurofantasy.R.layout.eurofantasy_item_league_choose_fav_club);
      sKeys.put("layout/eurofantasy_item_league_club_flag_0", com.bradara.gaminghub.eurofantasy.R.layout.eurofantasy_item_league_club_flag);
      sKeys.put("layout/eurofantasy_item_league_compete_against_your_friend_0", com.bradara.gaminghub.eurofantasy.R.layout.eurofantasy_item_league_compete_against_your_friend);
      sKeys.put("layout/eurofantasy_item_league_create_or_join_0", com.bradara.gaminghub.eurofantasy.R.layout.eurofantasy_item_league_create_or_join);
      sKeys.put("layout/eurofantasy_item_league_header_layout_0", com.bradara.gaminghub.eurofantasy.R.layout.eurofantasy_item_league_header_layout);
      sKeys.put("layout/eurofantasy_item_league_more_than_3_0", com.bradara.gaminghub.eurofantasy.R.layout.eurofantasy_item_league_more_than_3);
      sKeys.put("layout/eurofantasy_item_league_more_than_3_row_0", com.bradara.gaminghub.eurofantasy.R.layout.eurofantasy_item_league_more_than_3_row);
      sKeys.put("layout/eurofantasy_item_league_no_member_0", com.bradara.gaminghub.eurofantasy.R.layout.eurofantasy_item_league_no_member);
      sKeys.put("layout/eurofantasy_item_league_private_league_participants_0", com.bradara.gaminghub.eurofantasy.R.layout.eurofantasy_item_league_private_league_participants);
      sKeys.put("layout/eurofantasy_item_league_private_with_participants_0", com.bradara.gaminghub.eurofantasy.R.layout.eurofantasy_item_league_private_with_participants);
      sKeys.put("layout/eurofantasy_item_league_public_league_child_layout_0", com.bradara.gaminghub.eurofantasy.R.layout.eurofantasy_item_league_public_league_child_layout);
      sKeys.put("layout/eurofantasy_item_league_public_league_layout_0", com.bradara.gaminghub.eurofantasy.R.layout.eurofantasy_item_league_public_league_layout);
      // The keys for internal ids 97, 98 and 99 appear here in the order of the layout names, the
      // same order as their cases.
      sKeys.put("layout/eurofantasy_item_league_reactivate_rejoin_0", com.bradara.gaminghub.eurofantasy.R.layout.eurofantasy_item_league_reactivate_rejoin);
      sKeys.put("layout/eurofantasy_item_league_setting_user_layout_0", com.bradara.gaminghub.eurofantasy.R.layout.eurofantasy_item_league_setting_user_layout);
      sKeys.put("layout/eurofantasy_item_leagues_ad_banner_0", com.bradara.gaminghub.eurofantasy.R.layout.eurofantasy_item_leagues_ad_banner);
      sKeys.put("layout/eurofantasy_item_match_detail_mom_layout_0", com.bradara.gaminghub.eurofantasy.R.layout.eurofantasy_item_match_detail_mom_layout);
      sKeys.put("layout/eurofantasy_item_match_stats_how_to_score_0", com.bradara.gaminghub.eurofantasy.R.layout.eurofantasy_item_match_stats_how_to_score);
      sKeys.put("layout/eurofantasy_item_match_stats_layout_0", com.bradara.gaminghub.eurofantasy.R.layout.eurofantasy_item_match_stats_layout);
      sKeys.put("layout/eurofantasy_item_match_stats_player_name_end_0", com.bradara.gaminghub.eurofantasy.R.layout.eurofantasy_item_match_stats_player_name_end);
      sKeys.put("layout/eurofantasy_item_match_stats_player_name_start_0", com.bradara.gaminghub.eurofantasy.R.layout.eurofantasy_item_match_stats_player_name_start);
      sKeys.put("layout/eurofantasy_item_md_transfer_summary_in_out_player_0", com.bradara.gaminghub.eurofantasy.R.layout.eurofantasy_item_md_transfer_summary_in_out_player);
      sKeys.put("layout/eurofantasy_item_md_transfer_summary_point_0", com.bradara.gaminghub.eurofantasy.R.layout.eurofantasy_item_md_transfer_summary_point);
      sKeys.put("layout/eurofantasy_item_mt_match_day_carousel_default_0", com.bradara.gaminghub.eurofantasy.R.layout.eurofantasy_item_mt_match_day_carousel_default);
      sKeys.put("layout/eurofantasy_item_mt_transfer_deadline_0", com.bradara.gaminghub.eurofantasy.R.layout.eurofantasy_item_mt_transfer_deadline);
      sKeys.put("layout/eurofantasy_item_new_filter_all_team_0", com.bradara.gaminghub.eurofantasy.R.layout.eurofantasy_item_new_filter_all_team);
      sKeys.put("layout/eurofantasy_item_new_filter_header_item_0", com.bradara.gaminghub.eurofantasy.R.layout.eurofantasy_item_new_filter_header_item);
      // The tag for internal id 111. getLayoutId returns its R.layout id, which both getDataBinder
      // overloads accept.
      sKeys.put("layout/eurofantasy_item_new_filter_no_trans_out_player_selected_0", com.bradara.gaminghub.eurofantasy.R.layout.eurofantasy_item_new_filter_no_trans_out_player_selected);
      sKeys.put("layout/eurofantasy_item_new_filter_skill_layout_0", com.bradara.gaminghub.eurofantasy.R.layout.eurofantasy_item_new_filter_skill_layout);
      sKeys.put("layout/eurofantasy_item_new_filter_stats_col_0", com.bradara.gaminghub.eurofantasy.R.layout.eurofantasy_item_new_filter_stats_col);
      sKeys.put("layout/eurofantasy_item_new_filter_stats_col_next_match_0", com.bradara.gaminghub.eurofantasy.R.layout.eurofantasy_item_new_filter_stats_col_next_match);
      sKeys.put("layout/eurofantasy_item_new_filter_stats_col_price_0", com.bradara.gaminghub.eurofantasy.R.layout.eurofantasy_item_new_filter_stats_col_price);
      sKeys.put("layout/eurofantasy_item_new_filter_stats_col_star_0", com.bradara.gaminghub.eurofantasy.R.layout.eurofantasy_item_new_filter_stats_col_star);
      sKeys.put("layout/eurofantasy_item_new_filter_team_layout_0", com.bradara.gaminghub.eurofantasy.R.layout.eurofantasy_item_new_filter_team_layout);
      sKeys.put("layout/eurofantasy_item_non_sticky_sponsor_0", com.bradara.gaminghub.eurofantasy.R.layout.eurofantasy_item_non_sticky_sponsor);
      sKeys.put("layout/eurofantasy_item_on_boarding_layout_0", com.bradara.gaminghub.eurofantasy.R.layout.eurofantasy_item_on_boarding_layout);
      sKeys.put("layout/eurofantasy_item_ov_player_of_the_match_layout_0", com.bradara.gaminghub.eurofantasy.R.layout.eurofantasy_item_ov_player_of_the_match_layout);
      sKeys.put("layout/eurofantasy_item_ov_potm_view_more_layout_0", com.bradara.gaminghub.eurofantasy.R.layout.eurofantasy_item_ov_potm_view_more_layout);
      sKeys.put("layout/eurofantasy_item_ov_promo_card_0", com.bradara.gaminghub.eurofantasy.R.layout.eurofantasy_item_ov_promo_card);
      sKeys.put("layout/eurofantasy_item_ov_team_card_player_0", com.bradara.gaminghub.eurofantasy.R.layout.eurofantasy_item_ov_team_card_player);
      sKeys.put("layout/eurofantasy_item_player_0", com.bradara.gaminghub.eurofantasy.R.layout.eurofantasy_item_player);
      sKeys.put("layout/eurofantasy_item_player_in_action_layout_0", com.bradara.gaminghub.eurofantasy.R.layout.eurofantasy_item_player_in_action_layout);
      sKeys.put("layout/eurofantasy_item_player_in_out_layout_0", com.bradara.gaminghub.eurofantasy.R.layout.eurofantasy_item_player_in_out_layout);
      sKeys.put("layout/eurofantasy_item_player_name_revamped_0", com.bradara.gaminghub.eurofantasy.R.layout.eurofantasy_item_player_name_revamped);
      sKeys.put("layout/eurofantasy_item_player_needs_you_feature_card_0", com.bradara.gaminghub.eurofantasy.R.layout.eurofantasy_item_player_needs_you_feature_card);
      sKeys.put("layout/eurofantasy_item_player_on_ground_0", com.bradara.gaminghub.eurofantasy.R.layout.eurofantasy_item_player_on_ground);
      sKeys.put("layout/eurofantasy_item_player_profile_btn_layout_0", com.bradara.gaminghub.eurofantasy.R.layout.eurofantasy_item_player_profile_btn_layout);
      sKeys.put("layout/eurofantasy_item_player_revamped_0", com.bradara.gaminghub.eurofantasy.R.layout.eurofantasy_item_player_revamped);
      sKeys.put("layout/eurofantasy_item_player_statistics_layout_0", com.bradara.gaminghub.eurofantasy.R.layout.eurofantasy_item_player_statistics_layout);
      sKeys.put("layout/eurofantasy_item_player_statistics_not_played_layout_0", com.bradara.gaminghub.eurofantasy.R.layout.eurofantasy_item_player_statistics_not_played_layout);
      sKeys.put("layout/eurofantasy_item_player_statistics_rv_total_layout_0", com.bradara.gaminghub.eurofantasy.R.layout.eurofantasy_item_player_statistics_rv_total_layout);
      sKeys.put("layout/eurofantasy_item_player_statistics_suggestion_layout_0", com.bradara.gaminghub.eurofantasy.R.layout.eurofantasy_item_player_statistics_suggestion_layout);
      sKeys.put("layout/eurofantasy_item_point_summary_layout_0", com.bradara.gaminghub.eurofantasy.R.layout.eurofantasy_item_point_summary_layout);
      sKeys.put("layout/eurofantasy_item_popup_layout_0", com.bradara.gaminghub.eurofantasy.R.layout.eurofantasy_item_popup_layout);
      sKeys.put("layout/eurofantasy_item_popup_match_date_0", com.bradara.gaminghub.eurofantasy.R.layout.eurofantasy_item_popup_match_date);
      sKeys.put("layout/eurofantasy_item_popup_match_layout_0", com.bradara.gaminghub.eurofantasy.R.layout.eurofantasy_item_popup_match_layout);
      sKeys.put("layout/eurofantasy_item_popup_match_subs_window_layout_0", com.bradara.gaminghub.eurofantasy.R.layout.eurofantasy_item_popup_match_subs_window_layout);
      sKeys.put("layout/eurofantasy_item_popup_match_trans_window_layout_0", com.bradara.gaminghub.eurofantasy.R.layout.eurofantasy_item_popup_match_trans_window_layout);
      sKeys.put("layout/eurofantasy_item_popup_matches_vp2_layout_0", com.bradara.gaminghub.eurofantasy.R.layout.eurofantasy_item_popup_matches_vp2_layout);
      sKeys.put("layout/eurofantasy_item_potm_card_0", com.bradara.gaminghub.eurofantasy.R.layout.eurofantasy_item_potm_card);
      sKeys.put("layout/eurofantasy_item_price_seekbar_label_0", com.bradara.gaminghub.eurofantasy.R.layout.eurofantasy_item_price_seekbar_label);
      sKeys.put("layout/eurofantasy_item_row_empty_layout_0", com.bradara.gaminghub.eurofantasy.R.layout.eurofantasy_item_row_empty_layout);
      sKeys.put("layout/eurofantasy_item_row_how_to_score_section1_0", com.bradara.gaminghub.eurofantasy.R.layout.eurofantasy_item_row_how_to_score_section1);
      sKeys.put("layout/eurofantasy_item_row_how_to_score_section2_0", com.bradara.gaminghub.eurofantasy.R.layout.eurofantasy_item_row_how_to_score_section2);
      sKeys.put("layout/eurofantasy_item_rv_skills_layout_0", com.bradara.gaminghub.eurofantasy.R.layout.eurofantasy_item_rv_skills_layout);
      sKeys.put("layout/eurofantasy_item_skill_layout_0", com.bradara.gaminghub.eurofantasy.R.layout.eurofantasy_item_skill_layout);
      sKeys.put("layout/eurofantasy_item_stats_carousel_child_layout_0", com.bradara.gaminghub.eurofantasy.R.layout.eurofantasy_item_stats_carousel_child_layout);
      sKeys.put("layout/eurofantasy_item_stats_carousel_parent_layout_0", com.bradara.gaminghub.eurofantasy.R.layout.eurofantasy_item_stats_carousel_parent_layout);
      // The tag for internal id 152, the second layout whose binding takes a View array.
      sKeys.put("layout/eurofantasy_item_team_view_player_view_0", com.bradara.gaminghub.eurofantasy.R.layout.eurofantasy_item_team_view_player_view);
      sKeys.put("layout/eurofantasy_item_trans_filter_player_in_out_0", com.bradara.gaminghub.eurofantasy.R.layout.eurofantasy_item_trans_filter_player_in_out);
      sKeys.put("layout/eurofantasy_layout_balloon_other_user_team_tooltip_0", com.bradara.gaminghub.eurofantasy.R.layout.eurofantasy_layout_balloon_other_user_team_tooltip);
      sKeys.put("layout/eurofantasy_layout_card_deadline_0", com.bradara.gaminghub.eurofantasy.R.layout.eurofantasy_layout_card_deadline);
      sKeys.put("layout/eurofantasy_layout_card_deadline_new_0", com.bradara.gaminghub.eurofantasy.R.layout.eurofantasy_layout_card_deadline_new);
      sKeys.put("layout/eurofantasy_layout_create_flow_tip_0", com.bradara.gaminghub.eurofantasy.R.layout.eurofantasy_layout_create_flow_tip);
      // The tag for internal id 158, the third layout whose binding takes a View array.
      sKeys.put("layout/eurofantasy_layout_custom_filter_drop_down_view_0", com.bradara.gaminghub.eurofantasy.R.layout.eurofantasy_layout_custom_filter_drop_down_view);
      sKeys.put("layout/eurofantasy_layout_deadline_time_0", com.bradara.gaminghub.eurofantasy.R.layout.eurofantasy_layout_deadline_time);
      sKeys.put("layout/eurofantasy_layout_eos_login_view_0", com.bradara.gaminghub.eurofantasy.R.layout.eurofantasy_layout_eos_login_view);
      sKeys.put("layout/eurofantasy_layout_fantasy_toolbar_0", com.bradara.gaminghub.eurofantasy.R.layout.eurofantasy_layout_fantasy_toolbar);
      sKeys.put("layout/eurofantasy_layout_feature_card_create_team_live_0", com.bradara.gaminghub.eurofantasy.R.layout.eurofantasy_layout_feature_card_create_team_live);
      sKeys.put("layout/eurofantasy_layout_feature_card_default_0", com.bradara.gaminghub.eurofantasy.R.layout.eurofantasy_layout_feature_card_default);
      // The last tag whose internal id has a named constant, 0xa4 = 164.
      sKeys.put("layout/eurofantasy_layout_feature_card_eot_0", com.bradara.gaminghub.eurofantasy.R.layout.eurofantasy_layout_feature_card_eot);
      // From here on, the matching internal ids are plain numbers, starting with 165.
      sKeys.put("layout/eurofantasy_layout_feature_card_fixture_announced_0", com.bradara.gaminghub.eurofantasy.R.layout.eurofantasy_layout_feature_card_fixture_announced);
      sKeys.put("layout/eurofantasy_layout_feature_card_live_team_0", com.bradara.gaminghub.eurofantasy.R.layout.eurofantasy_layout_feature_card_live_team);
      sKeys.put("layout/eurofantasy_layout_feature_card_loading_0", com.bradara.gaminghub.eurofantasy.R.layout.eurofantasy_layout_feature_card_loading);
      sKeys.put("layout/eurofantasy_layout_feature_card_match_day_score_0", com.bradara.gaminghub.eurofantasy.R.layout.eurofantasy_layout_feature_card_match_day_score);
      sKeys.put("layout/eurofantasy_layout_feature_card_squad_announced_0", com.bradara.gaminghub.eurofantasy.R.layout.eurofantasy_layout_feature_card_squad_announced);
      sKeys.put("layout/eurofantasy_layout_feature_card_subs_window_0", com.bradara.gaminghub.eurofantasy.R.layout.eurofantasy_layout_feature_card_subs_window);
      sKeys.put("layout/eurofantasy_layout_feature_card_top_performer_0", com.bradara.gaminghub.eurofantasy.R.layout.eurofantasy_layout_feature_card_top_performer);
      sKeys.put("layout/eurofantasy_layout_filter_transfer_out_player_0", com.bradara.gaminghub.eurofantasy.R.layout.eurofantasy_layout_filter_transfer_out_player);
      sKeys.put("layout/eurofantasy_layout_fragment_potm_0", com.bradara.gaminghub.eurofantasy.R.layout.eurofantasy_layout_fragment_potm);
      sKeys.put("layout/eurofantasy_layout_leaderboard_list_header_0", com.bradara.gaminghub.eurofantasy.R.layout.eurofantasy_layout_leaderboard_list_header);
      sKeys.put("layout/eurofantasy_layout_league_code_0", com.bradara.gaminghub.eurofantasy.R.layout.eurofantasy_layout_league_code);
      sKeys.put("layout/eurofantasy_layout_league_invite_0", com.bradara.gaminghub.eurofantasy.R.layout.eurofantasy_layout_league_invite);
      sKeys.put("layout/eurofantasy_layout_league_link_0", com.bradara.gaminghub.eurofantasy.R.layout.eurofantasy_layout_league_link);
      sKeys.put("layout/eurofantasy_layout_league_share_0", com.bradara.gaminghub.eurofantasy.R.layout.eurofantasy_layout_league_share);
      sKeys.put("layout/eurofantasy_layout_loader_0", com.bradara.gaminghub.eurofantasy.R.layout.eurofantasy_layout_loader);
      sKeys.put("layout/eurofantasy_layout_message_popup_0", com.bradara.gaminghub.eurofantasy.R.layout.eurofantasy_layout_message_popup);
      sKeys.put("layout/eurofantasy_layout_my_team_round_status_0", com.bradara.gaminghub.eurofantasy.R.layout.eurofantasy_layout_my_team_round_status);
      sKeys.put("layout/eurofantasy_layout_no_internet_0", com.bradara.gaminghub.eurofantasy.R.layout.eurofantasy_layout_no_internet);
      sKeys.put("layout/eurofantasy_layout_no_major_event_0", com.bradara.gaminghub.eurofantasy.R.layout.eurofantasy_layout_no_major_event);
      sKeys.put("layout/eurofantasy_layout_ov_dismissible_card_0", com.bradara.gaminghub.eurofantasy.R.layout.eurofantasy_layout_ov_dismissible_card);
      sKeys.put("layout/eurofantasy_layout_ov_editorial_card_0", com.bradara.gaminghub.eurofantasy.R.layout.eurofantasy_layout_ov_editorial_card);
      sKeys.put("layout/eurofantasy_layout_ov_eot_dream_team_0", com.bradara.gaminghub.eurofantasy.R.layout.eurofantasy_layout_ov_eot_dream_team);
      sKeys.put("layout/eurofantasy_layout_ov_eot_promo_0", com.bradara.gaminghub.eurofantasy.R.layout.eurofantasy_layout_ov_eot_promo);
      sKeys.put("layout/eurofantasy_layout_ov_final_fantasy_11_0", com.bradara.gaminghub.eurofantasy.R.layout.eurofantasy_layout_ov_final_fantasy_11);
      sKeys.put("layout/eurofantasy_layout_ov_league_add_0", com.bradara.gaminghub.eurofantasy.R.layout.eurofantasy_layout_ov_league_add);
      sKeys.put("layout/eurofantasy_layout_ov_league_item_0", com.bradara.gaminghub.eurofantasy.R.layout.eurofantasy_layout_ov_league_item);
      sKeys.put("layout/eurofantasy_layout_ov_league_item_new_0", com.bradara.gaminghub.eurofantasy.R.layout.eurofantasy_layout_ov_league_item_new);
      sKeys.put("layout/eurofantasy_layout_ov_league_item_rejoin_reactivate_0", com.bradara.gaminghub.eurofantasy.R.layout.eurofantasy_layout_ov_league_item_rejoin_reactivate);
      sKeys.put("layout/eurofantasy_layout_ov_leagues_0", com.bradara.gaminghub.eurofantasy.R.layout.eurofantasy_layout_ov_leagues);
      sKeys.put("layout/eurofantasy_layout_ov_live_team_0", com.bradara.gaminghub.eurofantasy.R.layout.eurofantasy_layout_ov_live_team);
      sKeys.put("layout/eurofantasy_layout_ov_md_score_graph_0", com.bradara.gaminghub.eurofantasy.R.layout.eurofantasy_layout_ov_md_score_graph);
      sKeys.put("layout/eurofantasy_layout_ov_md_status_0", com.bradara.gaminghub.eurofantasy.R.layout.eurofantasy_layout_ov_md_status);
      sKeys.put("layout/eurofantasy_layout_ov_md_status_score_item_0", com.bradara.gaminghub.eurofantasy.R.layout.eurofantasy_layout_ov_md_status_score_item);
      sKeys.put("layout/eurofantasy_layout_ov_no_league_create_or_join_0", com.bradara.gaminghub.eurofantasy.R.layout.eurofantasy_layout_ov_no_league_create_or_join);
      sKeys.put("layout/eurofantasy_layout_ov_notification_card_0", com.bradara.gaminghub.eurofantasy.R.layout.eurofantasy_layout_ov_notification_card);
      sKeys.put("layout/eurofantasy_layout_ov_player_of_the_match_0", com.bradara.gaminghub.eurofantasy.R.layout.eurofantasy_layout_ov_player_of_the_match);
      sKeys.put("layout/eurofantasy_layout_ov_stats_carousel_0", com.bradara.gaminghub.eurofantasy.R.layout.eurofantasy_layout_ov_stats_carousel);
      sKeys.put("layout/eurofantasy_layout_ov_top_performer_0", com.bradara.gaminghub.eurofantasy.R.layout.eurofantasy_layout_ov_top_performer);
      sKeys.put("layout/eurofantasy_layout_ov_ucl_cards_0", com.bradara.gaminghub.eurofantasy.R.layout.eurofantasy_layout_ov_ucl_cards);
      sKeys.put("layout/eurofantasy_layout_player_list_search_box_0", com.bradara.gaminghub.eurofantasy.R.layout.eurofantasy_layout_player_list_search_box);
      sKeys.put("layout/eurofantasy_layout_player_status_in_popup_0", com.bradara.gaminghub.eurofantasy.R.layout.eurofantasy_layout_player_status_in_popup);
      sKeys.put("layout/eurofantasy_layout_popup_list_0", com.bradara.gaminghub.eurofantasy.R.layout.eurofantasy_layout_popup_list);
      sKeys.put("layout/eurofantasy_layout_potm_chips_0", com.bradara.gaminghub.eurofantasy.R.layout.eurofantasy_layout_potm_chips);
      sKeys.put("layout/eurofantasy_layout_profile_header_0", com.bradara.gaminghub.eurofantasy.R.layout.eurofantasy_layout_profile_header);
      sKeys.put("layout/eurofantasy_layout_retry_0", com.bradara.gaminghub.eurofantasy.R.layout.eurofantasy_layout_retry);
      sKeys.put("layout/eurofantasy_layout_subs_and_captain_change_on_pitch_0", com.bradara.gaminghub.eurofantasy.R.layout.eurofantasy_layout_subs_and_captain_change_on_pitch);
      sKeys.put("layout/eurofantasy_layout_summary_item_0", com.bradara.gaminghub.eurofantasy.R.layout.eurofantasy_layout_summary_item);
      sKeys.put("layout/eurofantasy_layout_summary_item_booster_0", com.bradara.gaminghub.eurofantasy.R.layout.eurofantasy_layout_summary_item_booster);
      sKeys.put("layout/eurofantasy_layout_tip_compare_team_0", com.bradara.gaminghub.eurofantasy.R.layout.eurofantasy_layout_tip_compare_team);
      sKeys.put("layout/eurofantasy_layout_toolbar_0", com.bradara.gaminghub.eurofantasy.R.layout.eurofantasy_layout_toolbar);
      sKeys.put("layout/eurofantasy_layout_tooltip_0", com.bradara.gaminghub.eurofantasy.R.layout.eurofantasy_layout_tooltip);
      sKeys.put("layout/eurofantasy_layout_transfer_filter_header_0", com.bradara.gaminghub.eurofantasy.R.layout.eurofantasy_layout_transfer_filter_header);
      sKeys.put("layout/eurofantasy_layout_transfer_history_md_details_0", com.bradara.gaminghub.eurofantasy.R.layout.eurofantasy_layout_transfer_history_md_details);
      sKeys.put("layout/eurofantasy_layout_transfer_history_top_card_0", com.bradara.gaminghub.eurofantasy.R.layout.eurofantasy_layout_transfer_history_top_card);
      sKeys.put("layout/eurofantasy_layout_transfer_search_filter_player_view_0", com.bradara.gaminghub.eurofantasy.R.layout.eurofantasy_layout_transfer_search_filter_player_view);
      sKeys.put("layout/eurofantasy_layout_view_transfer_history_0", com.bradara.gaminghub.eurofantasy.R.layout.eurofantasy_layout_view_transfer_history);
      sKeys.put("layout/eurofantasy_league_settings_fragment_0", com.bradara.gaminghub.eurofantasy.R.layout.eurofantasy_league_settings_fragment);
      sKeys.put("layout/eurofantasy_match_tab_title_layout_0", com.bradara.gaminghub.eurofantasy.R.layout.eurofantasy_match_tab_title_layout);
      sKeys.put("layout/eurofantasy_my_team_filter_layout_0", com.bradara.gaminghub.eurofantasy.R.layout.eurofantasy_my_team_filter_layout);
      sKeys.put("layout/eurofantasy_my_team_filter_popup_layout_0", com.bradara.gaminghub.eurofantasy.R.layout.eurofantasy_my_team_filter_popup_layout);
      sKeys.put("layout/eurofantasy_my_team_filter_tooltip_layout_0", com.bradara.gaminghub.eurofantasy.R.layout.eurofantasy_my_team_filter_tooltip_layout);
      sKeys.put("layout/eurofantasy_push_notification_setting_layout_0", com.bradara.gaminghub.eurofantasy.R.layout.eurofantasy_push_notification_setting_layout);
      // The last of the 227 entries. Its R.layout id maps to internal id 227 in
      // INTERNAL_LAYOUT_ID_LOOKUP.
      sKeys.put("layout/eurofantasy_rv_layout_0", com.bradara.gaminghub.eurofantasy.R.layout.eurofantasy_rv_layout);
    }

    /**
     * The private constructor leaves the static map as the class's only use.
     */
    private InnerLayoutIdLookup() {}
  }

  // Maps binding resource ids to their names.
  public static class InnerBrLookup {
    /**
     * Capacity 1 for the single entry below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Id 0 is named "_all", and convertBrIdToString returns null for every other id.
      sKeys.put(0, "_all");
    }

    /**
     * The private constructor leaves the static array as the class's only use.
     */
    private InnerBrLookup() {}
  }
}
