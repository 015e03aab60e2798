/*
 * Supplies a fixed table of 412 named int constants so other code can refer to each number by a
 * field name instead of writing the literal. Every field is public static final with an int
 * literal initializer, which makes it a compile-time constant: the Java compiler copies the value
 * into each class that reads it. The class holds no other state and needs no calls or call order.
 * The fields are arranged by name, not by value, so the order of lines says nothing about the
 * order of values.
 */
package com.velmeto.android.resources;

/**
 * Final, so no subclass can add constants or hide these ones. With only static members there is
 * nothing to construct, and every use reads as ViewIds.fieldName.
 */
public final class ViewIds {
    /**
     * The only name here that starts with a capital letter. Names are ordered by character code,
     * where capitals come before the underscore and before lower-case letters, so it sits ahead of
     * action0. Keep that ordering when inserting a field, or readers will look for it in the wrong
     * place.
     */
    public static final int LolitaApp = 2131689610;
    /**
     * action0 precedes action_bar because the digit character sorts before the underscore. Yet its
     * value, 2131689811, is larger than action_bar's 2131689548, so nothing in this class relates
     * a field's position to the size of its value.
     */
    public static final int action0 = 2131689811;
    /**
     * Because each field is a compile-time constant, it can serve as a case label in a switch
     * statement. A switch that uses two of these fields as labels compiles only if their values
     * differ. Giving a field a value that another field already has can therefore break such
     * switches at compile time rather than at run time.
     */
    public static final int action_bar = 2131689548;
    /**
     * 2131689472 is the lowest value in the class and delete's 2131689883 is the highest. That
     * inclusive span holds 2131689883 - 2131689472 + 1 = 412 integers, the same as the number of
     * fields declared here.
     */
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
    /**
     * action_settings holds 2131689882, one below delete's 2131689883. block (2131689880) and
     * report (2131689881) take the two values under it, so the top four values belong to names
     * that sort far apart.
     */
    public static final int action_settings = 2131689882;
    public static final int actionbarLayoutId = 2131689800;
    public static final int activity_chooser_view_content = 2131689522;
    public static final int alertTitle = 2131689532;
    public static final int always = 2131689504;
    public static final int beginning = 2131689501;
    public static final int block = 2131689880;
    public static final int both = 2131689509;
    public static final int btnGalleryOk = 2131689763;
    public static final int btn_all = 2131689831;
    public static final int btn_back = 2131689624;
    public static final int btn_cancel = 2131689565;
    public static final int btn_china = 2131689833;
    public static final int btn_comment = 2131689694;
    public static final int btn_commit = 2131689712;
    public static final int btn_copy = 2131689799;
    public static final int btn_divider1 = 2131689756;
    public static final int btn_divider2 = 2131689758;
    public static final int btn_invitation_code = 2131689576;
    public static final int btn_japan = 2131689832;
    public static final int btn_largeImage = 2131689746;
    public static final int btn_logout = 2131689577;
    public static final int btn_myfav = 2131689571;
    public static final int btn_mylook = 2131689574;
    public static final int btn_myreminder = 2131689572;
    public static final int btn_myrepo = 2131689573;
    public static final int btn_nextstep = 2131689657;
    public static final int btn_ok = 2131689566;
    public static final int btn_others = 2131689834;
    public static final int btn_reply = 2131689778;
    public static final int btn_report = 2131689826;
    public static final int btn_report_user = 2131689830;
    public static final int btn_save_to_gallery = 2131689745;
    public static final int btn_settings = 2131689575;
    public static final int btn_share_copylink = 2131689632;
    public static final int btn_share_qq = 2131689629;
    public static final int btn_share_weibo = 2131689631;
    public static final int btn_share_weixin = 2131689630;
    public static final int btn_shield_user = 2131689829;
    public static final int btn_suck_thank = 2131689698;
    public static final int btn_sys_msg = 2131689702;
    public static final int btn_tiqi = 2131689742;
    public static final int btn_unblock = 2131689777;
    public static final int btn_view = 2131689754;
    public static final int buttonPanel = 2131689538;
    /**
     * One consecutive run of values is spread across the alphabet: button_left 2131689755,
     * btn_divider1 2131689756, button_center 2131689757, btn_divider2 2131689758, button_right
     * 2131689759. Read by value rather than by name, these five fields give that interleaved
     * sequence.
     */
    public static final int button_center = 2131689757;
    public static final int button_left = 2131689755;
    public static final int button_right = 2131689759;
    public static final int buy = 2131689678;
    public static final int calligraphy_tag_id = 2131689476;
    public static final int cancelButton = 2131689623;
    public static final int cancel_action = 2131689812;
    public static final int catalyst_redbox_title = 2131689842;
    public static final int category_btn = 2131689709;
    public static final int checkbox = 2131689540;
    /**
     * checkbox_1 through checkbox_5 hold the consecutive values 2131689713 to 2131689717, so
     * checkbox_1 + 2 equals checkbox_3 with the current literals. Nothing here enforces that
     * relation. Code that offsets from one field instead of naming each one would silently change
     * meaning if a value were edited.
     */
    public static final int checkbox_1 = 2131689713;
    public static final int checkbox_2 = 2131689714;
    public static final int checkbox_3 = 2131689715;
    public static final int checkbox_4 = 2131689716;
    public static final int checkbox_5 = 2131689717;
    public static final int checkmark = 2131689809;
    public static final int chinese_bottom = 2131689676;
    public static final int chronometer = 2131689818;
    public static final int collapseActionView = 2131689505;
    public static final int comment = 2131689638;
    public static final int commit = 2131689625;
    public static final int confirmButton = 2131689622;
    public static final int container = 2131689563;
    /**
     * content (2131689620) sits between updateinfo (2131689619) and updatedetail (2131689621) by
     * value, though its name sorts near the start. contentPanel is a different field with its own
     * value, 2131689533.
     */
    public static final int content = 2131689620;
    public static final int contentPanel = 2131689533;
    public static final int cover = 2131689804;
    public static final int current_app_version = 2131689727;
    public static final int custom = 2131689537;
    public static final int customPanel = 2131689536;
    public static final int dailylook = 2131689590;
    public static final int dailylook_heart = 2131689864;
    public static final int dailylook_x = 2131689849;
    public static final int dailylook_x_heart = 2131689850;
    public static final int decor_content_parent = 2131689546;
    public static final int default_activity_button = 2131689525;
    public static final int delete = 2131689883;
    public static final int dialog = 2131689748;
    public static final int disableHome = 2131689489;
    public static final int disabled = 2131689510;
    public static final int divider = 2131689704;
    public static final int divider1 = 2131689677;
    public static final int divider2 = 2131689684;
    public static final int divier = 2131689669;
    public static final int divier2 = 2131689674;
    public static final int drawer_frame = 2131689567;
    public static final int edit_query = 2131689550;
    public static final int empty_text = 2131689740;
    public static final int empty_view = 2131689874;
    public static final int end = 2131689502;
    public static final int end_padder = 2131689823;
    /**
     * et_code1 to et_code4 follow the same pattern, running from 2131689606 to 2131689609 one
     * apart, in the same order as their digits. The same caution about arithmetic between fields
     * applies.
     */
    public static final int et_code1 = 2131689606;
    public static final int et_code2 = 2131689607;
    public static final int et_code3 = 2131689608;
    public static final int et_code4 = 2131689609;
    public static final int et_content = 2131689643;
    public static final int et_feedback = 2131689738;
    public static final int et_goodsname = 2131689656;
    public static final int expand_activities_button = 2131689523;
    public static final int expanded_menu = 2131689539;
    public static final int fav = 2131689640;
    public static final int fav_other = 2131689688;
    public static final int fl_inner = 2131689835;
    public static final int flip = 2131689516;
    public static final int float_message_text = 2131689824;
    public static final int footer = 2131689708;
    public static final int fps_text = 2131689633;
    public static final int gl_large_group = 2131689775;
    public static final int goods = 2131689855;
    public static final int grid = 2131689706;
    public static final int gridGallery = 2131689760;
    public static final int gridview = 2131689477;
    public static final int gv_collapse = 2131689870;
    public static final int gv_publish_text = 2131689644;
    public static final int gv_publish_thumb = 2131689646;
    public static final int help_code = 2131689604;
    public static final int home = 2131689478;
    public static final int homeAsUp = 2131689490;
    public static final int ibt_publish = 2131689597;
    public static final int ibt_publish_close = 2131689600;
    public static final int ibt_publish_dailylook = 2131689601;
    public static final int ibt_publish_repo = 2131689599;
    public static final int ibtn_add = 2131689645;
    public static final int ibtn_back = 2131689626;
    public static final int ibtn_delete = 2131689785;
    public static final int ibtn_dialy = 2131689828;
    public static final int ibtn_login_qq = 2131689612;
    public static final int ibtn_login_weibo = 2131689611;
    public static final int ibtn_message = 2131689583;
    public static final int ibtn_message_new = 2131689584;
    public static final int ibtn_more = 2131689845;
    public static final int ibtn_report = 2131689827;
    public static final int ibtn_search = 2131689582;
    public static final int icon = 2131689527;
    public static final int iewpager = 2131689618;
    public static final int ifRoom = 2131689506;
    public static final int image = 2131689524;
    public static final int image_grid = 2131689615;
    /**
     * imageView (2131689780), imgView (2131689802) and iv_image (2131689747) are three separate
     * constants with different values. Similar names do not make the numbers interchangeable.
     */
    public static final int imageView = 2131689780;
    public static final int imgNoMedia = 2131689761;
    public static final int imgQueue = 2131689764;
    public static final int imgQueueMultiSelected = 2131689765;
    public static final int imgRichpushBtnBack = 2131689801;
    public static final int imgView = 2131689802;
    public static final int img__comment_heart = 2131689693;
    public static final int img__sys_heart = 2131689701;
    public static final int img_suck_thank_heart = 2131689697;
    public static final int indicator = 2131689805;
    public static final int info = 2131689822;
    public static final int input = 2131689602;
    public static final int inputyaoqing = 2131689605;
    public static final int item_touch_helper_previous_elevation = 2131689479;
    public static final int iv_border_lace = 2131689628;
    public static final int iv_brand = 2131689673;
    public static final int iv_cat = 2131689735;
    public static final int iv_comment = 2131689871;
    public static final int iv_comment_red = 2131689695;
    public static final int iv_dailylook1 = 2131689868;
    public static final int iv_dailylook2 = 2131689869;
    public static final int iv_dailylook_heart = 2131689591;
    public static final int iv_divider = 2131689662;
    public static final int iv_dress_cover_1 = 2131689788;
    public static final int iv_dress_cover_2 = 2131689789;
    public static final int iv_dress_thumb_1 = 2131689772;
    public static final int iv_dress_thumb_2 = 2131689773;
    public static final int iv_dress_thumb_3 = 2131689774;
    public static final int iv_goods_heart = 2131689856;
    public static final int iv_image = 2131689747;
    public static final int iv_left_heart = 2131689782;
    public static final int iv_loading = 2131689810;
    public static final int iv_pic = 2131689776;
    public static final int iv_profile = 2131689580;
    public static final int iv_profile_bg = 2131689862;
    public static final int iv_profile_main = 2131689568;
    public static final int iv_repo_heart = 2131689594;
    public static final int iv_right_heart = 2131689783;
    public static final int iv_splash = 2131689616;
    public static final int iv_status = 2131689793;
    public static final int iv_suck_red = 2131689699;
    public static final int iv_sys_red = 2131689703;
    public static final int iv_time = 2131689769;
    public static final int iv_upcoming_filter = 2131689589;
    public static final int iv_upcoming_heart = 2131689587;
    public static final int iv_zb_heart = 2131689858;
    public static final int label_store = 2131689796;
    public static final int layout_addview = 2131689751;
    public static final int like = 2131689636;
    public static final int line1 = 2131689816;
    public static final int line3 = 2131689820;
    public static final int listMode = 2131689486;
    public static final int list_item = 2131689526;
    public static final int llBottomContainer = 2131689762;
    public static final int ll_bottom = 2131689635;
    public static final int ll_content = 2131689675;
    public static final int ll_expand = 2131689786;
    public static final int ll_gallery = 2131689879;
    public static final int ll_money = 2131689731;
    public static final int ll_others = 2131689733;
    public static final int ll_rate = 2131689729;
    public static final int ll_settings = 2131689570;
    public static final int ll_small_group = 2131689771;
    public static final int ll_tab = 2131689585;
    public static final int ll_tab_switch = 2131689863;
    public static final int ll_tab_switch_x = 2131689848;
    public static final int ll_top = 2131689658;
    public static final int lv_dailylook = 2131689867;
    public static final int lv_main = 2131689634;
    public static final int lv_message = 2131689866;
    public static final int lv_repo = 2131689875;
    public static final int lv_show = 2131689649;
    public static final int lv_upcoming = 2131689650;
    public static final int main_content = 2131689653;
    public static final int main_frame = 2131689578;
    public static final int manualOnly = 2131689511;
    public static final int mask = 2131689808;
    public static final int media_actions = 2131689814;
    public static final int menu_layout = 2131689825;
    public static final int message = 2131689752;
    public static final int middle = 2131689503;
    public static final int money_account = 2131689736;
    public static final int msg_btn_divider = 2131689753;
    public static final int multiply = 2131689496;
    public static final int name = 2131689806;
    public static final int never = 2131689507;
    public static final int none = 2131689491;
    public static final int normal = 2131689487;
    public static final int other_bottom = 2131689687;
    public static final int parentPanel = 2131689529;
    public static final int pb_wheel = 2131689647;
    public static final int preview = 2131689710;
    public static final int price_signal = 2131689665;
    public static final int progress_circular = 2131689480;
    public static final int progress_horizontal = 2131689481;
    public static final int pullDownFromTop = 2131689512;
    public static final int pullFromEnd = 2131689513;
    public static final int pullFromStart = 2131689514;
    public static final int pullUpFromBottom = 2131689515;
    /**
     * The pull_to_refresh fields take 2131689836 to 2131689839. Name order puts sub_text
     * (2131689839) before text (2131689838), another case where listing order and value order
     * disagree.
     */
    public static final int pull_to_refresh_image = 2131689836;
    public static final int pull_to_refresh_progress = 2131689837;
    public static final int pull_to_refresh_sub_text = 2131689839;
    public static final int pull_to_refresh_text = 2131689838;
    public static final int qunbai_text = 2131689581;
    public static final int radio = 2131689542;
    public static final int reminder = 2131689680;
    public static final int reminder_when_confirm = 2131689682;
    public static final int reply_content = 2131689705;
    public static final int repo = 2131689593;
    public static final int repo_heart = 2131689865;
    public static final int repo_x = 2131689852;
    public static final int repo_x_heart = 2131689853;
    public static final int report = 2131689881;
    public static final int report_text_len = 2131689718;
    public static final int rl_bottom = 2131689795;
    public static final int rl_collapse = 2131689787;
    public static final int rl_content_title = 2131689670;
    public static final int rl_publish_detail = 2131689598;
    public static final int rl_setting_about_us = 2131689724;
    public static final int rl_setting_encourage_us = 2131689725;
    public static final int rl_setting_feedback_us = 2131689726;
    public static final int rl_title = 2131689660;
    public static final int rl_title2 = 2131689664;
    public static final int rn_frame_file = 2131689841;
    public static final int rn_frame_method = 2131689840;
    public static final int rn_redbox_reloadjs = 2131689844;
    public static final int rn_redbox_stack = 2131689843;
    public static final int rotate = 2131689517;
    public static final int screen = 2131689497;
    /**
     * scrollView and scrollview differ only in the case of one letter. Java identifiers are
     * case-sensitive, so these are two fields with distinct values, 2131689534 and 2131689482. A
     * slip in case still compiles and silently selects the other number.
     */
    public static final int scrollView = 2131689534;
    public static final int scrollview = 2131689482;
    public static final int search_badge = 2131689552;
    /**
     * Values 2131689551 through 2131689561 are held by the search_ fields together with
     * submit_area, in this value order: search_bar, search_badge, search_button,
     * search_edit_frame, search_mag_icon, search_plate, search_src_text, search_close_btn,
     * submit_area, search_go_btn, search_voice_btn. submit_area falls inside that run even though
     * its name sorts much later.
     */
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
    public static final int selection_bar = 2131689741;
    public static final int share = 2131689685;
    public static final int share_other = 2131689690;
    public static final int shortcut = 2131689541;
    public static final int showCustom = 2131689492;
    public static final int showHome = 2131689493;
    public static final int showTitle = 2131689494;
    public static final int size = 2131689807;
    public static final int split_action_bar = 2131689483;
    /**
     * src_atop, src_in and src_over are 2131689498, 2131689499 and 2131689500. Here name order and
     * value order happen to agree.
     */
    public static final int src_atop = 2131689498;
    public static final int src_in = 2131689499;
    public static final int src_over = 2131689500;
    public static final int status_bar_latest_event_content = 2131689813;
    public static final int submit_area = 2131689559;
    public static final int suck_thank = 2131689696;
    public static final int sv_main = 2131689847;
    public static final int switch_news_remind = 2131689720;
    public static final int system_msg = 2131689700;
    public static final int tabMode = 2131689488;
    public static final int text = 2131689821;
    public static final int text2 = 2131689819;
    public static final int textSpacerNoButtons = 2131689535;
    public static final int time = 2131689817;
    public static final int timeline_area = 2131689707;
    public static final int title = 2131689528;
    public static final int title_bar = 2131689579;
    public static final int title_msg_divider = 2131689750;
    public static final int title_share = 2131689766;
    public static final int title_template = 2131689531;
    public static final int titlebar = 2131689749;
    /**
     * topPanel (2131689530) sits in a run from parentPanel at 2131689529 through buttonPanel at
     * 2131689538. In value order, the run goes parentPanel, topPanel, title_template, alertTitle,
     * contentPanel, scrollView, textSpacerNoButtons, customPanel, custom, buttonPanel.
     */
    public static final int topPanel = 2131689530;
    public static final int tvNotnow = 2131689613;
    /**
     * tvNotnow and tvRichpushTitle sort before every tv_ field because capital letters precede the
     * underscore in character-code order. tvRichpushTitle's value, 2131689803, lies one after
     * imgView's 2131689802 and two after imgRichpushBtnBack's 2131689801.
     */
    public static final int tvRichpushTitle = 2131689803;
    public static final int tv_block_num = 2131689692;
    public static final int tv_buy = 2131689679;
    public static final int tv_clear_cache = 2131689722;
    public static final int tv_comment = 2131689639;
    public static final int tv_content = 2131689564;
    public static final int tv_currency_name = 2131689667;
    public static final int tv_curtext_num = 2131689648;
    public static final int tv_dailylook = 2131689592;
    /**
     * By value, tv_dailylook_x (2131689851) follows dailylook_x (2131689849) and dailylook_x_heart
     * (2131689850), with ll_tab_switch_x just before them at 2131689848. repo_x, repo_x_heart and
     * tv_repo_x continue the run at 2131689852 to 2131689854.
     */
    public static final int tv_dailylook_x = 2131689851;
    public static final int tv_desc = 2131689603;
    public static final int tv_done = 2131689614;
    public static final int tv_exceed_hint = 2131689655;
    public static final int tv_fav = 2131689641;
    public static final int tv_fav_other = 2131689689;
    /**
     * tv_goods_name (2131689663), tv_goodsname (2131689654) and et_goodsname (2131689656) differ
     * only by an underscore or a prefix, but each carries a different number. The exact spelling
     * decides which value a caller gets.
     */
    public static final int tv_goods_name = 2131689663;
    public static final int tv_goodsname = 2131689654;
    public static final int tv_image_cache = 2131689723;
    public static final int tv_imageindex = 2131689744;
    public static final int tv_invitation_code = 2131689798;
    public static final int tv_last_lick_name = 2131689873;
    public static final int tv_lick_num = 2131689872;
    public static final int tv_like = 2131689637;
    public static final int tv_manage_block = 2131689721;
    public static final int tv_merchant_name = 2131689876;
    public static final int tv_message = 2131689846;
    public static final int tv_money = 2131689732;
    public static final int tv_name = 2131689768;
    public static final int tv_name_main = 2131689569;
    public static final int tv_news_notify = 2131689651;
    public static final int tv_nextStep = 2131689659;
    public static final int tv_origin_content = 2131689779;
    public static final int tv_previewofficial_label = 2131689784;
    public static final int tv_price = 2131689666;
    public static final int tv_publish = 2131689642;
    public static final int tv_publishTime = 2131689770;
    public static final int tv_rate = 2131689730;
    public static final int tv_reminder = 2131689681;
    public static final int tv_reminder_when_confirm = 2131689683;
    public static final int tv_reply = 2131689791;
    public static final int tv_repo = 2131689595;
    public static final int tv_repo_content = 2131689877;
    public static final int tv_repo_x = 2131689854;
    public static final int tv_repopic = 2131689878;
    public static final int tv_share = 2131689686;
    public static final int tv_share_other = 2131689691;
    public static final int tv_shopname = 2131689672;
    public static final int tv_shopname_label = 2131689671;
    public static final int tv_startTime = 2131689668;
    public static final int tv_store = 2131689797;
    public static final int tv_text = 2131689734;
    public static final int tv_text2 = 2131689737;
    /**
     * tv_time, tv_reply, tv_toname, iv_status and tv_total_num hold 2131689790 to 2131689794 in
     * that order. iv_status sits in the middle of the run despite its different prefix.
     */
    public static final int tv_time = 2131689790;
    public static final int tv_title = 2131689627;
    public static final int tv_toname = 2131689792;
    public static final int tv_total_num = 2131689794;
    public static final int tv_type = 2131689661;
    public static final int tv_upcoming = 2131689588;
    public static final int tv_view = 2131689781;
    public static final int ugc_publish_essay_input_text = 2131689711;
    public static final int up = 2131689484;
    public static final int upcoming = 2131689586;
    public static final int updatedetail = 2131689621;
    public static final int updateinfo = 2131689619;
    public static final int useLogo = 2131689495;
    public static final int user_fav_repo = 2131689860;
    public static final int user_fav_upcomming = 2131689857;
    public static final int user_fav_zb = 2131689859;
    public static final int userinfo_user = 2131689861;
    public static final int view1 = 2131689719;
    public static final int view_pager = 2131689767;
    public static final int vp_gallery = 2131689743;
    public static final int vp_main = 2131689596;
    public static final int vp_verificationcode = 2131689617;
    public static final int web_details = 2131689652;
    public static final int webview = 2131689485;
    public static final int withText = 2131689508;
    public static final int wrap_content = 2131689518;
    public static final int wv_aboutus = 2131689728;
    /**
     * Any added field must still fit in an int. Integer.MAX_VALUE is 2147483647, which leaves
     * 2147483647 - 2131689883 = 15793764 above the current highest value. An int literal beyond
     * that limit is rejected by the compiler.
     */
    public static final int wv_taobao = 2131689739;
}
