/*
 * Holds a public, mutable three-element int array with the values 1, 2 and 3.
 */
package app.ads;

public final class NumberSequences {

    public static final int[] values = {1, 2, 3};
}
