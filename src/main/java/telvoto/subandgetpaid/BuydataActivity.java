/*
 * Lets a signed-in user buy a mobile data plan for a phone number, either by posting a request to
 * the server's data.php endpoint or by opening the phone's messaging app with a prefilled SMS.
 * onCreate fills the network spinner from TvPackages, refills the plan spinner whenever a network
 * is picked, and wires two buttons that run the same input checks. The server path asks for
 * confirmation, shows a progress dialog and runs submitTransaction on a new thread. That method
 * reports back only through runOnUiThread, showMessage and the shared progressDialog field.
 * Username, token and number come from the "easymobile" shared preferences, which this screen only
 * reads.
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
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Toast;

import data.TvPackages;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLEncoder;
import java.util.List;

import org.json.JSONObject;

public class BuydataActivity extends AppCompatActivity{
    private Spinner networkSpinner;
    private Spinner planSpinner;
    /**
     * Opened in onCreate; submitTransaction and sendSmsTransaction read it, so neither may run
     * before onCreate.
     */
    private SharedPreferences prefs;
    /**
     * Assigned by the Yes handler just before the worker thread starts, and dismissed by
     * submitTransaction on each of its outcomes. It must therefore be set before submitTransaction
     * runs.
     */
    ProgressDialog progressDialog;
    /**
     * Runs on the worker thread started from the confirm dialog, because it does blocking network
     * I/O. It takes no parameters and reads the current spinner selections and text fields itself.
     */
    public void submitTransaction(){
        networkSpinner = (Spinner) findViewById(R.id.spinner);
        planSpinner = (Spinner) findViewById(R.id.spinner2);
        String username = prefs.getString("username", "");
        String token = prefs.getString("token", "");
        // Only the text before the first " - " of the plan item is passed. An item "X - Y" gives
        // "X"; an item without that separator is passed whole.
        List plan = TvPackages.getPlanCodes(this,planSpinner.getSelectedItem().toString().split(" - ")[0], networkSpinner.getSelectedItem().toString());
        String number = ((EditText) findViewById(R.id.editText)).getText().toString();
        String promo = ((EditText) findViewById(R.id.promo)).getText().toString();
        String urlString = "";
        try {
            // The transaction id is the current time in whole seconds, sent as an integer; two
            // submits in the same second share an id.
            long transaction = System.currentTimeMillis() / 1000L;
            // Construct data
            String data = URLEncoder.encode("username", "UTF-8") + "=" + URLEncoder.encode(username, "UTF-8");
            // The brackets of the list's printed form are stripped, so codes printed as [A1, B2]
            // are sent as "A1, B2".
            data += "&" + URLEncoder.encode("plan", "UTF-8") + "=" + URLEncoder.encode(plan.toString().replace("[", "").replace("]", ""), "UTF-8");
            data += "&" + URLEncoder.encode("number", "UTF-8") + "=" + URLEncoder.encode(number, "UTF-8");
            data += "&" + URLEncoder.encode("token", "UTF-8") + "=" + URLEncoder.encode(token, "UTF-8");
            data += "&" + URLEncoder.encode("transaction_id", "UTF-8") + "=" + URLEncoder.encode(String.valueOf(transaction), "UTF-8");
            data += "&" + URLEncoder.encode("promo", "UTF-8") + "=" + URLEncoder.encode(promo, "UTF-8");


            // The fields go only in the encoded request body, so the token stays out of the URL.
            urlString = getResources().getString(R.string.url) + "/data.php";
            // Send data
            URL url = new URL(urlString);
            URLConnection conn = url.openConnection();
            // With output enabled, the HTTP connection sends the written body as a POST.
            // getOutputStream opens the connection.
            conn.setDoOutput(true);
            OutputStreamWriter wr = new OutputStreamWriter(conn.getOutputStream());
            wr.write(data);
            wr.flush();

            // Get the response; only the last line is kept
            BufferedReader rd = new BufferedReader(new InputStreamReader(conn.getInputStream()));
            String line;
            String result = "";
            // A reply of several lines, such as a notice followed by JSON, leaves only the JSON in
            // result. An empty reply leaves result as "", which fails the JSON parse below.
            while ((line = rd.readLine()) != null) {
                result = line;
            }


            // A last line holding the quoted value "success" counts as accepted, so a description
            // such as "unsuccessful" does not; anything else must be JSON with a "description"
            // field, or the parse throws and lands in the catch as a network error.
            if (result.contains("\"success\"") ) {

                runOnUiThread(new Runnable() {
                    public void run() {
                        Toast.makeText(BuydataActivity.this, "Transaction Initiated", Toast.LENGTH_SHORT).show();
                        // finish() runs on the UI thread, after the progress dialog is dismissed.
                        progressDialog.dismiss();
                        finish();
                    }
                });


            } else {

                // Reached for any reply that is not a success. The server's description is shown
                // in a dialog and the progress dialog is closed, but the screen stays open so the
                // user can retry.
                JSONObject json = new JSONObject(result);
                showMessage(json.getString("description"));
                progressDialog.dismiss();
            }
            wr.close();
            rd.close();
        }catch(Exception e){
            // Every failure ends here: I/O errors, a reply that is not JSON, or JSON without
            // "description". The message shown depends only on current connectivity, not on the
            // kind of exception.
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
    /**
     * Called on the UI thread from the SMS button after validation. It looks up the same plan
     * codes as submitTransaction but sends nothing itself; it only shows the confirmation that
     * builds the SMS.
     */
    public void sendSmsTransaction(){
        networkSpinner = (Spinner) findViewById(R.id.spinner);
        planSpinner = (Spinner) findViewById(R.id.spinner2);
        String number = prefs.getString("number", "");
        List plan = TvPackages.getPlanCodes(this,planSpinner.getSelectedItem().toString().split(" - ")[0],networkSpinner.getSelectedItem().toString());
        String dataNumber = ((EditText)findViewById(R.id.editText)).getText().toString();
        try {
            showSmsConfirmation("Please make sure to select your registered number as sim to send sms from", plan.toString(), dataNumber, number);
        } catch(Exception e){
            showMessage("SMS not sent! "+e.getMessage());
        }
    }
    /**
     * getActiveNetworkInfo returns null when there is no default network, so that case and a
     * network that is not yet connected both give false.
     */
    public boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }
    /**
     * Posts the dialog to the UI thread so it can be called from any thread. The dialog cannot be
     * dismissed by Back or an outside touch; Cancel only closes it.
     */
    public void showSmsConfirmation(final String message, final String plan,final String dataNumber,final String registeredNumber){

        runOnUiThread(new Runnable() {
            public void run() {

                final AlertDialog.Builder builder = new AlertDialog.Builder(BuydataActivity.this);
                builder.setMessage(message)
                        .setCancelable(false)
                        .setPositiveButton("Proceed", new DialogInterface.OnClickListener() {
                            public void onClick(final DialogInterface dialog, final int id) {


                                    // Example: plan "[A1, B2]" and number "08031234567" give the
                                    // body "Edata A1, B2 08031234567".
                                    String body ="Edata "+plan.replace("[","").replace("]","")+" "+dataNumber;

                                    Uri uri = Uri.parse("smsto:" + "08000000001");
                                    // ACTION_SENDTO with an smsto: URI opens a messaging app with
                                    // a draft addressed to that number. The text is prefilled
                                    // through the "sms_body" extra, and the user still has to
                                    // press send.
                                    Intent sendIntent = new Intent(Intent.ACTION_SENDTO, uri);
                                    sendIntent.putExtra("sms_body", body);
                                    startActivity(sendIntent);

                            }
                        })

                        .setNegativeButton("Cancel", null);
                final AlertDialog alert = builder.create();
                alert.show();
            }
        });
    }
    /**
     * Can be called from the worker thread because the dialog is built and shown in a runnable
     * posted to the UI thread.
     */
    public  void showMessage(final String message){

        runOnUiThread(new Runnable() {
            public void run() {

                final AlertDialog.Builder builder = new AlertDialog.Builder(BuydataActivity.this);
                builder.setMessage(message)
                        .setCancelable(false)
                        .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                            // The empty listener still closes the dialog, since an AlertDialog
                            // button dismisses the dialog after its listener runs.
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
        setContentView(R.layout.activity_buydata);
        Toolbar navig = (Toolbar) findViewById(R.id.toolbar);
        navig.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // Keeps the keyboard hidden when the screen opens, even though it has text fields.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        prefs = this.getSharedPreferences("easymobile", Context.MODE_PRIVATE);
        String accountn = prefs.getString("number", " ");
        EditText number = (EditText) findViewById(R.id.editText);
        // The default " " has length 1, so with no saved number the field stays empty. A saved
        // number such as "08031234567" is filled in.
        if(accountn.length()> 2) {
            number.setText(accountn);
        }
        networkSpinner = (Spinner) findViewById(R.id.spinner);
        planSpinner = (Spinner) findViewById(R.id.spinner2);

        // Creating adapter for spinner
        List network = TvPackages.getNetworks(this, "data");
        if(!network.isEmpty()) {
            ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(this, R.layout.support_simple_spinner_dropdown_item, network);
            networkSpinner.setAdapter(dataAdapter);
        }
        // Spinner also reports its initial selection once the adapter is set, so the plan list is
        // filled at startup as well as on each change.
        networkSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                List plans = TvPackages.getPlans(BuydataActivity.this,networkSpinner.getSelectedItem().toString());
                // A network with no plans keeps the previous plan list on screen.
                if(!plans.isEmpty()) {
                    ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(BuydataActivity.this, R.layout.support_simple_spinner_dropdown_item, plans);
                    planSpinner.setAdapter(dataAdapter);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // button4 starts the server purchase and button5 the SMS purchase.
        Button aps = (Button) findViewById(R.id.button4);
        Button sms = (Button) findViewById(R.id.button5);
        aps.setOnClickListener( new View.OnClickListener() {
            public void onClick(View v) {
                networkSpinner = (Spinner) findViewById(R.id.spinner);
                planSpinner = (Spinner) findViewById(R.id.spinner2);
                String network = networkSpinner.getSelectedItem().toString();
                String plan = planSpinner.getSelectedItem().toString();
                String phone = ((EditText)findViewById(R.id.editText)).getText().toString();
                // Checks run in order and the first one that fails shows a toast and stops. Any
                // item containing "Select" counts as the unselected placeholder.
                if(network.contains("Select")){
                    Toast.makeText(BuydataActivity.this,"Please select Network",Toast.LENGTH_SHORT).show();
                }else if(plan.contains("Select")){
                    Toast.makeText(BuydataActivity.this,"Please select a plan",Toast.LENGTH_SHORT).show();
                }else if(phone.length()!= 11){
                    Toast.makeText(BuydataActivity.this,"Number must be 11 digits",Toast.LENGTH_SHORT).show();
                } else if(networkSpinner.getSelectedItem().toString().contains("Mtn")&&
                            !phone.startsWith("0703")&&!phone.startsWith("0706")&&!phone.startsWith("0803")&&
                            !phone.startsWith("0806")&&!phone.startsWith("0810")&&!phone.startsWith("0813")&&
                            !phone.startsWith("0814")&&!phone.startsWith("0816")&&!phone.startsWith("0903")&&!phone.startsWith("0906")){
                        Toast.makeText(BuydataActivity.this,"Invalid MTN Number",Toast.LENGTH_SHORT).show();
                } else if(networkSpinner.getSelectedItem().toString().contains("Glo")&&
                            !phone.startsWith("0705")&&!phone.startsWith("0805")&&!phone.startsWith("0807")&&
                            !phone.startsWith("0811")&&!phone.startsWith("0815")&&!phone.startsWith("0905")){
                        Toast.makeText(BuydataActivity.this,"Invalid GLO Number",Toast.LENGTH_SHORT).show();
                } else if(networkSpinner.getSelectedItem().toString().contains("Airtel")&&
                            !phone.startsWith("0701")&&!phone.startsWith("0708")&&!phone.startsWith("0802")&&
                            !phone.startsWith("0808")&&!phone.startsWith("0812")&&!phone.startsWith("0902")&&!phone.startsWith("0907")&&
                            !phone.startsWith("0901")&&!phone.startsWith("0807")){
                        Toast.makeText(BuydataActivity.this,"Invalid AIRTEL Number",Toast.LENGTH_SHORT).show();
                } else if(networkSpinner.getSelectedItem().toString().contains("9mobile")&&
                            !phone.startsWith("0809")&&!phone.startsWith("0817")&&!phone.startsWith("0818")&&
                            !phone.startsWith("0908")&&!phone.startsWith("0909")){
                        Toast.makeText(BuydataActivity.this,"Invalid 9M0BILE Number",Toast.LENGTH_SHORT).show();
                }
                else {
                    final AlertDialog.Builder builder = new AlertDialog.Builder(BuydataActivity.this);
                    builder.setMessage("Do you want to proceed?")
                            .setCancelable(true)
                            .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                                public void onClick(final DialogInterface dialog, final int id) {
                                    // The indeterminate progress dialog is shown and assigned
                                    // before the thread starts, so submitTransaction always finds
                                    // progressDialog set.
                                    progressDialog = ProgressDialog.show(BuydataActivity.this, "", "Initiating Transaction....", true);
                                    new Thread(new Runnable() {
                                        public void run() {
                                            submitTransaction();
                                        }
                                    }).start();
                                }
                            })

                            .setNegativeButton("No", new DialogInterface.OnClickListener() {
                                public void onClick(final DialogInterface dialog, final int id) {

                                }
                            })
                    ;
                    final AlertDialog alert = builder.create();
                    alert.show();
                }
            }
        });
        // Applies the same checks as the server button, then hands off to sendSmsTransaction on
        // the UI thread.
        sms.setOnClickListener( new View.OnClickListener() {
            public void onClick(View v) {
                networkSpinner = (Spinner) findViewById(R.id.spinner);
                planSpinner = (Spinner) findViewById(R.id.spinner2);
                String network = networkSpinner.getSelectedItem().toString();
                String plan = planSpinner.getSelectedItem().toString();
                String phone = ((EditText)findViewById(R.id.editText)).getText().toString();
                if(network.contains("Select")){
                    Toast.makeText(BuydataActivity.this,"Please select Network",Toast.LENGTH_SHORT).show();
                }else if(plan.contains("Select")){
                    Toast.makeText(BuydataActivity.this,"Please select a plan",Toast.LENGTH_SHORT).show();
                }else if(phone.length()!= 11){
                    Toast.makeText(BuydataActivity.this,"Number must be 11 digits",Toast.LENGTH_SHORT).show();
                } else if(networkSpinner.getSelectedItem().toString().contains("Mtn")&&
                            !phone.startsWith("0703")&&!phone.startsWith("0706")&&!phone.startsWith("0803")&&
                            !phone.startsWith("0806")&&!phone.startsWith("0810")&&!phone.startsWith("0813")&&
                            !phone.startsWith("0814")&&!phone.startsWith("0816")&&!phone.startsWith("0903")&&!phone.startsWith("0906")){
                        Toast.makeText(BuydataActivity.this,"Invalid MTN Number",Toast.LENGTH_SHORT).show();
                } else if(networkSpinner.getSelectedItem().toString().contains("Glo")&&
                            !phone.startsWith("0705")&&!phone.startsWith("0805")&&!phone.startsWith("0807")&&
                            !phone.startsWith("0811")&&!phone.startsWith("0815")&&!phone.startsWith("0905")){
                        Toast.makeText(BuydataActivity.this,"Invalid GLO Number",Toast.LENGTH_SHORT).show();
                } else if(networkSpinner.getSelectedItem().toString().contains("Airtel")&&
                            !phone.startsWith("0701")&&!phone.startsWith("0708")&&!phone.startsWith("0802")&&
                            !phone.startsWith("0808")&&!phone.startsWith("0812")&&!phone.startsWith("0902")&&!phone.startsWith("0907")&&
                            !phone.startsWith("0901")&&!phone.startsWith("0807")){
                        Toast.makeText(BuydataActivity.this,"Invalid AIRTEL Number",Toast.LENGTH_SHORT).show();
                } else if(networkSpinner.getSelectedItem().toString().contains("9mobile")&&
                            !phone.startsWith("0809")&&!phone.startsWith("0817")&&!phone.startsWith("0818")&&
                            !phone.startsWith("0908")&&!phone.startsWith("0909")){
                        Toast.makeText(BuydataActivity.this,"Invalid 9M0BILE Number",Toast.LENGTH_SHORT).show();
                }
                else {
                    sendSmsTransaction();
                }
            }
        });




    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back closes the screen. Every key returns false without reaching the superclass handler,
        // so only Back has an effect here.
        if (keyCode == KeyEvent.KEYCODE_BACK ) {
            finish();
        }
        return false;
    }
}
