/*
 * A digit-only check: null and empty strings fail, and \d matches ASCII digits only.
 */
package util;

public final class InputValidator {

    private InputValidator() {
    }

    /** One or more decimal digits and nothing else. */
    public static boolean isNumber(String s) {
        return s != null && s.matches("\\d+");
    }
}
