/*
 * Robolectric tests of the image composer activity_com, opened with the text A joke. They check
 * the text shown, the tap-to-cycle backgrounds and the text-size seek bar. They also check the
 * Save, WhatsApp, Share and Copy buttons, each of which is expected to produce a JPEG of
 * captureLayout's exact size, served through the app's provider where it is sent. press finds a
 * button by its label, clicks it, runs the looper and returns the next started intent.
 */
package com.melvalia.jokes.urdu.dailyupdate;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.*;
import android.graphics.*;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.view.*;
import android.widget.SeekBar;

import org.junit.Test;
import org.robolectric.*;
import org.robolectric.annotation.*;
import org.robolectric.shadows.ShadowToast;

import java.io.*;
import java.util.ArrayList;

/**
 * Native graphics make bitmaps hold real pixels, which the pixel sampling and the JPEG decoding
 * below depend on.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ComposerTest extends AppTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * JUnit creates a new test instance for each test method, so every test gets a fresh composer.
     * The composer is built when the instance is created, before AppTest's reset runs.
     */
    private final activity_com com = Robolectric.buildActivity(activity_com.class,
            new Intent(app, activity_com.class).putExtra("post_text", "A joke")).setup().get();

    /**
     * Clicks the first view whose text matches label, then returns the next started activity
     * intent, or null if none was started.
     */
    private Intent press(String label) {
        ArrayList<View> found = new ArrayList<>();
        com.getWindow().getDecorView().findViewsWithText(found, label, View.FIND_VIEWS_WITH_TEXT);
        found.get(0).performClick();
        idle();
        return next(com);
    }

    /**
     * Compares drawables by the single pixel at (1, 1). It throws ClassCastException for anything
     * that is not a BitmapDrawable.
     */
    private static int colour(Object drawable) {
        return ((BitmapDrawable) drawable).getBitmap().getPixel(1, 1);
    }

    private void assertJpeg(InputStream in) throws Exception {
        byte[] bytes = in.readAllBytes(); // left open: closing needs --add-opens java.io
        // A JPEG starts with the bytes FF D8. The & 0xFF masks undo Java's signed bytes, since
        // (byte) 0xFF is -1; for example (0xFF << 8) | 0xD8 gives 0xFFD8.
        assertEquals(0xFFD8, (bytes[0] & 0xFF) << 8 | bytes[1] & 0xFF);
        Bitmap image = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        assertEquals(com.captureLayout.getWidth(), image.getWidth());
        assertEquals(com.captureLayout.getHeight(), image.getHeight());
    }

    private Uri sentImage(Intent send) throws Exception {
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/*", send.getType());
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals(app.getPackageName() + ".provider", uri.getAuthority());
        assertEquals("image1.jpg", uri.getLastPathSegment());
        assertJpeg(app.getContentResolver().openInputStream(uri));
        return uri;
    }

    @Test
    public void showsTheTextAndEachTapTheNextBackground() {
        assertEquals("A joke", com.poetryTextView.getText().toString());
        // Fifteen taps through fourteen backgrounds: funny1 to funny4, then postbg1 to postbg10,
        // and the fifteenth tap wraps back to funny1.
        String order = "funny1 funny2 funny3 funny4 postbg1 postbg2 postbg3 postbg4 postbg5 postbg6 postbg7 postbg8 postbg9 postbg10 funny1";
        for (String name : order.split(" ")) {
            com.backgroundImageView.performClick();
            int id = app.getResources().getIdentifier(name, "drawable", app.getPackageName());
            assertEquals(colour(app.getDrawable(id)), colour(com.backgroundImageView.getDrawable()));
        }
    }

    /**
     * Touches down at the bar's centre, then moves and lifts at x, so the bar's progress follows
     * x.
     */
    private static void drag(SeekBar bar, float x) {
        float y = bar.getHeight() / 2f;
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, bar.getWidth() / 2f, y, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 1, MotionEvent.ACTION_MOVE, x, y, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 2, MotionEvent.ACTION_UP, x, y, 0));
    }

    /**
     * Text size in px is the progress in sp times scaledDensity. A full drag expects 50 sp, while
     * a drag to 0 expects progress 1 and 1 sp, so the size never drops below one.
     */
    @Test
    public void seekBarSetsTheTextSizeAtLeastOne() {
        SeekBar bar = com.textSizeSeekBar;
        float sp = app.getResources().getDisplayMetrics().scaledDensity;
        drag(bar, bar.getWidth());
        assertEquals(50 * sp, com.poetryTextView.getTextSize(), 0.01);
        drag(bar, 0);
        assertEquals(1, bar.getProgress());
        assertEquals(sp, com.poetryTextView.getTextSize(), 0.01);
    }

    /**
     * Save is expected to write a JPEG to Pictures/FunnyJokes, named IMG plus today's yyyyMMdd
     * date. It is also expected to write funny1.jpg into the external cache and to show the
     * success toast.
     */
    @Test
    public void saveWritesTheImageToPicturesAndTheCache() throws Exception {
        press("Save");
        File[] saved = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
                "FunnyJokes").listFiles();
        assertJpeg(new FileInputStream(saved[0]));
        String today = new java.text.SimpleDateFormat("yyyyMMdd").format(new java.util.Date());
        assertTrue(saved[0].getName(), saved[0].getName().startsWith("IMG" + today));
        assertJpeg(new FileInputStream(new File(app.getExternalCacheDir(), "funny1.jpg")));
        assertEquals("Save Image Successfully", ShadowToast.getTextOfLatestToast());
    }

    /**
     * WhatsApp is expected to send the image to the package com.whatsapp. Once unresolved intents
     * throw, the same press is expected to show the not-installed toast instead.
     */
    @Test
    public void whatsAppGetsTheImageOrSaysItIsMissing() throws Exception {
        Intent send = press("WhatsApp");
        assertEquals("com.whatsapp", send.getPackage());
        sentImage(send);

        shadowOf(app).checkActivities(true);
        press("WhatsApp");
        assertEquals("Whatsapp have not been installed.", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Share is expected to wrap the image send intent in a chooser.
     */
    @Test
    public void shareOffersTheImageInAChooser() throws Exception {
        Intent chooser = press("Share");
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        sentImage(chooser.getParcelableExtra(Intent.EXTRA_INTENT));
    }

    /**
     * Copy is expected to open a chooser for the image whose first initial intent targets
     * ShareRedirectActivity. Running that activity with the redirect intent should put the same
     * URI on the clipboard and leave the activity finishing.
     */
    @Test
    public void copyPutsTheImageOnTheClipboard() throws Exception {
        Intent chooser = press("Copy");
        Uri uri = sentImage(chooser.getParcelableExtra(Intent.EXTRA_INTENT));
        Intent redirect = (Intent) chooser.getParcelableArrayExtra(Intent.EXTRA_INITIAL_INTENTS)[0];
        assertEquals(activity_com.ShareRedirectActivity.class.getName(), redirect.getComponent().getClassName());

        Activity copy = Robolectric.buildActivity(activity_com.ShareRedirectActivity.class, redirect).setup().get();
        assertEquals(uri, app.getSystemService(ClipboardManager.class).getPrimaryClip().getItemAt(0).getUri());
        assertTrue(copy.isFinishing());
    }
}
