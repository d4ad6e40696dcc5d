/*
 * Shows a list of savings records, one row each with amount, start date, due date, a computed
 * payout and a status, and lets the user start a withdrawal once a pending record is due. getView
 * computes each row's due time from the record's start seconds and its day count, and wires the
 * status label to showWithdrawDialog. That dialog's button hands off to WithdrawClickListener,
 * which sets progressDialog and starts a thread running WithdrawRunnable, which in turn calls
 * withdraw. withdraw posts the form, then on success removes the row on the UI thread and closes
 * both dialogs, or reports the error through showError.
 */
package app.savings;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.Toast;

import data.BankCodes;
import data.RecordItem;

import telvoto.subandgetpaid.MySavingsActivity;
import telvoto.subandgetpaid.R;

import customfonts.MyTextView_Roboto_Medium;
import customfonts.MyTextView_Roboto_Regular;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import org.json.JSONObject;

public class SavingsAdapter extends BaseAdapter {

    Context context;
    /**
     * Backing list, held by reference from the caller; setItems swaps it and a successful withdraw
     * removes from it.
     */
    public ArrayList<RecordItem> items;
    /**
     * Set in getView and read by withdraw for the username and token, so at least one row must
     * have been drawn before withdraw runs; the only path to withdraw starts from a row's status
     * click, so that holds.
     */
    private SharedPreferences prefs;
    /**
     * Assigned by WithdrawClickListener just before the worker thread starts, and dismissed by
     * withdraw on each outcome.
     */
    ProgressDialog progressDialog;

    /**
     * The most recent withdraw dialog; showWithdrawDialog replaces it on each call, and both the
     * close icon and a successful withdraw dismiss whatever it holds at that moment.
     */
    AlertDialog dialog;

