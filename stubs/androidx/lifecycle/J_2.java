// Stand-in for a lifecycle library's helper (the real library isn't available here).
package androidx.lifecycle;

public final class J_2 {
    public static Object g(S_2 value) {
        return value;
    }
}
