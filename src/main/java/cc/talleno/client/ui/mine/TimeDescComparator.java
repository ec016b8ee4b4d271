package cc.talleno.client.ui.mine;

import reward.model.AssetsDetail;

import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

/**
 * Orders AssetsDetail items by time, newest first; any other T fails with ClassCastException.
 */
public final class TimeDescComparator<T> implements Comparator<T> {

    @Override
    public final int compare(T a, T b) {
        // The arguments are swapped (b before a) to get descending order.
        return ComparisonsKt.compareValues(
            ((AssetsDetail) b).getTimeMillis(), ((AssetsDetail) a).getTimeMillis()
        );
    }

}
