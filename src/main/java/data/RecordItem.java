package data;

/**
 * One row of the transactions or savings list, with the server's values as text. time is in
 * seconds; for a saving, title is the plan length in days.
 */
public class RecordItem {

    /**
     * Every field is kept as the server's text and is never parsed here, so a non-numeric amount
     * or time is not rejected.
     */
    public String id;
    public String title;
    public String amount;
    public String status;
    public String time;

    public RecordItem(String id, String title, String amount, String status, String time) {
        this.id = id;
        this.title = title;
        this.amount = amount;
        this.status = status;
        this.time = time;
    }
}
