/*
 * Maps drawable names to fixed int resource IDs, so code can name a drawable by symbol instead of
 * by number. The class holds only public static final int fields with literal values, which makes
 * each one a compile-time constant. The value rises by exactly one per field, from 2131230727 to
 * 2131231541, in the same order as the field names sorted by character code. All 815 values share
 * the upper sixteen bits 0x7F08 and differ only in the low sixteen bits, which run from 7 to 821.
 */
package com.dorvotro.xmanager;

/**
 * Final, with only static members, so the class acts purely as a namespace of int constants and
 * keeps no state. A field here is a constant variable, so under Java's rules reading it from
 * another class does not trigger this class's initialization. The literal is compiled straight
 * into the reader, which means a changed value reaches a caller only when that caller is
 * recompiled. The same rule lets these fields serve as case labels in a switch on an int. Each
 * value must match the entry it names in the app's packaged resource table, because Android
 * resolves the int, not the name.
 */
public final class R$drawable {
  /**
   * The private constructor is empty and the class never calls it, so no instance exists and every
   * use goes through the static fields.
   */
  private R$drawable() {}

  /**
   * Lowest value in the class: 2131230727 is 0x7F080007, so its entry index in the low sixteen
   * bits is 7. Every later field is one higher than the field before it, which gives value =
   * 2131230720 + index, where 2131230720 is 0x7F080000. This first abc_ field starts a block of 79
   * abc_ entries covering indices 7 to 85 (0x07 to 0x55), that is, values 2131230727 to
   * 2131230805.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 2131230727;

  public static final int abc_action_bar_item_background_material = 2131230728;

  public static final int abc_btn_borderless_material = 2131230729;

  public static final int abc_btn_check_material = 2131230730;

  /**
   * A name that extends another name sorts directly after it. abc_btn_check_material is a prefix
   * of this name and holds 2131230730, so this field takes 2131230731.
   * abc_btn_check_to_on_mtrl_000 then takes 2131230732, because at the first differing character
   * 'm' comes before 't'.
   */
  public static final int abc_btn_check_material_anim = 2131230731;

  /**
   * 2131230732 is 0x7F08000C, index 12. The suffixes 000 here and 015 on the next field belong
   * only to the names. The two values differ by one, not by fifteen, so the suffix cannot be
   * recovered from the value by arithmetic.
   */
  public static final int abc_btn_check_to_on_mtrl_000 = 2131230732;

  public static final int abc_btn_check_to_on_mtrl_015 = 2131230733;

  public static final int abc_btn_colored_material = 2131230734;

  public static final int abc_btn_default_mtrl_shape = 2131230735;

  public static final int abc_btn_radio_material = 2131230736;

  public static final int abc_btn_radio_material_anim = 2131230737;

  public static final int abc_btn_radio_to_on_mtrl_000 = 2131230738;

  public static final int abc_btn_radio_to_on_mtrl_015 = 2131230739;

  /**
   * The suffixes 00001 and 00012 are compared as text and the two fields get neighbouring values,
   * 2131230740 and 2131230741 (indices 32 and 33). The gap of eleven between the suffixes has no
   * counterpart in the IDs.
   */
  public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230740;

  public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230741;

  public static final int abc_cab_background_internal_bg = 2131230742;

  public static final int abc_cab_background_top_material = 2131230743;

  public static final int abc_cab_background_top_mtrl_alpha = 2131230744;

  public static final int abc_control_background_material = 2131230745;

  public static final int abc_dialog_material_background = 2131230746;

  public static final int abc_edit_text_material = 2131230747;

  /**
   * The abc_ic_ fields are ordered character by character after the shared prefix.
   * abc_ic_ab_back_material (2131230748) comes before abc_ic_arrow_drop_right_black_24dp
   * (2131230749) because 'b' sorts below 'r' at the second letter after abc_ic_.
   */
  public static final int abc_ic_ab_back_material = 2131230748;

  public static final int abc_ic_arrow_drop_right_black_24dp = 2131230749;

  public static final int abc_ic_clear_material = 2131230750;

  public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230751;

  public static final int abc_ic_go_search_api_material = 2131230752;

  public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230753;

  public static final int abc_ic_menu_cut_mtrl_alpha = 2131230754;

  public static final int abc_ic_menu_overflow_material = 2131230755;

  public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230756;

  public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230757;

  public static final int abc_ic_menu_share_mtrl_alpha = 2131230758;

  public static final int abc_ic_search_api_material = 2131230759;

  public static final int abc_ic_voice_search_api_material = 2131230760;

  public static final int abc_item_background_holo_dark = 2131230761;

  public static final int abc_item_background_holo_light = 2131230762;

  public static final int abc_list_divider_material = 2131230763;

  public static final int abc_list_divider_mtrl_alpha = 2131230764;

  public static final int abc_list_focused_holo = 2131230765;

  public static final int abc_list_longpressed_holo = 2131230766;

  public static final int abc_list_pressed_holo_dark = 2131230767;

  public static final int abc_list_pressed_holo_light = 2131230768;

  /**
   * The holo_dark and holo_light pairs sit side by side, dark first, because 'd' sorts before 'l'.
   * Here the pair is 2131230769 and 2131230770, and the same dark-then-light pattern repeats for
   * the other holo pairs in this block.
   */
  public static final int abc_list_selector_background_transition_holo_dark = 2131230769;

  public static final int abc_list_selector_background_transition_holo_light = 2131230770;

  public static final int abc_list_selector_disabled_holo_dark = 2131230771;

  public static final int abc_list_selector_disabled_holo_light = 2131230772;

  public static final int abc_list_selector_holo_dark = 2131230773;

  public static final int abc_list_selector_holo_light = 2131230774;

  public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230775;

  public static final int abc_popup_background_mtrl_mult = 2131230776;

  public static final int abc_ratingbar_indicator_material = 2131230777;

  public static final int abc_ratingbar_material = 2131230778;

  public static final int abc_ratingbar_small_material = 2131230779;

  public static final int abc_scrubber_control_off_mtrl_alpha = 2131230780;

  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230781;

  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230782;

  public static final int abc_scrubber_primary_mtrl_alpha = 2131230783;

  public static final int abc_scrubber_track_mtrl_alpha = 2131230784;

  public static final int abc_seekbar_thumb_material = 2131230785;

  public static final int abc_seekbar_tick_mark_material = 2131230786;

  public static final int abc_seekbar_track_material = 2131230787;

  public static final int abc_spinner_mtrl_am_alpha = 2131230788;

  public static final int abc_spinner_textfield_background_material = 2131230789;

  public static final int abc_star_black_48dp = 2131230790;

  public static final int abc_star_half_black_48dp = 2131230791;

  public static final int abc_switch_thumb_material = 2131230792;

  public static final int abc_switch_track_mtrl_alpha = 2131230793;

  public static final int abc_tab_indicator_material = 2131230794;

  public static final int abc_tab_indicator_mtrl_alpha = 2131230795;

  public static final int abc_text_cursor_material = 2131230796;

  public static final int abc_text_select_handle_left_mtrl = 2131230797;

  public static final int abc_text_select_handle_middle_mtrl = 2131230798;

  public static final int abc_text_select_handle_right_mtrl = 2131230799;

  public static final int abc_textfield_activated_mtrl_alpha = 2131230800;

  public static final int abc_textfield_default_mtrl_alpha = 2131230801;

  public static final int abc_textfield_search_activated_mtrl_alpha = 2131230802;

  public static final int abc_textfield_search_default_mtrl_alpha = 2131230803;

  public static final int abc_textfield_search_material = 2131230804;

  /**
   * Last of the abc_ block at index 85 (2131230805, 0x7F080055). The next prefix, authsdk_, begins
   * at index 86 because 'b' sorts before 'u' at the second character.
   */
  public static final int abc_vector_test = 2131230805;

  /**
   * Opens 12 authsdk_ entries, indices 86 to 97, values 2131230806 to 2131230817. Like every group
   * in this class, their position follows only from where their names fall in the overall sort.
   */
  public static final int authsdk_bg_loading_dialog = 2131230806;

  public static final int authsdk_checkbox_checked_bg = 2131230807;

  public static final int authsdk_checkbox_uncheck_bg = 2131230808;

  public static final int authsdk_dialog_login_btn_bg = 2131230809;

  public static final int authsdk_dialog_shape_corner = 2131230810;

  public static final int authsdk_load_dot_white = 2131230811;

  public static final int authsdk_privacy_btn = 2131230812;

  public static final int authsdk_privacy_btn_normal = 2131230813;

