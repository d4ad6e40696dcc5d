package telvoto.subandgetpaid;

import android.support.v7.app.AppCompatActivity;

/**
 * Account verification screen: a plain screen whose action bar shows its manifest label.
 */
public class VerifyActivity extends AppCompatActivity {
}
