// Stand-in for the Kotlin coroutines' suspend lambda.
package coroutines;

import continuations.ContinuationRef;

public abstract class SuspendBlock implements ContinuationRef {
    public final ContinuationRef continuation;

    public SuspendBlock(ContinuationRef continuation) {
        this.continuation = continuation;
    }

    public abstract ContinuationRef create(ContinuationRef continuation);

    public abstract Object invokeSuspend(Object result);
}
