/*
 * Re-exports the SDK's layout resource IDs as public int constants in this package, each equal to
 * the matching R.layout value, so other code can name a layout without importing R.
 */
package com.bradarix.monnify.sdk;

/**
 * Layout resource IDs, aliasing R.layout like the R.id entries of ViewIds.
 */
public final class LayoutIds {
    public static final int error_text_view=R.layout.error_text_view;
    public static final int monnify_action_bar=R.layout.monnify_action_bar;
    public static final int monnify_drop_down_item_view=R.layout.monnify_drop_down_item_view;
    public static final int monnify_drop_down_view=R.layout.monnify_drop_down_view;
    public static final int monnify_loading_indicator=R.layout.monnify_loading_indicator;
    public static final int payment_method_view=R.layout.payment_method_view;
    public static final int sub_action_bar=R.layout.sub_action_bar;
}
