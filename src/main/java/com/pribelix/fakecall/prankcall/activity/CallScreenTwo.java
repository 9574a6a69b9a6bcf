package com.pribelix.fakecall.prankcall.activity;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;

import c.b.c.h_2;

public class CallScreenTwo extends h_2 implements SensorEventListener {
    public final CallState state = new CallState();

    @Override
    public void onSensorChanged(SensorEvent event) {
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
