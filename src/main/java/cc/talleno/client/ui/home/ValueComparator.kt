package cc.talleno.client.ui.home

import reward.model.Task

class ValueComparator<T> : java.util.Comparator<T> {
    /**
     * Compares coinNum as a number, so 20 sorts before 100. Non-Task items throw.
     */
    override fun compare(o1: T, o2: T): Int = compareValues(
        (o1 as Task).coinNum,
        (o2 as Task).coinNum
    )
}
