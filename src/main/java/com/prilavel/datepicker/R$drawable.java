/*
 * Gives each drawable resource a named int identifier, so code can name a drawable with a checked
 * Java name rather than a raw number. The class has no state beyond these constants and no
 * methods: a caller reads a field and passes its value to the Android resource system, which looks
 * the drawable up at run time. Every field is a compile-time constant, so javac copies its value
 * into each class that reads it. An edited value here therefore reaches callers only after they
 * are recompiled.
 */
package com.prilavel.datepicker;

/**
 * Final with only a private constructor, so the class cannot be subclassed or instantiated and
 * serves purely as a namespace of constants. Its fields are the only way to use it.
 */
public final class R$drawable {
    /**
     * The fields are listed in alphabetical order of name, and their values rise in that same
     * order, from 0x7F080029 here to 0x7F080551 on the last field. Because the values strictly
     * increase, no two fields share a value, so an int read back from a view or bundle maps to
     * exactly one name here. An entry inserted out of alphabetical order would break that pairing.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 0x7F080029;
    public static final int abc_action_bar_item_background_material = 0x7F08002A;
    public static final int abc_btn_borderless_material = 0x7F08002B;
    public static final int abc_btn_check_material = 0x7F08002C;
    /**
     * The names ending in _anim and the nearby names ending in _mtrl_000 or _mtrl_015 are separate
     * constants with their own values, 0x7F08002D, 0x7F08002E and 0x7F08002F. Code that needs both
     * a static state and its animated form has to reference each field on its own, because no
     * field is computed from another.
     */
    public static final int abc_btn_check_material_anim = 0x7F08002D;
    public static final int abc_btn_check_to_on_mtrl_000 = 0x7F08002E;
    public static final int abc_btn_check_to_on_mtrl_015 = 0x7F08002F;
    public static final int abc_btn_colored_material = 0x7F080030;
    public static final int abc_btn_default_mtrl_shape = 0x7F080031;
    public static final int abc_btn_radio_material = 0x7F080032;
    public static final int abc_btn_radio_material_anim = 0x7F080033;
    public static final int abc_btn_radio_to_on_mtrl_000 = 0x7F080034;
    public static final int abc_btn_radio_to_on_mtrl_015 = 0x7F080035;
    public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7F080036;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7F080037;
    public static final int abc_cab_background_internal_bg = 0x7F080038;
    public static final int abc_cab_background_top_material = 0x7F080039;
    public static final int abc_cab_background_top_mtrl_alpha = 0x7F08003A;
    public static final int abc_control_background_material = 0x7F08003B;
    public static final int abc_dialog_material_background = 0x7F08003C;
    public static final int abc_edit_text_material = 0x7F08003D;
    public static final int abc_ic_ab_back_material = 0x7F08003E;
    public static final int abc_ic_arrow_drop_right_black_24dp = 0x7F08003F;
    public static final int abc_ic_clear_material = 0x7F080040;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7F080041;
    public static final int abc_ic_go_search_api_material = 0x7F080042;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7F080043;
    public static final int abc_ic_menu_cut_mtrl_alpha = 0x7F080044;
    public static final int abc_ic_menu_overflow_material = 0x7F080045;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7F080046;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7F080047;
    public static final int abc_ic_menu_share_mtrl_alpha = 0x7F080048;
    public static final int abc_ic_search_api_material = 0x7F080049;
    public static final int abc_ic_voice_search_api_material = 0x7F08004A;
    public static final int abc_item_background_holo_dark = 0x7F08004B;
    public static final int abc_item_background_holo_light = 0x7F08004C;
    public static final int abc_list_divider_material = 0x7F08004D;
    public static final int abc_list_divider_mtrl_alpha = 0x7F08004E;
    public static final int abc_list_focused_holo = 0x7F08004F;
    public static final int abc_list_longpressed_holo = 0x7F080050;
    public static final int abc_list_pressed_holo_dark = 0x7F080051;
    public static final int abc_list_pressed_holo_light = 0x7F080052;
    public static final int abc_list_selector_background_transition_holo_dark = 0x7F080053;
    public static final int abc_list_selector_background_transition_holo_light = 0x7F080054;
    public static final int abc_list_selector_disabled_holo_dark = 0x7F080055;
    public static final int abc_list_selector_disabled_holo_light = 0x7F080056;
    public static final int abc_list_selector_holo_dark = 0x7F080057;
    public static final int abc_list_selector_holo_light = 0x7F080058;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7F080059;
    public static final int abc_popup_background_mtrl_mult = 0x7F08005A;
    public static final int abc_ratingbar_indicator_material = 0x7F08005B;
    public static final int abc_ratingbar_material = 0x7F08005C;
    public static final int abc_ratingbar_small_material = 0x7F08005D;
    public static final int abc_scrubber_control_off_mtrl_alpha = 0x7F08005E;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7F08005F;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7F080060;
    public static final int abc_scrubber_primary_mtrl_alpha = 0x7F080061;
    public static final int abc_scrubber_track_mtrl_alpha = 0x7F080062;
    public static final int abc_seekbar_thumb_material = 0x7F080063;
    public static final int abc_seekbar_tick_mark_material = 0x7F080064;
    public static final int abc_seekbar_track_material = 0x7F080065;
    public static final int abc_spinner_mtrl_am_alpha = 0x7F080066;
    public static final int abc_spinner_textfield_background_material = 0x7F080067;
    /**
     * Values are not contiguous. abc_spinner_textfield_background_material is 0x7F080067, while
     * this next field is 0x7F08006A. A neighbouring drawable's id therefore cannot be found by
     * adding one to a known id; it must be read from its own field.
     */
    public static final int abc_switch_thumb_material = 0x7F08006A;
    public static final int abc_switch_track_mtrl_alpha = 0x7F08006B;
    public static final int abc_tab_indicator_material = 0x7F08006C;
    public static final int abc_tab_indicator_mtrl_alpha = 0x7F08006D;
    public static final int abc_text_cursor_material = 0x7F08006E;
    public static final int abc_textfield_activated_mtrl_alpha = 0x7F080072;
    public static final int abc_textfield_default_mtrl_alpha = 0x7F080073;
    public static final int abc_textfield_search_activated_mtrl_alpha = 0x7F080074;
    public static final int abc_textfield_search_default_mtrl_alpha = 0x7F080075;
    public static final int abc_textfield_search_material = 0x7F080076;
    public static final int abc_vector_test = 0x7F080077;
    /**
     * These two fields sit side by side with the values 0x7F08007C and 0x7F08007D. Code choosing
     * between them by state must pick the field itself rather than offset from either value.
     */
    public static final int avd_hide_password = 0x7F08007C;
    public static final int avd_show_password = 0x7F08007D;
    /**
     * The values jump from 0x7F08007D on the line above to 0x7F0800FB here. This is another gap in
     * the sequence, which shows that the numeric distance between two fields says nothing about
     * how many fields lie between them.
     */
    public static final int bottomsheet_background = 0x7F0800FB;
    public static final int btn_checkbox_checked_mtrl = 0x7F0800FE;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7F0800FF;
    public static final int btn_checkbox_unchecked_mtrl = 0x7F080100;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7F080101;
    public static final int btn_radio_off_mtrl = 0x7F08010A;
    public static final int btn_radio_off_to_on_mtrl_animation = 0x7F08010B;
    public static final int btn_radio_on_mtrl = 0x7F08010C;
    public static final int btn_radio_on_to_off_mtrl_animation = 0x7F08010D;
    public static final int design_fab_background = 0x7F080181;
    public static final int design_ic_visibility = 0x7F080182;
    public static final int design_ic_visibility_off = 0x7F080183;
    public static final int design_password_eye = 0x7F080184;
    public static final int design_snackbar_background = 0x7F080185;
    /**
     * From here the ordering continues across the ic_, material_ and mtrl_ names. For example,
     * ic_clock_black_24dp at 0x7F0802D5 comes before ic_keyboard_black_24dp at 0x7F08032A because
     * "c" sorts before "k", and the values follow the same order.
     */
    public static final int ic_clock_black_24dp = 0x7F0802D5;
    public static final int ic_keyboard_black_24dp = 0x7F08032A;
    public static final int ic_mtrl_checked_circle = 0x7F08033C;
    public static final int ic_mtrl_chip_checked_black = 0x7F08033D;
    public static final int ic_mtrl_chip_checked_circle = 0x7F08033E;
    public static final int ic_mtrl_chip_close_circle = 0x7F08033F;
    public static final int material_ic_calendar_black_24dp = 0x7F0803D6;
    public static final int material_ic_clear_black_24dp = 0x7F0803D7;
    public static final int material_ic_edit_black_24dp = 0x7F0803D8;
    public static final int material_ic_keyboard_arrow_left_black_24dp = 0x7F0803D9;
    public static final int material_ic_keyboard_arrow_right_black_24dp = 0x7F0803DC;
    public static final int material_ic_menu_arrow_down_black_24dp = 0x7F0803DD;
    public static final int material_ic_menu_arrow_up_black_24dp = 0x7F0803DE;
    public static final int mtrl_dialog_background = 0x7F080405;
    public static final int mtrl_dropdown_arrow = 0x7F080406;
    public static final int mtrl_ic_arrow_drop_down = 0x7F080407;
    public static final int mtrl_ic_arrow_drop_up = 0x7F080408;
    public static final int mtrl_ic_cancel = 0x7F080409;
    public static final int mtrl_ic_error = 0x7F08040D;
    public static final int mtrl_popupmenu_background = 0x7F080410;
    public static final int mtrl_tabs_default_indicator = 0x7F08041E;
    public static final int navigation_empty_icon = 0x7F08041F;
    /**
     * The notification_ entries run from 0x7F080425 to 0x7F080430 with one gap, between
     * notification_bg_normal_pressed at 0x7F08042B and notification_icon_background at 0x7F08042D.
     * They are still individual constants, each looked up by its own name.
     */
    public static final int notification_action_background = 0x7F080425;
    public static final int notification_bg = 0x7F080426;
    public static final int notification_bg_low = 0x7F080427;
    public static final int notification_bg_low_normal = 0x7F080428;
    public static final int notification_bg_low_pressed = 0x7F080429;
    public static final int notification_bg_normal = 0x7F08042A;
    public static final int notification_bg_normal_pressed = 0x7F08042B;
    public static final int notification_icon_background = 0x7F08042D;
    public static final int notification_template_icon_bg = 0x7F08042E;
    public static final int notification_template_icon_low_bg = 0x7F08042F;
    public static final int notification_tile_bg = 0x7F080430;
    public static final int notify_panel_notification_icon_bg = 0x7F08046F;
    /**
     * The last three fields, 0x7F08054F to 0x7F080551, are consecutive and hold the largest values
     * in the class. Any field added after them in name order would need a value above 0x7F080551
     * to keep the ascending order.
     */
    public static final int tooltip_frame_dark = 0x7F08054F;
    public static final int tooltip_frame_light = 0x7F080550;
    public static final int touchable_background = 0x7F080551;

    /**
     * Private and empty so that no instance can be created. Because every field is a constant
     * variable of primitive type, reading one does not trigger initialization of this class at run
     * time, so the class has nothing to set up and this constructor is never needed.
     */
    private R$drawable() {}
}
