package telvoto.subandgetpaid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.IOException;
import java.util.function.BooleanSupplier;

import stubs.BackendStub;

/**
 * Runs each test against a fresh backend stand-in, and follows the app from screen to screen.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class BackendTestCase {

    /**
     * Holds the stub for the current test only; a new one is started before each test and stopped
     * after it.
     */
    BackendStub backend;

    @Before
    public void startBackend() throws IOException {
        // as if the user had granted what the dashboard asks for
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.INTERNET,
                Manifest.permission.ACCESS_NETWORK_STATE, Manifest.permission.CALL_PHONE);
        // Every test binds the same port 18080, so the previous test's stub must have been stopped
        // by stopBackend before this runs.
        backend = BackendStub.start(18080);
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    /** Runs what the app's worker threads post to the UI thread until the condition holds. */
    static void waitFor(BooleanSupplier condition) {
        // Gives the condition 10 seconds in total. The condition is checked after each idle pass,
        // so one that already holds returns after a single pass.
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            // Fails the test with "timed out" once 10000 ms have passed and the condition still
            // does not hold.
            assertTrue("timed out", System.currentTimeMillis() < end);
            try {
                // The 20 ms pause lets worker threads get on between passes.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // An interrupted wait fails the test instead of being ignored.
                throw new AssertionError(e);
            }
        }
    }

    /** Takes the intent of the screen that the app opened last and that no test has taken yet. */
    static Intent nextIntent(Class<? extends Activity> type) {
        // Peeks so that waiting does not use up the intent. The get below then removes it, so the
        // next call sees the following screen.
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Compares class names, so an intent for any other screen fails the test here.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** Starts the screen that the app opened next, which must be of this type. */
    static <T extends Activity> T next(Class<T> type) {
        return Robolectric.buildActivity(type, nextIntent(type)).setup().get();
    }

    static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    static void choose(Activity screen, int spinner, String item) {
        Spinner s = (Spinner) screen.findViewById(spinner);
        // The loop does not stop at a match, so if several items are equal the last one is
        // selected.
        for (int i = 0; i < s.getCount(); i++) {
            if (s.getItemAtPosition(i).toString().equals(item)) {
                s.setSelection(i);
            }
        }
        // Idling runs the selection listeners. The assert then fails when no item matched.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(item, s.getSelectedItem().toString());
    }

    static void answer(int button) {
        // Needs an alert to have been shown. Idling runs what the button's click handler posts.
        ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The message of the alert shown last, or "". */
    static String alert() {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // A dismissed dialog counts as none, so waits on alert() match only an alert still on
        // screen. String.valueOf turns a null message into "null".
        return dialog == null || !dialog.isShowing() ? "" : String.valueOf(shadowOf(dialog).getMessage());
    }

    /** Signs in through the login screen; the dashboard that it opens has shown the wallet. */
    static ActivityController<HomePay2Activity> signIn(String username, String password) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.username, username);
        type(login, R.id.password, password);
        login.findViewById(R.id.login).performClick();
        ActivityController<HomePay2Activity> home = Robolectric.buildActivity(HomePay2Activity.class, nextIntent(HomePay2Activity.class)).setup();
        // Returns only after the first refresh has written the wallet. An account whose balance
        // shows as ₦0.00 would time out here.
        waitFor(() -> !((TextView) home.get().findViewById(R.id.wallet)).getText().toString().equals("₦0.00"));
        return home;
    }
}
