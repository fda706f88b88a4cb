// Stand-in for a component library's deferred availability handler (not served here in this form).
package deferred;

public interface AvailabilityHandler {
    void handle(ValueProvider provider);
}
