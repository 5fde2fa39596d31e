// Stand-in for GSYVideoPlayer's VideoAllCallBack, from a video player library that no registry
// serves here; only the calls the app listens to. The stand-in player calls onPrepared when
// playback starts; it has no fullscreen mode, so the other two are never called by it.
package com.shuyu.gsyvideoplayer.listener;

public interface VideoAllCallBack {
    void onPrepared(String url, Object... objects);

    void onEnterFullscreen(String url, Object... objects);

    void onQuitFullscreen(String url, Object... objects);
}
