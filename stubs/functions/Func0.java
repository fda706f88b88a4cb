// Stand-in for the Kotlin runtime's function type of no arguments.
package functions;

public interface Func0 {
    Object invoke();
}
