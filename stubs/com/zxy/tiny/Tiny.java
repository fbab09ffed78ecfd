// Stand-in for the Tiny image compressor (not served here): decodes the picked image with Android's
// BitmapFactory and writes it as a JPEG file in the app's cache, then answers the callback.
package com.zxy.tiny;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import com.zxy.tiny.callback.FileWithBitmapCallback;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class Tiny {

    private static final Tiny INSTANCE = new Tiny();

    private Application application;

    public static Tiny getInstance() {
        return INSTANCE;
    }

    public void init(Application application) {
        this.application = application;
    }

    public Source source(Uri uri) {
        return new Source(uri);
    }

    public static class FileCompressOptions {
        public int quality = 76;
        public String outfile;
    }

    public class Source {
        private final Uri uri;

        Source(Uri uri) {
            this.uri = uri;
        }

        public FileCompressEngine asFile() {
            return new FileCompressEngine(uri);
        }
    }

    public class FileCompressEngine {
        private final Uri uri;
        private FileCompressOptions options = new FileCompressOptions();

        FileCompressEngine(Uri uri) {
            this.uri = uri;
        }

        public FileCompressEngine withOptions(FileCompressOptions options) {
            this.options = options;
            return this;
        }

        public void compress(FileWithBitmapCallback callback) {
            Bitmap bitmap;
            File out;
            try (InputStream in = application.getContentResolver().openInputStream(uri)) {
                bitmap = BitmapFactory.decodeStream(in);
                if (bitmap == null) {
                    throw new IOException("not an image: " + uri);
                }
                out = options.outfile != null ? new File(options.outfile)
                        : new File(application.getCacheDir(), "tiny-" + System.nanoTime() + ".jpg");
                try (OutputStream os = new FileOutputStream(out)) {
                    bitmap.compress(Bitmap.CompressFormat.JPEG, options.quality, os);
                }
            } catch (Exception e) {
                callback.callback(false, null, null, e);
                return;
            }
            callback.callback(true, bitmap, out.getPath(), null);
        }
    }
}
