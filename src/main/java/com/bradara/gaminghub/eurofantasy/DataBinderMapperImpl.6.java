package com.bradara.gaminghub.eurofantasy;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Maps layout resource ids to the local ids used in the switches. It is sized for 227 entries,
   * matching the highest local id handled.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(227);

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The list is sized for its single entry, the base adapters mapper, which is the only
    // dependency returned.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns whatever the lookup holds for the id as is, with no fallback when nothing is found.
    String localizedName = InnerBrLookup.sKeys.get(localId);
    return localizedName;
  }

  /**
   * Builds the binding for local ids 201 to 227. Each case compares the view tag exactly with
   * "layout/<name>_0" and throws IllegalArgumentException when they differ, so a view from another
   * layout never gets this binding class. Any id outside this range falls through to null.
   */
  private final ViewDataBinding internalGetViewDataBinding4(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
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
      case  227: {
        if ("layout/eurofantasy_rv_layout_0".equals(tag)) {
          return new com.bradara.gaminghub.eurofantasy.databinding.EurofantasyRvLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eurofantasy_rv_layout is invalid. Received: " + tag);
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // SparseIntArray.get returns 0 for a key it does not hold, so local ids start at 1 and 0 means
    // the layout is not bound by this mapper. Such layouts skip the tag check and return null
    // rather than throwing.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The tag is what identifies the layout, so a view without one cannot be matched. It fails
      // here before any helper method runs.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // layouts are split across helper methods in groups of 50
      int methodIndex = (localizedLayoutId - 1) / 50;
      // Worked example of the grouping: local id 201 gives (201 - 1) / 50 = 4 and goes to
      // internalGetViewDataBinding4, while 50 gives 0 and 51 gives 1. With local ids up to 227 the
      // index never goes above 4.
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
          return internalGetViewDataBinding4(component, view, localizedLayoutId, tag);
        }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same value returned for a tag that is not registered, so callers
    // cannot tell the two cases apart.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Returning the boxed value directly would throw NullPointerException on unboxing when the tag
    // has no entry.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array yields null instead of an exception, before the lookup is consulted.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root view's tag is checked, and it alone decides which binding is built for
      // the whole array.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Only these three local ids can be built from several root views. Any other id found in the
      // lookup still returns null here, even when its tag is valid.
      switch(localizedLayoutId) {
        case  111: {
          if ("layout/eurofantasy_item_new_filter_no_trans_out_player_selected_0".equals(tag)) {
            return new com.bradara.gaminghub.eurofantasy.databinding.EurofantasyItemNewFilterNoTransOutPlayerSelectedBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for eurofantasy_item_new_filter_no_trans_out_player_selected is invalid. Received: " + tag);
        }
        case  152: {
          if ("layout/eurofantasy_item_team_view_player_view_0".equals(tag)) {
            return new com.bradara.gaminghub.eurofantasy.databinding.EurofantasyItemTeamViewPlayerViewBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for eurofantasy_item_team_view_player_view is invalid. Received: " + tag);
        }
        case  158: {
          if ("layout/eurofantasy_layout_custom_filter_drop_down_view_0".equals(tag)) {
            return new com.bradara.gaminghub.eurofantasy.databinding.EurofantasyLayoutCustomFilterDropDownViewBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for eurofantasy_layout_custom_filter_drop_down_view is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  public static class InnerLayoutIdLookup {
    /**
     * Keyed by the same tag strings that getLayoutId receives, and sized for 227 entries.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(227);
  }
}
