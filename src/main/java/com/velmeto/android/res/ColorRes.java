/*
 * Maps names to fixed int values as public static final fields of one final class, with nothing
 * else in it. Most fields get their value in the declaration, which makes them compile-time
 * constants. A few are blank finals filled in by static blocks, so their values exist only once
 * the class initializer has run. The values do not rise in step with the order of the lines: two
 * numeric runs are interleaved.
 */
package com.velmeto.android.res;

/**
 * No constructor is declared, so Java supplies a public no-argument one; every field is static, so
 * an instance carries no state and fields are read through the class name.
 */
public final class ColorRes {
    /**
     * This opening group climbs by one from 2131624042 to 2131624051, interleaved with four
     * entries from a lower run that starts at 2131623936, so sorting by line does not sort by
     * value.
     */
    public final static int abc_background_cache_hint_selector_material_dark = 2131624042;
    public final static int abc_background_cache_hint_selector_material_light = 2131624043;
    public final static int abc_color_highlight_material = 2131624044;
    /**
     * This entry opens the lower run at 2131623936, which then climbs by one per field to the end
     * of the file, apart from the two switch_thumb_material entries further down.
     */
    public final static int abc_input_method_navigation_guard = 2131623936;
    public final static int abc_primary_text_disable_only_material_dark = 2131624045;
    public final static int abc_primary_text_disable_only_material_light = 2131624046;
    public final static int abc_primary_text_material_dark = 2131624047;
    public final static int abc_primary_text_material_light = 2131624048;
    public final static int abc_search_url_text = 2131624049;
    public final static int abc_search_url_text_normal = 2131623937;
    public final static int abc_search_url_text_pressed = 2131623938;
    public final static int abc_search_url_text_selected = 2131623939;
    public final static int abc_secondary_text_material_dark = 2131624050;
    public final static int abc_secondary_text_material_light = 2131624051;
    public final static int accent_material_dark = 2131623940;
    public final static int accent_material_light = 2131623941;
    public final static int background_floating_material_dark = 2131623942;
    public final static int background_floating_material_light = 2131623943;
    public final static int background_material_dark = 2131623944;
    public final static int background_material_light = 2131623945;
    public final static int bg_color_darkblue = 2131623946;
    public final static int bg_color_darkblue2 = 2131623947;
    public final static int bg_color_darkblue3 = 2131623948;
    public final static int bg_color_darkblue4 = 2131623949;
    public final static int bg_color_darkeblue3 = 2131623950;
    public final static int bg_color_gray_blue = 2131623951;
    public final static int bg_color_lightblue = 2131623952;
    public final static int bg_color_lightblue2 = 2131623953;
    public final static int bg_color_lightgray = 2131623954;
    /**
     * Because this field is assigned in a static block rather than in its declaration, it is not a
     * constant variable: compilers do not inline it into other classes, and it cannot serve as a
     * switch case label. Its value is read when ColorRes is initialized.
     */
    public final static int bg_color_lightgray2;
    static { bg_color_lightgray2 = 2131623955; }
    public final static int bg_color_white = 2131623956;
    public final static int bg_color_white2 = 2131623957;
    public final static int bg_color_white3 = 2131623958;
    public final static int bg_light_blue = 2131623959;
    public final static int bg_title_1 = 2131623960;
    public final static int bg_trans_light_gray = 2131623961;
    public final static int bright_foreground_disabled_material_dark = 2131623962;
    public final static int bright_foreground_disabled_material_light = 2131623963;
    public final static int bright_foreground_inverse_material_dark = 2131623964;
    public final static int bright_foreground_inverse_material_light = 2131623965;
    public final static int bright_foreground_material_dark = 2131623966;
    public final static int bright_foreground_material_light = 2131623967;
    /**
     * Same static-block form as bg_color_lightgray2, so code that uses it reads 2131623968 from
     * this class at run time instead of carrying a copy of the number.
     */
    public final static int btn_text_gray;
    static { btn_text_gray = 2131623968; }
    public final static int btn_text_gray2 = 2131623969;
    public final static int btn_text_gray3 = 2131623970;
    public final static int btn_text_gray4 = 2131623971;
    /**
     * Each static block runs once, in textual order with the field initializers, when the class is
     * first initialized; the value 2131623972 still fits the run, between 2131623971 above and
     * 2131623973 below.
     */
    public final static int btn_text_gray5;
    static { btn_text_gray5 = 2131623972; }
    public final static int btn_text_gray6 = 2131623973;
    public final static int btn_text_gray7 = 2131623974;
    public final static int btn_text_gray_blue = 2131623975;
    /**
     * Another blank final set in a static block; Java allows exactly one definite assignment of a
     * static final field, so assigning it a second time anywhere would not compile.
     */
    public final static int btn_text_gray_blue2;
    static { btn_text_gray_blue2 = 2131623976; }
    public final static int btn_text_gray_blue3 = 2131623977;
    public final static int button_material_dark = 2131623978;
    public final static int button_material_light = 2131623979;
    public final static int catalyst_redbox_background = 2131623980;
    public final static int color_red = 2131623981;
    public final static int default_color = 2131623982;
    public final static int default_color_dark = 2131623983;
    public final static int dialog_bg = 2131623984;
    public final static int dim_foreground_disabled_material_dark = 2131623985;
    public final static int dim_foreground_disabled_material_light = 2131623986;
    public final static int dim_foreground_material_dark = 2131623987;
    public final static int dim_foreground_material_light = 2131623988;
    public final static int divider_color_gray = 2131623989;
    public final static int divider_color_gray2 = 2131623990;
    public final static int foreground_material_dark = 2131623991;
    public final static int foreground_material_light = 2131623992;
    public final static int gray = 2131623993;
    public final static int gray2 = 2131623994;
    public final static int highlighted_text_material_dark = 2131623995;
    public final static int highlighted_text_material_light = 2131623996;
    public final static int hint_foreground_material_dark = 2131623997;
    public final static int hint_foreground_material_light = 2131623998;
    public final static int holo_blue_bright = 2131623999;
    public final static int light_black = 2131624000;
    public final static int light_black_ = 2131624001;
    public final static int light_black_AA = 2131624002;
    public final static int light_gray = 2131624003;
    public final static int light_white_ = 2131624004;
    public final static int material_blue_grey_800 = 2131624005;
    public final static int material_blue_grey_900 = 2131624006;
    public final static int material_blue_grey_950 = 2131624007;
    public final static int material_deep_teal_200 = 2131624008;
    public final static int material_deep_teal_500 = 2131624009;
    public final static int material_grey_100 = 2131624010;
    public final static int material_grey_300 = 2131624011;
    public final static int material_grey_50 = 2131624012;
    public final static int material_grey_600 = 2131624013;
    public final static int material_grey_800 = 2131624014;
    public final static int material_grey_850 = 2131624015;
    public final static int material_grey_900 = 2131624016;
    public final static int menu_bg = 2131624017;
    public final static int primary_dark_material_dark = 2131624018;
    public final static int primary_dark_material_light = 2131624019;
    public final static int primary_material_dark = 2131624020;
    public final static int primary_material_light = 2131624021;
    public final static int primary_text_default_material_dark = 2131624022;
    public final static int primary_text_default_material_light = 2131624023;
    public final static int primary_text_disabled_material_dark = 2131624024;
    public final static int primary_text_disabled_material_light = 2131624025;
    public final static int ripple_material_dark = 2131624026;
    public final static int ripple_material_light = 2131624027;
    public final static int secondary_text_default_material_dark = 2131624028;
    public final static int secondary_text_default_material_light = 2131624029;
    public final static int secondary_text_disabled_material_dark = 2131624030;
    public final static int secondary_text_disabled_material_light = 2131624031;
    public final static int switch_thumb_disabled_material_dark = 2131624032;
    public final static int switch_thumb_disabled_material_light = 2131624033;
    /**
     * The values jump here to 2131624054 and 2131624055, higher than every other field in the
     * class, while the two switch_thumb_normal entries below resume the lower run at 2131624034.
     */
    public final static int switch_thumb_material_dark = 2131624054;
    public final static int switch_thumb_material_light = 2131624055;
    public final static int switch_thumb_normal_material_dark = 2131624034;
    public final static int switch_thumb_normal_material_light = 2131624035;
    public final static int tab_bg = 2131624036;
    /**
     * text_gray, text_red2 and text_red3 are the last static-block fields; text_red between them
     * has a plain initializer, so it is the only compile-time constant of these four.
     */
    public final static int text_gray;
    static { text_gray = 2131624037; }
    public final static int text_red = 2131624038;
    public final static int text_red2;
    static { text_red2 = 2131624039; }
    public final static int text_red3;
    static { text_red3 = 2131624040; }
    /**
     * This last value, 2131624041, is one below 2131624042, where the opening group starts, so the
     * lower run leads directly into that group.
     */
    public final static int vifrification = 2131624041;
}
