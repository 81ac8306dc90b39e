/*
 * Loads a picture from a content Uri as a downscaled, JPEG-recompressed Bitmap. getBitmapFromUri
 * first reads only the image size and picks an integer sample factor so the image fits roughly
 * 480x800. It then decodes with that factor from a second stream and hands the result to
 * compressImage. compressImage lowers the JPEG quality until the encoded bytes are at most about
 * 100 KB and decodes them back.
 */
package com.example.administrator.baoxianwang;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

public class ImageYS { public static Bitmap getBitmapFromUri(Activity ac, Uri uri) throws FileNotFoundException, IOException {
    InputStream input = ac.getContentResolver().openInputStream(uri);
    BitmapFactory.Options onlyBoundsOptions = new BitmapFactory.Options();
    onlyBoundsOptions.inJustDecodeBounds = true;
    onlyBoundsOptions.inDither = true;//optional
    onlyBoundsOptions.inPreferredConfig = Bitmap.Config.ARGB_8888;//optional
    // A bounds-only decode returns no bitmap but fills outWidth and outHeight.
    BitmapFactory.decodeStream(input, null, onlyBoundsOptions);
    // The stream is used up here, so the full decode below has to open a new one.
    input.close();
    int originalWidth = onlyBoundsOptions.outWidth;
    int originalHeight = onlyBoundsOptions.outHeight;
    // The sizes stay -1 when the data cannot be decoded as an image, and null is returned then.
    if ((originalWidth == -1) || (originalHeight == -1))
        return null;
    //图片分辨率以480x800为标准
    float hh = 800f;//这里设置高度为800f
    float ww = 480f;//这里设置宽度为480f
    //缩放比。由于是固定比例缩放，只用高或者宽其中一个数据进行计算即可
    int be = 1;//be=1表示不缩放
    // Example: 1920x1080 gives 1920/480 = 4, and 1080x1920 gives 1920/800 = 2.4, which truncates
    // to 2; images within 480x800 keep factor 1.
    if (originalWidth >= originalHeight && originalWidth > ww) {//如果宽度大的话根据宽度固定大小缩放（正方形也是）
        be = (int) (originalWidth / ww);
    } else if (originalWidth < originalHeight && originalHeight > hh) {//如果高度高的话根据高度固定大小缩放
        be = (int) (originalHeight / hh);
    }
    if (be <= 0) be = 1;
    //比例压缩
    BitmapFactory.Options bitmapOptions = new BitmapFactory.Options();
    // The decoder rounds this down to a power of two, so a factor of 3 behaves like 2.
    bitmapOptions.inSampleSize = be;//设置缩放比例
    bitmapOptions.inDither = true;//optional
    bitmapOptions.inPreferredConfig = Bitmap.Config.ARGB_8888;//optional
    input = ac.getContentResolver().openInputStream(uri);
    Bitmap bitmap = BitmapFactory.decodeStream(input, null, bitmapOptions);
    input.close();
    return compressImage(bitmap);//再进行质量压缩
}

    /**
     * Re-encodes the bitmap as JPEG at falling quality and decodes the final bytes, so the result
     * keeps its pixel size but carries the compression loss.
     */
    public static Bitmap compressImage(Bitmap image) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        image.compress(Bitmap.CompressFormat.JPEG, 100, baos);//质量压缩方法，这里100表示不压缩，把压缩后的数据存放到baos中
        int options = 100;
        // Integer division by 1024 means the loop runs only while the data is at least 101*1024 =
        // 103424 bytes.
        while (baos.toByteArray().length / 1024 > 100) {  //循环判断如果压缩后图片是否大于100kb,大于继续压缩
            baos.reset();//重置baos即清空baos
            // The first pass inside the loop repeats quality 100; later passes use 90, 80 and so
            // on.
            image.compress(Bitmap.CompressFormat.JPEG, options, baos);//这里压缩options%，把压缩后的数据存放到baos中
            options -= 10;//每次都减少10
        }
        ByteArrayInputStream isBm = new ByteArrayInputStream(baos.toByteArray());//把压缩后的数据baos存放到ByteArrayInputStream中
        Bitmap bitmap = BitmapFactory.decodeStream(isBm, null, null);//把ByteArrayInputStream数据生成图片
        return bitmap;
    }
}
