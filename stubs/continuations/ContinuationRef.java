// Stand-in for the Kotlin coroutines' continuation.
package continuations;

public interface ContinuationRef {
}
