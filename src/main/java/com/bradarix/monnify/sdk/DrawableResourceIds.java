/*
 * Republishes drawable resource ids from the generated R.drawable class as public static int
 * constants on one final class, so other code can refer to a drawable through DrawableResourceIds
 * instead of R.drawable. Each field is copied straight from the R.drawable field of the same name,
 * with no lookup, mapping or extra state. The values are integer ids, not images; turning one into
 * a Drawable needs a Context or Resources from the Android platform. Nothing here depends on call
 * order, because every field is set no later than when the class is initialized.
 */
package com.bradarix.monnify.sdk;

/**
 * The class holds no instance state and declares no methods, so callers read each member
 * statically as DrawableResourceIds.name. Entries run in alphabetical order of their names across
 * the whole class.
 */
public final class DrawableResourceIds {

    /**
     * Each constant is initialized from R.drawable under the identical name, so the name must
     * match a drawable resource that exists when the module is built. Deleting or renaming that
     * resource makes this line fail to compile rather than fail at run time. If the R.drawable
     * field is a compile-time constant, Java inlines its value into callers. If it is not, the
     * value is assigned when this class is initialized, and the constant cannot be used as a
     * switch case label.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = R.drawable.abc_ab_share_pack_mtrl_alpha;

    public static final int abc_action_bar_item_background_material = R.drawable.abc_action_bar_item_background_material;

    public static final int abc_btn_borderless_material = R.drawable.abc_btn_borderless_material;

    public static final int abc_btn_check_material = R.drawable.abc_btn_check_material;

    /**
     * The _000 and _015 entries, like the other numbered suffixes below, are separate resources
     * with separate ids. Each must be listed on its own, and listing one does not bring in the
     * other.
     */
    public static final int abc_btn_check_to_on_mtrl_000 = R.drawable.abc_btn_check_to_on_mtrl_000;

    public static final int abc_btn_check_to_on_mtrl_015 = R.drawable.abc_btn_check_to_on_mtrl_015;

    public static final int abc_btn_colored_material = R.drawable.abc_btn_colored_material;

    public static final int abc_btn_default_mtrl_shape = R.drawable.abc_btn_default_mtrl_shape;

    public static final int abc_btn_radio_material = R.drawable.abc_btn_radio_material;

    public static final int abc_btn_radio_to_on_mtrl_000 = R.drawable.abc_btn_radio_to_on_mtrl_000;

    public static final int abc_btn_radio_to_on_mtrl_015 = R.drawable.abc_btn_radio_to_on_mtrl_015;

    /**
     * Zero-padded suffixes such as _00001 and _00012 are part of the resource names and must be
     * spelled exactly as written, because R.drawable fields are matched by exact name.
     */
    public static final int abc_btn_switch_to_on_mtrl_00001 = R.drawable.abc_btn_switch_to_on_mtrl_00001;

    public static final int abc_btn_switch_to_on_mtrl_00012 = R.drawable.abc_btn_switch_to_on_mtrl_00012;

    public static final int abc_cab_background_internal_bg = R.drawable.abc_cab_background_internal_bg;

    public static final int abc_cab_background_top_material = R.drawable.abc_cab_background_top_material;

    public static final int abc_cab_background_top_mtrl_alpha = R.drawable.abc_cab_background_top_mtrl_alpha;

    public static final int abc_control_background_material = R.drawable.abc_control_background_material;

    public static final int abc_dialog_material_background = R.drawable.abc_dialog_material_background;

    public static final int abc_edit_text_material = R.drawable.abc_edit_text_material;

    public static final int abc_ic_ab_back_material = R.drawable.abc_ic_ab_back_material;

    public static final int abc_ic_arrow_drop_right_black_24dp = R.drawable.abc_ic_arrow_drop_right_black_24dp;

    public static final int abc_ic_clear_material = R.drawable.abc_ic_clear_material;

    public static final int abc_ic_commit_search_api_mtrl_alpha = R.drawable.abc_ic_commit_search_api_mtrl_alpha;

    public static final int abc_ic_go_search_api_material = R.drawable.abc_ic_go_search_api_material;

    public static final int abc_ic_menu_copy_mtrl_am_alpha = R.drawable.abc_ic_menu_copy_mtrl_am_alpha;

    public static final int abc_ic_menu_cut_mtrl_alpha = R.drawable.abc_ic_menu_cut_mtrl_alpha;

    public static final int abc_ic_menu_overflow_material = R.drawable.abc_ic_menu_overflow_material;

    public static final int abc_ic_menu_paste_mtrl_am_alpha = R.drawable.abc_ic_menu_paste_mtrl_am_alpha;

    public static final int abc_ic_menu_selectall_mtrl_alpha = R.drawable.abc_ic_menu_selectall_mtrl_alpha;