    public SavingsAdapter(MySavingsActivity activity, ArrayList<RecordItem> items) {
        context = activity;
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // indexOf returns the first equal element's index, so for distinct items the id equals the
        // position, while equal items share the lower index.
        return items.indexOf(getItem(position));
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final SavingsViewHolder holder = new SavingsViewHolder();

        final RecordItem item = items.get(position);

        // A fresh row is inflated on every call and the passed convertView is not reused, so the
        // holder only groups this row's views.
        convertView = inflater.inflate(R.layout.item_my_savings, null);

        holder.amount = convertView.findViewById(R.id.amount);
        holder.dueAmount = convertView.findViewById(R.id.dueamount);
        holder.dueDate = convertView.findViewById(R.id.duedate);
        holder.date = convertView.findViewById(R.id.date);
        holder.status = convertView.findViewById(R.id.status);

        prefs = context.getSharedPreferences("easymobile", Context.MODE_PRIVATE);

        holder.amount.setText("N" + item.amount);
        holder.status.setText(item.status);

        // due time in seconds: start time plus the plan length in days
        final int dueDate = Integer.valueOf(item.time) + (Integer.valueOf(item.title) * 24 * 60 * 60);
        // item.time and item.title must both parse as int, or Integer.valueOf throws. For time
        // 1000 and title "30" the due time is 1000 + 30*86400 = 2593000 seconds. A pending record
        // past that moment shows Withdraw instead of its stored status.
        if ((System.currentTimeMillis() / 1000L) > dueDate && item.status.equalsIgnoreCase("pending")) {

            holder.status.setText("Withdraw");
        } else {

            holder.status.setText(item.status);
        }
        holder.date.setText(formatDate(item.time));

        holder.dueDate.setText(formatDate(String.valueOf(dueDate)));


        // The payout rate is picked by substring, checked in order: "90" first, then "60". Amount
        // 1000 gives 1000 + 150*3 = 1450.0 for 90, 1000 + 120*2 = 1240.0 for 60, else 1000 + 100 =
        // 1100.0; the double arithmetic means the text keeps a ".0", e.g. "N1450.0".
        if (item.title.contains("90")) {

            holder.dueAmount.setText("N" + (Integer.valueOf(item.amount) + ((Integer.valueOf(item.amount) * 0.15) * 3)));

        } else if (item.title.contains("60")) {

            holder.dueAmount.setText("N" + (Integer.valueOf(item.amount) + ((Integer.valueOf(item.amount) * 0.12) * 2)));

        } else {

            holder.dueAmount.setText("N" + (Integer.valueOf(item.amount) + (Integer.valueOf(item.amount) * 0.10)));

        }


        holder.status.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The test is rerun with the clock at click time, so the dialog opens only when
                // the record is both pending and past due then, whatever the label currently says.
                if ((System.currentTimeMillis() / 1000L) > dueDate && item.status.equalsIgnoreCase("pending")) {

                    showWithdrawDialog(context, item.id, position);

                }
            }
        });

        return convertView;
    }

    public String formatDate(String time) {
        Calendar cal = Calendar.getInstance(Locale.ENGLISH);
        // time must be a whole number of seconds in decimal form. A non-numeric value throws
        // NumberFormatException.
        cal.setTimeInMillis(Long.valueOf(time) * 1000);
        // Day and month are zero-padded, and the Calendar uses the device's default time zone, so
        // the same seconds can show a different day on another zone.
        String date = DateFormat.format("dd/MM/yyyy", cal).toString();

        return date;
    }

    public class SavingsViewHolder {

        MyTextView_Roboto_Medium amount;
        MyTextView_Roboto_Medium dueAmount;
        MyTextView_Roboto_Medium dueDate;
        MyTextView_Roboto_Medium date;
        MyTextView_Roboto_Medium status;


    }

    /**
     * Posts to the UI thread through the activity, so it can be called from withdraw's worker
     * thread; context must be a MySavingsActivity, which the constructor's parameter type
     * guarantees. The OK button only closes the dialog.
     */
    public void showError(final String message) {
        ((MySavingsActivity) context).runOnUiThread(new Runnable() {
            public void run() {
                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                builder.setMessage(message).setCancelable(false)
                        .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                            }
                        });
                AlertDialog alert = builder.create();
                alert.show();
            }
        });
    }

    public void setItems(ArrayList<RecordItem> i) {
        items = i;
        notifyDataSetChanged();
    }

    /**
     * Runs on the worker thread started by WithdrawClickListener and blocks on the network. The
     * bank name is turned into a code through BankCodes before the form is built, and every key
     * and value is URL-encoded as UTF-8 form data.
     */
    final void withdraw(String bank, String amount, String name, String account, AlertDialog dialog, String transID, int position) {

        String res = "";

        String username = prefs.getString("username", "");
        String token = prefs.getString("token", "null");

        String code = BankCodes.getBankCode(context, bank);

        try {

            String data = URLEncoder.encode("username", "UTF-8") + "=" + URLEncoder.encode(username, "UTF-8");
            data += "&" + URLEncoder.encode("amount", "UTF-8") + "=" + URLEncoder.encode(amount, "UTF-8");
            data += "&" + URLEncoder.encode("id", "UTF-8") + "=" + URLEncoder.encode(transID, "UTF-8");
            data += "&" + URLEncoder.encode("code", "UTF-8") + "=" + URLEncoder.encode(code, "UTF-8");
            data += "&" + URLEncoder.encode("accountname", "UTF-8") + "=" + URLEncoder.encode(name, "UTF-8");
            data += "&" + URLEncoder.encode("accountnumber", "UTF-8") + "=" + URLEncoder.encode(account, "UTF-8");
            data += "&" + URLEncoder.encode("token", "UTF-8") + "=" + URLEncoder.encode(token, "UTF-8");


            // username and token go in the form body with the withdrawal details, so the token
            // stays out of the URL.
            URL url = new URL(context.getResources().getString(R.string.url) + "/withdraw.php");

            URLConnection conn = url.openConnection();
            conn.setDoOutput(true);
            OutputStreamWriter wr = new OutputStreamWriter(conn.getOutputStream());
            wr.write(data);
            wr.flush();

            BufferedReader reader = new BufferedReader(new InputStreamReader(conn.getInputStream()));
            String line = null;

            // only the last line of the response is kept
            while ((line = reader.readLine()) != null) {
                res = line;
            }

            // A last line containing "true" counts as success; the row removal goes through
            // runOnUiThread because the list backs a view. position is the index captured when the
            // dialog opened.
            if (res.contains("true")) {
                ((MySavingsActivity) context).runOnUiThread(new Runnable() {
                    public void run() {
                        Toast.makeText(context, "Withdraw Request Posted!", Toast.LENGTH_SHORT).show();
                        items.remove(position);
                        notifyDataSetChanged();
                    }
                });

                dialog.dismiss();
                progressDialog.dismiss();

            } else {
                // Any other reply must be a JSON object with a description field; an empty reply
                // or non-JSON text throws here and lands in the catch, which shows the network
                // error message instead.
                JSONObject json = new JSONObject(res);
                String description = json.getString("description");
                showError(description);
                progressDialog.dismiss();
            }

            wr.close();
            reader.close();

        } catch (Exception exception) {

            // Covers I/O failures and the JSON cases above alike; the progress dialog is dismissed
            // here too, so it is closed on this path as well.
            showError("Network connection error");
            progressDialog.dismiss();
        }

    }

    /**
     * Builds the withdraw form from R.layout.withdraw, fills the bank spinner from BankCodes only
     * when that list is non-empty, and stores the created dialog in the dialog field. The record
     * id and row position travel into WithdrawClickListener for the later request.
     */
    public void showWithdrawDialog(Context context, String id, int position) {

        AlertDialog.Builder alertDialog = new AlertDialog.Builder(context);

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View alertLayout = inflater.inflate(R.layout.withdraw, null);

        alertDialog.setView(alertLayout);

        MyTextView_Roboto_Regular createbutton = alertLayout.findViewById(R.id.create);

        List banks = BankCodes.getBankNames(context);

        Spinner bank = alertLayout.findViewById(R.id.bank);

        if (!banks.isEmpty()) {

            ArrayAdapter dataAdapter = new ArrayAdapter(context, R.layout.support_simple_spinner_dropdown_item, banks);
            bank.setAdapter(dataAdapter);

        }

        createbutton.setOnClickListener(new WithdrawClickListener(this, alertLayout, context, id, position));

        ImageView close = alertLayout.findViewById(R.id.close);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Dismisses the field, which is set below before the dialog is shown, so it refers
                // to this dialog unless another one has been opened since.
                dialog.dismiss();
            }
        });

        dialog = alertDialog.create();
        dialog.show();

    }

}
