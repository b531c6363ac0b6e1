/*
 * The constructor ignores its notice argument, so instances carry no state.
 */
package app.live;

public class NoticeEvent {

    public NoticeEvent(String notice){
    }
}
