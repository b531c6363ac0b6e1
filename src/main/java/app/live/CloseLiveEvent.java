package app.live;

/**
 * Posted when the relay channel screen closes, so the live screens reload their goods and videos.
 */
public class CloseLiveEvent {
}
