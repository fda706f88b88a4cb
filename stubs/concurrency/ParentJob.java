// Stand-in for the Kotlin coroutines' Job.
package concurrency;

public final class ParentJob {
    public final ParentJob parent;

    public ParentJob(ParentJob parent) {
        this.parent = parent;
    }
}
