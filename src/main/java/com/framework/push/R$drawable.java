/*
 * Holds the integer ids of drawable resources, one public constant per name, for code to pass
 * wherever an Android API expects a drawable resource id. The class has no methods and no mutable
 * state, so callers only read its fields and no order of calls applies. Every value shares the
 * high half 0x7f07, and in this listing the values strictly rise as the names run in alphabetical
 * order. Each field is a static final int with a constant initializer, so Java copies the number
 * into any class that reads it when that class is compiled.
 */
package com.framework.push;

/**
 * The class is final and declares no constructor, so Java supplies a public no-argument one. An
 * instance would carry nothing of its own, since every member is static. Java source refers to the
 * class by its name as written, dollar sign included, for example R$drawable.abc_vector_test.
 */
public final class R$drawable {
    /**
     * As a compile-time constant, abc_ab_share_pack_mtrl_alpha is copied as the literal 0x7f070006
     * (decimal 2131165190) into each caller's class file, with no field read at run time. Editing
     * a number here leaves callers that were already compiled holding the old value until they are
     * compiled again.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 0x7f070006;
    public static final int abc_action_bar_item_background_material = 0x7f070007;
    public static final int abc_btn_borderless_material = 0x7f070008;
    public static final int abc_btn_check_material = 0x7f070009;
    /**
     * abc_btn_check_material (0x7f070009) and abc_btn_check_material_anim (0x7f07000a) differ by
     * one only because their names sort next to each other. Nothing in the class ties one value to
     * the other, so each id should be named directly rather than reached by adding to a neighbour.
     */
    public static final int abc_btn_check_material_anim = 0x7f07000a;
    /**
     * Numeric suffixes are part of the names as they stand and sort as characters. _000
     * (0x7f07000b) therefore comes before _015 (0x7f07000c).
     */
    public static final int abc_btn_check_to_on_mtrl_000 = 0x7f07000b;
    public static final int abc_btn_check_to_on_mtrl_015 = 0x7f07000c;
    public static final int abc_btn_colored_material = 0x7f07000d;
    public static final int abc_btn_default_mtrl_shape = 0x7f07000e;
    public static final int abc_btn_radio_material = 0x7f07000f;
    public static final int abc_btn_radio_material_anim = 0x7f070010;
    public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f070011;
    public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f070012;
    /**
     * The same character ordering puts _00001 at 0x7f070013 before _00012 at 0x7f070014. The
     * digits after the underscore play no part in the value beyond fixing that order.
     */
    public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f070013;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f070014;
    public static final int abc_cab_background_internal_bg = 0x7f070015;
    public static final int abc_cab_background_top_material = 0x7f070016;
    public static final int abc_cab_background_top_mtrl_alpha = 0x7f070017;
    public static final int abc_control_background_material = 0x7f070018;
    public static final int abc_dialog_material_background = 0x7f070019;
    public static final int abc_edit_text_material = 0x7f07001a;
    public static final int abc_ic_ab_back_material = 0x7f07001b;
    public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f07001c;
    public static final int abc_ic_clear_material = 0x7f07001d;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f07001e;
    public static final int abc_ic_go_search_api_material = 0x7f07001f;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f070020;
    public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f070021;
    public static final int abc_ic_menu_overflow_material = 0x7f070022;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f070023;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f070024;
    public static final int abc_ic_menu_share_mtrl_alpha = 0x7f070025;
    public static final int abc_ic_search_api_material = 0x7f070026;
    public static final int abc_ic_star_black_16dp = 0x7f070027;
    public static final int abc_ic_star_black_36dp = 0x7f070028;
    public static final int abc_ic_star_black_48dp = 0x7f070029;
    public static final int abc_ic_star_half_black_16dp = 0x7f07002a;
    public static final int abc_ic_star_half_black_36dp = 0x7f07002b;
    public static final int abc_ic_star_half_black_48dp = 0x7f07002c;
    public static final int abc_ic_voice_search_api_material = 0x7f07002d;
    public static final int abc_item_background_holo_dark = 0x7f07002e;
    public static final int abc_item_background_holo_light = 0x7f07002f;
    public static final int abc_list_divider_material = 0x7f070030;
    public static final int abc_list_divider_mtrl_alpha = 0x7f070031;
    public static final int abc_list_focused_holo = 0x7f070032;
    public static final int abc_list_longpressed_holo = 0x7f070033;
    public static final int abc_list_pressed_holo_dark = 0x7f070034;
    public static final int abc_list_pressed_holo_light = 0x7f070035;
    public static final int abc_list_selector_background_transition_holo_dark = 0x7f070036;
    public static final int abc_list_selector_background_transition_holo_light = 0x7f070037;
    public static final int abc_list_selector_disabled_holo_dark = 0x7f070038;
    public static final int abc_list_selector_disabled_holo_light = 0x7f070039;
    public static final int abc_list_selector_holo_dark = 0x7f07003a;
    public static final int abc_list_selector_holo_light = 0x7f07003b;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f07003c;
    public static final int abc_popup_background_mtrl_mult = 0x7f07003d;
    public static final int abc_ratingbar_indicator_material = 0x7f07003e;
    public static final int abc_ratingbar_material = 0x7f07003f;
    public static final int abc_ratingbar_small_material = 0x7f070040;
    public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f070041;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f070042;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f070043;
    public static final int abc_scrubber_primary_mtrl_alpha = 0x7f070044;
    public static final int abc_scrubber_track_mtrl_alpha = 0x7f070045;
    public static final int abc_seekbar_thumb_material = 0x7f070046;
    public static final int abc_seekbar_tick_mark_material = 0x7f070047;
    public static final int abc_seekbar_track_material = 0x7f070048;
    public static final int abc_spinner_mtrl_am_alpha = 0x7f070049;
    public static final int abc_spinner_textfield_background_material = 0x7f07004a;
    public static final int abc_switch_thumb_material = 0x7f07004b;
    public static final int abc_switch_track_mtrl_alpha = 0x7f07004c;
    public static final int abc_tab_indicator_material = 0x7f07004d;
    public static final int abc_tab_indicator_mtrl_alpha = 0x7f07004e;
    public static final int abc_text_cursor_material = 0x7f07004f;
    public static final int abc_text_select_handle_left_mtrl_dark = 0x7f070050;
    public static final int abc_text_select_handle_left_mtrl_light = 0x7f070051;
    public static final int abc_text_select_handle_middle_mtrl_dark = 0x7f070052;
    public static final int abc_text_select_handle_middle_mtrl_light = 0x7f070053;
    public static final int abc_text_select_handle_right_mtrl_dark = 0x7f070054;
    public static final int abc_text_select_handle_right_mtrl_light = 0x7f070055;
    public static final int abc_textfield_activated_mtrl_alpha = 0x7f070056;
    public static final int abc_textfield_default_mtrl_alpha = 0x7f070057;
    public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f070058;
    public static final int abc_textfield_search_default_mtrl_alpha = 0x7f070059;
    public static final int abc_textfield_search_material = 0x7f07005a;
    public static final int abc_vector_test = 0x7f07005b;
    /**
     * avd_hide_password (0x7f07005f) follows abc_vector_test (0x7f07005b), so the values rise but
     * not always by one. The field count therefore can't be worked out from the ends of the range:
     * 0x7f0701a0 minus 0x7f070006 is 0x19a, or 410, while the class declares 158 fields.
     */
    public static final int avd_hide_password = 0x7f07005f;
    public static final int avd_show_password = 0x7f070060;
    public static final int black_corner_bg = 0x7f070062;
    public static final int book_iocn_search = 0x7f070063;
    public static final int btn_checkbox_checked_mtrl = 0x7f070065;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f070066;
    public static final int btn_checkbox_unchecked_mtrl = 0x7f070067;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f070068;
    public static final int btn_radio_off_mtrl = 0x7f070069;
    public static final int btn_radio_off_to_on_mtrl_animation = 0x7f07006a;
    public static final int btn_radio_on_mtrl = 0x7f07006b;
    public static final int btn_radio_on_to_off_mtrl_animation = 0x7f07006c;
    /**
     * Each constant is a constant expression, so it can serve as a case label in a switch over an
     * int drawable id, as in case R$drawable.circle_red. No two values in the listing are equal,
     * so such labels never clash at compile time.
     */
    public static final int circle_red = 0x7f07006e;
    public static final int circle_white = 0x7f07006f;
    public static final int design_bottom_navigation_item_background = 0x7f070076;
    public static final int design_fab_background = 0x7f070077;
    public static final int design_ic_visibility = 0x7f070078;
    public static final int design_ic_visibility_off = 0x7f070079;
    public static final int design_password_eye = 0x7f07007a;
    public static final int design_snackbar_background = 0x7f07007b;
    public static final int dian = 0x7f07007d;
    public static final int h_progressbar = 0x7f0700af;
    public static final int ic_mtrl_chip_checked_black = 0x7f070135;
    public static final int ic_mtrl_chip_checked_circle = 0x7f070136;
    public static final int ic_mtrl_chip_close_circle = 0x7f070137;
    public static final int mtrl_snackbar_background = 0x7f07013e;
    public static final int mtrl_tabs_default_indicator = 0x7f07013f;
    public static final int navigation_empty_icon = 0x7f070140;
    /**
     * A name that is a prefix of another sorts first. notification_bg (0x7f070142) therefore
     * precedes notification_bg_low (0x7f070143) and notification_bg_low_normal (0x7f070144).
     */
    public static final int notification_action_background = 0x7f070141;
    public static final int notification_bg = 0x7f070142;
    public static final int notification_bg_low = 0x7f070143;
    public static final int notification_bg_low_normal = 0x7f070144;
    public static final int notification_bg_low_pressed = 0x7f070145;
    /**
     * notification_bg_normal (0x7f070146) comes after every notification_bg_low name, because
     * after the shared prefix the letter l sorts before n.
     */
    public static final int notification_bg_normal = 0x7f070146;
    public static final int notification_bg_normal_pressed = 0x7f070147;
    public static final int notification_icon_background = 0x7f070148;
    public static final int notification_template_icon_bg = 0x7f070149;
    public static final int notification_template_icon_low_bg = 0x7f07014a;
    public static final int notification_tile_bg = 0x7f07014b;
    public static final int notify_panel_notification_icon_bg = 0x7f07014c;
    public static final int pop_menu_gray_bg = 0x7f07014d;
    /**
     * pop_menu_gray_bg_8 (0x7f07014e) sits right after pop_menu_gray_bg (0x7f07014d) by the same
     * prefix rule. It holds its own distinct id.
     */
    public static final int pop_menu_gray_bg_8 = 0x7f07014e;
    public static final int pop_menu_wihte_bg = 0x7f07014f;
    public static final int rotate_progress = 0x7f070157;
    public static final int round_background_white = 0x7f070158;
    public static final int round_bottom_background_white = 0x7f070159;
    public static final int selector_btn_primary_bg = 0x7f070163;
    public static final int selector_btn_primary_bg_5 = 0x7f070164;
    public static final int selector_btn_stroke_bg = 0x7f070165;
    public static final int selector_checkbox_style_bg = 0x7f070166;
    /**
     * shape_button_gray_5 (0x7f070174) comes before shape_button_gray_50 (0x7f070175), since the
     * trailing digits compare as characters and not as numbers. The primary_5 and primary_50 pair
     * below follows the same order.
     */
    public static final int shape_button_gray_5 = 0x7f070174;
    public static final int shape_button_gray_50 = 0x7f070175;
    public static final int shape_button_primary_5 = 0x7f070176;
    public static final int shape_button_primary_50 = 0x7f070177;
    public static final int shape_button_stroke_50 = 0x7f070178;
    public static final int shape_dialog_bg = 0x7f070179;
    public static final int shape_dialog_top_bg = 0x7f07017a;
    public static final int shape_gray_2 = 0x7f07017c;
    public static final int shape_primary_radius_50 = 0x7f07017e;
    public static final int shape_toast_bg = 0x7f07017f;
    public static final int shape_white_2 = 0x7f070181;
    /**
     * Names are kept exactly as spelled, so a lookup must use shape_white_raidus_50 (0x7f070182)
     * letter for letter. A differently spelled name fails to compile rather than resolving to some
     * other id.
     */
    public static final int shape_white_raidus_50 = 0x7f070182;
    public static final int stat_sys_third_app_notify = 0x7f070184;
    public static final int toolbar_right_title_text_color_selector = 0x7f070186;
    public static final int tooltip_frame_dark = 0x7f070187;
    public static final int tooltip_frame_light = 0x7f070188;
    /**
     * The upsdk_ names sort last and so hold the highest values in the class.
     */
    public static final int upsdk_btn_emphasis_normal_layer = 0x7f07019b;
    public static final int upsdk_cancel_bg = 0x7f07019c;
    public static final int upsdk_cancel_normal = 0x7f07019d;
    public static final int upsdk_cancel_pressed_bg = 0x7f07019e;
    public static final int upsdk_third_download_bg = 0x7f07019f;
    /**
     * upsdk_update_all_button is 0x7f0701a0, or 2131165600 in decimal, the largest value here.
     * Every value stays below Integer.MAX_VALUE (0x7fffffff), so all of them are positive ints and
     * none needs sign handling when compared or stored.
     */
    public static final int upsdk_update_all_button = 0x7f0701a0;
}
