/*
 * Maps view and tag names to fixed int IDs of the kind that calls such as View.findViewById and
 * View.setTag(int, Object) take, so callers can name a view by field instead of by number. Like
 * R$drawable, it holds only static int fields. All but two are compile-time constants;
 * llt_conten_root and vs are blank finals that the static initializer sets when the class loads.
 * Every value starts with 0x7f08, and values rise strictly in the ASCII order of the names. That
 * keeps each ID unique within this class and apart from the 0x7f07 drawable values.
 */
package com.framework.pay;

/**
 * Final with no declared constructor, so javac supplies a public no-argument one. Every member is
 * static, so reading an ID never needs an instance.
 */
public final class R$id {

    /**
     * First and lowest value, 0x7f080006. Each constant field is inlined by javac into the classes
     * that read it, so a changed number here reaches other classes only when they are recompiled.
     */
    public static final int accessibility_action_clickable_span = 0x7f080006;

    /**
     * Ordering is by character, not by number. _0 (0x7f080007) and _1 (0x7f080008) are followed by
     * _10 through _19 (0x7f080009 to 0x7f080012), and only then by _2 at 0x7f080013. So action k
     * cannot be computed as _0 plus k: for k = 2 that gives 0x7f080009, which is _10.
     */
    public static final int accessibility_custom_action_0 = 0x7f080007;

    public static final int accessibility_custom_action_1 = 0x7f080008;

    public static final int accessibility_custom_action_10 = 0x7f080009;

    public static final int accessibility_custom_action_11 = 0x7f08000a;

    public static final int accessibility_custom_action_12 = 0x7f08000b;

    public static final int accessibility_custom_action_13 = 0x7f08000c;

    public static final int accessibility_custom_action_14 = 0x7f08000d;

    public static final int accessibility_custom_action_15 = 0x7f08000e;

    public static final int accessibility_custom_action_16 = 0x7f08000f;

    public static final int accessibility_custom_action_17 = 0x7f080010;

    public static final int accessibility_custom_action_18 = 0x7f080011;

    public static final int accessibility_custom_action_19 = 0x7f080012;

    /**
     * The run resumes here: _2 is 0x7f080013, _20 through _29 follow at 0x7f080014 to 0x7f08001d,
     * and _3 comes at 0x7f08001e.
     */
    public static final int accessibility_custom_action_2 = 0x7f080013;

    public static final int accessibility_custom_action_20 = 0x7f080014;

    public static final int accessibility_custom_action_21 = 0x7f080015;

    public static final int accessibility_custom_action_22 = 0x7f080016;

    public static final int accessibility_custom_action_23 = 0x7f080017;

    public static final int accessibility_custom_action_24 = 0x7f080018;

    public static final int accessibility_custom_action_25 = 0x7f080019;

    public static final int accessibility_custom_action_26 = 0x7f08001a;

    public static final int accessibility_custom_action_27 = 0x7f08001b;

    public static final int accessibility_custom_action_28 = 0x7f08001c;

    public static final int accessibility_custom_action_29 = 0x7f08001d;

    public static final int accessibility_custom_action_3 = 0x7f08001e;

    public static final int accessibility_custom_action_30 = 0x7f08001f;

    public static final int accessibility_custom_action_31 = 0x7f080020;

    public static final int accessibility_custom_action_4 = 0x7f080021;

    public static final int accessibility_custom_action_5 = 0x7f080022;

    public static final int accessibility_custom_action_6 = 0x7f080023;

    public static final int accessibility_custom_action_7 = 0x7f080024;

    public static final int accessibility_custom_action_8 = 0x7f080025;

    /**
     * Last of the 32 numbered actions, at 0x7f080026. The next field, action0, is 0x7f080028, so
     * the values skip one here.
     */
    public static final int accessibility_custom_action_9 = 0x7f080026;

    public static final int action0 = 0x7f080028;

    public static final int action_bar = 0x7f080029;

