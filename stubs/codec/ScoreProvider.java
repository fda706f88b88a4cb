// Stand-in for a media library's codec scoring function (the real library isn't available here).
package codec;

public interface ScoreProvider {
    int matches(Object item);
}
