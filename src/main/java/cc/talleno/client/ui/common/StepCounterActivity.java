/*
 * Screen that shows the step count from a counting service next to an elapsed-time clock. onCreate
 * sets up the step SDK, starts and binds TodayStepService, and, once connected, reads the count
 * and then polls it every delayMillis through callbackHandler. The count on screen is redrawn only
 * when a poll returns a different number. A separate timerHandler runs timerRunnable once a second
 * to advance elapsedMillis. Both loops stop in onDestroy.
 */
package cc.talleno.client.ui.common;

import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.os.RemoteException;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import cc.talleno.client.R;

import com.elrivel.counter.TodayStepService;
import com.elrivel.sdk.StepSdkInit;
import com.elrivel.sdk.StepService;

public class StepCounterActivity extends AppCompatActivity{
    public static String TAG = "StepCounterActivity";
    /**
     * Remote interface set in onServiceConnected; it stays null until the binding connects, which
     * is why onClick and the poll check it before use.
     */
    public StepService service;
    public int stepCount;
    /**
     * Interval between step-count polls, in milliseconds.
     */
    public long delayMillis = 3000;
    public Handler callbackHandler = new Handler(new MessageCallback());
    public TextView timeView;
    /**
     * Adds a fixed 1000 ms per run and does not read a clock, so the time shown is the number of
     * ticks that ran. It posts itself again until timerStopped is true. For example, after three
     * ticks elapsedMillis is 3000 and the view shows 00:00:03.
     */
    public Runnable timerRunnable = new Runnable() {
        @Override
        public void run() {
            elapsedMillis += 1000;
            timeView.setText(formatElapsed(elapsedMillis));
            if (!timerStopped) {
                timerHandler.postDelayed(this, 1000);
            }
        }
    };
    public Handler timerHandler = new Handler();
    public boolean timerStopped = false;
    public TextView infoView;
    public long elapsedMillis = 0; // 记录经过的时间
    public ServiceConnection connection;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.step_act_step_counter);

        StepSdkInit.init(getApplication());

        timeView = findViewById(R.id.step_tv_timer);
        infoView = findViewById(R.id.step_tv_step_info);

        // 绑定服务
        Intent intent = new Intent(this, TodayStepService.class);
        // Starting the service as well as binding it keeps it running after unbindService in
        // onDestroy; a service that is only bound ends when its last client unbinds.
        startService(intent);
        bindService(intent, connection = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder service) {
                // asInterface wraps the binder in the StepService proxy; if the first query throws
                // RemoteException, the trace is printed, stepCount keeps its old value and polling
                // is still scheduled.
                StepCounterActivity.this.service = StepService.Stub.asInterface(service);
                try {
                    stepCount = StepCounterActivity.this.service.queryStepCount();
                    updateStepCount();
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
                // The first poll comes delayMillis after connecting and not before, so nothing
                // polls until the binding exists.
                callbackHandler.sendEmptyMessageDelayed(0, delayMillis);
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
            }
        }, Service.BIND_AUTO_CREATE);

        // Starts the clock right away; the first tick adds one second when it runs.
        timerHandler.post(timerRunnable);
    }

    @Override
    public void onDestroy() {
        // The service keeps counting on its own; this screen's binding, polling and timer end here.
        unbindService(connection);
        callbackHandler.removeCallbacksAndMessages(null);
        timerHandler.removeCallbacks(timerRunnable);
        super.onDestroy();
    }

    public final void updateStepCount() {
        Log.e(TAG, "updateStepCount : " + stepCount);
        // Looks the view up again on each call and shows the number followed by a fixed suffix.
        TextView stepCountView = findViewById(R.id.step_tv_step_count);
        stepCountView.setText(stepCount + "步");
    }

    /**
     * Splits whole seconds into hours, minutes and seconds, and hours do not wrap at 24. For
     * example, 90,061,000 ms is 90061 s, which gives 25 hours, 1 minute and 1 second, shown as
     * "25:01:01".
     */
    public static String formatElapsed(long elapsedMillis) {
        long seconds = elapsedMillis / 1000;
        int sec = (int) (seconds % 60);
        int min = (int) ((seconds / 60) % 60);
        int hour = (int) (seconds / 3600);
        return String.format("%02d:%02d:%02d", hour, min, sec);
    }

    /**
     * Reacts only to the query button, and only while the service is bound; otherwise the click is
     * ignored.
     */
    public void onClick(View v) {
        int vid = v.getId();
        if (vid == R.id.step_btn_query_step) {
            if (service != null) {
                try {
                    String info = service.getStepInfo();
                    infoView.setText(info);
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Message 0 is one poll: it asks the service for the count, redraws when the count changed,
     * and schedules the next poll.
     */
    public class MessageCallback implements Handler.Callback {
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            int what = msg.what;
            switch (what) {
                case 0:
                    // When the remote call throws, newStepCount stays 0, so a previously nonzero
                    // count is replaced by 0 on screen.
                    int newStepCount = 0;
                    if (service != null) {
                        try {
                            newStepCount = service.queryStepCount();
                        } catch (RemoteException e) {
                            e.printStackTrace();
                        }
                        if (stepCount != newStepCount) {
                            stepCount = newStepCount;
                            updateStepCount();
                        }
                    }
                    // Reschedules even while service is null, so polling continues until
                    // onDestroy clears the handler.
                    callbackHandler.sendEmptyMessageDelayed(0, delayMillis);
                    break;
            }
            // Returning false lets the Handler's own handleMessage run too, and for a plain
            // Handler that does nothing.
            return false;
        }
    }
}
