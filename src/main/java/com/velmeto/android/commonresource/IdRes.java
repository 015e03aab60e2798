/*
 * Holds a flat table of named int constants for code that refers to views and options by these
 * names. Most fields get a literal at declaration and so are compile-time constants that javac
 * copies into each reading class; seventeen, from fl_inner to btn_save_to_gallery, are blank
 * finals given their values in the static block. The split matters: only the literal ones can be
 * switch case labels, and only reads of the blank finals make this class initialize.
 */
package com.velmeto.android.commonresource;

/**
 * Final and without instance state; the default public constructor exists, but an instance carries
 * nothing since every field is static.
 */
public final class IdRes{
    /**
     * A literal initializer makes this a compile-time constant, so changing the number here has no
     * effect on classes compiled against the old one until they are rebuilt.
     */
    public static final int action0 = 2131689811;

    public static final int action_bar = 2131689548;

    public static final int action_bar_activity_content = 2131689472;

    public static final int action_bar_container = 2131689547;

    public static final int action_bar_root = 2131689543;

    public static final int action_bar_spinner = 2131689473;

    public static final int action_bar_subtitle = 2131689520;

    public static final int action_bar_title = 2131689519;

    public static final int action_context_bar = 2131689549;

    public static final int action_divider = 2131689815;

    public static final int action_menu_divider = 2131689474;

    public static final int action_menu_presenter = 2131689475;

    public static final int action_mode_bar = 2131689545;

    public static final int action_mode_bar_stub = 2131689544;

    public static final int action_mode_close_button = 2131689521;

    public static final int action_settings = 2131689882;

    public static final int actionbarLayoutId = 2131689800;

    public static final int activity_chooser_view_content = 2131689522;

    public static final int alertTitle = 2131689532;

    public static final int always = 2131689504;

    public static final int beginning = 2131689501;

    public static final int both = 2131689509;

    public static final int btnGalleryOk = 2131689763;

    public static final int btn_back = 2131689624;

    public static final int btn_divider1 = 2131689756;

    public static final int btn_divider2 = 2131689758;

    public static final int btn_view = 2131689754;

    public static final int buttonPanel = 2131689538;

    public static final int button_center = 2131689757;

    public static final int button_left = 2131689755;

    public static final int button_right = 2131689759;

    /**
     * cancelButton, cancel_action and btn_cancel are three separate fields with three different
     * values; code must use the one that matches the view it looks up.
     */
    public static final int cancelButton = 2131689623;

    public static final int cancel_action = 2131689812;

    public static final int catalyst_redbox_title = 2131689842;

    public static final int category_btn = 2131689709;

    public static final int checkbox = 2131689540;

    public static final int checkmark = 2131689809;

    public static final int chronometer = 2131689818;

    public static final int collapseActionView = 2131689505;

    public static final int commit = 2131689625;

    public static final int confirmButton = 2131689622;

    /**
     * content and contentPanel hold different values, 2131689620 and 2131689533, despite the
     * shared start of their names.
     */
    public static final int content = 2131689620;

    public static final int contentPanel = 2131689533;

    public static final int cover = 2131689804;

    public static final int custom = 2131689537;

    public static final int customPanel = 2131689536;

    public static final int decor_content_parent = 2131689546;

    public static final int default_activity_button = 2131689525;

    public static final int dialog = 2131689748;

    public static final int disableHome = 2131689489;

    public static final int disabled = 2131689510;

    public static final int edit_query = 2131689550;

    public static final int end = 2131689502;

    public static final int end_padder = 2131689823;

    public static final int expand_activities_button = 2131689523;

    public static final int expanded_menu = 2131689539;

    public static final int flip = 2131689516;

    public static final int footer = 2131689708;

    public static final int fps_text = 2131689633;

    public static final int grid = 2131689706;

    public static final int gridGallery = 2131689760;

    public static final int gridview = 2131689477;

    public static final int home = 2131689478;

    public static final int homeAsUp = 2131689490;

    public static final int ibtn_dialy = 2131689828;

    public static final int ibtn_report = 2131689827;

    public static final int icon = 2131689527;

    public static final int ifRoom = 2131689506;

    public static final int image = 2131689524;

    public static final int imgNoMedia = 2131689761;

    public static final int imgQueue = 2131689764;

    public static final int imgQueueMultiSelected = 2131689765;

    public static final int imgRichpushBtnBack = 2131689801;

    public static final int imgView = 2131689802;

    public static final int indicator = 2131689805;

    public static final int info = 2131689822;

    public static final int item_touch_helper_previous_elevation = 2131689479;

    public static final int layout_addview = 2131689751;

    /**
     * line1 and line3 exist but no line2 field does; text and text2 further down are likewise
     * separate fields.
     */
    public static final int line1 = 2131689816;

    public static final int line3 = 2131689820;

    public static final int listMode = 2131689486;

    public static final int list_item = 2131689526;

    public static final int llBottomContainer = 2131689762;

    public static final int manualOnly = 2131689511;

    public static final int mask = 2131689808;

    public static final int media_actions = 2131689814;

    public static final int message = 2131689752;

    public static final int middle = 2131689503;

