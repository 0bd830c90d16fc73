/*
 * Declares an empty final class with no members.
 */
package scan;

public final class ScanResult {
}
