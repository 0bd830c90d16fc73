package app.apps;

/**
 * The APK size in bytes of one launcher app, as measured by AppFilesViewModel.
 */
public final class AppSize {
    private final long size;

    public AppSize(long size) {
        this.size = size;
    }
}
