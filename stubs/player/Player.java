// Stand-in for a media library's player (not served here in this form).
package player;

public final class Player {
    public final MediaDetails details;

    public Player(MediaDetails details) {
        this.details = details;
    }
}
