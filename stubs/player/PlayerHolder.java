// Stand-in for a media library's holder of a player (the real library isn't available here).
package player;

public final class PlayerHolder {
    public final Player player;

    public PlayerHolder(Player player) {
        this.player = player;
    }
}
