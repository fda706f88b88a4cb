// Stand-in for the Kotlin runtime's base class of lambdas.
package runtime;

public abstract class FunctionBase {
    public final int arity;

    public FunctionBase(int arity) {
        this.arity = arity;
    }
}
