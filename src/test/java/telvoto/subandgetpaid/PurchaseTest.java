/*
 * Robolectric tests of the purchase screens (data, airtime-to-cash, TV subscription and account
 * upgrade), each opened from the dashboard after a sign-in. Every test follows the same path: fill
 * the fields with choose and type, press the action button, confirm with answer, then let waitFor
 * run the worker thread's posts until a toast, an alert or the screen's finishing shows the
 * outcome. The results are checked against the BackendStub's users, records and queries, and some
 * tests change a user's wallet mid-test to force the other branch.
 */
package telvoto.subandgetpaid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import stubs.BackendStub;

public class PurchaseTest extends BackendTestCase {

    /** Signs in, so that the local store holds the stand-in's plans and banks, and opens a row's screen. */
    static <T extends Activity> T open(int row, Class<T> screen) {
        signIn("ada", "secret1").get().findViewById(row).performClick();
        return next(screen);
    }

    /**
     * Reads an EditText's current text; the cast means the id must name an EditText.
     */
    static String text(Activity screen, int id) {
        return ((EditText) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void buyingDataChargesTheWalletForThePlan() {
        BuydataActivity data = open(R.id.data, BuydataActivity.class);
        choose(data, R.id.spinner, "Mtn");
        choose(data, R.id.spinner2, "1GB - 300");
        // The phone field is already filled in before anything is typed.
        assertEquals("08031234567", text(data, R.id.editText));
        data.findViewById(R.id.button4).performClick();
        // The buy button only opens a confirmation; the purchase is sent on its positive button.
        answer(AlertDialog.BUTTON_POSITIVE);

        waitFor(data::isFinishing);
        assertEquals("Transaction Initiated", ShadowToast.getTextOfLatestToast());
        // The wallet drops by the plan's price: 5000 - 300 = 4700.
        assertEquals(4700, backend.users.get("ada").wallet);
        BackendStub.Record last = backend.records.get(backend.records.size() - 1);
        // Record titles follow "network size data to number".
        assertEquals("Mtn 1GB data to 08031234567", last.title);
        assertNull(backend.queries.get("/data.php")); // the token and the number go in the body only
    }

    @Test
    public void buyDataChecksTheNumberAndTheWalletAndCanGoBySms() {
        BuydataActivity data = open(R.id.data, BuydataActivity.class);
        choose(data, R.id.spinner, "Glo");
        // The prefilled number is kept, and it is refused for Glo before any dialog opens.
        choose(data, R.id.spinner2, "1GB - 250");
        data.findViewById(R.id.button4).performClick();
        assertEquals("Invalid GLO Number", ShadowToast.getTextOfLatestToast());

        choose(data, R.id.spinner, "Mtn");
        // A 9000 plan against a 5000 wallet: the backend's refusal is shown as an alert and the
        // wallet stays at 5000.
        choose(data, R.id.spinner2, "10GB - 9000");
        data.findViewById(R.id.button4).performClick();
        answer(AlertDialog.BUTTON_POSITIVE);
        waitFor(() -> alert().equals("Insufficient wallet balance"));
        assertEquals(5000, backend.users.get("ada").wallet);

        data.findViewById(R.id.button5).performClick();
        answer(AlertDialog.BUTTON_POSITIVE);
        // The SMS intent has no component, so it is read from the screen's shadow, not through
        // nextIntent.
        Intent sms = shadowOf(data).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, sms.getAction());
        assertEquals("smsto", sms.getData().getScheme());
        // The body joins the plan's code and the number.
        assertEquals("Edata MTN10GB 08031234567", sms.getStringExtra("sms_body"));
    }

    @Test
    public void airtimeToCashPostsAPendingRequest() {
        CashActivity cash = open(R.id.fund, CashActivity.class);
        choose(cash, R.id.spinner, "MTN");
        type(cash, R.id.amount, "50");
        type(cash, R.id.editText, "08031234567");
        cash.findViewById(R.id.button4).performClick();
        // 50 is below the minimum, and the check runs before any confirmation.
        assertEquals("Minimum amount of N100 and Maximum of N20,000", ShadowToast.getTextOfLatestToast());
        type(cash, R.id.amount, "08031234567"); // the number typed in the amount field too
        cash.findViewById(R.id.button4).performClick();
        // An eleven-digit value is far above 20,000, so it gets the same toast.
        assertEquals("Minimum amount of N100 and Maximum of N20,000", ShadowToast.getTextOfLatestToast());

        type(cash, R.id.amount, "500");
        cash.findViewById(R.id.button4).performClick();
        answer(AlertDialog.BUTTON_POSITIVE);
        waitFor(() -> alert().startsWith("Request Posted! Please transfer MTN N500"));
        // Both fields are cleared once the request is posted.
        assertEquals("", text(cash, R.id.amount));
        assertEquals("", text(cash, R.id.editText));
        BackendStub.Record last = backend.records.get(backend.records.size() - 1);
        assertEquals("pending", last.status);
        assertEquals(500, last.amount);
        assertNull(backend.queries.get("/airtime-cash.php"));
    }

    @Test
    public void aTvSubscriptionChecksTheCardThenPays() {
        TvActivity tv = open(R.id.cable, TvActivity.class);
        choose(tv, R.id.spinner, "GOTV");
        EditText card = (EditText) tv.findViewById(R.id.editText);
        // Typing a card checks it only when a real plan is chosen.
        card.setText("2345678901"); // the plan prompt is still chosen: no check
        assertEquals("Please a choose plan", ShadowToast.getTextOfLatestToast());

        choose(tv, R.id.spinner2, "GOtv Max - 4850");
        // Setting the same text again fires the watcher once more, now with a plan chosen, so the
        // card check runs.
        card.setText("2345678901");

        // The pay button appears only after the card is confirmed, together with the owner's name
        // and phone.
        waitFor(() -> tv.findViewById(R.id.button5).getVisibility() == View.VISIBLE);
        assertEquals("Bola Ade", text(tv, R.id.editText2));
        assertEquals("08051234567", text(tv, R.id.editText3));
        // Below the 4850 price, so the payment is refused, the alert is shown and the screen stays
        // open.
        backend.users.get("ada").wallet = 100;
        tv.findViewById(R.id.button5).performClick();
        answer(AlertDialog.BUTTON_POSITIVE);
        waitFor(() -> alert().equals("Subscription unsuccessful: insufficient wallet balance"));
        assertFalse(tv.isFinishing());
        answer(AlertDialog.BUTTON_POSITIVE); // OK

        backend.users.get("ada").wallet = 5000;
        tv.findViewById(R.id.button5).performClick();
        answer(AlertDialog.BUTTON_POSITIVE);
        waitFor(tv::isFinishing);
        assertEquals("Subscription successful", ShadowToast.getTextOfLatestToast());
        // 5000 - 4850 = 150.
        assertEquals(150, backend.users.get("ada").wallet);
    }

    @Test
    public void anUnknownCardIsRefusedAndAnotherDecoderResetsTheCheck() {
        TvActivity tv = open(R.id.cable, TvActivity.class);
        choose(tv, R.id.spinner, "DSTV");
        choose(tv, R.id.spinner2, "DStv Padi - 2150");
        EditText card = (EditText) tv.findViewById(R.id.editText);
        shadowOf(tv).setCurrentFocus(card);
        card.setText("9999999999");
        waitFor(() -> alert().equals("Invalid smart card number"));
        // An unknown card leaves the pay button hidden.
        assertEquals(View.INVISIBLE, tv.findViewById(R.id.button5).getVisibility());

        card.setText("1234567890");
        waitFor(() -> tv.findViewById(R.id.button5).getVisibility() == View.VISIBLE);
        // Switching decoder drops the earlier check: the button hides and the name and phone are
        // cleared.
        choose(tv, R.id.spinner, "GOTV");
        assertEquals(View.INVISIBLE, tv.findViewById(R.id.button5).getVisibility());
        assertEquals("", text(tv, R.id.editText2));
        assertEquals("", text(tv, R.id.editText3));
    }

    @Test
    public void anUpgradeSavesTheBvnAndHidesTheUpgradeButton() {
        UpgradeActivity upgrade = open(R.id.upgrade, UpgradeActivity.class);
        upgrade.findViewById(R.id.upgrade).performClick();
        // The bank is checked first, before the account number or BVN.
        assertEquals("Please select Bank", ShadowToast.getTextOfLatestToast());

        choose(upgrade, R.id.bank, "GTBank");
        type(upgrade, R.id.number, "0123456789");
        type(upgrade, R.id.bvn, "1234567890");
        upgrade.findViewById(R.id.upgrade).performClick();
        // A 10-digit BVN reaches the backend and comes back as an alert.
        waitFor(() -> alert().equals("Invalid BVN: it must be 11 digits"));

        type(upgrade, R.id.bvn, "22212345678");
        upgrade.findViewById(R.id.upgrade).performClick();
        // A successful upgrade opens a new dashboard, finishes the upgrade screen and stores the
        // BVN locally and at the backend.
        HomePay2Activity home = next(HomePay2Activity.class);
        assertEquals(View.GONE, home.findViewById(R.id.upgrade).getVisibility());
        assertEquals("22212345678", home.getSharedPreferences("easymobile", Context.MODE_PRIVATE).getString("bvn", ""));
        assertEquals("GTBank", backend.users.get("ada").bankname);
        assertTrue(upgrade.isFinishing());
    }
}
