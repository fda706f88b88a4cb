// Stand-in for a library's function type (not served here in this form).
package transform;

public interface Transform {
    Object apply(Object item);
}
