// Stand-in for a store update service's flow options.
package services;

public final class UpdateOptions {
    public static UpdateOptions create() {
        return new UpdateOptions();
    }
}
