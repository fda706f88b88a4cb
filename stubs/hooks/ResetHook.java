// Stand-in for a library's reset callback (not served here in this form).
package hooks;

public interface ResetHook {
    void onReset();
}
