// Stand-in for a lifecycle library's value type (not served here in this form).
package androidx.lifecycle;

public final class S_2 {
}
