package reward.model;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import app.util2.DateUtils;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * 提现记录实体bean
 */
@Entity(tableName = "withdraw_bean")
public final class WithdrawBean {

    /**
     * An id of 0 lets Room assign the key on insert; this is the only non-final field.
     */
    @ColumnInfo(name = "id")
    @PrimaryKey(autoGenerate = true)
    public int id;

    /**
     * 日期: yyyy-MM-dd
     */
    @ColumnInfo(name = "date")
    public final String date;

    public WithdrawBean(int id, String date) {
        Intrinsics.checkNotNullParameter(date, "date");
        this.id = id;
        this.date = date;
    }

    public final int getId() {
        return this.id;
    }

    public final String getDate() {
        return this.date;
    }

    // default-argument constructor: bit 1 of mask defaults the id, bit 2 the date
    public WithdrawBean(int id, String date, int mask, DefaultConstructorMarker marker) {
        // Mask 1 alone keeps the date argument, which must then be non-null; mask 2 alone keeps
        // the passed id and swaps in today's date.
        this(((mask & 1) != 0) ? 0 : id,
                defaultDate(date, mask));
    }

    /**
     * Replaces the date only when bit 2 of mask is set; the Intrinsics check asserts that the
     * formatter returned a non-null value.
     */
    private static String defaultDate(String t, int mask) {
        if ((mask & 2) != 0) {
            t = DateUtils.dateFormat(System.currentTimeMillis(), "yyyy-MM-dd");
            Intrinsics.checkNotNullExpressionValue(t, "DateUtils.dateFormat(Sys\u2026meMillis(), \"yyyy-MM-dd\")");
        }

        return t;
    }

    public WithdrawBean() {
        // 3 is bits 1 and 2 together, so both defaults apply and the null date is replaced before
        // the null check runs.
        this(0, null, 3, null);
    }


    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof WithdrawBean) {
                WithdrawBean other = (WithdrawBean) o;
                if (this.id == other.id && Intrinsics.areEqual(date, other.date)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        // Computes id*31 + h(date), so two beans with the same date but different ids usually hash
        // differently and never compare equal.
        int result = this.id * 31;
        String dateValue = this.date;
        return result + (dateValue != null ? dateValue.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "WithdrawBean(id=" + this.id + ", date=" + this.date + ")";
    }
}
