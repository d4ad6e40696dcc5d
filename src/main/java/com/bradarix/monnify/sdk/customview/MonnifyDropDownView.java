package com.bradarix.monnify.sdk.customview;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatSpinner;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;

import com.bradarix.monnify.sdk.LayoutIds;
import com.bradarix.monnify.sdk.ViewIds;
import com.bradarix.monnify.sdk.adapter.HintArrayAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Drop-down view with a title, a spinner and a status message.
 *
 * The first spinner position is the hint; choosing it resets the selection to the default item.
 *
 * @param <T> Type of the items shown in the drop-down.
 */
public final class MonnifyDropDownView<T> extends LinearLayout {

    private HintArrayAdapter<T> adapter = null;
    private List<? extends T> items;
    private T selectedItem;
    private AppCompatSpinner spinner;
    private AppCompatTextView titleTextView;
    private AppCompatTextView statusMessageTextView;

    public MonnifyDropDownView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context context) {
        // Children must be inflated into this view before bindViews runs, or the lookups find
        // nothing.
        inflate(context, LayoutIds.monnify_drop_down_view, this);
        bindViews();
    }

    private void bindViews() {
        spinner = findViewById(ViewIds.spinner);
        titleTextView = findViewById(ViewIds.titleTextView);
        statusMessageTextView = findViewById(ViewIds.statusMessageTextView);
    }

    public final void hideStatusMessage() {
        statusMessageTextView.setVisibility(GONE);
    }

    /**
     * Populate the Spinner view with items.
     * @param title Title of the drop-down
     * @param listItems List of items to choose from
     * @param selected The default item
     * @param listener {@link ItemSelectionListener}
     */
    public final void populate(final CharSequence title, final List<? extends T> listItems, final T selected, final ItemSelectionListener<T> listener) {
        // Kept in a field because the selection callback reads it each time, so a later populate
        // call changes which list the spinner positions map to.
        items = listItems;
        titleTextView.setText(title);

        selectedItem = selected;

        adapter = new HintArrayAdapter<>(getContext(), LayoutIds.monnify_drop_down_view, new ArrayList<T>());
        if (adapter != null)
            adapter.replaceWithHint(listItems, selected);

        spinner.setAdapter(adapter);
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                // Position 0 is the hint, so the selection falls back to the default item and the
                // listener is not called.
                if (position == 0) {
                    selectedItem = selected;
                } else {
                    hideStatusMessage();
                    // Position 0 is the hint, so items are shifted by one
                    T item = items.get(position - 1);
                    // A null entry keeps the previous selection, and the listener then receives
                    // that previous item again.
                    selectedItem = item == null ? selectedItem : item;
                    if (listener != null)
                        listener.onItemChosen(selectedItem);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
                hideStatusMessage();
            }
        });
    }

    /**
     * The color argument is a color resource id resolved through the context, not a packed ARGB
     * value.
     */
    public final void setStatusTextColor(int color) {
        statusMessageTextView.setTextColor(ContextCompat.getColor(getContext(), color));
    }

    public interface ItemSelectionListener<T> {
        void onItemChosen(T item);
    }
}
