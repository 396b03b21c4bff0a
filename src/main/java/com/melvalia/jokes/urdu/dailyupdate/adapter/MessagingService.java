/*
 * Turns each incoming push message into one local notification that opens MainActivity.
 * onMessageReceived takes a title and body from the message's K0() result, builds two launch
 * PendingIntents and a notification through an l builder, and ensures the channel exists on API 26
 * and later. It then posts or queues the result under the fixed NOTIFICATION_ID. When K0() returns
 * null, no notification is made.
 */
package com.melvalia.jokes.urdu.dailyupdate.adapter;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;

import b.i.b.b_2;
import b.i.b.i_2;
import b.i.b.k;
import b.i.b.l;
import b.i.b.p;

import c.d.e.e0.t;

import com.melvalia.jokes.urdu.dailyupdate.MainActivity;
import com.melvalia.jokes.urdu.dailyupdate.R;
import com.google.firebase.messaging.FirebaseMessagingService;

public class MessagingService extends FirebaseMessagingService {
    /**
     * The one id used for every post and cancel in onMessageReceived.
     */
    public static final int NOTIFICATION_ID = 127;
    /**
     * Passed both to the builder and to the channel created in onMessageReceived, so the two stay
     * tied to the same string.
     */
    public static final String CHANNEL_ID = "com.melvalia.jokes";
    @Override
    public void onMessageReceived(t remoteMessage) {

        super.onMessageReceived(remoteMessage);

        if (remoteMessage.K0() != null){
            String title = remoteMessage.K0().a;
            String message = remoteMessage.K0().b;

            Intent intent = new Intent(getApplicationContext(), MainActivity.class);
            // NEW_TASK is needed to start an activity from a service, and CLEAR_TASK makes
            // MainActivity the fresh root of its task.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            // Request codes 100 and 101 keep the two PendingIntents apart. Their Intents are
            // equal, so with a shared code the second FLAG_CANCEL_CURRENT call would cancel the
            // first.
            PendingIntent contentintent = PendingIntent.getActivity(getApplicationContext(), 100, intent, PendingIntent.FLAG_CANCEL_CURRENT);

            Intent openIntent = new Intent(getApplicationContext(), MainActivity.class);
            openIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            PendingIntent openPendingIntent = PendingIntent.getActivity(getApplicationContext(), 101, openIntent, PendingIntent.FLAG_CANCEL_CURRENT);

            Bitmap icon = BitmapFactory.decodeResource(getResources(),
                    R.drawable.ic_launcher_background);

            l builder = new l(getApplicationContext(), CHANNEL_ID);
            builder.r.icon = R.drawable.ic_favorite_yes;
            builder.e(title);
            builder.d(message);
            builder.g(new k());

            builder.c(true);
            builder.f = contentintent;
            // The 101 PendingIntent goes, with the label OPEN, into an i_2 added to the builder's
            // b_4 list.
            builder.b_4.add(new i_2(R.drawable.ic_like_black,"OPEN",
                    openPendingIntent));
            builder.f(icon);
            builder.i = 0;

            // Created before the notification is posted, which a missing channel would drop.
            // NotificationChannel exists only from API 26, so older devices skip this block.
            // Creating an existing channel again can update its name and description but not its
            // importance.
            if(android.os.Build.VERSION.SDK_INT>=android.os.Build.VERSION_CODES.O){
                CharSequence name = "Funny Jokes Notification";
                String description = "Daily Notification";
                int importance = NotificationManager.IMPORTANCE_DEFAULT;
                NotificationChannel mChannel = new NotificationChannel(CHANNEL_ID, name, importance);
                mChannel.setDescription(description);


                NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
                if (notificationManager != null){
                    notificationManager.createNotificationChannel(mChannel);
                }
            }

            p manager = new p(getApplicationContext());
            Notification notification = builder.a();
            Bundle extras = b_2.x(notification);

            // notifications that ask for the support side channel are queued to it instead of posted directly
            if (extras != null && extras.getBoolean("android.support.useSideChannel")) {
                p.a_2 notifyTask = new p.a_2(manager.a_5.getPackageName(), NOTIFICATION_ID, null, notification);
                // p.f guards the lazy creation of the shared p.g, so concurrent calls create it at
                // most once and all hand their tasks to the same instance.
                synchronized (p.f) {
                    if (p.g == null) {
                        p.g = new p.c_2(manager.a_5.getApplicationContext());
                    }
                    p.g.e.obtainMessage(0, notifyTask).sendToTarget();
                }
                manager.b_4.cancel(null, NOTIFICATION_ID);
            } else {
                // Posted with a null tag and the same id 127 that every message uses.
                manager.b_4.notify(null, NOTIFICATION_ID, notification);
            }

        }

    }

}
