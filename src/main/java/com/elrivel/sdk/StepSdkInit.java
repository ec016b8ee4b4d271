package com.elrivel.sdk;

import android.app.Application;
import android.content.Intent;

import com.elrivel.counter.TodayStepService;

/** Starts the step counter service, which then counts on the device's step sensor. */
public final class StepSdkInit {
    public static void init(Application application) {
        application.startService(new Intent(application, TodayStepService.class));
    }
}
