/*
 * Holds a flat set of public static final int view identifiers. A long run of literal hex numbers
 * comes first in rising order. After it comes a block in which most fields copy the like-named
 * R.id field, with four more literals mixed in. Each field is set only by its own initializer and
 * nothing else runs, so readers just load the fields.
 */
package com.bradarix.monnify.sdk;

public final class ViewIds {
    /**
     * action0 opens a run of literals that rises strictly down to wrap_content at 0x7f0a018c.
     * Putting a new literal in its sorted place makes any repeated number show up next to its
     * neighbours.
     */
    public static final int action0=0x7f0a0009;
    public static final int action_bar=0x7f0a000a;
    public static final int action_bar_activity_content=0x7f0a000b;
    public static final int action_bar_container=0x7f0a000c;
    public static final int action_bar_root=0x7f0a000d;
    public static final int action_bar_spinner=0x7f0a000e;
    public static final int action_bar_subtitle=0x7f0a000f;
    public static final int action_bar_title=0x7f0a0010;
    public static final int action_container=0x7f0a0011;
    public static final int action_context_bar=0x7f0a0012;
    public static final int action_divider=0x7f0a0013;
    public static final int action_image=0x7f0a0014;
    public static final int action_menu_divider=0x7f0a0015;
    public static final int action_menu_presenter=0x7f0a0016;
    public static final int action_mode_bar=0x7f0a0017;
    public static final int action_mode_bar_stub=0x7f0a0018;
    public static final int action_mode_close_button=0x7f0a0019;
    public static final int action_text=0x7f0a001a;
    public static final int actions=0x7f0a001b;
    public static final int activity_chooser_view_content=0x7f0a001c;
    /**
     * Values in the run skip numbers: activity_chooser_view_content is 0x7f0a001c and add is
     * 0x7f0a001e, so no literal here uses 0x7f0a001d. The four literals in the later block each
     * take a number from such a gap.
     */
    public static final int add=0x7f0a001e;
    public static final int alertTitle=0x7f0a0020;
    public static final int async=0x7f0a0025;
    public static final int auto=0x7f0a0026;
    /**
     * blocking is 0x7f0a0039 and bottom is 0x7f0a003a. The later literal btn_continue takes
     * 0x7f0a003b, which falls before buttonPanel at 0x7f0a0041 and so repeats no value.
     */
    public static final int blocking=0x7f0a0039;
    public static final int bottom=0x7f0a003a;
    public static final int buttonPanel=0x7f0a0041;
    public static final int cancel_action=0x7f0a0044;
    public static final int center=0x7f0a0047;
    public static final int checkbox=0x7f0a004d;
    public static final int chronometer=0x7f0a004e;
    public static final int constraintLayout=0x7f0a0055;
    public static final int container=0x7f0a0056;
    public static final int content=0x7f0a0057;
    public static final int contentPanel=0x7f0a0058;
    public static final int coordinator=0x7f0a005a;
    public static final int custom=0x7f0a005d;
    public static final int customPanel=0x7f0a005e;
    public static final int decor_content_parent=0x7f0a0065;
    public static final int default_activity_button=0x7f0a0066;
    public static final int design_bottom_sheet=0x7f0a0067;
    public static final int design_menu_item_action_area=0x7f0a0068;
    public static final int design_menu_item_action_area_stub=0x7f0a0069;
    public static final int design_menu_item_text=0x7f0a006a;
    public static final int design_navigation_view=0x7f0a006b;
    public static final int dialThisCodeTextView=0x7f0a006d;
    public static final int edit_query=0x7f0a007c;
    public static final int end=0x7f0a0081;
    public static final int end_padder=0x7f0a0082;
    /**
     * error_text, set further down to 0x7f0a0087, falls between this field's 0x7f0a0085 and
     * expand_activities_button at 0x7f0a0089. Its value is therefore distinct from the run.
     */
    public static final int enterPinTextView=0x7f0a0085;
    public static final int expand_activities_button=0x7f0a0089;
    public static final int expanded_menu=0x7f0a008a;
    public static final int fill=0x7f0a0091;
    public static final int filled=0x7f0a0094;
    public static final int fixed=0x7f0a0097;
    public static final int forever=0x7f0a0099;
    public static final int ghost_view=0x7f0a009f;
    public static final int gone=0x7f0a00a0;
    public static final int group_divider=0x7f0a00a1;
    public static final int guideline=0x7f0a00a3;
    public static final int home=0x7f0a00a6;
    public static final int icon=0x7f0a00a9;
    public static final int icon_group=0x7f0a00ac;
    public static final int image=0x7f0a00af;
    public static final int info=0x7f0a00b0;
    public static final int invisible=0x7f0a00b2;
    public static final int italic=0x7f0a00b3;
    public static final int item_touch_helper_previous_elevation=0x7f0a00b4;
    public static final int labeled=0x7f0a00b6;
    public static final int largeLabel=0x7f0a00b7;
    public static final int left=0x7f0a00b9;
    public static final int line=0x7f0a00ba;
    public static final int line1=0x7f0a00bb;
    public static final int line3=0x7f0a00bc;
    public static final int listMode=0x7f0a00bf;
    public static final int list_item=0x7f0a00c1;
    public static final int lottie_layer_name=0x7f0a00c6;
    public static final int masked=0x7f0a00c7;
    public static final int media_actions=0x7f0a00c8;
    public static final int message=0x7f0a00cb;
    /**
     * monnifyLoadingIndicatorView, set further down to 0x7f0a00ce, is one above this field's
     * 0x7f0a00cd. It is also below mtrl_child_content_container at 0x7f0a00d1, so it repeats
     * nothing in the run.
     */
    public static final int mini=0x7f0a00cd;
    public static final int mtrl_child_content_container=0x7f0a00d1;
    public static final int mtrl_internal_children_alpha_tag=0x7f0a00d2;
    public static final int multiply=0x7f0a00d3;
    public static final int navigation_header_container=0x7f0a00d8;
    public static final int none=0x7f0a00db;
    public static final int normal=0x7f0a00dc;
    public static final int notification_background=0x7f0a00dd;
    public static final int notification_main_column=0x7f0a00de;
    public static final int notification_main_column_container=0x7f0a00df;
    public static final int outline=0x7f0a00e4;
    public static final int packed=0x7f0a00e5;
    public static final int parallax=0x7f0a00e6;
    public static final int parent=0x7f0a00e7;
    public static final int parentPanel=0x7f0a00e8;
    public static final int parent_matrix=0x7f0a00e9;
    public static final int percent=0x7f0a00ef;
    public static final int photoImageView=0x7f0a00f1;
    public static final int pin=0x7f0a00f2;
    public static final int progress_circular=0x7f0a00f8;
    public static final int progress_horizontal=0x7f0a00f9;
    public static final int qrDescriptionTextView=0x7f0a00fb;
    public static final int radio=0x7f0a00fc;
    public static final int rectangle=0x7f0a00fd;
    public static final int restart=0x7f0a0101;
    public static final int reverse=0x7f0a0104;
    public static final int right=0x7f0a0105;
    public static final int right_icon=0x7f0a0107;
    public static final int right_side=0x7f0a0108;
    public static final int save_image_matrix=0x7f0a010a;
    public static final int save_non_transition_alpha=0x7f0a010b;
    public static final int save_scale_type=0x7f0a010c;
    public static final int screen=0x7f0a010e;
    public static final int scrollIndicatorDown=0x7f0a0110;
    public static final int scrollIndicatorUp=0x7f0a0111;
    public static final int scrollView=0x7f0a0112;
    public static final int scrollable=0x7f0a0113;
    public static final int search_badge=0x7f0a0114;
    public static final int search_bar=0x7f0a0115;
    public static final int search_button=0x7f0a0116;
    public static final int search_close_btn=0x7f0a0117;
    public static final int search_edit_frame=0x7f0a0118;
    public static final int search_go_btn=0x7f0a0119;
    public static final int search_mag_icon=0x7f0a011a;
    public static final int search_plate=0x7f0a011b;
    public static final int search_src_text=0x7f0a011c;
    public static final int search_voice_btn=0x7f0a011d;
    public static final int select_dialog_listview=0x7f0a011f;
    public static final int selected=0x7f0a0120;
    public static final int shortcut=0x7f0a0124;
    public static final int smallLabel=0x7f0a012a;
    public static final int snackbar_action=0x7f0a012b;
    public static final int snackbar_text=0x7f0a012c;
    public static final int spacer=0x7f0a012f;
    public static final int split_action_bar=0x7f0a0132;
    public static final int spread=0x7f0a0133;
    public static final int spread_inside=0x7f0a0134;
    public static final int src_atop=0x7f0a0136;
    public static final int src_in=0x7f0a0137;
    public static final int src_over=0x7f0a0138;
    public static final int start=0x7f0a013a;
    public static final int status_bar_latest_event_content=0x7f0a013d;
    public static final int stretch=0x7f0a013e;
    public static final int submenuarrow=0x7f0a0140;
    public static final int submit_area=0x7f0a0141;
    public static final int tabMode=0x7f0a0144;
    public static final int tag_transition_group=0x7f0a0145;
    public static final int tag_unhandled_key_event_manager=0x7f0a0146;
    public static final int tag_unhandled_key_listeners=0x7f0a0147;
    /**
     * text, text2 and the later text_view are three separate fields. text and text2 are literals,
     * while text_view copies R.id.text_view.
     */
    public static final int text=0x7f0a014c;
    public static final int text2=0x7f0a014d;
    public static final int textInputFieldsLayout=0x7f0a014e;
    public static final int textSpacerNoButtons=0x7f0a0150;
    public static final int textSpacerNoTitle=0x7f0a0151;
    public static final int textView=0x7f0a0153;
    public static final int textView10=0x7f0a0154;
    public static final int textView12=0x7f0a0155;
    public static final int textView13=0x7f0a0156;
    public static final int text_input_password_toggle=0x7f0a015b;
    public static final int textinput_counter=0x7f0a015d;
    public static final int textinput_error=0x7f0a015e;
    public static final int textinput_helper_text=0x7f0a015f;
    public static final int time=0x7f0a0162;
    public static final int title=0x7f0a0163;
    public static final int titleDividerNoCustom=0x7f0a0164;
    public static final int title_template=0x7f0a0166;
    public static final int top=0x7f0a0168;
    public static final int topPanel=0x7f0a0169;
    public static final int touch_outside=0x7f0a016a;
    public static final int transition_current_scene=0x7f0a0171;
    public static final int transition_layout_save=0x7f0a0172;
    public static final int transition_position=0x7f0a0173;
    public static final int transition_scene_layoutid_cache=0x7f0a0174;
    public static final int transition_transform=0x7f0a0175;
    public static final int uniform=0x7f0a017b;
    public static final int unlabeled=0x7f0a017c;
    public static final int up=0x7f0a017d;
    public static final int view5=0x7f0a0182;
    public static final int view_offset_helper=0x7f0a0183;
    /**
     * webViewContainer's later literal 0x7f0a0187 lies between this field's 0x7f0a0184 and wrap at
     * 0x7f0a018b.
     */
    public static final int visible=0x7f0a0184;
    public static final int wrap=0x7f0a018b;
    /**
     * This is the last field of the sorted literal run. The fields after it are not in value
     * order.
     */
    public static final int wrap_content=0x7f0a018c;
    /**
     * From here on, most fields copy the R.id field of the same name instead of a written number.
     * Because their values come from R alone, this class does not settle whether any of them
     * equals a literal above.
     */
    public static final int iconImageView=R.id.iconImageView;
    public static final int transactionIconImageView=R.id.transactionIconImageView;
    public static final int shortCodeTextView=R.id.shortCodeTextView;
    public static final int tapToCopyTextView=R.id.tapToCopyTextView;
    public static final int copyIconImageView=R.id.copyIconImageView;
    public static final int titleTextView=R.id.titleTextView;
    public static final int transactionTitleTextView=R.id.transactionTitleTextView;
    public static final int progressTitleTextView=R.id.progressTitleTextView;
    public static final int statusMessageTextView=R.id.statusMessageTextView;
    public static final int transactionDescriptionTextView=R.id.transactionDescriptionTextView;
    public static final int returningToMerchantTextView=R.id.returningToMerchantTextView;
    /**
     * button copies R.id.button, while btn_continue next to it is a written literal. The two
     * neighbours get their values by different means.
     */
    public static final int button=R.id.button;
    /**
     * As a written constant, this value is compiled into any class that reads it. Changing the
     * number here therefore needs those classes rebuilt, while the R.id-based neighbours take
     * their values from R.
     */
    public static final int btn_continue=0x7f0a003b;
    public static final int tv_amount_payable=R.id.tv_amount_payable;
    public static final int testModeIndicator=R.id.testModeIndicator;
    public static final int merchantLogoView=R.id.merchantLogoView;
    /**
     * This is one of only four literals in this block. A new literal placed here must be compared
     * with the sorted run above, because this block keeps no order to check against.
     */
    public static final int monnifyLoadingIndicatorView=0x7f0a00ce;
    public static final int monnify_action_bar=R.id.monnify_action_bar;
    /**
     * The name close also exists in StringResources, taken from R.string.close there. The fields
     * live in separate classes, so there is no clash, and their values come from different
     * sources.
     */
    public static final int close=R.id.close;
    public static final int merchantNameTextView=R.id.merchantNameTextView;
    public static final int tv_inner_back_button=R.id.tv_inner_back_button;
    public static final int backButtonRootView=R.id.backButtonRootView;
    public static final int backButtonTextView=R.id.backButtonTextView;
    public static final int sub_action_bar=R.id.sub_action_bar;
    public static final int content_holder=R.id.content_holder;
    public static final int text_view=R.id.text_view;
    public static final int fragment_container=R.id.fragment_container;
    public static final int transaction_countdown_bar=R.id.transaction_countdown_bar;
    public static final int bankNameTextView=R.id.bankNameTextView;
    public static final int banksDropDownView=R.id.banksDropDownView;
    public static final int accountNumberTextView=R.id.accountNumberTextView;
    public static final int emailTextView=R.id.emailTextView;
    public static final int paymentMethodsTitle=R.id.paymentMethodsTitle;
    public static final int paymentMethodsSubtitle=R.id.paymentMethodsSubtitle;
    public static final int list_payment_methods=R.id.list_payment_methods;
    public static final int lineView=R.id.lineView;
    public static final int rightIconImageView=R.id.rightIconImageView;
    public static final int errorTextView=R.id.errorTextView;
    /**
     * error_text is a literal, while errorTextView just above copies R.id.errorTextView. Despite
     * the similar names, they are separate fields whose values are set independently.
     */
    public static final int error_text=0x7f0a0087;
    public static final int expiryDateAndCVVEditText=R.id.expiryDateAndCVVEditText;
    public static final int pinView=R.id.pinView;
    public static final int inputEditText=R.id.inputEditText;
    public static final int textInputLayout=R.id.textInputLayout;
    public static final int payViaUSSDButton=R.id.payViaUSSDButton;
    public static final int webView=R.id.webView;
    /**
     * webViewContainer is a written literal, but webView above and webViewProgressBar below both
     * copy R.id fields. The three related fields do not share one source of values.
     */
    public static final int webViewContainer=0x7f0a0187;
    public static final int webViewProgressBar=R.id.webViewProgressBar;
    /**
     * spinner copies R.id.spinner. It is a different field from the literal action_bar_spinner in
     * the sorted run, and nothing here ties their values together.
     */
    public static final int spinner=R.id.spinner;
    public static final int testCardsDropDownView=R.id.testCardsDropDownView;
    public static final int cardNumberEditText=R.id.cardNumberEditText;
    public static final int pinEntryGroup=R.id.pinEntryGroup;
    public static final int footnote=R.id.footnote;
    public static final int animationView=R.id.animationView;
    public static final int otpDescriptionTextView=R.id.otpDescriptionTextView;
    public static final int otpPinView=R.id.otpPinView;
    public static final int dialCodeGroup=R.id.dialCodeGroup;
    public static final int expiryDateEditText=R.id.expiryDateEditText;
    public static final int cvvInputEditText=R.id.cvvInputEditText;
    public static final int expiryDateTextInputLayout=R.id.expiryDateTextInputLayout;
    public static final int cvvTextInputLayout=R.id.cvvTextInputLayout;
    public static final int cvvRightIconImageView=R.id.cvvRightIconImageView;
    public static final int expiryDateStatusMessageTextView=R.id.expiryDateStatusMessageTextView;
    public static final int cvvStatusMessageTextView=R.id.cvvStatusMessageTextView;
    /**
     * rootView is the last field. Nothing in this class orders or checks the R.id-based entries,
     * so a new one can be placed anywhere in this block.
     */
    public static final int rootView=R.id.rootView;
}
