/*
 * An empty final class with no fields, views or methods.
 */
package app.ui.binding;

public final class PermissionDialogBinding {
}