  public static final int authsdk_privacy_btn_press = 2131230814;

  /**
   * authsdk_privacyclose_bg follows authsdk_privacy_btn_press (2131230814) and takes 2131230815.
   * After the shared text "privacy", the underscore (code 95) sorts below 'c' (code 99), so every
   * privacy_ name comes first.
   */
  public static final int authsdk_privacyclose_bg = 2131230815;

  public static final int authsdk_return_bg = 2131230816;

  public static final int authsdk_waiting_icon = 2131230817;

  /**
   * The two avd_ entries take indices 98 and 99, values 2131230818 and 2131230819. hide_ comes
   * before show_ by first letter.
   */
  public static final int avd_hide_password = 2131230818;

  public static final int avd_show_password = 2131230819;

  /**
   * A single entry at index 100, value 2131230820 (0x7F080064). It sits between avd_ and btn_
   * because 'w' sorts after 'v' and before the 'b' that starts btn_.
   */
  public static final int aweme_open_common_retry_bg = 2131230820;

  /**
   * Opens 8 btn_ entries, indices 101 to 108, values 2131230821 to 2131230828. checkbox names
   * precede radio names, and within each kind the static state name precedes its matching
   * _animation name.
   */
  public static final int btn_checkbox_checked_mtrl = 2131230821;

  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230822;

  public static final int btn_checkbox_unchecked_mtrl = 2131230823;

  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230824;

  public static final int btn_radio_off_mtrl = 2131230825;

  public static final int btn_radio_off_to_on_mtrl_animation = 2131230826;

  public static final int btn_radio_on_mtrl = 2131230827;

  public static final int btn_radio_on_to_off_mtrl_animation = 2131230828;

  /**
   * Opens 56 cast_ entries, indices 109 to 164, values 2131230829 to 2131231884 is wrong
   * arithmetic; the correct end value is 2131230884. The first four repeat names of abc_ fields
   * with a cast_ prefix, yet they are separate constants with separate values, for example
   * 2131230829 here against 2131230780 for abc_scrubber_control_off_mtrl_alpha.
   */
  public static final int cast_abc_scrubber_control_off_mtrl_alpha = 2131230829;

  public static final int cast_abc_scrubber_control_to_pressed_mtrl_000 = 2131230830;

  public static final int cast_abc_scrubber_control_to_pressed_mtrl_005 = 2131230831;

  public static final int cast_abc_scrubber_primary_mtrl_alpha = 2131230832;

  public static final int cast_album_art_placeholder = 2131230833;

  public static final int cast_album_art_placeholder_large = 2131230834;

  public static final int cast_expanded_controller_actionbar_bg_gradient_light = 2131230835;

  public static final int cast_expanded_controller_bg_gradient_light = 2131230836;

  public static final int cast_expanded_controller_live_indicator_drawable = 2131230837;

  public static final int cast_expanded_controller_seekbar_thumb = 2131230838;

  public static final int cast_expanded_controller_seekbar_track = 2131230839;

  /**
   * The cast_ic_expanded_controller_ entries take indices 120 to 128, values 2131230840 to
   * 2131230848. The cast_ic_mini_controller_ entries follow from index 129, because 'e' sorts
   * before 'm'.
   */
  public static final int cast_ic_expanded_controller_closed_caption = 2131230840;

  public static final int cast_ic_expanded_controller_forward30 = 2131230841;

  public static final int cast_ic_expanded_controller_mute = 2131230842;

  public static final int cast_ic_expanded_controller_pause = 2131230843;

  public static final int cast_ic_expanded_controller_play = 2131230844;

  public static final int cast_ic_expanded_controller_rewind30 = 2131230845;

  public static final int cast_ic_expanded_controller_skip_next = 2131230846;

  public static final int cast_ic_expanded_controller_skip_previous = 2131230847;

  public static final int cast_ic_expanded_controller_stop = 2131230848;

  public static final int cast_ic_mini_controller_closed_caption = 2131230849;

  public static final int cast_ic_mini_controller_forward30 = 2131230850;

  public static final int cast_ic_mini_controller_mute = 2131230851;

  public static final int cast_ic_mini_controller_pause = 2131230852;

  /**
   * _pause_large follows _pause directly because the shorter name is its prefix: 2131230852 for
   * _pause and 2131230853 for _pause_large. The play pair (2131230854 and 2131230855) and the stop
   * pair (2131230859 and 2131230860) follow the same rule.
   */
  public static final int cast_ic_mini_controller_pause_large = 2131230853;

  public static final int cast_ic_mini_controller_play = 2131230854;

  public static final int cast_ic_mini_controller_play_large = 2131230855;

  public static final int cast_ic_mini_controller_rewind30 = 2131230856;

  public static final int cast_ic_mini_controller_skip_next = 2131230857;

  public static final int cast_ic_mini_controller_skip_prev = 2131230858;

  public static final int cast_ic_mini_controller_stop = 2131230859;

  public static final int cast_ic_mini_controller_stop_large = 2131230860;

  /**
   * The three numbered notification fields satisfy value = 2131230861 + n for n = 0, 1, 2. For
   * example, n = 2 gives 2131230863. cast_ic_notification_connecting follows at 2131230864 because
   * every digit sorts below 'c'.
   */
  public static final int cast_ic_notification_0 = 2131230861;

  public static final int cast_ic_notification_1 = 2131230862;

  public static final int cast_ic_notification_2 = 2131230863;

  public static final int cast_ic_notification_connecting = 2131230864;

  public static final int cast_ic_notification_disconnect = 2131230865;

  /**
   * forward, forward10 and forward30 get 2131230866, 2131230867 and 2131230868. The bare name
   * sorts first as a prefix, and 10 comes before 30 by the first digit. The rewind trio repeats
   * this at 2131230872 to 2131230874.
   */
  public static final int cast_ic_notification_forward = 2131230866;

  public static final int cast_ic_notification_forward10 = 2131230867;

  public static final int cast_ic_notification_forward30 = 2131230868;

  public static final int cast_ic_notification_on = 2131230869;

  public static final int cast_ic_notification_pause = 2131230870;

  public static final int cast_ic_notification_play = 2131230871;

  public static final int cast_ic_notification_rewind = 2131230872;

  public static final int cast_ic_notification_rewind10 = 2131230873;

  public static final int cast_ic_notification_rewind30 = 2131230874;

  public static final int cast_ic_notification_skip_next = 2131230875;

  public static final int cast_ic_notification_skip_prev = 2131230876;

  public static final int cast_ic_notification_small_icon = 2131230877;

  public static final int cast_ic_notification_stop_live_stream = 2131230878;

  public static final int cast_ic_stop_circle_filled_grey600 = 2131230879;

  public static final int cast_ic_stop_circle_filled_white = 2131230880;

  public static final int cast_mini_controller_gradient_light = 2131230881;

  public static final int cast_mini_controller_progress_drawable = 2131230882;

  public static final int cast_skip_ad_label_border = 2131230883;

  /**
   * Last cast_ entry, index 164 (0x7F0800A4). Everything from here to common_ is consecutive, so
   * the cast_ block is exactly 164 - 109 + 1 = 56 values.
   */
  public static final int cast_tooltip_background = 2131230884;

  /**
   * Opens 19 common_ entries, indices 165 to 183, values 2131230885 to 2131230903. The first holds
   * index 165. The other 18 split into icon and text sets of nine each.
   */
  public static final int common_full_open_on_phone = 2131230885;

  /**
   * Within each set of nine, the bare name (dark, then light) precedes its _focused, _normal and
   * _normal_background variants. For the dark icon that gives 2131230886, 2131230887, 2131230888
   * and 2131230889, with _disabled placed between dark and light because 'di' sorts between 'da'
   * and 'l'.
   */
  public static final int common_google_signin_btn_icon_dark = 2131230886;

  public static final int common_google_signin_btn_icon_dark_focused = 2131230887;

  public static final int common_google_signin_btn_icon_dark_normal = 2131230888;

  public static final int common_google_signin_btn_icon_dark_normal_background = 2131230889;

  public static final int common_google_signin_btn_icon_disabled = 2131230890;

  public static final int common_google_signin_btn_icon_light = 2131230891;

  public static final int common_google_signin_btn_icon_light_focused = 2131230892;

  public static final int common_google_signin_btn_icon_light_normal = 2131230893;

  public static final int common_google_signin_btn_icon_light_normal_background = 2131230894;

  public static final int common_google_signin_btn_text_dark = 2131230895;

  public static final int common_google_signin_btn_text_dark_focused = 2131230896;

