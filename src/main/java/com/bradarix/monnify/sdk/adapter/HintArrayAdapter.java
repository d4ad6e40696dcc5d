/*
 * Adapts a list for a spinner-style dropdown whose first entry is a hint: replaceWithHint puts the
 * hint at index 0 ahead of the real items, getDropDownView draws index 0 in the hint colour and
 * the rest in black, and isEnabled makes index 0 unselectable. getView reuses the dropdown
 * rendering for the closed view, and labels come from each item's toString.
 */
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

public class HintArrayAdapter<T> extends ArrayAdapter<T> {
	/**
	 * The same list object is given to ArrayAdapter, so edits made here change what the base class
	 * works from.
	 */
	private List<T> items;

	public HintArrayAdapter(Context context, int resource, List<T> items) {
		super(context, resource, items);
		this.items = items;
	}

	/**
	 * Example: list [A, B] with hint H leaves items as [H, A, B]; the caller's elements are copied
	 * in, not its list reference.
	 */
	public void replaceWithHint(List<? extends T> list, T hint) {
		this.items.clear();
		this.items.add(hint);
		this.items.addAll(list);
	}

	public View getDropDownView(int position, View convertView, ViewGroup parent) {
		TextView textView = (TextView) LayoutInflater.from(parent.getContext()).inflate(LayoutIds.monnify_drop_down_item_view, parent, false);
		if (position == 0) {
			textView.setTextColor(ContextCompat.getColor(getContext(), ColorIds.monnifyInputHintColor));
		} else {
			textView.setTextColor(ContextCompat.getColor(getContext(), ColorIds.monnifyBlack));
		}
		textView.setText(this.items.get(position).toString());
		return textView;
	}

	@Override
	public T getItem(int position) {
		return this.items.get(position);
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		View dropDownView = this.getDropDownView(position, convertView, parent);
		dropDownView.setPadding(0, dropDownView.getPaddingTop(), dropDownView.getPaddingRight(), dropDownView.getPaddingBottom());
		return dropDownView;
	}

	public boolean isEnabled(int position) {
		return position != 0 && super.isEnabled(position);
	}
}
