/*
 * Tracks battery state: init stores the BatteryManager, seeds batteryLevelSubject with the current
 * level and registers an ACTION_BATTERY_CHANGED receiver that updates the plugged-in flag and
 * pushes each new level. The readers query the sticky battery intent, BatteryManager properties,
 * sysfs files or the PowerProfile class by reflection. init must run before
 * estimateChargeTimeRemaining or isCharging, because both use the lateinit batteryManager.
 * estimateChargeTimeRemaining combines the readers into an estimate when the platform reports
 * none.
 */
package com.android.scene.utils

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.BatteryManager
import android.os.Build
import android.util.Log
import androidx.annotation.RequiresApi
import androidx.core.content.ContextCompat
import io.reactivex.subjects.BehaviorSubject
import java.io.BufferedReader
import java.io.FileReader
import java.io.IOException

object BatteryUtils {
    /**
     * Written only by the receiver; isDeviceCharging reads it below API 23, so it stays false
     * until the receiver gets its first intent.
     */
    private var pluggedIn = false
    private lateinit var batteryManager: BatteryManager
    @JvmStatic
    val batteryLevelSubject: BehaviorSubject<Int> = BehaviorSubject.createDefault(0)
    private var debugLogging = false

    @JvmStatic
    fun init(context: Context, enableDebug: Boolean) {
        debugLogging = enableDebug
        // The !! throws if the service cannot be obtained.
        batteryManager = ContextCompat.getSystemService(context, BatteryManager::class.java)!!
        batteryLevelSubject.onNext(readBatteryLevel(context))
        // This receiver is never unregistered here, so it lives as long as the context it is
        // registered on.
        context.registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                if (context != null && intent != null) {
                    // EXTRA_PLUGGED is 0 on battery power; a missing extra yields -1, which also
                    // counts as plugged in.
                    pluggedIn = intent.getIntExtra(BatteryManager.EXTRA_PLUGGED, -1) !=
                            0
                    val level = computeLevel(context, intent)
                    batteryLevelSubject.onNext(
                        level
                    )
                    Log.d(
                        "BatteryUtils",
                        "onReceive: $pluggedIn, $level% << $intent"
                    )
                    // The dump re-reads sysfs files and uses reflection on each broadcast, so it
                    // runs only when debugging was enabled in init.
                    if (debugLogging) {
                        Log.d(
                            "BatteryUtils",
                            "是否充电：${isDeviceCharging()}, 充电电压：${readBatteryVoltage()}，电池电压：${
                                readVoltage(
                                    context
                                )
                            }，充电电流：${readChargeCurrent()}，电池电流：${
                                readAverageCurrent(
                                    context
                                )
                            }，电池温度：${computeTemperature(context, intent)}，电池容量：${
                                readBatteryCapacity(
                                    context
                                )
                            }mA，电量百分比：${computeLevel(context, intent)}，剩余充电时间：${
                                estimateChargeTimeRemaining(
                                    context
                                )
                            }"
                        )
                    }
                }
            }

        }, IntentFilter().apply {
            addAction(Intent.ACTION_BATTERY_CHANGED)
        })
        // One-time dump at init, reading from the sticky intent because no broadcast intent exists
        // yet.
        if (debugLogging) {
            Log.d(
                "BatteryUtils",
                "是否充电：${isDeviceCharging()}, 充电电压：${readBatteryVoltage()}，电池电压：${
                    readVoltage(
                        context
                    )
                }，充电电流：${readChargeCurrent()}，电池电流：${
                    readAverageCurrent(
                        context
                    )
                }，电池温度：${
                    readTemperature(
                        context
                    )
                }，电池容量：${
                    readBatteryCapacity(
                        context
                    )
                }mA，电量百分比：${
                    readBatteryLevel(
                        context
                    )
                }，剩余充电时间：${
                    estimateChargeTimeRemaining(
                        context
                    )
                }"
            )
        }
    }

    @JvmStatic
    fun estimateChargeTimeRemaining(context: Context): Long {
        // computeChargeTimeRemaining exists from API 28 and returns a negative value when it has
        // no estimate; below API 28 the value starts at 0, which skips the fallback and is
        // returned unchanged.
        var remaining =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) batteryManager.computeChargeTimeRemaining() else 0L
        if (remaining < 0) {
            val batteryCapacity = readBatteryCapacity(context)
            val batteryLevel = readBatteryLevel(context)
            // The 100f divisor keeps the fraction: capacity 4000 at level 75 gives 1000. If
            // reflection failed, capacity is 0.0 and so is this.
            val remainingCapacity = batteryCapacity * (1 - batteryLevel / 100f)
            // Uses the sysfs voltage first, then the intent's EXTRA_VOLTAGE, then 5000, and
            // divides the chosen value by 1000.
            val batteryVoltage = readBatteryVoltage().let {
                if (it == 0) {
                    readVoltage(context).let { result ->
                        if (result == 0) {
                            5000
                        } else {
                            result
                        }
                    }
                } else {
                    it
                }
            }.let {
                it / 1000f
            }
            // getIntProperty reports an unsupported property as 0 or Int.MIN_VALUE, so those
            // values count as missing, as do the Int extremes from sysfs. The fallback is 4300. A
            // negative current passes through and makes the result negative.
            val batteryCurrent = readChargeCurrent().let {
                if (it == 0 || it == Int.MIN_VALUE || it == Int.MAX_VALUE) {
                    readAverageCurrent(context).let { result ->
                        if (result == 0 || result == Int.MIN_VALUE || result == Int.MAX_VALUE) {
                            4300
                        } else {
                            result
                        }
                    }
                } else {
                    it
                }
            }.let {
                it * 1.0 / 1000

            }
            Log.d(
                "BatteryUtils",
                "computeChargeTimeRemaining: remaining = $remainingCapacity, voltage = $batteryVoltage, average = $batteryCurrent"
            )
            // Example with both voltages 0 and both currents missing: capacity 4000 at level 50
            // gives 2000 * 5.0 / 4.3 * 3600 = 8372093.
            remaining = (remainingCapacity * batteryVoltage / batteryCurrent * 60 * 60).toLong()
        }

        // 返回充电时间
        return remaining
    }

    @JvmStatic
    private fun getBatteryIntent(context: Context): Intent? {
        val ifilter = IntentFilter(Intent.ACTION_BATTERY_CHANGED)
        // Registering a null receiver subscribes nothing and returns the current sticky
        // ACTION_BATTERY_CHANGED intent, or null if there is none.
        return context.registerReceiver(null, ifilter)
    }

    @JvmStatic
    fun isDeviceCharging(): Boolean {
        // BatteryManager.isCharging exists from API 23; older releases fall back to the receiver's
        // plugged-in flag.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            isCharging()
        } else {
            pluggedIn
        }
    }

    /**
     * 电池的平均电流
     */
    private fun readAverageCurrent(context: Context): Int {
        // Looks up its own BatteryManager, so this works even before init.
        val batteryManager = ContextCompat.getSystemService(context, BatteryManager::class.java)!!
        // BATTERY_PROPERTY_CURRENT_AVERAGE is reported in microamperes.
        val currentAvg = batteryManager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CURRENT_AVERAGE)
        return currentAvg
    }

    /**
     * 电池容量
     */
    fun readBatteryCapacity(context: Context): Double {
        // PowerProfile is a hidden platform class reached by reflection; any exception, such as a
        // missing class or method, makes the method return 0.0.
        try {
            val powerProfile =
                Class.forName("com.android.internal.os.PowerProfile").getConstructor(Context::class.java)
                    .newInstance(context)
            return Class.forName("com.android.internal.os.PowerProfile").getMethod("getBatteryCapacity")
                .invoke(powerProfile) as Double
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return 0.0
    }

    /**
     * 当前电池电量百分比
     */
    fun readBatteryLevel(context: Context): Int {
        return computeLevel(context, getBatteryIntent(context))
    }

    private fun computeLevel(context: Context, batteryStatus: Intent?): Int {
        // Example: level 57 with scale 100 gives 57. A null intent gives 0 / 0f, which is NaN, and
        // toInt turns that into 0. Missing extras give -1 / -1, which reads as 100.
        val level: Int = batteryStatus?.getIntExtra(BatteryManager.EXTRA_LEVEL, -1) ?: 0
        val scale: Int = batteryStatus?.getIntExtra(BatteryManager.EXTRA_SCALE, -1) ?: 0
        return (level / scale.toFloat() * 100).toInt()
    }

    /**
     * 电池温度
     */
    fun readTemperature(context: Context): Float {
        return computeTemperature(context, getBatteryIntent(context))
    }

    private fun computeTemperature(context: Context, batteryStatus: Intent?): Float {
        // EXTRA_TEMPERATURE is in tenths of a degree Celsius, so 315 becomes 31.5; a null intent
        // gives 0.
        return batteryStatus?.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, 0)?.let { (it / 10.0).toFloat() } ?: 0f
    }

    /**
     * 电池电压
     */
    private fun readVoltage(context: Context): Int {
        val batteryStatus = getBatteryIntent(context)
        // EXTRA_VOLTAGE is in millivolts; 0 here means unavailable, and
        // estimateChargeTimeRemaining then substitutes 5000.
        return batteryStatus?.getIntExtra(BatteryManager.EXTRA_VOLTAGE, 0) ?: 0
    }

    /*充电电流*/
    private fun readChargeCurrent(): Int {
        var reader: BufferedReader? = null
        var charge = 0

        try {
            // A missing or unreadable file leaves 0; only IOException is caught, so text that
            // toInt cannot parse propagates NumberFormatException.
            reader = BufferedReader(FileReader("/sys/class/power_supply/battery/BatteryAverageCurrent"))
            charge = reader.readLine().toInt() // 充电电流
            reader.close()
        } catch (e: IOException) {
            // Read failures fall back to the default value
        } finally {
            if (reader != null) {
                try {
                    reader.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
        }
        return charge
    }

    /*充电电压*/
    private fun readBatteryVoltage(): Int {
        var reader: BufferedReader? = null
        var voltage = 0

        try {
            // Same pattern as readChargeCurrent: 0 on IOException, and estimateChargeTimeRemaining
            // treats 0 as missing.
            reader = BufferedReader(FileReader("/sys/class/power_supply/battery/batt_vol"))
            voltage = reader.readLine().toInt()
            reader.close()
        } catch (e: IOException) {
            // Read failures fall back to the default value
        } finally {
            if (reader != null) {
                try {
                    reader.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
        }
        return voltage
    }


    @RequiresApi(Build.VERSION_CODES.M)
    fun isCharging(): Boolean {
        // Depends on init having set batteryManager; before that, the lateinit access throws
        // UninitializedPropertyAccessException.
        return batteryManager.isCharging
    }
}
