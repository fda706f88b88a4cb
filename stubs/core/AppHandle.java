// Stand-in for a component library's app handle (not served here in this form).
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
