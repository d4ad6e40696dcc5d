package telvoto.subandgetpaid;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void launcherWithNoSavedUserOpensWelcome() {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("telvoto.subandgetpaid");
        assertEquals(HomePay2Activity.class.getName(), launch.getComponent().getClassName());

        HomePay2Activity home = Robolectric.buildActivity(HomePay2Activity.class, launch).setup().get();

        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(WelcomeActivity.class.getName(), next.getComponent().getClassName());
    }
}
