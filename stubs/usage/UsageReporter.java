// Stand-in for a usage library's reporter (not served here in this form).
package usage;

import android.content.Context;

import java.util.Set;
import java.util.concurrent.Executor;
import java.util.function.Supplier;

public final class UsageReporter {
    public final Context context;
    public final String key;
    public final Set<?> consumers;
    public final Supplier<?> userAgent;
    public final Executor executor;

    public UsageReporter(Context context, String key, Set<?> consumers, Supplier<?> userAgent, Executor executor) {
        this.context = context;
        this.key = key;
        this.consumers = consumers;
        this.userAgent = userAgent;
        this.executor = executor;
    }
}
