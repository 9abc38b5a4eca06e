package com.bradara.gaminghub.eurofantasy;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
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

/**
 * Maps a layout id and a root view to the binding class for that layout. The method shown covers
 * ids 51 through 100. Each id corresponds to exactly one tag string and one binding constructor.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Returns a new binding for the view when the id is in 51..100 and the tag matches that id's
   * layout. It throws IllegalArgumentException when the id is in range but the tag does not match.
   * Any other id returns null rather than throwing, so null here means the id is out of range, not
   * that the tag is bad. The method is private and final, so subclasses cannot change this
   * mapping.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Every case either returns or throws inside its own block, so no case falls through into the
    // next one. Each call builds a fresh binding object, and nothing is cached between calls.
    switch (internalId) {
      // Ids run in alphabetical order of the layout names: the fragment layouts come first, then
      // the item layouts. The id, the expected tag string and the constructed class in each case
      // must stay in step. If one is changed without the others, a view is bound to the wrong
      // class or rejected.
      case  51: {
        // The string literal is the receiver of equals, so a null tag does not raise
        // NullPointerException. A null tag simply fails the match and reaches the throw below,
        // with "Received: null" in the message. The comparison is exact and case-sensitive, so the
        // "layout/" prefix and the "_0" suffix must both be present. Any other suffix, or a tag
        // with extra text, is rejected.
        if ("layout/eurofantasy_fragment_transfer_summary_0".equals(tag)) {
          return new EurofantasyFragmentTransferSummaryBindingImpl(component, view);
        }
        // The message names the layout without the "layout/" prefix or the "_0" suffix, but it
        // reports the received tag in full. This lets a mismatch be traced back to the view that
        // carried it.
        throw new IllegalArgumentException("The tag for eurofantasy_fragment_transfer_summary is invalid. Received: " + tag);
      }
      case  52: {
        if ("layout/eurofantasy_fragment_transfer_team_0".equals(tag)) {
          // The trailing "_11" belongs to the layout name itself, and the "_0" suffix follows it.
          // The full tag is therefore "layout/eurofantasy_item_final_fantasy_11_0", and both
          // numeric parts must be present.
          return new EurofantasyFragmentTransferTeamBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eurofantasy_fragment_transfer_team is invalid. Received: " + tag);
      }
      case  53: {
        // Ids 77 and 78 differ only by "subs" and "trans" in the layout name. Each builds a
        // separate binding class.
        if ("layout/eurofantasy_fragment_tutorial_layout_0".equals(tag)) {
          return new EurofantasyFragmentTutorialLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eurofantasy_fragment_tutorial_layout is invalid. Received: " + tag);
      }
      // The tag here spells "leader_board" with an underscore, while ids 83 and 84 use
      // "leaderboard". Because matching is exact, these spellings are not interchangeable, and
      // each must stay as written to match its layout.
      case  54: {
        // Id 84's tag begins with the same text as this one. Exact equality keeps a
        // "leaderboard_load_more" tag from being accepted here, and keeps this tag from being
        // accepted at 84.
        if ("layout/eurofantasy_fragment_webview_0".equals(tag)) {
          return new EurofantasyFragmentWebviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eurofantasy_fragment_webview is invalid. Received: " + tag);
      }
      case  55: {
        if ("layout/eurofantasy_item_banner_ads_0".equals(tag)) {
          // This tag is a prefix of id 91's tag ("more_than_3" versus "more_than_3_row"). Only an
          // exact match selects this case, so a row tag arriving with id 90 throws instead of
          // building the wrong binding.
          return new EurofantasyItemBannerAdsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eurofantasy_item_banner_ads is invalid. Received: " + tag);
      }
      case  56: {
        // Ids 95 and 96 differ only by "_child" in the layout name. Each is checked against its
        // own full tag, so the child and parent bindings cannot be confused by a tag meant for the
        // other.
        if ("layout/eurofantasy_item_card_basic_0".equals(tag)) {
          return new EurofantasyItemCardBasicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eurofantasy_item_card_basic is invalid. Received: " + tag);
      }
      // This is the highest id handled here. An id of 101 or above, or 50 or below, skips every
      // case and returns null.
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
      case  97: {
        if ("layout/eurofantasy_item_league_reactivate_rejoin_0".equals(tag)) {
          return new EurofantasyItemLeagueReactivateRejoinBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eurofantasy_item_league_reactivate_rejoin is invalid. Received: " + tag);
      }
      case  98: {
        if ("layout/eurofantasy_item_league_setting_user_layout_0".equals(tag)) {
          return new EurofantasyItemLeagueSettingUserLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eurofantasy_item_league_setting_user_layout is invalid. Received: " + tag);
      }
      case  99: {
        if ("layout/eurofantasy_item_leagues_ad_banner_0".equals(tag)) {
          return new EurofantasyItemLeaguesAdBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eurofantasy_item_leagues_ad_banner is invalid. Received: " + tag);
      }
      case  100: {
        if ("layout/eurofantasy_item_match_detail_mom_layout_0".equals(tag)) {
          return new EurofantasyItemMatchDetailMomLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eurofantasy_item_match_detail_mom_layout is invalid. Received: " + tag);
      }
    }
    // This line is reached only when internalId matches none of the cases 51 through 100. Every
    // matched case has already returned or thrown before it gets here. Callers must handle a null
    // result, because no exception signals an unknown id.
    return null;
  }

}
