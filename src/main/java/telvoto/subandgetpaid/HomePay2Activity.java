/*
 * Shows the logged-in user's wallet figures and bank details, then refreshes them from the server.
 * onCreate and onResume first fill the screen from the easymobile preferences. When a username is
 * stored and a network is up, they start a background thread running auth, which posts the stored
 * username and token and hands each response line to update on the UI thread. update parses that
 * JSON, refreshes the views and the cached values, and acts on the account status by logging out
 * or opening verification. It then inserts or updates data, TV, bill and exam plans, stores bank
 * codes, and may show the admin message once. The preferences and editor fields are set in
 * onCreate, set again in onResume, and shared by update, auth and showMessageDialog.
 */
package telvoto.subandgetpaid;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.design.widget.NavigationView;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.AppCompatActivity;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import storage.Bank;
import data.BankCodes;
import storage.ServicePlan;
import data.TvPackages;

import android.support.v4.content.ContextCompat;

import customfonts.MyTextView_Roboto_Light;
import customfonts.MyTextView_Roboto_Regular;
import customfonts.TextViewSFProDisplayMedium;
import customfonts.TextViewSFProDisplayRegular;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLEncoder;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Also registered as the drawer's item listener, but onNavigationItemSelected returns false for
 * every item; the drawer's actions come from click listeners set on its header view instead.
 */
public class HomePay2Activity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {

    /**
     * Drawer header view, set in onCreate from getHeaderView(0); update writes wallet figures into
     * it, so update must not run before onCreate has assigned it.
     */
    View header;
    MyTextView_Roboto_Light balancetext;
    TextViewSFProDisplayMedium bankname,accountname,accountnumber;
    Button upgrade;
    /**
     * Holds the admin_msg from the latest user_details entry parsed; while it stays empty, the
     * length check at the end of update keeps the dialog from opening.
     */
    String admin="";
    /**
     * Both point at the easymobile preferences file; they are assigned in onCreate and again in
     * onResume, and update, auth and showMessageDialog read or write through them.
     */
    private SharedPreferences preferences;
    private SharedPreferences.Editor editor;
    /**
     * Request code handed to requestPermissions in checkPermissions.
     */
    int request_code=3;
    AlertDialog msgDialog;
    /**
     * The three permissions are checked together; if any one is missing, all three are requested
     * at once.
     */
    String[] permission={Manifest.permission.INTERNET,Manifest.permission.ACCESS_NETWORK_STATE,Manifest.permission.CALL_PHONE};

