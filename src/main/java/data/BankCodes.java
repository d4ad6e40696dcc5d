package data;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import storage.Bank;

import java.util.ArrayList;
import java.util.List;

/**
 * Local store of the banks that the dashboard refresh receives, keyed by bank code.
 */
public class BankCodes extends SQLiteOpenHelper {

    /**
     * Version 1; because onUpgrade does nothing, raising the version leaves the existing table as
     * it is.
     */
    BankCodes(Context context) {
        super(context, "banks.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // code is the primary key, which is what lets insert replace a bank with the same code.
        db.execSQL("CREATE TABLE banks (code TEXT PRIMARY KEY, name TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /**
     * A bank already stored under the same code is replaced, so a refresh does not repeat it.
     */
    public static void insert(Context context, Bank bank) {
        ContentValues values = new ContentValues();
        values.put("code", bank.code);
        values.put("name", bank.name);
        // Each call opens and closes its own connection.
        SQLiteDatabase db = new BankCodes(context).getWritableDatabase();
        db.insertWithOnConflict("banks", null, values, SQLiteDatabase.CONFLICT_REPLACE);
        db.close();
    }

    /**
     * "Select Bank" first, then the names of the stored banks.
     */
    public static List<String> getBankNames(Context context) {
        List<String> names = new ArrayList<>();
        // The placeholder is at index 0, so the stored banks start at position 1 in a spinner.
        names.add("Select Bank");
        SQLiteDatabase db = new BankCodes(context).getReadableDatabase();
        Cursor c = db.rawQuery("SELECT name FROM banks", null);
        while (c.moveToNext()) {
            names.add(c.getString(0));
        }
        c.close();
        db.close();
        return names;
    }

    /**
     * The code of the bank with this name, or "" when none is stored.
     */
    public static String getBankCode(Context context, String name) {
        String code = "";
        SQLiteDatabase db = new BankCodes(context).getReadableDatabase();
        // Names are not unique in the table, so when several rows share a name the first row found
        // wins.
        Cursor c = db.rawQuery("SELECT code FROM banks WHERE name = ?", new String[]{name});
        if (c.moveToFirst()) {
            code = c.getString(0);
        }
        c.close();
        db.close();
        return code;
    }
}
