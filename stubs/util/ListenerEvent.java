// Stand-in for a media library's listener event (not served here in this form).
package util;

public interface ListenerEvent {
    void consume(Object item);
}
