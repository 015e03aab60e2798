/*
 * Maps drawable names to their generated R ids so that code can use DrawableRes fields instead of
 * R.drawable. Each field holds the R value of the same name, and the private constructor keeps the
 * class a constant holder only. Renaming or deleting a drawable breaks the build in this file
 * first, and a new drawable is reachable through this class only once a field is added here.
 */
package com.velmeto.android.resources;

import com.velmeto.android.R;

/**
 * Drawable ids, one field per drawable, taken from the generated R (the drawables carry no fixed numbers).
 */
public final class DrawableRes {
    /**
     * Every field below is a separate, independent id; a shared name prefix does not group the ids
     * in any way the code can use.
     */
    public static final int action_pop_delete = R.drawable.action_pop_delete;
    public static final int action_pop_report = R.drawable.action_pop_report;
    public static final int bg_intros1 = R.drawable.bg_intros1;
    public static final int bg_intros2 = R.drawable.bg_intros2;
    public static final int float_msg_empty = R.drawable.float_msg_empty;
    public static final int float_msg_fav_success = R.drawable.float_msg_fav_success;
    public static final int float_msg_prprpr = R.drawable.float_msg_prprpr;
    public static final int float_msg_reminder_success = R.drawable.float_msg_reminder_success;
    public static final int float_msg_thanked = R.drawable.float_msg_thanked;
    public static final int icon_add_pic_large = R.drawable.icon_add_pic_large;
    public static final int icon_brand_china = R.drawable.icon_brand_china;
    public static final int icon_brand_japan = R.drawable.icon_brand_japan;
    public static final int icon_brand_others = R.drawable.icon_brand_others;
    /**
     * HomeLoginListener sets this on both profile images when the user logs out.
     */
    public static final int icon_default_avatar = R.drawable.icon_default_avatar;
    /**
     * The numbered series runs from 1 to 40 with no gap. Nothing here guarantees that the id
     * values are consecutive or in number order, so code that picks one by number should index an
     * array of these fields rather than compute on an id.
     */
    public static final int icon_loading_1 = R.drawable.icon_loading_1;
    public static final int icon_loading_2 = R.drawable.icon_loading_2;
    public static final int icon_loading_3 = R.drawable.icon_loading_3;
    public static final int icon_loading_4 = R.drawable.icon_loading_4;
    public static final int icon_loading_5 = R.drawable.icon_loading_5;
    public static final int icon_loading_6 = R.drawable.icon_loading_6;
    public static final int icon_loading_7 = R.drawable.icon_loading_7;
    public static final int icon_loading_8 = R.drawable.icon_loading_8;
    public static final int icon_loading_9 = R.drawable.icon_loading_9;
    public static final int icon_loading_10 = R.drawable.icon_loading_10;
    public static final int icon_loading_11 = R.drawable.icon_loading_11;
    public static final int icon_loading_12 = R.drawable.icon_loading_12;
    public static final int icon_loading_13 = R.drawable.icon_loading_13;
    public static final int icon_loading_14 = R.drawable.icon_loading_14;
    public static final int icon_loading_15 = R.drawable.icon_loading_15;
    public static final int icon_loading_16 = R.drawable.icon_loading_16;
    public static final int icon_loading_17 = R.drawable.icon_loading_17;
    public static final int icon_loading_18 = R.drawable.icon_loading_18;
    public static final int icon_loading_19 = R.drawable.icon_loading_19;
    public static final int icon_loading_20 = R.drawable.icon_loading_20;
    public static final int icon_loading_21 = R.drawable.icon_loading_21;
    public static final int icon_loading_22 = R.drawable.icon_loading_22;
    public static final int icon_loading_23 = R.drawable.icon_loading_23;
    public static final int icon_loading_24 = R.drawable.icon_loading_24;
    public static final int icon_loading_25 = R.drawable.icon_loading_25;
    public static final int icon_loading_26 = R.drawable.icon_loading_26;
    public static final int icon_loading_27 = R.drawable.icon_loading_27;
    public static final int icon_loading_28 = R.drawable.icon_loading_28;
    public static final int icon_loading_29 = R.drawable.icon_loading_29;
    public static final int icon_loading_30 = R.drawable.icon_loading_30;
    public static final int icon_loading_31 = R.drawable.icon_loading_31;
    public static final int icon_loading_32 = R.drawable.icon_loading_32;
    public static final int icon_loading_33 = R.drawable.icon_loading_33;
    public static final int icon_loading_34 = R.drawable.icon_loading_34;
    public static final int icon_loading_35 = R.drawable.icon_loading_35;
    public static final int icon_loading_36 = R.drawable.icon_loading_36;
    public static final int icon_loading_37 = R.drawable.icon_loading_37;
    public static final int icon_loading_38 = R.drawable.icon_loading_38;
    public static final int icon_loading_39 = R.drawable.icon_loading_39;
    /**
     * The numbered series ends at 40; a 41st drawable needs its own field here and a matching
     * change wherever the series is listed.
     */
    public static final int icon_loading_40 = R.drawable.icon_loading_40;
    public static final int icon_status_confirm = R.drawable.icon_status_confirm;
    public static final int icon_status_pic_preview = R.drawable.icon_status_pic_preview;
    public static final int icon_switch_off = R.drawable.icon_switch_off;
    public static final int icon_switch_on = R.drawable.icon_switch_on;
    public static final int icon_type_accessory = R.drawable.icon_type_accessory;
    public static final int icon_type_bag = R.drawable.icon_type_bag;
    public static final int icon_type_cloth = R.drawable.icon_type_cloth;
    public static final int icon_type_others = R.drawable.icon_type_others;
    public static final int icon_type_shoes = R.drawable.icon_type_shoes;
    public static final int icon_type_wig = R.drawable.icon_type_wig;
    public static final int ic_launcher = R.drawable.ic_launcher;
    public static final int image_loading_pic = R.drawable.image_loading_pic;
    public static final int list_image_loading_pic = R.drawable.list_image_loading_pic;
    public static final int setting_feedback_go = R.drawable.setting_feedback_go;

    /**
     * Private and empty, so the class cannot be instantiated and serves only for its static
     * fields.
     */
    private DrawableRes() {
    }
}
