/*
 * Holds a fixed table of named int constants that share the high 16 bits 0x7f0f and differ only in
 * the low 16 bits, from 0x0000 up to 0x019b. Nothing here reads or changes them. Other code refers
 * to each by its field name, for example ViewIds.btn_ok. Because every field is a static final int
 * set from a literal, it is a compile-time constant: the compiler copies the number into each
 * class that uses it, so changing a value means recompiling those classes too.
 */
package com.velmeto.android.res;

/**
 * Declared final with only constant fields, so it holds no state. Reading one of its compile-time
 * constants does not trigger class initialisation.
 */
public final class ViewIds {

    /**
     * Entries are ordered by name, not by value, so neighbouring lines rarely hold neighbouring
     * numbers: action0 is 0x7f0f0153 while the next line, action_bar, is 0x7f0f004c. Because the
     * high byte is 0x7f, every value stays positive and fits in an int. Being constants, they can
     * also serve as switch case labels.
     */
    public static final int action0 = 0x7f0f0153;
    public static final int action_bar = 0x7f0f004c;
    /**
     * This is the smallest value in the table, with a low half of zero. The full value 0x7f0f0000
     * is still nonzero, so a test against 0 does not confuse it with an unset int.
     */
    public static final int action_bar_activity_content = 0x7f0f0000;
    public static final int action_bar_container = 0x7f0f004b;
    public static final int action_bar_root = 0x7f0f0047;
    public static final int action_bar_spinner = 0x7f0f0001;
    public static final int action_bar_subtitle = 0x7f0f0030;
    public static final int action_bar_title = 0x7f0f002f;
    public static final int action_context_bar = 0x7f0f004d;
    public static final int action_divider = 0x7f0f0157;
    public static final int action_menu_divider = 0x7f0f0002;
    public static final int action_menu_presenter = 0x7f0f0003;
    public static final int action_mode_bar = 0x7f0f0049;
    public static final int action_mode_bar_stub = 0x7f0f0048;
    public static final int action_mode_close_button = 0x7f0f0031;
    public static final int action_settings = 0x7f0f019a;
    public static final int actionbarLayoutId = 0x7f0f0148;
    public static final int activity_chooser_view_content = 0x7f0f0032;
    public static final int alertTitle = 0x7f0f003c;
    /**
     * always, collapseActionView, ifRoom, never and withText take the five consecutive values
     * 0x7f0f0020 to 0x7f0f0024, although the alphabetical listing spreads them apart.
     */
    public static final int always = 0x7f0f0020;
    /**
     * beginning, end and middle take 0x7f0f001d, 0x7f0f001e and 0x7f0f001f in that order.
     */
    public static final int beginning = 0x7f0f001d;
    public static final int block = 0x7f0f0198;
    public static final int both = 0x7f0f0025;
    /**
     * Names mix styles, such as btnGalleryOk beside btn_back, and are used exactly as spelled. A
     * field name is the only handle callers have, so renaming one breaks every reference to it.
     */
    public static final int btnGalleryOk = 0x7f0f0123;
    public static final int btn_back = 0x7f0f0098;
    public static final int btn_cancel = 0x7f0f005d;
    public static final int btn_comment = 0x7f0f00de;
    public static final int btn_commit = 0x7f0f00f0;
    public static final int btn_copy = 0x7f0f0147;
    public static final int btn_divider1 = 0x7f0f011c;
    public static final int btn_divider2 = 0x7f0f011e;
    public static final int btn_largeImage = 0x7f0f0112;
    public static final int btn_nextstep = 0x7f0f00b9;
    public static final int btn_ok = 0x7f0f005e;
    public static final int btn_reply = 0x7f0f0132;
    public static final int btn_report = 0x7f0f0162;
    public static final int btn_report_user = 0x7f0f0166;
    public static final int btn_save_to_gallery = 0x7f0f0111;
    public static final int btn_share_copylink = 0x7f0f00a0;
    /**
     * btn_share_qq, btn_share_weixin, btn_share_weibo and btn_share_copylink hold the consecutive
     * values 0x7f0f009d to 0x7f0f00a0. Their alphabetical order here differs from that value
     * order.
     */
    public static final int btn_share_qq = 0x7f0f009d;
    public static final int btn_share_weibo = 0x7f0f009f;
    public static final int btn_share_weixin = 0x7f0f009e;
    public static final int btn_shield_user = 0x7f0f0165;
    public static final int btn_suck_thank = 0x7f0f00e2;
    public static final int btn_sys_msg = 0x7f0f00e6;
    public static final int btn_unblock = 0x7f0f0131;
    public static final int btn_view = 0x7f0f011a;
    public static final int buttonPanel = 0x7f0f0042;
    public static final int button_center = 0x7f0f011d;
    public static final int button_left = 0x7f0f011b;
    public static final int button_right = 0x7f0f011f;
    public static final int buy = 0x7f0f00ce;
    public static final int cancelButton = 0x7f0f0097;
    public static final int cancel_action = 0x7f0f0154;
    public static final int catalyst_redbox_title = 0x7f0f0172;
    public static final int category_btn = 0x7f0f00ed;
    public static final int checkbox = 0x7f0f0044;
    /**
     * checkbox_1 to checkbox_5 run consecutively, so checkbox_n equals 0x7f0f00f0 + n. For
     * example, checkbox_3 is 0x7f0f00f0 + 3 = 0x7f0f00f3. The base 0x7f0f00f0 itself belongs to
     * btn_commit, and plain checkbox is the unrelated 0x7f0f0044, so arithmetic outside 1 to 5
     * lands on other names.
     */
    public static final int checkbox_1 = 0x7f0f00f1;
    public static final int checkbox_2 = 0x7f0f00f2;
    public static final int checkbox_3 = 0x7f0f00f3;
    public static final int checkbox_4 = 0x7f0f00f4;
    public static final int checkbox_5 = 0x7f0f00f5;
    public static final int checkmark = 0x7f0f0151;
    public static final int chinese_bottom = 0x7f0f00cc;
    public static final int chronometer = 0x7f0f015a;
    public static final int collapseActionView = 0x7f0f0021;
    public static final int comment = 0x7f0f00a6;
    public static final int commit = 0x7f0f0099;
    public static final int confirmButton = 0x7f0f0096;
    public static final int container = 0x7f0f005b;
    public static final int content = 0x7f0f0094;
    public static final int contentPanel = 0x7f0f003d;
    public static final int cover = 0x7f0f014c;
    public static final int current_app_version = 0x7f0f00ff;
    public static final int custom = 0x7f0f0041;
    public static final int customPanel = 0x7f0f0040;
    public static final int decor_content_parent = 0x7f0f004a;
    public static final int default_activity_button = 0x7f0f0035;
    /**
     * At 0x7f0f019b this is the largest value in the table. The nearby names action_settings,
     * report and block hold 0x7f0f019a, 0x7f0f0199 and 0x7f0f0198.
     */
    public static final int delete = 0x7f0f019b;
    public static final int dialog = 0x7f0f0114;
    public static final int disableHome = 0x7f0f0011;
    public static final int disabled = 0x7f0f0026;
    /**
     * divider (0x7f0f00e8), divider1 (0x7f0f00cd), divider2 (0x7f0f00d4), divier (0x7f0f00c5) and
     * divier2 (0x7f0f00ca) are five separate constants with unrelated values. Picking a
     * similar-looking name compiles without complaint but yields a different number.
     */
    public static final int divider = 0x7f0f00e8;
    public static final int divider1 = 0x7f0f00cd;
    public static final int divider2 = 0x7f0f00d4;
    public static final int divier = 0x7f0f00c5;
    public static final int divier2 = 0x7f0f00ca;
    public static final int edit_query = 0x7f0f004e;
    public static final int empty_text = 0x7f0f010c;
    public static final int empty_view = 0x7f0f0192;
    public static final int end = 0x7f0f001e;
    public static final int end_padder = 0x7f0f015f;
    public static final int et_content = 0x7f0f00ab;
    public static final int et_feedback = 0x7f0f010a;
    public static final int et_goodsname = 0x7f0f00b8;
    public static final int expand_activities_button = 0x7f0f0033;
    public static final int expanded_menu = 0x7f0f0043;
    public static final int fav = 0x7f0f00a8;
    public static final int fav_other = 0x7f0f00d8;
    public static final int fl_inner = 0x7f0f016b;
    public static final int flip = 0x7f0f002c;
    public static final int float_message_text = 0x7f0f0160;
    public static final int footer = 0x7f0f00ec;
    public static final int fps_text = 0x7f0f00a1;
    public static final int gl_large_group = 0x7f0f012f;
    /**
     * grid (0x7f0f00ea), gridGallery (0x7f0f0120) and gridview (0x7f0f0005) are distinct values
     * despite their shared prefix.
     */
    public static final int grid = 0x7f0f00ea;
    public static final int gridGallery = 0x7f0f0120;
    public static final int gridview = 0x7f0f0005;
    public static final int gv_collapse = 0x7f0f018e;
    public static final int gv_publish_text = 0x7f0f00ac;
    public static final int gv_publish_thumb = 0x7f0f00ae;
    public static final int home = 0x7f0f0006;
    public static final int homeAsUp = 0x7f0f0012;
    public static final int ibtn_add = 0x7f0f00ad;
    public static final int ibtn_back = 0x7f0f009a;
    public static final int ibtn_delete = 0x7f0f0139;
    public static final int ibtn_dialy = 0x7f0f0164;
    public static final int ibtn_more = 0x7f0f0175;
    public static final int ibtn_report = 0x7f0f0163;
    public static final int icon = 0x7f0f0037;
    public static final int ifRoom = 0x7f0f0022;
    public static final int image = 0x7f0f0034;
    public static final int imageView = 0x7f0f0134;
    public static final int imgNoMedia = 0x7f0f0121;
    public static final int imgQueue = 0x7f0f0124;
    public static final int imgQueueMultiSelected = 0x7f0f0125;
    public static final int imgRichpushBtnBack = 0x7f0f0149;
    public static final int imgView = 0x7f0f014a;
    public static final int img__comment_heart = 0x7f0f00dd;
    public static final int img__sys_heart = 0x7f0f00e5;
    public static final int img_suck_thank_heart = 0x7f0f00e1;
    public static final int indicator = 0x7f0f014d;
    public static final int info = 0x7f0f015e;
    public static final int item_touch_helper_previous_elevation = 0x7f0f0007;
    public static final int iv_border_lace = 0x7f0f009c;
    public static final int iv_brand = 0x7f0f00c9;
    public static final int iv_cat = 0x7f0f0107;
    public static final int iv_comment = 0x7f0f018f;
    public static final int iv_comment_red = 0x7f0f00df;
    /**
     * iv_dailylook1 and iv_dailylook2 follow lv_dailylook directly in value: 0x7f0f018b,
     * 0x7f0f018c and 0x7f0f018d. tv_dailylook is far away at 0x7f0f0078.
     */
    public static final int iv_dailylook1 = 0x7f0f018c;
    public static final int iv_dailylook2 = 0x7f0f018d;
    public static final int iv_divider = 0x7f0f00be;
    /**
     * The two iv_dress_cover entries take 0x7f0f013c and 0x7f0f013d. The three iv_dress_thumb
     * entries take 0x7f0f012c to 0x7f0f012e, so each numbered series is contiguous on its own.
     */
    public static final int iv_dress_cover_1 = 0x7f0f013c;
    public static final int iv_dress_cover_2 = 0x7f0f013d;
    public static final int iv_dress_thumb_1 = 0x7f0f012c;
    public static final int iv_dress_thumb_2 = 0x7f0f012d;
    public static final int iv_dress_thumb_3 = 0x7f0f012e;
    public static final int iv_image = 0x7f0f0113;
    public static final int iv_left_heart = 0x7f0f0136;
    public static final int iv_loading = 0x7f0f0152;
    public static final int iv_pic = 0x7f0f0130;
    public static final int iv_profile = 0x7f0f006c;
    public static final int iv_right_heart = 0x7f0f0137;
    public static final int iv_status = 0x7f0f0141;
    public static final int iv_suck_red = 0x7f0f00e3;
    public static final int iv_sys_red = 0x7f0f00e7;
    public static final int iv_time = 0x7f0f0129;
    public static final int label_store = 0x7f0f0144;
    public static final int layout_addview = 0x7f0f0117;
    public static final int like = 0x7f0f00a4;
    /**
     * line1 and line3 are 0x7f0f0158 and 0x7f0f015c. The values between them go to time
     * (0x7f0f0159), chronometer (0x7f0f015a) and text2 (0x7f0f015b), not to a line2.
     */
    public static final int line1 = 0x7f0f0158;
    public static final int line3 = 0x7f0f015c;
    public static final int listMode = 0x7f0f000e;
    public static final int list_item = 0x7f0f0036;
    public static final int llBottomContainer = 0x7f0f0122;
    public static final int ll_bottom = 0x7f0f00a3;
    public static final int ll_content = 0x7f0f00cb;
    public static final int ll_expand = 0x7f0f013a;
    public static final int ll_gallery = 0x7f0f0197;
    public static final int ll_money = 0x7f0f0103;
    public static final int ll_others = 0x7f0f0105;
    public static final int ll_rate = 0x7f0f0101;
    public static final int ll_small_group = 0x7f0f012b;
    public static final int ll_top = 0x7f0f00ba;
    public static final int lv_dailylook = 0x7f0f018b;
    public static final int lv_main = 0x7f0f00a2;
    public static final int lv_message = 0x7f0f018a;
    public static final int lv_repo = 0x7f0f0193;
    public static final int lv_show = 0x7f0f00b1;
    public static final int lv_upcoming = 0x7f0f00b2;
    public static final int main_content = 0x7f0f00b5;
    public static final int manualOnly = 0x7f0f0027;
    public static final int mask = 0x7f0f0150;
    public static final int media_actions = 0x7f0f0156;
    public static final int menu_layout = 0x7f0f0161;
    public static final int message = 0x7f0f0118;
    public static final int middle = 0x7f0f001f;
    public static final int money_account = 0x7f0f0108;
    public static final int msg_btn_divider = 0x7f0f0119;
    public static final int multiply = 0x7f0f0018;
    public static final int name = 0x7f0f014e;
    public static final int never = 0x7f0f0023;
    public static final int none = 0x7f0f0013;
    /**
     * listMode, normal and tabMode take 0x7f0f000e, 0x7f0f000f and 0x7f0f0010.
     */
    public static final int normal = 0x7f0f000f;
    public static final int other_bottom = 0x7f0f00d7;
    public static final int parentPanel = 0x7f0f0039;
    public static final int pb_wheel = 0x7f0f00af;
    public static final int preview = 0x7f0f00ee;
    public static final int price_signal = 0x7f0f00c1;
    public static final int progress_circular = 0x7f0f0008;
    public static final int progress_horizontal = 0x7f0f0009;
    /**
     * both, disabled, manualOnly, pullDownFromTop, pullFromEnd, pullFromStart and pullUpFromBottom
     * fill the seven consecutive values 0x7f0f0025 to 0x7f0f002b in that order.
     */
    public static final int pullDownFromTop = 0x7f0f0028;
    public static final int pullFromEnd = 0x7f0f0029;
    public static final int pullFromStart = 0x7f0f002a;
    public static final int pullUpFromBottom = 0x7f0f002b;
    /**
     * The four pull_to_refresh entries run from 0x7f0f016c to 0x7f0f016f. Here the listing puts
     * sub_text before text, but by value text (0x7f0f016e) comes before sub_text (0x7f0f016f).
     */
    public static final int pull_to_refresh_image = 0x7f0f016c;
    public static final int pull_to_refresh_progress = 0x7f0f016d;
    public static final int pull_to_refresh_sub_text = 0x7f0f016f;
    public static final int pull_to_refresh_text = 0x7f0f016e;
    public static final int radio = 0x7f0f0046;
    public static final int reminder = 0x7f0f00d0;
    public static final int reminder_when_confirm = 0x7f0f00d2;
    public static final int reply_content = 0x7f0f00e9;
    public static final int report = 0x7f0f0199;
    public static final int report_text_len = 0x7f0f00f6;
    public static final int rl_bottom = 0x7f0f0143;
    public static final int rl_collapse = 0x7f0f013b;
    public static final int rl_content_title = 0x7f0f00c6;
    public static final int rl_setting_about_us = 0x7f0f00fc;
    public static final int rl_setting_encourage_us = 0x7f0f00fd;
    public static final int rl_setting_feedback_us = 0x7f0f00fe;
    public static final int rl_title = 0x7f0f00bc;
    public static final int rl_title2 = 0x7f0f00c0;
    /**
     * rn_frame_method, rn_frame_file, catalyst_redbox_title, rn_redbox_stack and
     * rn_redbox_reloadjs fill 0x7f0f0170 to 0x7f0f0174. That block crosses the two name prefixes.
     */
    public static final int rn_frame_file = 0x7f0f0171;
    public static final int rn_frame_method = 0x7f0f0170;
    public static final int rn_redbox_reloadjs = 0x7f0f0174;
    public static final int rn_redbox_stack = 0x7f0f0173;
    public static final int rotate = 0x7f0f002d;
    public static final int screen = 0x7f0f0019;
    /**
     * scrollView (0x7f0f003e) and scrollview (0x7f0f000a) differ only in the case of one letter.
     * Java names are case-sensitive, so these are two constants, and using the wrong one compiles
     * fine.
     */
    public static final int scrollView = 0x7f0f003e;
    public static final int scrollview = 0x7f0f000a;
    /**
     * The search entries fill 0x7f0f004f to 0x7f0f0059 in the order bar, badge, button,
     * edit_frame, mag_icon, plate, src_text, close_btn, then submit_area at 0x7f0f0057, then
     * go_btn and voice_btn. That order differs from their alphabetical placement.
     */
    public static final int search_badge = 0x7f0f0050;
    public static final int search_bar = 0x7f0f004f;
    public static final int search_button = 0x7f0f0051;
    public static final int search_close_btn = 0x7f0f0056;
    public static final int search_edit_frame = 0x7f0f0052;
    public static final int search_go_btn = 0x7f0f0058;
    public static final int search_mag_icon = 0x7f0f0053;
    public static final int search_plate = 0x7f0f0054;
    public static final int search_src_text = 0x7f0f0055;
    public static final int search_voice_btn = 0x7f0f0059;
    public static final int select_dialog_listview = 0x7f0f005a;
    public static final int selection_bar = 0x7f0f010d;
    public static final int share = 0x7f0f00d5;
    public static final int share_other = 0x7f0f00da;
    public static final int shortcut = 0x7f0f0045;
    /**
     * disableHome, homeAsUp, none, showCustom, showHome, showTitle and useLogo fill 0x7f0f0011 to
     * 0x7f0f0017 in that order.
     */
    public static final int showCustom = 0x7f0f0014;
    public static final int showHome = 0x7f0f0015;
    public static final int showTitle = 0x7f0f0016;
    public static final int size = 0x7f0f014f;
    public static final int split_action_bar = 0x7f0f000b;
    /**
     * multiply, screen, src_atop, src_in and src_over take 0x7f0f0018 to 0x7f0f001c.
     */
    public static final int src_atop = 0x7f0f001a;
    public static final int src_in = 0x7f0f001b;
    public static final int src_over = 0x7f0f001c;
    public static final int status_bar_latest_event_content = 0x7f0f0155;
    public static final int submit_area = 0x7f0f0057;
    public static final int suck_thank = 0x7f0f00e0;
    public static final int switch_news_remind = 0x7f0f00f8;
    public static final int system_msg = 0x7f0f00e4;
    public static final int tabMode = 0x7f0f0010;
    public static final int text = 0x7f0f015d;
    public static final int text2 = 0x7f0f015b;
    public static final int textSpacerNoButtons = 0x7f0f003f;
    public static final int time = 0x7f0f0159;
    public static final int timeline_area = 0x7f0f00eb;
    public static final int title = 0x7f0f0038;
    public static final int title_bar = 0x7f0f006b;
    public static final int title_msg_divider = 0x7f0f0116;
    public static final int title_share = 0x7f0f0126;
    public static final int title_template = 0x7f0f003b;
    public static final int titlebar = 0x7f0f0115;
    public static final int topPanel = 0x7f0f003a;
    public static final int tvRichpushTitle = 0x7f0f014b;
    public static final int tv_block_num = 0x7f0f00dc;
    public static final int tv_buy = 0x7f0f00cf;
    public static final int tv_clear_cache = 0x7f0f00fa;
    public static final int tv_comment = 0x7f0f00a7;
    public static final int tv_content = 0x7f0f005c;
    public static final int tv_currency_name = 0x7f0f00c3;
    public static final int tv_curtext_num = 0x7f0f00b0;
    public static final int tv_dailylook = 0x7f0f0078;
    public static final int tv_exceed_hint = 0x7f0f00b7;
    public static final int tv_fav = 0x7f0f00a9;
    public static final int tv_fav_other = 0x7f0f00d9;
    /**
     * tv_goods_name (0x7f0f00bf) and tv_goodsname (0x7f0f00b6) differ only by an underscore yet
     * hold different values. et_goodsname is a third value, 0x7f0f00b8.
     */
    public static final int tv_goods_name = 0x7f0f00bf;
    public static final int tv_goodsname = 0x7f0f00b6;
    public static final int tv_image_cache = 0x7f0f00fb;
    public static final int tv_imageindex = 0x7f0f0110;
    public static final int tv_invitation_code = 0x7f0f0146;
    public static final int tv_last_lick_name = 0x7f0f0191;
    public static final int tv_lick_num = 0x7f0f0190;
    public static final int tv_like = 0x7f0f00a5;
    public static final int tv_manage_block = 0x7f0f00f9;
    public static final int tv_merchant_name = 0x7f0f0194;
    public static final int tv_message = 0x7f0f0176;
    public static final int tv_money = 0x7f0f0104;
    public static final int tv_name = 0x7f0f0128;
    public static final int tv_news_notify = 0x7f0f00b3;
    public static final int tv_nextStep = 0x7f0f00bb;
    public static final int tv_origin_content = 0x7f0f0133;
    public static final int tv_previewofficial_label = 0x7f0f0138;
    public static final int tv_price = 0x7f0f00c2;
    public static final int tv_publish = 0x7f0f00aa;
    public static final int tv_publishTime = 0x7f0f012a;
    public static final int tv_rate = 0x7f0f0102;
    public static final int tv_reminder = 0x7f0f00d1;
    public static final int tv_reminder_when_confirm = 0x7f0f00d3;
    public static final int tv_reply = 0x7f0f013f;
    public static final int tv_repo = 0x7f0f007b;
    public static final int tv_repo_content = 0x7f0f0195;
    public static final int tv_repopic = 0x7f0f0196;
    public static final int tv_share = 0x7f0f00d6;
    public static final int tv_share_other = 0x7f0f00db;
    public static final int tv_shopname = 0x7f0f00c8;
    public static final int tv_shopname_label = 0x7f0f00c7;
    public static final int tv_startTime = 0x7f0f00c4;
    public static final int tv_store = 0x7f0f0145;
    /**
     * tv_text (0x7f0f0106) and tv_text2 (0x7f0f0109) are not adjacent. text and text2 at
     * 0x7f0f015d and 0x7f0f015b are a separate pair.
     */
    public static final int tv_text = 0x7f0f0106;
    public static final int tv_text2 = 0x7f0f0109;
    public static final int tv_time = 0x7f0f013e;
    public static final int tv_title = 0x7f0f009b;
    public static final int tv_toname = 0x7f0f0140;
    public static final int tv_total_num = 0x7f0f0142;
    public static final int tv_type = 0x7f0f00bd;
    public static final int tv_view = 0x7f0f0135;
    public static final int ugc_publish_essay_input_text = 0x7f0f00ef;
    public static final int up = 0x7f0f000c;
    public static final int updatedetail = 0x7f0f0095;
    public static final int updateinfo = 0x7f0f0093;
    public static final int useLogo = 0x7f0f0017;
    public static final int view1 = 0x7f0f00f7;
    public static final int vp_gallery = 0x7f0f010f;
    public static final int web_details = 0x7f0f00b4;
    public static final int webview = 0x7f0f000d;
    public static final int withText = 0x7f0f0024;
    /**
     * flip, rotate and wrap_content take 0x7f0f002c, 0x7f0f002d and 0x7f0f002e, directly after the
     * pullUpFromBottom value 0x7f0f002b.
     */
    public static final int wrap_content = 0x7f0f002e;
    /**
     * At 0x7f0f0100 this follows current_app_version at 0x7f0f00ff. The low half carries into its
     * upper byte rather than wrapping, which is how it reaches 0x019b.
     */
    public static final int wv_aboutus = 0x7f0f0100;
    public static final int wv_taobao = 0x7f0f010b;
}
