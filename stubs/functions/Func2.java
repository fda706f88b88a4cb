// Stand-in for the Kotlin runtime's function type of two arguments.
package functions;

public interface Func2 {
    Object invoke(Object arg1, Object arg2);
}
