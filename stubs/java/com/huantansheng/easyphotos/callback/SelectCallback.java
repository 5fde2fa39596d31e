// Stand-in for EasyPhotos' SelectCallback, from an album picker library that no registry serves
// here; AlbumBuilder.start() calls it once with what was picked, or with empty lists.
package com.huantansheng.easyphotos.callback;

import com.huantansheng.easyphotos.models.album.entity.Photo;

import java.util.ArrayList;

public abstract class SelectCallback {
    public abstract void onResult(ArrayList<Photo> photos, ArrayList<String> paths,
            boolean isOriginal);
}
