/*
 * Holds public int constants, one per named menu entry, with values that run consecutively from
 * 2131755008 to 2131755024 in declaration order. Only the first field is blank and set in the
 * static initializer, so only it is read at run time and not copied into reading classes at their
 * compile time.
 */
package com.velmeto.android.resources;

public final class MenuRes {
    /**
     * Blank final: set to 2131755008 in the static block, one below menu_daily_look_detail, and
     * not usable as a switch case label.
     */
    public static final int menu_block_report;
    public static final int menu_daily_look_detail = 2131755009;
    public static final int menu_delete = 2131755010;
    public static final int menu_goods_detail = 2131755011;
    public static final int menu_home = 2131755012;
    public static final int menu_invite = 2131755013;
    public static final int menu_login = 2131755014;
    public static final int menu_main = 2131755015;
    public static final int menu_publish = 2131755016;
    public static final int menu_publish_comment = 2131755017;
    public static final int menu_publish_repo = 2131755018;
    public static final int menu_repo_detail = 2131755019;
    public static final int menu_report = 2131755020;
    public static final int menu_taobao_detail = 2131755021;
    public static final int menu_user_fav = 2131755022;
    public static final int menu_verification_code = 2131755023;
    public static final int menu_wbauth = 2131755024;

    static {
        menu_block_report = 2131755008;
    }
}
