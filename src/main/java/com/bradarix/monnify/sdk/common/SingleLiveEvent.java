package com.bradarix.monnify.sdk.common;

import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.Observer;
import android.util.Log;

import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * A lifecycle-aware observable that sends only new updates after subscription.
 * <p>
 * The observer is only called after an explicit call to setValue() or sendEvent().
 * <p>
 * Note that only one observer is going to be notified of changes.
 */
public final class SingleLiveEvent<T> extends MutableLiveData<T> {
	/**
	 * Log tag for the multiple-observer warning.
	 */
	private static final String TAG = "SingleLiveEvent";
	/**
	 * True between a value being set and one observer consuming it, so each value is delivered at
	 * most once and not replayed on re-subscribe.
	 */
	private final AtomicBoolean pending;

	public SingleLiveEvent() {
		pending = new AtomicBoolean(false);
	}

	public static final AtomicBoolean getPendingFlag(SingleLiveEvent singleLiveEvent) {
		return singleLiveEvent.pending;
	}

	@Override
	public void observe(LifecycleOwner owner, final Observer<T> observer) {
		Intrinsics.checkParameterIsNotNull(owner, "owner");
		Intrinsics.checkParameterIsNotNull(observer, "observer");
		// Warns when an observer is already registered, because the shared flag lets only one of
		// them receive each event.
		if (hasActiveObservers()) {
			Log.w(TAG, "Multiple observers registered but only one will be notified of changes.");
		}
		super.observe(owner, new Observer<T>() {
			@Override
			public final void onChanged(T t) {
				// compareAndSet lets only the first wrapped observer to run consume the value.
				if (getPendingFlag(SingleLiveEvent.this).compareAndSet(true, false)) {
					observer.onChanged(t);
				}
			}
		});
	}

	@Override
	public void setValue(T t) {
		// Must be set before super.setValue so observers called during dispatch see the pending value.
		this.pending.set(true);
		super.setValue(t);
	}

	/**
	 * Fires an event with no data, for signals where only the occurrence matters.
	 */
	public final void sendEvent() {
		setValue(null);
	}
}
