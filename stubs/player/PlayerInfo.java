// Stand-in for a media library's player info (the real library isn't available here).
package player;

public class PlayerInfo {
}
