/*
 * Subclasses the library's standard video player and changes only the layout it inflates, so
 * playback and controls come from the parent and the views come from video_layout_cover.
 */
package com.weldavia.tknew.player;

import android.content.Context;
import android.util.AttributeSet;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.weldavia.tknew.R;

/**
 * 应用自己的播放器，在标准播放器的基础上换用video_layout_cover布局
 */
public class DFYVideoPlayer extends StandardGSYVideoPlayer {

    public DFYVideoPlayer(Context context) {
        super(context);
    }

    public DFYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // 使用自定义的播放器布局
    @Override
    public int getLayoutId() {
        return R.layout.video_layout_cover;
    }
}
