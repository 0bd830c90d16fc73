/*
 * Supplies configuration objects: each createConfig call builds a new UpdateConfig, while
 * getInstance hands back the provider held by ConfigHolder.
 */
package app.settings;

import app.factory.ObjectFactory;

public final class ConfigProvider implements ObjectFactory {
    public static ConfigProvider getInstance() {
        return ConfigHolder.getInstance();
    }

    @Override
    public final Object createConfig() {
        return new UpdateConfig();
    }
}
