// Stand-in for a media library's player listener (not served here in this form).
package player;

import java.util.List;

public interface PlayerListener {
    void onModeChanged(int mode);

    void onVideoSizeChanged(com.google.android.exoplayer2.video.VideoSize size);

    void onDetailsChanged(MediaDetails details);

    void onItemsChanged(List items);

    void onTextChanged(text.TextGroup text);

    void onMetadata(meta.MetadataBundle metadata);

    void onInfoChanged(PlayerInfo info);
}
