package telvoto.subandgetpaid;

import app.savings.SavingsAdapter;
import data.RecordItem;

import java.util.ArrayList;

/**
 * Lists the user's savings from /savings.php; a due, pending saving can be withdrawn from its row.
 */
public class MySavingsActivity extends MyTransactionActivity {

    @Override
    String page() {
        return "/savings.php";
    }

    @Override
    void showRecords(ArrayList<RecordItem> items) {
        // The same records as the base screen, shown through the savings adapter.
        list.setAdapter(new SavingsAdapter(this, items));
    }
}
