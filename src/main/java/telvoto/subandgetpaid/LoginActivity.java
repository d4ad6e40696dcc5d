/*
 * Signs a user in. The login button checks that both fields are filled, shows a progress dialog
 * and starts a worker thread that posts the form to the backend. The last line of the reply is
 * parsed as JSON. When it contains "success", the token and profile fields go into shared
 * preferences and the dashboard replaces this screen; otherwise the server's description appears
 * in a dialog. Any exception ends in a network message, chosen by whether a connection is active.
 */
package telvoto.subandgetpaid;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLEncoder;

import org.json.JSONObject;

/**
 * Posts the username and password to /login.php. On success the user is saved in the
 * "easymobile" preferences and the dashboard opens.
 */
public class LoginActivity extends AppCompatActivity {

    /**
     * Set on the UI thread just before the worker starts; submitLogin dismisses it on success, on
     * refusal and on exception.
     */
    ProgressDialog progressDialog;

    /**
     * Blocking network call run on a worker thread; progressDialog must be shown first.
     */
    public void submitLogin(String username, String password) {
        try {
            // Form-encodes each name and value, e.g. username "a b" and password "x&y" give
            // username=a+b&password=x%26y, so a separator inside a value cannot split a field.
            String data = URLEncoder.encode("username", "UTF-8") + "=" + URLEncoder.encode(username, "UTF-8");
            data += "&" + URLEncoder.encode("password", "UTF-8") + "=" + URLEncoder.encode(password, "UTF-8");

            // The base URL comes from a string resource; setDoOutput(true) makes the connection
            // send the body as a POST.
            URL url = new URL(getResources().getString(R.string.url) + "/login.php");
            URLConnection conn = url.openConnection();
            conn.setDoOutput(true);
            OutputStreamWriter wr = new OutputStreamWriter(conn.getOutputStream());
            wr.write(data);
            wr.flush();

            // Only the last line of the reply is kept
            BufferedReader reader = new BufferedReader(new InputStreamReader(conn.getInputStream()));
            String line;
            String result = "";
            while ((line = reader.readLine()) != null) {
                result = line;
            }
            wr.close();
            reader.close();

            // An empty or non-JSON last line makes this throw, and the catch then reports a
            // network message instead of the server's text.
            JSONObject json = new JSONObject(result);
            // Matches "success" anywhere in the reply text; after that, token, firstname, email
            // and number must all be present, or getString throws into the catch.
            if (result.contains("success")) {
                SharedPreferences.Editor editor = getSharedPreferences("easymobile", MODE_PRIVATE).edit();
                editor.putString("username", username);
                editor.putString("token", json.getString("token"));
                editor.putString("firstname", json.getString("firstname"));
                editor.putString("email", json.getString("email"));
                editor.putString("number", json.getString("number"));
                // commit() writes synchronously on this worker thread, so the values are saved
                // before the dashboard starts.
                editor.commit();
                // Starting the dashboard must happen on the UI thread; finish() takes the login
                // screen off the back stack.
                runOnUiThread(new Runnable() {
                    public void run() {
                        progressDialog.dismiss();
                        startActivity(new Intent(LoginActivity.this, HomePay2Activity.class));
                        finish();
                    }
                });
            } else {
                showMessage(json.getString("description"));
                progressDialog.dismiss();
            }
        } catch (Exception e) {
            progressDialog.dismiss();
            // The message follows the connectivity state at the moment of failure: with a
            // connection the timeout text shows, without one the connection-error text.
            showMessage(isNetworkAvailable() ? "Network Connection Timeout" : "Network connection error");
        }
    }

    public boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    /**
     * Can be called from any thread because it posts to the UI thread; the dialog ignores back and
     * outside taps and closes only through OK.
     */
    public void showMessage(final String message) {
        runOnUiThread(new Runnable() {
            public void run() {
                new AlertDialog.Builder(LoginActivity.this).setMessage(message).setCancelable(false)
                        .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                            }
                        }).create().show();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        Button login = (Button) findViewById(R.id.login);
        login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final String username = ((EditText) findViewById(R.id.username)).getText().toString().trim();
                final String password = ((EditText) findViewById(R.id.password)).getText().toString();
                // The username is trimmed before the empty check, but the password is sent exactly
                // as typed, so a password made of spaces passes.
                if (username.isEmpty() || password.isEmpty()) {
                    Toast.makeText(LoginActivity.this, "Please enter username and password", Toast.LENGTH_SHORT).show();
                } else {
                    progressDialog = ProgressDialog.show(LoginActivity.this, "", "Logging in....", true);
                    // The call blocks and Android forbids network I/O on the main thread, so it
                    // runs here.
                    new Thread(new Runnable() {
                        public void run() {
                            submitLogin(username, password);
                        }
                    }).start();
                }
            }
        });
    }
}
