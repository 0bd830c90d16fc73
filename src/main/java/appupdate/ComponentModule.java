package appupdate;

/**
 * Second module slot of UpdateComponent; the builder passes none.
 */
final class ComponentModule {
}