    /**
     * Parses one server reply. Each section parses reply again inside its own try, so a missing
     * array (for example no tv_details key) skips only that section. The inner try around each
     * element skips a malformed entry while the rest of that array is still processed.
     */
    private void update(String reply) {
        // Runs before any of the find, insert or update calls on TvPackages below.
        TvPackages.prepare(this);
        try {
            JSONObject json=new JSONObject(reply);
            JSONArray array=json.getJSONArray("user_details");
            // Entries apply in order, so if the array holds several, the last entry that parses
            // fully is what stays on screen and in preferences.
            for (int i=0;i<array.length();i++){
                try {
                    JSONObject update = array.getJSONObject(i);
                    // getString throws when a key is absent, so an entry lacking any of these
                    // twelve keys is skipped before any view changes; admin may still have been
                    // set if the missing key comes after admin_msg.
                    String wallet =update.getString("wallet");
                    String referral =update.getString("referral");
                    String commission =update.getString("commission");
                    String bankname =update.getString("bankname");
                    String accountname =update.getString("accountname");
                    String accountnumber =update.getString("accountnumber");
                    admin =update.getString("admin_msg");
                    String ledger =update.getString("ledger");
                    String savings =update.getString("savings");
                    String bvn =update.getString("bvn");
                    String verified =update.getString("verified");
                    String browser =update.getString("browser");

                    //show
                    balancetext.setText("₦"+wallet);
                    ((MyTextView_Roboto_Regular)(header.findViewById(R.id.wallet))).setText("₦"+wallet);
                    ((MyTextView_Roboto_Regular)(header.findViewById(R.id.referral))).setText("₦"+referral);
                    ((MyTextView_Roboto_Regular)(header.findViewById(R.id.commission))).setText("₦"+commission);
                    ((MyTextView_Roboto_Regular)(header.findViewById(R.id.savings))).setText("₦"+savings);
                    ((MyTextView_Roboto_Regular)(header.findViewById(R.id.ledger))).setText("₦"+ledger);
                    // An empty bvn shows the upgrade button; any other value hides it with GONE,
                    // which frees its space, whereas onCreate uses INVISIBLE, which keeps it.
                    if (bvn.isEmpty()){
                        upgrade=(Button)findViewById(R.id.upgrade);
                        upgrade.setVisibility(View.VISIBLE);
                    }else {
                        upgrade=(Button)findViewById(R.id.upgrade);
                        upgrade.setVisibility(View.GONE);
                    }
                    // Status is checked in this order: blocked, in any letter case, logs out at
                    // once; any value other than active sends the user to verification; only
                    // active goes on to the device check.
                    if (verified.equalsIgnoreCase("blocked")){
                        Toast.makeText(this, "Account has been banned!", Toast.LENGTH_SHORT).show();
                        logout();
                        return;
                    }else {
                        if (!verified.equalsIgnoreCase("active")){
                            // Only the username is removed, so the token and cached figures
                            // survive; onCreate treats an empty username as no one logged in and
                            // opens the welcome screen.
                            SharedPreferences.Editor editor=getSharedPreferences("easymobile",MODE_PRIVATE).edit();
                            editor.remove("username");
                            editor.commit();
                            startActivity(new Intent(this,VerifyActivity.class));
                            finish();
                        }else {
                            // A browser value of two characters or fewer skips the check.
                            // Otherwise it must contain the device's Build.MODEL: for example
                            // browser "ModelA" on a device whose model is "ModelB" fails contains,
                            // and the user is logged out.
                            if (browser.length()>2){
                                if (!browser.contains(Build.MODEL)){
                                    Toast.makeText(this, "Please Login!", Toast.LENGTH_LONG).show();
                                    logout();
                                    return;
                                }
                            }
                        }
                    }
                    // Skipped after logout() above; still runs after finish() on the verification
                    // path.
                    this.bankname.setText(bankname);
                    this.accountname.setText(accountname);
                    this.accountnumber.setText(accountnumber);
                    // These values are cached so the next onCreate can show them before a network
                    // reply arrives; commit writes them synchronously.
                    editor.putString("bankname",bankname);
                    editor.putString("accountname",accountname);
                    editor.putString("accountnumber",accountnumber);

                    editor.putString("wallet",wallet);
                    editor.putString("referral",referral);
                    editor.putString("commission",commission);

                    editor.putString("ledger",ledger);
                    editor.putString("savings",savings);
                    editor.putString("bvn",bvn);
                    editor.commit();
                }catch (Exception e){

                }
            }
        }catch (Exception e){

        }

        //data
        try {
            // Each plan_details element needs network_name, data_order, data_plan and amount, and
            // is stored as type data, keyed by data_plan.
            JSONObject json = new JSONObject(reply);
            JSONArray array = json.getJSONArray("plan_details");
            int i=0;
            while (i<array.length()){

                try {
                    JSONObject data=array.getJSONObject(i);
                    String network=data.getString("network_name");
                    String networkcode=data.getString("data_order");
                    String code=data.getString("data_plan");
                    String amount=data.getString("amount");
                    // Plans are keyed by their code: a new code is inserted, and a code already
                    // stored takes the amount and names received now.
                    if (TvPackages.find(this,code).isEmpty()){
                        TvPackages.insert(this,new ServicePlan("data",amount,network,code,networkcode));
                    }else {
                        TvPackages.update(this,new ServicePlan("data",amount,network,code,networkcode));
                    }

                }catch (Exception e){

                }

                i++;
            }

        }catch (Exception e){

        }

        //tv
        try {
            JSONObject json = new JSONObject(reply);
            // TV entries use tv_name as the name, tv_sub_type as the sub-code and code as the
            // lookup key, with the same insert-or-update rule as data plans.
            JSONArray array = json.getJSONArray("tv_details");
            int i=0;
            while (i<array.length()){

                try {
                    JSONObject data=array.getJSONObject(i);
                    String network=data.getString("tv_name");
                    String networkcode=data.getString("tv_sub_type");
                    String code=data.getString("code");
                    String amount=data.getString("tv_sub_amount");
                    if (TvPackages.find(this,code).isEmpty()){
                        TvPackages.insert(this,new ServicePlan("tv",amount,network,code,networkcode));
                    }else {
                        TvPackages.update(this,new ServicePlan("tv",amount,network,code,networkcode));
                    }

                }catch (Exception e){

                }

                i++;
            }

        }catch (Exception e){

        }

        //bill
        try {
            JSONObject json = new JSONObject(reply);
            JSONArray array = json.getJSONArray("bill_details");
            int i=0;
            while (i<array.length()){

                try {
                    JSONObject data=array.getJSONObject(i);
                    String bills_name=data.getString("bills_name");
                    String fee=data.getString("convinient_fee");
                    // Bills are keyed by bills_name, and the fee is passed both as the amount and
                    // as the last constructor argument.
                    if (TvPackages.find(this,bills_name).isEmpty()){
                        TvPackages.insert(this,new ServicePlan("bill",fee,bills_name,bills_name,fee));
                    }else {
                        TvPackages.update(this,new ServicePlan("bill",fee,bills_name,bills_name,fee));
                    }

                }catch (Exception e){

                }

                i++;
            }

        }catch (Exception e){

        }

        //exam
        try {
            JSONObject json = new JSONObject(reply);
            JSONArray array = json.getJSONArray("exam_details");
            int i=0;
            while (i<array.length()){

                try {
                    JSONObject data=array.getJSONObject(i);
                    String exam_name=data.getString("exam_name");
                    String amount=data.getString("scratch_card_amount");
                    // find takes no type argument, so exam and bill lookups rely on the name
                    // alone, just as data and TV lookups rely on their code.
                    if (TvPackages.find(this,exam_name).isEmpty()){
                        TvPackages.insert(this,new ServicePlan("exam",amount,exam_name,exam_name,amount));
                    }else {
                        TvPackages.update(this,new ServicePlan("exam",amount,exam_name,exam_name,amount));
                    }

                }catch (Exception e){

                }

                i++;
            }

        }catch (Exception e){

        }

        //banks
        try {
            JSONObject json = new JSONObject(reply);
            JSONArray array = json.getJSONArray("bank_details");
            int i=0;
            while (i<array.length()){

                try {
                    JSONObject data=array.getJSONObject(i);
                    String name=data.getString("name");
                    String code=data.getString("code");
                    // Banks are inserted with no existence check, unlike the plan sections; how a
                    // repeated name or code is treated is left to BankCodes.insert.
                    BankCodes.insert(this,new Bank(name,code));

                }catch (Exception e){

                }

                i++;
            }

        }catch (Exception e){

        }

        // Shows the admin message only when it is longer than two characters, differs from the
        // last one shown, and the screen is not being left. It is stored before the dialog opens
        // because showMessageDialog reads the text from preferences, not from the field.
        if (admin.length()>2 && !isFinishing()) {
            // Example: if "msg" already holds "Service resumes at noon" and the same text arrives
            // again, nothing opens; if different text arrives, it replaces the stored text and the
            // dialog opens.
            if (!preferences.getString("msg", "").equals(admin)) {
                editor.putString("msg", admin).commit();
                showMessageDialog(this);
            }
        }
    }

