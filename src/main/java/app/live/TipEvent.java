/*
 * The constructor ignores its tip argument, so instances carry no state.
 */
package app.live;

public class TipEvent {

    public TipEvent(String tip) {
    }
}
