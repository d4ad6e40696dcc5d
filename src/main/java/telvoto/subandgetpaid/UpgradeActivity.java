/*
 * Upgrades the account by linking a bank account: the user picks a bank and enters a 10-digit
 * account number and a bvn, and these are posted to upgrade.php with the stored username and
 * token. onCreate fills the bank spinner from BankCodes and checks the inputs when the button is
 * clicked. submitUpgrade then runs on a new thread and maps the bank name to its code. On success
 * it saves the bvn to preferences and opens HomePay2Activity. The click handler shows
 * progressDialog and submitUpgrade dismisses it on every path; errors are reported through
 * showAlert.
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
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Toast;

import data.BankCodes;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLEncoder;
import java.util.List;

import org.json.JSONObject;

public class UpgradeActivity extends AppCompatActivity {

    private SharedPreferences prefs;
    /**
     * Created once in onCreate and used from the worker thread to save the bvn.
     */
    private SharedPreferences.Editor prefsEditor;
    private Spinner bankSpinner;

    ProgressDialog progressDialog;


    /**
     * Reads views from a worker thread and blocks on the network, so it must not run on the UI
     * thread. The caller shows progressDialog first; every path dismisses it.
     */
    public void submitUpgrade(){
        bankSpinner = (Spinner) findViewById(R.id.bank);
        String selectedBankName = bankSpinner.getSelectedItem().toString();
        String accNumber = ((EditText) findViewById(R.id.number)).getText().toString();
        String bvn = ((EditText) findViewById(R.id.bvn)).getText().toString();
        // Turns the bank name into the code sent as "code"; the click handler has already rejected
        // the placeholder entry.
        String selectedBankCode = BankCodes.getBankCode(this, selectedBankName);

        String username = prefs.getString("username", "");
        String token = prefs.getString("token", "");

        String response = "";
        String urlString = "";

        try {




            // Form-encoded body with username, code, number, bvn and token, each percent-encoded.
            String data = URLEncoder.encode("username", "UTF-8")
                    + "=" + URLEncoder.encode(username, "UTF-8");

            data += "&" + URLEncoder.encode("code", "UTF-8") + "="
                    + URLEncoder.encode(selectedBankCode, "UTF-8");

            data += "&" + URLEncoder.encode("number", "UTF-8") + "="
                    + URLEncoder.encode(accNumber, "UTF-8");

            data += "&" + URLEncoder.encode("bvn", "UTF-8") + "="
                    + URLEncoder.encode(bvn, "UTF-8");

            data += "&" + URLEncoder.encode("token", "UTF-8") + "="
                    + URLEncoder.encode(token, "UTF-8");


            urlString=this.getResources().getString(R.string.url) +"/upgrade.php";


            // Defined URL  where to send data
            URL url = new URL(urlString);

            // Send POST data request
            URLConnection conn = url.openConnection();
            // Enabling output makes an HTTP connection send the body as POST.
            conn.setDoOutput(true);
            final OutputStreamWriter wr = new OutputStreamWriter(conn.getOutputStream());
            wr.write( data );
            wr.flush();

            // Get the server response
            // Reading the output from the server
            BufferedReader reader = new BufferedReader(new InputStreamReader(conn.getInputStream()));

            String line = null;

            // Read Server response
            while((line = reader.readLine()) != null) {
                // Keep the last line of the server response
                response = line;
            }

            // Success means the last line contains "true" anywhere; no field is parsed. Anything
            // else must be JSON with a "description", otherwise the catch reports a network
            // problem.
            if(response.contains("true")) {


                prefsEditor.putString("bvn", bvn);
                // commit writes synchronously on this worker thread, so the bvn is stored before
                // the posted runnable opens the next screen.
                prefsEditor.commit();

                runOnUiThread(new Runnable() {
                    public void run() {
                        progressDialog.dismiss();
                        Toast.makeText(UpgradeActivity.this, "Upgrade Successful", Toast.LENGTH_SHORT).show();
                        // Starting the next screen and then finishing this one keeps the back key
                        // from returning to the upgrade form.
                        Intent intent = new Intent(UpgradeActivity.this, HomePay2Activity.class);
                        startActivity(intent);
                        finish();
                    }
                });
            }
            else{

                JSONObject obj = new JSONObject(response);
                String msg = obj.getString("description");
                showAlert( msg );
                progressDialog.dismiss();
            }

            wr.close();
            reader.close();

        }catch(Exception ex)
        {

            // The exception message is appended to the alert text. The timeout text has no
            // separator, so it reads "Network Connection Timeout" followed directly by the
            // message.
            if( ! isNetworkAvailable() )
            {
                showAlert("Network connection error " + ex.getMessage() );
                progressDialog.dismiss();
            }
            else{

                progressDialog.dismiss();
                showAlert("Network Connection Timeout" + ex.getMessage());
                ex.printStackTrace();
            }

        }

    }

    /**
     * True only when an active network exists and reports itself connected.
     */
    public boolean isNetworkAvailable() {
        ConnectivityManager m = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = m.getActiveNetworkInfo();
        if (network != null && network.isConnected()) {
            return true;
        }
        return false;
    }

    /**
     * Posts to the UI thread, so worker threads can call it. The dialog closes only through OK.
     */
    public void showAlert(final String msg )
    {
        runOnUiThread(new Runnable() {
            public void run() {

                AlertDialog.Builder builder = new AlertDialog.Builder( UpgradeActivity.this );
                builder.setMessage( msg )
                        .setCancelable( false )
                        .setPositiveButton( "OK", new DialogInterface.OnClickListener() {
                            public void onClick( DialogInterface dialog, int id ) {

                            }
                        } );
                AlertDialog alert = builder.create();
                alert.show();

            }

        });

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_upgrade);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);

        toolbar.setOnClickListener(new View.OnClickListener(){

            public void onClick(View v)
            {
                finish();
            }
        });

        this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

        // Must be set before the button can start submitUpgrade, which reads username and token
        // and writes through prefsEditor.
        prefs = this.getSharedPreferences("easymobile",MODE_PRIVATE);
        prefsEditor = prefs.edit();

        bankSpinner = (Spinner) findViewById(R.id.bank);
        // The adapter is set only when BankCodes returns at least one name.
        List<String> list = BankCodes.getBankNames(this);
        if(!list.isEmpty())
        {

            ArrayAdapter adp = new ArrayAdapter(this,R.layout.support_simple_spinner_dropdown_item, list);
            bankSpinner.setAdapter(adp);

        }

        Button button = (Button) findViewById(R.id.upgrade);
        button.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v){



                bankSpinner = (Spinner) findViewById(R.id.bank);
                String selectedBankName = bankSpinner.getSelectedItem().toString();
                String accNumber = ((EditText) findViewById(R.id.number)).getText().toString();
                String bvn = ((EditText) findViewById(R.id.bvn)).getText().toString();


                // Checks in order: the bank placeholder, an account number that is not exactly 10
                // characters, a bvn under 10 characters. A 9-digit account number, for example,
                // shows the 10-digit toast and nothing is sent.
                if (selectedBankName.contains("Select")) {
                    Toast toast = Toast.makeText(UpgradeActivity.this, "Please select Bank", Toast.LENGTH_SHORT);
                    toast.show();
                }
                else if (accNumber.length() != 10) {
                    Toast toast = Toast.makeText(UpgradeActivity.this, "Account Number must be 10 digits", Toast.LENGTH_SHORT);
                    toast.show();
                }
                else if (bvn.length() < 10) {
                    Toast toast = Toast.makeText(UpgradeActivity.this, "Invalid Bvn entered", Toast.LENGTH_SHORT);
                    toast.show();
                }
                else {
                    // Shown on the UI thread before the worker starts, because submitUpgrade
                    // dismisses it.
                    progressDialog = ProgressDialog.show(UpgradeActivity.this, "", "Validating....", true);

                    new Thread(new Runnable() {
                        public void run() {
                            submitUpgrade();
                        }
                    }).start();
                }

            }
        });
    }

    /**
     * Only back is acted on. super.onKeyDown is never called, and false is returned for every key.
     */
    @Override
    public boolean onKeyDown( int keyCode, KeyEvent event )
    {
        if ( keyCode == KeyEvent.KEYCODE_BACK )
        {  finish(); }


        return false;
    }
}
