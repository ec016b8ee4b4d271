/*
 * Saves the same clock-in bean and sends the same success signal as RewardTaskAction, but it runs
 * synchronously on whichever thread invokes it. postValue keeps the LiveData update valid from any
 * thread.
 */
package cc.talleno.client.ui.home

import reward.model.MorningEveningClockInBean

class SaveClockInRecordAction(private val handler: ClockInRewardConsumer) : () -> Unit {

    override fun invoke() {
        handler.model.morningEveningClockInRepository.saveBean(
            MorningEveningClockInBean(
                0, null, if (handler.isMorning) {
                    "morning_clock_in"
                } else {
                    "evening_clock_in"
                }, 3, null
            )
        )

        handler.model.clockInSuccessData.postValue(true)
    }
}
