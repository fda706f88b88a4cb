// Stand-in for the Kotlin runtime's Unit.
package core;

public final class UnitValue {
    public static final UnitValue INSTANCE = new UnitValue();
}
