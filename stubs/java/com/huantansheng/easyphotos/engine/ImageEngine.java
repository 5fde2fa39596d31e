// Stand-in for EasyPhotos' ImageEngine, from an album picker library that no registry serves
// here; the app implements it, and the stand-in picker, which draws no album, never calls it.
package com.huantansheng.easyphotos.engine;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import androidx.annotation.NonNull;

public interface ImageEngine {
    void loadPhoto(@NonNull Context context, @NonNull String photoPath,
            @NonNull ImageView imageView);

    void loadGifAsBitmap(@NonNull Context context, @NonNull String gifPath,
            @NonNull ImageView imageView);

    void loadGif(@NonNull Context context, @NonNull String gifPath,
            @NonNull ImageView imageView);

    Bitmap getCacheBitmap(@NonNull Context context, @NonNull String path, int width, int height)
            throws Exception;
}
