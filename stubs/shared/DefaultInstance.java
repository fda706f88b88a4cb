// Stand-in for a media library's shared default player info (the real library isn't available here).
package shared;

public final class DefaultInstance extends player.PlayerInfo {
    public static final DefaultInstance INSTANCE = new DefaultInstance();
}
