// Stand-in for a lifecycle library's helper (not served here in this form).
package androidx.lifecycle;

public final class J_2 {
    public static Object g(S_2 value) {
        return value;
    }
}
