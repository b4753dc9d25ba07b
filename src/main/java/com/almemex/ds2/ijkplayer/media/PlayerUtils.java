/*
 * Static helpers for players. Log level and track count apply only when unwrapIjkPlayer finds an
 * IjkMediaPlayer. A null player gives an empty string, a count of 0, or no action.
 */
package com.almemex.ds2.ijkplayer.media;

import com.edog.ELibrary;

import tv.danmaku.ijk.media.player.IMediaPlayer;
import tv.danmaku.ijk.media.player.IjkMediaPlayer;
import tv.danmaku.ijk.media.player.misc.ITrackInfo;

public class PlayerUtils {
    static{
ELibrary.getLibrary().i1("MTY3MQ==");
    }
    public static String getPlayerInfo(IMediaPlayer player) {
        if (player == null) {
            return "";
        }
        // Gives, for example, "IjkMediaPlayer 1500/60000 playing": the class name, position and
        // duration as the player reports them, and the play state.
        return player.getClass().getSimpleName() + " " + player.getCurrentPosition() + "/" + player.getDuration() + " " + (player.isPlaying() ? "playing" : "paused");
    }

    public static IjkMediaPlayer unwrapIjkPlayer(IMediaPlayer player) {
        return player instanceof IjkMediaPlayer ? (IjkMediaPlayer) player : null;
    }

    public static void setLogLevel(IMediaPlayer player, int level) {
        if (unwrapIjkPlayer(player) != null) {
            // A static call that takes no player, so the level set is not tied to this instance;
            // the player argument only decides whether the call happens.
            IjkMediaPlayer.native_setLogLevel(level);
        }
    }

    public static void setMute(IMediaPlayer player, int mute) {
        if (player != null) {
            // Only 1 mutes; any other value, including 0 or 2, sets full volume 1.0 on both
            // channels.
            float volume = mute == 1 ? 0f : 1f;
            player.setVolume(volume, volume);
        }
    }

    public static int getTrackCount(IMediaPlayer player, int stream) {
        IjkMediaPlayer ijkPlayer = unwrapIjkPlayer(player);
        if (ijkPlayer == null) {
            return 0;
        }
        int count = 0;
        // Counts the tracks whose type equals stream, so stream is compared against the ITrackInfo
        // track type values.
        for (ITrackInfo track : ijkPlayer.getTrackInfo()) {
            if (track.getTrackType() == stream) {
                count++;
            }
        }
        return count;
    }
}
