// Stand-in for a media library's cue group (not served here in this form).
package text;

public final class TextGroup {
}
