package app.home;

import cc.talleno.client.model.TodayStepRewardTaskType;

public final class StepRewardTaskTypeMap {
    /**
     * Maps TodayStepRewardTaskType ordinals to switch case numbers; unlisted constants map to 0.
     */
    public static final int[] $SwitchMap$cc$talleno$client$model$TodayStepRewardTaskType = new int[TodayStepRewardTaskType.values().length];

    static {
        // REWARDED is case 1, UNAVAILABLE 2, AVAILABLE 3; switches relying on this table expect
        // exactly these numbers.
        $SwitchMap$cc$talleno$client$model$TodayStepRewardTaskType[TodayStepRewardTaskType.REWARDED.ordinal()] = 1;
        $SwitchMap$cc$talleno$client$model$TodayStepRewardTaskType[TodayStepRewardTaskType.UNAVAILABLE.ordinal()] = 2;
        $SwitchMap$cc$talleno$client$model$TodayStepRewardTaskType[TodayStepRewardTaskType.AVAILABLE.ordinal()] = 3;
    }
}
