// Stand-in for the Kotlin runtime's result checks: a resume value that is a Throwable is a failure.
package results;

public final class Results {
    public static void throwIfFailure(Object value) {
        if (value instanceof Throwable) {
            throw new RuntimeException((Throwable) value);
        }
    }
}
