/*
 * Holds one integer resource identifier used for the app name.
 */
package app.res;

final public class StringRes {
    public static final int appName;

    static {
        appName = 2132083874;
    }
}
