package cc.talleno.client.model;

/** The state of one red bag on the today's step reward screen. */
public enum TodayStepRewardTaskType {
    REWARDED, UNAVAILABLE, AVAILABLE
}
