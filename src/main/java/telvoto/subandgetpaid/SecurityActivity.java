package telvoto.subandgetpaid;

import android.support.v7.app.AppCompatActivity;

/**
 * Security settings screen: a plain screen whose action bar shows its manifest label.
 */
public class SecurityActivity extends AppCompatActivity {
}
