/*
 * Holds integer resource IDs for drawables. Each public field is a compile-time constant marked
 * @DrawableRes, so code can pass it where a drawable resource ID is expected and lint can flag it
 * when it is passed where a different resource type is expected. The fields appear in alphabetical
 * order by name, and their values rise strictly in the same order, so no two fields share an ID.
 * The class keeps no state and has no behaviour beyond exposing these values.
 */
package com.torvonor.videolibrary;

import androidx.annotation.DrawableRes;

/** Drawable resources */
@SuppressWarnings({"unused", "FieldCanBeLocal"})
public final class R$drawable {
  // Every value here follows the Android resource ID layout: a package byte of 0x7f, a type byte
  // of 0x08 shared by every field in this class, and a 16-bit entry index in the low half. For
  // example, 0x7f080007 splits into 0x7f, 0x08 and entry 0x0007, which is 7.
  @DrawableRes public static final int abc_ab_share_pack_mtrl_alpha = 0x7f080007;

  // Its value is one above the previous field's (0x7f080008 against 0x7f080007), but adjacency
  // holds only in places, so no ID may be derived by adding an offset to another.
  @DrawableRes public static final int abc_action_bar_item_background_material = 0x7f080008;

  @DrawableRes public static final int abc_btn_borderless_material = 0x7f080009;

  @DrawableRes public static final int abc_btn_check_material = 0x7f08000a;

  @DrawableRes public static final int abc_btn_check_material_anim = 0x7f08000b;

  // This field and the next take consecutive entries 0x0c and 0x0d. Code that treats them as a
  // pair must still name both fields, because consecutive values are not a rule the class
  // guarantees.
  @DrawableRes public static final int abc_btn_check_to_on_mtrl_000 = 0x7f08000c;

  @DrawableRes public static final int abc_btn_check_to_on_mtrl_015 = 0x7f08000d;

  @DrawableRes public static final int abc_btn_colored_material = 0x7f08000e;

  @DrawableRes public static final int abc_btn_default_mtrl_shape = 0x7f08000f;

  @DrawableRes public static final int abc_btn_radio_material = 0x7f080010;

  @DrawableRes public static final int abc_btn_radio_material_anim = 0x7f080011;

  @DrawableRes public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f080012;

  @DrawableRes public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f080013;

  // The 00001 and 00012 suffixes are part of the names as they stand; the values remain the
  // consecutive entries 0x14 and 0x15.
  @DrawableRes public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f080014;

  @DrawableRes public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f080015;

  @DrawableRes public static final int abc_cab_background_internal_bg = 0x7f080016;

  @DrawableRes public static final int abc_cab_background_top_material = 0x7f080017;

  @DrawableRes public static final int abc_cab_background_top_mtrl_alpha = 0x7f080018;

  @DrawableRes public static final int abc_control_background_material = 0x7f080019;

  @DrawableRes public static final int abc_dialog_material_background = 0x7f08001a;

  @DrawableRes public static final int abc_edit_text_material = 0x7f08001b;

  @DrawableRes public static final int abc_ic_ab_back_material = 0x7f08001c;

  @DrawableRes public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f08001d;

  @DrawableRes public static final int abc_ic_clear_material = 0x7f08001e;

  @DrawableRes public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f08001f;

  @DrawableRes public static final int abc_ic_go_search_api_material = 0x7f080020;

  @DrawableRes public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f080021;

  @DrawableRes public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f080022;

  @DrawableRes public static final int abc_ic_menu_overflow_material = 0x7f080023;

  @DrawableRes public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f080024;

  @DrawableRes public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f080025;

  @DrawableRes public static final int abc_ic_menu_share_mtrl_alpha = 0x7f080026;

  @DrawableRes public static final int abc_ic_search_api_material = 0x7f080027;

  @DrawableRes public static final int abc_ic_voice_search_api_material = 0x7f080028;

  @DrawableRes public static final int abc_item_background_holo_dark = 0x7f080029;

  @DrawableRes public static final int abc_item_background_holo_light = 0x7f08002a;

  @DrawableRes public static final int abc_list_divider_material = 0x7f08002b;

  @DrawableRes public static final int abc_list_divider_mtrl_alpha = 0x7f08002c;

  @DrawableRes public static final int abc_list_focused_holo = 0x7f08002d;

  @DrawableRes public static final int abc_list_longpressed_holo = 0x7f08002e;

  @DrawableRes public static final int abc_list_pressed_holo_dark = 0x7f08002f;

  @DrawableRes public static final int abc_list_pressed_holo_light = 0x7f080030;

  @DrawableRes public static final int abc_list_selector_background_transition_holo_dark = 0x7f080031;

  @DrawableRes public static final int abc_list_selector_background_transition_holo_light = 0x7f080032;

  @DrawableRes public static final int abc_list_selector_disabled_holo_dark = 0x7f080033;

