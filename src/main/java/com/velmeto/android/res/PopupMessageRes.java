/*
 * Three int fields; two are set in static blocks, so only popup_msg_open is a compile-time
 * constant.
 */
package com.velmeto.android.res;

public final class PopupMessageRes {
    public final static int popup_msg_arr;
    static { popup_msg_arr = 2131558400; }
    public final static int popup_msg_copy;
    static { popup_msg_copy = 2131558401; }
    public final static int popup_msg_open = 2131558402;
}
