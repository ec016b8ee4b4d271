package app.main.common.feature.repair

import android.content.Context
import android.os.Build
import android.os.PowerManager
import androidx.core.app.NotificationManagerCompat
import app.core.util.AppContextHolder

/** The repair tool is offered while notifications are off or the app is still under battery optimisation. */
object RepairToolHelper {
    fun shouldShow(): Boolean {
        val context = AppContextHolder.getContext()
        val power = context.getSystemService(Context.POWER_SERVICE) as PowerManager
        return !NotificationManagerCompat.from(context).areNotificationsEnabled() ||
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !power.isIgnoringBatteryOptimizations(context.packageName)
    }

    fun shouldHide(): Boolean = !shouldShow()
}
