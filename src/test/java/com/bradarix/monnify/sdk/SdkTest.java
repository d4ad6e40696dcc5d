/*
 * Tests the SDK's views and models under Robolectric inside a host AppCompatActivity. Each view
 * test puts its view on screen through show(), which sets it as the content view and runs the main
 * looper so that layout happens. Tests that rely on timers or background loading move the looper's
 * clock with idleFor or poll it with settle. The model tests cover the status and method mapping,
 * the Parcel round trip of a result, and single delivery of a live event.
 */
package com.bradarix.monnify.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.os.Parcel;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatSpinner;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.SpinnerAdapter;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.bradarix.monnify.sdk.common.PaymentMethodAdapter;
import com.bradarix.monnify.sdk.common.SingleLiveEvent;
import com.bradarix.monnify.sdk.customview.ErrorTextView;
import com.bradarix.monnify.sdk.customview.MonnifyActionBar;
import com.bradarix.monnify.sdk.customview.MonnifyDropDownView;
import com.bradarix.monnify.sdk.customview.MonnifyLoadingIndicatorView;
import com.bradarix.monnify.sdk.customview.SubActionBar;
import com.bradarix.monnify.sdk.customview.TouchableWebView;
import com.bradarix.monnify.sdk.data.model.PaymentChannel;
import com.bradarix.monnify.sdk.data.model.PaymentMethod;
import com.bradarix.monnify.sdk.data.model.PaymentStatus;
import com.bradarix.monnify.sdk.response.TransactionStatusResponse;
import com.google.gson.Gson;
import com.squareup.picasso.PicassoProvider;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.math.BigDecimal;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.Unit;

/**
 * The SDK's views and models in a host screen: an activity built by Robolectric that puts each
 * view on screen, as a caller's layout would.
 */
@RunWith(RobolectricTestRunner.class)
public class SdkTest {

    /**
     * Rebuilt before each test and taken through setup(), so it is resumed and can hold views and
     * lifecycle observers.
     */
    AppCompatActivity host;
    AttributeSet attrs;

    @Before
    public void startHost() {
        // spinner selections reach the listener from the layout pass, as on a device
        System.setProperty("robolectric.useRealSpinnerSelection", "true");
        host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        attrs = Robolectric.buildAttributeSet().build();
    }

    @After
    public void stopHost() {
        // Cleared so that the real spinner selection setting does not carry into other tests in
        // the same JVM.
        System.clearProperty("robolectric.useRealSpinnerSelection");
    }

    <V extends View> V show(V view) {
        // Replaces whatever the host showed before, then settles so the view is measured and laid
        // out before the test reads it.
        host.setContentView(view);
        settle();
        return view;
    }

