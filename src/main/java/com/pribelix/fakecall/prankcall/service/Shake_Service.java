package com.pribelix.fakecall.prankcall.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class Shake_Service extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
