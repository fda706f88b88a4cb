// Stand-in for a library's function type (the real library isn't available here).
package transform;

public interface Transform {
    Object apply(Object item);
}
