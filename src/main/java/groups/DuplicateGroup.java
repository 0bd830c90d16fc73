/*
 * Declares an empty final class with no fields or methods.
 */
package groups;

public final class DuplicateGroup {
}
