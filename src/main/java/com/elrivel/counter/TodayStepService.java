package com.elrivel.counter;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Build;
import android.os.IBinder;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.elrivel.counter.receiver.BaseClickBroadcast;
import com.elrivel.sdk.StepService;

/** Counts today's steps on the device's step sensor, shows them in a notification and serves them through {@link StepService}. */
public class TodayStepService extends Service implements SensorEventListener {
    private static final String CHANNEL_ID = "step";
    private static final int NOTIFICATION_ID = 1001;
    private TodayStepStore store;
    private SensorManager sensorManager;

    private final StepService.Stub binder = new StepService.Stub() {
        @Override
        public int queryStepCount() {
            return store.getTodayStep();
        }

        @Override
        public String getStepInfo() {
            return store.getRecords();
        }
    };

    @Override
    public void onCreate() {
        super.onCreate();
        store = new TodayStepStore(this);
        sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
        Sensor sensor = sensorManager.getDefaultSensor(Sensor.TYPE_STEP_COUNTER);
        if (sensor != null) {
            sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_NORMAL);
        }
        notifyStep(store.getTodayStep());
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return START_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        notifyStep(store.onSensorCount((long) event.values[0]));
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    @Override
    public void onDestroy() {
        sensorManager.unregisterListener(this);
        super.onDestroy();
    }

    private void notifyStep(int step) {
        NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, getString(R.string.step_channel_name), NotificationManager.IMPORTANCE_LOW));
        }
        int flags = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? PendingIntent.FLAG_IMMUTABLE : 0;
        manager.notify(NOTIFICATION_ID, new NotificationCompat.Builder(this, CHANNEL_ID)
                .setSmallIcon(getApplicationInfo().icon)
                .setContentTitle(getString(R.string.step_notification_go_get_gold_coin))
                .setContentText(step + getString(R.string.step))
                .setContentIntent(PendingIntent.getBroadcast(this, 0, clickIntent(), flags))
                .setOngoing(true)
                .setOnlyAlertOnce(true)
                .build());
    }

    /** The click goes to the app's receiver that extends {@link BaseClickBroadcast}. */
    private Intent clickIntent() {
        Intent intent = new Intent();
        try {
            for (ActivityInfo info : getPackageManager().getPackageInfo(getPackageName(), PackageManager.GET_RECEIVERS).receivers) {
                if (BaseClickBroadcast.class.isAssignableFrom(Class.forName(info.name))) {
                    intent.setClassName(this, info.name);
                }
            }
        } catch (PackageManager.NameNotFoundException | ClassNotFoundException e) {
            Log.e("TodayStepService", "click receiver: " + e);
        }
        return intent;
    }
}
