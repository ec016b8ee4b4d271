/*
 * On each tick, writes the minutes and seconds left in the current hour into the fragment's
 * subtitle. When the hour of day changes, it also starts a banner count request. The shared
 * lastHour counter limits that request to once per hour, and its subscription is added to the
 * fragment's disposables.
 */
package cc.talleno.client.ui.redbag

import cc.talleno.client.R
import io.reactivex.functions.Consumer
import java.text.DecimalFormat
import java.util.Calendar
import java.util.concurrent.atomic.AtomicInteger

class SubtitleTicker(
    private val fragment: RedBagFragment,
    private val format: DecimalFormat,
    internal val lastHour: AtomicInteger,
) : Consumer<Long> {

    override fun accept(aLong: Long?) {
        val maxMinute = 59
        // Both values count down from 59, so at 10:14:30 this shows 45 and 29, each formatted by
        // the given DecimalFormat.
        val minute = maxMinute - Calendar.getInstance().get(Calendar.MINUTE)
        val secondLabel = format.format(minute)
        val withSeconds = maxMinute - Calendar.getInstance().get(Calendar.SECOND)
        val secondLabel1 = format.format(withSeconds)
        fragment.binding.subtitleText.text =
            fragment.getString(
                R.string.red_bag_subtitle_template,
                secondLabel,
                secondLabel1
            )
        val hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY)
        // Refresh the count once per new hour
        if (hour != lastHour.get()) {
            lastHour.set(hour)
            fragment.disposables.add(
                fragment.bannerCountSingle
                    .doOnSubscribe(ClearUnavailableOnStart)
                    .retryWhen(CountdownRetryMapper(this, hour))
                    .subscribe(CountdownCountLogger, CountdownErrorLogger)
            )
        }
    }
}
