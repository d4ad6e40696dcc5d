package com.bradarix.monnify.sdk.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.bradarix.monnify.sdk.ColorIds;
import com.bradarix.monnify.sdk.LayoutIds;

import java.util.List;

/**
 * Spinner adapter whose first item is a non-selectable hint, drawn in the hint color.
 */
public class HintArrayAdapter<T> extends ArrayAdapter<T> {
	private List<T> items;

	public HintArrayAdapter(Context context, int i, List<T> list) {
		super(context, i, list);
		this.items = list;
	}

	/**
	 * Clears and refills the same list given to the constructor, so the hint sits at index 0;
	 * callers must then notify the adapter.
	 */
	public void replaceWithHint(List<? extends T> list, T t) {
		this.items.clear();
		this.items.add(t);
		this.items.addAll(list);
	}

	public View getDropDownView(int i, View view, ViewGroup viewGroup) {
		// Always inflates a new row and ignores the recycled view.
		View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(LayoutIds.monnify_drop_down_item_view, viewGroup, false);
		TextView textView = (TextView) inflate;
		if (i == 0) {
			textView.setTextColor(ContextCompat.getColor(getContext(), ColorIds.monnifyInputHintColor));
		} else {
			textView.setTextColor(ContextCompat.getColor(getContext(), ColorIds.monnifyBlack));
		}
		textView.setText(this.items.get(i).toString());
		return inflate;
	}

	@Override
	public T getItem(int i) {
		return this.items.get(i);
	}

	public View getView(int i, View view, ViewGroup viewGroup) {
		View dropDownView = this.getDropDownView(i, view, viewGroup);
		// Removes left padding for the closed spinner so the chosen text lines up with the field.
		dropDownView.setPadding(0, dropDownView.getPaddingTop(), dropDownView.getPaddingRight(), dropDownView.getPaddingBottom());
		return dropDownView;
	}

	/**
	 * Position 0 is the hint and can never be picked.
	 */
	public boolean isEnabled(int i) {
		return i != 0 && super.isEnabled(i);
	}
}
