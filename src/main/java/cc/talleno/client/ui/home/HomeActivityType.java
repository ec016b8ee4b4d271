/*
 * Six constants for the home activity kinds, in declaration order.
 */
package cc.talleno.client.ui.home;

public enum HomeActivityType {
    TYPE_TODAY_STEP_REWARD,
    TYPE_PK_GAME,
    TYPE_MORNING_EVENING_CLOCK_IN,
    TYPE_WATERMELON,
    TYPE_SCRATCH_CARD, TYPE_WHEEL
}
