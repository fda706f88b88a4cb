// Stand-in for a media library's codec scoring function (not served here in this form).
package codec;

public interface ScoreProvider {
    int matches(Object item);
}