  @DrawableRes public static final int abc_list_selector_disabled_holo_light = 0x7f080034;

  // Because these are static final ints with constant initializers, Java copies the value into any
  // class that reads them at compile time. A changed value therefore takes effect only in code
  // recompiled against the new one. The constant status also lets the fields appear as switch case
  // labels.
  @DrawableRes public static final int abc_list_selector_holo_dark = 0x7f080035;

  @DrawableRes public static final int abc_list_selector_holo_light = 0x7f080036;

  @DrawableRes public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f080037;

  @DrawableRes public static final int abc_popup_background_mtrl_mult = 0x7f080038;

  @DrawableRes public static final int abc_ratingbar_indicator_material = 0x7f080039;

  @DrawableRes public static final int abc_ratingbar_material = 0x7f08003a;

  @DrawableRes public static final int abc_ratingbar_small_material = 0x7f08003b;

  @DrawableRes public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f08003c;

  @DrawableRes public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f08003d;

  @DrawableRes public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f08003e;

  @DrawableRes public static final int abc_scrubber_primary_mtrl_alpha = 0x7f08003f;

  @DrawableRes public static final int abc_scrubber_track_mtrl_alpha = 0x7f080040;

  @DrawableRes public static final int abc_seekbar_thumb_material = 0x7f080041;

  @DrawableRes public static final int abc_seekbar_tick_mark_material = 0x7f080042;

  @DrawableRes public static final int abc_seekbar_track_material = 0x7f080043;

  @DrawableRes public static final int abc_spinner_mtrl_am_alpha = 0x7f080044;

  @DrawableRes public static final int abc_spinner_textfield_background_material = 0x7f080045;

  @DrawableRes public static final int abc_star_black_48dp = 0x7f080046;

  @DrawableRes public static final int abc_star_half_black_48dp = 0x7f080047;

  @DrawableRes public static final int abc_switch_thumb_material = 0x7f080048;

  @DrawableRes public static final int abc_switch_track_mtrl_alpha = 0x7f080049;

  @DrawableRes public static final int abc_tab_indicator_material = 0x7f08004a;

  @DrawableRes public static final int abc_tab_indicator_mtrl_alpha = 0x7f08004b;

  @DrawableRes public static final int abc_text_cursor_material = 0x7f08004c;

  @DrawableRes public static final int abc_text_select_handle_left_mtrl = 0x7f08004d;

  @DrawableRes public static final int abc_text_select_handle_middle_mtrl = 0x7f08004e;

  @DrawableRes public static final int abc_text_select_handle_right_mtrl = 0x7f08004f;

  @DrawableRes public static final int abc_textfield_activated_mtrl_alpha = 0x7f080050;

  @DrawableRes public static final int abc_textfield_default_mtrl_alpha = 0x7f080051;

  @DrawableRes public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f080052;

  @DrawableRes public static final int abc_textfield_search_default_mtrl_alpha = 0x7f080053;

  @DrawableRes public static final int abc_textfield_search_material = 0x7f080054;

  // This is the last of the run of fields whose names share one prefix, from entry 0x07 up to 0x55
  // with no gaps between them.
  @DrawableRes public static final int abc_vector_test = 0x7f080055;

  // The value jumps from entry 0x55 to 0x62, so the range between them belongs to no field here,
  // and looping over a numeric range would not cover only this class's fields.
  @DrawableRes public static final int avd_hide_password = 0x7f080062;

  @DrawableRes public static final int avd_show_password = 0x7f080063;

  // Entry 0x64 sits between the previous field (0x63) and this one (0x65) and has no field of its
  // own.
  @DrawableRes public static final int btn_checkbox_checked_mtrl = 0x7f080065;

  @DrawableRes public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f080066;

  @DrawableRes public static final int btn_checkbox_unchecked_mtrl = 0x7f080067;

  @DrawableRes public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f080068;

  @DrawableRes public static final int btn_radio_off_mtrl = 0x7f080069;

  @DrawableRes public static final int btn_radio_off_to_on_mtrl_animation = 0x7f08006a;

  @DrawableRes public static final int btn_radio_on_mtrl = 0x7f08006b;

  @DrawableRes public static final int btn_radio_on_to_off_mtrl_animation = 0x7f08006c;

  // The next jump runs from 0x6c to 0xb8. The design_ fields that follow form their own
  // consecutive run, 0xb8 through 0xbc.
  @DrawableRes public static final int design_fab_background = 0x7f0800b8;

  @DrawableRes public static final int design_ic_visibility = 0x7f0800b9;

  @DrawableRes public static final int design_ic_visibility_off = 0x7f0800ba;

  @DrawableRes public static final int design_password_eye = 0x7f0800bb;

  @DrawableRes public static final int design_snackbar_background = 0x7f0800bc;

