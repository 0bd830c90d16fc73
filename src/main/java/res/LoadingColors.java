package res;

/** The four colours of the loading circles, as ARGB values. */
public final class LoadingColors {
    public static final int purple = 0xFF8E44AD;
    public static final int green = 0xFF27AE60;
    public static final int orange = 0xFFE67E22;
    public static final int blue = 0xFF2980B9;

    private LoadingColors() {
    }
}
