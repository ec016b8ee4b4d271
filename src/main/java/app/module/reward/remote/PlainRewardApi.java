package app.module.reward.remote;

/**
 * The reward server's calls whose answers are read as plain strings (RewardService.plainApi); none
 * is called yet.
 */
public interface PlainRewardApi {
}
