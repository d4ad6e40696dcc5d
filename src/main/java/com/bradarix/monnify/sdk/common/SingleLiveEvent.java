package com.bradarix.monnify.sdk.common;

import android.arch.lifecycle.h_2;
import android.arch.lifecycle.m;
import android.arch.lifecycle.n;
import android.util.Log;

import f.m.b.d_2;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * A lifecycle-aware observable that sends only new updates after subscription.
 * <p>
 * The observer is only called after an explicit call to r() or sendEvent().
 * <p>
 * Note that only one observer is going to be notified of changes.
 */
public final class SingleLiveEvent<T> extends m<T> {
	/**
	 * Log tag for the multiple-observer warning.
	 */
	private static final String TAG;
	/**
	 * True between a value being set and one observer consuming it, so each value is delivered at
	 * most once and not replayed on re-subscribe.
	 */
	private final AtomicBoolean pending;

	static {
		TAG = "SingleLiveEvent";
	}

	public SingleLiveEvent() {
		pending = new AtomicBoolean(false);
	}

	public static final AtomicBoolean getPendingFlag(SingleLiveEvent singleLiveEvent) {
		return singleLiveEvent.pending;
	}

	@Override
	public void m(h_2 h_2Var, final n<T> observer) {
		d_2.c(h_2Var, "owner");
		d_2.c(observer, "observer");
		// Warns when an observer is already registered, because the shared flag lets only one of
		// them receive each event.
		if (l()) {
			Log.w(TAG, "Multiple observers registered but only one will be notified of changes.");
		}
		super.m(h_2Var, new n<T>() {
			@Override
			public final void a(T t) {
				// compareAndSet lets only the first wrapped observer to run consume the value.
				if (getPendingFlag(SingleLiveEvent.this).compareAndSet(true, false)) {
					observer.a(t);
				}
			}
		});
	}

	@Override
	public void r(T t) {
		// Must be set before super.r so observers called during dispatch see the pending value.
		this.pending.set(true);
		super.r(t);
	}

	/**
	 * Fires an event with no data, for signals where only the occurrence matters.
	 */
	public final void sendEvent() {
		r(null);
	}
}
