/*
 * Renders payment channel choices as list rows. getView inflates the row layout when no recycled
 * view is supplied, sets the icon from the channel's drawable id, resolves the title and subtitle
 * string ids against the adapter's context, and hides the divider on the last row. getItem and
 * getCount read the list held here directly.
 */
package com.bradarix.monnify.sdk.common;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bradarix.monnify.sdk.LayoutIds;
import com.bradarix.monnify.sdk.ViewIds;
import com.bradarix.monnify.sdk.data.model.PaymentChannel;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class PaymentMethodAdapter extends ArrayAdapter<PaymentChannel> {
    private final List<PaymentChannel> items;
    private final LayoutInflater inflater;

    /**
     * The wildcard list is cast to List<PaymentChannel>; the code here only reads from it, and the
     * Intrinsics checks throw if context or items is null.
     */
    public PaymentMethodAdapter(Context context, List<? extends PaymentChannel> items) {
        super(context, LayoutIds.payment_method_view, (List<PaymentChannel>) items);
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(items, "items");
        this.items = (List<PaymentChannel>) items;

        LayoutInflater from = LayoutInflater.from(context);
        Intrinsics.checkExpressionValueIsNotNull(from, "LayoutInflater.from(context)");
        this.inflater = from;
    }

    @Override
    public PaymentChannel getItem(int position) {
        return this.items.get(position);
    }

    @Override
    public int getCount() {
        return this.items.size();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup viewGroup) {
        Intrinsics.checkParameterIsNotNull(viewGroup, "parent");

        // A recycled row is reused as it is, so every field below is set on each call to overwrite
        // the previous channel's values.
        if (convertView == null) {
            convertView = this.inflater.inflate(LayoutIds.payment_method_view, viewGroup, false);
        }

        if (convertView != null) {
            // A child lookup returns null if the layout lacks that view; that field is then
            // skipped instead of failing.
            ImageView imageView = (ImageView) convertView.findViewById(ViewIds.iconImageView);
            if (imageView != null) {
                imageView.setImageResource(items.get(position).getIconRes());
            }
        }

        if (convertView != null) {
            TextView textView = (TextView) convertView.findViewById(ViewIds.paymentMethodsTitle);
            if (textView != null) {
	            PaymentChannel item = items.get(position);
	            Context context = getContext();
	            Intrinsics.checkExpressionValueIsNotNull(context, "context");
	            textView.setText(item.getTitle(context));
            }
        }

        if (convertView != null) {
            TextView subTitle = (TextView) convertView.findViewById(ViewIds.paymentMethodsSubtitle);
            if (subTitle != null) {
                PaymentChannel item = items.get(position);
                Context context = getContext();
                Intrinsics.checkExpressionValueIsNotNull(context, "context");
                subTitle.setText(item.getSubtitle(context));
            }
        }

        // Hides the divider under the final row only, and shows it on every other row.
        if (convertView != null) {
            // Example: with three channels, position 2 gets GONE while 0 and 1 get VISIBLE; both
            // states are set because a recycled row keeps its old visibility.
            View lineView = convertView.findViewById(ViewIds.lineView);
            if (lineView != null) {
                lineView.setVisibility(position == this.items.size() - 1 ? View.GONE : View.VISIBLE);
            }
        }

        if (convertView != null) {
            return convertView;
        }
        // Reached only if inflation gave null; throwNpe throws, and the trailing throw stands in
        // for the return the compiler requires.
        Intrinsics.throwNpe();
        throw null;
    }
}
