/*
 * Robolectric tests of the dashboard (HomePay2Activity), reached either through BackendTestCase's
 * sign-in against the BackendStub or by building the screen directly over preset preferences. They
 * check that each resume refreshes the drawer balances, the bank details, the upgrade button and a
 * one-time admin message; that the refresh stores the plans and banks later listed by other
 * screens; that blocked or inactive users are sent away; and that each row, drawer item and back
 * press leads where it should. Tests change BackendStub fields between pause().resume() cycles and
 * read the "easymobile" preferences. The next and nextIntent helpers take started screens off
 * Robolectric's queue in the order they were opened.
 */
package telvoto.subandgetpaid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.support.design.widget.NavigationView;
import android.support.v7.app.AppCompatActivity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Adapter;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class DashboardTest extends BackendTestCase {

    /**
     * Reads the text under any root view (activity decor, drawer header or dialog window); the
     * cast means the id must name a TextView.
     */
    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * The drawer's first header view, which holds the balances and the password, pin, update, help
     * and logout buttons clicked below.
     */
    static View header(Activity home) {
        return ((NavigationView) home.findViewById(R.id.nav_view)).getHeaderView(0);
    }

    /**
     * Lists every entry, prompt row included, so the expected lists below start with the prompt at
     * position 0.
     */
    static List<String> items(Spinner spinner) {
        List<String> items = new ArrayList<>();
        Adapter adapter = spinner.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            items.add(adapter.getItem(i).toString());
        }
        return items;
    }

    /**
     * The preferences file the app writes on login and clears on logout; it is not the default
     * preferences used by the lock test.
     */
    static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("easymobile", Context.MODE_PRIVATE);
    }

    @Test
    public void refreshShowsBalancesBankDetailsAndTheAdminMessageOnce() {
        ActivityController<HomePay2Activity> controller = signIn("ada", "secret1");
        HomePay2Activity home = controller.get();
        assertEquals("₦5000", text(header(home), R.id.wallet));
        assertEquals("₦150", text(header(home), R.id.referral));
        assertEquals("₦4000", text(header(home), R.id.savings));
        assertNull(backend.queries.get("/query.php")); // the token goes in the body only
        assertEquals("Wema Bank", text(home.getWindow().getDecorView(), R.id.bankname));
        assertEquals("7012345678", text(home.getWindow().getDecorView(), R.id.accountnumber));
        assertEquals(View.VISIBLE, home.findViewById(R.id.upgrade).getVisibility());
        // The message dialog is posted from the refresh's worker thread, so it is awaited, not
        // asserted straight away.
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        assertEquals(backend.adminMessage, text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.msg));
        // The count taken here lets later refreshes prove that no further dialog was shown.
        int dialogs = ShadowDialog.getShownDialogs().size();

        // the next refresh: the bvn now hides the upgrade button, and the message is not shown again
        backend.users.get("ada").bvn = "12345678901";
        // The changed wallet is the marker that the second refresh has landed; without waiting for
        // it, the upgrade and dialog checks would read the previous refresh's state.
        backend.users.get("ada").wallet = 4000;
        // The test relies on onResume starting a refresh; pause first so that resume is a valid
        // lifecycle step.
        controller.pause().resume();
        waitFor(() -> text(home.getWindow().getDecorView(), R.id.wallet).equals("₦4000"));
        assertEquals(View.GONE, home.findViewById(R.id.upgrade).getVisibility());
        assertEquals(dialogs, ShadowDialog.getShownDialogs().size());

        // a new message arrives after the user has left the screen: it waits for the next visit
        backend.adminMessage = "Savings now pay 10%";
        backend.users.get("ada").wallet = 3000;
        controller.pause().resume();
        // Back is pressed right after resuming, before the refresh's answer arrives; the wallet
        // still updates to 3000, but the dialog count must not grow.
        home.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        waitFor(() -> text(home.getWindow().getDecorView(), R.id.wallet).equals("₦3000"));
        assertEquals(dialogs, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void refreshStoresThePlansAndBanksThatTheScreensList() {
        ActivityController<HomePay2Activity> controller = signIn("ada", "secret1");
        HomePay2Activity home = controller.get();
        // Changes the price of a plan already stored by the sign-in refresh, to show that the next
        // refresh replaces it rather than keeping the old row.
        backend.plans.get("MTN2GB").amount = 650; // a new price for a stored plan
        backend.users.get("ada").wallet = 4000;
        controller.pause().resume();
        waitFor(() -> text(home.getWindow().getDecorView(), R.id.wallet).equals("₦4000"));
        home.findViewById(R.id.data).performClick();
        BuydataActivity data = next(BuydataActivity.class);
        Spinner networks = (Spinner) data.findViewById(R.id.spinner);
        assertEquals(Arrays.asList("Select Network", "Mtn", "Glo", "Airtel", "9mobile"), items(networks));
        // Position 1 is "Mtn", the first entry after the prompt; idling lets the selection
        // listener fill the plan spinner.
        networks.setSelection(1);
        shadowOf(Looper.getMainLooper()).idle();
        // Plans are labelled "size - amount", so "2GB - 650" shows the updated price.
        assertEquals(Arrays.asList("Select Plan", "1GB - 300", "2GB - 650", "10GB - 9000"), items((Spinner) data.findViewById(R.id.spinner2)));

        home.findViewById(R.id.upgrade).performClick();
        UpgradeActivity upgrade = next(UpgradeActivity.class);
        assertEquals(Arrays.asList("Select Bank", "Access Bank", "GTBank", "Zenith Bank"), items((Spinner) upgrade.findViewById(R.id.bank)));
    }

    @Test
    public void aBlockedUserIsLoggedOut() {
        signIn("bayo", "secret2");
        // Consuming the login intent proves the dashboard sent the banned user back to the login
        // screen.
        nextIntent(LoginActivity.class);
        assertEquals("Account has been banned!", ShadowToast.getTextOfLatestToast());
        // An empty map prints as "{}".
        assertEquals("{}", prefs().getAll().toString()); // nothing written back after the logout
    }

    @Test
    public void aUserNotActiveIsSentToVerification() {
        signIn("chika", "secret3");
        nextIntent(VerifyActivity.class);
        // Only the username is dropped; the token stays for the verification step.
        assertFalse(prefs().contains("username"));
        assertTrue(prefs().contains("token"));
    }

    @Test
    public void everyRowAndDrawerItemOpensItsScreen() {
        // Builds the dashboard without signing in, with just a username stored.
        prefs().edit().putString("username", "ada").commit();
        HomePay2Activity home = Robolectric.buildActivity(HomePay2Activity.class).setup().get();
        // Pairs of view id and expected screen class; both funding rows open the same cash screen.
        Object[][] rows = {{R.id.data, BuydataActivity.class}, {R.id.airtime, BuyairtimeActivity.class},
                {R.id.cable, TvActivity.class}, {R.id.transactions, MyTransactionActivity.class},
                {R.id.result, ResultActivity.class}, {R.id.transfer, TransferActivity.class},
                {R.id.fund, CashActivity.class}, {R.id.fund2, CashActivity.class},
                {R.id.security, SecurityActivity.class}, {R.id.upgrade, UpgradeActivity.class}};
        for (Object[] row : rows) {
            home.findViewById((Integer) row[0]).performClick();
            // next asserts the class and also runs the screen through setup, so a crash while it
            // is created fails the test.
            next((Class<? extends Activity>) row[1]);
        }
        header(home).findViewById(R.id.change_password).performClick();
        assertEquals("Change Password", ((AppCompatActivity) next(Change_PasswordActivity.class)).getSupportActionBar().getTitle());
        header(home).findViewById(R.id.change_pin).performClick();
        next(Change_PinActivity.class);

        header(home).findViewById(R.id.update).performClick();
        // These are view intents with no component, so nextIntent, which reads the component's
        // class name, cannot be used here.
        Intent update = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, update.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=telvoto.subandgetpaid", update.getDataString());
        header(home).findViewById(R.id.help).performClick();
        assertTrue(shadowOf(home).getNextStartedActivity().getDataString().startsWith("https://wa.me/"));

        header(home).findViewById(R.id.logout).performClick();
        nextIntent(LoginActivity.class);
        // Logout leaves the preferences empty and finishes the dashboard.
        assertEquals("{}", prefs().getAll().toString());
        assertTrue(home.isFinishing());
    }

    @Test
    public void backThenResumeOpensThePatternWhenTheLockIsOn() {
        prefs().edit().putString("username", "ada").putString("pattern", "0124").putBoolean("ispattern", true).commit();
        HomePay2Activity home = Robolectric.buildActivity(HomePay2Activity.class).setup().get();
        // The pattern lock is not asked for on the first open.
        assertEquals(null, shadowOf(home).getNextStartedActivity());

        home.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(home.isFinishing());
        // The back press stores "isactive" as true in the default preferences, not in
        // "easymobile".
        assertTrue(PreferenceManager.getDefaultSharedPreferences(home).getBoolean("isactive", false));

        Robolectric.buildActivity(HomePay2Activity.class).setup();
        nextIntent(PatternActivity.class);
        // With true as the default, this passes only if "isactive" was written as false, not
        // merely removed.
        assertFalse(PreferenceManager.getDefaultSharedPreferences(home).getBoolean("isactive", true));
    }
}
