// Stand-in for the Kotlin coroutines' Job key.
package concurrency;

public final class JobKey {
    public static final JobKey INSTANCE = new JobKey();
}
