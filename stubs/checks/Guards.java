// Stand-in for a library's precondition checks (not served here in this form).
package checks;

public final class Guards {
    public static void check(Object value) {
        if (value == null || Boolean.FALSE.equals(value)) {
            throw new IllegalStateException();
        }
    }
}
