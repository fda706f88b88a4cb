// Stand-in for the Kotlin coroutines' dispatcher and its context elements.
package dispatch;

import java.util.concurrent.ExecutorService;

import concurrency.JobKey;
import concurrency.ParentJob;

public final class Dispatcher {
    public final ExecutorService executor;
    public final ParentJob job;

    public Dispatcher(ExecutorService executor, ParentJob job) {
        this.executor = executor;
        this.job = job;
    }

    public ParentJob getElement(JobKey key) {
        return job;
    }

    public Dispatcher plusElement(ParentJob job) {
        return new Dispatcher(executor, job);
    }
}
