package com.bradara.gaminghub.eurofantasy;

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

/**
 * Data binder mapper that maps layout ids and tags to the matching generated
 * binding implementations.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Returns the binding for one layout, chosen by localizedLayoutId, after checking that the
   * view's tag names that same layout. Each id is tied to exactly one layout name and one binding
   * class, so the id, the tag literal and the class in a case must always change together. The
   * component and view are passed straight to the binding constructor and are not inspected here.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    // Ids run from 1 to 50 with no gaps and follow the alphabetical order of the layout names. For
    // example, 1 is eurofantasy_appbar_other_user_team and 50 is
    // eurofantasy_fragment_transfer_search_filter. Any other id matches no case and falls through
    // to the null return at the end.
    switch(localizedLayoutId) {
      // Every case follows the same rule: the tag must equal "layout/" plus the layout name plus
      // "_0" exactly, or an IllegalArgumentException is thrown. Calling equals on the literal
      // makes a null tag a plain mismatch rather than a NullPointerException, and the message then
      // ends in "Received: null". A tag that is not a String never matches, because String.equals
      // returns false for any other type even when its text is the same.
      case 1: {
        if ("layout/eurofantasy_appbar_other_user_team_0".equals(tag)) {
          return new EurofantasyAppbarOtherUserTeamBindingImpl(component, view);
        }
        // Throwing here, rather than returning null, stops a binding class from being built over a
        // view that belongs to another layout. The message names the expected layout without the
        // "layout/" prefix and "_0" suffix, and appends the tag actually received.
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
      // This name and the next are spelled "bottomsheet" with no underscore, unlike the
      // "bottom_sheet" names above, and the tag must match that spelling exactly. They sort after
      // every "bottom_sheet" entry because '_' comes before 's', which is why they take ids 17 and
      // 18 rather than sitting among 4 to 16.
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
      // Id 30 accepts only "layout/eurofantasy_fragment_home_0". Because the comparison is exact
      // equality and not a prefix test, the tag for eurofantasy_fragment_home_overview can never
      // be taken for this layout. The shorter name sorts first, so home is 30 and home_overview is
      // 31.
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
      // The class name drops the underscore before 11, but the tag keeps it, so
      // "layout/eurofantasy_fragment_playing_11_0" is the only tag accepted for id 41.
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
      // As with home and home_overview, save_team (43) sorts before save_team_name (44), and the
      // exact comparison keeps each tag from matching the other's case.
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
      case 50: {
        if ("layout/eurofantasy_fragment_transfer_search_filter_0".equals(tag)) {
          return new EurofantasyFragmentTransferSearchFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eurofantasy_fragment_transfer_search_filter is invalid. Received: " + tag);
      }
    }
    // Reached only when no case matched the id. A null result therefore always means an unknown
    // id, never a tag mismatch, because a mismatch on a known id always throws. Callers have to
    // check for null themselves.
    return null;
  }
}