    public static final int action_bar_activity_content = 0x7f08002a;

    public static final int action_bar_container = 0x7f08002b;

    public static final int action_bar_root = 0x7f08002c;

    public static final int action_bar_spinner = 0x7f08002d;

    public static final int action_bar_subtitle = 0x7f08002e;

    public static final int action_bar_title = 0x7f08002f;

    public static final int action_container = 0x7f080030;

    public static final int action_context_bar = 0x7f080031;

    public static final int action_divider = 0x7f080032;

    public static final int action_image = 0x7f080033;

    public static final int action_menu_divider = 0x7f080034;

    public static final int action_menu_presenter = 0x7f080035;

    public static final int action_mode_bar = 0x7f080036;

    public static final int action_mode_bar_stub = 0x7f080037;

    public static final int action_mode_close_button = 0x7f080038;

    public static final int action_text = 0x7f080039;

    public static final int actions = 0x7f08003a;

    public static final int activity_chooser_view_content = 0x7f08003b;

    public static final int add = 0x7f08003c;

    /**
     * Names are compared one character at a time, so alertTitle (0x7f08003d) follows add because
     * 'd' comes before 'l'. The capital letter plays no part, since the names already differ
     * earlier.
     */
    public static final int alertTitle = 0x7f08003d;

    public static final int async = 0x7f08004c;

    public static final int auto = 0x7f08004d;

    public static final int bg = 0x7f080051;

    public static final int blocking = 0x7f080053;

    public static final int bottom = 0x7f080054;

    public static final int btn = 0x7f080055;

    public static final int btn_two = 0x7f08005e;

    /**
     * buttonPanel (0x7f080060) follows btn_two (0x7f08005e) because 't' sorts before 'u' at the
     * second character.
     */
    public static final int buttonPanel = 0x7f080060;

    public static final int cancel_action = 0x7f080064;

    public static final int center = 0x7f08006e;

    public static final int checkbox = 0x7f08007d;

    public static final int checked = 0x7f08007e;

    public static final int chronometer = 0x7f08007f;

    public static final int close = 0x7f080084;

    public static final int container = 0x7f080093;

    /**
     * content (0x7f080094) precedes contentPanel (0x7f080095), and custom precedes customPanel,
     * because a name sorts before any longer name that begins with it.
     */
    public static final int content = 0x7f080094;

    public static final int contentPanel = 0x7f080095;

    public static final int coordinator = 0x7f080098;

    public static final int custom = 0x7f0800a3;

    public static final int customPanel = 0x7f0800a4;

    public static final int dataBinding = 0x7f0800a7;

    public static final int decor_content_parent = 0x7f0800a8;

    public static final int default_activity_button = 0x7f0800a9;

    public static final int design_bottom_sheet = 0x7f0800ab;

    public static final int design_menu_item_action_area = 0x7f0800ac;

    public static final int design_menu_item_action_area_stub = 0x7f0800ad;

    public static final int design_menu_item_text = 0x7f0800ae;

    public static final int design_navigation_view = 0x7f0800af;

    public static final int dialog_button = 0x7f0800b0;

    public static final int dialog_root = 0x7f0800b1;

    public static final int disable = 0x7f0800b4;

    public static final int edit_query = 0x7f0800bc;

    public static final int enable = 0x7f0800c1;

    public static final int end = 0x7f0800c2;

    public static final int end_padder = 0x7f0800c3;

    public static final int et_search = 0x7f0800c9;

    public static final int expand_activities_button = 0x7f0800cc;

    public static final int expanded_menu = 0x7f0800cd;

    public static final int fill = 0x7f0800d0;

    public static final int filled = 0x7f0800d3;

    public static final int fixed = 0x7f0800d4;

    public static final int flt_footer_root = 0x7f0800d7;

    public static final int flt_header_root = 0x7f0800d8;

    public static final int forever = 0x7f0800d9;

