// Stand-in for a store update library's task: it holds its result and hands it to each queued
// listener once.
package tasks;

import java.util.ArrayDeque;

public final class PendingTask {
    public static final class ListenerQueue extends ArrayDeque<ListenerEntry> {
        public synchronized void enqueue(ListenerEntry entry) {
            add(entry);
        }

        synchronized ListenerEntry next() {
            return poll();
        }
    }

    public final ListenerQueue listenerQueue = new ListenerQueue();
    public final Object result;

    public PendingTask(Object result) {
        this.result = result;
    }

    public PendingTask getTask() {
        return this;
    }

    public void addListener(ListenerEntry entry) {
        listenerQueue.enqueue(entry);
    }

    public void complete() {
        flushListeners();
    }

    public void flushListeners() {
        for (ListenerEntry entry = listenerQueue.next(); entry != null; entry = listenerQueue.next()) {
            entry.deliver(result);
        }
    }
}
