/*
 * Represents an action that waits for permission and runs when grant is called.
 */
package permission;

/**
 * An action held back until its permissions are granted; grant() runs it.
 */
public interface PendingPermissionRequest {

    void grant();
}
