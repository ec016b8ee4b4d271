/*
 * Orders Tasks by exchangeNum as text, so 100 sorts before 20; non-Task items throw.
 */
package cc.talleno.client.ui.home

import reward.model.Task

class ToStringComparator<T> : java.util.Comparator<T> {
    override fun compare(o1: T, o2: T): Int = compareValues(
        (o1 as Task).exchangeNum.toString(),
        (o2 as Task).exchangeNum.toString()
    )
}
