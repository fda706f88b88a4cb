// Stand-in for a store update library's component holder.
package appupdate;

public final class UpdateManagerFactory {
    public static UpdateComponent instance;
}
