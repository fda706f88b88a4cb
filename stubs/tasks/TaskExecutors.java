// Stand-in for a store update library's executors: listeners run on the main thread.
package tasks;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class TaskExecutors {
    public static final Executor mainThread = command -> new Handler(Looper.getMainLooper()).post(command);
    public static final Executor DEFAULT = mainThread;
}