    public static final int abc_ic_menu_share_mtrl_alpha = R.drawable.abc_ic_menu_share_mtrl_alpha;

    public static final int abc_ic_search_api_material = R.drawable.abc_ic_search_api_material;

    public static final int abc_ic_star_black_16dp = R.drawable.abc_ic_star_black_16dp;

    public static final int abc_ic_star_black_36dp = R.drawable.abc_ic_star_black_36dp;

    public static final int abc_ic_star_black_48dp = R.drawable.abc_ic_star_black_48dp;

    public static final int abc_ic_star_half_black_16dp = R.drawable.abc_ic_star_half_black_16dp;

    public static final int abc_ic_star_half_black_36dp = R.drawable.abc_ic_star_half_black_36dp;

    public static final int abc_ic_star_half_black_48dp = R.drawable.abc_ic_star_half_black_48dp;

    public static final int abc_ic_voice_search_api_material = R.drawable.abc_ic_voice_search_api_material;

    /**
     * The holo_dark and holo_light entries come in pairs of distinct resources. This class makes
     * no choice between them, so any decision about whether to use the dark or light id rests with
     * the code that reads them.
     */
    public static final int abc_item_background_holo_dark = R.drawable.abc_item_background_holo_dark;

    public static final int abc_item_background_holo_light = R.drawable.abc_item_background_holo_light;

    public static final int abc_list_divider_material = R.drawable.abc_list_divider_material;

    public static final int abc_list_divider_mtrl_alpha = R.drawable.abc_list_divider_mtrl_alpha;

    public static final int abc_list_focused_holo = R.drawable.abc_list_focused_holo;

    public static final int abc_list_longpressed_holo = R.drawable.abc_list_longpressed_holo;

    public static final int abc_list_pressed_holo_dark = R.drawable.abc_list_pressed_holo_dark;

    public static final int abc_list_pressed_holo_light = R.drawable.abc_list_pressed_holo_light;

    public static final int abc_list_selector_background_transition_holo_dark = R.drawable.abc_list_selector_background_transition_holo_dark;

    public static final int abc_list_selector_background_transition_holo_light = R.drawable.abc_list_selector_background_transition_holo_light;

    public static final int abc_list_selector_disabled_holo_dark = R.drawable.abc_list_selector_disabled_holo_dark;

    public static final int abc_list_selector_disabled_holo_light = R.drawable.abc_list_selector_disabled_holo_light;

    public static final int abc_list_selector_holo_dark = R.drawable.abc_list_selector_holo_dark;

    public static final int abc_list_selector_holo_light = R.drawable.abc_list_selector_holo_light;

    public static final int abc_menu_hardkey_panel_mtrl_mult = R.drawable.abc_menu_hardkey_panel_mtrl_mult;

    public static final int abc_popup_background_mtrl_mult = R.drawable.abc_popup_background_mtrl_mult;

    public static final int abc_ratingbar_indicator_material = R.drawable.abc_ratingbar_indicator_material;

    public static final int abc_ratingbar_material = R.drawable.abc_ratingbar_material;

    public static final int abc_ratingbar_small_material = R.drawable.abc_ratingbar_small_material;

    /**
     * Resource ids are assigned by the Android build tools and can change from one build to the
     * next. Values read from these fields should therefore be used only within the running app.
     * They should not be stored, for example in preferences or a database, for a later build to
     * resolve.
     */
    public static final int abc_scrubber_control_off_mtrl_alpha = R.drawable.abc_scrubber_control_off_mtrl_alpha;

    public static final int abc_scrubber_control_to_pressed_mtrl_000 = R.drawable.abc_scrubber_control_to_pressed_mtrl_000;

    public static final int abc_scrubber_control_to_pressed_mtrl_005 = R.drawable.abc_scrubber_control_to_pressed_mtrl_005;

    public static final int abc_scrubber_primary_mtrl_alpha = R.drawable.abc_scrubber_primary_mtrl_alpha;

    public static final int abc_scrubber_track_mtrl_alpha = R.drawable.abc_scrubber_track_mtrl_alpha;

    public static final int abc_seekbar_thumb_material = R.drawable.abc_seekbar_thumb_material;

    public static final int abc_seekbar_tick_mark_material = R.drawable.abc_seekbar_tick_mark_material;

    public static final int abc_seekbar_track_material = R.drawable.abc_seekbar_track_material;

    public static final int abc_spinner_mtrl_am_alpha = R.drawable.abc_spinner_mtrl_am_alpha;

    public static final int abc_spinner_textfield_background_material = R.drawable.abc_spinner_textfield_background_material;

    public static final int abc_switch_thumb_material = R.drawable.abc_switch_thumb_material;

    public static final int abc_switch_track_mtrl_alpha = R.drawable.abc_switch_track_mtrl_alpha;

