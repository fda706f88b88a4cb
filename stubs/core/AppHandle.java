// Stand-in for a component library's app handle (the real library isn't available here).
package core;

public final class AppHandle {
    public final String key;

    public AppHandle(String key) {
        this.key = key;
    }

    public String getKey() {
        return key;
    }
}
