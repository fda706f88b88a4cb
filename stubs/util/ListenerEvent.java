// Stand-in for a media library's listener event (the real library isn't available here).
package util;

public interface ListenerEvent {
    void consume(Object item);
}