    public static final int abc_tab_indicator_material = R.drawable.abc_tab_indicator_material;

    public static final int abc_tab_indicator_mtrl_alpha = R.drawable.abc_tab_indicator_mtrl_alpha;

    public static final int abc_text_cursor_material = R.drawable.abc_text_cursor_material;

    public static final int abc_text_select_handle_left_mtrl_dark = R.drawable.abc_text_select_handle_left_mtrl_dark;

    public static final int abc_text_select_handle_left_mtrl_light = R.drawable.abc_text_select_handle_left_mtrl_light;

    public static final int abc_text_select_handle_middle_mtrl_dark = R.drawable.abc_text_select_handle_middle_mtrl_dark;

    public static final int abc_text_select_handle_middle_mtrl_light = R.drawable.abc_text_select_handle_middle_mtrl_light;

    public static final int abc_text_select_handle_right_mtrl_dark = R.drawable.abc_text_select_handle_right_mtrl_dark;

    public static final int abc_text_select_handle_right_mtrl_light = R.drawable.abc_text_select_handle_right_mtrl_light;

    public static final int abc_textfield_activated_mtrl_alpha = R.drawable.abc_textfield_activated_mtrl_alpha;

    public static final int abc_textfield_default_mtrl_alpha = R.drawable.abc_textfield_default_mtrl_alpha;

    public static final int abc_textfield_search_activated_mtrl_alpha = R.drawable.abc_textfield_search_activated_mtrl_alpha;

    public static final int abc_textfield_search_default_mtrl_alpha = R.drawable.abc_textfield_search_default_mtrl_alpha;

    public static final int abc_textfield_search_material = R.drawable.abc_textfield_search_material;

    public static final int abc_vector_test = R.drawable.abc_vector_test;

    /**
     * Every entry is stored as a plain int, so the kind of Drawable an id yields when loaded is
     * decided by the resource file, not by this class. A caller that casts the loaded result to a
     * specific Drawable subclass depends on that file.
     */
    public static final int avd_hide_password = R.drawable.avd_hide_password;

    public static final int avd_show_password = R.drawable.avd_show_password;

    /**
     * From here the list moves on to other name prefixes. Because the alphabetical order holds
     * across the whole class, a missing name is easy to spot, and a duplicate field name would not
     * compile.
     */
    public static final int background_error_message = R.drawable.background_error_message;

    public static final int background_grey_rounded_border = R.drawable.background_grey_rounded_border;

    public static final int background_light_green_circle = R.drawable.background_light_green_circle;

    public static final int background_rounded_white_edit_text = R.drawable.background_rounded_white_edit_text;

    public static final int background_white_circle = R.drawable.background_white_circle;

    public static final int background_white_rounded_border = R.drawable.background_white_rounded_border;

    public static final int design_bottom_navigation_item_background = R.drawable.design_bottom_navigation_item_background;

    public static final int design_fab_background = R.drawable.design_fab_background;

    public static final int design_ic_visibility = R.drawable.design_ic_visibility;

    public static final int design_ic_visibility_off = R.drawable.design_ic_visibility_off;

    public static final int design_password_eye = R.drawable.design_password_eye;

    public static final int design_snackbar_background = R.drawable.design_snackbar_background;

    public static final int form_button_selector = R.drawable.form_button_selector;

    /**
     * The ic_ group is a flat list. Nothing in this class maps a card type, payment method or
     * transaction state to one of these ids, so any such selection has to be made by the code that
     * reads them.
     */
    public static final int ic_amex = R.drawable.ic_amex;

    public static final int ic_arrow_down_grey = R.drawable.ic_arrow_down_grey;

    public static final int ic_back = R.drawable.ic_back;

    public static final int ic_bank_transfer = R.drawable.ic_bank_transfer;

    public static final int ic_card_payment = R.drawable.ic_card_payment;

    public static final int ic_chevron_left_green = R.drawable.ic_chevron_left_green;

    public static final int ic_chevron_right_orange = R.drawable.ic_chevron_right_orange;

    public static final int ic_close = R.drawable.ic_close;

    public static final int ic_copy = R.drawable.ic_copy;

    public static final int ic_default_merchant_logo = R.drawable.ic_default_merchant_logo;

    public static final int ic_diners = R.drawable.ic_diners;

    public static final int ic_discover = R.drawable.ic_discover;

    public static final int ic_error = R.drawable.ic_error;

    public static final int ic_info = R.drawable.ic_info;

    public static final int ic_jcb = R.drawable.ic_jcb;

    public static final int ic_mastercard_logo = R.drawable.ic_mastercard_logo;

    public static final int ic_monnify_ghost_logo = R.drawable.ic_monnify_ghost_logo;

