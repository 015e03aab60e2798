/*
 * Maps string names to fixed int values as public static final constants. Declaration order
 * doesn't follow the values, so look entries up by name.
 */
package com.velmeto.android.commonresource;

public final class StringIds {
    /**
     * Being compile-time constants, these values are copied into any class that reads them, so
     * changing one means recompiling its users.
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
    public static final int abc_toolbar_collapse_description = 2131230736;
    /**
     * The values jump here; 2131230737 through 2131230745 are declared further down.
     */
    public static final int action_settings = 2131230747;
    public static final int app_name = 2131230750;
    public static final int before_hours = 2131230753;
    public static final int before_minutes = 2131230754;
    public static final int copied_to_clipboard = 2131230777;
    public static final int days = 2131230787;
    public static final int failed_save_to_gallery = 2131230797;
    public static final int hours = 2131230819;
    public static final int load_dress_detail = 2131230828;
    public static final int load_dress_preview_to_offical_detail = 2131230829;
    public static final int load_upcoming_list = 2131230832;
    public static final int load_userinfo = 2131230833;

    public static final int minutes = 2131230840;

    /**
     * The from_bottom labels (2131230878 to 2131230880) come directly before the plain labels
     * (2131230881 to 2131230883), making one unbroken run of six.
     */
    public static final int pull_to_refresh_from_bottom_pull_label = 2131230878;
    public static final int pull_to_refresh_from_bottom_refreshing_label = 2131230879;
    public static final int pull_to_refresh_from_bottom_release_label = 2131230880;

    public static final int pull_to_refresh_pull_label = 2131230881;
    public static final int pull_to_refresh_refreshing_label = 2131230882;
    public static final int pull_to_refresh_release_label = 2131230883;
    public static final int success_save_to_gallery = 2131230914;
    public static final int updateCancelButton = 2131230955;
    public static final int updateConfirmButton = 2131230956;
    public static final int update_download_progress = 2131230957;
    public static final int update_download_success = 2131230958;
    /**
     * This value and the catalyst_ entries below it fill, in steps of one, the gap between the
     * abc_ block and action_settings. They are declared after larger values.
     */
    public static final int status_bar_notification_info_overflow = 2131230737;
    public static final int catalyst_debugjs = 2131230738;
    public static final int catalyst_inspect_element = 2131230739;
    public static final int catalyst_jsload_error = 2131230740;
    public static final int catalyst_jsload_message = 2131230741;
    public static final int catalyst_jsload_title = 2131230742;
    public static final int catalyst_reloadjs = 2131230743;
    public static final int catalyst_settings = 2131230744;
    public static final int catalyst_settings_title = 2131230745;
    /**
     * From here the entries are in no numeric order, for example 2131230795 followed by
     * 2131230774.
     */
    public static final int btn_next = 2131230759;
    public static final int done = 2131230790;
    public static final int entering = 2131230795;
    /**
     * Across the whole class no two constants share a value, so a number maps back to at most one
     * name.
     */
    public static final int comment_can_not_be_empty = 2131230774;
    public static final int dailylook_deleted_tips = 2131230784;
    public static final int feedback_failed = 2131230800;
    public static final int feedback_success = 2131230801;
    public static final int folder_all = 2131230803;
    public static final int found_new_dailylook = 2131230804;
    public static final int found_new_dresses = 2131230805;
    public static final int found_new_repo = 2131230806;
    public static final int get_more_invitation_code_tips = 2131230808;
    public static final int grassed = 2131230813;
    public static final int hello_world = 2131230818;
    public static final int invitation_code_reminder = 2131230820;
    public static final int load_publish_dailylook_comment = 2131230830;
    public static final int load_publish_repo_comment = 2131230831;

    public static final int msg_no_camera = 2131230841;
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
    public static final int original_image = 2131230863;
    public static final int picture_count = 2131230866;
    public static final int preview = 2131230868;
    public static final int save_to_gallery = 2131230893;
    public static final int sending = 2131230894;
    public static final int sharing = 2131230905;
    public static final int space = 2131230910;

    /**
     * This group holds five consecutive values (2131230764 to 2131230768), declared in the order
     * 764, 767, 768, 765, 766.
     */
    public static final int catalyst_debugjs_off = 2131230764;
    public static final int catalyst_start_profile=2131230767;
    public static final int catalyst_stop_profile = 2131230768;
    public static final int catalyst_remotedbg_error = 2131230765;
    public static final int catalyst_remotedbg_message = 2131230766;

    /**
     * Instances carry no state; every other member is static.
     */
    public StringIds() {
    }
}
