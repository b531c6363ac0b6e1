/*
 * Carries live-room socket traffic as a LabelCount: a numeric message kind and its text.
 */
package event;

import app.live.LabelCount;

/**
 * One event of the live room's web socket: msg 0 when the connection opens, then for each message
 * 1 (a room message), 99 (a room status) or 999 (a notice), with the message text as label. It
 * is a LabelCount, so subscribers of either type receive it (count = msg).
 */
public class LiveWebSocketEvent extends LabelCount {

    public LiveWebSocketEvent(int msg, String label) {
        super(msg, label);
    }

    /**
     * Reads the kind back from the inherited count, so a room status gives 99 and an open
     * connection gives 0.
     */
    public int getMsg() {
        return getCount();
    }
}