  public static final int common_google_signin_btn_text_dark_normal = 2131230897;

  public static final int common_google_signin_btn_text_dark_normal_background = 2131230898;

  public static final int common_google_signin_btn_text_disabled = 2131230899;

  public static final int common_google_signin_btn_text_light = 2131230900;

  public static final int common_google_signin_btn_text_light_focused = 2131230901;

  public static final int common_google_signin_btn_text_light_normal = 2131230902;

  public static final int common_google_signin_btn_text_light_normal_background = 2131230903;

  /**
   * Opens 5 design_ entries, indices 184 to 188, values 2131230904 to 2131230908.
   * design_ic_visibility (2131230905) precedes design_ic_visibility_off (2131230906) as its
   * prefix.
   */
  public static final int design_fab_background = 2131230904;

  public static final int design_ic_visibility = 2131230905;

  public static final int design_ic_visibility_off = 2131230906;

  public static final int design_password_eye = 2131230907;

  public static final int design_snackbar_background = 2131230908;

  /**
   * The three dialog_ entries take 2131230909 to 2131230911 (indices 189 to 191). dialog_loading
   * sorts first since 'l' < 'v', and cz_bg precedes users_bg.
   */
  public static final int dialog_loading = 2131230909;

  public static final int dialog_voice_cz_bg = 2131230910;

  public static final int dialog_voice_users_bg = 2131230911;

  /**
   * A single dkplayer_ entry at index 192, value 2131230912. It sits between dialog_ and effect_
   * because "dk" sorts after "di".
   */
  public static final int dkplayer_layer_progress_bar = 2131230912;

  /**
   * Opens 24 effect_ entries, indices 193 to 216, values 2131230913 to 2131230936. effect_btn_
   * names come first, then effect_ic_, effect_icon_, and the remaining effect_ names.
   */
  public static final int effect_btn_normal_bg = 2131230913;

  public static final int effect_btn_selected_bg = 2131230914;

  /**
   * effect_ic_beauty_cheek_reshape (2131230915) and effect_ic_beauty_reshape_cheek (2131230916)
   * share words in a different order. They are still two distinct constants with adjacent values,
   * so picking one for the other selects a different drawable.
   */
  public static final int effect_ic_beauty_cheek_reshape = 2131230915;

  public static final int effect_ic_beauty_reshape_cheek = 2131230916;

  public static final int effect_ic_beauty_reshape_face_cut = 2131230917;

  public static final int effect_ic_beauty_reshape_jaw = 2131230918;

  public static final int effect_ic_beauty_sharpen = 2131230919;

  public static final int effect_ic_beauty_smooth = 2131230920;

  public static final int effect_ic_beauty_whiten = 2131230921;

  public static final int effect_ic_reshape_nose_swing = 2131230922;

  public static final int effect_icon_eye = 2131230923;

  /**
   * Opens the 9 effect_icon_filter_ names, values 2131230924 to 2131230932. Their order is plain
   * letter order of the suffix text, which starts with 'h' here and ends with 'z'.
   */
  public static final int effect_icon_filter_haibianrenxiang = 2131230924;

  public static final int effect_icon_filter_lengbaipi = 2131230925;

  public static final int effect_icon_filter_liangju = 2131230926;

  public static final int effect_icon_filter_lise = 2131230927;

  public static final int effect_icon_filter_naicha = 2131230928;

  public static final int effect_icon_filter_touliang = 2131230929;

  public static final int effect_icon_filter_yangqi = 2131230930;

  public static final int effect_icon_filter_yelin = 2131230931;

  public static final int effect_icon_filter_ziran = 2131230932;

  public static final int effect_no_select = 2131230933;

  public static final int effect_seekbar_bg = 2131230934;

  public static final int effect_seekbar_thumb = 2131230935;

  public static final int effect_selected_rec_bg = 2131230936;

  /**
   * Index 217 (0xD9), value 2131230937. The name is an ordinary constant like the rest, with a
   * non-zero value.
   */
  public static final int empty_drawable = 2131230937;

  /**
   * Opens 79 exo_ entries, indices 218 to 296, values 2131230938 to 2131231016. After this first
   * single name they form runs of 17 exo_ic_, 16 exo_icon_, 14 exo_legacy_controls_, 8
   * exo_notification_, 1 exo_rounded_rectangle and 22 exo_styled_controls_, which add up to 79.
   */
  public static final int exo_edit_mode_logo = 2131230938;

  public static final int exo_ic_audiotrack = 2131230939;

  public static final int exo_ic_check = 2131230940;

  public static final int exo_ic_chevron_left = 2131230941;

  public static final int exo_ic_chevron_right = 2131230942;

  public static final int exo_ic_default_album_image = 2131230943;

  public static final int exo_ic_forward = 2131230944;

  public static final int exo_ic_fullscreen_enter = 2131230945;

  public static final int exo_ic_fullscreen_exit = 2131230946;

  public static final int exo_ic_pause_circle_filled = 2131230947;

  public static final int exo_ic_play_circle_filled = 2131230948;

  public static final int exo_ic_rewind = 2131230949;

  public static final int exo_ic_settings = 2131230950;

  public static final int exo_ic_skip_next = 2131230951;

  public static final int exo_ic_skip_previous = 2131230952;

  public static final int exo_ic_speed = 2131230953;

  public static final int exo_ic_subtitle_off = 2131230954;

  public static final int exo_ic_subtitle_on = 2131230955;

  /**
   * exo_icon_ names start only after the last exo_ic_ name (exo_ic_subtitle_on, 2131230955). When
   * "exo_ic" is compared with "exo_ico", the underscore (code 95) sorts below 'o' (code 111).
   */
  public static final int exo_icon_circular_play = 2131230956;

  public static final int exo_icon_fastforward = 2131230957;

  public static final int exo_icon_fullscreen_enter = 2131230958;

  public static final int exo_icon_fullscreen_exit = 2131230959;

  public static final int exo_icon_next = 2131230960;

  public static final int exo_icon_pause = 2131230961;

  public static final int exo_icon_play = 2131230962;

  public static final int exo_icon_previous = 2131230963;

  public static final int exo_icon_repeat_all = 2131230964;

  public static final int exo_icon_repeat_off = 2131230965;

  public static final int exo_icon_repeat_one = 2131230966;

  public static final int exo_icon_rewind = 2131230967;

  public static final int exo_icon_shuffle_off = 2131230968;

  public static final int exo_icon_shuffle_on = 2131230969;

  public static final int exo_icon_stop = 2131230970;

  public static final int exo_icon_vr = 2131230971;

  /**
   * Opens the 14 exo_legacy_controls_ values, 2131230972 to 2131230985. Their suffixes mirror many
   * exo_icon_ suffixes, but each value is distinct, so they cannot be swapped for the exo_icon_
   * fields.
   */
  public static final int exo_legacy_controls_fastforward = 2131230972;

  public static final int exo_legacy_controls_fullscreen_enter = 2131230973;

  public static final int exo_legacy_controls_fullscreen_exit = 2131230974;

  public static final int exo_legacy_controls_next = 2131230975;

  public static final int exo_legacy_controls_pause = 2131230976;

  public static final int exo_legacy_controls_play = 2131230977;

  public static final int exo_legacy_controls_previous = 2131230978;

  public static final int exo_legacy_controls_repeat_all = 2131230979;

  public static final int exo_legacy_controls_repeat_off = 2131230980;

  public static final int exo_legacy_controls_repeat_one = 2131230981;

  public static final int exo_legacy_controls_rewind = 2131230982;

  public static final int exo_legacy_controls_shuffle_off = 2131230983;

  public static final int exo_legacy_controls_shuffle_on = 2131230984;

  public static final int exo_legacy_controls_vr = 2131230985;

  public static final int exo_notification_fastforward = 2131230986;

  public static final int exo_notification_next = 2131230987;

  public static final int exo_notification_pause = 2131230988;

  public static final int exo_notification_play = 2131230989;

  public static final int exo_notification_previous = 2131230990;

  public static final int exo_notification_rewind = 2131230991;

  public static final int exo_notification_small_icon = 2131230992;

  public static final int exo_notification_stop = 2131230993;

  /**
   * A lone entry at index 276 (2131230994). It sits between the exo_notification_ and
   * exo_styled_controls_ runs because 'r' falls between 'n' and 's'.
   */
  public static final int exo_rounded_rectangle = 2131230994;

  public static final int exo_styled_controls_audiotrack = 2131230995;

  public static final int exo_styled_controls_check = 2131230996;

