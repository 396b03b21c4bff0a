/*
 * Robolectric tests for library code bundled with the app: sample-size and option choice in
 * BitmapDecoder, the invariants of DecodeResult, forwarders that route a task's failure or result
 * to a ResultHandler, and delivery of ad metadata to a listener. Unlike the other test classes it
 * does not extend AppTest and uses RobolectricTestRunner directly. delivered gathers every bundle
 * handed to the listener across the metadataChanged calls of one test.
 */
package com.melvalia.jokes.urdu.dailyupdate;

import static org.junit.Assert.*;

import android.graphics.*;
import android.os.*;

import com.google.ads.mediation.AbstractAdViewAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

import java.util.*;

import app.Request;
import app.data.model.ErrorInfo;
import app.decode.*;
import app.decode.BitmapDecoder.DecodeResult;
import app.decode.ImageLoader.LoadedFrom;
import app.task.callbacks.*;
import c.d.a.d.i_2;
import c.d.b.b.a.k;
import c.d.b.b.h.a.*;
import c.d.b.b.n.d0;
import c.d.e.q.*;

@RunWith(RobolectricTestRunner.class)
public class LibraryTest {

    /**
     * Runs calculateSampleSize on a bounds-only options object and returns the inSampleSize it
     * chose. It also checks that the call turns inJustDecodeBounds off, which the following full
     * decode needs.
     */
    private static int sample(int reqW, int reqH, int w, int h, boolean centerInside) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapDecoder.calculateSampleSize(reqW, reqH, w, h, options,
                new DecodeRequest(reqW, reqH, centerInside, null, false));
        assertFalse(options.inJustDecodeBounds);
        return options.inSampleSize;
    }

    @Test
    public void sampleSizeShrinksToTheRequestedBox() {
        // An 800x600 image already fits 1000x1000, so no scaling. For 4000x3000 the ratios are 4
        // and 3: centerInside expects 4, otherwise 3. A zero requested side leaves the other side
        // to decide: width 1000 gives 4000/1000 = 4, height 1000 gives 3000/1000 = 3.
        assertEquals(1, sample(1000, 1000, 800, 600, true));
        assertEquals(4, sample(1000, 1000, 4000, 3000, true));
        assertEquals(3, sample(1000, 1000, 4000, 3000, false));
        assertEquals(4, sample(1000, 0, 4000, 3000, false));
        assertEquals(3, sample(0, 1000, 4000, 3000, true));

        // A 400-wide image with a requested width of 100 and height 0 expects 400/100 = 4.
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.outWidth = 400;
        bounds.outHeight = 200;
        BitmapDecoder.setInSampleSize(100, 0, bounds, new DecodeRequest(100, 0, false, null, false));
        assertEquals(4, bounds.inSampleSize);
    }

    @Test
    public void bitmapOptionsFollowTheRequest() {
        // No size and no config expect no options at all; a requested size needs a bounds pass; a
        // config without a size gives options for a direct decode with RGB_565 and the purgeable
        // flags set.
        assertNull(BitmapDecoder.createBitmapOptions(new DecodeRequest(0, 0, false, null, false)));
        assertTrue(BitmapDecoder.createBitmapOptions(new DecodeRequest(0, 50, false, null, false)).inJustDecodeBounds);
        BitmapFactory.Options options =
                BitmapDecoder.createBitmapOptions(new DecodeRequest(0, 0, false, Bitmap.Config.RGB_565, true));
        assertFalse(options.inJustDecodeBounds);
        assertEquals(Bitmap.Config.RGB_565, options.inPreferredConfig);
        assertTrue(options.inPurgeable && options.inInputShareable);
    }

    @Test
    public void decodeResultNeedsOneImageAndItsOrigin() {
        okio.Source source = okio.Okio.source(new java.io.ByteArrayInputStream(new byte[0]));
        Bitmap bitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
        // A result holds exactly one of bitmap or source. Both or neither fails an assertion, and
        // a null origin or null source throws NullPointerException with the message shown.
        assertSame(source, new DecodeResult(source, LoadedFrom.DISK).source);
        assertSame(bitmap, new DecodeResult(bitmap, null, LoadedFrom.MEMORY, 0).bitmap);
        assertThrows(AssertionError.class, () -> new DecodeResult(bitmap, source, LoadedFrom.DISK, 0));
        assertThrows(AssertionError.class, () -> new DecodeResult(null, null, LoadedFrom.DISK, 0));
        assertEquals("loadedFrom == null",
                assertThrows(NullPointerException.class, () -> new DecodeResult(bitmap, null, null, 0)).getMessage());
        assertEquals("source == null",
                assertThrows(NullPointerException.class, () -> new DecodeResult(null, LoadedFrom.NETWORK)).getMessage());
    }

    @Test
    public void forwardersRouteATasksOutcome() {
        List<Object> seen = new ArrayList<>();
        // Records which handler path each task reached, in order.
        ResultHandler handler = new ResultHandler() {
            public void handleSpecificFailure(String errorCode) { seen.add(errorCode); }
            public void handleSuccess(Request request, e_2 result) { seen.addAll(List.of(request, result)); }
        };
        Request request = new Request();
        List<d0<Object>> tasks = List.of(new d0<>(), new d0<>(), new d0<>());
        for (d0<Object> task : tasks) {
            // Both forwarders run on a direct executor, so each outcome is delivered inside
            // setException or setResult and can be asserted right after.
            task.d(Runnable::run, new ExceptionForwarder(handler)).f(Runnable::run, new SuccessForwarder(handler, request));
        }
        // A failure carrying an error code goes to handleSpecificFailure and leaves resultData
        // unset.
        tasks.get(0).setException(new p("ERROR_USER_DISABLED", "disabled"));
        assertEquals(List.of("ERROR_USER_DISABLED"), seen);
        assertNull(handler.resultData.getValue());

        // Any other exception ends up in resultData as an ErrorInfo holding the same exception
        // object.
        Exception other = new IllegalStateException("offline");
        tasks.get(1).setException(other);
        ErrorInfo error = (ErrorInfo) handler.resultData.getValue();
        assertSame(other, error.exception);

        e_2 result = new e_2() {};
        tasks.get(2).setResult(result);
        assertEquals(List.of("ERROR_USER_DISABLED", request, result), seen);
    }

    private final List<Bundle> delivered = new ArrayList<>();

    /**
     * Builds an adapter with an optional interstitial backed by manager and an optional listener
     * that appends to delivered, then calls s() on an i_2 wrapping it;
     * adMetadataReachesTheListener states what the listener must receive.
     */
    private void metadataChanged(boolean interstitial, boolean listener, al2 manager) {
        AbstractAdViewAdapter adapter = new AbstractAdViewAdapter();
        if (interstitial) {
            adapter.interstitial = new k(RuntimeEnvironment.getApplication());
            adapter.interstitial.a.e = manager;
        }
        if (listener) adapter.listener = new hh(delivered::add);
        new i_2(adapter).s();
    }

    /**
     * Y returns metadata, or throws RemoteException when metadata is null, which covers the
     * failure path.
     */
    private static al2 manager(Bundle metadata) {
        return new al2() {
            public boolean m0() { return true; }
            public Bundle Y() throws RemoteException {
                if (metadata == null) throw new RemoteException("gone");
                return metadata;
            }
        };
    }

    @Test
    public void adMetadataReachesTheListener() {
        Bundle metadata = new Bundle();
        // A working manager delivers its own bundle; a null manager or one that throws delivers an
        // empty bundle. Without an interstitial or without a listener nothing is delivered, so the
        // count stays at 3.
        metadataChanged(true, true, manager(metadata));
        metadataChanged(true, true, null);
        metadataChanged(true, true, manager(null));
        assertSame(metadata, delivered.get(0));
        assertTrue(delivered.get(1).isEmpty() && delivered.get(2).isEmpty());

        metadataChanged(false, true, manager(metadata));
        metadataChanged(true, false, manager(metadata));
        assertEquals(3, delivered.size());
    }
}
