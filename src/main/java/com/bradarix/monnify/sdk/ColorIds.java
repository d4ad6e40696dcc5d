package com.bradarix.monnify.sdk;

/**
 * Colour resource IDs, aliasing R.color like the R.id entries of ViewIds.
 */
public final class ColorIds {
    /**
     * Read by the drop-down test, which compares the hint and item text colours against these.
     */
    public static final int monnifyBlack=R.color.monnifyBlack;
    public static final int monnifyInputHintColor=R.color.monnifyInputHintColor;
}
