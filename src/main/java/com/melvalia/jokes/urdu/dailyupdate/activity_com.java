/*
 * Shows a post text passed in by the launching intent over a background image that changes on each
 * tap, and lets the user resize the text with a seek bar. The same screen renders the framing
 * layout to a JPEG so it can be saved, shared or copied. onCreate binds the views and listeners,
 * and captureBitmap draws captureLayout into a bitmap that each of Start_download, Start_whatsapp,
 * Start_copy and Start_share starts from. The three share paths all overwrite the same image1.jpg
 * in the external cache directory before handing it out, so each share reflects the layout at the
 * moment of the tap. ShareRedirectActivity is offered as an extra chooser target and puts the
 * image URI on the clipboard.
 */
package com.melvalia.jokes.urdu.dailyupdate;

import android.Manifest;
import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.FileProvider;

import b.b.c.j;

import c.b.a.a.h_2;
import c.d.b.b.a.e_2;
import c.d.b.b.a.f_2;

import com.google.android.gms.ads.AdView;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class activity_com extends j {

    /**
     * Read in onCreate from the intent extra whose key is the post_text string resource, and shown
     * unchanged in poetryTextView.
     */
    public String postText;
    public TextView poetryTextView;

    /**
     * Stream for the copy in the public Pictures folder; it is reset to null in onCreate and again
     * at the start of each save.
     */
    public FileOutputStream imageOutputStream;
    /**
     * Position in the 14-image background cycle: 0 means the next tap shows funny1, and after
     * postbg10 it returns to 0.
     */
    public int backgroundIndex = 0;

    public ImageView backgroundImageView;
    /**
     * Last seek bar value, passed straight to setTextSize(float), which reads it as scaled pixels;
     * it is raised to 1 when a drag ends at 0.
     */
    public int textSize = 0;
    public SeekBar textSizeSeekBar;
    /**
     * Root that captureBitmap renders for every save and share. It must have a non-zero size when
     * captured, because Bitmap.createBitmap rejects a width or height of 0.
     */
    public RelativeLayout captureLayout;

    /**
     * Saves the captured layout as a timestamp-named JPEG in a "FunnyJokes" folder under the
     * public Pictures directory, and also writes a cache copy named funny1.jpg. A failed save
     * shows a toast and sends no media-scan broadcast.
     */
    public void Start_download(View view) {
        final int REQUEST_CODE = 1;

        b.i.b.a_2.c(activity_com.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_CODE);

        imageOutputStream = null;
        File filepath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);

//                        prepare a folder to save the image
        File dir = new File(filepath, "FunnyJokes");

//                        if the folder is not present, create it
        if (!dir.exists()) {
            if(!dir.mkdir()){
                dir.mkdir();
            }
        }
//                        assign name to the image to be saved, here its a jpg file
        String fileName = "IMG" + new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + ".jpg";
        String path = dir.getAbsolutePath() + "/" + fileName;
        File file = new File(path);
        Bitmap bitmap;

        try {


            // capture the image
            bitmap = captureBitmap(captureLayout);

            // create a file to store the image in the external cache directory
            try {
                // The cache copy has its own catch blocks that only log, so a failure here still
                // lets the public save below go ahead.
                File cacheFile = new File(getExternalCacheDir(), "funny1.jpg");

                FileOutputStream out = new FileOutputStream(cacheFile);

                // compress the image
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
                out.flush();
                out.close();
                // setReadable(true, false) drops the owner-only restriction so that any reader may
                // open the file.
                cacheFile.setReadable(true, false);

            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }

//                          logic to save the file
            imageOutputStream = new FileOutputStream(file);

            // Quality 100 is the highest JPEG setting; compress writes the encoded image through
            // the open stream.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, imageOutputStream);

            Toast.makeText(getApplicationContext(), "Save Image Successfully", Toast.LENGTH_LONG).show();
//                           flush and close the file
            imageOutputStream.flush();
            imageOutputStream.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            Toast.makeText(getApplicationContext(), "Image not saved", Toast.LENGTH_LONG).show();
            return;
        } catch (IOException e) {
            e.printStackTrace();
            Toast.makeText(getApplicationContext(), "Image not saved", Toast.LENGTH_LONG).show();
            return;
        }
//                       tell the media scanner about the file
        Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        Uri contentUri = Uri.fromFile(file);
        mediaScanIntent.setData(contentUri);
        sendBroadcast(mediaScanIntent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_com);


        Toolbar toolbar = findViewById(R.id.toolbar);
        Q(toolbar);

        if (M() != null) {
            M().n(false);
            M().m(true);
        }

        poetryTextView = findViewById(R.id.text_view_poetry);
        textSizeSeekBar = findViewById(R.id.seekbar1);
        captureLayout = findViewById(R.id.RelatedLayoutoutput);


        h_2.q(this, getResources().getString(R.string.appid));

        AdView adView = findViewById(R.id.adView);
        e_2.a_2 builder = new e_2.a_2();
        e_2 adRequest = new e_2(builder);
        adView.a(adRequest);

        AdView adViewSecond = new AdView(this);
        adViewSecond.setAdSize(f_2.l);
        adViewSecond.setAdUnitId(getResources().getString(R.string.addidbanner));


        final int REQUEST_CODE = 1;
        // The extra key is itself a string resource, so the sender must put the text under that
        // same resource value or postText is null.
        postText = getIntent().getStringExtra(getResources().getString(R.string.post_text));
        poetryTextView.setText(postText);

        // Progress runs from 0 to 50 and the listener maps it one to one onto the text size.
        textSizeSeekBar.setMax(50);

        Toast.makeText(activity_com.this, "Click Image to Change Background", Toast.LENGTH_LONG).show();

        b.i.b.a_2.c(activity_com.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_CODE);
        imageOutputStream = null;

        textSizeSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean b) {
                // Every change is applied at once, including a value of 0 reached mid-drag; the
                // floor of 1 is enforced only when the drag ends.
                textSize = progress;
                poetryTextView.setTextSize(textSize);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // A drag that ends at 0 is pushed back to 1. setProgress(1) fires
                // onProgressChanged again, which applies size 1 to the text.
                if (textSize < 1) {
                    textSize = 1;
                    textSizeSeekBar.setProgress(textSize);
                }
            }
        });

        backgroundImageView = findViewById(R.id.editimage);

        // Each tap shows the image for the current index and then advances it: index 0 shows
        // funny1 and becomes 1, index 4 shows postbg1 and becomes 5, and index 13 shows postbg10
        // and wraps to 0. Until the first tap the ImageView keeps whatever image the layout gave
        // it.
        backgroundImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (backgroundIndex == 0) {
                    backgroundImageView.setImageResource(R.drawable.funny1);
                    backgroundIndex = 1;
                } else
                if (backgroundIndex == 1) {
                    backgroundImageView.setImageResource(R.drawable.funny2);
                    backgroundIndex = 2;
                } else
                if (backgroundIndex == 2) {
                    backgroundImageView.setImageResource(R.drawable.funny3);
                    backgroundIndex = 3;
                } else
                if (backgroundIndex == 3) {
                    backgroundImageView.setImageResource(R.drawable.funny4);
                    backgroundIndex = 4;
                } else
                if (backgroundIndex == 4) {
                    backgroundImageView.setImageResource(R.drawable.postbg1);
                    backgroundIndex = 5;
                } else if (backgroundIndex == 5) {
                    backgroundImageView.setImageResource(R.drawable.postbg2);
                    backgroundIndex = 6;
                } else if (backgroundIndex == 6) {
                    backgroundImageView.setImageResource(R.drawable.postbg3);
                    backgroundIndex = 7;
                } else if (backgroundIndex == 7) {
                    backgroundImageView.setImageResource(R.drawable.postbg4);
                    backgroundIndex = 8;
                } else if (backgroundIndex == 8) {
                    backgroundImageView.setImageResource(R.drawable.postbg5);
                    backgroundIndex = 9;
                } else if (backgroundIndex == 9) {
                    backgroundImageView.setImageResource(R.drawable.postbg6);
                    backgroundIndex = 10;
                } else if (backgroundIndex == 10) {
                    backgroundImageView.setImageResource(R.drawable.postbg7);
                    backgroundIndex = 11;
                } else if (backgroundIndex == 11) {
                    backgroundImageView.setImageResource(R.drawable.postbg8);
                    backgroundIndex = 12;
                } else if (backgroundIndex == 12) {
                    backgroundImageView.setImageResource(R.drawable.postbg9);
                    backgroundIndex = 13;
                } else if (backgroundIndex == 13) {
                    backgroundImageView.setImageResource(R.drawable.postbg10);
                    backgroundIndex = 0;
                }
            }
        });
    }

    /**
     * Renders v into a new ARGB_8888 bitmap at its current size, painting the background first and
     * the view on top. At 4 bytes per pixel, a 1080 by 1350 layout needs about 5.8 MB.
     */
    public final Bitmap captureBitmap(View v) {
        Bitmap bitmap = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(bitmap);
        Drawable bgDrawable = v.getBackground();
        // JPEG has no alpha channel, so when there is no background drawable a white fill gives
        // the transparent areas a defined color in the saved image.
        if (bgDrawable != null)
            bgDrawable.draw(canvas);
        else
            canvas.drawColor(Color.WHITE);

        v.draw(canvas);
        return bitmap;
    }


    /**
     * Writes the captured layout to image1.jpg in the external cache and sends it with ACTION_SEND
     * to one fixed package. If no activity there can take it, ActivityNotFoundException is caught
     * and a toast is shown instead.
     */
    public void Start_whatsapp(View view) {
        Bitmap bitmap = captureBitmap(captureLayout);

        try {
            File file = new File(this.getExternalCacheDir(), "image1.jpg");

            FileOutputStream out = new FileOutputStream(file);

            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.flush();
            out.close();
            file.setReadable(true, false);

            try {
                // The authority is built from the application package name followed by
                // ".provider"; for a package named a.b it is a.b.provider.
                Uri bmpUri = FileProvider.b(getApplicationContext(), getApplicationContext().getApplicationContext().getPackageName() + ".provider", file);

                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // The read grant lets the receiving app open the content URI without holding any
                // storage permission of its own.
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                intent.putExtra(Intent.EXTRA_STREAM, bmpUri);
                intent.setPackage("com.whatsapp");
                intent.setType("image/*");
                startActivity(intent);
            } catch (ActivityNotFoundException ae) {
                Toast.makeText(getApplicationContext(), "Whatsapp have not been installed.", Toast.LENGTH_LONG).show();

            }


        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }

    }

    /**
     * Offers a chooser for the captured image with ShareRedirectActivity placed in front as an
     * extra option. Picking that option puts the image URI on the clipboard instead of sending it
     * anywhere.
     */
    public void Start_copy(View view) {
        Bitmap bitmap = captureBitmap(captureLayout);

        try {
            File file = new File(this.getExternalCacheDir(), "image1.jpg");

            FileOutputStream out = new FileOutputStream(file);

            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.flush();
            out.close();
            file.setReadable(true, false);

            Intent picMessageIntent = new Intent(Intent.ACTION_SEND);
            picMessageIntent.setType("image/*");

            Uri imageUri = FileProvider.b(getApplicationContext(), getApplicationContext().getApplicationContext().getPackageName() + ".provider", file);

//            this will grant read permission on the shared file
            picMessageIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            picMessageIntent.putExtra(Intent.EXTRA_STREAM, imageUri);

            Intent copyIntent = new Intent(this, ShareRedirectActivity.class);
            // The URI travels as the intent's data, which is where ShareRedirectActivity reads it.
            copyIntent.setData(imageUri);

            Intent chooserIntent = Intent.createChooser(picMessageIntent, "Share by");
            chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, new Intent[]{copyIntent});
            startActivity(chooserIntent);

            Toast.makeText(activity_com.this, "Image Copied", Toast.LENGTH_LONG).show();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }

    }

    /**
     * Uses the same capture and cache write as the other share paths, then opens a plain
     * ACTION_SEND chooser with no package restriction and no extra targets.
     */
    public void Start_share(View view) {

        Bitmap bitmap = captureBitmap(captureLayout);

        try {
            File file = new File(this.getExternalCacheDir(), "image1.jpg");

            FileOutputStream out = new FileOutputStream(file);

            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.flush();
            out.close();
            file.setReadable(true, false);

            Uri bmpUri = FileProvider.b(getApplicationContext(), getApplicationContext().getApplicationContext().getPackageName() + ".provider", file);

            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.putExtra(Intent.EXTRA_STREAM, bmpUri);
            intent.setType("image/*");
            startActivity(Intent.createChooser(intent, "Share by"));

        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
    @Override
    public void onBackPressed() {
        super.finish();
    }

    /**
     * Started from the Start_copy chooser, it sets no layout. It copies the URI in its intent data
     * to the clipboard as a clip labelled "Image" and finishes at once; with no data it only
     * finishes.
     */
    public static class ShareRedirectActivity extends Activity {
        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            Uri data = getIntent().getData();
            if (data != null) {
                ((ClipboardManager) getSystemService(CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newUri(getContentResolver(), "Image", data));
            }
            finish();
        }
    }
}