  // This field and the next are isolated entries, 0x12f and 0x153, with neither neighbour at an
  // adjacent value.
  @DrawableRes public static final int ic_clock_black_24dp = 0x7f08012f;

  @DrawableRes public static final int ic_keyboard_black_24dp = 0x7f080153;

  // The four ic_mtrl_ fields occupy consecutive entries 0x1e9 through 0x1ec.
  @DrawableRes public static final int ic_mtrl_checked_circle = 0x7f0801e9;

  @DrawableRes public static final int ic_mtrl_chip_checked_black = 0x7f0801ea;

  @DrawableRes public static final int ic_mtrl_chip_checked_circle = 0x7f0801eb;

  @DrawableRes public static final int ic_mtrl_chip_close_circle = 0x7f0801ec;

  // The material_ fields run without gaps from 0x1fb to 0x204, so they are ten entries in a row.
  @DrawableRes public static final int material_cursor_drawable = 0x7f0801fb;

  @DrawableRes public static final int material_ic_calendar_black_24dp = 0x7f0801fc;

  @DrawableRes public static final int material_ic_clear_black_24dp = 0x7f0801fd;

  @DrawableRes public static final int material_ic_edit_black_24dp = 0x7f0801fe;

  @DrawableRes public static final int material_ic_keyboard_arrow_left_black_24dp = 0x7f0801ff;

  @DrawableRes public static final int material_ic_keyboard_arrow_next_black_24dp = 0x7f080200;

  @DrawableRes public static final int material_ic_keyboard_arrow_previous_black_24dp = 0x7f080201;

  @DrawableRes public static final int material_ic_keyboard_arrow_right_black_24dp = 0x7f080202;

  @DrawableRes public static final int material_ic_menu_arrow_down_black_24dp = 0x7f080203;

  @DrawableRes public static final int material_ic_menu_arrow_up_black_24dp = 0x7f080204;

  // A long consecutive stretch begins here at 0x22a. It carries through the mtrl_, navigation_ and
  // notification_ fields and ends with notify_panel_notification_icon_bg at 0x240.
  @DrawableRes public static final int mtrl_dialog_background = 0x7f08022a;

  @DrawableRes public static final int mtrl_dropdown_arrow = 0x7f08022b;

  @DrawableRes public static final int mtrl_ic_arrow_drop_down = 0x7f08022c;

  @DrawableRes public static final int mtrl_ic_arrow_drop_up = 0x7f08022d;

  @DrawableRes public static final int mtrl_ic_cancel = 0x7f08022e;

  @DrawableRes public static final int mtrl_ic_error = 0x7f08022f;

  @DrawableRes public static final int mtrl_navigation_bar_item_background = 0x7f080230;

  @DrawableRes public static final int mtrl_popupmenu_background = 0x7f080231;

  @DrawableRes public static final int mtrl_popupmenu_background_dark = 0x7f080232;

  @DrawableRes public static final int mtrl_tabs_default_indicator = 0x7f080233;

  // The entry index 0x234 follows directly after mtrl_tabs_default_indicator at 0x233, although
  // the name prefix changes here.
  @DrawableRes public static final int navigation_empty_icon = 0x7f080234;

  @DrawableRes public static final int notification_action_background = 0x7f080235;

  @DrawableRes public static final int notification_bg = 0x7f080236;

  @DrawableRes public static final int notification_bg_low = 0x7f080237;

  @DrawableRes public static final int notification_bg_low_normal = 0x7f080238;

  @DrawableRes public static final int notification_bg_low_pressed = 0x7f080239;

  @DrawableRes public static final int notification_bg_normal = 0x7f08023a;

  @DrawableRes public static final int notification_bg_normal_pressed = 0x7f08023b;

  @DrawableRes public static final int notification_icon_background = 0x7f08023c;

  @DrawableRes public static final int notification_template_icon_bg = 0x7f08023d;

  @DrawableRes public static final int notification_template_icon_low_bg = 0x7f08023e;

  @DrawableRes public static final int notification_tile_bg = 0x7f08023f;

  // This is the highest value in the unbroken stretch that started at 0x22a; the next field jumps
  // to 0x2f9.
  @DrawableRes public static final int notify_panel_notification_icon_bg = 0x7f080240;

  // Entries 0x2fa and 0x2fb lie between this field and the next one and have no field here.
  @DrawableRes public static final int test_custom_background = 0x7f0802f9;

  // This field and the following one take consecutive entries 0x2fc and 0x2fd. The latter is the
  // largest ID in the class.
  @DrawableRes public static final int tooltip_frame_dark = 0x7f0802fc;

  @DrawableRes public static final int tooltip_frame_light = 0x7f0802fd;

  // The private empty constructor, together with the final modifier on the class, means the class
  // cannot be instantiated or subclassed from outside, so its fields are reached only through the
  // class name.
  private R$drawable() {
  }
}
