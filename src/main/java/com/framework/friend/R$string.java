/*
 * Integer ids for the app's string resources, one public static final int per string; code passes
 * an id to a lookup to get the text for the current configuration. Every value is a compile-time
 * constant, so classes that read a field keep their own copy of the number and must be recompiled
 * if it changes here. The fields are listed in alphabetical order of name and their values only
 * ever increase, with gaps between some neighbours.
 */
package com.framework.friend;

public final class R$string {
  /**
   * The abc_ entries form one unbroken run, from 2131558415 here to 2131558441 at
   * abc_toolbar_collapse_description, one id per field with no gaps.
   */
  public static final int abc_action_bar_home_description = 2131558415;
  
  public static final int abc_action_bar_up_description = 2131558416;
  
  public static final int abc_action_menu_overflow_description = 2131558417;
  
  public static final int abc_action_mode_done = 2131558418;
  
  public static final int abc_activity_chooser_view_see_all = 2131558419;
  
  public static final int abc_activitychooserview_choose_application = 2131558420;
  
  public static final int abc_capital_off = 2131558421;
  
  public static final int abc_capital_on = 2131558422;
  
  public static final int abc_menu_alt_shortcut_label = 2131558423;
  
  public static final int abc_menu_ctrl_shortcut_label = 2131558424;
  
  public static final int abc_menu_delete_shortcut_label = 2131558425;
  
  public static final int abc_menu_enter_shortcut_label = 2131558426;
  
  public static final int abc_menu_function_shortcut_label = 2131558427;
  
  public static final int abc_menu_meta_shortcut_label = 2131558428;
  
  public static final int abc_menu_shift_shortcut_label = 2131558429;
  
  public static final int abc_menu_space_shortcut_label = 2131558430;
  
  public static final int abc_menu_sym_shortcut_label = 2131558431;
  
  public static final int abc_prepend_shortcut_label = 2131558432;
  
  public static final int abc_search_hint = 2131558433;
  
  public static final int abc_searchview_description_clear = 2131558434;
  
  public static final int abc_searchview_description_query = 2131558435;
  
  public static final int abc_searchview_description_search = 2131558436;
  
  public static final int abc_searchview_description_submit = 2131558437;
  
  public static final int abc_searchview_description_voice = 2131558438;
  
  public static final int abc_shareactionprovider_share_with = 2131558439;
  
  public static final int abc_shareactionprovider_share_with_application = 2131558440;
  
  public static final int abc_toolbar_collapse_description = 2131558441;
  
  /**
   * Ids leave the run here: app_name is 2131558445, four above the last abc_ id.
   */
  public static final int app_name = 2131558445;
  
  public static final int appbar_scrolling_view_behavior = 2131558446;
  
  public static final int bottom_sheet_behavior = 2131558452;
  
  public static final int character_counter_content_description = 2131558457;
  
  public static final int character_counter_pattern = 2131558458;
  
  public static final int fab_transformation_scrim_behavior = 2131558481;
  
  public static final int fab_transformation_sheet_behavior = 2131558482;
  
  public static final int hide_bottom_view_on_scroll_behavior = 2131558484;
  
  public static final int mtrl_chip_close_icon_content_description = 2131558591;
  
  public static final int password_toggle_content_description = 2131558604;
  
  /**
   * These four path_ ids are consecutive, 2131558605 through 2131558608.
   */
  public static final int path_password_eye = 2131558605;
  
  public static final int path_password_eye_mask_strike_through = 2131558606;
  
  public static final int path_password_eye_mask_visible = 2131558607;
  
  public static final int path_password_strike_through = 2131558608;
  
  /**
   * privacy_dialog_content, at 2131558612, is the only string here named for a dialog body.
   */
  public static final int privacy_dialog_content = 2131558612;
  
  public static final int search_menu_title = 2131558624;
  
  /**
   * This is the highest string id in the class, 2131558719, well above search_menu_title's
   * 2131558624.
   */
  public static final int status_bar_notification_info_overflow = 2131558719;
}
