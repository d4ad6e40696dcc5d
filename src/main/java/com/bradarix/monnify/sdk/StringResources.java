/*
 * Holds a flat set of public static final int identifiers. Some are written as literal hex
 * numbers, and the rest take the value of the like-named field of R.string. Only field
 * initialization runs here, and no field reads another, so an entry can be added or removed on its
 * own. Callers simply read the fields.
 */
package com.bradarix.monnify.sdk;

/**
 * Every literal here begins with 0x7f0f, while the literals in ViewIds begin with 0x7f0a. Literal
 * values from the two classes therefore can never be equal.
 */
public final class StringResources {
    /**
     * A literal initializer is a constant expression. Any class that reads such a field compiles
     * the number into itself, so changing a literal here means rebuilding those readers too. Such
     * a field can also serve as a switch case label.
     */
    public static final int abc_action_bar_home_description=0x7f0f0009;
    /**
     * The literals rise in the order they are written: the field above is 0x7f0f0009 and this one
     * is 0x7f0f000a, one higher. Keeping a new literal in its sorted place shows at a glance
     * whether its number is already taken.
     */
    public static final int abc_action_bar_up_description=0x7f0f000a;
    public static final int abc_action_menu_overflow_description=0x7f0f000b;
    public static final int abc_action_mode_done=0x7f0f000c;
    public static final int abc_activity_chooser_view_see_all=0x7f0f000d;
    public static final int abc_activitychooserview_choose_application=0x7f0f000e;
    public static final int abc_capital_off=0x7f0f000f;
    public static final int abc_capital_on=0x7f0f0010;
    public static final int abc_font_family_body_1_material=0x7f0f0011;
    public static final int abc_font_family_body_2_material=0x7f0f0012;
    public static final int abc_font_family_button_material=0x7f0f0013;
    public static final int abc_font_family_caption_material=0x7f0f0014;
    public static final int abc_font_family_display_1_material=0x7f0f0015;
    public static final int abc_font_family_display_2_material=0x7f0f0016;
    public static final int abc_font_family_display_3_material=0x7f0f0017;
    public static final int abc_font_family_display_4_material=0x7f0f0018;
    public static final int abc_font_family_headline_material=0x7f0f0019;
    public static final int abc_font_family_menu_material=0x7f0f001a;
    public static final int abc_font_family_subhead_material=0x7f0f001b;
    public static final int abc_font_family_title_material=0x7f0f001c;
    public static final int abc_menu_alt_shortcut_label=0x7f0f001d;
    public static final int abc_menu_ctrl_shortcut_label=0x7f0f001e;
    public static final int abc_menu_delete_shortcut_label=0x7f0f001f;
    public static final int abc_menu_enter_shortcut_label=0x7f0f0020;
    public static final int abc_menu_function_shortcut_label=0x7f0f0021;
    public static final int abc_menu_meta_shortcut_label=0x7f0f0022;
    public static final int abc_menu_shift_shortcut_label=0x7f0f0023;
    public static final int abc_menu_space_shortcut_label=0x7f0f0024;
    public static final int abc_menu_sym_shortcut_label=0x7f0f0025;
    public static final int abc_prepend_shortcut_label=0x7f0f0026;
    public static final int abc_search_hint=0x7f0f0027;
    public static final int abc_searchview_description_clear=0x7f0f0028;
    public static final int abc_searchview_description_query=0x7f0f0029;
    public static final int abc_searchview_description_search=0x7f0f002a;
    public static final int abc_searchview_description_submit=0x7f0f002b;
    public static final int abc_searchview_description_voice=0x7f0f002c;
    public static final int abc_shareactionprovider_share_with=0x7f0f002d;
    public static final int abc_shareactionprovider_share_with_application=0x7f0f002e;
    public static final int abc_toolbar_collapse_description=0x7f0f002f;
    /**
     * The literal values are not consecutive. After account_number at 0x7f0f0030, the next literal
     * is appbar_scrolling_view_behavior at 0x7f0f0036.
     */
    public static final int account_number=0x7f0f0030;
    /**
     * Unlike its literal neighbours, this field takes its value from R.string.app_name. It follows
     * whatever that field holds rather than a fixed number.
     */
    public static final int app_name=R.string.app_name;
    public static final int appbar_scrolling_view_behavior=0x7f0f0036;
    public static final int back=0x7f0f0037;
    public static final int back_to_merchant=0x7f0f0038;
    public static final int bank=0x7f0f0039;
    public static final int bank_transfer_message=0x7f0f003b;
    public static final int bottom_sheet_behavior=0x7f0f003e;
    public static final int card_number=0x7f0f003f;
    public static final int character_counter_content_description=0x7f0f0045;
    public static final int character_counter_pattern=0x7f0f0046;
    public static final int cvv=0x7f0f004c;
    public static final int dial_this_code=0x7f0f004f;
    public static final int enter_card_pin=0x7f0f0053;
    public static final int enter_otp=0x7f0f0054;
    public static final int expiry_date=0x7f0f0056;
    public static final int fab_transformation_scrim_behavior=0x7f0f0057;
    public static final int fab_transformation_sheet_behavior=0x7f0f0058;
    public static final int hide_bottom_view_on_scroll_behavior=0x7f0f005a;
    public static final int loading_payment_methods=0x7f0f0063;
    public static final int mtrl_chip_close_icon_content_description=0x7f0f006f;
    public static final int name=0x7f0f0071;
    public static final int not_valid=0x7f0f007a;
    public static final int otp=0x7f0f007b;
    public static final int otp_message=0x7f0f007d;
    public static final int password_toggle_content_description=0x7f0f0080;
    public static final int path_password_eye=0x7f0f0081;
    public static final int path_password_eye_mask_strike_through=0x7f0f0082;
    public static final int path_password_eye_mask_visible=0x7f0f0083;
    public static final int path_password_strike_through=0x7f0f0084;
    public static final int pay_via_ussd=0x7f0f0086;
    public static final int powered_by_=0x7f0f0089;
    public static final int processing_transaction=0x7f0f008a;
    public static final int qr_code_message=0x7f0f008b;
    public static final int search_menu_title=0x7f0f0094;
    public static final int secure_threed_message=0x7f0f0095;
    public static final int select_payment_method=0x7f0f0098;
    public static final int status_bar_notification_info_overflow=0x7f0f009d;
    public static final int test_mode=0x7f0f00a2;
    public static final int total=0x7f0f00a4;
    public static final int transaction_success=0x7f0f00ab;
    /**
     * This ends the literal run. Every value from the top of the class to here rises strictly,
     * finishing at 0x7f0f00b1.
     */
    public static final int verifying_transaction_status=0x7f0f00b1;
    /**
     * From here to the end of the class, each field copies the R.string field of the same name.
     * This block holds no written numbers, and its values are set by R alone.
     */
    public static final int bank_transfer_subtitle=R.string.bank_transfer_subtitle;
    public static final int bank_transfer_title=R.string.bank_transfer_title;
    public static final int card_number_placeholder=R.string.card_number_placeholder;
    public static final int card_subtitle=R.string.card_subtitle;
    public static final int card_title=R.string.card_title;
    public static final int check_transaction_status=R.string.check_transaction_status;
    public static final int checking_transaction_status=R.string.checking_transaction_status;
    /**
     * A field named close also exists in ViewIds, where it copies R.id.close. The two belong to
     * different classes, so the names do not clash, and their values come from different sources.
     */
    public static final int close=R.string.close;
    /**
     * continue is a Java keyword and cannot be a field name. That is why this field and its
     * R.string source both carry a trailing underscore.
     */
    public static final int continue_=R.string.continue_;
    public static final int copied=R.string.copied;
    public static final int cvv_tool_tip_text=R.string.cvv_tool_tip_text;
    public static final int e_g_999=R.string.e_g_999;
    public static final int empty_string=R.string.empty_string;
    public static final int initializing_transaction=R.string.initializing_transaction;
    public static final int invalid_card_number=R.string.invalid_card_number;
    public static final int invalid_cvv=R.string.invalid_cvv;
    public static final int invalid_expiry_date=R.string.invalid_expiry_date;
    public static final int mm_yy=R.string.mm_yy;
    public static final int otp_has_been_sent=R.string.otp_has_been_sent;
    public static final int over_payment_description=R.string.over_payment_description;
    public static final int partial_payment_description=R.string.partial_payment_description;
    public static final int please_wait=R.string.please_wait;
    public static final int qr_code_subtitle=R.string.qr_code_subtitle;
    public static final int qr_code_title=R.string.qr_code_title;
    public static final int retry_with_another_payment_method=R.string.retry_with_another_payment_method;
    public static final int returning_to_merchant_in_some_seconds=R.string.returning_to_merchant_in_some_seconds;
    public static final int select_a_test_card=R.string.select_a_test_card;
    public static final int select_bank=R.string.select_bank;
    public static final int stomp_disconnect=R.string.stomp_disconnect;
    public static final int tap_to_copy=R.string.tap_to_copy;
    public static final int transaction_failed=R.string.transaction_failed;
    public static final int transaction_failed_description=R.string.transaction_failed_description;
    public static final int transaction_pending=R.string.transaction_pending;
    public static final int transaction_pending_description=R.string.transaction_pending_description;
    public static final int transaction_successful=R.string.transaction_successful;
    public static final int transaction_successful_description=R.string.transaction_successful_description;
    public static final int ussd_subtitle=R.string.ussd_subtitle;
    public static final int ussd_title=R.string.ussd_title;
    public static final int waiting_for_otp_auth=R.string.waiting_for_otp_auth;
    /**
     * A field added after this one only needs a matching R.string field. Alternatively, it can use
     * a literal that no other literal in this class already uses.
     */
    public static final int waiting_for_secure_3d_auth=R.string.waiting_for_secure_3d_auth;
}
