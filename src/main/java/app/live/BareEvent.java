/*
 * Declares an empty class with no fields and no methods.
 */
package app.live;

public class BareEvent {
}
