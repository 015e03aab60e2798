/*
 * Holds public int constants, one per named text entry, with no methods. Most are set where they
 * are declared; a subset is declared blank and assigned once in the closing static initializer.
 * Taken together, the values cover every number from 2131230720 to 2131230965 once each, so no two
 * names share a value, but the numbers do not follow declaration order. The catalyst and status
 * bar entries interrupt the sequence. Initialized fields are constant expressions copied into
 * reading classes when those are compiled, while the blank ones are read at run time after class
 * initialization.
 */
package com.velmeto.android.resources;

/**
 * Final, so it cannot be subclassed; all members are static, so no instance is ever needed.
 */
public final class StringRes {
    /**
     * Lowest value in the table. From here the abc entries rise by one through
     * abc_toolbar_collapse_description at 2131230736.
     */
    public static final int abc_action_bar_home_description = 2131230720;
    public static final int abc_action_bar_home_description_format = 2131230721;
    public static final int abc_action_bar_home_subtitle_description_format = 2131230722;
    public static final int abc_action_bar_up_description = 2131230723;
    public static final int abc_action_menu_overflow_description = 2131230724;
    public static final int abc_action_mode_done = 2131230725;
    public static final int abc_activity_chooser_view_see_all = 2131230726;
    public static final int abc_activitychooserview_choose_application = 2131230727;
    public static final int abc_search_hint = 2131230728;
    public static final int abc_searchview_description_clear = 2131230729;
    public static final int abc_searchview_description_query = 2131230730;
    public static final int abc_searchview_description_search = 2131230731;
    public static final int abc_searchview_description_submit = 2131230732;
    public static final int abc_searchview_description_voice = 2131230733;
    public static final int abc_shareactionprovider_share_with = 2131230734;
    public static final int abc_shareactionprovider_share_with_application = 2131230735;
    /**
     * Although the next declared field is about_us at 2131230746, the next value, 2131230737,
     * belongs to status_bar_notification_info_overflow. The values from 2131230738 to 2131230745
     * belong to eight of the catalyst fields declared further down.
     */
    public static final int abc_toolbar_collapse_description = 2131230736;
    /**
     * The sequence continues here in declaration order after the values held by the status bar and
     * catalyst entries: 2131230746, then 2131230747 and 2131230748 for the next two fields.
     */
    public static final int about_us = 2131230746;
    public static final int action_settings = 2131230747;
    public static final int adv_dis = 2131230748;
    /**
     * Blank final; the static block sets it to 2131230749, between adv_dis and app_name, so it is
     * read at run time and cannot be used as a switch case label.
     */
    public static final int all;
    public static final int app_name = 2131230750;
    public static final int appreciate = 2131230751;
    public static final int appreciate_num = 2131230752;
    public static final int before_hours = 2131230753;
    public static final int before_minutes = 2131230754;
    public static final int block = 2131230755;
    public static final int block_count = 2131230756;
    /**
     * These two blank finals get 2131230757 and 2131230758 in the static block, following
     * block_count (2131230756) and preceding btn_next (2131230759).
     */
    public static final int block_failed;
    public static final int blocked;
    public static final int btn_next = 2131230759;
    public static final int buy_buy_buy = 2131230760;
    public static final int cache_size = 2131230761;
    public static final int cancel = 2131230762;
    public static final int cancel_reminder = 2131230763;
    /**
     * Its value is far below its neighbours: 2131230738 sits in the early block just after the abc
     * entries, not between cancel_reminder (2131230763) and catalyst_debugjs_off (2131230764).
     */
    public static final int catalyst_debugjs = 2131230738;
    /**
     * Unlike catalyst_debugjs above, this one and the other catalyst fields from here to
     * catalyst_stop_profile continue the main sequence at 2131230764 through 2131230768.
     */
    public static final int catalyst_debugjs_off = 2131230764;
    public static final int catalyst_inspect_element = 2131230739;
    public static final int catalyst_jsload_error = 2131230740;
    public static final int catalyst_jsload_message = 2131230741;
    public static final int catalyst_jsload_title = 2131230742;
    public static final int catalyst_reloadjs = 2131230743;
    public static final int catalyst_remotedbg_error = 2131230765;
    public static final int catalyst_remotedbg_message = 2131230766;
    public static final int catalyst_settings = 2131230744;
    public static final int catalyst_settings_title = 2131230745;
    public static final int catalyst_start_profile = 2131230767;
    public static final int catalyst_stop_profile = 2131230768;
    /**
     * Blank final set to 2131230769 in the static block, right after catalyst_stop_profile.
     */
    public static final int chinese_brand;
    public static final int clean_local_images = 2131230770;
    public static final int click_to_view = 2131230771;
    public static final int cny = 2131230772;
    public static final int comment = 2131230773;
    public static final int comment_can_not_be_empty = 2131230774;
    public static final int comment_num = 2131230775;
    public static final int commit = 2131230776;
    public static final int copied_to_clipboard = 2131230777;
    public static final int copy = 2131230778;
    public static final int copy_link = 2131230779;
    public static final int counterdown = 2131230780;
    public static final int current_version = 2131230781;
    public static final int currrent_text_num = 2131230782;
    public static final int daily_news_notice = 2131230783;
    public static final int dailylook_deleted_tips = 2131230784;
    public static final int dailylook_detail = 2131230785;
    public static final int dailylook_repo = 2131230786;
    public static final int days = 2131230787;
    /**
     * Blank final set to 2131230788 in the static block, between days and delete.
     */
    public static final int default_exp_error;
    public static final int delete = 2131230789;
    public static final int done = 2131230790;
    public static final int dresslook = 2131230791;
    /**
     * Blank final set to 2131230792 in the static block, between dresslook and encourage_us.
     */
    public static final int dresslook_num;
    public static final int encourage_us = 2131230793;
    public static final int enter_qunbai = 2131230794;
    /**
     * Blank final set to 2131230795 in the static block, between enter_qunbai and exceed_limit.
     */
    public static final int entering;
    public static final int exceed_limit = 2131230796;
    public static final int failed_save_to_gallery = 2131230797;
    public static final int fav = 2131230798;
    public static final int fav_done = 2131230799;
    public static final int feedback_failed = 2131230800;
    public static final int feedback_success = 2131230801;
    public static final int fill_info = 2131230802;
    /**
     * Blank final set to 2131230803 in the static block, between fill_info and
     * found_new_dailylook.
     */
    public static final int folder_all;
    public static final int found_new_dailylook = 2131230804;
    public static final int found_new_dresses = 2131230805;
    public static final int found_new_repo = 2131230806;
    public static final int found_ws_man = 2131230807;
    public static final int get_more_invitation_code_tips = 2131230808;
    public static final int goods = 2131230809;
    public static final int goods_detail = 2131230810;
    public static final int goods_name = 2131230811;
    public static final int goods_name_hint = 2131230812;
    public static final int grassed = 2131230813;
    public static final int has_confirmed = 2131230814;
    public static final int has_overtime = 2131230815;
    public static final int has_set = 2131230816;
    public static final int hello_blank_fragment = 2131230817;
    public static final int hello_world = 2131230818;
    public static final int hours = 2131230819;
    public static final int invitation_code_reminder = 2131230820;
    public static final int invite_code_num = 2131230821;
    public static final int invite_friends_code = 2131230822;
    /**
     * Blank final set to 2131230823 in the static block, between invite_friends_code and jpy.
     */
    public static final int japanese_brand;
    public static final int jpy = 2131230824;
    public static final int lick = 2131230825;
    public static final int lick_done = 2131230826;
    public static final int lick_num = 2131230827;
    public static final int load_dress_detail = 2131230828;
    public static final int load_dress_preview_to_offical_detail = 2131230829;
    public static final int load_publish_dailylook_comment = 2131230830;
    public static final int load_publish_repo_comment = 2131230831;
    public static final int load_upcoming_list = 2131230832;
    public static final int load_userinfo = 2131230833;
    public static final int login_desc = 2131230834;
    public static final int login_notnow = 2131230835;
    public static final int logout = 2131230836;
    public static final int manage_block_list = 2131230837;
    public static final int merchant = 2131230838;
    public static final int message = 2131230839;
    public static final int minutes = 2131230840;
    /**
     * Blank final set to 2131230841, and my_fav below to 2131230843, each filling the gap around
     * its initialized neighbours.
     */
    public static final int msg_no_camera;
    public static final int my = 2131230842;
    public static final int my_fav;
    public static final int my_invitation_code = 2131230844;
    public static final int my_look = 2131230845;
    public static final int my_message = 2131230846;
    public static final int my_reminder = 2131230847;
    public static final int my_repo = 2131230848;
    public static final int next_step = 2131230849;
    public static final int no_codes_tips = 2131230850;
    public static final int no_dailyllook_tips = 2131230851;
    public static final int no_dailyllook_tips_publish = 2131230852;
    public static final int no_fav_tips = 2131230853;
    public static final int no_msg_tips = 2131230854;
    public static final int no_new_dailylook = 2131230855;
    public static final int no_new_repo = 2131230856;
    public static final int no_new_upcoming = 2131230857;
    public static final int no_notify_tips = 2131230858;
    public static final int no_repo_tips = 2131230859;
    public static final int not_exist = 2131230860;
    public static final int one_option_at_least = 2131230861;
    public static final int open = 2131230862;
    public static final int original_image = 2131230863;
    /**
     * Blank final set to 2131230864 in the static block; picture_count (2131230866) and preview
     * (2131230868) further down are filled the same way.
     */
    public static final int others;
    public static final int others_reason = 2131230865;
    public static final int picture_count;
    public static final int please_fill_report_info = 2131230867;
    public static final int preview;
    public static final int preview_detail = 2131230869;
    public static final int preview_to_offical_message = 2131230870;
    public static final int publish = 2131230871;
    public static final int publish_comment = 2131230872;
    public static final int publish_dailylook = 2131230873;
    public static final int publish_dailylook_hint = 2131230874;
    public static final int publish_repo = 2131230875;
    public static final int publish_repo_hint = 2131230876;
    public static final int publish_send = 2131230877;
    public static final int pull_to_refresh_from_bottom_pull_label = 2131230878;
    public static final int pull_to_refresh_from_bottom_refreshing_label = 2131230879;
    public static final int pull_to_refresh_from_bottom_release_label = 2131230880;
    public static final int pull_to_refresh_pull_label = 2131230881;
    public static final int pull_to_refresh_refreshing_label = 2131230882;
    public static final int pull_to_refresh_release_label = 2131230883;
    public static final int qq_friend = 2131230884;
    public static final int remind_when_confirm = 2131230885;
    public static final int reply = 2131230886;
    public static final int repo = 2131230887;
    public static final int repo_content = 2131230888;
    public static final int repo_detail = 2131230889;
    /**
     * Blank final set to 2131230890 in the static block, between repo_detail and repo_pic.
     */
    public static final int repo_num;
    public static final int repo_pic = 2131230891;
    public static final int report = 2131230892;
    public static final int save_to_gallery = 2131230893;
    public static final int sending = 2131230894;
    public static final int setting_encourage_message = 2131230895;
    public static final int setting_encourage_message2 = 2131230896;
    public static final int setting_encourage_money = 2131230897;
    public static final int setting_encourage_money_account = 2131230898;
    public static final int setting_encourage_rate = 2131230899;
    public static final int setting_feedback = 2131230900;
    public static final int settings_other = 2131230901;
    public static final int sex_and_others = 2131230902;
    public static final int share = 2131230903;
    public static final int share_to = 2131230904;
    public static final int sharing = 2131230905;
    public static final int shop_name = 2131230906;
    public static final int shop_name_colon = 2131230907;
    public static final int shop_name_hint = 2131230908;
    public static final int show = 2131230909;
    public static final int space = 2131230910;
    public static final int start_reminder = 2131230911;
    public static final int start_sell_time_colon = 2131230912;
    /**
     * Declared in name order here, but its value 2131230737 is the one directly after
     * abc_toolbar_collapse_description, not after start_sell_time_colon.
     */
    public static final int status_bar_notification_info_overflow = 2131230737;
    public static final int store = 2131230913;
    public static final int success_save_to_gallery = 2131230914;
    public static final int sucks_thanks = 2131230915;
    public static final int suggestion_repo = 2131230916;
    public static final int system_messages = 2131230917;
    public static final int taobao_detail = 2131230918;
    public static final int this_is_cheater = 2131230919;
    public static final int this_is_fake_shop = 2131230920;
    public static final int title_activity_daily_look = 2131230921;
    public static final int title_activity_daily_look_detail = 2131230922;
    public static final int title_activity_goods_detail = 2131230923;
    public static final int title_activity_invite = 2131230924;
    public static final int title_activity_login = 2131230925;
    public static final int title_activity_message = 2131230926;
    public static final int title_activity_picturespoiler = 2131230927;
    public static final int title_activity_publish = 2131230928;
    public static final int title_activity_publish_dailylook_comment = 2131230929;
    public static final int title_activity_publish_repo = 2131230930;
    public static final int title_activity_publish_repo_comment = 2131230931;
    public static final int title_activity_pushinfo = 2131230932;
    public static final int title_activity_qqauth = 2131230933;
    public static final int title_activity_repo_detail = 2131230934;
    public static final int title_activity_report = 2131230935;
    public static final int title_activity_search = 2131230936;
    public static final int title_activity_settings = 2131230937;
    public static final int title_activity_taobao_detail = 2131230938;
    public static final int title_activity_user_dailylook = 2131230939;
    public static final int title_activity_user_fav = 2131230940;
    public static final int title_activity_user_info = 2131230941;
    public static final int title_activity_user_invitation_code = 2131230942;
    public static final int title_activity_user_reminder = 2131230943;
    public static final int title_activity_user_repo = 2131230944;
    public static final int title_activity_verification_code = 2131230945;
    public static final int title_activity_wbauth = 2131230946;
    /**
     * These four blank finals take the consecutive values 2131230947 to 2131230950 in the static
     * block, between title_activity_wbauth and total_pic_num.
     */
    public static final int toast_auth_canceled;
    public static final int toast_auth_failed;
    public static final int toast_auth_success;
    public static final int toast_logout;
    public static final int total_pic_num = 2131230951;
    public static final int type_cloth = 2131230952;
    public static final int unblock = 2131230953;
    public static final int upcoming = 2131230954;
    public static final int updateCancelButton = 2131230955;
    public static final int updateConfirmButton = 2131230956;
    public static final int update_download_progress = 2131230957;
    public static final int update_download_success = 2131230958;
    public static final int verification_code_desc = 2131230959;
    public static final int verification_code_request = 2131230960;
    public static final int view_code = 2131230961;
    public static final int weibo_friend = 2131230962;
    public static final int weibo_name = 2131230963;
    public static final int weixin_friend = 2131230964;
    /**
     * Highest value in the table. Every number from 2131230720 up to this one belongs to exactly
     * one field.
     */
    public static final int www_detail = 2131230965;

    static {
        // Each blank final above must be assigned exactly once here, or the class will not
        // compile. No statement depends on another, so their order is free. All of them take
        // effect during class initialization, before code reads any blank field, while reads of
        // initialized fields do not trigger that initialization.
        all = 2131230749;
        toast_auth_canceled = 2131230947;
        toast_auth_failed = 2131230948;
        toast_auth_success = 2131230949;
        toast_logout = 2131230950;
        picture_count = 2131230866;
        preview = 2131230868;
        chinese_brand = 2131230769;
        japanese_brand = 2131230823;
        folder_all = 2131230803;
        entering = 2131230795;
        block_failed = 2131230757;
        blocked = 2131230758;
        msg_no_camera = 2131230841;
        my_fav = 2131230843;
        dresslook_num = 2131230792;
        default_exp_error = 2131230788;
        others = 2131230864;
        repo_num = 2131230890;
    }
}