    /**
     * Does blocking network I/O, so it runs only on the worker threads started by onCreate and
     * onResume. Each response line is posted separately, so a reply spread over several lines
     * calls update once per line, and a line that is not complete JSON falls through update's
     * catch blocks. Any exception here, such as no connection, is swallowed, and the cached values
     * stay on screen.
     */
    private void auth(){

        try {
            String username=preferences.getString("username","");
            String token=preferences.getString("token","");
            // The username and token go only in the POST body, so the token stays out of the URL.
            String data  = URLEncoder.encode("username", "UTF-8") + "=" + URLEncoder.encode(username, "UTF-8");
            data += "&" + URLEncoder.encode("token", "UTF-8") + "=" + URLEncoder.encode(token, "UTF-8");
            BufferedReader reader=null;
            // Send data
            URL url = new URL(getResources().getString(R.string.url)+"/query.php");
            URLConnection conn = url.openConnection();
            // With output enabled, the written body makes the request a POST.
            conn.setDoOutput(true);
            OutputStreamWriter wr = new OutputStreamWriter(conn.getOutputStream());
            wr.write(data);
            wr.flush();
            // Get the server response
            reader = new BufferedReader(new InputStreamReader(conn.getInputStream()));
            String line;
            while((line = reader.readLine()) != null)
            {
                // Each response line is handled on the UI thread
                final String finalLine=line;
                // Views may only be changed on the UI thread; finalLine is a separate final copy
                // because the anonymous Runnable can only capture effectively final variables.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        update(finalLine);

                    }
                });
            }
            wr.close();
            reader.close();
        }catch (Exception ex) {

        }

    }


    /**
     * Builds the dialog from the msg layout and takes its text from the msg preference, not from a
     * parameter; if that preference is empty, the layout's own text stays. The dialog is kept in
     * msgDialog so the close icon can dismiss it, and each call replaces that field.
     */
    public void showMessageDialog(Context context) {

        AlertDialog.Builder aDialog = new AlertDialog.Builder(context);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(
                Context.LAYOUT_INFLATER_SERVICE);
        View layout = inflater.inflate(R.layout.msg,
                null);
        aDialog.setView(layout);
        aDialog.setTitle("Notification");

        TextViewSFProDisplayRegular text=(TextViewSFProDisplayRegular)layout.findViewById(R.id.msg);
        ImageView close=(ImageView) layout.findViewById(R.id.close);

        String message=preferences.getString("msg","");
        if (!message.isEmpty()){
            text.setText(message);
        }


        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // msgDialog is read when the icon is clicked, by which time create below has
                // assigned it.
                msgDialog.dismiss();
            }
        });

        msgDialog = aDialog.create();

        msgDialog.show();


    }

    /**
     * Requests runtime permissions only on API 23 and above, where they must be granted at run
     * time; it does not wait for the user's answer, so onCreate carries on at once.
     */
    public  void checkPermissions(){

        // Becomes true at the first permission not granted, and the loop stops there.
        Boolean can=false;
        for (String p:permission){
            int x= ContextCompat.checkSelfPermission(this,p);
            if (x!= PackageManager.PERMISSION_GRANTED) {
                can=true;
                break;
            }
        }
        if (can){
            //request
            if (Build.VERSION.SDK_INT >=23){
                requestPermissions(permission,request_code);
            }
        }

    }

    /**
     * True only when an active network exists and reports connected; this says nothing about
     * whether the server can be reached.
     */
    public boolean isNetworkConnected() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);

        boolean isConnected = false; // Initial Value
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        if (activeNetwork != null && activeNetwork.isConnected())
            isConnected = true;
        return isConnected;
    }
    /**
     * Clears the whole easymobile file, including username, token, cached figures and the last
     * admin message, so a message seen before logout is shown again after the next login. The
     * isactive flag lives in the default preferences and is not cleared.
     */
    public void logout(){

        SharedPreferences.Editor editor=getSharedPreferences("easymobile",MODE_PRIVATE).edit();
        editor.clear();
        editor.commit();
        Intent i=new Intent(HomePay2Activity.this,LoginActivity.class);
        startActivity(i);
        finish();
    }

    /**
     * Fills every view from cached preferences first, so the screen has content while auth's
     * request is still running.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main2);


        final DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);

        NavigationView navigationView = (NavigationView) findViewById(R.id.nav_view);

        // The drawer's first header view holds the wallet, profile and navigation entries used
        // below and in update.
        header=navigationView.getHeaderView(0);


        bankname=(TextViewSFProDisplayMedium)findViewById(R.id.bankname);
        accountname=(TextViewSFProDisplayMedium)findViewById(R.id.accountname);
        accountnumber=(TextViewSFProDisplayMedium)findViewById(R.id.accountnumber);
        upgrade=(Button)findViewById(R.id.upgrade);

        // Must be assigned before the auth thread starts later in this method, because update uses
        // preferences and editor.
        preferences=getSharedPreferences("easymobile",MODE_PRIVATE);
        editor=preferences.edit();

        // An empty username means nobody is logged in.
        String username=preferences.getString("username","");
        String name=preferences.getString("firstname","");
        String email=preferences.getString("email","");
        String phone=preferences.getString("number","");
        // Wallet and ledger default to "0.00", so a user with no cached values sees the currency
        // sign followed by 0.00.
        String balance=preferences.getString("wallet","0.00");
        String ledger =preferences.getString("ledger","0.00");
        String bvn =preferences.getString("bvn","");
        String bn=preferences.getString("bankname","");
        String bac=preferences.getString("accountname","");
        String bacn=preferences.getString("accountnumber","");

        bankname.setText(bn);
        accountname.setText(bac);
        accountnumber.setText(bacn);

        // Enable copy

        accountnumber.setTextIsSelectable(true);


        // Only hides the button when a bvn is cached; otherwise the layout's own visibility stays
        // until onResume sets it.
        if (!bvn.isEmpty()){
            upgrade.setVisibility(View.INVISIBLE);
        }
        // finish() does not return from this method, so the views below are still looked up and
        // wired after the welcome screen is opened.
        if (username.isEmpty()){
            startActivity(new Intent(HomePay2Activity.this,WelcomeActivity.class));
            finish();
        }
        else {

            // The permission request and the server refresh happen only for a logged-in user, and
            // the refresh is skipped when offline.
            checkPermissions();
            if (isNetworkConnected()){
                // A separate thread is needed because auth blocks on network I/O, which the UI
                // thread must not do.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        auth();
                    }
                }).start();
            }
        }


        // Shows the cached balance; update replaces it once the server replies.
        balancetext=(MyTextView_Roboto_Light)findViewById(R.id.wallet);
        balancetext.setText("₦"+balance);

        upgrade= (Button) findViewById(R.id.upgrade);
        upgrade.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent i=new Intent(HomePay2Activity.this,UpgradeActivity.class);
                startActivity(i);


            }
        });
        ((MyTextView_Roboto_Regular)(header.findViewById(R.id.wallet))).setText("₦"+balance);
        ((MyTextView_Roboto_Regular)(header.findViewById(R.id.ledger))).setText("₦"+ledger);
        ((MyTextView_Roboto_Regular)(header.findViewById(R.id.email))).setText(email);
        ((MyTextView_Roboto_Regular)(header.findViewById(R.id.number))).setText(phone);
        ((MyTextView_Roboto_Regular)(header.findViewById(R.id.fullname))).setText(name);
        // The avatar letter is the first character in upper case, for example "ada" becomes "ADA"
        // and then "A"; an empty name is skipped because substring(0, 1) would throw on it.
        if (!name.isEmpty()) {
            name = name.toUpperCase();
            name = name.substring(0, 1);
            ((MyTextView_Roboto_Regular) (header.findViewById(R.id.firstletter))).setText(name);
        }

        // Navigations
        ((LinearLayout)(header.findViewById(R.id.logout))).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                //logout
                SharedPreferences.Editor editor=getSharedPreferences("easymobile",MODE_PRIVATE).edit();
                // Does the same steps as logout(): the whole easymobile file is cleared before the
                // login screen opens.
                editor.clear();
                editor.commit();
                Intent i=new Intent(HomePay2Activity.this,LoginActivity.class);
                startActivity(i);
                finish();

            }
        });

        ((LinearLayout)(header.findViewById(R.id.change_password))).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent i=new Intent(HomePay2Activity.this,Change_PasswordActivity.class);
                startActivity(i);

            }
        });

        ((LinearLayout)(header.findViewById(R.id.update))).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Opens this app's package listing through whichever app handles that web address.
                Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=telvoto.subandgetpaid"));
                startActivity(i);

            }
        });

        ((MyTextView_Roboto_Regular)(header.findViewById(R.id.savings))).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent i=new Intent(HomePay2Activity.this,MySavingsActivity.class);
                startActivity(i);

            }
        });

        ((LinearLayout)(header.findViewById(R.id.change_pin))).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent i=new Intent(HomePay2Activity.this,Change_PinActivity.class);
                startActivity(i);

            }
        });



        // The menu icon toggles the drawer at the start edge, closing it if open and opening it
        // otherwise.
        ImageView navbar=(ImageView)findViewById(R.id.navbar);
        navbar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (drawer.isDrawerOpen(Gravity.START)) {
                    drawer.closeDrawer(Gravity.START);

                } else {
                    drawer.openDrawer(Gravity.START);
                }
            }
        });

        ((LinearLayout)(header.findViewById(R.id.help))).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String url = "https://wa.me/+2340000000000";
                Intent i = new Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse(url));
                startActivity(i);


            }
        });

        // Each dashboard tile opens one screen; the fund tile and the fund2 icon both open
        // CashActivity.
        LinearLayout data=(LinearLayout)findViewById(R.id.data);
        LinearLayout airtime=(LinearLayout)findViewById(R.id.airtime);
        LinearLayout cable=(LinearLayout)findViewById(R.id.cable);
        LinearLayout transactions=(LinearLayout)findViewById(R.id.transactions);
        LinearLayout result=(LinearLayout)findViewById(R.id.result);
        LinearLayout transfer=(LinearLayout)findViewById(R.id.transfer);
        LinearLayout fund=(LinearLayout)findViewById(R.id.fund);
        LinearLayout security=(LinearLayout)findViewById(R.id.security);


        data.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent i=new Intent(HomePay2Activity.this, BuydataActivity.class);
                startActivity(i);
            }
        });
        transfer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent i=new Intent(HomePay2Activity.this, TransferActivity.class);
                startActivity(i);

            }
        });
        airtime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent i=new Intent(HomePay2Activity.this, BuyairtimeActivity.class);
                startActivity(i);

            }
        });
        cable.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent i=new Intent(HomePay2Activity.this, TvActivity.class);
                startActivity(i);

            }
        });
        transactions.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent i=new Intent(HomePay2Activity.this, MyTransactionActivity.class);
                startActivity(i);

            }
        });
        result.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent i=new Intent(HomePay2Activity.this, ResultActivity.class);
                startActivity(i);

            }
        });
        security.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent i=new Intent(HomePay2Activity.this, SecurityActivity.class);
                startActivity(i);

            }
        });
        ImageView fundIcon=(ImageView)findViewById(R.id.fund2);
        fund.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent i=new Intent(HomePay2Activity.this,CashActivity.class);
                startActivity(i);

            }
        });
        fundIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent i=new Intent(HomePay2Activity.this,CashActivity.class);
                startActivity(i);

            }
        });


    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Returning false marks no item as selected.
        return false;
    }


    /**
     * On Back it sets isactive to true in the default preferences and finishes; onResume reads
     * that flag to decide on the pattern lock. The method returns false for every key, including
     * Back, so the key is reported as not consumed.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            try {
                SharedPreferences loginPreferences = PreferenceManager.getDefaultSharedPreferences(this);
                SharedPreferences.Editor editor = loginPreferences.edit();
                editor.putBoolean("isactive", true).commit();
            } catch (Exception e) {

            }

            finish();
        }
        return false;
    }



    /**
     * Runs after onCreate and each time the screen returns to the foreground, so the lock, button
     * and refresh checks repeat on every return.
     */
    @Override
    public void onResume() {
        super.onResume();

        // bvn is read through the existing preferences reference before it is reassigned; both
        // point at the easymobile file.
        String bvn=preferences.getString("bvn","");
        preferences=getSharedPreferences("easymobile",MODE_PRIVATE);
        editor=preferences.edit();
        // The default "n" has length one, so when no pattern is saved the length check below
        // fails.
        final String pattern=preferences.getString("pattern","n");
        final Boolean isPattern=preferences.getBoolean("ispattern",false);

        // lock screen
        SharedPreferences loginPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        Boolean isactive=loginPreferences.getBoolean("isactive",false);

        // The lock opens only when a pattern longer than one character is saved, the pattern
        // option is on, and Back set isactive; the flag is reset right after, so one Back press
        // leads to at most one lock screen.
        if (pattern.length()>1 && isPattern && isactive){
            Intent i=new Intent(HomePay2Activity.this,PatternActivity.class);
            startActivity(i);
            loginPreferences = PreferenceManager.getDefaultSharedPreferences(this);
            SharedPreferences.Editor loginEditor = loginPreferences.edit();
            loginEditor.putBoolean("isactive",false).commit();

        }

        // Visibility is worked out again from the cached bvn, which update may have changed while
        // another screen was in front.
        if (bvn.isEmpty()){
            upgrade= (Button) findViewById(R.id.upgrade);
            upgrade.setVisibility(View.VISIBLE);
        }else {
            upgrade= (Button) findViewById(R.id.upgrade);
            upgrade.setVisibility(View.GONE);
        }
        String username=preferences.getString("username","");
        // On first launch both onCreate and this method start auth, so two requests can run at the
        // same time and each applies its reply through update.
        if (isNetworkConnected()&&!username.isEmpty()){
            new Thread(new Runnable() {
                @Override
                public void run() {
                    auth();
                }
            }).start();
        }



    }



}
