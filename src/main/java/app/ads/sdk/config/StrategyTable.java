package app.ads.sdk.config;

/**
 * Each ad network's priority (lower first); negative for none.
 */
public interface StrategyTable {
    int getPriority(String name);
}
