/*
 * Fetches and lists the signed-in user's records. onCreate wires the toolbar and the list, reads
 * shared preferences and starts a worker thread that runs loadRecords. loadRecords posts the
 * username and token to page() and keeps the last line of the reply. When that line contains
 * "success", each entry of its records array becomes a RecordItem and the list goes to showRecords
 * on the UI thread; otherwise a dialog shows the reason. MySavingsActivity reuses all of this by
 * overriding page() and showRecords().
 */
package telvoto.subandgetpaid;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ListView;

import app.savings.TransactionAdapter;
import data.RecordItem;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLEncoder;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Lists the user's transactions from /transactions.php. MySavingsActivity lists the savings the
 * same way.
 */
public class MyTransactionActivity extends AppCompatActivity {

    /**
     * Set in onCreate before the worker starts; showRecords reads it on the UI thread.
     */
    ListView list;
    /**
     * Must be assigned before loadRecords runs, which onCreate ensures by setting it before
     * starting the thread.
     */
    private SharedPreferences prefs;

    /** The backend page that lists this screen's records. */
    String page() {
        return "/transactions.php";
    }

    /** Runs on the UI thread with the records of the reply. */
    void showRecords(ArrayList<RecordItem> items) {
        list.setAdapter(new TransactionAdapter(this, items));
    }

    /**
     * Blocking network call run on a worker thread.
     */
    public void loadRecords() {
        // With nobody logged in, both default to empty strings and are still sent; the server's
        // reply decides what follows.
        String username = prefs.getString("username", "");
        String token = prefs.getString("token", "");
        try {
            String data = URLEncoder.encode("username", "UTF-8") + "=" + URLEncoder.encode(username, "UTF-8");
            data += "&" + URLEncoder.encode("token", "UTF-8") + "=" + URLEncoder.encode(token, "UTF-8");

            // page() is called on the worker thread, so an override must not touch views.
            URL url = new URL(getResources().getString(R.string.url) + page());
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

            JSONObject json = new JSONObject(result);
            if (result.contains("success")) {
                // Every record needs id, title, amount, status and time, or getString throws and
                // no rows appear; an empty array gives an empty list.
                JSONArray records = json.getJSONArray("records");
                final ArrayList<RecordItem> items = new ArrayList<>();
                for (int i = 0; i < records.length(); i++) {
                    JSONObject r = records.getJSONObject(i);
                    items.add(new RecordItem(r.getString("id"), r.getString("title"), r.getString("amount"),
                            r.getString("status"), r.getString("time")));
                }
                // The adapter may only be set on the UI thread, hence the hop; items is final so
                // the Runnable can capture it.
                runOnUiThread(new Runnable() {
                    public void run() {
                        showRecords(items);
                    }
                });
            } else {
                showMessage(json.getString("description"));
            }
        } catch (Exception e) {
            // No adapter is set on failure, so the list stays empty behind the dialog.
            showMessage(isNetworkAvailable() ? "Network Connection Timeout" : "Network connection error");
        }
    }

    public boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    public void showMessage(final String message) {
        runOnUiThread(new Runnable() {
            public void run() {
                new AlertDialog.Builder(MyTransactionActivity.this).setMessage(message).setCancelable(false)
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
        setContentView(R.layout.activity_records);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        // getTitle() gives the activity's own title, so each subclass shows its label; a tap
        // anywhere on the toolbar closes the screen.
        toolbar.setTitle(getTitle());
        toolbar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        list = (ListView) findViewById(R.id.list);
        prefs = getSharedPreferences("easymobile", MODE_PRIVATE);
        new Thread(new Runnable() {
            public void run() {
                loadRecords();
            }
        }).start();
    }
}
