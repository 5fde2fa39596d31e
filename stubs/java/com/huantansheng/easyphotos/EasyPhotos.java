// Stand-in for the EasyPhotos album picker library, which no registry serves here; instead of
// its own album screen, the builder it returns opens the system's content picker.
package com.huantansheng.easyphotos;

import androidx.fragment.app.FragmentActivity;

import com.huantansheng.easyphotos.Builder.AlbumBuilder;
import com.huantansheng.easyphotos.engine.ImageEngine;

public final class EasyPhotos {

    private EasyPhotos() {
    }

    /** showCamera and the engine are not used: the system picker shows what it shows. */
    public static AlbumBuilder createAlbum(FragmentActivity activity, boolean showCamera,
            ImageEngine imageEngine) {
        return new AlbumBuilder(activity);
    }
}
