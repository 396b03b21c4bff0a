// Stand-in for AndroidX FileProvider: `b` gives a content URI for a file under the app's external
// cache, files or cache folder, and the provider serves that file back by the URI.
package androidx.core.content;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

public class FileProvider extends ContentProvider {

    private static File[] roots(Context context) {
        return new File[]{context.getExternalCacheDir(), context.getFilesDir(), context.getCacheDir()};
    }

    private static final String[] ROOT_NAMES = {"external_cache", "files", "cache"};

    /** getUriForFile */
    public static Uri b(Context context, String authority, File file) {
        try {
            String path = file.getCanonicalPath();
            File[] roots = roots(context);
            for (int i = 0; i < roots.length; i++) {
                if (roots[i] == null) {
                    continue;
                }
                String root = roots[i].getCanonicalPath();
                if (path.startsWith(root + File.separator)) {
                    return new Uri.Builder().scheme("content").authority(authority)
                            .appendPath(ROOT_NAMES[i]).appendEncodedPath(Uri.encode(path.substring(root.length() + 1), "/"))
                            .build();
                }
            }
        } catch (IOException e) {
            throw new IllegalArgumentException("Failed to resolve canonical path for " + file, e);
        }
        throw new IllegalArgumentException("Failed to find configured root that contains " + file);
    }

    /**
     * The roots and their names are fixed here, whereas AndroidX reads them from the provider's
     * XML paths metadata.
     */
    private File fileFor(Uri uri) throws FileNotFoundException {
        String rootName = uri.getPathSegments().get(0);
        File[] roots = roots(getContext());
        for (int i = 0; i < roots.length; i++) {
            if (ROOT_NAMES[i].equals(rootName) && roots[i] != null) {
                return new File(roots[i], uri.getPath().substring(rootName.length() + 2));
            }
        }
        throw new FileNotFoundException("No root for " + uri);
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        // The mode argument is ignored and files always open read-only, while AndroidX opens them
        // in the requested mode.
        return ParcelFileDescriptor.open(fileFor(uri), ParcelFileDescriptor.MODE_READ_ONLY);
    }

    @Override
    public String getType(Uri uri) {
        String extension = MimeTypeMap.getFileExtensionFromUrl(uri.toString());
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
        return type != null ? type : "application/octet-stream";
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
        // This stub returns null, while AndroidX returns a cursor with the file's display name and
        // size.
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        throw new UnsupportedOperationException("No external inserts");
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        throw new UnsupportedOperationException("No external updates");
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
        // Nothing is deleted here, while AndroidX deletes the file and returns 1 on success.
        return 0;
    }
}
