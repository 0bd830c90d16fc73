/*
 * Keeps one ConfigProvider, built at class initialization, for this package.
 */
package app.settings;

final class ConfigHolder {
    private static final ConfigProvider INSTANCE = new ConfigProvider();

    private ConfigHolder() {
    }

    static ConfigProvider getInstance() {
        return INSTANCE;
    }
}