    public static final int ghost_view = 0x7f0800db;

    public static final int gone = 0x7f0800dc;

    public static final int group_divider = 0x7f0800e0;

    public static final int home = 0x7f0800e9;

    public static final int icon = 0x7f0800eb;

    public static final int icon_group = 0x7f0800ec;

    public static final int image = 0x7f0800f0;

    public static final int info = 0x7f0800f3;

    public static final int invisible = 0x7f0800f6;

    public static final int italic = 0x7f0800f7;

    public static final int item_touch_helper_previous_elevation = 0x7f080106;

    public static final int iv_arrow = 0x7f080108;

    public static final int iv_close = 0x7f08010a;

    public static final int iv_delete = 0x7f08010b;

    public static final int iv_left = 0x7f080110;

    public static final int iv_pay_icon = 0x7f080114;

    public static final int iv_pay_switch = 0x7f080115;

    public static final int iv_right = 0x7f080116;

    public static final int labeled = 0x7f08011f;

    public static final int largeLabel = 0x7f080120;

    public static final int ldlt_pull_refresh = 0x7f080121;

    public static final int left = 0x7f080122;

    public static final int left_btn = 0x7f080123;

    public static final int line = 0x7f080126;

    public static final int line1 = 0x7f080127;

    public static final int line3 = 0x7f080128;

    /**
     * listMode (0x7f08012e) precedes list_item (0x7f08012f) because 'M' is 0x4D and '_' is 0x5F,
     * so an uppercase letter sorts ahead of an underscore.
     */
    public static final int listMode = 0x7f08012e;

    public static final int list_item = 0x7f08012f;

    public static final int ll_op_btn = 0x7f080135;

    public static final int ll_title = 0x7f080137;

    /**
     * Blank final, set to 0x7f080138 in the static block. Since it is not a constant expression,
     * it is read from this class at run time. Unlike the fields around it, it cannot be a switch
     * case label or an annotation value.
     */
    public static final int llt_conten_root;

    /**
     * 0x7f080139 is one above llt_conten_root's static-block value and two above ll_title's
     * 0x7f080137. Sorted order therefore holds across both kinds of field.
     */
    public static final int llt_root_pay_switch = 0x7f080139;

    public static final int masked = 0x7f080143;

    public static final int media_actions = 0x7f080144;

    public static final int message = 0x7f080145;

    public static final int mini = 0x7f080149;

    public static final int mtrl_child_content_container = 0x7f08014d;

    public static final int mtrl_internal_children_alpha_tag = 0x7f08014e;

    public static final int multiply = 0x7f08014f;

    public static final int navigation_header_container = 0x7f080154;

    public static final int nl = 0x7f080157;

    public static final int none = 0x7f080159;

    public static final int normal = 0x7f08015a;

    public static final int notification_background = 0x7f08015b;

    public static final int notification_main_column = 0x7f08015f;

    public static final int notification_main_column_container = 0x7f080160;

    public static final int off = 0x7f080163;

    public static final int on = 0x7f080164;

    public static final int onAttachStateChangeListener = 0x7f080165;

    public static final int onDateChanged = 0x7f080166;

    public static final int outline = 0x7f08016c;

    public static final int packed = 0x7f08016d;

    /**
     * parentPanel (0x7f080171) precedes parent_matrix (0x7f080172) because 'P' sorts before '_'.
     */
    public static final int parallax = 0x7f08016f;

    public static final int parent = 0x7f080170;

    public static final int parentPanel = 0x7f080171;

    public static final int parent_matrix = 0x7f080172;

    public static final int password = 0x7f080173;

    public static final int pb_loading = 0x7f080176;

    public static final int percent = 0x7f080178;

    public static final int pin = 0x7f08017b;

    public static final int poniter_bottom = 0x7f08017c;

    public static final int poniter_top = 0x7f08017d;

    public static final int progress = 0x7f080180;

    public static final int progress_bar = 0x7f080182;

