package telvoto.subandgetpaid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class SignInTest extends BackendTestCase {

    @Test
    public void signInFromTheLauncherShowsTheWallet() {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("telvoto.subandgetpaid");
        assertEquals(HomePay2Activity.class.getName(), launch.getComponent().getClassName());
        // with no saved user the dashboard opens the welcome screen
        Robolectric.buildActivity(HomePay2Activity.class, launch).setup();
        next(WelcomeActivity.class).findViewById(R.id.login).performClick();
        LoginActivity login = next(LoginActivity.class);
        type(login, R.id.username, "ada");
        type(login, R.id.password, "secret1");
        login.findViewById(R.id.login).performClick();

        HomePay2Activity home = next(HomePay2Activity.class);
        waitFor(() -> ((TextView) home.findViewById(R.id.wallet)).getText().toString().equals("₦5000"));
        SharedPreferences prefs = home.getSharedPreferences("easymobile", Context.MODE_PRIVATE);
        assertEquals("ada", prefs.getString("username", ""));
        assertEquals(backend.users.get("ada").token, prefs.getString("token", ""));
        assertEquals("Ada Obi", prefs.getString("firstname", ""));
    }

    @Test
    public void aWrongPasswordShowsTheBackendsDescription() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.username, "ada");
        type(login, R.id.password, "wrong");
        login.findViewById(R.id.login).performClick();

        waitFor(() -> alert().equals("Invalid username or password"));
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void anEmptyFieldGetsAToast() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.username, "ada");
        login.findViewById(R.id.login).performClick();

        assertEquals("Please enter username and password", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(login).getNextStartedActivity());
    }
}
