// Stand-in for a media library's cue group (the real library isn't available here).
package text;

public final class TextGroup {
}
