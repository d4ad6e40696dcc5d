/*
 * Lets a user request airtime-to-cash by entering a network, an amount and the sending phone
 * number, then posting the request to the server's airtime-cash.php endpoint. The Done button
 * validates the input and shows a confirmation. Proceed shows a progress dialog and runs
 * submitCashRequest on a new thread, which reports back through runOnUiThread, showMessage and the
 * shared progressDialog field. On a pending reply the form is cleared and transfer instructions
 * are shown. Username and token come from the "easymobile" shared preferences.
 */
package telvoto.subandgetpaid;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Toast;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLEncoder;

import org.json.JSONObject;

public class CashActivity extends AppCompatActivity{
    private Spinner networkSpinner;
    /**
     * Assigned in showConfirmation's Proceed handler before the worker thread starts, and
     * dismissed by submitCashRequest on each outcome.
     */
    ProgressDialog progressDialog;
    private SharedPreferences prefs;
    /**
     * Runs on the worker thread because it does blocking network I/O. It reads the spinner and
     * both text fields itself instead of taking the values checked in onCreate.
     */
    public void submitCashRequest() {
        networkSpinner = (Spinner) findViewById(R.id.spinner);
        String username = prefs.getString("username", "");
        String token = prefs.getString("token", "");
        String network = networkSpinner.getSelectedItem().toString();
        // Kept final so the runnable posted on a pending reply can clear these fields on the UI
        // thread.
        final EditText eamount = ((EditText) findViewById(R.id.amount));
        String amount = eamount.getText().toString();
        final EditText enumber = ((EditText) findViewById(R.id.editText));
        String number = enumber.getText().toString();
        String urlString = "";
        try {
            // The transaction id is the current time in whole seconds, sent as an integer, so
            // requests in the same second share an id.
            long transaction = System.currentTimeMillis() / 1000L;
            // Construct data
            String data = URLEncoder.encode("username", "UTF-8") + "=" + URLEncoder.encode(username, "UTF-8");
            data += "&" + URLEncoder.encode("amount", "UTF-8") + "=" + URLEncoder.encode(amount, "UTF-8");
            data += "&" + URLEncoder.encode("number", "UTF-8") + "=" + URLEncoder.encode(number, "UTF-8");
            data += "&" + URLEncoder.encode("network", "UTF-8") + "=" + URLEncoder.encode(network, "UTF-8");
            data += "&" + URLEncoder.encode("token", "UTF-8") + "=" + URLEncoder.encode(token, "UTF-8");
            data += "&" + URLEncoder.encode("transaction_id", "UTF-8") + "=" + URLEncoder.encode(String.valueOf(transaction), "UTF-8");
            // The fields go only in the encoded POST body, so the token stays out of the URL.
            urlString = getResources().getString(R.string.url) + "/airtime-cash.php";
            // Send data
            URL url = new URL(urlString);
            URLConnection conn = url.openConnection();
            // Enabling output makes the HTTP connection send the written form body as a POST.
            conn.setDoOutput(true);
            OutputStreamWriter wr = new OutputStreamWriter(conn.getOutputStream());

            wr.write(data);
            wr.flush();

            // Get the response; only the last line is kept
            BufferedReader rd = new BufferedReader(new InputStreamReader(conn.getInputStream()));
            String line;
            String result = "";
            // Example: a reply "notice" followed by "{...}" leaves result as "{...}". An empty
            // reply leaves "", which fails the parse below and reaches the catch.
            while ((line = rd.readLine()) != null) {
                result = line;
            }

            // The match is the bare word, unquoted, anywhere in the last line, so a reply such as
            // {"status":"pending"} counts as posted.
            if (result.contains("pending")) {

                // The views are changed only inside a UI-thread runnable, because this method runs
                // on the worker thread.
                runOnUiThread(new Runnable() {
                    public void run() {
                        eamount.setText("");
                        enumber.setText("");
                    }
                });
                showMessage("Request Posted! Please transfer MTN " + "N" + amount + " to our mobile number {08000000001} within 30mins");
                progressDialog.dismiss();

            } else {

                // For any reply that is not pending, the server's description is shown and the
                // form is kept so the user can correct it.
                JSONObject json = new JSONObject(result);
                showMessage(json.getString("description"));
                progressDialog.dismiss();

            }
            wr.close();
            rd.close();
        }catch(Exception e){
            // Every failure lands here, including I/O errors and replies that are not JSON or lack
            // "description". The message depends only on current connectivity.
            if (isNetworkAvailable() == false) {
                showMessage("Network connection error");
                progressDialog.dismiss();
            } else {
                progressDialog.dismiss();
                showMessage("Network Connection Timeout");
                e.printStackTrace();

            }
        }
    }
    public boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }
    /**
     * Posts the dialog to the UI thread, so the worker thread can call it. The empty OK listener
     * still closes the dialog.
     */
    public  void showMessage(final String message){
        runOnUiThread(new Runnable() {
            public void run() {

                final AlertDialog.Builder builder = new AlertDialog.Builder(CashActivity.this);
                builder.setMessage(message)
                        .setCancelable(false)
                        .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                            public void onClick(final DialogInterface dialog, final int id) {

                            }
                        })


                ;
                final AlertDialog alert = builder.create();
                alert.show();
            }
        });
    }
    /**
     * Proceed shows the progress dialog first and only then starts the thread, so
     * submitCashRequest finds progressDialog set. Cancel closes the dialog without sending
     * anything.
     */
    public void showConfirmation(final String message){
        runOnUiThread(new Runnable() {
            public void run() {

                final AlertDialog.Builder builder = new AlertDialog.Builder(CashActivity.this);
                builder.setMessage(message)
                        .setCancelable(false)
                        .setPositiveButton("Proceed", new DialogInterface.OnClickListener() {
                            public void onClick(final DialogInterface dialog, final int id) {
                                progressDialog = ProgressDialog.show(CashActivity.this, "", "Initiating Transaction....", true);
                                new Thread(new Runnable() {
                                    public void run() {
                                        submitCashRequest();
                                    }
                                }).start();
                            }
                        })

                        .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                            public void onClick(final DialogInterface dialog, final int id) {

                            }
                        })
                ;
                final AlertDialog alert = builder.create();
                alert.show();
            }
        });
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cash);
        Toolbar navig = (Toolbar) findViewById(R.id.toolbar);
        navig.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        prefs = this.getSharedPreferences("easymobile", Context.MODE_PRIVATE);
        networkSpinner = (Spinner) findViewById(R.id.spinner);

        Button done = (Button) findViewById(R.id.button4);


        done.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                networkSpinner = (Spinner) findViewById(R.id.spinner);
                final String network = networkSpinner.getSelectedItem().toString();
                final String snumber = ((EditText) findViewById(R.id.editText)).getText().toString();
                final String samount = ((EditText)findViewById(R.id.amount)).getText().toString();
                // Checks stop at the first failure. An item containing "Select" counts as the
                // unselected placeholder.
                if(network.contains("Select")){
                    Toast.makeText(CashActivity.this,"Please select Network",Toast.LENGTH_SHORT).show();
                }else if(samount.isEmpty()){
                    Toast.makeText(CashActivity.this,"Please enter amount",Toast.LENGTH_SHORT).show();

                }else if(!samount.matches("\\d{1,9}")||Integer.valueOf(samount)<100|| Integer.valueOf(samount)>20000){
                    Toast.makeText(CashActivity.this,"Minimum amount of N100 and Maximum of N20,000",Toast.LENGTH_SHORT).show();
                } else if(snumber.length()!=11){
                    Toast.makeText(CashActivity.this,"Number must be 11 digits",Toast.LENGTH_SHORT).show();
                }else{
                    showConfirmation("You are requesting for a transfer of MTN Airtime of N"+samount+" to {08000000002} from your "+snumber+" number. Note: Your account will be credited automatically only if sent from your above number.");

                }

            }
        });

    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back closes the screen. Every key returns false without calling the superclass handler.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
        }
        return false;
    }
}