  public static final int exo_styled_controls_fastforward = 2131230997;

  public static final int exo_styled_controls_fullscreen_enter = 2131230998;

  public static final int exo_styled_controls_fullscreen_exit = 2131230999;

  /**
   * Decimal 2131231000 looks round, but it is 0x7F080118, index 280. Nothing about the layout
   * changes here; the sequence just continues by one.
   */
  public static final int exo_styled_controls_next = 2131231000;

  public static final int exo_styled_controls_overflow_hide = 2131231001;

  public static final int exo_styled_controls_overflow_show = 2131231002;

  public static final int exo_styled_controls_pause = 2131231003;

  public static final int exo_styled_controls_play = 2131231004;

  public static final int exo_styled_controls_previous = 2131231005;

  public static final int exo_styled_controls_repeat_all = 2131231006;

  public static final int exo_styled_controls_repeat_off = 2131231007;

  public static final int exo_styled_controls_repeat_one = 2131231008;

  public static final int exo_styled_controls_rewind = 2131231009;

  public static final int exo_styled_controls_settings = 2131231010;

  public static final int exo_styled_controls_shuffle_off = 2131231011;

  public static final int exo_styled_controls_shuffle_on = 2131231012;

  public static final int exo_styled_controls_speed = 2131231013;

  public static final int exo_styled_controls_subtitle_off = 2131231014;

  public static final int exo_styled_controls_subtitle_on = 2131231015;

  /**
   * Last exo_ entry, index 296 (0x128), value 2131231016. googleg_ follows because 'g' sorts after
   * 'e'.
   */
  public static final int exo_styled_controls_vr = 2131231016;

  /**
   * The two googleg_ entries take indices 297 and 298, values 2131231017 and 2131231018. disabled
   * precedes standard by first letter.
   */
  public static final int googleg_disabled_color_18 = 2131231017;

  public static final int googleg_standard_color_18 = 2131231018;

  /**
   * Opens the largest group: 205 ic_ entries, indices 299 to 503, values 2131231019 to 2131231223.
   * Inside the group the sub-prefixes appear in character order, for example ic_audiotrack_ before
   * ic_back before ic_checked_.
   */
  public static final int ic_audiotrack_dark = 2131231019;

  public static final int ic_audiotrack_light = 2131231020;

  public static final int ic_back = 2131231021;

  public static final int ic_checked_checkbox = 2131231022;

  public static final int ic_clock_black_24dp = 2131231023;

  public static final int ic_close = 2131231024;

  public static final int ic_dialog_close_dark = 2131231025;

  public static final int ic_dialog_close_light = 2131231026;

  /**
   * The sixteen ic_group_collapse_ frames occupy indices 307 to 322 with value = 2131231027 + n
   * for n = 0 to 15. For example, frame 05 is 2131231032 and frame 15 is 2131231042. Two-digit
   * padding keeps 10 to 15 after 09 in text order.
   */
  public static final int ic_group_collapse_00 = 2131231027;

  public static final int ic_group_collapse_01 = 2131231028;

  public static final int ic_group_collapse_02 = 2131231029;

  public static final int ic_group_collapse_03 = 2131231030;

  public static final int ic_group_collapse_04 = 2131231031;

  public static final int ic_group_collapse_05 = 2131231032;

  public static final int ic_group_collapse_06 = 2131231033;

  public static final int ic_group_collapse_07 = 2131231034;

  public static final int ic_group_collapse_08 = 2131231035;

  public static final int ic_group_collapse_09 = 2131231036;

  public static final int ic_group_collapse_10 = 2131231037;

  public static final int ic_group_collapse_11 = 2131231038;

  public static final int ic_group_collapse_12 = 2131231039;

  public static final int ic_group_collapse_13 = 2131231040;

  public static final int ic_group_collapse_14 = 2131231041;

  public static final int ic_group_collapse_15 = 2131231042;

  /**
   * ic_group_expand_ frames follow directly, value = 2131231043 + n for n = 0 to 15, indices 323
   * to 338. For example, frame 12 is 2131231055. collapse sorts before expand because 'c' < 'e'.
   */
  public static final int ic_group_expand_00 = 2131231043;

  public static final int ic_group_expand_01 = 2131231044;

  public static final int ic_group_expand_02 = 2131231045;

  public static final int ic_group_expand_03 = 2131231046;

  public static final int ic_group_expand_04 = 2131231047;

  public static final int ic_group_expand_05 = 2131231048;

  public static final int ic_group_expand_06 = 2131231049;

  public static final int ic_group_expand_07 = 2131231050;

  public static final int ic_group_expand_08 = 2131231051;

  public static final int ic_group_expand_09 = 2131231052;

  public static final int ic_group_expand_10 = 2131231053;

  public static final int ic_group_expand_11 = 2131231054;

  public static final int ic_group_expand_12 = 2131231055;

  public static final int ic_group_expand_13 = 2131231056;

  public static final int ic_group_expand_14 = 2131231057;

  public static final int ic_group_expand_15 = 2131231058;

  public static final int ic_keyboard_black_24dp = 2131231059;

  public static final int ic_launcher_background = 2131231060;

  public static final int ic_launcher_foreground = 2131231061;

  public static final int ic_live_prize_message = 2131231062;

  /**
   * The five ic_main_merchant_ names (2131231063 to 2131231067) come before the five
   * ic_main_sales_ names (2131231068 to 2131231072) because 'm' sorts before 's'.
   */
  public static final int ic_main_merchant_business = 2131231063;

  public static final int ic_main_merchant_customer = 2131231064;

  public static final int ic_main_merchant_data = 2131231065;

  public static final int ic_main_merchant_mine = 2131231066;

  public static final int ic_main_merchant_task = 2131231067;

  public static final int ic_main_sales_customer = 2131231068;

  public static final int ic_main_sales_message = 2131231069;

  public static final int ic_main_sales_mine = 2131231070;

  public static final int ic_main_sales_task = 2131231071;

  public static final int ic_main_sales_work = 2131231072;

  public static final int ic_material_share = 2131231073;

  public static final int ic_media_pause_dark = 2131231074;

  public static final int ic_media_pause_light = 2131231075;

  public static final int ic_media_play_dark = 2131231076;

  public static final int ic_media_play_light = 2131231077;

  public static final int ic_media_stop_dark = 2131231078;

  public static final int ic_media_stop_light = 2131231079;

  /**
   * From here the ic_mr_button_connected_ frames interleave dark and light. Dark frame n is
   * 2131231080 + 2n and its light twin is one more. Frame 30 gives 2131231140 dark and 2131231141
   * light, so the 31 frames fill 62 values.
   */
  public static final int ic_mr_button_connected_00_dark = 2131231080;

  public static final int ic_mr_button_connected_00_light = 2131231081;

  public static final int ic_mr_button_connected_01_dark = 2131231082;

  public static final int ic_mr_button_connected_01_light = 2131231083;

  public static final int ic_mr_button_connected_02_dark = 2131231084;

  public static final int ic_mr_button_connected_02_light = 2131231085;

  public static final int ic_mr_button_connected_03_dark = 2131231086;

  public static final int ic_mr_button_connected_03_light = 2131231087;

  public static final int ic_mr_button_connected_04_dark = 2131231088;

  public static final int ic_mr_button_connected_04_light = 2131231089;

  public static final int ic_mr_button_connected_05_dark = 2131231090;

  public static final int ic_mr_button_connected_05_light = 2131231091;

  public static final int ic_mr_button_connected_06_dark = 2131231092;

  public static final int ic_mr_button_connected_06_light = 2131231093;

  public static final int ic_mr_button_connected_07_dark = 2131231094;

  public static final int ic_mr_button_connected_07_light = 2131231095;

  public static final int ic_mr_button_connected_08_dark = 2131231096;

  public static final int ic_mr_button_connected_08_light = 2131231097;

  public static final int ic_mr_button_connected_09_dark = 2131231098;

  public static final int ic_mr_button_connected_09_light = 2131231099;

  public static final int ic_mr_button_connected_10_dark = 2131231100;

  public static final int ic_mr_button_connected_10_light = 2131231101;

  public static final int ic_mr_button_connected_11_dark = 2131231102;

  public static final int ic_mr_button_connected_11_light = 2131231103;

  public static final int ic_mr_button_connected_12_dark = 2131231104;

  public static final int ic_mr_button_connected_12_light = 2131231105;

  public static final int ic_mr_button_connected_13_dark = 2131231106;

  public static final int ic_mr_button_connected_13_light = 2131231107;

