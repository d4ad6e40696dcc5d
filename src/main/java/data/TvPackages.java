package data;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import storage.ServicePlan;

import java.util.ArrayList;
import java.util.List;

/**
 * Local store of the plans that the dashboard refresh receives (data, tv, bill and exam), keyed by
 * plan code. The spinners of the purchase screens are filled from here.
 */
public class TvPackages extends SQLiteOpenHelper {

    /**
     * Same version-1 scheme as BankCodes, in its own file, plans.db.
     */
    TvPackages(Context context) {
        super(context, "plans.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // code is the primary key, so insert returns -1 and adds nothing for a code that is
        // already stored; update changes that row instead.
        db.execSQL("CREATE TABLE plans (code TEXT PRIMARY KEY, type TEXT, amount TEXT, network TEXT, networkcode TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /**
     * Opening for writing creates the file and runs onCreate, so the table exists before the first
     * read.
     */
    public static void prepare(Context context) {
        new TvPackages(context).getWritableDatabase().close();
    }

    public static List<ServicePlan> find(Context context, String code) {
        List<ServicePlan> plans = new ArrayList<>();
        SQLiteDatabase db = new TvPackages(context).getReadableDatabase();
        // The match is on the primary key, so the list holds at most one plan.
        Cursor c = db.rawQuery("SELECT type, amount, network, code, networkcode FROM plans WHERE code = ?", new String[]{code});
        while (c.moveToNext()) {
            plans.add(new ServicePlan(c.getString(0), c.getString(1), c.getString(2), c.getString(3), c.getString(4)));
        }
        c.close();
        db.close();
        return plans;
    }

    public static void insert(Context context, ServicePlan plan) {
        SQLiteDatabase db = new TvPackages(context).getWritableDatabase();
        db.insert("plans", null, values(plan));
        db.close();
    }

    /**
     * Writes the plan over the stored one with the same code.
     */
    public static void update(Context context, ServicePlan plan) {
        SQLiteDatabase db = new TvPackages(context).getWritableDatabase();
        // A plan whose code is not stored changes no row and is not added.
        db.update("plans", values(plan), "code = ?", new String[]{plan.code});
        db.close();
    }

    private static ContentValues values(ServicePlan plan) {
        ContentValues values = new ContentValues();
        values.put("type", plan.type);
        values.put("amount", plan.amount);
        values.put("network", plan.network);
        values.put("code", plan.code);
        values.put("networkcode", plan.networkcode);
        return values;
    }

    /**
     * "Select Network" first, then each network that has plans of this type.
     */
    public static List<String> getNetworks(Context context, String type) {
        // DISTINCT keeps one entry per network even when the network has several plans.
        List<String> networks = column(context, "SELECT DISTINCT network FROM plans WHERE type = ?", type);
        // The placeholder is added after the query, so real networks start at position 1.
        networks.add(0, "Select Network");
        return networks;
    }

    /**
     * "Select Plan" first, then one "name - amount" label for each plan of the network.
     */
    public static List<String> getPlans(Context context, String network) {
        // Each label is networkcode, then " - ", then amount; a plan named 1GB costing 500 gives
        // "1GB - 500".
        List<String> plans = column(context, "SELECT networkcode || ' - ' || amount FROM plans WHERE network = ?", network);
        plans.add(0, "Select Plan");
        return plans;
    }

    /**
     * The codes of the network's plans whose name is the given one.
     */
    public static List<String> getPlanCodes(Context context, String name, String network) {
        // name is matched against networkcode, the first part of a getPlans label. Several codes
        // can share one name, so the result can hold more than one.
        return column(context, "SELECT code FROM plans WHERE networkcode = ? AND network = ?", name, network);
    }

    /**
     * Opens and closes its own connection for each query; args bind to the ? placeholders in
     * order.
     */
    private static List<String> column(Context context, String sql, String... args) {
        List<String> values = new ArrayList<>();
        SQLiteDatabase db = new TvPackages(context).getReadableDatabase();
        Cursor c = db.rawQuery(sql, args);
        while (c.moveToNext()) {
            values.add(c.getString(0));
        }
        c.close();
        db.close();
        return values;
    }
}