    public static final int msg_btn_divider = 2131689753;

    public static final int multiply = 2131689496;

    public static final int name = 2131689806;

    public static final int never = 2131689507;

    public static final int none = 2131689491;

    public static final int normal = 2131689487;

    public static final int parentPanel = 2131689529;

    public static final int preview = 2131689710;

    public static final int progress_circular = 2131689480;

    public static final int progress_horizontal = 2131689481;

    public static final int pullDownFromTop = 2131689512;

    public static final int pullFromEnd = 2131689513;

    public static final int pullFromStart = 2131689514;

    public static final int pullUpFromBottom = 2131689515;

    public static final int radio = 2131689542;

    public static final int rn_frame_file = 2131689841;

    public static final int rn_frame_method = 2131689840;

    public static final int rn_redbox_reloadjs = 2131689844;

    public static final int rn_redbox_stack = 2131689843;

    public static final int rotate = 2131689517;

    public static final int screen = 2131689497;

    /**
     * scrollView and scrollview differ only in letter case yet hold different values, so a slip in
     * case silently picks the other one.
     */
    public static final int scrollView = 2131689534;

    public static final int scrollview = 2131689482;

    public static final int search_badge = 2131689552;

    public static final int search_bar = 2131689551;

    public static final int search_button = 2131689553;

    public static final int search_close_btn = 2131689558;

    public static final int search_edit_frame = 2131689554;

    public static final int search_go_btn = 2131689560;

    public static final int search_mag_icon = 2131689555;

    public static final int search_plate = 2131689556;

    public static final int search_src_text = 2131689557;

    public static final int search_voice_btn = 2131689561;

    public static final int select_dialog_listview = 2131689562;

    public static final int shortcut = 2131689541;

    public static final int showCustom = 2131689492;

    public static final int showHome = 2131689493;

    public static final int showTitle = 2131689494;

    public static final int size = 2131689807;

    public static final int split_action_bar = 2131689483;

    public static final int src_atop = 2131689498;

    public static final int src_in = 2131689499;

    public static final int src_over = 2131689500;

    public static final int status_bar_latest_event_content = 2131689813;

    public static final int submit_area = 2131689559;

    public static final int tabMode = 2131689488;

    public static final int text = 2131689821;

    public static final int text2 = 2131689819;

    public static final int textSpacerNoButtons = 2131689535;

    public static final int time = 2131689817;

    public static final int timeline_area = 2131689707;

    public static final int title = 2131689528;

    /**
     * title_bar and titlebar differ only by the underscore and hold different values, 2131689579
     * and 2131689749.
     */
    public static final int title_bar = 2131689579;

    public static final int title_msg_divider = 2131689750;

    public static final int title_template = 2131689531;

    public static final int titlebar = 2131689749;

    public static final int topPanel = 2131689530;

    public static final int tvRichpushTitle = 2131689803;

    public static final int up = 2131689484;

    public static final int updatedetail = 2131689621;

    public static final int updateinfo = 2131689619;

    public static final int useLogo = 2131689495;

    public static final int webview = 2131689485;

    public static final int withText = 2131689508;

    public static final int wrap_content = 2131689518;

    /**
     * Blank final declared without a value and assigned in the static block, so it is not a
     * compile-time constant and cannot be a switch case label; reading it initializes IdRes first.
     */
    public static final int fl_inner;

    public static final int float_message_text;

    public static final int iv_image;

    public static final int iv_loading;

    public static final int pb_wheel;

    /**
     * The pull_to_refresh fields are assigned in the static block in a different order than they
     * are declared here; that order has no effect because no assignment reads another field.
     */
    public static final int pull_to_refresh_image;

    public static final int pull_to_refresh_progress;

    public static final int pull_to_refresh_sub_text;

    public static final int pull_to_refresh_text;

    public static final int tv_content;

    public static final int tv_imageindex;

    public static final int tv_message;

    public static final int vp_gallery;

    public static final int btn_cancel;

    public static final int btn_largeImage;

    /**
     * Declared near the end yet assigned first in the static block; each blank final must get
     * exactly one assignment there, whatever the order.
     */
    public static final int btn_ok;

    public static final int btn_save_to_gallery;

    static {
        // Runs once, on the first read of any blank final above. All seventeen blank finals must
        // be assigned exactly once in this block; dropping a line or repeating one is a compile
        // error.
        btn_ok = 2131689566;
        btn_save_to_gallery = 2131689745;
        iv_image = 2131689747;
        float_message_text = 2131689824;
        tv_imageindex = 2131689744;
        tv_message = 2131689846;
        fl_inner = 2131689835;
        pull_to_refresh_image = 2131689836;
        pull_to_refresh_progress = 2131689837;
        pull_to_refresh_sub_text = 2131689839;
        pb_wheel = 2131689647;
        iv_loading = 2131689810;
        // tv_content, btn_cancel and btn_ok hold consecutive values, 2131689564 to 2131689566,
        // even though they are assigned apart in this block.
        btn_cancel = 2131689565;
        btn_largeImage = 2131689746;
        tv_content = 2131689564;
        pull_to_refresh_text = 2131689838;
        vp_gallery = 2131689743;
    }
}
