package com.almemex.ds2.ijkplayer.media;

import com.edog.ELibrary;

import tv.danmaku.ijk.media.player.IMediaPlayer;
import tv.danmaku.ijk.media.player.IjkMediaPlayer;

/**
 * Static helpers that take the generic IMediaPlayer interface, not a concrete player.
 */
public class PlayerUtils {
    static{
ELibrary.getLibrary().i1("MTY3MQ==");
    }
    public static String getPlayerInfo(IMediaPlayer player) {
        return null;
    }

    /**
     * Callers must handle a null result before using the returned player.
     */
    public static IjkMediaPlayer unwrapIjkPlayer(IMediaPlayer player) {
        return null;
    }

    public static void setLogLevel(IMediaPlayer player, int level) {
    }

    /**
     * Mute is passed as an int flag, not a boolean.
     */
    public static void setMute(IMediaPlayer player, int mute) {
    }

    public static int getTrackCount(IMediaPlayer player, int stream) {
        return 0;
    }
}