    /**
     * The ic_mtrl_chip_ entries sort inside the ic_ group by their full names. Their position
     * follows the alphabetical rule and has no other meaning.
     */
    public static final int ic_mtrl_chip_checked_black = R.drawable.ic_mtrl_chip_checked_black;

    public static final int ic_mtrl_chip_checked_circle = R.drawable.ic_mtrl_chip_checked_circle;

    public static final int ic_mtrl_chip_close_circle = R.drawable.ic_mtrl_chip_close_circle;

    public static final int ic_photo_placeholder = R.drawable.ic_photo_placeholder;

    public static final int ic_qr_code = R.drawable.ic_qr_code;

    public static final int ic_tick_orange = R.drawable.ic_tick_orange;

    public static final int ic_transaction_failed_icon = R.drawable.ic_transaction_failed_icon;

    public static final int ic_transaction_success_green = R.drawable.ic_transaction_success_green;

    public static final int ic_transaction_successful_icon = R.drawable.ic_transaction_successful_icon;

    public static final int ic_verve = R.drawable.ic_verve;

    public static final int ic_visa = R.drawable.ic_visa;

    public static final int ic_warning = R.drawable.ic_warning;

    /**
     * Entries with the mtrl_ prefix follow the same one-to-one rule as the rest: one field per
     * R.drawable field, with the same name and the same value.
     */
    public static final int mtrl_snackbar_background = R.drawable.mtrl_snackbar_background;

    public static final int mtrl_tabs_default_indicator = R.drawable.mtrl_tabs_default_indicator;

    public static final int navigation_empty_icon = R.drawable.navigation_empty_icon;

    /**
     * The notification_ group includes notification_bg as well as variants ending in _low, _normal
     * and _pressed. Each is a separate resource id, so code that needs a particular variant must
     * read that exact constant; no variant falls back to another.
     */
    public static final int notification_action_background = R.drawable.notification_action_background;

    public static final int notification_bg = R.drawable.notification_bg;

    public static final int notification_bg_low = R.drawable.notification_bg_low;

    public static final int notification_bg_low_normal = R.drawable.notification_bg_low_normal;

    public static final int notification_bg_low_pressed = R.drawable.notification_bg_low_pressed;

    public static final int notification_bg_normal = R.drawable.notification_bg_normal;

    public static final int notification_bg_normal_pressed = R.drawable.notification_bg_normal_pressed;

    public static final int notification_icon_background = R.drawable.notification_icon_background;

    public static final int notification_template_icon_bg = R.drawable.notification_template_icon_bg;

    public static final int notification_template_icon_low_bg = R.drawable.notification_template_icon_low_bg;

    public static final int notification_tile_bg = R.drawable.notification_tile_bg;

    public static final int notify_panel_notification_icon_bg = R.drawable.notify_panel_notification_icon_bg;

    /**
     * An id from here can be passed to Context.getDrawable or ImageView.setImageResource.
     * Resources.getDrawable throws Resources.NotFoundException for an int that is not a valid
     * resource id, and every value in this class comes from a real R.drawable entry.
     */
    public static final int otp_description_textview_background = R.drawable.otp_description_textview_background;

    public static final int progress_drawable_color = R.drawable.progress_drawable_color;

    public static final int textview_yellow_rounded_corners = R.drawable.textview_yellow_rounded_corners;

    /**
     * The eight tooltip_arrow_ ids each carry one direction suffix, and tooltip_no_arrow follows
     * them. No code here chooses among them by position or direction.
     */
    public static final int tooltip_arrow_down = R.drawable.tooltip_arrow_down;

    public static final int tooltip_arrow_down_left = R.drawable.tooltip_arrow_down_left;

    public static final int tooltip_arrow_down_right = R.drawable.tooltip_arrow_down_right;

    public static final int tooltip_arrow_left = R.drawable.tooltip_arrow_left;

    public static final int tooltip_arrow_right = R.drawable.tooltip_arrow_right;

    public static final int tooltip_arrow_up = R.drawable.tooltip_arrow_up;

    public static final int tooltip_arrow_up_left = R.drawable.tooltip_arrow_up_left;

    public static final int tooltip_arrow_up_right = R.drawable.tooltip_arrow_up_right;

    /**
     * tooltip_frame_dark and tooltip_frame_light are another dark/light pair of independent ids.
     * Neither one is derived from the other.
     */
    public static final int tooltip_frame_dark = R.drawable.tooltip_frame_dark;

    public static final int tooltip_frame_light = R.drawable.tooltip_frame_light;

    /**
     * This is the last entry. A new drawable is exposed by adding a field at its alphabetical
     * position, initialized from the R.drawable field with the exact same name, after the resource
     * has been added to the module so that the reference compiles.
     */
    public static final int tooltip_no_arrow = R.drawable.tooltip_no_arrow;
}
