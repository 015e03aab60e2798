/*
 * Holds a fixed table of public int constants, one per named layout entry, with no methods and no
 * state beyond these values. Most fields are given their value where they are declared, while a
 * subset is declared blank and assigned once in the static initializer at the end. Read in
 * declaration order, the values run without gaps and without repeats from 2130968576 to
 * 2130968722, so comparing a value with == picks out exactly one name. The two styles behave
 * differently: initialized fields are constant expressions whose values are copied into reading
 * classes when those are compiled, while the blank ones are read at run time after class
 * initialization.
 */
package com.velmeto.android.resources;

/**
 * Declared final so it cannot be subclassed; every member is a static field, so nothing here needs
 * an instance.
 */
public final class LayoutRes {
    /**
     * Start of the run: each later field, including those filled in by the static block, is
     * exactly one greater than the field declared before it, so this first value sets the base for
     * the whole table.
     */
    public static final int abc_action_bar_title_item = 2130968576;
    public static final int abc_action_bar_up_container = 2130968577;
    public static final int abc_action_bar_view_list_nav_layout = 2130968578;
    public static final int abc_action_menu_item_layout = 2130968579;
    public static final int abc_action_menu_layout = 2130968580;
    public static final int abc_action_mode_bar = 2130968581;
    public static final int abc_action_mode_close_item_material = 2130968582;
    public static final int abc_activity_chooser_view = 2130968583;
    public static final int abc_activity_chooser_view_list_item = 2130968584;
    public static final int abc_alert_dialog_material = 2130968585;
    public static final int abc_dialog_title_material = 2130968586;
    public static final int abc_expanded_menu_layout = 2130968587;
    public static final int abc_list_menu_item_checkbox = 2130968588;
    public static final int abc_list_menu_item_icon = 2130968589;
    public static final int abc_list_menu_item_layout = 2130968590;
    public static final int abc_list_menu_item_radio = 2130968591;
    public static final int abc_popup_menu_item_layout = 2130968592;
    public static final int abc_screen_content_include = 2130968593;
    public static final int abc_screen_simple = 2130968594;
    public static final int abc_screen_simple_overlay_action_mode = 2130968595;
    public static final int abc_screen_toolbar = 2130968596;
    public static final int abc_search_dropdown_item_icons_2line = 2130968597;
    public static final int abc_search_view = 2130968598;
    public static final int abc_select_dialog_material = 2130968599;
    /**
     * Blank final with no initializer, so it is not a constant expression: its value 2130968600 is
     * set in the static block, it is read at run time, and the first read forces this class to
     * initialize. Because it is not a constant, it cannot be used as a switch case label or as an
     * annotation value.
     */
    public static final int activity_daily_look_detail;
    public static final int activity_dialog_common = 2130968601;
    public static final int activity_goods_detail;
    public static final int activity_home;
    public static final int activity_invite;
    public static final int activity_login;
    /**
     * The value 2130968606 follows from the run: activity_daily_look_detail through
     * activity_login, filled in by the static block, hold 2130968600 to 2130968605, so this
     * constant comes next.
     */
    public static final int activity_main = 2130968606;
    public static final int activity_multi_image_selector;
    public static final int activity_publish;
    public static final int activity_repo_detail;
    public static final int activity_splash;
    public static final int activity_taobao_detail;
    public static final int activity_verification_code;
    public static final int activity_wbauth;
    public static final int activity_welcome = 2130968614;
    public static final int autoupdate_diag_layout = 2130968615;
    public static final int cmp_customer_actionbar = 2130968616;
    /**
     * Blank final; the static block gives it 2130968617, between cmp_customer_actionbar
     * (2130968616) and common_title_bar (2130968618).
     */
    public static final int common_activity;
    public static final int common_title_bar = 2130968618;
    public static final int detail_more_action_dialog = 2130968619;
    public static final int dialog_push_info = 2130968620;
    public static final int fps_view = 2130968621;
    public static final int fragment_base_detail = 2130968622;
    public static final int fragment_base_publish = 2130968623;
    public static final int fragment_base_publish_comment = 2130968624;
    public static final int fragment_base_show = 2130968625;
    public static final int fragment_details_web = 2130968626;
    public static final int fragment_fill_repo_form = 2130968627;
    public static final int fragment_goods_detail = 2130968628;
    public static final int fragment_manage_block = 2130968629;
    public static final int fragment_message = 2130968630;
    public static final int fragment_message_reply = 2130968631;
    /**
     * Blank final; the static block gives it 2130968632, closing the gap between
     * fragment_message_reply (2130968631) and fragment_picture_spoiler (2130968633).
     */
    public static final int fragment_multi_image;
    public static final int fragment_picture_spoiler = 2130968633;
    public static final int fragment_publish_dailylook = 2130968634;
    public static final int fragment_report = 2130968635;
    public static final int fragment_settings = 2130968636;
    public static final int fragment_settings_aboutus = 2130968637;
    public static final int fragment_settings_encourageus = 2130968638;
    public static final int fragment_settings_feedback = 2130968639;
    public static final int fragment_show = 2130968640;
    public static final int fragment_taobao_detail = 2130968641;
    public static final int fragment_upcoming = 2130968642;
    public static final int fragment_user_dailylook = 2130968643;
    public static final int fragment_user_fav = 2130968644;
    public static final int fragment_user_fav_common = 2130968645;
    public static final int fragment_user_fav_upcomming = 2130968646;
    public static final int fragment_user_info = 2130968647;
    public static final int fragment_user_info_dressup = 2130968648;
    public static final int fragment_user_info_repo = 2130968649;
    public static final int fragment_user_invitation_code = 2130968650;
    public static final int fragment_user_remind = 2130968651;
    public static final int fragment_user_reminder = 2130968652;
    public static final int fragment_user_repo = 2130968653;
    public static final int fragment_verification_code = 2130968654;
    public static final int fragment_welcome = 2130968655;
    public static final int fragment_welcome_1 = 2130968656;
    public static final int fragment_welcome_2 = 2130968657;
    public static final int full_image_dlg = 2130968658;
    public static final int full_image_page = 2130968659;
    public static final int fynn_prompt_dialog_normal = 2130968660;
    public static final int fynn_prompt_dialog_titlebar = 2130968661;
    public static final int fynn_prompt_dialog_titlebar_skyblue = 2130968662;
    public static final int gallery = 2130968663;
    public static final int gallery_item = 2130968664;
    public static final int goods_title_bar = 2130968665;
    /**
     * Blank final; the static block gives it 2130968666, the value after goods_title_bar.
     */
    public static final int guid_dialog_layout;
    public static final int item_dailylook = 2130968667;
    public static final int item_dailylook_detail = 2130968668;
    public static final int item_manage_block = 2130968669;
    public static final int item_message_comment = 2130968670;
    public static final int item_message_suck = 2130968671;
    public static final int item_message_system = 2130968672;
    public static final int item_picture_spoiler = 2130968673;
    public static final int item_picture_spoiler_header = 2130968674;
    public static final int item_publish_image = 2130968675;
    public static final int item_repo = 2130968676;
    public static final int item_show_comment = 2130968677;
    public static final int item_upcoming = 2130968678;
    public static final int item_user_invitation_code = 2130968679;
    public static final int item_user_remind = 2130968680;
    public static final int jpush_richpush_actionbar_layout = 2130968681;
    /**
     * These three blank finals are set in the static block to 2130968682, 2130968683 and
     * 2130968684, which slot in just before loading_dlg (2130968685).
     */
    public static final int list_item_camera;
    public static final int list_item_folder;
    public static final int list_item_image;
    public static final int loading_dlg = 2130968685;
    public static final int notification_media_action = 2130968686;
    public static final int notification_media_cancel_action = 2130968687;
    public static final int notification_template_big_media = 2130968688;
    public static final int notification_template_big_media_narrow = 2130968689;
    public static final int notification_template_lines = 2130968690;
    public static final int notification_template_media = 2130968691;
    public static final int notification_template_part_chronometer = 2130968692;
    public static final int notification_template_part_time = 2130968693;
    public static final int popup_float_message = 2130968694;
    public static final int popup_menu = 2130968695;
    public static final int popup_menu_push = 2130968696;
    /**
     * Blank final, like popup_upcoming_type on the next line; the static block gives them
     * 2130968697 and 2130968698.
     */
    public static final int popup_menu_user;
    public static final int popup_upcoming_type;
    public static final int pull_to_refresh_header_horizontal = 2130968699;
    public static final int pull_to_refresh_header_vertical = 2130968700;
    public static final int redbox_item_frame = 2130968701;
    public static final int redbox_item_title = 2130968702;
    public static final int redbox_view = 2130968703;
    public static final int select_dialog_item_material = 2130968704;
    public static final int select_dialog_multichoice_material = 2130968705;
    public static final int select_dialog_singlechoice_material = 2130968706;
    public static final int support_simple_spinner_dropdown_item = 2130968707;
    public static final int title_bar_with_imgbtn = 2130968708;
    public static final int upload_processing_dlg = 2130968709;
    /**
     * Blank final, like userinfo_favorites; the static block gives them 2130968710 and 2130968711,
     * just before userinfo_header.
     */
    public static final int userinfo_activity;
    public static final int userinfo_favorites;
    public static final int userinfo_header = 2130968712;
    public static final int userinfo_header_header = 2130968713;
    public static final int userinfo_header_switch = 2130968714;
    public static final int view_base_message = 2130968715;
    public static final int view_comment_empty_hint = 2130968716;
    public static final int view_dailylook = 2130968717;
    public static final int view_dailylookdetail_header = 2130968718;
    public static final int view_invitation_code_footer = 2130968719;
    public static final int view_repo = 2130968720;
    public static final int view_repodetail_header = 2130968721;
    /**
     * Last and highest value in the table. A new entry added after it and kept in sequence would
     * take 2130968723.
     */
    public static final int view_userinfo_header = 2130968722;

    static {
        // Each blank final above must be assigned exactly once here, or the class will not
        // compile. No statement reads another field, so the order of these assignments does not
        // matter. They take effect when the class is initialized, before any code reads one of the
        // blank fields.
        fragment_multi_image = 2130968632;
        list_item_camera = 2130968682;
        list_item_folder = 2130968683;
        list_item_image = 2130968684;
        activity_publish = 2130968608;
        activity_verification_code = 2130968612;
        activity_daily_look_detail = 2130968600;
        activity_home = 2130968603;
        activity_splash = 2130968610;
        userinfo_activity = 2130968710;
        activity_repo_detail = 2130968609;
        popup_upcoming_type = 2130968698;
        popup_menu_user = 2130968697;
        activity_goods_detail = 2130968602;
        activity_taobao_detail = 2130968611;
        common_activity = 2130968617;
        userinfo_favorites = 2130968711;
        activity_invite = 2130968604;
        guid_dialog_layout = 2130968666;
        activity_wbauth = 2130968613;
        activity_login = 2130968605;
        activity_multi_image_selector = 2130968607;
    }
}