  public static final int ic_mr_button_connected_14_dark = 2131231108;

  public static final int ic_mr_button_connected_14_light = 2131231109;

  public static final int ic_mr_button_connected_15_dark = 2131231110;

  public static final int ic_mr_button_connected_15_light = 2131231111;

  public static final int ic_mr_button_connected_16_dark = 2131231112;

  public static final int ic_mr_button_connected_16_light = 2131231113;

  public static final int ic_mr_button_connected_17_dark = 2131231114;

  public static final int ic_mr_button_connected_17_light = 2131231115;

  public static final int ic_mr_button_connected_18_dark = 2131231116;

  public static final int ic_mr_button_connected_18_light = 2131231117;

  public static final int ic_mr_button_connected_19_dark = 2131231118;

  public static final int ic_mr_button_connected_19_light = 2131231119;

  public static final int ic_mr_button_connected_20_dark = 2131231120;

  public static final int ic_mr_button_connected_20_light = 2131231121;

  public static final int ic_mr_button_connected_21_dark = 2131231122;

  public static final int ic_mr_button_connected_21_light = 2131231123;

  public static final int ic_mr_button_connected_22_dark = 2131231124;

  public static final int ic_mr_button_connected_22_light = 2131231125;

  public static final int ic_mr_button_connected_23_dark = 2131231126;

  public static final int ic_mr_button_connected_23_light = 2131231127;

  public static final int ic_mr_button_connected_24_dark = 2131231128;

  public static final int ic_mr_button_connected_24_light = 2131231129;

  public static final int ic_mr_button_connected_25_dark = 2131231130;

  public static final int ic_mr_button_connected_25_light = 2131231131;

  public static final int ic_mr_button_connected_26_dark = 2131231132;

  public static final int ic_mr_button_connected_26_light = 2131231133;

  public static final int ic_mr_button_connected_27_dark = 2131231134;

  public static final int ic_mr_button_connected_27_light = 2131231135;

  public static final int ic_mr_button_connected_28_dark = 2131231136;

  public static final int ic_mr_button_connected_28_light = 2131231137;

  public static final int ic_mr_button_connected_29_dark = 2131231138;

  public static final int ic_mr_button_connected_29_light = 2131231139;

  public static final int ic_mr_button_connected_30_dark = 2131231140;

  public static final int ic_mr_button_connected_30_light = 2131231141;

  /**
   * ic_mr_button_connecting_ follows the same interleaving from a base of 2131231142: dark frame n
   * is 2131231142 + 2n and light is that plus one. Frame 30 lands on 2131231202 and 2131231203.
   * connected precedes connecting because 'e' sorts before 'i'.
   */
  public static final int ic_mr_button_connecting_00_dark = 2131231142;

  public static final int ic_mr_button_connecting_00_light = 2131231143;

  public static final int ic_mr_button_connecting_01_dark = 2131231144;

  public static final int ic_mr_button_connecting_01_light = 2131231145;

  public static final int ic_mr_button_connecting_02_dark = 2131231146;

  public static final int ic_mr_button_connecting_02_light = 2131231147;

  public static final int ic_mr_button_connecting_03_dark = 2131231148;

  public static final int ic_mr_button_connecting_03_light = 2131231149;

  public static final int ic_mr_button_connecting_04_dark = 2131231150;

  public static final int ic_mr_button_connecting_04_light = 2131231151;

  public static final int ic_mr_button_connecting_05_dark = 2131231152;

  public static final int ic_mr_button_connecting_05_light = 2131231153;

  public static final int ic_mr_button_connecting_06_dark = 2131231154;

  public static final int ic_mr_button_connecting_06_light = 2131231155;

  public static final int ic_mr_button_connecting_07_dark = 2131231156;

  public static final int ic_mr_button_connecting_07_light = 2131231157;

  public static final int ic_mr_button_connecting_08_dark = 2131231158;

  public static final int ic_mr_button_connecting_08_light = 2131231159;

  public static final int ic_mr_button_connecting_09_dark = 2131231160;

  public static final int ic_mr_button_connecting_09_light = 2131231161;

  public static final int ic_mr_button_connecting_10_dark = 2131231162;

  public static final int ic_mr_button_connecting_10_light = 2131231163;

  public static final int ic_mr_button_connecting_11_dark = 2131231164;

  public static final int ic_mr_button_connecting_11_light = 2131231165;

  public static final int ic_mr_button_connecting_12_dark = 2131231166;

  public static final int ic_mr_button_connecting_12_light = 2131231167;

  public static final int ic_mr_button_connecting_13_dark = 2131231168;

  public static final int ic_mr_button_connecting_13_light = 2131231169;

  public static final int ic_mr_button_connecting_14_dark = 2131231170;

  public static final int ic_mr_button_connecting_14_light = 2131231171;

  public static final int ic_mr_button_connecting_15_dark = 2131231172;

  public static final int ic_mr_button_connecting_15_light = 2131231173;

  public static final int ic_mr_button_connecting_16_dark = 2131231174;

  public static final int ic_mr_button_connecting_16_light = 2131231175;

  public static final int ic_mr_button_connecting_17_dark = 2131231176;

  public static final int ic_mr_button_connecting_17_light = 2131231177;

  public static final int ic_mr_button_connecting_18_dark = 2131231178;

  public static final int ic_mr_button_connecting_18_light = 2131231179;

  public static final int ic_mr_button_connecting_19_dark = 2131231180;

  public static final int ic_mr_button_connecting_19_light = 2131231181;

  public static final int ic_mr_button_connecting_20_dark = 2131231182;

  public static final int ic_mr_button_connecting_20_light = 2131231183;

  public static final int ic_mr_button_connecting_21_dark = 2131231184;

  public static final int ic_mr_button_connecting_21_light = 2131231185;

  public static final int ic_mr_button_connecting_22_dark = 2131231186;

  public static final int ic_mr_button_connecting_22_light = 2131231187;

  public static final int ic_mr_button_connecting_23_dark = 2131231188;

  public static final int ic_mr_button_connecting_23_light = 2131231189;

  public static final int ic_mr_button_connecting_24_dark = 2131231190;

  public static final int ic_mr_button_connecting_24_light = 2131231191;

  public static final int ic_mr_button_connecting_25_dark = 2131231192;

  public static final int ic_mr_button_connecting_25_light = 2131231193;

  public static final int ic_mr_button_connecting_26_dark = 2131231194;

  public static final int ic_mr_button_connecting_26_light = 2131231195;

  public static final int ic_mr_button_connecting_27_dark = 2131231196;

  public static final int ic_mr_button_connecting_27_light = 2131231197;

  public static final int ic_mr_button_connecting_28_dark = 2131231198;

  public static final int ic_mr_button_connecting_28_light = 2131231199;

  public static final int ic_mr_button_connecting_29_dark = 2131231200;

  public static final int ic_mr_button_connecting_29_light = 2131231201;

  public static final int ic_mr_button_connecting_30_dark = 2131231202;

  public static final int ic_mr_button_connecting_30_light = 2131231203;

  /**
   * disabled (2131231204 and 2131231205) comes before disconnected (2131231206 and 2131231207).
   * After "dis", 'a' sorts below 'c'.
   */
  public static final int ic_mr_button_disabled_dark = 2131231204;

  public static final int ic_mr_button_disabled_light = 2131231205;

  public static final int ic_mr_button_disconnected_dark = 2131231206;

  public static final int ic_mr_button_disconnected_light = 2131231207;

  public static final int ic_mr_button_grey = 2131231208;

  /**
   * Four ic_mtrl_ entries, 2131231209 to 2131231212. ic_mtrl_checked_circle sorts before the
   * ic_mtrl_chip_ names because 'e' < 'i' after "ch".
   */
  public static final int ic_mtrl_checked_circle = 2131231209;

  public static final int ic_mtrl_chip_checked_black = 2131231210;

  public static final int ic_mtrl_chip_checked_circle = 2131231211;

  public static final int ic_mtrl_chip_close_circle = 2131231212;

  public static final int ic_open = 2131231213;

  public static final int ic_photo = 2131231214;

  public static final int ic_unchecked_checkbox = 2131231215;

  public static final int ic_vol_mute = 2131231216;

  public static final int ic_vol_type_speaker_dark = 2131231217;

  public static final int ic_vol_type_speaker_group_dark = 2131231218;

  public static final int ic_vol_type_speaker_group_light = 2131231219;

  public static final int ic_vol_type_speaker_light = 2131231220;

  public static final int ic_vol_type_tv_dark = 2131231221;

