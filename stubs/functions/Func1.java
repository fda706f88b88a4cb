// Stand-in for the Kotlin runtime's function type of one argument.
package functions;

public interface Func1 {
    Object invoke(Object arg);
}
