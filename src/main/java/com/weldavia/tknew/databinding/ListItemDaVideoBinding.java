/*
 * Inflates the video list item layout and binds its root RelativeLayout to fourteen required
 * children. These are seven TextViews, five ImageViews, one CircleImageView for the logo and one
 * DFYVideoPlayer. Both inflate overloads route the new tree through bind, which looks up every
 * child before calling the private constructor. A binding therefore exists only when the layout
 * holds all fourteen views with matching types. The first absent one is reported by name in a
 * NullPointerException.
 */
package com.weldavia.tknew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldavia.tknew.R;
import com.weldavia.tknew.player.DFYVideoPlayer;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ListItemDaVideoBinding implements ViewBinding {
    /**
     * Private root, reached through getRoot, which returns it as a RelativeLayout.
     */
    private final RelativeLayout rootView;
    /**
     * The public fields are final and set once. Each is non-null because bind refuses to construct
     * the binding when any lookup returns null.
     */
    public final TextView videoComment;
    public final ImageView videoCommentImg;
    public final TextView videoContent;
    public final ImageView videoDownloadImg;
    public final TextView videoDownloadText;
    /**
     * Typed as the library's CircleImageView, so the layout must hold that class or a subclass
     * under video_logo, or bind's cast fails.
     */
    public final CircleImageView videoLogo;
    public final TextView videoLove;
    public final ImageView videoLoveImg;
    /**
     * Typed as DFYVideoPlayer; bind's cast requires the view under video_player to be that class
     * or a subclass.
     */
    public final DFYVideoPlayer videoPlayer;
    public final TextView videoSave;
    public final ImageView videoSaveImg;
    public final TextView videoShare;
    public final ImageView videoShareImg;
    public final TextView videoTitle;

    /**
     * Private, so only bind creates instances; it takes the fourteen views in the same order bind
     * finds them and stores them as given.
     */
    private ListItemDaVideoBinding(RelativeLayout rootView, TextView videoComment,
                                   ImageView videoCommentImg, TextView videoContent, ImageView videoDownloadImg, TextView videoDownloadText,
                                    CircleImageView videoLogo, TextView videoLove, ImageView videoLoveImg, DFYVideoPlayer videoPlayer,
                                    TextView videoSave, ImageView videoSaveImg, TextView videoShare, ImageView videoShareImg,
                                    TextView videoTitle) {
        this.rootView = rootView;
        this.videoComment = videoComment;
        this.videoCommentImg = videoCommentImg;
        this.videoContent = videoContent;
        this.videoDownloadImg = videoDownloadImg;
        this.videoDownloadText = videoDownloadText;
        this.videoLogo = videoLogo;
        this.videoLove = videoLove;
        this.videoLoveImg = videoLoveImg;
        this.videoPlayer = videoPlayer;
        this.videoSave = videoSave;
        this.videoSaveImg = videoSaveImg;
        this.videoShare = videoShare;
        this.videoShareImg = videoShareImg;
        this.videoTitle = videoTitle;
    }

    @Override
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    public static ListItemDaVideoBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent: the root gets no parent-specific layout params and is left
        // detached.
        return inflate(inflater, null, false);
    }

    public static ListItemDaVideoBinding inflate(LayoutInflater inflater,
                                                 ViewGroup parent, boolean attachToParent) {
        // Attaching is never delegated to the inflater. The parent only shapes layout params here,
        // and a null parent with attachToParent true throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.list_item_da_video, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind receives the new item root itself, not the parent it may have been added to.
        return bind(root);
    }

    /**
     * Checks fourteen ids in a fixed order, from video_comment to video_title, and stops at the
     * first one whose lookup returns null. The passed view must be a RelativeLayout for the final
     * cast.
     */
    public static ListItemDaVideoBinding bind(View rootView) {
        // Reassigned before every lookup so that on failure it holds the id that was just tried.
        int id;
        id = R.id.video_comment;
        // Every cast here throws ClassCastException if the id exists but the view has another
        // type; that is a different failure from the missing-view case below.
        TextView videoComment = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (videoComment != null) {
            id = R.id.video_comment_img;
            ImageView videoCommentImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (videoCommentImg != null) {
                id = R.id.video_content;
                TextView videoContent = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (videoContent != null) {
                    id = R.id.video_download_img;
                    ImageView videoDownloadImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
                    if (videoDownloadImg != null) {
                        id = R.id.video_download_text;
                        TextView videoDownloadText = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (videoDownloadText != null) {
                            id = R.id.video_logo;
                            CircleImageView videoLogo = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
                            if (videoLogo != null) {
                                id = R.id.video_love;
                                TextView videoLove = (TextView) ViewBindings.findChildViewById(rootView, id);
                                if (videoLove != null) {
                                    id = R.id.video_love_img;
                                    ImageView videoLoveImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                    if (videoLoveImg != null) {
                                        id = R.id.video_player;
                                        // The player view is found like the others; its absence
                                        // fails binding exactly as a missing text or image would.
                                        DFYVideoPlayer videoPlayer = (DFYVideoPlayer) ViewBindings.findChildViewById(rootView, id);
                                        if (videoPlayer != null) {
                                            id = R.id.video_save;
                                            TextView videoSave = (TextView) ViewBindings.findChildViewById(rootView, id);
                                            if (videoSave != null) {
                                                id = R.id.video_save_img;
                                                ImageView videoSaveImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                if (videoSaveImg != null) {
                                                    id = R.id.video_share;
                                                    TextView videoShare = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                    if (videoShare != null) {
                                                        id = R.id.video_share_img;
                                                        ImageView videoShareImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                        if (videoShareImg != null) {
                                                            id = R.id.video_title;
                                                            TextView videoTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                            if (videoTitle != null) {
                                                                // Reached only after all fourteen lookups succeeded.
                                                                // The cast throws ClassCastException if rootView is
                                                                // not a RelativeLayout.
                                                                return new ListItemDaVideoBinding((RelativeLayout)rootView, videoComment, videoCommentImg, videoContent, videoDownloadImg, videoDownloadText, videoLogo, videoLove, videoLoveImg, videoPlayer, videoSave, videoSaveImg, videoShare, videoShareImg, videoTitle);
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reports only the first missing child. Example: if video_logo and video_title are both
        // absent, the chain stops at video_logo, id still holds R.id.video_logo, and only that
        // resource name appears in the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
