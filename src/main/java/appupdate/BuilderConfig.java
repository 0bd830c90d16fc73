package appupdate;

/**
 * Argument type of the ComponentBuilder constructor; UpdateComponentHolder passes none.
 */
final class BuilderConfig {
}
