// Stand-in for a component library's value provider (the real library isn't available here).
package deferred;

public interface ValueProvider {
    Object get();
}
