package com.bradara.gaminghub.eurofantasy;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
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

/**
 * Maps a layout id to the matching generated binding implementation,
 * checking the layout tag first.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Builds a new binding for the given root view from a layout id. It handles only ids 101 to 150,
   * and each id is tied to exactly one layout name and one binding class. The tag must name the
   * same layout as the id. If it does not, the call throws instead of binding a view that belongs
   * to a different layout. Any id it does not handle returns null.
   */
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // The cases run in ascending order with no gaps, one case per layout. When a layout is added
    // or renamed, four things must change together: the id, the tag literal, the binding class and
    // the layout name in the message. A stale tag literal makes every inflation of that layout
    // throw.
    switch(internalId) {
      case  101: {
        // The literal is the receiver, so a null or non-String tag compares false here instead of
        // throwing NullPointerException. It then reaches the throw below. The match is exact and
        // case-sensitive, including the "layout/" prefix and the "_0" suffix. A tag with any other
        // suffix, or without the prefix, is rejected. Every case below follows the same rule.
        if ("layout/eurofantasy_item_match_stats_how_to_score_0".equals(tag)) {
          return new EurofantasyItemMatchStatsHowToScoreBindingImpl(component, view);
        }
        // Fails fast on a mismatch, and no binding is built. The message names the layout expected
        // for this id and appends whatever tag arrived, so a null tag reads as "Received: null".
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
      // Unlike the other cases, this one wraps the view in an array before passing it on.
      case  111: {
        if ("layout/eurofantasy_item_new_filter_no_trans_out_player_selected_0".equals(tag)) {
          // The constructor used here takes an array of root views, not a single view. The array
          // always holds exactly this one view.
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
      // Highest id handled here. An id above 150 matches no case and falls through to the null
      // return.
      case  150: {
        if ("layout/eurofantasy_item_stats_carousel_child_layout_0".equals(tag)) {
          return new EurofantasyItemStatsCarouselChildLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eurofantasy_item_stats_carousel_child_layout is invalid. Received: " + tag);
      }
    }
    // Reached only when no case matched, which means the id is outside 101 to 150. A null result
    // means the id is not handled here; it never signals a bad tag, because tag mismatches always
    // throw above. Callers must check for null before using the result.
    return null;
  }

}
