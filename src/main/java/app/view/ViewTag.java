/*
 * An empty final class; it declares no fields or methods.
 */
package app.view;

public final class ViewTag {
}
