package app.home;

import cc.talleno.client.ui.home.HomeActivityType;

public final class HomeActivityTypeMap {
    /**
     * Maps each HomeActivityType ordinal to a small case number for switch statements; types not
     * set below map to 0.
     */
    public static final int[] $SwitchMap$cc$talleno$client$ui$home$HomeActivityType = new int[HomeActivityType.values().length];

    static {
        // Case numbers 1 to 6 are what switches on this table match against, so changing them
        // changes which branch each type takes.
        $SwitchMap$cc$talleno$client$ui$home$HomeActivityType[HomeActivityType.TYPE_TODAY_STEP_REWARD.ordinal()] = 1;
        $SwitchMap$cc$talleno$client$ui$home$HomeActivityType[HomeActivityType.TYPE_PK_GAME.ordinal()] = 2;
        $SwitchMap$cc$talleno$client$ui$home$HomeActivityType[HomeActivityType.TYPE_MORNING_EVENING_CLOCK_IN.ordinal()] = 3;
        $SwitchMap$cc$talleno$client$ui$home$HomeActivityType[HomeActivityType.TYPE_WATERMELON.ordinal()] = 4;
        $SwitchMap$cc$talleno$client$ui$home$HomeActivityType[HomeActivityType.TYPE_SCRATCH_CARD.ordinal()] = 5;
        $SwitchMap$cc$talleno$client$ui$home$HomeActivityType[HomeActivityType.TYPE_WHEEL.ordinal()] = 6;
    }
}
