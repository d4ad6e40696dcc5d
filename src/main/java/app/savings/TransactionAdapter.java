/*
 * Shows a read-only list of transaction records, each row with title, amount, status and a
 * relative time. getView reads the record's time as seconds, converts it to milliseconds and
 * passes it to formatTime, which picks a "just now", minutes, hours or date label from the gap to
 * the current clock.
 */
package app.savings;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.format.DateFormat;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import data.RecordItem;

import telvoto.subandgetpaid.MyTransactionActivity;
import telvoto.subandgetpaid.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

public class TransactionAdapter extends BaseAdapter {

    Context context;
    public ArrayList<RecordItem> items;
    private SharedPreferences prefs;

    public TransactionAdapter(MyTransactionActivity activity, ArrayList<RecordItem> items) {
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
        return items.indexOf(getItem(position));
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final TransactionViewHolder holder = new TransactionViewHolder();

        final RecordItem item = items.get(position);

        convertView = inflater.inflate(R.layout.item_my_transaction, null);

        holder.billName = convertView.findViewById(R.id.billName);
        holder.amount = convertView.findViewById(R.id.amount);
        holder.date = convertView.findViewById(R.id.date);
        holder.status = convertView.findViewById(R.id.status);


        prefs = context.getSharedPreferences("easymobile", Context.MODE_PRIVATE);

        holder.billName.setText(item.title);
        holder.amount.setText("N" + item.amount);
        holder.status.setText(item.status);

        // item.time must parse as a long count of seconds or parseLong throws
        // NumberFormatException; the multiply by 1000 turns it into the milliseconds formatTime
        // expects.
        holder.date.setText(formatTime(Long.parseLong(item.time) * 1000));

        return convertView;
    }

    public class TransactionViewHolder {
        TextView billName;
        TextView amount;
        TextView date;
        TextView status;
    }

    private String formatTime(long time) {
        Calendar cal = Calendar.getInstance(Locale.ENGLISH);
        cal.setTimeInMillis(time);
        String date = DateFormat.format("dd/MM/yy", cal).toString();

        // A time ahead of the device clock gives a negative diff, which falls in the first branch
        // and reads "just now".
        long diff = System.currentTimeMillis() - time;

        long seconds = diff / 1000;
        long minutes = seconds / 60;
        long hours = minutes / 60;
        String timeAgo = null;

        // Buckets by diff: 90000 ms gives minutes 1 and "1 min ago"; 150 minutes gives hours 2 and
        // "2 hrs ago"; 24 hours or more falls back to the dd/MM/yy date.
        if (diff < 1 * DateUtils.MINUTE_IN_MILLIS) {

            timeAgo = "just now";

        } else if (diff < 60 * DateUtils.MINUTE_IN_MILLIS) {

            // Integer division floors, so 119 seconds still gives 1 minute and takes the singular
            // form.
            if (minutes < 2) {

                timeAgo = minutes + " min ago";

            } else {

                timeAgo = minutes + " mins ago";
            }
        } else if (diff < 24 * 60 * DateUtils.MINUTE_IN_MILLIS) {

            if (hours < 2) {

                timeAgo = hours + " hr ago";

            } else {

                timeAgo = hours + " hrs ago";

            }
        } else {
            timeAgo = date;

        }

        return timeAgo;
    }

    public void setItems(ArrayList<RecordItem> i) {
        items = i;
        notifyDataSetChanged();
    }

}
