package telvoto.subandgetpaid;

import android.support.v7.app.AppCompatActivity;

/**
 * Airtime purchase screen: a plain screen whose action bar shows its manifest label.
 */
public class BuyairtimeActivity extends AppCompatActivity {
}
