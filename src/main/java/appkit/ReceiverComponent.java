/*
 * An empty interface declaring no methods for implementers.
 */
package appkit;

public interface ReceiverComponent {
}