    public static final int progress_circular = 0x7f080183;

    public static final int progress_horizontal = 0x7f080184;

    public static final int pv_day = 0x7f080193;

    public static final int pv_hour = 0x7f080194;

    public static final int pv_miunte = 0x7f080195;

    public static final int pv_month = 0x7f080196;

    public static final int pv_year = 0x7f080197;

    public static final int radio = 0x7f080198;

    public static final int rcv_content = 0x7f08019a;

    public static final int rcv_pull_refresh = 0x7f08019b;

    public static final int right = 0x7f0801a6;

    public static final int right_btn = 0x7f0801a7;

    public static final int right_icon = 0x7f0801a8;

    public static final int right_side = 0x7f0801ab;

    public static final int rl_rich_view = 0x7f0801b1;

    public static final int save_image_matrix = 0x7f0801b3;

    public static final int save_non_transition_alpha = 0x7f0801b4;

    public static final int save_scale_type = 0x7f0801b5;

    public static final int screen = 0x7f0801b6;

    /**
     * scrollIndicatorDown, scrollIndicatorUp, scrollView and scrollable take 0x7f0801b8,
     * 0x7f0801b9, 0x7f0801ba and 0x7f0801bd. 'D' and 'U' sort before 'V', and every capital sorts
     * before the lowercase 'a'.
     */
    public static final int scrollIndicatorDown = 0x7f0801b8;

    public static final int scrollIndicatorUp = 0x7f0801b9;

    public static final int scrollView = 0x7f0801ba;

    public static final int scrollable = 0x7f0801bd;

    public static final int search_badge = 0x7f0801bf;

    public static final int search_bar = 0x7f0801c0;

    public static final int search_button = 0x7f0801c1;

    public static final int search_close_btn = 0x7f0801c2;

    public static final int search_edit_frame = 0x7f0801c3;

    public static final int search_go_btn = 0x7f0801c4;

    public static final int search_mag_icon = 0x7f0801c5;

    public static final int search_plate = 0x7f0801c6;

    public static final int search_src_text = 0x7f0801c7;

    public static final int search_voice_btn = 0x7f0801c8;

    public static final int select_dialog_listview = 0x7f0801e0;

    public static final int selected = 0x7f0801e1;

    public static final int shortcut = 0x7f0801e9;

    public static final int smallLabel = 0x7f0801ee;

    public static final int snackbar_action = 0x7f0801f1;

    public static final int snackbar_text = 0x7f0801f2;

    public static final int spacer = 0x7f0801f5;

    public static final int split_action_bar = 0x7f0801f6;

    public static final int spread = 0x7f0801f7;

    public static final int spread_inside = 0x7f0801f8;

    public static final int src_atop = 0x7f0801f9;

    public static final int src_in = 0x7f0801fa;

    public static final int src_over = 0x7f0801fb;

    public static final int sss = 0x7f0801fc;

    public static final int start = 0x7f0801fe;

    public static final int status_bar_latest_event_content = 0x7f0801ff;

    public static final int stretch = 0x7f080200;

    public static final int submenuarrow = 0x7f080201;

    public static final int submit_area = 0x7f080203;

    public static final int sum = 0x7f080204;

    public static final int switch_button = 0x7f080206;

    /**
     * tabMode (0x7f080207) sorts before the tag_ entries because 'b' precedes 'g'.
     */
    public static final int tabMode = 0x7f080207;

    public static final int tag_accessibility_actions = 0x7f08020b;

    public static final int tag_accessibility_clickable_spans = 0x7f08020c;

    public static final int tag_accessibility_heading = 0x7f08020d;

    public static final int tag_accessibility_pane_title = 0x7f08020e;

    public static final int tag_screen_reader_focusable = 0x7f08020f;

    public static final int tag_transition_group = 0x7f080211;

    public static final int tag_unhandled_key_event_manager = 0x7f080212;

    public static final int tag_unhandled_key_listeners = 0x7f080213;

