package telvoto.subandgetpaid;

import android.support.v7.app.AppCompatActivity;

/**
 * Wallet funding screen: a plain screen whose action bar shows its manifest label.
 */
public class AddWalletBalanceActivity extends AppCompatActivity {
}
