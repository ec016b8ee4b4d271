/*
 * Declares an empty subclass of RewardHandler and adds no behavior of its own.
 */
package reward.chain;

public final class PlaceholderHandler extends RewardHandler {
}
