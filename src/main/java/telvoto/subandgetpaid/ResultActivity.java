package telvoto.subandgetpaid;

import android.support.v7.app.AppCompatActivity;

/**
 * Exam result checker screen: a plain screen whose action bar shows its manifest label.
 */
public class ResultActivity extends AppCompatActivity {
}
