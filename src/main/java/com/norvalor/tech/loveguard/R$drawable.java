/*
 * Maps each drawable name to a fixed int handle so that Java code can name a drawable by
 * identifier instead of by a bare number. The class holds only public static final int constants
 * and has no methods or mutable state, so nothing needs to be called or set up in any order. The
 * 415 values all share the high bytes 0x7f07 and rise by exactly one from entry to entry, in step
 * with the names' sorted order. A value such as abc_ab_share_pack_mtrl_alpha (0x7f070006) is the
 * kind of int that Android's resource lookups, such as Resources.getDrawable(int), accept.
 */
package com.norvalor.tech.loveguard;

/**
 * The class is final and declares no constructor, so Java gives it a public no-argument one;
 * creating an instance gains nothing because every member is static. The name contains a dollar
 * sign and the class sits at top level, so source in this package refers to a constant as
 * R$drawable.name. Each field has a constant initializer, so Java treats it as a constant
 * variable: classes that read it embed the number when they are compiled. If you edit a value
 * here, rebuild every class that uses it, or those classes keep the old number.
 */
public final class R$drawable {
    /**
     * This is the lowest value in the class. Its low sixteen bits are 0x0006, which is 6, and each
     * later entry adds one. The last entry, zhifubao_pay, has low bits 0x01a4, which is 420. The
     * span from 6 to 420 holds 415 slots, which matches the 415 constants, so the run has no gaps
     * or repeats. A new entry must keep that property. Two names sharing one int would both
     * resolve to the same drawable, and a caller could not tell them apart.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 0x7f070006;
    public static final int abc_action_bar_item_background_material = 0x7f070007;
    public static final int abc_btn_borderless_material = 0x7f070008;
    public static final int abc_btn_check_material = 0x7f070009;
    public static final int abc_btn_check_material_anim = 0x7f07000a;
    public static final int abc_btn_check_to_on_mtrl_000 = 0x7f07000b;
    public static final int abc_btn_check_to_on_mtrl_015 = 0x7f07000c;
    public static final int abc_btn_colored_material = 0x7f07000d;
    public static final int abc_btn_default_mtrl_shape = 0x7f07000e;
    public static final int abc_btn_radio_material = 0x7f07000f;
    public static final int abc_btn_radio_material_anim = 0x7f070010;
    public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f070011;
    public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f070012;
    /**
     * Names with numeric suffixes sort as text, not as numbers. Here _00001 and _00012 sit next to
     * each other only because zero padding makes the text order and the number order agree. A
     * suffix without padding does not keep that agreement, as the e_e_ and hd_record_animate_ runs
     * further down show.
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
    /**
     * The order is by the whole name, character by character. Within abc_list_selector_,
     * "background" sorts before "disabled", and "disabled" sorts before "holo", because the first
     * differing letters are b, d and h. This decides each entry's number, so code must not assume
     * that an entry keeps its number when entries are added or removed. Code should read the named
     * constant and never store the raw int in files or preferences that outlive one build.
     */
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
    /**
     * The value here is 0x7f07005b and the next entry is 0x7f07005c. This step of exactly one also
     * holds where the name prefix changes, so the whole table is one unbroken sequence. The
     * sequence is not grouped by prefix.
     */
    public static final int abc_vector_test = 0x7f07005b;
    public static final int alert_icon = 0x7f07005c;
    public static final int arrow_status_black_right = 0x7f07005d;
    public static final int arrows_more = 0x7f07005e;
    public static final int avd_hide_password = 0x7f07005f;
    public static final int avd_show_password = 0x7f070060;
    public static final int balance_selector = 0x7f070061;
    public static final int black_corner_bg = 0x7f070062;
    public static final int book_iocn_search = 0x7f070063;
    public static final int border_bottom = 0x7f070064;
    public static final int btn_checkbox_checked_mtrl = 0x7f070065;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f070066;
    public static final int btn_checkbox_unchecked_mtrl = 0x7f070067;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f070068;
    public static final int btn_radio_off_mtrl = 0x7f070069;
    public static final int btn_radio_off_to_on_mtrl_animation = 0x7f07006a;
    public static final int btn_radio_on_mtrl = 0x7f07006b;
    public static final int btn_radio_on_to_off_mtrl_animation = 0x7f07006c;
    public static final int circle_gold = 0x7f07006d;
    public static final int circle_red = 0x7f07006e;
    public static final int circle_white = 0x7f07006f;
    public static final int contact_icon_delete = 0x7f070070;
    public static final int contact_icon_phone = 0x7f070071;
    public static final int ct_account_brand_logo = 0x7f070072;
    public static final int customized_checkbox_selector = 0x7f070073;
    public static final int customized_toggle_button_checked = 0x7f070074;
    public static final int customized_toggle_button_uncheck = 0x7f070075;
    public static final int design_bottom_navigation_item_background = 0x7f070076;
    public static final int design_fab_background = 0x7f070077;
    public static final int design_ic_visibility = 0x7f070078;
    public static final int design_ic_visibility_off = 0x7f070079;
    public static final int design_password_eye = 0x7f07007a;
    public static final int design_snackbar_background = 0x7f07007b;
    public static final int dialog_loading = 0x7f07007c;
    /**
     * dialog_loading sorts before dian because the first differing characters are l and n. dian
     * sorts before e_e_1 because d comes before e. The sort is case-sensitive and works on raw
     * characters; all names here are lowercase, so that matters only if a name with capitals is
     * added.
     */
    public static final int dian = 0x7f07007d;
    /**
     * e_e_1 has value 0x7f07007e, and e_e_10 has the next value, 0x7f07007f, not e_e_2. Text
     * ordering puts "10" through "19" between "1" and "2". You therefore cannot reach the frame or
     * variant with the next suffix by adding one to an int; look each one up by its constant
     * instead.
     */
    public static final int e_e_1 = 0x7f07007e;
    public static final int e_e_10 = 0x7f07007f;
    public static final int e_e_11 = 0x7f070080;
    public static final int e_e_12 = 0x7f070081;
    public static final int e_e_13 = 0x7f070082;
    public static final int e_e_14 = 0x7f070083;
    public static final int e_e_15 = 0x7f070084;
    public static final int e_e_16 = 0x7f070085;
    public static final int e_e_17 = 0x7f070086;
    public static final int e_e_18 = 0x7f070087;
    public static final int e_e_19 = 0x7f070088;
    /**
     * e_e_2 is 0x7f070089, one above e_e_19 at 0x7f070088, and e_e_3 comes only after e_e_29. This
     * shows the text order of the suffixes in numbers: e_e_1 is 0x7e, e_e_19 is 0x88, e_e_2 is
     * 0x89 and e_e_3 is 0x94. A lookup table indexed by suffix must list each constant by name,
     * not compute value minus e_e_1.
     */
    public static final int e_e_2 = 0x7f070089;
    public static final int e_e_20 = 0x7f07008a;
    public static final int e_e_21 = 0x7f07008b;
    public static final int e_e_22 = 0x7f07008c;
    public static final int e_e_23 = 0x7f07008d;
    public static final int e_e_24 = 0x7f07008e;
    public static final int e_e_25 = 0x7f07008f;
    public static final int e_e_26 = 0x7f070090;
    public static final int e_e_27 = 0x7f070091;
    public static final int e_e_28 = 0x7f070092;
    public static final int e_e_29 = 0x7f070093;
    public static final int e_e_3 = 0x7f070094;
    public static final int e_e_30 = 0x7f070095;
    public static final int e_e_31 = 0x7f070096;
    public static final int e_e_32 = 0x7f070097;
    public static final int e_e_33 = 0x7f070098;
    public static final int e_e_34 = 0x7f070099;
    public static final int e_e_35 = 0x7f07009a;
    public static final int e_e_4 = 0x7f07009b;
    public static final int e_e_5 = 0x7f07009c;
    public static final int e_e_6 = 0x7f07009d;
    public static final int e_e_7 = 0x7f07009e;
    public static final int e_e_8 = 0x7f07009f;
    public static final int e_e_9 = 0x7f0700a0;
    /**
     * ease_common_tab_bg follows e_e_9 because the underscore after the first e (0x5F) sorts below
     * the letter a (0x61). Underscores therefore sort ahead of any lowercase letter at the same
     * position, and the same rule places h_progressbar before every hd_ name.
     */
    public static final int ease_common_tab_bg = 0x7f0700a1;
    public static final int edit_input_bg = 0x7f0700a2;
    public static final int guard_icon_add = 0x7f0700a3;
    public static final int guard_icon_book = 0x7f0700a4;
    public static final int guard_icon_clock = 0x7f0700a5;
    public static final int guard_icon_clock_p = 0x7f0700a6;
    public static final int guard_icon_location_sharing = 0x7f0700a7;
    public static final int guard_icon_news = 0x7f0700a8;
    public static final int guard_icon_offline = 0x7f0700a9;
    public static final int guard_icon_online = 0x7f0700aa;
    public static final int guard_icon_phone = 0x7f0700ab;
    public static final int guard_icon_safe = 0x7f0700ac;
    public static final int guard_icon_setup = 0x7f0700ad;
    public static final int guard_image = 0x7f0700ae;
    public static final int h_progressbar = 0x7f0700af;
    public static final int hd_actionbar_camera_icon = 0x7f0700b0;
    public static final int hd_bg_button_satisfaction = 0x7f0700b1;
    public static final int hd_bg_sumbit_button = 0x7f0700b2;
    public static final int hd_btn_blue_normal_shape = 0x7f0700b3;
    public static final int hd_btn_blue_pressed_shape = 0x7f0700b4;
    public static final int hd_btn_blue_selector = 0x7f0700b5;
    public static final int hd_btn_cancel_bj = 0x7f0700b6;
    public static final int hd_btn_cancel_normal_shape = 0x7f0700b7;
    public static final int hd_btn_cancel_pressed_shape = 0x7f0700b8;
    public static final int hd_btn_recorder_normal = 0x7f0700b9;
    public static final int hd_btn_recorder_recording = 0x7f0700ba;
    public static final int hd_camera_switch_normal = 0x7f0700bb;
    public static final int hd_camera_switch_pressed = 0x7f0700bc;
    public static final int hd_camera_switch_selector = 0x7f0700bd;
    public static final int hd_chat_delete_icon = 0x7f0700be;
    public static final int hd_chat_file_normal = 0x7f0700bf;
    public static final int hd_chat_file_pressed = 0x7f0700c0;
    public static final int hd_chat_file_selector = 0x7f0700c1;
    public static final int hd_chat_icon = 0x7f0700c2;
    public static final int hd_chat_icon_red = 0x7f0700c3;
    public static final int hd_chat_image_normal = 0x7f0700c4;
    public static final int hd_chat_image_pressed = 0x7f0700c5;
    public static final int hd_chat_image_selector = 0x7f0700c6;
    public static final int hd_chat_item_file = 0x7f0700c7;
    public static final int hd_chat_location_normal = 0x7f0700c8;
    public static final int hd_chat_location_pressed = 0x7f0700c9;
    public static final int hd_chat_location_selector = 0x7f0700ca;
    public static final int hd_chat_press_speak_btn = 0x7f0700cb;
    public static final int hd_chat_send_btn_selector = 0x7f0700cc;
    public static final int hd_chat_takepic_normal = 0x7f0700cd;
    public static final int hd_chat_takepic_pressed = 0x7f0700ce;
    public static final int hd_chat_takepic_selector = 0x7f0700cf;
    public static final int hd_chat_video_mask_to = 0x7f0700d0;
    public static final int hd_chat_video_normal = 0x7f0700d1;
    public static final int hd_chat_video_pressed = 0x7f0700d2;
    public static final int hd_chat_video_selector = 0x7f0700d3;
    public static final int hd_chatfrom_bg = 0x7f0700d4;
    public static final int hd_chatfrom_bg_focused = 0x7f0700d5;
    public static final int hd_chatfrom_bg_normal = 0x7f0700d6;
    public static final int hd_chatfrom_voice_playing = 0x7f0700d7;
    public static final int hd_chatfrom_voice_playing_f1 = 0x7f0700d8;
    public static final int hd_chatfrom_voice_playing_f2 = 0x7f0700d9;
    public static final int hd_chatfrom_voice_playing_f3 = 0x7f0700da;
    public static final int hd_chatting_biaoqing_btn_enable = 0x7f0700db;
    public static final int hd_chatting_biaoqing_btn_normal = 0x7f0700dc;
    public static final int hd_chatting_setmode_attachment_btn_normal = 0x7f0700dd;
    public static final int hd_chatting_setmode_keyboard_btn = 0x7f0700de;
    public static final int hd_chatting_setmode_keyboard_btn_normal = 0x7f0700df;
    public static final int hd_chatting_setmode_keyboard_btn_pressed = 0x7f0700e0;
    public static final int hd_chatting_setmode_voice_btn = 0x7f0700e1;
    public static final int hd_chatting_setmode_voice_btn_normal = 0x7f0700e2;
    public static final int hd_chatting_setmode_voice_btn_pressed = 0x7f0700e3;
    public static final int hd_chatto_bg = 0x7f0700e4;
    public static final int hd_chatto_bg_focused = 0x7f0700e5;
    public static final int hd_chatto_bg_normal = 0x7f0700e6;
    public static final int hd_chatto_voice_playing = 0x7f0700e7;
    public static final int hd_chatto_voice_playing_f1 = 0x7f0700e8;
    public static final int hd_chatto_voice_playing_f2 = 0x7f0700e9;
    public static final int hd_chatto_voice_playing_f3 = 0x7f0700ea;
    public static final int hd_comment_voice_btn_normal = 0x7f0700eb;
    public static final int hd_common_tab_bg = 0x7f0700ec;
    public static final int hd_context_menu_item_bg = 0x7f0700ed;
    public static final int hd_default_avatar = 0x7f0700ee;
    public static final int hd_default_expression = 0x7f0700ef;
    public static final int hd_default_image = 0x7f0700f0;
    public static final int hd_delete_expression = 0x7f0700f1;
    public static final int hd_dot_emojicon_selected = 0x7f0700f2;
    public static final int hd_dot_emojicon_unselected = 0x7f0700f3;
    public static final int hd_edit_text_bg = 0x7f0700f4;
    public static final int hd_empty_photo = 0x7f0700f5;
    public static final int hd_icon_leave_suc = 0x7f0700f6;
    public static final int hd_icon_like_gray = 0x7f0700f7;
    public static final int hd_icon_marka = 0x7f0700f8;
    public static final int hd_icon_star_normal = 0x7f0700f9;
    public static final int hd_icon_star_select = 0x7f0700fa;
    public static final int hd_icon_title_back = 0x7f0700fb;
    public static final int hd_img_missing = 0x7f0700fc;
    public static final int hd_input_bar_bg_active = 0x7f0700fd;
    public static final int hd_input_bar_bg_normal = 0x7f0700fe;
    public static final int hd_location_msg = 0x7f0700ff;
    /**
     * hd_location_msg is 0x7f0700ff and hd_logo is 0x7f070100. The increment carries into the next
     * hex digit, but the type byte 0x07 does not change. Callers should treat the whole int as an
     * opaque key and not take it apart into bytes.
     */
    public static final int hd_logo = 0x7f070100;
    public static final int hd_mm_listitem_grey_normal = 0x7f070101;
    public static final int hd_mm_listitem_pressed = 0x7f070102;
    public static final int hd_mm_listitem_simple = 0x7f070103;
    public static final int hd_mm_title_back = 0x7f070104;
    public static final int hd_mm_title_remove = 0x7f070105;
    public static final int hd_msg_state_fail = 0x7f070106;
    public static final int hd_msg_state_fail_resend = 0x7f070107;
    public static final int hd_msg_state_fail_resend_pressed = 0x7f070108;
    /**
     * hd_msg_state_fail_resend sorts before hd_msg_state_failed_resend because, after the shared
     * "fail", the underscore sorts before the letter e. Names that differ by one character can
     * land far apart or close together, depending on this rule.
     */
    public static final int hd_msg_state_failed_resend = 0x7f070109;
    public static final int hd_photogrid_list_selector = 0x7f07010a;
    public static final int hd_ratingbar_drawable = 0x7f07010b;
    /**
     * The fourteen hd_record_animate_ entries run from 0x7f07010c for _1 to 0x7f070119 for _9. The
     * order between them is _1, _10 through _14, then _2 through _9. If you build a frame sequence
     * from these constants, list them in the intended order by name; stepping the int from _1
     * would show _10 second.
     */
    public static final int hd_record_animate_1 = 0x7f07010c;
    public static final int hd_record_animate_10 = 0x7f07010d;
    public static final int hd_record_animate_11 = 0x7f07010e;
    public static final int hd_record_animate_12 = 0x7f07010f;
    public static final int hd_record_animate_13 = 0x7f070110;
    public static final int hd_record_animate_14 = 0x7f070111;
    /**
     * hd_record_animate_2 is 0x7f070112, six above _1 at 0x7f07010c, because the five two-digit
     * suffixes _10 to _14 come between them in text order.
     */
    public static final int hd_record_animate_2 = 0x7f070112;
    public static final int hd_record_animate_3 = 0x7f070113;
    public static final int hd_record_animate_4 = 0x7f070114;
    public static final int hd_record_animate_5 = 0x7f070115;
    public static final int hd_record_animate_6 = 0x7f070116;
    public static final int hd_record_animate_7 = 0x7f070117;
    public static final int hd_record_animate_8 = 0x7f070118;
    /**
     * hd_record_animate_9 is the last of that run at 0x7f070119, and the next name,
     * hd_record_menu_mic_cancel, continues at 0x7f07011a. Adding a fifteenth frame named _15 would
     * slot it after _14 and shift the value of every later entry in the class by one.
     */
    public static final int hd_record_animate_9 = 0x7f070119;
    public static final int hd_record_menu_mic_cancel = 0x7f07011a;
    public static final int hd_record_menu_mic_gray = 0x7f07011b;
    public static final int hd_record_menu_mic_recording = 0x7f07011c;
    public static final int hd_record_menu_too_short = 0x7f07011d;
    public static final int hd_recording_hint_bg = 0x7f07011e;
    public static final int hd_recording_text_hint_bg = 0x7f07011f;
    public static final int hd_scan_icon = 0x7f070120;
    public static final int hd_search_clear_normal = 0x7f070121;
    public static final int hd_search_clear_pressed = 0x7f070122;
    public static final int hd_slidetab_bg_press = 0x7f070123;
    public static final int hd_timestampe_bg = 0x7f070124;
    public static final int hd_type_less_btn_nor = 0x7f070125;
    public static final int hd_type_select_btn = 0x7f070126;
    public static final int hd_type_select_btn_nor = 0x7f070127;
    public static final int hd_type_select_btn_pressed = 0x7f070128;
    public static final int hd_video_download_btn_nor = 0x7f070129;
    public static final int hd_video_play_btn_small_nor = 0x7f07012a;
    public static final int hd_video_recorder_start_btn = 0x7f07012b;
    public static final int hd_video_recorder_stop_btn = 0x7f07012c;
    public static final int hd_voice_from_icon = 0x7f07012d;
    public static final int hd_voice_to_icon = 0x7f07012e;
    public static final int hd_voice_unread = 0x7f07012f;
    /**
     * header_shape follows hd_voice_unread because the second characters d and e decide the order;
     * the rest of the name plays no part.
     */
    public static final int header_shape = 0x7f070130;
    public static final int ic_back_gray = 0x7f070131;
    public static final int ic_close = 0x7f070132;
    public static final int ic_keyboard_arrow_left_white_36dp = 0x7f070133;
    public static final int ic_launcher_background = 0x7f070134;
    public static final int ic_mtrl_chip_checked_black = 0x7f070135;
    public static final int ic_mtrl_chip_checked_circle = 0x7f070136;
    public static final int ic_mtrl_chip_close_circle = 0x7f070137;
    public static final int ic_share_black_24dp = 0x7f070138;
    public static final int level_friend_state = 0x7f070139;
    public static final int loading = 0x7f07013a;
    public static final int map_btn = 0x7f07013b;
    public static final int money_pay = 0x7f07013c;
    public static final int money_pay_disable = 0x7f07013d;
    public static final int mtrl_snackbar_background = 0x7f07013e;
    public static final int mtrl_tabs_default_indicator = 0x7f07013f;
    public static final int navigation_empty_icon = 0x7f070140;
    public static final int notification_action_background = 0x7f070141;
    public static final int notification_bg = 0x7f070142;
    public static final int notification_bg_low = 0x7f070143;
    public static final int notification_bg_low_normal = 0x7f070144;
    public static final int notification_bg_low_pressed = 0x7f070145;
    public static final int notification_bg_normal = 0x7f070146;
    public static final int notification_bg_normal_pressed = 0x7f070147;
    public static final int notification_icon_background = 0x7f070148;
    public static final int notification_template_icon_bg = 0x7f070149;
    public static final int notification_template_icon_low_bg = 0x7f07014a;
    public static final int notification_tile_bg = 0x7f07014b;
    public static final int notify_panel_notification_icon_bg = 0x7f07014c;
    public static final int pop_menu_gray_bg = 0x7f07014d;
    /**
     * pop_menu_gray_bg sorts before pop_menu_gray_bg_8 because a name that is a prefix of another
     * comes first. shape_button_gray_5 and shape_button_gray_50 below follow the same rule.
     */
    public static final int pop_menu_gray_bg_8 = 0x7f07014e;
    public static final int pop_menu_wihte_bg = 0x7f07014f;
    public static final int pop_unbind_friend = 0x7f070150;
    public static final int remind_icon_add = 0x7f070151;
    public static final int remind_icon_daily = 0x7f070152;
    public static final int remind_icon_delete = 0x7f070153;
    public static final int remind_icon_go = 0x7f070154;
    public static final int remind_icon_more = 0x7f070155;
    public static final int remind_icon_position = 0x7f070156;
    public static final int rotate_progress = 0x7f070157;
    public static final int round_background_white = 0x7f070158;
    public static final int round_bottom_background_white = 0x7f070159;
    /**
     * sec_verify_ entries come before selector_ entries because c sorts before l in the third
     * position. The values run on from 0x7f07015a, so the two name groups sit back to back in the
     * number range.
     */
    public static final int sec_verify_background = 0x7f07015a;
    public static final int sec_verify_common_progress_dialog_bg = 0x7f07015b;
    public static final int sec_verify_dialog_background = 0x7f07015c;
    public static final int sec_verify_ic_popup_dialog_close = 0x7f07015d;
    public static final int sec_verify_oauth_cursor = 0x7f07015e;
    public static final int sec_verify_page_one_key_login_close = 0x7f07015f;
    public static final int sec_verify_page_one_key_login_logo = 0x7f070160;
    public static final int sec_verify_popup_dialog_bg = 0x7f070161;
    public static final int sec_verify_shape_rectangle = 0x7f070162;
    public static final int selector_btn_primary_bg = 0x7f070163;
    public static final int selector_btn_primary_bg_5 = 0x7f070164;
    public static final int selector_btn_stroke_bg = 0x7f070165;
    public static final int selector_checkbox_style_bg = 0x7f070166;
    public static final int selector_tab_main_location = 0x7f070167;
    public static final int selector_tab_main_love = 0x7f070168;
    public static final int selector_tab_main_self = 0x7f070169;
    public static final int selector_tab_main_text_color = 0x7f07016a;
    public static final int selector_toolbar_right_text_color = 0x7f07016b;
    public static final int setup_icon_friend = 0x7f07016c;
    public static final int setup_icon_go = 0x7f07016d;
    public static final int setup_icon_map = 0x7f07016e;
    public static final int setup_icon_phone = 0x7f07016f;
    public static final int setup_icon_remind = 0x7f070170;
    public static final int setup_icon_track = 0x7f070171;
    public static final int shape_border_radius_theme = 0x7f070172;
    public static final int shape_bottom_radius_5 = 0x7f070173;
    public static final int shape_button_gray_5 = 0x7f070174;
    public static final int shape_button_gray_50 = 0x7f070175;
    public static final int shape_button_primary_5 = 0x7f070176;
    public static final int shape_button_primary_50 = 0x7f070177;
    public static final int shape_button_stroke_50 = 0x7f070178;
    public static final int shape_dialog_bg = 0x7f070179;
    public static final int shape_dialog_top_bg = 0x7f07017a;
    public static final int shape_drop_window_main_bg = 0x7f07017b;
    public static final int shape_gray_2 = 0x7f07017c;
    public static final int shape_main_tab_bg = 0x7f07017d;
    public static final int shape_primary_radius_50 = 0x7f07017e;
    public static final int shape_toast_bg = 0x7f07017f;
    public static final int shape_top_radius_5 = 0x7f070180;
    public static final int shape_white_2 = 0x7f070181;
    public static final int shape_white_raidus_50 = 0x7f070182;
    public static final int sos_icon_sos = 0x7f070183;
    public static final int stat_sys_third_app_notify = 0x7f070184;
    public static final int tixing = 0x7f070185;
    public static final int toolbar_right_title_text_color_selector = 0x7f070186;
    public static final int tooltip_frame_dark = 0x7f070187;
    public static final int tooltip_frame_light = 0x7f070188;
    /**
     * umcsdk_check_image is 0x7f070189, and the run with this prefix ends at umcsdk_uncheck_image,
     * 0x7f07019a, giving eighteen entries. Within the run, the order again follows the text after
     * the prefix, so entries with related names such as _login_btn_normal, _login_btn_press and
     * _login_btn_unable stay next to each other.
     */
    public static final int umcsdk_check_image = 0x7f070189;
    public static final int umcsdk_exception_bg = 0x7f07018a;
    public static final int umcsdk_exception_icon = 0x7f07018b;
    public static final int umcsdk_get_smscode_btn_bg = 0x7f07018c;
    public static final int umcsdk_load_complete_w = 0x7f07018d;
    public static final int umcsdk_load_dot_white = 0x7f07018e;
    public static final int umcsdk_login_btn_bg = 0x7f07018f;
    public static final int umcsdk_login_btn_normal = 0x7f070190;
    public static final int umcsdk_login_btn_press = 0x7f070191;
    public static final int umcsdk_login_btn_unable = 0x7f070192;
    public static final int umcsdk_mobile_logo = 0x7f070193;
    public static final int umcsdk_return_bg = 0x7f070194;
    public static final int umcsdk_shape_input = 0x7f070195;
    public static final int umcsdk_sms_normal = 0x7f070196;
    public static final int umcsdk_sms_press = 0x7f070197;
    public static final int umcsdk_sms_unable = 0x7f070198;
    public static final int umcsdk_toast_bg = 0x7f070199;
    public static final int umcsdk_uncheck_image = 0x7f07019a;
    /**
     * This prefix group starts at 0x7f07019b, right after the previous group ends at 0x7f07019a.
     * It holds six entries up to 0x7f0701a0, and the last four names of the class follow.
     */
    public static final int upsdk_btn_emphasis_normal_layer = 0x7f07019b;
    public static final int upsdk_cancel_bg = 0x7f07019c;
    public static final int upsdk_cancel_normal = 0x7f07019d;
    public static final int upsdk_cancel_pressed_bg = 0x7f07019e;
    public static final int upsdk_third_download_bg = 0x7f07019f;
    public static final int upsdk_update_all_button = 0x7f0701a0;
    public static final int vip_icon_unselect = 0x7f0701a1;
    public static final int vip_item_selector = 0x7f0701a2;
    public static final int weixin_pay = 0x7f0701a3;
    /**
     * This is the highest value, 0x7f0701a4. A name that sorts after it alphabetically would take
     * 0x7f0701a5 and leave every existing value unchanged. A name that sorts anywhere earlier
     * would raise every later value by one, and classes compiled against the old numbers would
     * then point at the wrong drawables until they are rebuilt.
     */
    public static final int zhifubao_pay = 0x7f0701a4;
}
