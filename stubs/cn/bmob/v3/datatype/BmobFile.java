// Stands in for the Bmob cloud SDK and its service (in-process replacement; see cn.bmob.v3.BmobStore).
package cn.bmob.v3.datatype;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;
import cn.bmob.v3.listener.UploadFileListener;
import java.io.File;
import java.nio.file.Files;
import java.util.UUID;

/**
 * A file column. upload copies the local file into the service's file area (files/bmob_files under
 * the app's files dir) and gives this same instance a file: URL.
 */
public class BmobFile {
    private final File file;
    private String filename;
    private String url;

    public BmobFile(File file) {
        this.file = file;
        this.filename = file == null ? null : file.getName();
    }

    /** A file already held by the service (how stored rows are read back). */
    public BmobFile(String filename, String group, String url) {
        this.file = null;
        this.filename = filename;
        this.url = url;
    }

    public String getFilename() {
        return filename;
    }

    public String getFileUrl(Context context) {
        return url;
    }

    /**
     * Unlike the real SDK, which sends the file to the Bmob cloud over the network, this copies it
     * into local storage and reports every failure with the fixed code 9016.
     */
    public void upload(Context context, final UploadFileListener listener) {
        String error = null;
        try {
            if (file == null || !file.isFile()) {
                throw new java.io.IOException("file not found: " + file);
            }
            File dir = new File(context.getFilesDir(), "bmob_files");
            dir.mkdirs();
            File dest = new File(dir, UUID.randomUUID().toString().substring(0, 8) + "_" + file.getName());
            Files.copy(file.toPath(), dest.toPath());
            url = Uri.fromFile(dest).toString();
            filename = file.getName();
        } catch (Exception e) {
            error = String.valueOf(e.getMessage());
        }
        final String failure = error;
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                public void run() {
                    if (failure == null) listener.onSuccess();
                    else listener.onFailure(9016, failure);
                }
            });
        }
    }

    /** Same as upload. */
    public void uploadblock(Context context, UploadFileListener listener) {
        upload(context, listener);
    }

    public void loadImage(Context context, ImageView view) {
        loadImage(context, view, 0, 0);
    }

    /** Decodes the stored file into the view, later on the main thread; does nothing if it cannot. */
    public void loadImage(Context context, final ImageView view, int width, int height) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            public void run() {
                if (view == null || url == null) return;
                Uri uri = Uri.parse(url);
                if (!"file".equals(uri.getScheme()) || uri.getPath() == null) return;
                Bitmap bitmap = BitmapFactory.decodeFile(uri.getPath());
                if (bitmap != null) view.setImageBitmap(bitmap);
            }
        });
    }
}
