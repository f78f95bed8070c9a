/*
 * Holds a flat table of named int constants, one per string entry, with no methods beyond an empty
 * constructor and no state that changes. Other code reads these fields by name; nothing here turns
 * a value into text. The values rise strictly from top to bottom, with gaps between some groups.
 * Every field is static final and set from a literal, so the Java compiler copies the number into
 * any class that uses it. A changed value therefore reaches only callers that are recompiled.
 */
package com.framework.push;

/**
 * Declared final, so it cannot be subclassed; all access goes through its static fields.
 */
public final class R$string {
    /**
     * The abc_ entries rise by exactly one from here down to abc_toolbar_collapse_description,
     * which makes 27 fields in one unbroken run.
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
     * A gap of three values separates this entry from the end of the abc_ block. Later values also
     * skip, for example from 2131558446 to 2131558452, so neighbouring fields cannot be assumed to
     * differ by one.
     */
    public static final int app_name = 2131558445;
    public static final int appbar_scrolling_view_behavior = 2131558446;
    public static final int bottom_sheet_behavior = 2131558452;
    public static final int character_counter_content_description = 2131558457;
    public static final int character_counter_pattern = 2131558458;
    public static final int fab_transformation_scrim_behavior = 2131558481;
    public static final int fab_transformation_sheet_behavior = 2131558482;
    public static final int hide_bottom_view_on_scroll_behavior = 2131558484;
    /**
     * The hms_ entries form an unbroken run from 2131558485 to 2131558508, which makes 24 fields,
     * ending at hms_update_title.
     */
    public static final int hms_abort = 2131558485;
    public static final int hms_abort_message = 2131558486;
    public static final int hms_bindfaildlg_message = 2131558487;
    public static final int hms_bindfaildlg_title = 2131558488;
    public static final int hms_cancel = 2131558489;
    public static final int hms_check_failure = 2131558490;
    public static final int hms_check_no_update = 2131558491;
    public static final int hms_checking = 2131558492;
    public static final int hms_confirm = 2131558493;
    public static final int hms_download_failure = 2131558494;
    public static final int hms_download_no_space = 2131558495;
    public static final int hms_download_retry = 2131558496;
    public static final int hms_downloading = 2131558497;
    public static final int hms_downloading_loading = 2131558498;
    public static final int hms_downloading_new = 2131558499;
    public static final int hms_gamebox_name = 2131558500;
    public static final int hms_install = 2131558501;
    public static final int hms_install_message = 2131558502;
    public static final int hms_push_channel = 2131558503;
    public static final int hms_retry = 2131558504;
    public static final int hms_update = 2131558505;
    public static final int hms_update_message = 2131558506;
    public static final int hms_update_message_new = 2131558507;
    public static final int hms_update_title = 2131558508;
    /**
     * The value jumps from 2131558508 to 2131558591 here, so this entry does not continue the hms_
     * run above it.
     */
    public static final int mtrl_chip_close_icon_content_description = 2131558591;
    public static final int password_toggle_content_description = 2131558604;
    /**
     * The four path_password_ entries take consecutive values 2131558605 to 2131558608, directly
     * after password_toggle_content_description at 2131558604.
     */
    public static final int path_password_eye = 2131558605;
    public static final int path_password_eye_mask_strike_through = 2131558606;
    public static final int path_password_eye_mask_visible = 2131558607;
    public static final int path_password_strike_through = 2131558608;
    public static final int privacy_dialog_content = 2131558612;
    public static final int search_menu_title = 2131558624;
    public static final int status_bar_notification_info_overflow = 2131558719;
    /**
     * The upsdk_ entries run without gaps from 2131558778 to 2131558800, which makes 23 fields
     * through upsdk_updating.
     */
    public static final int upsdk_app_dl_installing = 2131558778;
    public static final int upsdk_app_download_info_new = 2131558779;
    public static final int upsdk_app_size = 2131558780;
    public static final int upsdk_app_version = 2131558781;
    public static final int upsdk_cancel = 2131558782;
    public static final int upsdk_checking_update_prompt = 2131558783;
    public static final int upsdk_choice_update = 2131558784;
    public static final int upsdk_connect_server_fail_prompt_toast = 2131558785;
    public static final int upsdk_detail = 2131558786;
    public static final int upsdk_getting_message_fail_prompt_toast = 2131558787;
    public static final int upsdk_install = 2131558788;
    public static final int upsdk_no_available_network_prompt_toast = 2131558789;
    public static final int upsdk_ota_app_name = 2131558790;
    public static final int upsdk_ota_cancel = 2131558791;
    public static final int upsdk_ota_force_cancel_new = 2131558792;
    public static final int upsdk_ota_notify_updatebtn = 2131558793;
    public static final int upsdk_ota_title = 2131558794;
    public static final int upsdk_storage_utils = 2131558795;
    public static final int upsdk_third_app_dl_cancel_download_prompt_ex = 2131558796;
    public static final int upsdk_third_app_dl_install_failed = 2131558797;
    public static final int upsdk_third_app_dl_sure_cancel_download = 2131558798;
    public static final int upsdk_update_check_no_new_version = 2131558799;
    public static final int upsdk_updating = 2131558800;

    /**
     * The public no-argument constructor has an empty body; an instance carries no fields of its
     * own, so every use goes through the static members.
     */
    public R$string() {
    }
}
