/*
 * Holds three fixed integer resource identifiers as compile-time constants.
 */
package app.res2;

public final class ResourceIds {
    public static final int firstResId=2130968670;
    public static final int secondResId=2130969264;
    public static final int thirdResId=2130969512;
}
