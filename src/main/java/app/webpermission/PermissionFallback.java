/*
 * Reports that a permission host is never blocked: isBlocked ignores its argument and always
 * returns false.
 */
package app.webpermission;

public final class PermissionFallback {

  public static boolean isBlocked(PermissionHost host) {
    return false;
  }
}
