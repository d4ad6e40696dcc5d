package telvoto.subandgetpaid;

import android.support.v7.app.AppCompatActivity;

/**
 * Wallet transfer screen: a plain screen whose action bar shows its manifest label.
 */
public class TransferActivity extends AppCompatActivity {
}
