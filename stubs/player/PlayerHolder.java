// Stand-in for a media library's holder of a player (not served here in this form).
package player;

public final class PlayerHolder {
    public final Player player;

    public PlayerHolder(Player player) {
        this.player = player;
    }
}