  public static final int ic_vol_type_tv_light = 2131231222;

  /**
   * Last ic_ entry at index 503 (0x1F7), value 2131231223. ic_vol_unmute follows ic_vol_type_
   * names since 'u' sorts after 't'.
   */
  public static final int ic_vol_unmute = 2131231223;

  /**
   * Sorts after every ic_ name even though it starts with "ic". Comparing "ic_" with "ico" puts
   * the underscore first. Index 504, value 2131231224.
   */
  public static final int icon_web_authorize_titlebar_back = 2131231224;

  /**
   * loading_bg (2131231225) and lock (2131231226) are adjacent: "loa" sorts below "loc".
   */
  public static final int loading_bg = 2131231225;

  public static final int lock = 2131231226;

  /**
   * Opens 10 material_ entries, indices 507 to 516, values 2131231227 to 2131231236. The four
   * keyboard_arrow_ names order as left, next, previous, right by letter.
   */
  public static final int material_cursor_drawable = 2131231227;

  public static final int material_ic_calendar_black_24dp = 2131231228;

  public static final int material_ic_clear_black_24dp = 2131231229;

  public static final int material_ic_edit_black_24dp = 2131231230;

  public static final int material_ic_keyboard_arrow_left_black_24dp = 2131231231;

  public static final int material_ic_keyboard_arrow_next_black_24dp = 2131231232;

  public static final int material_ic_keyboard_arrow_previous_black_24dp = 2131231233;

  public static final int material_ic_keyboard_arrow_right_black_24dp = 2131231234;

  public static final int material_ic_menu_arrow_down_black_24dp = 2131231235;

  public static final int material_ic_menu_arrow_up_black_24dp = 2131231236;

  /**
   * Opens 8 media3_ entries, 2131231237 to 2131231244. They come before
   * media_session_service_notification_ic_music_note (2131231245) because the digit '3' (code 51)
   * sorts below the underscore (code 95).
   */
  public static final int media3_icon_circular_play = 2131231237;

  public static final int media3_notification_pause = 2131231238;

  public static final int media3_notification_play = 2131231239;

  public static final int media3_notification_seek_back = 2131231240;

  public static final int media3_notification_seek_forward = 2131231241;

  public static final int media3_notification_seek_to_next = 2131231242;

  public static final int media3_notification_seek_to_previous = 2131231243;

  public static final int media3_notification_small_icon = 2131231244;

  public static final int media_session_service_notification_ic_music_note = 2131231245;

  /**
   * Opens 28 mr_ entries, indices 526 to 553, values 2131231246 to 2131231273. These are separate
   * from the ic_mr_ frames above: mr_button_connected_dark here is 2131231246, not any value in
   * the 2131231080 to 2131231141 range.
   */
  public static final int mr_button_connected_dark = 2131231246;

  public static final int mr_button_connected_light = 2131231247;

  public static final int mr_button_connecting_dark = 2131231248;

  public static final int mr_button_connecting_light = 2131231249;

  /**
   * mr_button_dark (2131231250) is followed by mr_button_dark_static (2131231251) as its
   * extension, and the light pair repeats this at 2131231252 and 2131231253.
   */
  public static final int mr_button_dark = 2131231250;

  public static final int mr_button_dark_static = 2131231251;

  public static final int mr_button_light = 2131231252;

  public static final int mr_button_light_static = 2131231253;

  public static final int mr_cast_checkbox = 2131231254;

  public static final int mr_cast_group_seekbar_track = 2131231255;

  public static final int mr_cast_mute_button = 2131231256;

  public static final int mr_cast_route_seekbar_track = 2131231257;

  public static final int mr_cast_stop = 2131231258;

  public static final int mr_cast_thumb = 2131231259;

  public static final int mr_dialog_close_dark = 2131231260;

  public static final int mr_dialog_close_light = 2131231261;

  public static final int mr_dialog_material_background_dark = 2131231262;

  public static final int mr_dialog_material_background_light = 2131231263;

  public static final int mr_group_collapse = 2131231264;

  public static final int mr_group_expand = 2131231265;

  public static final int mr_media_pause_dark = 2131231266;

  public static final int mr_media_pause_light = 2131231267;

  public static final int mr_media_play_dark = 2131231268;

  public static final int mr_media_play_light = 2131231269;

  public static final int mr_media_stop_dark = 2131231270;

  public static final int mr_media_stop_light = 2131231271;

  public static final int mr_vol_type_audiotrack_dark = 2131231272;

  public static final int mr_vol_type_audiotrack_light = 2131231273;

  /**
   * Opens 10 mtrl_ entries, 2131231274 to 2131231283. mtrl_ follows all mr_ names because 'r'
   * sorts before 't'.
   */
  public static final int mtrl_dialog_background = 2131231274;

  public static final int mtrl_dropdown_arrow = 2131231275;

  public static final int mtrl_ic_arrow_drop_down = 2131231276;

  public static final int mtrl_ic_arrow_drop_up = 2131231277;

  public static final int mtrl_ic_cancel = 2131231278;

  public static final int mtrl_ic_error = 2131231279;

  public static final int mtrl_navigation_bar_item_background = 2131231280;

  public static final int mtrl_popupmenu_background = 2131231281;

  public static final int mtrl_popupmenu_background_dark = 2131231282;

  public static final int mtrl_tabs_default_indicator = 2131231283;

  /**
   * Single entry at index 564, value 2131231284 (0x7F080234).
   */
  public static final int navigation_empty_icon = 2131231284;

  /**
   * Opens 11 notification_ entries, indices 565 to 575, values 2131231285 to 2131231295.
   * notification_bg precedes notification_bg_low, which precedes notification_bg_low_normal,
   * following the prefix-first rule.
   */
  public static final int notification_action_background = 2131231285;

  public static final int notification_bg = 2131231286;

  public static final int notification_bg_low = 2131231287;

  public static final int notification_bg_low_normal = 2131231288;

  public static final int notification_bg_low_pressed = 2131231289;

  public static final int notification_bg_normal = 2131231290;

  public static final int notification_bg_normal_pressed = 2131231291;

  public static final int notification_icon_background = 2131231292;

  public static final int notification_template_icon_bg = 2131231293;

  public static final int notification_template_icon_low_bg = 2131231294;

  public static final int notification_tile_bg = 2131231295;

  /**
   * notify_panel_notification_icon_bg (2131231296) comes after every notification_ name. "notif"
   * and "notify" split at 'i' versus 'y'.
   */
  public static final int notify_panel_notification_icon_bg = 2131231296;

  /**
   * The two openplatform_ entries take 2131231297 and 2131231298 (indices 577 and 578).
   */
  public static final int openplatform_auth_backpress_icon = 2131231297;

  public static final int openplatform_open_custom_dialog_bg = 2131231298;

  /**
   * progress_bar_states (2131231299) sorts before every ps_ name because "pr" is below "ps".
   */
  public static final int progress_bar_states = 2131231299;

  /**
   * Opens 62 ps_ entries, indices 580 to 641, values 2131231300 to 2131231361. ps_ic_ names alone
   * span 26 values, 2131231318 to 2131231343.
   */
  public static final int ps_album_bg = 2131231300;

  public static final int ps_anim_progress = 2131231301;

  public static final int ps_audio_placeholder = 2131231302;

  public static final int ps_btn_left_bottom_selector = 2131231303;

  public static final int ps_btn_left_normal = 2131231304;

  public static final int ps_btn_left_select = 2131231305;

  public static final int ps_btn_right_bottom_selector = 2131231306;

  public static final int ps_btn_right_normal = 2131231307;

  public static final int ps_btn_right_select = 2131231308;

  public static final int ps_btn_selector = 2131231309;

  public static final int ps_cancel_default_bg = 2131231310;

  public static final int ps_checkbox_selector = 2131231311;

  public static final int ps_default_num_oval_normal = 2131231312;

  public static final int ps_default_num_oval_selected = 2131231313;

  public static final int ps_default_num_selector = 2131231314;

  public static final int ps_dialog_loading_bg = 2131231315;

  public static final int ps_dialog_shadow = 2131231316;

  public static final int ps_gif_tag = 2131231317;

  /**
   * ps_ic_audio (2131231318) is followed by its four extensions: placeholder, play, play_cover and
   * stop. play_cover comes right after play because the shorter name sorts first.
   */
  public static final int ps_ic_audio = 2131231318;

  public static final int ps_ic_audio_placeholder = 2131231319;

  public static final int ps_ic_audio_play = 2131231320;

  public static final int ps_ic_audio_play_cover = 2131231321;

