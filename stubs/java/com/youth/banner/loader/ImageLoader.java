// Stand-in for Banner 1.4's ImageLoader, written from this app's calls: the app's subclasses load
// each banner image (the path as given to Banner.setImages) into the page's ImageView.
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

public abstract class ImageLoader {
    public abstract void displayImage(Context context, Object path, ImageView imageView);
}
