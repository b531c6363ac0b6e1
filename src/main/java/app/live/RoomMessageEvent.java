/*
 * Carries one integer message code, set by the constructor and returned by getMessage; toString
 * prints it under the name msg.
 */
package app.live;

public class RoomMessageEvent {
// ------------------------------ FIELDS ------------------------------

    public int message;

// --------------------------- CONSTRUCTORS ---------------------------

    public RoomMessageEvent(int message) {
        this.message = message;
    }

// --------------------- GETTER / SETTER METHODS ---------------------

    public int getMessage() {
        return message;
    }

// ------------------------ CANONICAL METHODS ------------------------

    @Override
    public String toString() {
        // Example: message 3 yields LiveRoomMessageEvent{msg=3}.
        return "LiveRoomMessageEvent{" +
                "msg=" + message +
                '}';
    }
}
