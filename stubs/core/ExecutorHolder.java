// Stand-in for a store update library's context holder.
package core;

import android.content.Context;

public final class ExecutorHolder {
    public final Context context;
    public final boolean flag;

    public ExecutorHolder(Context context, boolean flag) {
        this.context = context;
        this.flag = flag;
    }
}
