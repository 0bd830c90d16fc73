/*
 * A single call returning a configuration, typed only as Object.
 */
package app.factory;

public interface ObjectFactory {
    Object createConfig();
}
