// Stand-in for EasyPhotos' Photo entity, from an album picker library that no registry serves
// here; it holds what the stand-in picker learns about one picked item.
package com.huantansheng.easyphotos.models.album.entity;

import android.net.Uri;

public class Photo {
    /** The file name, the last part of the path. */
    public String name;
    /** The URI that the picker returned. */
    public Uri uri;
    /** The file path it was resolved to. */
    public String path;
    /** The MIME type, as the provider gives it; may be null. */
    public String type;

    public Photo(String name, Uri uri, String path, String type) {
        this.name = name;
        this.uri = uri;
        this.path = path;
        this.type = type;
    }
}