    /** Runs the main looper with the clock going on, so that layout passes run as on a device. */
    static void settle() {
        // Moves the main looper's clock 100 ms ahead and runs the tasks that fall due in that
        // time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    static void idleFor(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    @Test
    public void paymentMethodRowsShowIconTitleAndSubtitle() {
        List<PaymentChannel> channels = Arrays.asList(PaymentChannel.values());
        ListView list = show(new ListView(host));
        PaymentMethodAdapter adapter = new PaymentMethodAdapter(host, channels);
        for (int i = 0; i < channels.size(); i++) {
            View row = adapter.getView(i, null, list);
            ImageView icon = row.findViewById(ViewIds.iconImageView);
            assertEquals(channels.get(i).getIconRes(), shadowOf(icon.getDrawable()).getCreatedFromResId());
            assertEquals(channels.get(i).getTitle(host), ((TextView) row.findViewById(ViewIds.paymentMethodsTitle)).getText().toString());
            assertEquals(channels.get(i).getSubtitle(host), ((TextView) row.findViewById(ViewIds.paymentMethodsSubtitle)).getText().toString());
            // Only the last row hides the divider, e.g. with three channels rows 0 and 1 show it
            // and row 2 hides it.
            assertEquals(i == channels.size() - 1 ? View.GONE : View.VISIBLE, row.findViewById(ViewIds.lineView).getVisibility());
        }
        View last = adapter.getView(channels.size() - 1, null, list);
        // Reusing the last row's view, whose divider is gone, for position 0 checks that the
        // adapter makes the divider visible again instead of keeping the recycled state.
        assertEquals(View.VISIBLE, adapter.getView(0, last, list).findViewById(ViewIds.lineView).getVisibility());
        assertEquals("Card", PaymentChannel.CARD.getTitle(host));
    }

    @Test
    public void theDropDownShowsItsHintAndPassesOnTheChosenItem() {
        MonnifyDropDownView<String> dropDown = show(new MonnifyDropDownView<String>(host, attrs));
        List<String> chosen = new ArrayList<>();
        // The arguments are the title, the items, the hint and the callback that collects the
        // chosen items.
        dropDown.populate("Bank", Arrays.asList("Access Bank", "GTBank"), "Select bank", chosen::add);
        settle();
        AppCompatSpinner spinner = dropDown.findViewById(ViewIds.spinner);
        SpinnerAdapter adapter = spinner.getAdapter();
        // The hint sits at adapter position 0, which shifts each item up by one: the first item is
        // at 1, the second at 2.
        assertEquals("Select bank", adapter.getItem(0));
        assertFalse(((android.widget.ListAdapter) adapter).isEnabled(0));
        // The colours compared are resolved values: the hint row uses the hint colour, the real
        // items black.
        assertEquals(host.getResources().getColor(ColorIds.monnifyInputHintColor),
                ((TextView) adapter.getDropDownView(0, null, spinner)).getCurrentTextColor());
        assertEquals(host.getResources().getColor(ColorIds.monnifyBlack),
                ((TextView) adapter.getDropDownView(1, null, spinner)).getCurrentTextColor());
        assertEquals("Bank", ((TextView) dropDown.findViewById(ViewIds.titleTextView)).getText().toString());
        View status = dropDown.findViewById(ViewIds.statusMessageTextView);
        assertEquals(View.VISIBLE, status.getVisibility());

        // Position 2 is the second item; the listener receives the item itself, not its index.
        spinner.setSelection(2);
        settle();
        assertEquals(Arrays.asList("GTBank"), chosen);
        assertEquals(View.GONE, status.getVisibility());
        // Returning to the hint calls nothing, so chosen still holds only the earlier pick.
        spinner.setSelection(0);
        settle();
        assertEquals(Arrays.asList("GTBank"), chosen);

        // Takes a colour resource ID, which the view resolves, as the next assertion shows by
        // comparing against the resolved colour.
        dropDown.setStatusTextColor(ColorIds.monnifyBlack);
        assertEquals(host.getResources().getColor(ColorIds.monnifyBlack), ((TextView) status).getCurrentTextColor());
    }

    @Test
    public void theErrorBannerHidesAfterItsDurationOrWhenClosed() {
        ErrorTextView banner = show(new ErrorTextView(host, attrs));
        // The second argument is a duration in seconds: the 4-second idle below hides a 3-second
        // banner.
        banner.show("Card declined", 3);
        assertEquals(View.VISIBLE, banner.getVisibility());
        assertEquals("Card declined", banner.getText().toString());
        idleFor(4);
        assertEquals(View.GONE, banner.getVisibility());

        banner.show("Try again", 20);
        idleFor(30);
        assertEquals(View.VISIBLE, banner.getVisibility());
        // The close button hides the banner at once, with no looper run needed.
        banner.findViewById(ViewIds.close).performClick();
        assertEquals(View.GONE, banner.getVisibility());
    }

    @Test
    public void theActionBarsBackButtonHasItsIconAndRunsTheCallback() {
        MonnifyActionBar bar = show(new MonnifyActionBar(host, attrs));
        AppCompatTextView back = bar.findViewById(ViewIds.backButtonTextView);
        // Index 0 of the relative compound drawables is the start side, where the back icon must
        // sit.
        assertEquals(DrawableResourceIds.ic_back, shadowOf(back.getCompoundDrawablesRelative()[0]).getCreatedFromResId());
        // A one-element array serves as a mutable counter, since the lambda can capture only
        // effectively final locals.
        int[] clicks = {0};
        bar.setBackButtonCallback(() -> {
            clicks[0]++;
            // The callback is a Kotlin function that returns Unit, so a Java lambda must return
            // Unit.INSTANCE.
            return Unit.INSTANCE;
        });
        back.performClick();
        assertEquals(1, clicks[0]);
    }

    @Test
    public void theLoadingIndicatorShowsItsMessageAndAnimates() {
        MonnifyLoadingIndicatorView loading = show(new MonnifyLoadingIndicatorView(host, attrs));
        LottieAnimationView animation = loading.findViewById(ViewIds.animationView);
        // Lottie loads its composition asynchronously; this waits up to 5 real seconds, settling
        // the looper each round, before it checks the animation.
        long end = System.currentTimeMillis() + 5000;
        while (animation.getComposition() == null && System.currentTimeMillis() < end) {
            settle();
        }
        loading.showMessage("Please wait");
        assertEquals("Please wait", ((TextView) loading.findViewById(ViewIds.progressTitleTextView)).getText().toString());
        assertTrue(animation.isAnimating());
        loading.stopAnimation();
        assertFalse(animation.isAnimating());
    }

    @Test
    public void theSubActionBarShowsTheMerchantAndLoadsTheLogo() throws InterruptedException {
        // Registers Picasso's content provider so that Picasso gets its application context before
        // the sub action bar loads a logo.
        Robolectric.setupContentProvider(PicassoProvider.class);
        SubActionBar bar = show(new SubActionBar(host, attrs));
        bar.setMerchantName("Corner Shop");
        bar.setEmail("ada@example.com");
        assertEquals("Corner Shop", ((TextView) bar.findViewById(ViewIds.merchantNameTextView)).getText().toString());
        assertEquals("ada@example.com", ((TextView) bar.findViewById(ViewIds.emailTextView)).getText().toString());

        AppCompatImageView logo = bar.findViewById(ViewIds.merchantLogoView);
        // An android.resource URI naming a drawable ID in the app package, so the logo loads
        // without the network.
        bar.setMerchantLogoUrl("android.resource://telvoto.subandgetpaid/" + DrawableResourceIds.ic_default_merchant_logo);
        long end = System.currentTimeMillis() + 5000;
        // Picasso decodes off the main thread, so the loop sleeps to let that work finish and
        // settles to deliver the result, giving up after 5 seconds.
        while (!(logo.getDrawable() instanceof BitmapDrawable) && System.currentTimeMillis() < end) {
            settle();
            Thread.sleep(20);
        }
        assertTrue(logo.getDrawable() instanceof BitmapDrawable);
    }

    @Test
    public void theWebViewKeepsTouchesFromItsParents() {
        boolean[] disallowed = {false};
        // The parent records the flag that the web view passes up, instead of acting on it.
        FrameLayout parent = show(new FrameLayout(host) {
            @Override
            public void requestDisallowInterceptTouchEvent(boolean disallow) {
                disallowed[0] = disallow;
            }
        });
        TouchableWebView web = new TouchableWebView(host, attrs);
        parent.addView(web);
        // A single ACTION_DOWN at (5, 5) is enough to make the view ask its parent not to
        // intercept.
        web.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, 5, 0));
        assertTrue(disallowed[0]);
    }

    @Test
    public void aTransactionResultIsMappedAndCarriedThroughAParcel() {
        String json = "{\"paymentMethod\":\"CARD\",\"amount\":5000.00,\"payableAmount\":5000.00,\"currencyCode\":\"NGN\","
                + "\"completedOn\":\"2026-12-01 10:00:00\",\"customerName\":\"Ada Obi\",\"customerEmail\":\"ada@example.com\","
                + "\"paymentDescription\":\"Data\",\"paymentStatus\":\"PAID\",\"transactionReference\":\"T-1\",\"paymentReference\":\"P-1\"}";
        TransactionStatusResponse reply = new Gson().fromJson(json, TransactionStatusResponse.class);
        MonnifyTransactionResponse result = MonnifyTransactionResponse.Companion.mapTransactionResponse(null, reply);
        assertEquals(Status.PAID, result.getStatus());
        assertEquals(PaymentMethod.CARD, result.getPaymentMethod());
        // assertEquals uses BigDecimal.equals, which compares scale as well, so the reply's
        // 5000.00 must keep both decimal places.
        assertEquals(new BigDecimal("5000.00"), result.getAmountPaid());
        assertEquals("2026-12-01 10:00:00", result.getPaidOn());
        assertEquals("P-1", result.getPaymentReference());

        Parcel parcel = Parcel.obtain();
        result.writeToParcel(parcel, 0);
        // Reading starts at the current position, which is the end after writing, so the parcel is
        // rewound to 0 first.
        parcel.setDataPosition(0);
        assertEquals(result, MonnifyTransactionResponse.CREATOR.createFromParcel(parcel));

        // Checks the mapping by name for every PaymentStatus, so a new status needs a Status with
        // the same name.
        for (PaymentStatus status : PaymentStatus.values()) {
            assertEquals(status.name(), Status.fromPaymentStatus(status).name());
        }
        // A reply with only a transfer method and no status: the method maps to BANK_TRANSFER and
        // the status falls back to PENDING.
        TransactionStatusResponse transfer = new Gson().fromJson("{\"paymentMethod\":\"ACCOUNT_TRANSFER\"}", TransactionStatusResponse.class);
        MonnifyTransactionResponse pending = MonnifyTransactionResponse.Companion.mapTransactionResponse(null, transfer);
        assertEquals(Status.PENDING, pending.getStatus());
        assertEquals(PaymentMethod.BANK_TRANSFER, pending.getPaymentMethod());
        MonnifyTransactionResponse abandoned = MonnifyTransactionResponse.Companion.mapTransactionResponse(null,
                new Gson().fromJson("{\"paymentStatus\":\"CANCELLED\"}", TransactionStatusResponse.class));
        assertEquals(Status.CANCELLED, abandoned.getStatus()); // no channel was chosen
        assertNull(abandoned.getPaymentMethod());
        // An unknown method must throw IllegalArgumentException; the AssertionError is not of that
        // type, so it escapes the catch and fails the test if nothing was thrown.
        try {
            MonnifyTransactionResponse.Companion.mapTransactionResponse(null,
                    new Gson().fromJson("{\"paymentMethod\":\"CASH\"}", TransactionStatusResponse.class));
            throw new AssertionError("an unknown payment method was accepted");
        } catch (IllegalArgumentException expected) {
            assertNotNull(expected.getMessage());
        }
    }

    @Test
    public void aSingleLiveEventDeliversEachValueOnceToOneObserver() {
        SingleLiveEvent<String> event = new SingleLiveEvent<>();
        List<String> first = new ArrayList<>();
        List<String> second = new ArrayList<>();
        // The host is resumed, so this observer is active and setValue delivers to it at once on
        // this main thread.
        event.observe(host, first::add);
        event.setValue("paid");
        assertEquals(Arrays.asList("paid"), first);

        // An observer added later does not receive the value that was already delivered.
        event.observe(host, second::add);
        assertTrue(second.isEmpty());
        event.setValue("failed");
        // one of the two observers gets it, once
        assertEquals(2, first.size() + second.size());
    }
}