    public static final int text = 0x7f080214;

    /**
     * text2 (0x7f080215) comes ahead of textSpacerNoButtons (0x7f080216). That field in turn
     * precedes textWatcher, text_input_password_toggle and textinput_counter (0x7f08021a to
     * 0x7f08021c), since by character code '2' < 'S' < 'W' < '_' < 'i'.
     */
    public static final int text2 = 0x7f080215;

    public static final int textSpacerNoButtons = 0x7f080216;

    public static final int textSpacerNoTitle = 0x7f080217;

    public static final int textWatcher = 0x7f08021a;

    public static final int text_input_password_toggle = 0x7f08021b;

    public static final int textinput_counter = 0x7f08021c;

    public static final int textinput_error = 0x7f08021d;

    public static final int textinput_helper_text = 0x7f08021e;

    public static final int time = 0x7f080222;

    public static final int tip = 0x7f080224;

    public static final int title = 0x7f080225;

    public static final int titleDividerNoCustom = 0x7f080226;

    public static final int title_template = 0x7f08022b;

    public static final int toastview_text = 0x7f08022d;

    public static final int top = 0x7f08022f;

    public static final int topPanel = 0x7f080230;

    public static final int touch_outside = 0x7f080231;

    public static final int transition_current_scene = 0x7f080232;

    public static final int transition_layout_save = 0x7f080233;

    public static final int transition_position = 0x7f080234;

    public static final int transition_scene_layoutid_cache = 0x7f080235;

    public static final int transition_transform = 0x7f080236;

    public static final int tv_cancel = 0x7f08023e;

    public static final int tv_center_btn = 0x7f08023f;

    public static final int tv_confirm = 0x7f080243;

    public static final int tv_content = 0x7f080246;

    public static final int tv_des = 0x7f08024a;

    public static final int tv_left_button = 0x7f080253;

    public static final int tv_menu_item_toolbar = 0x7f080260;

    public static final int tv_money = 0x7f080261;

    public static final int tv_pay_name = 0x7f08026a;

    public static final int tv_prompt = 0x7f08026e;

    public static final int tv_right_button = 0x7f080270;

    public static final int tv_search = 0x7f080271;

    public static final int tv_title = 0x7f08027b;

    public static final int tv_title_copy = 0x7f08027c;

    public static final int unchecked = 0x7f080286;

    public static final int uniform = 0x7f080287;

    public static final int unlabeled = 0x7f080288;

    public static final int up = 0x7f080289;

    public static final int update_des = 0x7f08028a;

    public static final int update_progress = 0x7f08028b;

    public static final int v_columns = 0x7f08028f;

    public static final int v_lines = 0x7f080290;

    public static final int view_line_bottom = 0x7f080296;

    public static final int view_offset_helper = 0x7f080297;

    /**
     * view_txt_left through view_txt_sub_title run from 0x7f080298 to 0x7f08029b with no gaps, one
     * value per field.
     */
    public static final int view_txt_left = 0x7f080298;

    public static final int view_txt_prompt = 0x7f080299;

    public static final int view_txt_right = 0x7f08029a;

    public static final int view_txt_sub_title = 0x7f08029b;

    public static final int visible = 0x7f08029c;

    /**
     * Second blank final, assigned 0x7f08029d in the static block. That value keeps it between
     * visible (0x7f08029c) and wrap (0x7f0802a0).
     */
    public static final int vs;

    public static final int wrap = 0x7f0802a0;

    /**
     * Highest value in the class, 0x7f0802a1, and the last name in sort order.
     */
    public static final int wrap_content = 0x7f0802a1;

    static {
        // Both blank finals must be assigned here exactly once, or compilation fails. Neither
        // assignment reads the other, so swapping the two statements changes nothing. The block
        // runs once, on first initialization of the class.
        llt_conten_root = 0x7f080138;
        vs = 0x7f08029d;
    }
}
