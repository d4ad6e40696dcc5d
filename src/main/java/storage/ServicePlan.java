package storage;

/**
 * One plan from the server: a data plan, a TV package, a bill or an exam card. type is "data",
 * "tv", "bill" or "exam"; code is the key the server charges by; networkcode is the plan's name.
 */
public class ServicePlan {

    public final String type;
    public final String amount;
    public final String network;
    public final String code;
    public final String networkcode;

    public ServicePlan(String type, String amount, String network, String code, String networkcode) {
        this.type = type;
        this.amount = amount;
        this.network = network;
        this.code = code;
        this.networkcode = networkcode;
    }
}
