/*
 * Maps drawable names to fixed int identifiers. Each one is a public static final int field on a
 * single final class that holds no instance state. Other code reads a field such as
 * R$drawable.guard_icon_add to get the number it passes wherever a drawable is asked for by id.
 * The values rise strictly from the first field to the last, so no two names share a number, but
 * the values are not consecutive. Every value is a literal and nothing is computed at run time, so
 * the class needs no set-up and its fields may be read in any order.
 */
package com.framework.friend;

/**
 * The class is final, so it cannot be subclassed. Its fields are compile-time constants, so javac
 * copies their values into each class that reads them. A changed value here reaches those classes
 * only after they are recompiled too. The same property lets the fields serve as case labels in a
 * switch over an int id.
 */
public final class R$drawable {
   /**
    * This is the lowest value in the list, 2131165190. From here each abc_ entry is exactly one
    * more than the one before, up to abc_vector_test at 2131165275, which makes 86 consecutive
    * fields.
    */
   public static final int abc_ab_share_pack_mtrl_alpha = 2131165190;
   public static final int abc_action_bar_item_background_material = 2131165191;
   public static final int abc_btn_borderless_material = 2131165192;
   public static final int abc_btn_check_material = 2131165193;
   public static final int abc_btn_check_material_anim = 2131165194;
   public static final int abc_btn_check_to_on_mtrl_000 = 2131165195;
   public static final int abc_btn_check_to_on_mtrl_015 = 2131165196;
   public static final int abc_btn_colored_material = 2131165197;
   public static final int abc_btn_default_mtrl_shape = 2131165198;
   public static final int abc_btn_radio_material = 2131165199;
   public static final int abc_btn_radio_material_anim = 2131165200;
   public static final int abc_btn_radio_to_on_mtrl_000 = 2131165201;
   public static final int abc_btn_radio_to_on_mtrl_015 = 2131165202;
   public static final int abc_btn_switch_to_on_mtrl_00001 = 2131165203;
   public static final int abc_btn_switch_to_on_mtrl_00012 = 2131165204;
   public static final int abc_cab_background_internal_bg = 2131165205;
   public static final int abc_cab_background_top_material = 2131165206;
   public static final int abc_cab_background_top_mtrl_alpha = 2131165207;
   public static final int abc_control_background_material = 2131165208;
   public static final int abc_dialog_material_background = 2131165209;
   public static final int abc_edit_text_material = 2131165210;
   public static final int abc_ic_ab_back_material = 2131165211;
   public static final int abc_ic_arrow_drop_right_black_24dp = 2131165212;
   public static final int abc_ic_clear_material = 2131165213;
   public static final int abc_ic_commit_search_api_mtrl_alpha = 2131165214;
   public static final int abc_ic_go_search_api_material = 2131165215;
   public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131165216;
   public static final int abc_ic_menu_cut_mtrl_alpha = 2131165217;
   public static final int abc_ic_menu_overflow_material = 2131165218;
   public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131165219;
   public static final int abc_ic_menu_selectall_mtrl_alpha = 2131165220;
   public static final int abc_ic_menu_share_mtrl_alpha = 2131165221;
   public static final int abc_ic_search_api_material = 2131165222;
   public static final int abc_ic_star_black_16dp = 2131165223;
   public static final int abc_ic_star_black_36dp = 2131165224;
   public static final int abc_ic_star_black_48dp = 2131165225;
   public static final int abc_ic_star_half_black_16dp = 2131165226;
   public static final int abc_ic_star_half_black_36dp = 2131165227;
   public static final int abc_ic_star_half_black_48dp = 2131165228;
   public static final int abc_ic_voice_search_api_material = 2131165229;
   public static final int abc_item_background_holo_dark = 2131165230;
   public static final int abc_item_background_holo_light = 2131165231;
   public static final int abc_list_divider_material = 2131165232;
   public static final int abc_list_divider_mtrl_alpha = 2131165233;
   public static final int abc_list_focused_holo = 2131165234;
   public static final int abc_list_longpressed_holo = 2131165235;
   public static final int abc_list_pressed_holo_dark = 2131165236;
   public static final int abc_list_pressed_holo_light = 2131165237;
   public static final int abc_list_selector_background_transition_holo_dark = 2131165238;
   public static final int abc_list_selector_background_transition_holo_light = 2131165239;
   public static final int abc_list_selector_disabled_holo_dark = 2131165240;
   public static final int abc_list_selector_disabled_holo_light = 2131165241;
   public static final int abc_list_selector_holo_dark = 2131165242;
   public static final int abc_list_selector_holo_light = 2131165243;
   public static final int abc_menu_hardkey_panel_mtrl_mult = 2131165244;
   public static final int abc_popup_background_mtrl_mult = 2131165245;
   public static final int abc_ratingbar_indicator_material = 2131165246;
   public static final int abc_ratingbar_material = 2131165247;
   public static final int abc_ratingbar_small_material = 2131165248;
   public static final int abc_scrubber_control_off_mtrl_alpha = 2131165249;
   public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131165250;
   public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131165251;
   public static final int abc_scrubber_primary_mtrl_alpha = 2131165252;
   public static final int abc_scrubber_track_mtrl_alpha = 2131165253;
   public static final int abc_seekbar_thumb_material = 2131165254;
   public static final int abc_seekbar_tick_mark_material = 2131165255;
   public static final int abc_seekbar_track_material = 2131165256;
   public static final int abc_spinner_mtrl_am_alpha = 2131165257;
   public static final int abc_spinner_textfield_background_material = 2131165258;
   public static final int abc_switch_thumb_material = 2131165259;
   public static final int abc_switch_track_mtrl_alpha = 2131165260;
   public static final int abc_tab_indicator_material = 2131165261;
   public static final int abc_tab_indicator_mtrl_alpha = 2131165262;
   public static final int abc_text_cursor_material = 2131165263;
   public static final int abc_text_select_handle_left_mtrl_dark = 2131165264;
   public static final int abc_text_select_handle_left_mtrl_light = 2131165265;
   public static final int abc_text_select_handle_middle_mtrl_dark = 2131165266;
   public static final int abc_text_select_handle_middle_mtrl_light = 2131165267;
   public static final int abc_text_select_handle_right_mtrl_dark = 2131165268;
   public static final int abc_text_select_handle_right_mtrl_light = 2131165269;
   public static final int abc_textfield_activated_mtrl_alpha = 2131165270;
   public static final int abc_textfield_default_mtrl_alpha = 2131165271;
   public static final int abc_textfield_search_activated_mtrl_alpha = 2131165272;
   public static final int abc_textfield_search_default_mtrl_alpha = 2131165273;
   public static final int abc_textfield_search_material = 2131165274;
   public static final int abc_vector_test = 2131165275;
   /**
    * The consecutive run breaks after this field. alert_icon is 2131165276, and the next field
    * jumps to 2131165279, so 2131165277 and 2131165278 name nothing in this class. Code that steps
    * through ids by adding one must not assume each number has a field.
    */
   public static final int alert_icon = 2131165276;
   public static final int avd_hide_password = 2131165279;
   public static final int avd_show_password = 2131165280;
   public static final int black_corner_bg = 2131165282;
   public static final int book_iocn_search = 2131165283;
   /**
    * 2131165284 is skipped before this field. The four btn_checkbox_ entries and four btn_radio_
    * entries that follow are consecutive, from 2131165285 to 2131165292.
    */
   public static final int btn_checkbox_checked_mtrl = 2131165285;
   public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131165286;
   public static final int btn_checkbox_unchecked_mtrl = 2131165287;
   public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131165288;
   public static final int btn_radio_off_mtrl = 2131165289;
   public static final int btn_radio_off_to_on_mtrl_animation = 2131165290;
   public static final int btn_radio_on_mtrl = 2131165291;
   public static final int btn_radio_on_to_off_mtrl_animation = 2131165292;
   /**
    * 2131165293 is skipped between btn_radio_on_to_off_mtrl_animation and circle_red, so a table
    * built from these fields would have no entry for it.
    */
   public static final int circle_red = 2131165294;
   public static final int circle_white = 2131165295;
   public static final int contact_icon_delete = 2131165296;
   public static final int contact_icon_phone = 2131165297;
   /**
    * Values jump here from 2131165297 to 2131165302, leaving four numbers unnamed.
    */
   public static final int design_bottom_navigation_item_background = 2131165302;
   public static final int design_fab_background = 2131165303;
   public static final int design_ic_visibility = 2131165304;
   public static final int design_ic_visibility_off = 2131165305;
   public static final int design_password_eye = 2131165306;
   public static final int design_snackbar_background = 2131165307;
   public static final int dian = 2131165309;
   /**
    * This is the largest gap so far. dian is 2131165309 and guard_icon_add is 2131165347, 38
    * apart, with nothing between them declared in this class.
    */
   public static final int guard_icon_add = 2131165347;
   public static final int guard_icon_book = 2131165348;
   public static final int guard_icon_clock = 2131165349;
   public static final int guard_icon_clock_p = 2131165350;
   public static final int guard_icon_location_sharing = 2131165351;
   public static final int guard_icon_news = 2131165352;
   public static final int guard_icon_offline = 2131165353;
   public static final int guard_icon_online = 2131165354;
   public static final int guard_icon_phone = 2131165355;
   public static final int guard_icon_safe = 2131165356;
   public static final int guard_icon_setup = 2131165357;
   public static final int guard_image = 2131165358;
   public static final int h_progressbar = 2131165359;
   /**
    * Another wide jump, from h_progressbar at 2131165359 to 2131165493, 134 apart. The numbers
    * keep rising, so sorting the fields by value still gives the order of declaration.
    */
   public static final int ic_mtrl_chip_checked_black = 2131165493;
   public static final int ic_mtrl_chip_checked_circle = 2131165494;
   public static final int ic_mtrl_chip_close_circle = 2131165495;
   /**
    * 2131165496 is unnamed. mtrl_snackbar_background below skips four more numbers and resumes at
    * 2131165502.
    */
   public static final int level_friend_state = 2131165497;
   public static final int mtrl_snackbar_background = 2131165502;
   public static final int mtrl_tabs_default_indicator = 2131165503;
   public static final int navigation_empty_icon = 2131165504;
   public static final int notification_action_background = 2131165505;
   public static final int notification_bg = 2131165506;
   public static final int notification_bg_low = 2131165507;
   public static final int notification_bg_low_normal = 2131165508;
   public static final int notification_bg_low_pressed = 2131165509;
   public static final int notification_bg_normal = 2131165510;
   public static final int notification_bg_normal_pressed = 2131165511;
   public static final int notification_icon_background = 2131165512;
   public static final int notification_template_icon_bg = 2131165513;
   public static final int notification_template_icon_low_bg = 2131165514;
   public static final int notification_tile_bg = 2131165515;
   public static final int notify_panel_notification_icon_bg = 2131165516;
   public static final int pop_menu_gray_bg = 2131165517;
   public static final int pop_menu_gray_bg_8 = 2131165518;
   public static final int pop_menu_wihte_bg = 2131165519;
   public static final int pop_unbind_friend = 2131165520;
   public static final int remind_icon_add = 2131165521;
   public static final int remind_icon_daily = 2131165522;
   public static final int remind_icon_delete = 2131165523;
   public static final int remind_icon_go = 2131165524;
   public static final int remind_icon_more = 2131165525;
   public static final int remind_icon_position = 2131165526;
   public static final int rotate_progress = 2131165527;
   public static final int round_background_white = 2131165528;
   public static final int round_bottom_background_white = 2131165529;
   /**
    * Values resume at 2131165539 after round_bottom_background_white at 2131165529, so the nine
    * numbers from 2131165530 to 2131165538 have no field.
    */
   public static final int selector_btn_primary_bg = 2131165539;
   public static final int selector_btn_primary_bg_5 = 2131165540;
   public static final int selector_btn_stroke_bg = 2131165541;
   public static final int selector_checkbox_style_bg = 2131165542;
   /**
    * The six setup_icon_ entries run from 2131165548 to 2131165553 without gaps. The five numbers
    * from 2131165543 to 2131165547 are skipped before them.
    */
   public static final int setup_icon_friend = 2131165548;
   public static final int setup_icon_go = 2131165549;
   public static final int setup_icon_map = 2131165550;
   public static final int setup_icon_phone = 2131165551;
   public static final int setup_icon_remind = 2131165552;
   public static final int setup_icon_track = 2131165553;
   /**
    * The shape_ group starts at 2131165556 and is consecutive only in parts. 2131165565 and
    * 2131165568 are skipped inside it.
    */
   public static final int shape_button_gray_5 = 2131165556;
   public static final int shape_button_gray_50 = 2131165557;
   public static final int shape_button_primary_5 = 2131165558;
   public static final int shape_button_primary_50 = 2131165559;
   public static final int shape_button_stroke_50 = 2131165560;
   public static final int shape_dialog_bg = 2131165561;
   public static final int shape_dialog_top_bg = 2131165562;
   public static final int shape_drop_window_main_bg = 2131165563;
   public static final int shape_gray_2 = 2131165564;
   public static final int shape_primary_radius_50 = 2131165566;
   public static final int shape_toast_bg = 2131165567;
   public static final int shape_white_2 = 2131165569;
   /**
    * Fields are referenced by their exact spelling, so renaming one breaks every source that reads
    * it. Already-compiled callers keep only the copied int value.
    */
   public static final int shape_white_raidus_50 = 2131165570;
   public static final int sos_icon_sos = 2131165571;
   public static final int tixing = 2131165573;
   public static final int toolbar_right_title_text_color_selector = 2131165574;
   public static final int tooltip_frame_dark = 2131165575;
   /**
    * This is the highest value in the list, 2131165576. Every field lies between 2131165190 and
    * this number, well inside the positive int range, so no value here is negative or zero.
    */
   public static final int tooltip_frame_light = 2131165576;

   /**
    * The public no-argument constructor does nothing. Every field is static, so an instance
    * carries no data, and reading the constants never requires creating one.
    */
   public R$drawable() {
   }
}
