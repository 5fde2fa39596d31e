// Stand-in for GSYVideoPlayer's GSYSampleCallBack, from a video player library that no registry
// serves here: a VideoAllCallBack that does nothing, for callers to override in part.
package com.shuyu.gsyvideoplayer.listener;

public class GSYSampleCallBack implements VideoAllCallBack {
    @Override
    public void onPrepared(String url, Object... objects) {
    }

    @Override
    public void onEnterFullscreen(String url, Object... objects) {
    }

    @Override
    public void onQuitFullscreen(String url, Object... objects) {
    }
}
