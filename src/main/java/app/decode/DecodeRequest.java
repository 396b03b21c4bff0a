package app.decode;

import android.graphics.Bitmap;

/**
 * What a BitmapDecoder is asked for: the target size (0 for a side left free), whether the image
 * must fit inside it, the preferred pixel config and whether the pixels may be purged.
 */
public class DecodeRequest {
    public final int targetWidth;
    public final int targetHeight;
    public final boolean centerInside;
    public final Bitmap.Config preferredConfig;
    public final boolean purgeable;

    public DecodeRequest(int targetWidth, int targetHeight, boolean centerInside,
                         Bitmap.Config preferredConfig, boolean purgeable) {
        this.targetWidth = targetWidth;
        this.targetHeight = targetHeight;
        this.centerInside = centerInside;
        this.preferredConfig = preferredConfig;
        this.purgeable = purgeable;
    }

    public boolean hasSize() {
        return targetWidth != 0 || targetHeight != 0;
    }
}
