// Stand-in for GSYVideoPlayer's StandardGSYVideoPlayer, from a video player library that no
// registry serves here. A small player: it shows the layout that getLayoutId() names (or a few
// views of its own when that is 0), plays its url with android.media.MediaPlayer when its start
// view is tapped or startPlayLogic() is called, and releases the MediaPlayer when it leaves the
// window. No fullscreen mode, gestures, progress or cache.
package com.shuyu.gsyvideoplayer.video;

import android.content.Context;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;

import java.io.IOException;

public class StandardGSYVideoPlayer extends FrameLayout {

    private static final String TAG = "StandardGSYVideoPlayer";

    private View backButton;
    private View fullscreenButton;
    private View startButton;
    private ViewGroup thumbContainer;
    private View thumbImageView;
    private SurfaceView surfaceView;
    private boolean surfaceReady;

    private String url;
    private boolean looping;
    private VideoAllCallBack videoAllCallBack;
    private MediaPlayer mediaPlayer;

    public StandardGSYVideoPlayer(Context context) {
        super(context);
        init();
    }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    /**
     * The layout to show, with views named back, fullscreen, start, surface_container and
     * thumb; 0 (as here) for the player's own minimal views. Called from the constructor, so
     * an override must not depend on its own class's fields.
     */
    public int getLayoutId() {
        // The library's player returns its own standard layout here; this one builds plain back,
        // fullscreen and start views instead.
        return 0;
    }

    private void init() {
        Context context = getContext();
        surfaceView = new SurfaceView(context);
        int layoutId = getLayoutId();
        if (layoutId != 0) {
            inflate(context, layoutId, this);
            backButton = findByName("back");
            fullscreenButton = findByName("fullscreen");
            startButton = findByName("start");
            View container = findByName("surface_container");
            ViewGroup surfaceParent = container instanceof ViewGroup ? (ViewGroup) container : this;
            surfaceParent.addView(surfaceView, 0, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            View thumb = findByName("thumb");
            if (thumb instanceof ViewGroup) {
                thumbContainer = (ViewGroup) thumb;
            }
        } else {
            addView(surfaceView, new LayoutParams(LayoutParams.MATCH_PARENT,
                    LayoutParams.MATCH_PARENT));
            backButton = addButton("back", android.R.drawable.ic_menu_revert,
                    Gravity.TOP | Gravity.START);
            fullscreenButton = addButton("fullscreen", android.R.drawable.ic_menu_zoom,
                    Gravity.BOTTOM | Gravity.END);
            startButton = addButton("start", android.R.drawable.ic_media_play, Gravity.CENTER);
        }
        if (startButton != null) {
            startButton.setOnClickListener(v -> startPlayLogic());
        }
        surfaceView.getHolder().addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder holder) {
                surfaceReady = true;
                if (mediaPlayer != null) {
                    mediaPlayer.setDisplay(holder);
                }
            }

            @Override
            public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            }

            @Override
            public void surfaceDestroyed(SurfaceHolder holder) {
                surfaceReady = false;
                if (mediaPlayer != null) {
                    mediaPlayer.setDisplay(null);
                }
            }
        });
    }

    private int idOf(String name) {
        return getResources().getIdentifier(name, "id", getContext().getPackageName());
    }

    private View findByName(String name) {
        int id = idOf(name);
        return id == 0 ? null : findViewById(id);
    }

    /** One of the built-in views, under the app's id of that name when it has one. */
    private ImageView addButton(String name, int drawable, int gravity) {
        ImageView button = new ImageView(getContext());
        button.setImageResource(drawable);
        int id = idOf(name);
        if (id != 0) {
            button.setId(id);
        }
        int size = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48,
                getResources().getDisplayMetrics()));
        addView(button, new LayoutParams(size, size, gravity));
        return button;
    }

    public View getBackButton() {
        return backButton;
    }

    public View getFullscreenButton() {
        return fullscreenButton;
    }

    /** Keeps the url for startPlayLogic(); a player still playing another url is stopped. */
    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        if (mediaPlayer != null && (url == null || !url.equals(this.url))) {
            releasePlayer();
        }
        this.url = url;
        return true;
    }

    /** Shows the view in the layout's "thumb" view, if it has one, until playback starts. */
    public void setThumbImageView(View view) {
        thumbImageView = view;
        if (view == null || thumbContainer == null || view.getParent() == thumbContainer) {
            return;
        }
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        thumbContainer.removeAllViews();
        thumbContainer.addView(view, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void setLooping(boolean looping) {
        this.looping = looping;
        if (mediaPlayer != null) {
            mediaPlayer.setLooping(looping);
        }
    }

    public void setVideoAllCallBack(VideoAllCallBack videoAllCallBack) {
        this.videoAllCallBack = videoAllCallBack;
    }

    /**
     * Plays the url from the start with a new MediaPlayer; once it is prepared it starts and
     * the callback's onPrepared(url) is called. Does nothing without a url.
     */
    public void startPlayLogic() {
        if (url == null || url.isEmpty()) {
            return;
        }
        releasePlayer();
        final String playing = url;
        final MediaPlayer player = new MediaPlayer();
        mediaPlayer = player;
        try {
            player.setDataSource(playing);
        } catch (IOException | IllegalArgumentException | IllegalStateException
                | SecurityException e) {
            Log.w(TAG, "cannot play " + playing, e);
            releasePlayer();
            return;
        }
        player.setLooping(looping);
        player.setOnPreparedListener(mp -> {
            if (mp != mediaPlayer) {
                return;
            }
            mp.start();
            GSYVideoManager.instance().addPlaying(mp);
            if (thumbContainer != null) {
                thumbContainer.setVisibility(GONE);
            }
            if (videoAllCallBack != null) {
                videoAllCallBack.onPrepared(playing);
            }
        });
        player.setOnErrorListener((mp, what, extra) -> {
            Log.w(TAG, "error " + what + "/" + extra + " playing " + playing);
            if (mp == mediaPlayer) {
                releasePlayer();
            }
            return true;
        });
        if (surfaceReady) {
            player.setDisplay(surfaceView.getHolder());
        }
        player.prepareAsync();
    }

    private void releasePlayer() {
        MediaPlayer player = mediaPlayer;
        mediaPlayer = null;
        if (player != null) {
            GSYVideoManager.instance().removePlaying(player);
            player.release();
        }
        if (thumbContainer != null) {
            thumbContainer.setVisibility(VISIBLE);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        releasePlayer();
    }
}
