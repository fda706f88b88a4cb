// Stand-in for a library's reset callback (the real library isn't available here).
package hooks;

public interface ResetHook {
    void onReset();
}
