package storage;

/**
 * A bank as the server lists it: its name and its code.
 */
public class Bank {

    public final String name;
    public final String code;

    public Bank(String name, String code) {
        this.name = name;
        this.code = code;
    }
}
