// Stand-in for a media library's player (the real library isn't available here).
package player;

public final class Player {
    public final MediaDetails details;

    public Player(MediaDetails details) {
        this.details = details;
    }
}
