// Stand-in for GSYVideoPlayer's GSYVideoManager, from a video player library that no registry
// serves here. It only knows the MediaPlayers that the stand-in StandardGSYVideoPlayer is playing,
// so that setNeedMute can turn their sound off or on.
package com.shuyu.gsyvideoplayer;

import android.media.MediaPlayer;

import java.util.LinkedHashSet;
import java.util.Set;

public final class GSYVideoManager {

    private static final GSYVideoManager INSTANCE = new GSYVideoManager();

    private final Set<MediaPlayer> playing = new LinkedHashSet<>();
    private boolean needMute;

    private GSYVideoManager() {
    }

    public static GSYVideoManager instance() {
        return INSTANCE;
    }

    /** Mutes (volume 0) or unmutes (volume 1) the players now playing and those started later. */
    public synchronized void setNeedMute(boolean needMute) {
        this.needMute = needMute;
        for (MediaPlayer player : playing) {
            applyVolume(player);
        }
    }

    /** Called by StandardGSYVideoPlayer once its MediaPlayer has started. */
    public synchronized void addPlaying(MediaPlayer player) {
        playing.add(player);
        applyVolume(player);
    }

    /** Called by StandardGSYVideoPlayer before it releases its MediaPlayer. */
    public synchronized void removePlaying(MediaPlayer player) {
        playing.remove(player);
    }

    private void applyVolume(MediaPlayer player) {
        float volume = needMute ? 0f : 1f;
        player.setVolume(volume, volume);
    }
}
