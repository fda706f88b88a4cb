// Stand-in for a media library's player info (not served here in this form).
package player;

public class PlayerInfo {
}
