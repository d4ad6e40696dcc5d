/*
 * Lets the user pay for a TV decoder subscription: pick a decoder and a plan, have the smart card
 * number checked by the server, then confirm payment. onCreate fills the decoder spinner from
 * TvPackages and refills the plan spinner whenever a decoder is chosen. A card number of the
 * decoder's length, or the validate button, starts validateCard on a new thread; on success
 * applyValidation fills the name and number fields and swaps the validate button for the pay
 * button. The pay button's confirm dialog starts submitSubscription on another thread. Both
 * network methods share progressDialog, which the UI thread shows before the thread starts, and
 * report back through runOnUiThread and showAlert.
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
import android.support.design.widget.Snackbar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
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

public class TvActivity extends AppCompatActivity {

    /**
     * Preferences file "easymobile", read for the stored username and token sent with every
     * request; it is set in onCreate before any listener can fire.
     */
    private SharedPreferences prefs;
    /**
     * Several handlers look both spinners up again with findViewById, which returns the same views
     * bound in onCreate.
     */
    private Spinner decoderSpinner;
    private Spinner planSpinner;
    /**
     * Shown on the UI thread just before a worker thread starts, and dismissed by that thread's
     * method on each exit; each new request replaces the reference.
     */
    ProgressDialog progressDialog;
    /**
     * One of the two buttons is visible at a time: validateButton until a card passes validation,
     * payButton after it. A change of decoder or card number switches back to validateButton.
     */
    Button payButton;
    Button validateButton;
    /**
     * Last line of the most recent tv_check reply. The worker thread writes it and applyValidation
     * reads it later on the UI thread; a reply with no lines leaves the previous value in place.
     */
    String validationResponse = "";

    /**
     * Runs on the UI thread. It expects a JSON object with string fields "fullname" and "cnumber",
     * which go into editText2 and editText3. Text that is not JSON, or that lacks either field,
     * throws before the buttons change.
     */
    private void applyValidation(String validationResponse, String cardType) {
        try {
            JSONObject obj = new JSONObject(validationResponse);
            String fullname = obj.getString("fullname");
            String number = obj.getString("cnumber");
            EditText ccname = (EditText) findViewById(R.id.editText2);
            EditText ccnumber = (EditText) findViewById(R.id.editText3);
            ccname.setText(fullname);
            ccnumber.setText(number);
            payButton.setVisibility(View.VISIBLE);
            validateButton.setVisibility(View.INVISIBLE);
            // The snackbar hangs on the content view, which is there whether or not a view has
            // focus.
            Snackbar.make(findViewById(android.R.id.content), "Card Validated!", Snackbar.LENGTH_LONG).show();
    }catch(Exception ex){
        // On a parse failure the fields and buttons keep whatever state they had, and only the
        // failure snackbar is shown.
        Snackbar.make(findViewById(android.R.id.content), "Could not validate decoder. Please try again", Snackbar.LENGTH_LONG).show();
    }

    }


    /**
     * Blocking network call, so it must run off the UI thread; the pay dialog starts it on a new
     * Thread. The caller must have shown progressDialog first, because every exit path dismisses
     * it, success too before it finishes the activity.
     */
    public void submitSubscription(){

        // Stays empty if the server sends no lines; the empty text then fails JSON parsing below
        // and ends in the catch.
        String response = "";
        String urlString = "";

        try{

            // Transaction id is the current time in whole seconds
            long timeInMilli = System.currentTimeMillis();
            // Integer division drops the fraction: 1,700,000,123,456 ms is sent as 1700000123.
            long timeInSecond  = timeInMilli / 1000;

            // Rebinds the views found in onCreate; reading their selection here happens on the
            // worker thread.
            decoderSpinner = (Spinner) findViewById(R.id.spinner);
            planSpinner = (Spinner) findViewById(R.id.spinner2);

            String username = prefs.getString("username", "");
            String token = prefs.getString("token", "");
            String decoder = decoderSpinner.getSelectedItem().toString();
            // Keeps the text before the first " - ": an item "Compact - 9000" gives "Compact". An
            // item without the separator is kept whole.
            String service = planSpinner.getSelectedItem().toString().split(" - ")[0];
            // The plan codes are sent as the list's text without brackets. With the usual list
            // format, one code "X1" is sent as "X1" and two as "X1, X2".
            List results = TvPackages.getPlanCodes(this, service, decoder);
            // The card number is posted as iuc. The name and number fields, filled by
            // applyValidation, are posted as fullname and cnumber.
            String smartCard = ((EditText) findViewById(R.id.editText)).getText().toString();
            String name = ((EditText) findViewById(R.id.editText2)).getText().toString();
            String phone =  ((EditText) findViewById(R.id.editText3)).getText().toString();

            // Form-encoded body: each key and value is percent-encoded, so an & or = typed into a
            // field cannot split it into extra parameters.
            String data = URLEncoder.encode("username", "UTF-8")
                    + "=" + URLEncoder.encode(username, "UTF-8");

            data += "&" + URLEncoder.encode("plan", "UTF-8") + "="
                    + URLEncoder.encode(results.toString().replace("[","").replace("]",""), "UTF-8");

            data += "&" + URLEncoder.encode("iuc", "UTF-8") + "="
                    + URLEncoder.encode(smartCard, "UTF-8");

            data += "&" + URLEncoder.encode("fullname", "UTF-8") + "="
                    + URLEncoder.encode(name, "UTF-8");

            data += "&" + URLEncoder.encode("cnumber", "UTF-8") + "="
                    + URLEncoder.encode(phone, "UTF-8");

            data += "&" + URLEncoder.encode("token", "UTF-8") + "="
                    + URLEncoder.encode(token, "UTF-8");

            data += "&" + URLEncoder.encode("transaction_id", "UTF-8") + "="
                    + URLEncoder.encode(String.valueOf(timeInSecond), "UTF-8");



            // The endpoint is the url string resource plus "/tv.php"; validateCard uses
            // "/tv_check.php" on the same base.
            urlString=this.getResources().getString(R.string.url) +"/tv.php";


            // Defined URL  where to send data
            URL url = new URL(urlString);

            // Send POST data request
            URLConnection conn = url.openConnection();
            // Enabling output gives the request a body; an HttpURLConnection then sends it as POST
            // instead of GET.
            conn.setDoOutput(true);
            // The writer uses the platform default charset, which does not matter here because
            // URL-encoded text is plain ASCII.
            final OutputStreamWriter wr = new OutputStreamWriter(conn.getOutputStream());
            wr.write( data );
            // Flushing before getInputStream ensures the whole body has gone out before the reply
            // is read.
            wr.flush();

            // Get the server response
            // Reading the output from the server
            BufferedReader reader = new BufferedReader(new InputStreamReader(conn.getInputStream()));

            String line = null;

            // Read Server Response
            while((line = reader.readLine()) != null) {

                // Keep the last line of the server response
                response = line;

            }

            // A line holding the quoted value "success" counts as success, so a description such as
            // "unsuccessful" does not. Anything else must be a JSON object with a "description", or
            // parsing throws and the catch reports a network error instead.
            if(response.contains("\"success\"")) {
                // Dismiss, toast and finish all run together on the UI thread, and finish closes
                // this screen once the subscription succeeds.
                runOnUiThread(new Runnable() {
                    public void run() {
                        progressDialog.dismiss();
                        Toast.makeText(TvActivity.this, "Subscription successful", Toast.LENGTH_SHORT).show();
                        finish();
                    }
                });
            }
            else{

                // An error reply must be JSON with a string "description", which is shown as an
                // alert. showAlert posts to the UI thread, while dismiss is called directly from
                // this worker thread.
                JSONObject obj = new JSONObject(response);
                String msg = obj.getString("description");
                showAlert( msg );
                progressDialog.dismiss();
            }

            // Reached only when nothing above threw.
            wr.close();
            reader.close();

        }catch(Exception ex)
        {

            // Any exception ends up here, including a reply that is not JSON. The message depends
            // only on connectivity at this moment, so a parse error while online is reported as a
            // timeout.
            if( ! isNetworkAvailable() )
            {
                showAlert("Network connection error");
                progressDialog.dismiss();
            }
            else{

                progressDialog.dismiss();
                showAlert("Network Connection Timeout");
            }

        }
    }

    /**
     * True only when an active network exists and reports itself connected; no active network
     * gives false.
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
     * Can be called from worker threads because it builds the dialog inside runOnUiThread. With
     * cancelable false the back key cannot close it; only OK can, and its handler adds nothing to
     * the default dismissal.
     */
    public void showAlert(final String msg )
    {
        runOnUiThread(new Runnable() {
            public void run() {

                AlertDialog.Builder builder = new AlertDialog.Builder( TvActivity.this );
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

    /**
     * Worker-thread counterpart of submitSubscription for tv_check.php. It posts username, token,
     * the decoder name as service and the card number as iuc. The caller must already have shown
     * progressDialog, and every path dismisses it.
     */
    public void validateCard(String smartNumber, final String decoder){
        String username = prefs.getString("username", "");
        String token = prefs.getString("token", "");


        try{

            String data = URLEncoder.encode("username", "UTF-8")
                    + "=" + URLEncoder.encode(username , "UTF-8");

            data += "&" + URLEncoder.encode("token", "UTF-8") + "="
                    + URLEncoder.encode(token, "UTF-8");

            data += "&" + URLEncoder.encode("service", "UTF-8")
                    + "=" + URLEncoder.encode(decoder, "UTF-8");

            data += "&" + URLEncoder.encode("iuc", "UTF-8")
                    + "=" + URLEncoder.encode(smartNumber, "UTF-8");


            // Same base URL resource as submitSubscription, with a different endpoint.
            String urlString=this.getResources().getString(R.string.url) +"/tv_check.php";

            // Defined URL  where to send data
            URL url = new URL(urlString);

            // Send POST data request
            URLConnection conn = url.openConnection();
            conn.setDoOutput(true);
            final OutputStreamWriter wr = new OutputStreamWriter(conn.getOutputStream());
            wr.write( data );
            wr.flush();

            // Get the server response
            // Reading the output from the server
            BufferedReader reader = new BufferedReader(new InputStreamReader(conn.getInputStream()));

            String line = null;

            // Read Server Response
            while((line = reader.readLine()) != null) {

                // Keep the last line of the server response
                validationResponse = line;

            }

            // Matches the bare word success anywhere in the line. Any matching line goes to
            // applyValidation, which shows its own failure message if the JSON lacks fullname or
            // cnumber.
            if(validationResponse.contains("success")) {
                runOnUiThread(new Runnable() {
                    public void run() {
                        // Reads the field when the runnable runs on the UI thread, not when it is
                        // posted.
                        applyValidation(validationResponse, decoder);
                    }
                });
                // Dismissed from this thread right after posting, so the dialog can close before
                // the fields are filled.
                progressDialog.dismiss();
            }
            else{

                JSONObject obj = new JSONObject(validationResponse);
                String msg = obj.getString("description");
                showAlert(msg);
                progressDialog.dismiss();
            }

            wr.close();
            reader.close();

        }catch(Exception ex)
        {

            // Same split as submitSubscription: no network gives a connection error, anything else
            // a timeout message plus a printed stack trace.
            if( ! isNetworkAvailable() )
            {
                showAlert("Network connection error, Please try again");
                progressDialog.dismiss();
            }
            else{

                progressDialog.dismiss();
                showAlert("Network Connection Timeout, Please try again");
                ex.printStackTrace();
            }

        }

    }


    /**
     * prefs must be assigned here before any listener fires, because validateCard and
     * submitSubscription read it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tv);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);

        // A tap anywhere on the toolbar closes the screen.
        toolbar.setOnClickListener(new View.OnClickListener(){

            public void onClick(View v)
            {
                finish();
            }
        });

        // Keeps the soft keyboard hidden when the screen opens.
        this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        payButton = (Button) findViewById(R.id.button5);
        validateButton= (Button) findViewById(R.id.button4);
        prefs = this.getSharedPreferences("easymobile",MODE_PRIVATE);

        EditText smartCardNumber  = (EditText) findViewById(R.id.editText);
        decoderSpinner = (Spinner) findViewById(R.id.spinner);
        planSpinner = (Spinner) findViewById(R.id.spinner2);

        // Decoder names for the "tv" category; the adapter is set only when the list has entries.
        List<String> decoders = TvPackages.getNetworks(this, "tv");

        if(!decoders.isEmpty())
        {

            ArrayAdapter adp = new ArrayAdapter(this,R.layout.support_simple_spinner_dropdown_item, decoders);
            decoderSpinner.setAdapter(adp);

        }

        // A spinner reports its first item as selected once it is laid out, so this also runs at
        // startup and fills the plan spinner for the first decoder.
        decoderSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int pos,
                                       long id) {
                String decoder = decoderSpinner.getSelectedItem().toString();


                // The plans for the chosen decoder replace the plan list; an empty result leaves
                // the previous list showing.
                List<String> plans = TvPackages.getPlans(TvActivity.this, decoder);
                if(!plans.isEmpty())
                {

                    ArrayAdapter planAdapter = new ArrayAdapter(TvActivity.this,R.layout.support_simple_spinner_dropdown_item, plans);
                    planSpinner.setAdapter(planAdapter);

                }

                // A new decoder cancels any earlier validation: payment is hidden again and the
                // filled name and number are cleared.
                payButton.setVisibility(View.INVISIBLE);
                validateButton.setVisibility(View.VISIBLE);
                EditText ccname = (EditText) findViewById(R.id.editText2);
                EditText ccnumber = (EditText) findViewById(R.id.editText3);
                ccname.setText("");
                ccnumber.setText("");

            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });

        smartCardNumber.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(final CharSequence s, int start, int before,
                                      int count) {
                decoderSpinner = (Spinner) findViewById(R.id.spinner);
                // The decoder is read on each keystroke, so a later change of decoder is honoured.
                // The lengths checked are 11 characters for startimes and 10 for dstv and gotv,
                // compared case-insensitively. Typing the 10th digit with "DSTV" selected
                // validates; typing an 11th moves to the reset branch.
                final String decoder = decoderSpinner.getSelectedItem().toString();
                // Validate automatically once the card number has the decoder's length
                if((s.length() == 11 && decoder.equalsIgnoreCase("startimes")) || (s.length() == 10 && decoder.equalsIgnoreCase("dstv")) || (s.length() == 10 && decoder.equalsIgnoreCase("gotv"))) {

                    // Placeholder items contain "Select"; validation waits until both a real
                    // decoder and a real plan are chosen.
                    if(decoderSpinner.getSelectedItem().toString().contains("Select"))
                    {
                        Toast toast = Toast.makeText(TvActivity.this, "Please select Decoder", Toast.LENGTH_SHORT);
                        toast.show();
                    }
                    else if(planSpinner.getSelectedItem().toString().contains("Select")){
                        Toast toast = Toast.makeText(TvActivity.this, "Please a choose plan", Toast.LENGTH_SHORT);
                        toast.show();
                    }
                    else {
                        // Must be shown here on the UI thread before the worker starts, because
                        // validateCard dismisses it.
                        progressDialog = ProgressDialog.show( TvActivity.this, "", "Validating....", true );

                        new Thread( new Runnable() {
                            public void run() {
                                validateCard(s.toString(), decoder);
                            }
                        } ).start();
                    }
                }
                else{
                    // Any other length, even one digit more or fewer than a validated number,
                    // hides payment and clears the filled fields.
                    payButton.setVisibility(View.INVISIBLE);
                    validateButton.setVisibility(View.VISIBLE);
                    EditText ccname = (EditText) findViewById(R.id.editText2);
                    EditText ccnumber = (EditText) findViewById(R.id.editText3);
                    ccname.setText("");
                    ccnumber.setText("");

                }




            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Checks the inputs again before asking for confirmation. A placeholder decoder or plan, a
        // card number under 5 characters, or a name or number under 2 characters stops with a
        // toast; a 1-character name, for example, shows "Invalid Card Name!.".
        payButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                decoderSpinner = (Spinner) findViewById(R.id.spinner);
                planSpinner = (Spinner) findViewById(R.id.spinner2);

                String decoder = decoderSpinner.getSelectedItem().toString();
                String plan = planSpinner.getSelectedItem().toString();
                String smartNumber = ((EditText) findViewById(R.id.editText)).getText().toString();
                String ccName = ((EditText) findViewById(R.id.editText2)).getText().toString();
                String ccNumber = ((EditText) findViewById(R.id.editText3)).getText().toString();

                if (decoder.contains("Select")) {
                    Toast toast = Toast.makeText(TvActivity.this, "Please select Decoder", Toast.LENGTH_SHORT);
                    toast.show();
                }
                else if (plan.contains("Select")) {
                    Toast toast = Toast.makeText(TvActivity.this, "Please select a plan", Toast.LENGTH_SHORT);
                    toast.show();
                }
                else if (smartNumber.length() < 5) {
                    Toast toast = Toast.makeText(TvActivity.this, "Invalid Smart Card Number.", Toast.LENGTH_SHORT);
                    toast.show();
                }
                else if (ccName.length() < 2) {
                    Toast toast = Toast.makeText(TvActivity.this, "Invalid Card Name!.", Toast.LENGTH_SHORT);
                    toast.show();
                }
                else if (ccNumber.length() < 2) {
                    Toast toast = Toast.makeText(TvActivity.this, "Invalid Card Phone Number!.", Toast.LENGTH_SHORT);
                    toast.show();
                }
                else{
                    AlertDialog.Builder builder = new AlertDialog.Builder(TvActivity.this);
                    builder.setMessage("Do you want to proceed?")
                            .setCancelable(true)
                            .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {

                                    // Shown before the worker starts; submitSubscription dismisses
                                    // it on every path.
                                    progressDialog = ProgressDialog.show( TvActivity.this, "", "Initiating Transaction....", true );

                                    new Thread( new Runnable() {
                                        public void run() {
                                            submitSubscription();
                                        }
                                    } ).start();


                                }
                            })
                            .setNegativeButton("No", new DialogInterface.OnClickListener() {
                                // No simply closes the confirmation; because the dialog is
                                // cancelable, the back key does the same.
                                public void onClick(DialogInterface dialog, int id) {
                                }
                            });
                    AlertDialog alert = builder.create();
                    alert.show();





                }

            }
        });

        // Manual route to the same validateCard call the text watcher makes, but without the
        // length check, so a card number of any length is sent.
        validateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                decoderSpinner = (Spinner) findViewById(R.id.spinner);


                final String decoder = decoderSpinner.getSelectedItem().toString();

                if (decoderSpinner.getSelectedItem().toString().contains("Select")) {
                    Toast toast = Toast.makeText(TvActivity.this, "Please select Decoder", Toast.LENGTH_SHORT);
                    toast.show();
                }
                else if(planSpinner.getSelectedItem().toString().contains("Select")){
                    Toast toast = Toast.makeText(TvActivity.this, "Please a choose plan", Toast.LENGTH_SHORT);
                    toast.show();
                }
                else {
                    progressDialog = ProgressDialog.show( TvActivity.this, "", "Validating....", true );

                    new Thread( new Runnable() {
                        public void run() {
                            // The card number is read when the worker runs, not when the button is
                            // clicked.
                            validateCard(((EditText) findViewById(R.id.editText)).getText().toString(), decoder);
                        }
                    } ).start();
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
