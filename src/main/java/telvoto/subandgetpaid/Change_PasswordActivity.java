package telvoto.subandgetpaid;

import android.support.v7.app.AppCompatActivity;

/**
 * Password change screen: a plain screen whose action bar shows its manifest label.
 */
public class Change_PasswordActivity extends AppCompatActivity {
}
