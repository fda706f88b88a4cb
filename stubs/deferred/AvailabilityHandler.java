// Stand-in for a component library's deferred availability handler (the real library isn't available here).
package deferred;

public interface AvailabilityHandler {
    void handle(ValueProvider provider);
}
