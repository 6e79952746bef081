/*
 * Builds a table, indexed by cc_2 ordinal, that gives ordinals 0 to 12 a case number from 1 to 13.
 * Most ordinals map to themselves, but ordinal 0 maps to 13 and ordinals 2 to 6 are permuted (5 to
 * 2, 2 to 5, 6 to 3, 3 to 6). Any other ordinal keeps the default 0.
 */
package app.ads;

import com.google.android.gms.internal.ads.cc_2;

public final class CcTypeSwitchMap {

    // Maps cc_2 ordinals to switch case numbers; entries that fail are skipped.
    public static final int[] SWITCH_MAP = new int[cc_2.values().length];

    static {
        try {
            SWITCH_MAP[1] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            SWITCH_MAP[5] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            SWITCH_MAP[6] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            SWITCH_MAP[4] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            SWITCH_MAP[2] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            SWITCH_MAP[3] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            SWITCH_MAP[7] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            SWITCH_MAP[8] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            SWITCH_MAP[9] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            SWITCH_MAP[10] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            SWITCH_MAP[11] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            SWITCH_MAP[12] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            SWITCH_MAP[0] = 13;
        } catch (NoSuchFieldError e) {}
    }
}
