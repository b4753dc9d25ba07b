package tv.danmaku.ijk.media.player.misc;

/**
 * Stand-in for ijkplayer's track description (tv.danmaku.ijk.media.player.misc.ITrackInfo, not
 * served): the track's type.
 */
public interface ITrackInfo {
    int MEDIA_TRACK_TYPE_VIDEO = 1;
    int MEDIA_TRACK_TYPE_AUDIO = 2;

    /**
     * Only the type; the library interface also gives format and language.
     */
    int getTrackType();
}
