/*
 * Defines the base for decoders that turn a DecodeRequest into a DecodeResult holding either a
 * Bitmap or an okio Source, along with static helpers for BitmapFactory.Options. The helpers are
 * used in sequence: createBitmapOptions turns on bounds-only decoding when the request has a size,
 * a decode then fills outWidth/outHeight, and setInSampleSize picks the sample and turns
 * bounds-only off for the real decode. Subclasses supply load and canHandle, and the retry hooks
 * default to no retries.
 */
package app.decode;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.NetworkInfo;

import java.io.IOException;

import okio.Source;

public abstract class BitmapDecoder {

	// Picks the sample size that scales the image down to the requested width/height

	public static void calculateSampleSize(final int reqWidth, final int reqHeight,
										   final int width, final int height, final BitmapFactory.Options options,
										   final DecodeRequest data) {

		int inSampleSize = 1;

		if (height > reqHeight || width > reqWidth) {
			// Example: a 4000x3000 image requested at 1000x1000 gives widthSample 4 and
			// heightSample 3. centerInside takes 4, so both sides fit; otherwise it takes 3, so
			// both sides still cover the target. Floor keeps the chosen side at or above its
			// request.
			int widthSample = (int) Math.floor((float) width / (float) reqWidth);
			int heightSample = (int) Math.floor((float) height / (float) reqHeight);
			// A zero request makes that side's float quotient infinite, which the int cast turns
			// into Integer.MAX_VALUE, so these branches use only the other side.
			if (reqHeight == 0) {
				inSampleSize = widthSample;
			} else if (reqWidth == 0) {
				inSampleSize = heightSample;
			} else if (data.centerInside) {
				inSampleSize = Math.max(heightSample, widthSample);
			} else {
				inSampleSize = Math.min(heightSample, widthSample);
			}
		}

		options.inSampleSize = inSampleSize;
		options.inJustDecodeBounds = false;
	}

	public static void setInSampleSize(final int reqWidth, final int reqHeight,
			final BitmapFactory.Options options, final DecodeRequest data) {
		// The options must come from createBitmapOptions for a sized request and must already have
		// been through a bounds-only decode, so outWidth/outHeight hold the real size.
		calculateSampleSize(reqWidth, reqHeight, options.outWidth, options.outHeight, options,
				data);
	}

	// Get a bitmap options instance to hold the decode/decoding attributes
	public static BitmapFactory.Options createBitmapOptions(DecodeRequest data) {
		final boolean hasSize = data.hasSize();
		final boolean justBounds = hasSize;
		final boolean hasConfig = data.preferredConfig != null;
		BitmapFactory.Options options = null;
		// Returns null when there is no size, no config and no purgeable flag, so the caller then
		// decodes with defaults.
		if (justBounds || hasConfig || data.purgeable) {
			options = new BitmapFactory.Options();
			options.inJustDecodeBounds = justBounds;
			options.inPurgeable = data.purgeable;
			options.inInputShareable = data.purgeable;
			if (hasConfig) {
				options.inPreferredConfig = data.preferredConfig;
			}
		}
		return options;
	}

	// Get the bitmap based on data in DecodeRequest instance
	public abstract DecodeResult load(DecodeRequest data, int networkPolicy) throws IOException;

	// Should the decoder retry ?
	public boolean shouldRetry(boolean airplaneMode, NetworkInfo info) {
		return false;
	}

	// Number of attempts for retrying
	public int getRetryCount() {
		return 0;
	}

	// Can this decoder handle this request
	public abstract boolean canHandle(DecodeRequest data);

	public boolean requiresMainThread() {
		return false;
	}

	public static final class DecodeResult {
		public final Bitmap bitmap;
		public final Source source;
		public final ImageLoader.LoadedFrom loadedFrom;
		public final int exifRotation;

		public DecodeResult(Bitmap bitmap, Source source, ImageLoader.LoadedFrom loadedFrom, int exifRotation) {
			// Exactly one of bitmap and source must be non-null.
			if (!((bitmap != null) ^ (source != null))) {
				throw new AssertionError();
			}
			this.bitmap = bitmap;
			this.source = source;
			if (loadedFrom == null) {
				throw new NullPointerException("loadedFrom == null");
			}
			this.loadedFrom = loadedFrom;
			this.exifRotation = exifRotation;
		}

		public DecodeResult(Source is, ImageLoader.LoadedFrom loadedFrom) {
			// Checking the source first gives a null source its own NullPointerException, instead
			// of the AssertionError the main constructor throws when both are null.
			this(null, checkSource(is), loadedFrom, 0);
		}

		// The source has to be checked before the main constructor runs
		private static Source checkSource(Source is) {
			if (is == null) {
				throw new NullPointerException("source == null");
			}
			return is;
		}
	}
}
