package com.velmeto.android.commonresource;

/**
 * Maps layout names to fixed int values as public static final constants; nothing is computed, and
 * the values rise in declaration order.
 */
public final class LayoutIds {
    /**
     * Each constant has a constant initializer, so it is inlined into every class that reads it.
     * After changing a value, recompile those classes, or they keep the old number.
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
     * From here the values skip numbers: 2130968600 is absent, then come 2130968601, 2130968606
     * and 2130968615. A new entry's value is therefore not simply its neighbour plus one.
     */
    public static final int activity_dialog_common = 2130968601;
    public static final int activity_main = 2130968606;
    public static final int autoupdate_diag_layout = 2130968615;
    public static final int cmp_customer_actionbar = 2130968616;
    public static final int dialog_push_info = 2130968620;
    public static final int fps_view = 2130968621;
    public static final int fragment_multi_image = 2130968632;
    public static final int full_image_dlg = 2130968658;
    public static final int full_image_page = 2130968659;
    public static final int fynn_prompt_dialog_normal = 2130968660;
    public static final int fynn_prompt_dialog_titlebar = 2130968661;
    public static final int fynn_prompt_dialog_titlebar_skyblue = 2130968662;
    public static final int gallery = 2130968663;
    public static final int gallery_item = 2130968664;
    public static final int jpush_richpush_actionbar_layout = 2130968681;
    public static final int list_item_camera = 2130968682;
    public static final int list_item_folder = 2130968683;
    public static final int list_item_image = 2130968684;
    public static final int loading_dlg = 2130968685;
    /**
     * The notification_ entries run in steps of one, from 2130968686 to 2130968693.
     */
    public static final int notification_media_action = 2130968686;
    public static final int notification_media_cancel_action = 2130968687;
    public static final int notification_template_big_media = 2130968688;
    public static final int notification_template_big_media_narrow = 2130968689;
    public static final int notification_template_lines = 2130968690;
    public static final int notification_template_media = 2130968691;
    public static final int notification_template_part_chronometer = 2130968692;
    public static final int notification_template_part_time = 2130968693;
    public static final int popup_float_message = 2130968694;
    /**
     * The value 2130968695 is skipped between popup_float_message and this entry.
     */
    public static final int popup_menu_push = 2130968696;
    public static final int pull_to_refresh_header_horizontal = 2130968699;
    public static final int pull_to_refresh_header_vertical = 2130968700;
    public static final int redbox_item_frame = 2130968701;
    public static final int redbox_item_title = 2130968702;
    public static final int redbox_view = 2130968703;
    public static final int select_dialog_item_material = 2130968704;
    public static final int select_dialog_multichoice_material = 2130968705;
    public static final int select_dialog_singlechoice_material = 2130968706;
    public static final int support_simple_spinner_dropdown_item = 2130968707;
    /**
     * This is the largest value here, still below Integer.MAX_VALUE (2147483647), so every
     * constant fits in an int.
     */
    public static final int upload_processing_dlg = 2130968709;

    /**
     * Instances hold no state; every other member is static.
     */
    public LayoutIds() {
    }
}
