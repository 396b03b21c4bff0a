package app.decode;

/**
 * Where a decoded image came from.
 */
public final class ImageLoader {
    private ImageLoader() {
    }

    public enum LoadedFrom {
        MEMORY, DISK, NETWORK
    }
}
