package app.live;

/**
 * Posted when a live room is closed from the rebroadcast channel screen, so the screens showing
 * its goods or videos reload them.
 */
public class CloseLiveEvent {
}
