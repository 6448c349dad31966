/*
 * Loads an ad's image from its URL on a new background thread, decodes it into a bitmap and hands
 * it to the image view on the view's UI thread; nothing is returned, and errors are only logged.
 */
package com.huawei.openalliance.addemo.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;
import android.widget.ImageView;

import com.huawei.openalliance.ad.inter.data.ImageInfo;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

public class UiHelper {
    private static final String TAG = "UiHelper";

    public static void loadImg(final ImageInfo imageInfo, final ImageView imageView) {
        // Read off the main thread; a failure leaves the view as it is.
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Any scheme java.net.URL can open works, including the file: URL the test uses;
                // try-with-resources closes the stream whether decoding succeeds or throws.
                try (InputStream in = new URL(imageInfo.getUrl()).openStream()) {
                    final Bitmap bitmap = BitmapFactory.decodeStream(in);
                    // decodeStream returns null for bytes it cannot decode, so this throw routes
                    // that case into the same logging path as a failed connection.
                    if (bitmap == null) {
                        throw new IOException("not an image");
                    }
                    // Views may only be changed on the UI thread, so setImageBitmap is queued
                    // there instead of run on this worker thread.
                    imageView.post(new Runnable() {
                        @Override
                        public void run() {
                            imageView.setImageBitmap(bitmap);
                        }
                    });
                } catch (Exception e) {
                    Log.e(TAG, "loadImg failed: " + imageInfo.getUrl(), e);
                }
            }
        }).start();
    }
}
