// Stand-in for Firebase Cloud Messaging's service (push delivery is not rebuilt): an Android
// service whose onMessageReceived the host calls with each message.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import c.d.e.e0.t;

public class FirebaseMessagingService extends Service {

    public void onMessageReceived(t message) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
