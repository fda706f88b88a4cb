// Stand-in for a component library's value provider (not served here in this form).
package deferred;

public interface ValueProvider {
    Object get();
}
