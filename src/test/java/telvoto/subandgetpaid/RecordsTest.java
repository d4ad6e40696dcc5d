/*
 * Robolectric tests of the transaction and savings lists, each opened from the dashboard after a
 * sign-in. The list helper waits for a background fetch to set the adapter, and row asks that
 * adapter for a row view to read or click. The tests check ordering, date formatting, due amounts
 * and the withdrawal dialog, including what the BackendStub records afterwards.
 */
package telvoto.subandgetpaid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.app.AlertDialog;
import android.view.View;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Date;

public class RecordsTest extends BackendTestCase {

    static ListView list(MyTransactionActivity screen) {
        ListView list = (ListView) screen.findViewById(R.id.list);
        // The adapter is set only after the fetch returns, so the list has no rows until then.
        waitFor(() -> list.getAdapter() != null);
        return list;
    }

    static View row(ListView list, int position) {
        // Passing null gives the adapter no old view to reuse, so each call builds a fresh row
        // view.
        return list.getAdapter().getView(position, null, list);
    }

    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void transactionsShowTheUsersRecordsNewestFirst() {
        HomePay2Activity home = signIn("ada", "secret1").get();
        home.findViewById(R.id.data).performClick();
        BuydataActivity data = next(BuydataActivity.class);
        choose(data, R.id.spinner, "Glo");
        choose(data, R.id.spinner2, "1GB - 250");
        type(data, R.id.editText, "08051234567");
        data.findViewById(R.id.button4).performClick();
        answer(AlertDialog.BUTTON_POSITIVE);
        // Waiting for the purchase to finish makes sure its record exists before the list is
        // fetched.
        waitFor(data::isFinishing);

        home.findViewById(R.id.transactions).performClick();
        ListView list = list(next(MyTransactionActivity.class));
        // The stub's three earlier records plus the new purchase.
        assertEquals(4, list.getAdapter().getCount());
        assertEquals("Glo 1GB data to 08051234567", text(row(list, 0), R.id.billName));
        assertEquals("N250", text(row(list, 0), R.id.amount));
        assertEquals("success", text(row(list, 0), R.id.status));
        assertEquals("just now", text(row(list, 0), R.id.date));
        assertEquals("10 mins ago", text(row(list, 1), R.id.date));
        assertEquals("3 hrs ago", text(row(list, 2), R.id.date));
        // Record times are in seconds, hence the factor 1000. The first stored record is the
        // oldest and shows last with a plain dd/MM/yy date.
        String day = new SimpleDateFormat("dd/MM/yy").format(new Date(backend.records.get(0).time * 1000));
        assertEquals(day, text(row(list, 3), R.id.date));
    }

    @Test
    public void aDueSavingIsWithdrawnFromItsRow() {
        HomePay2Activity home = signIn("ada", "secret1").get();
        DashboardTest.header(home).findViewById(R.id.savings).performClick();
        ListView list = list(next(MySavingsActivity.class));
        assertEquals("Withdraw", text(row(list, 0), R.id.status));
        // Due amounts are printed with a decimal part.
        assertEquals("N1100.0", text(row(list, 0), R.id.dueamount));
        assertEquals("pending", text(row(list, 1), R.id.status));
        assertEquals("N2480.0", text(row(list, 1), R.id.dueamount));
        assertEquals("N1450.0", text(row(list, 2), R.id.dueamount));

        // a saving not yet due opens nothing
        AlertDialog before = ShadowAlertDialog.getLatestAlertDialog();
        row(list, 1).findViewById(R.id.status).performClick();
        // The same latest dialog means the click on a pending saving opened nothing.
        assertSame(before, ShadowAlertDialog.getLatestAlertDialog());

        row(list, 0).findViewById(R.id.status).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.findViewById(R.id.create).performClick();
        assertEquals("Please select bank", ShadowToast.getTextOfLatestToast());
        ((Spinner) dialog.findViewById(R.id.bank)).setSelection(2);
        dialog.findViewById(R.id.create).performClick();
        assertEquals("All fields are compulsory", ShadowToast.getTextOfLatestToast());

        ((TextView) dialog.findViewById(R.id.amount)).setText("1000");
        ((TextView) dialog.findViewById(R.id.name)).setText("Ada Obi");
        ((TextView) dialog.findViewById(R.id.number)).setText("0123456789");
        dialog.findViewById(R.id.create).performClick();
        // The withdrawn saving drops out of the refreshed list, leaving two of three rows.
        waitFor(() -> list.getAdapter().getCount() == 2);
        assertEquals("Withdraw Request Posted!", ShadowToast.getTextOfLatestToast());
        assertEquals("withdrawn", backend.savings.get(0).status);
        assertNull(backend.queries.get("/withdraw.php"));
    }
}
