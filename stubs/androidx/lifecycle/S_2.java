// Stand-in for a lifecycle library's value type (the real library isn't available here).
package androidx.lifecycle;

public final class S_2 {
}
