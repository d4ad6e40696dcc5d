package telvoto.subandgetpaid;

import android.support.v7.app.AppCompatActivity;

/**
 * PIN change screen: a plain screen whose action bar shows its manifest label.
 */
public class Change_PinActivity extends AppCompatActivity {
}
