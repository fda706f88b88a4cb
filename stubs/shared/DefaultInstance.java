// Stand-in for a media library's shared default player info (not served here in this form).
package shared;

public final class DefaultInstance extends player.PlayerInfo {
    public static final DefaultInstance INSTANCE = new DefaultInstance();
}
