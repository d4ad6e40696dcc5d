package telvoto.subandgetpaid;

import android.support.v7.app.AppCompatActivity;

/**
 * Pattern lock screen: a plain screen whose action bar shows its manifest label.
 */
public class PatternActivity extends AppCompatActivity {
}
