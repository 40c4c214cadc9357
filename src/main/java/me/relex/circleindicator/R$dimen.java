/*
 * Holds 335 named int constants and no behaviour: nothing in the class reads, writes or combines
 * them, and the class cannot be instantiated. Each value is a hexadecimal literal fixed at compile
 * time. The fields appear in alphabetical order by name, and their values rise strictly from
 * 0x7f0702fd to 0x7f07066b, so the list is sorted both ways and no two fields share a value. Runs
 * of consecutive values are broken by gaps, so the constants form a sparse, ordered set of keys.
 */
package me.relex.circleindicator;

/**
 * Declared final with a private constructor, so it can be neither subclassed nor instantiated, and
 * its fields are reached only statically. Every field is a static final int set from a literal, so
 * javac copies the value into each class that reads it. Changing a number here has no effect on
 * readers that were compiled earlier until they are rebuilt as well.
 */
public final class R$dimen {
    /**
     * The 78 fields with the abc_ prefix run through abc_text_size_title_material_toolbar and
     * cover 0x7f0702fd to 0x7f07034d. That span holds 81 values, so three are unused, and all
     * three sit in the single gap before abc_switch_padding. For example, 0x34d minus 0x2fd is
     * 0x50, which is 80, plus one gives 81 values, and 81 minus 78 leaves 3.
     */
    public static final int abc_action_bar_content_inset_material = 0x7f0702fd;
    public static final int abc_action_bar_content_inset_with_nav = 0x7f0702fe;
    public static final int abc_action_bar_default_height_material = 0x7f0702ff;
    public static final int abc_action_bar_default_padding_end_material = 0x7f070300;
    public static final int abc_action_bar_default_padding_start_material = 0x7f070301;
    public static final int abc_action_bar_elevation_material = 0x7f070302;
    public static final int abc_action_bar_icon_vertical_padding_material = 0x7f070303;
    public static final int abc_action_bar_overflow_padding_end_material = 0x7f070304;
    public static final int abc_action_bar_overflow_padding_start_material = 0x7f070305;
    public static final int abc_action_bar_stacked_max_height = 0x7f070306;
    public static final int abc_action_bar_stacked_tab_max_width = 0x7f070307;
    public static final int abc_action_bar_subtitle_bottom_margin_material = 0x7f070308;
    public static final int abc_action_bar_subtitle_top_margin_material = 0x7f070309;
    public static final int abc_action_button_min_height_material = 0x7f07030a;
    public static final int abc_action_button_min_width_material = 0x7f07030b;
    public static final int abc_action_button_min_width_overflow_material = 0x7f07030c;
    public static final int abc_alert_dialog_button_bar_height = 0x7f07030d;
    public static final int abc_alert_dialog_button_dimen = 0x7f07030e;
    public static final int abc_button_inset_horizontal_material = 0x7f07030f;
    public static final int abc_button_inset_vertical_material = 0x7f070310;
    public static final int abc_button_padding_horizontal_material = 0x7f070311;
    public static final int abc_button_padding_vertical_material = 0x7f070312;
    public static final int abc_cascading_menus_min_smallest_width = 0x7f070313;
    public static final int abc_config_prefDialogWidth = 0x7f070314;
    public static final int abc_control_corner_material = 0x7f070315;
    public static final int abc_control_inset_material = 0x7f070316;
    public static final int abc_control_padding_material = 0x7f070317;
    public static final int abc_dialog_corner_radius_material = 0x7f070318;
    public static final int abc_dialog_fixed_height_major = 0x7f070319;
    public static final int abc_dialog_fixed_height_minor = 0x7f07031a;
    public static final int abc_dialog_fixed_width_major = 0x7f07031b;
    public static final int abc_dialog_fixed_width_minor = 0x7f07031c;
    public static final int abc_dialog_list_padding_bottom_no_buttons = 0x7f07031d;
    public static final int abc_dialog_list_padding_top_no_title = 0x7f07031e;
    public static final int abc_dialog_min_width_major = 0x7f07031f;
    public static final int abc_dialog_min_width_minor = 0x7f070320;
    public static final int abc_dialog_padding_material = 0x7f070321;
    public static final int abc_dialog_padding_top_material = 0x7f070322;
    public static final int abc_dialog_title_divider_material = 0x7f070323;
    public static final int abc_disabled_alpha_material_dark = 0x7f070324;
    public static final int abc_disabled_alpha_material_light = 0x7f070325;
    public static final int abc_dropdownitem_icon_width = 0x7f070326;
    public static final int abc_dropdownitem_text_padding_left = 0x7f070327;
    public static final int abc_dropdownitem_text_padding_right = 0x7f070328;
    public static final int abc_edit_text_inset_bottom_material = 0x7f070329;
    public static final int abc_edit_text_inset_horizontal_material = 0x7f07032a;
    public static final int abc_edit_text_inset_top_material = 0x7f07032b;
    public static final int abc_floating_window_z = 0x7f07032c;
    public static final int abc_list_item_height_large_material = 0x7f07032d;
    public static final int abc_list_item_height_material = 0x7f07032e;
    public static final int abc_list_item_height_small_material = 0x7f07032f;
    public static final int abc_list_item_padding_horizontal_material = 0x7f070330;
    public static final int abc_panel_menu_list_width = 0x7f070331;
    public static final int abc_progress_bar_height_material = 0x7f070332;
    public static final int abc_search_view_preferred_height = 0x7f070333;
    public static final int abc_search_view_preferred_width = 0x7f070334;
    public static final int abc_seekbar_track_background_height_material = 0x7f070335;
    public static final int abc_seekbar_track_progress_height_material = 0x7f070336;
    public static final int abc_select_dialog_padding_start_material = 0x7f070337;
    /**
     * The value jumps from 0x7f070337 on the previous field to 0x7f07033b here, so 0x7f070338,
     * 0x7f070339 and 0x7f07033a belong to no field. No id can be reached by adding an offset to
     * another: one step up from abc_select_dialog_padding_start_material lands on an unused value,
     * not on this field.
     */
    public static final int abc_switch_padding = 0x7f07033b;
    public static final int abc_text_size_body_1_material = 0x7f07033c;
    public static final int abc_text_size_body_2_material = 0x7f07033d;
    public static final int abc_text_size_button_material = 0x7f07033e;
    public static final int abc_text_size_caption_material = 0x7f07033f;
    public static final int abc_text_size_display_1_material = 0x7f070340;
    public static final int abc_text_size_display_2_material = 0x7f070341;
    public static final int abc_text_size_display_3_material = 0x7f070342;
    public static final int abc_text_size_display_4_material = 0x7f070343;
    public static final int abc_text_size_headline_material = 0x7f070344;
    public static final int abc_text_size_large_material = 0x7f070345;
    public static final int abc_text_size_medium_material = 0x7f070346;
    public static final int abc_text_size_menu_header_material = 0x7f070347;
    public static final int abc_text_size_menu_material = 0x7f070348;
    public static final int abc_text_size_small_material = 0x7f070349;
    public static final int abc_text_size_subhead_material = 0x7f07034a;
    public static final int abc_text_size_subtitle_material_toolbar = 0x7f07034b;
    public static final int abc_text_size_title_material = 0x7f07034c;
    public static final int abc_text_size_title_material_toolbar = 0x7f07034d;
    /**
     * The only field with its prefix. Its value, 0x7f070350, follows 0x7f07034d with 0x7f07034e
     * and 0x7f07034f left unassigned. Any new field inserted in name order between the abc_ block
     * and this one would need a value in that gap to keep the values ascending.
     */
    public static final int appcompat_dialog_background_inset = 0x7f070350;
    /**
     * These three fields are contiguous at 0x7f07035d, 0x7f07035e and 0x7f07035f. Twelve values,
     * 0x7f070351 through 0x7f07035c, separate them from the previous field, which is the widest
     * gap so far in the list.
     */
    public static final int cardview_compat_inset_shadow = 0x7f07035d;
    public static final int cardview_default_elevation = 0x7f07035e;
    public static final int cardview_default_radius = 0x7f07035f;
    /**
     * The seven compat_ fields take 0x7f070363 through 0x7f070369 with no holes: 0x369 minus 0x363
     * is 6, matching seven fields. Three values, 0x7f070360 to 0x7f070362, are skipped before this
     * block begins.
     */
    public static final int compat_button_inset_horizontal_material = 0x7f070363;
    public static final int compat_button_inset_vertical_material = 0x7f070364;
    public static final int compat_button_padding_horizontal_material = 0x7f070365;
    public static final int compat_button_padding_vertical_material = 0x7f070366;
    public static final int compat_control_corner_material = 0x7f070367;
    public static final int compat_notification_large_icon_max_height = 0x7f070368;
    public static final int compat_notification_large_icon_max_width = 0x7f070369;
    /**
     * The 46 design_ fields start here at 0x7f07036c, after skipping 0x7f07036a and 0x7f07036b,
     * and end at 0x7f07039b. That span holds 48 values, and the two missing ones are the
     * single-value gaps noted below. All other neighbours in this block differ by exactly one.
     */
    public static final int design_appbar_elevation = 0x7f07036c;
    public static final int design_bottom_navigation_active_item_max_width = 0x7f07036d;
    public static final int design_bottom_navigation_active_item_min_width = 0x7f07036e;
    public static final int design_bottom_navigation_active_text_size = 0x7f07036f;
    public static final int design_bottom_navigation_elevation = 0x7f070370;
    public static final int design_bottom_navigation_height = 0x7f070371;
    public static final int design_bottom_navigation_icon_size = 0x7f070372;
    public static final int design_bottom_navigation_item_max_width = 0x7f070373;
    public static final int design_bottom_navigation_item_min_width = 0x7f070374;
    /**
     * The value steps from 0x7f070374 to 0x7f070376, so 0x7f070375 has no field here. Even inside
     * one prefix block, an alphabetical neighbour is not necessarily the next number.
     */
    public static final int design_bottom_navigation_margin = 0x7f070376;
    public static final int design_bottom_navigation_shadow_height = 0x7f070377;
    public static final int design_bottom_navigation_text_size = 0x7f070378;
    public static final int design_bottom_sheet_elevation = 0x7f070379;
    public static final int design_bottom_sheet_modal_elevation = 0x7f07037a;
    public static final int design_bottom_sheet_peek_height_min = 0x7f07037b;
    public static final int design_fab_border_width = 0x7f07037c;
    public static final int design_fab_elevation = 0x7f07037d;
    public static final int design_fab_image_size = 0x7f07037e;
    public static final int design_fab_size_mini = 0x7f07037f;
    public static final int design_fab_size_normal = 0x7f070380;
    public static final int design_fab_translation_z_hovered_focused = 0x7f070381;
    public static final int design_fab_translation_z_pressed = 0x7f070382;
    public static final int design_navigation_elevation = 0x7f070383;
    public static final int design_navigation_icon_padding = 0x7f070384;
    public static final int design_navigation_icon_size = 0x7f070385;
    public static final int design_navigation_item_horizontal_padding = 0x7f070386;
    public static final int design_navigation_item_icon_padding = 0x7f070387;
    /**
     * The value steps from 0x7f070387 to 0x7f070389, leaving 0x7f070388 unassigned. This is the
     * second and last hole in the design_ block, which accounts for the 48 values spanned by its
     * 46 fields.
     */
    public static final int design_navigation_max_width = 0x7f070389;
    public static final int design_navigation_padding_bottom = 0x7f07038a;
    public static final int design_navigation_separator_vertical_padding = 0x7f07038b;
    public static final int design_snackbar_action_inline_max_width = 0x7f07038c;
    public static final int design_snackbar_action_text_color_alpha = 0x7f07038d;
    public static final int design_snackbar_background_corner_radius = 0x7f07038e;
    public static final int design_snackbar_elevation = 0x7f07038f;
    public static final int design_snackbar_extra_spacing_horizontal = 0x7f070390;
    public static final int design_snackbar_max_width = 0x7f070391;
    public static final int design_snackbar_min_width = 0x7f070392;
    public static final int design_snackbar_padding_horizontal = 0x7f070393;
    public static final int design_snackbar_padding_vertical = 0x7f070394;
    public static final int design_snackbar_padding_vertical_2lines = 0x7f070395;
    public static final int design_snackbar_text_size = 0x7f070396;
    public static final int design_tab_max_width = 0x7f070397;
    public static final int design_tab_scrollable_min_width = 0x7f070398;
    public static final int design_tab_text_size = 0x7f070399;
    public static final int design_tab_text_size_2line = 0x7f07039a;
    public static final int design_textinput_caption_translate_y = 0x7f07039b;
    /**
     * This pair sits at 0x7f0703a0 and 0x7f0703a1. Four values, 0x7f07039c through 0x7f07039f, lie
     * between the end of the design_ block and here.
     */
    public static final int disabled_alpha_material_dark = 0x7f0703a0;
    public static final int disabled_alpha_material_light = 0x7f0703a1;
    /**
     * The three fastscroll_ fields are contiguous from 0x7f0703b3 to 0x7f0703b5. Seventeen values,
     * 0x7f0703a2 through 0x7f0703b2, are skipped before them, because 0x3b2 minus 0x3a2 plus one
     * is 17.
     */
    public static final int fastscroll_default_thickness = 0x7f0703b3;
    public static final int fastscroll_margin = 0x7f0703b4;
    public static final int fastscroll_minimum_range = 0x7f0703b5;
    /**
     * The highlight_ and hint_ fields form one unbroken run of seven values, 0x7f0703b7 through
     * 0x7f0703bd, even though they carry different prefixes. Only 0x7f0703b6 separates this run
     * from the fastscroll_ block.
     */
    public static final int highlight_alpha_material_colored = 0x7f0703b7;
    public static final int highlight_alpha_material_dark = 0x7f0703b8;
    public static final int highlight_alpha_material_light = 0x7f0703b9;
    /**
     * This field continues directly from the previous one: 0x7f0703b9 is followed by 0x7f0703ba. A
     * gap in the values therefore does not always mark a change of prefix, and a change of prefix
     * does not always leave a gap.
     */
    public static final int hint_alpha_material_dark = 0x7f0703ba;
    public static final int hint_alpha_material_light = 0x7f0703bb;
    public static final int hint_pressed_alpha_material_dark = 0x7f0703bc;
    public static final int hint_pressed_alpha_material_light = 0x7f0703bd;
    /**
     * The three item_touch_helper_ fields are contiguous from 0x7f0703c4 to 0x7f0703c6, after six
     * unused values, 0x7f0703be through 0x7f0703c3.
     */
    public static final int item_touch_helper_max_drag_scroll_per_frame = 0x7f0703c4;
    public static final int item_touch_helper_swipe_escape_max_velocity = 0x7f0703c5;
    public static final int item_touch_helper_swipe_escape_velocity = 0x7f0703c6;
    /**
     * This block starts at 0x7f070503, far above the previous 0x7f0703c6. That gap of 316 values
     * (0x503 minus 0x3c7 is 0x13c) is the widest in the list. The next two fields are 0x7f070505
     * and 0x7f070506, so 0x7f070504 is skipped inside the block.
     */
    public static final int material_emphasis_disabled = 0x7f070503;
    public static final int material_emphasis_high_type = 0x7f070505;
    public static final int material_emphasis_medium = 0x7f070506;
    /**
     * The 159 mtrl_ fields run through mtrl_transition_shared_axis_slide_distance and cover
     * 0x7f070519 to 0x7f0705db. That span holds 195 values, so 36 are unused, spread over the gaps
     * noted below: 2, 1, 1, 1, 2, 23, 3 and 3, which add up to 36.
     */
    public static final int mtrl_alert_dialog_background_inset_bottom = 0x7f070519;
    public static final int mtrl_alert_dialog_background_inset_end = 0x7f07051a;
    public static final int mtrl_alert_dialog_background_inset_start = 0x7f07051b;
    public static final int mtrl_alert_dialog_background_inset_top = 0x7f07051c;
    public static final int mtrl_alert_dialog_picker_background_inset = 0x7f07051d;
    public static final int mtrl_badge_horizontal_edge_offset = 0x7f07051e;
    public static final int mtrl_badge_long_text_horizontal_padding = 0x7f07051f;
    public static final int mtrl_badge_radius = 0x7f070520;
    public static final int mtrl_badge_text_horizontal_edge_offset = 0x7f070521;
    public static final int mtrl_badge_text_size = 0x7f070522;
    /**
     * The value jumps from 0x7f070522 to 0x7f070525, so two values, 0x7f070523 and 0x7f070524,
     * have no field. This is the first hole inside the mtrl_ block.
     */
    public static final int mtrl_badge_with_text_radius = 0x7f070525;
    public static final int mtrl_bottomappbar_fabOffsetEndMode = 0x7f070526;
    public static final int mtrl_bottomappbar_fab_bottom_margin = 0x7f070527;
    public static final int mtrl_bottomappbar_fab_cradle_margin = 0x7f070528;
    public static final int mtrl_bottomappbar_fab_cradle_rounded_corner_radius = 0x7f070529;
    public static final int mtrl_bottomappbar_fab_cradle_vertical_offset = 0x7f07052a;
    public static final int mtrl_bottomappbar_height = 0x7f07052b;
    public static final int mtrl_btn_corner_radius = 0x7f07052c;
    public static final int mtrl_btn_dialog_btn_min_width = 0x7f07052d;
    public static final int mtrl_btn_disabled_elevation = 0x7f07052e;
    public static final int mtrl_btn_disabled_z = 0x7f07052f;
    public static final int mtrl_btn_elevation = 0x7f070530;
    public static final int mtrl_btn_focused_z = 0x7f070531;
    public static final int mtrl_btn_hovered_z = 0x7f070532;
    public static final int mtrl_btn_icon_btn_padding_left = 0x7f070533;
    public static final int mtrl_btn_icon_padding = 0x7f070534;
    public static final int mtrl_btn_inset = 0x7f070535;
    public static final int mtrl_btn_letter_spacing = 0x7f070536;
    /**
     * The value goes from 0x7f070536 to 0x7f070538, skipping 0x7f070537. Alphabetical order still
     * holds across the gap, with letter_spacing sorting before padding_bottom.
     */
    public static final int mtrl_btn_padding_bottom = 0x7f070538;
    public static final int mtrl_btn_padding_left = 0x7f070539;
    public static final int mtrl_btn_padding_right = 0x7f07053a;
    public static final int mtrl_btn_padding_top = 0x7f07053b;
    public static final int mtrl_btn_pressed_z = 0x7f07053c;
    /**
     * The value goes from 0x7f07053c to 0x7f07053e, skipping 0x7f07053d. This is one of three
     * single-value holes among the mtrl_btn_ fields and the field that follows them.
     */
    public static final int mtrl_btn_stroke_size = 0x7f07053e;
    public static final int mtrl_btn_text_btn_icon_padding = 0x7f07053f;
    public static final int mtrl_btn_text_btn_padding_left = 0x7f070540;
    public static final int mtrl_btn_text_btn_padding_right = 0x7f070541;
    public static final int mtrl_btn_text_size = 0x7f070542;
    public static final int mtrl_btn_z = 0x7f070543;
    /**
     * The value goes from 0x7f070543 to 0x7f070545, skipping 0x7f070544. The 41 mtrl_calendar_
     * fields that begin here then run without a hole to 0x7f07056d: 0x56d minus 0x545 is 0x28,
     * which is 40, matching 41 fields.
     */
    public static final int mtrl_calendar_action_height = 0x7f070545;
    public static final int mtrl_calendar_action_padding = 0x7f070546;
    public static final int mtrl_calendar_bottom_padding = 0x7f070547;
    public static final int mtrl_calendar_content_padding = 0x7f070548;
    public static final int mtrl_calendar_day_corner = 0x7f070549;
    public static final int mtrl_calendar_day_height = 0x7f07054a;
    public static final int mtrl_calendar_day_horizontal_padding = 0x7f07054b;
    public static final int mtrl_calendar_day_today_stroke = 0x7f07054c;
    public static final int mtrl_calendar_day_vertical_padding = 0x7f07054d;
    public static final int mtrl_calendar_day_width = 0x7f07054e;
    public static final int mtrl_calendar_days_of_week_height = 0x7f07054f;
    public static final int mtrl_calendar_dialog_background_inset = 0x7f070550;
    public static final int mtrl_calendar_header_content_padding = 0x7f070551;
    public static final int mtrl_calendar_header_content_padding_fullscreen = 0x7f070552;
    public static final int mtrl_calendar_header_divider_thickness = 0x7f070553;
    public static final int mtrl_calendar_header_height = 0x7f070554;
    public static final int mtrl_calendar_header_height_fullscreen = 0x7f070555;
    public static final int mtrl_calendar_header_selection_line_height = 0x7f070556;
    public static final int mtrl_calendar_header_text_padding = 0x7f070557;
    public static final int mtrl_calendar_header_toggle_margin_bottom = 0x7f070558;
    public static final int mtrl_calendar_header_toggle_margin_top = 0x7f070559;
    public static final int mtrl_calendar_landscape_header_width = 0x7f07055a;
    public static final int mtrl_calendar_maximum_default_fullscreen_minor_axis = 0x7f07055b;
    public static final int mtrl_calendar_month_horizontal_padding = 0x7f07055c;
    public static final int mtrl_calendar_month_vertical_padding = 0x7f07055d;
    public static final int mtrl_calendar_navigation_bottom_padding = 0x7f07055e;
    public static final int mtrl_calendar_navigation_height = 0x7f07055f;
    public static final int mtrl_calendar_navigation_top_padding = 0x7f070560;
    public static final int mtrl_calendar_pre_l_text_clip_padding = 0x7f070561;
    public static final int mtrl_calendar_selection_baseline_to_top_fullscreen = 0x7f070562;
    public static final int mtrl_calendar_selection_text_baseline_to_bottom = 0x7f070563;
    public static final int mtrl_calendar_selection_text_baseline_to_bottom_fullscreen = 0x7f070564;
    public static final int mtrl_calendar_selection_text_baseline_to_top = 0x7f070565;
    public static final int mtrl_calendar_text_input_padding_top = 0x7f070566;
    public static final int mtrl_calendar_title_baseline_to_top = 0x7f070567;
    public static final int mtrl_calendar_title_baseline_to_top_fullscreen = 0x7f070568;
    public static final int mtrl_calendar_year_corner = 0x7f070569;
    public static final int mtrl_calendar_year_height = 0x7f07056a;
    public static final int mtrl_calendar_year_horizontal_padding = 0x7f07056b;
    public static final int mtrl_calendar_year_vertical_padding = 0x7f07056c;
    public static final int mtrl_calendar_year_width = 0x7f07056d;
    public static final int mtrl_card_checked_icon_margin = 0x7f07056e;
    public static final int mtrl_card_checked_icon_size = 0x7f07056f;
    public static final int mtrl_card_corner_radius = 0x7f070570;
    public static final int mtrl_card_dragged_z = 0x7f070571;
    public static final int mtrl_card_elevation = 0x7f070572;
    public static final int mtrl_card_spacing = 0x7f070573;
    public static final int mtrl_chip_pressed_translation_z = 0x7f070574;
    public static final int mtrl_chip_text_size = 0x7f070575;
    public static final int mtrl_exposed_dropdown_menu_popup_elevation = 0x7f070576;
    public static final int mtrl_exposed_dropdown_menu_popup_vertical_offset = 0x7f070577;
    public static final int mtrl_exposed_dropdown_menu_popup_vertical_padding = 0x7f070578;
    public static final int mtrl_extended_fab_bottom_padding = 0x7f070579;
    public static final int mtrl_extended_fab_disabled_elevation = 0x7f07057a;
    public static final int mtrl_extended_fab_disabled_translation_z = 0x7f07057b;
    public static final int mtrl_extended_fab_elevation = 0x7f07057c;
    public static final int mtrl_extended_fab_end_padding = 0x7f07057d;
    public static final int mtrl_extended_fab_end_padding_icon = 0x7f07057e;
    public static final int mtrl_extended_fab_icon_size = 0x7f07057f;
    public static final int mtrl_extended_fab_icon_text_spacing = 0x7f070580;
    public static final int mtrl_extended_fab_min_height = 0x7f070581;
    public static final int mtrl_extended_fab_min_width = 0x7f070582;
    public static final int mtrl_extended_fab_start_padding = 0x7f070583;
    public static final int mtrl_extended_fab_start_padding_icon = 0x7f070584;
    public static final int mtrl_extended_fab_top_padding = 0x7f070585;
    public static final int mtrl_extended_fab_translation_z_base = 0x7f070586;
    public static final int mtrl_extended_fab_translation_z_hovered_focused = 0x7f070587;
    public static final int mtrl_extended_fab_translation_z_pressed = 0x7f070588;
    public static final int mtrl_fab_elevation = 0x7f070589;
    public static final int mtrl_fab_min_touch_target = 0x7f07058a;
    public static final int mtrl_fab_translation_z_hovered_focused = 0x7f07058b;
    public static final int mtrl_fab_translation_z_pressed = 0x7f07058c;
    public static final int mtrl_high_ripple_default_alpha = 0x7f07058d;
    public static final int mtrl_high_ripple_focused_alpha = 0x7f07058e;
    public static final int mtrl_high_ripple_hovered_alpha = 0x7f07058f;
    public static final int mtrl_high_ripple_pressed_alpha = 0x7f070590;
    public static final int mtrl_low_ripple_default_alpha = 0x7f070591;
    public static final int mtrl_low_ripple_focused_alpha = 0x7f070592;
    public static final int mtrl_low_ripple_hovered_alpha = 0x7f070593;
    public static final int mtrl_low_ripple_pressed_alpha = 0x7f070594;
    public static final int mtrl_min_touch_target_size = 0x7f070595;
    /**
     * The value jumps from 0x7f070595 to 0x7f070598, so 0x7f070596 and 0x7f070597 are unassigned.
     * The six mtrl_navigation_ fields from here on are contiguous through 0x7f07059d.
     */
    public static final int mtrl_navigation_elevation = 0x7f070598;
    public static final int mtrl_navigation_item_horizontal_padding = 0x7f070599;
    public static final int mtrl_navigation_item_icon_padding = 0x7f07059a;
    public static final int mtrl_navigation_item_icon_size = 0x7f07059b;
    public static final int mtrl_navigation_item_shape_horizontal_margin = 0x7f07059c;
    public static final int mtrl_navigation_item_shape_vertical_margin = 0x7f07059d;
    /**
     * The largest hole inside the mtrl_ block: the value jumps from 0x7f07059d to 0x7f0705b5,
     * leaving 23 values unused (0x5b4 minus 0x59e plus one is 0x17, which is 23). From here the
     * values are contiguous through mtrl_snackbar_margin at 0x7f0705c4.
     */
    public static final int mtrl_shape_corner_size_large_component = 0x7f0705b5;
    public static final int mtrl_shape_corner_size_medium_component = 0x7f0705b6;
    public static final int mtrl_shape_corner_size_small_component = 0x7f0705b7;
    public static final int mtrl_slider_halo_radius = 0x7f0705b8;
    public static final int mtrl_slider_label_padding = 0x7f0705b9;
    public static final int mtrl_slider_label_radius = 0x7f0705ba;
    public static final int mtrl_slider_label_square_side = 0x7f0705bb;
    public static final int mtrl_slider_thumb_elevation = 0x7f0705bc;
    public static final int mtrl_slider_thumb_radius = 0x7f0705bd;
    public static final int mtrl_slider_track_height = 0x7f0705be;
    public static final int mtrl_slider_track_side_padding = 0x7f0705bf;
    public static final int mtrl_slider_widget_height = 0x7f0705c0;
    public static final int mtrl_snackbar_action_text_color_alpha = 0x7f0705c1;
    public static final int mtrl_snackbar_background_corner_radius = 0x7f0705c2;
    public static final int mtrl_snackbar_background_overlay_color_alpha = 0x7f0705c3;
    public static final int mtrl_snackbar_margin = 0x7f0705c4;
    /**
     * The value jumps from 0x7f0705c4 to 0x7f0705c8, so three values, 0x7f0705c5 to 0x7f0705c7,
     * have no field. This is the only field with the mtrl_switch_ prefix.
     */
    public static final int mtrl_switch_thumb_elevation = 0x7f0705c8;
    /**
     * Another three-value hole, 0x7f0705c9 through 0x7f0705cb, comes right after the previous
     * field. The fields from here to the end of the mtrl_ block run without a hole up to
     * 0x7f0705db.
     */
    public static final int mtrl_textinput_box_corner_radius_medium = 0x7f0705cc;
    public static final int mtrl_textinput_box_corner_radius_small = 0x7f0705cd;
    public static final int mtrl_textinput_box_label_cutout_padding = 0x7f0705ce;
    public static final int mtrl_textinput_box_stroke_width_default = 0x7f0705cf;
    public static final int mtrl_textinput_box_stroke_width_focused = 0x7f0705d0;
    public static final int mtrl_textinput_counter_margin_start = 0x7f0705d1;
    public static final int mtrl_textinput_end_icon_margin_start = 0x7f0705d2;
    public static final int mtrl_textinput_outline_box_expanded_padding = 0x7f0705d3;
    public static final int mtrl_textinput_start_icon_margin_end = 0x7f0705d4;
    public static final int mtrl_toolbar_default_height = 0x7f0705d5;
    public static final int mtrl_tooltip_arrowSize = 0x7f0705d6;
    public static final int mtrl_tooltip_cornerSize = 0x7f0705d7;
    public static final int mtrl_tooltip_minHeight = 0x7f0705d8;
    public static final int mtrl_tooltip_minWidth = 0x7f0705d9;
    public static final int mtrl_tooltip_padding = 0x7f0705da;
    public static final int mtrl_transition_shared_axis_slide_distance = 0x7f0705db;
    /**
     * The fifteen notification_ fields fill 0x7f0705de through 0x7f0705ec with no holes, since
     * 0x5ec minus 0x5de is 14. Two values, 0x7f0705dc and 0x7f0705dd, separate them from the mtrl_
     * block.
     */
    public static final int notification_action_icon_size = 0x7f0705de;
    public static final int notification_action_text_size = 0x7f0705df;
    public static final int notification_big_circle_margin = 0x7f0705e0;
    public static final int notification_content_margin_start = 0x7f0705e1;
    public static final int notification_large_icon_height = 0x7f0705e2;
    public static final int notification_large_icon_width = 0x7f0705e3;
    public static final int notification_main_column_padding_top = 0x7f0705e4;
    public static final int notification_media_narrow_margin = 0x7f0705e5;
    public static final int notification_right_icon_size = 0x7f0705e6;
    public static final int notification_right_side_padding_top = 0x7f0705e7;
    public static final int notification_small_icon_background_padding = 0x7f0705e8;
    public static final int notification_small_icon_size_as_large = 0x7f0705e9;
    public static final int notification_subtext_size = 0x7f0705ea;
    public static final int notification_top_pad = 0x7f0705eb;
    public static final int notification_top_pad_large_text = 0x7f0705ec;
    /**
     * The eight tooltip_ fields are contiguous from 0x7f070664 to 0x7f07066b and hold the largest
     * values in the class. Any field added after them in name order would need a value above
     * 0x7f07066b to keep the values ascending.
     */
    public static final int tooltip_corner_radius = 0x7f070664;
    public static final int tooltip_horizontal_padding = 0x7f070665;
    public static final int tooltip_margin = 0x7f070666;
    public static final int tooltip_precise_anchor_extra_offset = 0x7f070667;
    public static final int tooltip_precise_anchor_threshold = 0x7f070668;
    public static final int tooltip_vertical_padding = 0x7f070669;
    public static final int tooltip_y_offset_non_touch = 0x7f07066a;
    public static final int tooltip_y_offset_touch = 0x7f07066b;

    /**
     * Private and empty, so no instance can be created from outside, and the class adds no
     * implicit public constructor. Nothing in the class calls it.
     */
    private R$dimen() {}
}
