package com.bradara.gaminghub.eurofantasy;

import android.util.SparseArray;

import androidx.databinding.DataBinderMapper;
import java.util.HashMap;

/**
 * Holds two static lookup tables. One maps layout tag keys to layout ids, and the other maps
 * binding ids to names. Each table sits in its own nested class, so it is built only when that
 * nested class is first used, not when DataBinderMapperImpl itself is loaded.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Maps layout tag keys ("layout/<name>_0") to their layout resource ids.
  public static class InnerLayoutIdLookup {
    /**
     * The capacity equals the 227 puts below. HashMap rounds it up to a 256-bucket table, and with
     * the default 0.75 load factor that table holds 192 keys, so it doubles to 512 buckets once
     * while the static block runs. Keep this figure in step with the entry count when layouts are
     * added or removed. A stale value only changes how often the table resizes; it never changes
     * what a lookup returns.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(227);

    static {
      // Every key is "layout/" plus the layout resource name plus "_0", paired with R.layout of
      // that same name. For example, "layout/eurofantasy_rv_layout_0" pairs with
      // R.layout.eurofantasy_rv_layout. A lookup must use the exact string: a key that differs by
      // one character is absent, and get returns null. Keys must also be unique, because a second
      // put with the same key replaces the earlier id without any error.
      sKeys.put("layout/eurofantasy_appbar_other_user_team_0", com.bradara.gaminghub.eurofantasy.R.layout.eurofantasy_appbar_other_user_team);
      // Entries are listed in alphabetical order of key only for reading. HashMap keeps no order,
      // so a line's position here has no effect on what a lookup finds.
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
      // This is not the same entry as the ov_final_fantasy_11 layout further down. Each key
      // resolves only to the resource whose name it carries.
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
      // This is distinct from eurofantasy_item_empty_layout above. The two names share words but
      // are separate resources with separate ids.
      sKeys.put("layout/eurofantasy_item_row_empty_layout_0", com.bradara.gaminghub.eurofantasy.R.layout.eurofantasy_item_row_empty_layout);
      sKeys.put("layout/eurofantasy_item_row_how_to_score_section1_0", com.bradara.gaminghub.eurofantasy.R.layout.eurofantasy_item_row_how_to_score_section1);
      sKeys.put("layout/eurofantasy_item_row_how_to_score_section2_0", com.bradara.gaminghub.eurofantasy.R.layout.eurofantasy_item_row_how_to_score_section2);
      sKeys.put("layout/eurofantasy_item_rv_skills_layout_0", com.bradara.gaminghub.eurofantasy.R.layout.eurofantasy_item_rv_skills_layout);
      sKeys.put("layout/eurofantasy_item_skill_layout_0", com.bradara.gaminghub.eurofantasy.R.layout.eurofantasy_item_skill_layout);
      sKeys.put("layout/eurofantasy_item_stats_carousel_child_layout_0", com.bradara.gaminghub.eurofantasy.R.layout.eurofantasy_item_stats_carousel_child_layout);
      sKeys.put("layout/eurofantasy_item_stats_carousel_parent_layout_0", com.bradara.gaminghub.eurofantasy.R.layout.eurofantasy_item_stats_carousel_parent_layout);
      sKeys.put("layout/eurofantasy_item_team_view_player_view_0", com.bradara.gaminghub.eurofantasy.R.layout.eurofantasy_item_team_view_player_view);
      sKeys.put("layout/eurofantasy_item_trans_filter_player_in_out_0", com.bradara.gaminghub.eurofantasy.R.layout.eurofantasy_item_trans_filter_player_in_out);
      sKeys.put("layout/eurofantasy_layout_balloon_other_user_team_tooltip_0", com.bradara.gaminghub.eurofantasy.R.layout.eurofantasy_layout_balloon_other_user_team_tooltip);
      sKeys.put("layout/eurofantasy_layout_card_deadline_0", com.bradara.gaminghub.eurofantasy.R.layout.eurofantasy_layout_card_deadline);
      // This is a separate key from the one above. Lookups match whole strings, so a "_new" key
      // never resolves to the base layout, and the base key never resolves to the "_new" layout.
      sKeys.put("layout/eurofantasy_layout_card_deadline_new_0", com.bradara.gaminghub.eurofantasy.R.layout.eurofantasy_layout_card_deadline_new);
      sKeys.put("layout/eurofantasy_layout_create_flow_tip_0", com.bradara.gaminghub.eurofantasy.R.layout.eurofantasy_layout_create_flow_tip);
      sKeys.put("layout/eurofantasy_layout_custom_filter_drop_down_view_0", com.bradara.gaminghub.eurofantasy.R.layout.eurofantasy_layout_custom_filter_drop_down_view);
      sKeys.put("layout/eurofantasy_layout_deadline_time_0", com.bradara.gaminghub.eurofantasy.R.layout.eurofantasy_layout_deadline_time);
      sKeys.put("layout/eurofantasy_layout_eos_login_view_0", com.bradara.gaminghub.eurofantasy.R.layout.eurofantasy_layout_eos_login_view);
      sKeys.put("layout/eurofantasy_layout_fantasy_toolbar_0", com.bradara.gaminghub.eurofantasy.R.layout.eurofantasy_layout_fantasy_toolbar);
      sKeys.put("layout/eurofantasy_layout_feature_card_create_team_live_0", com.bradara.gaminghub.eurofantasy.R.layout.eurofantasy_layout_feature_card_create_team_live);
      sKeys.put("layout/eurofantasy_layout_feature_card_default_0", com.bradara.gaminghub.eurofantasy.R.layout.eurofantasy_layout_feature_card_default);
      sKeys.put("layout/eurofantasy_layout_feature_card_eot_0", com.bradara.gaminghub.eurofantasy.R.layout.eurofantasy_layout_feature_card_eot);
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
      // This is entry 227 of 227. Any entry added after it should also raise the capacity passed
      // to the HashMap constructor.
      sKeys.put("layout/eurofantasy_rv_layout_0", com.bradara.gaminghub.eurofantasy.R.layout.eurofantasy_rv_layout);
    }

    /**
     * Private and empty, so code outside DataBinderMapperImpl cannot create an instance. The class
     * exists only to hold sKeys.
     */
    private InnerLayoutIdLookup() {}
  }

  // Maps binding resource ids to their names.
  public static class InnerBrLookup {
    /**
     * SparseArray maps int ids to values without boxing the keys, and the capacity of 1 fits the
     * single entry below. Keys are kept sorted and found by binary search, so the order of puts
     * has no effect on lookups.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Id 0 carries the name "_all". Any id not put here has no entry, and SparseArray.get
      // without a default returns null for it.
      sKeys.put(0, "_all");
    }

    /**
     * Private and empty, so code outside DataBinderMapperImpl cannot create an instance. The class
     * exists only to hold sKeys.
     */
    private InnerBrLookup() {}
  }
}