  public static final int ps_ic_audio_stop = 2131231322;

  public static final int ps_ic_back = 2131231323;

  public static final int ps_ic_black_back = 2131231324;

  public static final int ps_ic_camera = 2131231325;

  public static final int ps_ic_default_arrow = 2131231326;

  public static final int ps_ic_delete = 2131231327;

  public static final int ps_ic_editor = 2131231328;

  public static final int ps_ic_fast_play = 2131231329;

  public static final int ps_ic_grey_arrow = 2131231330;

  public static final int ps_ic_no_data = 2131231331;

  public static final int ps_ic_normal = 2131231332;

  public static final int ps_ic_normal_back = 2131231333;

  public static final int ps_ic_placeholder = 2131231334;

  public static final int ps_ic_preview_selected = 2131231335;

  public static final int ps_ic_progress = 2131231336;

  public static final int ps_ic_seek_bar_thumb = 2131231337;

  public static final int ps_ic_selected = 2131231338;

  public static final int ps_ic_shadow_bg = 2131231339;

  public static final int ps_ic_slow_audio = 2131231340;

  /**
   * 2131231341 is index 621 (0x26D), sitting between ps_ic_slow_audio and ps_ic_video. "tr" falls
   * between "sl" and "vi".
   */
  public static final int ps_ic_trans_1px = 2131231341;

  public static final int ps_ic_video = 2131231342;

  public static final int ps_ic_video_play = 2131231343;

  public static final int ps_image_placeholder = 2131231344;

  public static final int ps_item_select_bg = 2131231345;

  public static final int ps_layer_progress = 2131231346;

  public static final int ps_num_oval = 2131231347;

  public static final int ps_orange_oval = 2131231348;

  public static final int ps_original_checkbox = 2131231349;

  public static final int ps_original_wechat_normal = 2131231350;

  public static final int ps_original_wechat_selected = 2131231351;

  public static final int ps_preview_checkbox_selector = 2131231352;

  public static final int ps_preview_gallery_bg = 2131231353;

  public static final int ps_preview_gallery_frame = 2131231354;

  public static final int ps_seek_bar_thumb_normal = 2131231355;

  public static final int ps_seek_bar_thumb_pressed = 2131231356;

  public static final int ps_select_complete_bg = 2131231357;

  public static final int ps_select_complete_normal_bg = 2131231358;

  public static final int ps_transparent_space = 2131231359;

  public static final int ps_view_normal = 2131231360;

  /**
   * Last ps_ entry, index 641 (0x281). quantum_ follows because 'q' comes after 'p'.
   */
  public static final int ps_view_press = 2131231361;

  /**
   * Opens 41 quantum_ entries, indices 642 to 682, values 2131231362 to 2131231402. Trailing
   * size-like digits in these names are sorted as text, not as numbers.
   */
  public static final int quantum_ic_art_track_grey600_48 = 2131231362;

  public static final int quantum_ic_bigtop_updates_white_24 = 2131231363;

  public static final int quantum_ic_cast_connected_white_24 = 2131231364;

  public static final int quantum_ic_cast_white_36 = 2131231365;

  public static final int quantum_ic_clear_white_24 = 2131231366;

  public static final int quantum_ic_closed_caption_grey600_36 = 2131231367;

  public static final int quantum_ic_closed_caption_white_36 = 2131231368;

  /**
   * quantum_ic_forward_10_white_24 (2131231369) comes before the three forward_30 names
   * (2131231370 to 2131231372). Among those three, grey600 precedes white, and white_24 precedes
   * white_36 by digit.
   */
  public static final int quantum_ic_forward_10_white_24 = 2131231369;

  public static final int quantum_ic_forward_30_grey600_36 = 2131231370;

  public static final int quantum_ic_forward_30_white_24 = 2131231371;

  public static final int quantum_ic_forward_30_white_36 = 2131231372;

  public static final int quantum_ic_keyboard_arrow_down_white_36 = 2131231373;

  public static final int quantum_ic_pause_circle_filled_grey600_36 = 2131231374;

  public static final int quantum_ic_pause_circle_filled_white_36 = 2131231375;

  /**
   * pause_grey600_36 (2131231376) sorts before pause_grey600_48 (2131231377), and both precede
   * pause_white_24. The text order matches numeric order here only because both numbers have two
   * digits.
   */
  public static final int quantum_ic_pause_grey600_36 = 2131231376;

  public static final int quantum_ic_pause_grey600_48 = 2131231377;

  public static final int quantum_ic_pause_white_24 = 2131231378;

  public static final int quantum_ic_play_arrow_grey600_36 = 2131231379;

  public static final int quantum_ic_play_arrow_grey600_48 = 2131231380;

  public static final int quantum_ic_play_arrow_white_24 = 2131231381;

  public static final int quantum_ic_play_circle_filled_grey600_36 = 2131231382;

  public static final int quantum_ic_play_circle_filled_white_36 = 2131231383;

  public static final int quantum_ic_refresh_white_24 = 2131231384;

  public static final int quantum_ic_replay_10_white_24 = 2131231385;

  public static final int quantum_ic_replay_30_grey600_36 = 2131231386;

  public static final int quantum_ic_replay_30_white_24 = 2131231387;

  public static final int quantum_ic_replay_30_white_36 = 2131231388;

  public static final int quantum_ic_replay_white_24 = 2131231389;

  public static final int quantum_ic_skip_next_grey600_36 = 2131231390;

  public static final int quantum_ic_skip_next_white_24 = 2131231391;

  public static final int quantum_ic_skip_next_white_36 = 2131231392;

  public static final int quantum_ic_skip_previous_grey600_36 = 2131231393;

  public static final int quantum_ic_skip_previous_white_24 = 2131231394;

  public static final int quantum_ic_skip_previous_white_36 = 2131231395;

  public static final int quantum_ic_stop_grey600_36 = 2131231396;

  public static final int quantum_ic_stop_grey600_48 = 2131231397;

  public static final int quantum_ic_stop_white_24 = 2131231398;

  public static final int quantum_ic_volume_off_grey600_36 = 2131231399;

  public static final int quantum_ic_volume_off_white_36 = 2131231400;

  public static final int quantum_ic_volume_up_grey600_36 = 2131231401;

  public static final int quantum_ic_volume_up_white_36 = 2131231402;

  /**
   * Three rb_ entries, 2131231403 to 2131231405. live_gift precedes live_manager by 'g' < 'm', and
   * login follows live because 'o' > 'i'.
   */
  public static final int rb_live_gift = 2131231403;

  public static final int rb_live_manager = 2131231404;

  public static final int rb_login = 2131231405;

  /**
   * The two sample_footer_ entries take 2131231406 and 2131231407. The shorter name again sorts
   * first.
   */
  public static final int sample_footer_loading = 2131231406;

  public static final int sample_footer_loading_progress = 2131231407;

  /**
   * Single entry at index 688, value 2131231408 (0x2B0 in the low bits).
   */
  public static final int scan_light = 2131231408;

  /**
   * Opens 8 selector_ entries, 2131231409 to 2131231416. selector_switch_thumb precedes
   * selector_switch_thumb_live, and the track pair follows the same pattern.
   */
  public static final int selector_login_check = 2131231409;

  public static final int selector_notice_check = 2131231410;

  public static final int selector_pickerview_btn = 2131231411;

  public static final int selector_switch_thumb = 2131231412;

  public static final int selector_switch_thumb_live = 2131231413;

  public static final int selector_switch_track = 2131231414;

  public static final int selector_switch_track_live = 2131231415;

  public static final int selector_web_authorize_titlebar_back = 2131231416;

  /**
   * Opens 64 shape_ entries, indices 697 to 760, values 2131231417 to 2131231480. Hex-like colour
   * text inside these names plays no part in the values; only the text sort decides the order.
   */
  public static final int shape_black_30 = 2131231417;

  /**
   * shape_black_30_15 (2131231418) sorts before shape_black_30_6 (2131231419). The characters '1'
   * and '6' are compared, not the numbers 15 and 6.
   */
  public static final int shape_black_30_15 = 2131231418;

  public static final int shape_black_30_6 = 2131231419;

  public static final int shape_black_70_2 = 2131231420;

  public static final int shape_black_f6_15 = 2131231421;

  public static final int shape_black_left_100 = 2131231422;

  public static final int shape_blue_368de4_8 = 2131231423;

  public static final int shape_circle_black_30 = 2131231424;

  public static final int shape_color_f0112a_2 = 2131231425;

  public static final int shape_color_f5222d_7 = 2131231426;

