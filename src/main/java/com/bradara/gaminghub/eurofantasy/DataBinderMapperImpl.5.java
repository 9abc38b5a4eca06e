package com.bradara.gaminghub.eurofantasy;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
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

/**
 * Maps an internal layout id, together with the tag found on the inflated root view, to the
 * binding class for that layout. An id picks the layout and the tag must confirm it, so a view
 * inflated from a different layout never gets the wrong binding.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Handles the internal layout ids 151 to 200.
  private final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Every case returns a new binding or throws, so no case falls through into the next. Ids 151
    // to 200 are consecutive, and their layouts run in alphabetical order of layout name. Each id
    // is checked against exactly one expected tag string.
    switch(internalId) {
      // The expected tag is "layout/" plus the layout name plus "_0", and it must match in full.
      // Renaming a layout means changing the tag literal and the error message together, or this
      // case starts throwing.
      case  151: {
        // The string literal is the receiver of equals, so a null tag fails the match and reaches
        // the throw instead of raising a NullPointerException. The tag parameter is an Object, and
        // a non-String tag also never matches.
        if ("layout/eurofantasy_item_stats_carousel_parent_layout_0".equals(tag)) {
          return new EurofantasyItemStatsCarouselParentLayoutBindingImpl(component, view);
        }
        // A matching id with a wrong or absent tag is treated as an error, not as "no binding".
        // The message carries the received value, which prints as "null" when the view had no tag,
        // so the mismatched layout can be traced.
        throw new IllegalArgumentException("The tag for eurofantasy_item_stats_carousel_parent_layout is invalid. Received: " + tag);
      }
      case  152: {
        if ("layout/eurofantasy_item_team_view_player_view_0".equals(tag)) {
          // Unlike most cases here, this binding is built from a View array that holds only the
          // one root view. Callers of this method still pass a single view; the wrapping happens
          // only in this case.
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
          // Same array form as id 152: the single root view is wrapped in a one-element array
          // before the binding is built.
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
      case  164: {
        if ("layout/eurofantasy_layout_feature_card_eot_0".equals(tag)) {
          return new EurofantasyLayoutFeatureCardEotBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eurofantasy_layout_feature_card_eot is invalid. Received: " + tag);
      }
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
      case  200: {
        if ("layout/eurofantasy_layout_ov_player_of_the_match_0".equals(tag)) {
          return new EurofantasyLayoutOvPlayerOfTheMatchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eurofantasy_layout_ov_player_of_the_match is invalid. Received: " + tag);
      }
    }
    // Reached only when the id has no case here, that is, when it lies outside 151 to 200. Callers
    // must handle null. A null result means the id is not covered by this method; a known id with
    // a bad tag throws instead and never returns null.
    return null;
  }

}