  public static final int shape_color_f5984d_2 = 2131231427;

  public static final int shape_color_frame_f0112a_2 = 2131231428;

  public static final int shape_dialog_vip_bg = 2131231429;

  public static final int shape_explaining_btn = 2131231430;

  public static final int shape_f8_8 = 2131231431;

  public static final int shape_fef6eb_8 = 2131231432;

  public static final int shape_frame_4662a3_4 = 2131231433;

  public static final int shape_frame_616470 = 2131231434;

  public static final int shape_frame_a85f00 = 2131231435;

  /**
   * shape_frame_a85f00_15 (2131231436) precedes shape_frame_a85f00_8 (2131231437) by the same
   * character comparison. The bare shape_frame_a85f00 comes first at 2131231435.
   */
  public static final int shape_frame_a85f00_15 = 2131231436;

  public static final int shape_frame_a85f00_8 = 2131231437;

  public static final int shape_frame_ce = 2131231438;

  public static final int shape_frame_d0a26e_4 = 2131231439;

  public static final int shape_frame_dc = 2131231440;

  public static final int shape_frame_dc_15 = 2131231441;

  public static final int shape_frame_dc_8 = 2131231442;

  public static final int shape_frame_e4_4 = 2131231443;

  public static final int shape_frame_e6a570_4 = 2131231444;

  public static final int shape_frame_e9_6 = 2131231445;

  public static final int shape_frame_red_ff0141_8 = 2131231446;

  public static final int shape_frame_white_8 = 2131231447;

  /**
   * shape_gary_e9_6 is a separate name from shape_gray_f0_15, with its own value 2131231448. "ga"
   * sorts before "gr", so the two are not adjacent in meaning but are adjacent in value.
   */
  public static final int shape_gary_e9_6 = 2131231448;

  public static final int shape_gray_f0_15 = 2131231449;

  public static final int shape_line = 2131231450;

  public static final int shape_live_btn = 2131231451;

  public static final int shape_live_manager_bg = 2131231452;

  public static final int shape_live_mode_bg = 2131231453;

  public static final int shape_live_reserver_bg = 2131231454;

  public static final int shape_live_share_btn = 2131231455;

  public static final int shape_live_video_bg = 2131231456;

  public static final int shape_living_bg = 2131231457;

  public static final int shape_login_btn = 2131231458;

  public static final int shape_mine_account = 2131231459;

  public static final int shape_mine_account_detailed = 2131231460;

  public static final int shape_open_wechat_btn = 2131231461;

  public static final int shape_rectangle_7 = 2131231462;

  public static final int shape_red_15 = 2131231463;

  public static final int shape_red_6 = 2131231464;

  public static final int shape_red_8 = 2131231465;

  public static final int shape_red_fd2b58_4 = 2131231466;

  public static final int shape_red_ff0141_8 = 2131231467;

  public static final int shape_relay_left_100 = 2131231468;

  public static final int shape_shop_btn = 2131231469;

  public static final int shape_store_branch = 2131231470;

  public static final int shape_store_head = 2131231471;

  public static final int shape_thumb = 2131231472;

  public static final int shape_thumb_live = 2131231473;

  public static final int shape_update_bg = 2131231474;

  public static final int shape_update_btn = 2131231475;

  public static final int shape_white_15 = 2131231476;

  public static final int shape_white_6 = 2131231477;

  public static final int shape_white_8 = 2131231478;

  public static final int shape_white_e0_24 = 2131231479;

  /**
   * Last shape_ entry, index 760 (0x2F8), value 2131231480.
   */
  public static final int shape_white_top_16 = 2131231480;

  /**
   * The two test_ entries take 2131231481 and 2131231482 (indices 761 and 762).
   */
  public static final int test_custom_background = 2131231481;

  public static final int test_level_drawable = 2131231482;

  public static final int toast_back = 2131231483;

  /**
   * tooltip_frame_dark (2131231484) precedes tooltip_frame_light (2131231485), following the
   * dark-before-light rule seen throughout.
   */
  public static final int tooltip_frame_dark = 2131231484;

  public static final int tooltip_frame_light = 2131231485;

  /**
   * Four track_ entries, 2131231486 to 2131231489, ordered off, off_live, on, on_live. "off" sorts
   * before "on" because 'f' < 'n'.
   */
  public static final int track_off = 2131231486;

  public static final int track_off_live = 2131231487;

  public static final int track_on = 2131231488;

  public static final int track_on_live = 2131231489;

  /**
   * Opens 21 ucrop_ entries, indices 770 to 790, values 2131231490 to 2131231510. The ucrop_ic_
   * names run from 2131231493 to 2131231503.
   */
  public static final int ucrop_crop = 2131231490;

  public static final int ucrop_gallery_bg = 2131231491;

  public static final int ucrop_gallery_current = 2131231492;

  public static final int ucrop_ic_angle = 2131231493;

  public static final int ucrop_ic_crop = 2131231494;

  public static final int ucrop_ic_crop_unselected = 2131231495;

  public static final int ucrop_ic_cross = 2131231496;

  public static final int ucrop_ic_done = 2131231497;

  public static final int ucrop_ic_next = 2131231498;

  public static final int ucrop_ic_reset = 2131231499;

  public static final int ucrop_ic_rotate = 2131231500;

  public static final int ucrop_ic_rotate_unselected = 2131231501;

  public static final int ucrop_ic_scale = 2131231502;

  public static final int ucrop_ic_scale_unselected = 2131231503;

  public static final int ucrop_rotate = 2131231504;

  public static final int ucrop_scale = 2131231505;

  public static final int ucrop_shadow_upside = 2131231506;

  public static final int ucrop_vector_ic_crop = 2131231507;

  /**
   * ucrop_vector_loader (2131231508) precedes ucrop_vector_loader_animated (2131231509) as its
   * prefix, and ucrop_wrapper_controls_shape closes the group at 2131231510.
   */
  public static final int ucrop_vector_loader = 2131231508;

  public static final int ucrop_vector_loader_animated = 2131231509;

  public static final int ucrop_wrapper_controls_shape = 2131231510;

  /**
   * unlock (2131231511) sorts after every ucrop_ name because 'n' > 'c'. utils_toast_bg follows at
   * 2131231512.
   */
  public static final int unlock = 2131231511;

  public static final int utils_toast_bg = 2131231512;

  /**
   * Opens the final 29 video_ entries, indices 793 to 821, values 2131231513 to 2131231541. Normal
   * and pressed variants pair up, normal first, as with video_error_normal (2131231522) and
   * video_error_pressed (2131231523).
   */
  public static final int video_back = 2131231513;

  public static final int video_backward_icon = 2131231514;

  public static final int video_brightness_6_white_36dp = 2131231515;

  public static final int video_click_error_selector = 2131231516;

  public static final int video_click_pause_selector = 2131231517;

  public static final int video_click_play_selector = 2131231518;

  public static final int video_dialog_progress = 2131231519;

  public static final int video_dialog_progress_bg = 2131231520;

  public static final int video_enlarge = 2131231521;

  public static final int video_error_normal = 2131231522;

  public static final int video_error_pressed = 2131231523;

  public static final int video_forward_icon = 2131231524;

  public static final int video_jump_btn_bg = 2131231525;

  public static final int video_loading = 2131231526;

  public static final int video_loading_bg = 2131231527;

  public static final int video_pause_normal = 2131231528;

  public static final int video_pause_pressed = 2131231529;

  public static final int video_play_normal = 2131231530;

  public static final int video_play_pressed = 2131231531;

  public static final int video_progress = 2131231532;

  /**
   * video_seek_progress, video_seek_thumb, video_seek_thumb_normal and video_seek_thumb_pressed
   * take 2131231533 to 2131231536, with the bare thumb name first as the prefix of the other two.
   */
  public static final int video_seek_progress = 2131231533;

  public static final int video_seek_thumb = 2131231534;

  public static final int video_seek_thumb_normal = 2131231535;

  public static final int video_seek_thumb_pressed = 2131231536;

  public static final int video_shrink = 2131231537;

  public static final int video_small_close = 2131231538;

  public static final int video_title_bg = 2131231539;

  public static final int video_volume_icon = 2131231540;

  /**
   * Highest value in the class: 2131231541 is 0x7F080335, index 821. The top byte 0x7F leaves the
   * sign bit clear, so every value in the class is a positive int below Integer.MAX_VALUE
   * (2147483647), and 821 - 7 + 1 = 815 consecutive values are used.
   */
  public static final int video_volume_progress_bg = 2131231541;
}
