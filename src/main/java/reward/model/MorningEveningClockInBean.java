/*
 * Room entity for the morning_evening_clock_in table, recording one clock-in of a given type on a
 * yyyy-MM-dd day. The no-argument constructor passes mask 7 through the mask-based constructor,
 * which yields id 0, today's date and the type morning_clock_in. The three-argument constructor
 * then null-checks date and type and stores all three fields. equals, hashCode and toString cover
 * id, date and type.
 */
package reward.model;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import app.util2.DateUtils;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@Entity(tableName = "morning_evening_clock_in")
public final class MorningEveningClockInBean {

    /**
     * An id of 0 tells Room to assign a key on insert.
     */
    @ColumnInfo(name = "id")
    @PrimaryKey(autoGenerate = true)
    public int id;

    /**
     * 日期: yyyy-MM-dd
     */
    @ColumnInfo(name = "date")
    public final String date;

    /**
     * 打卡类型, 默认 morning_clock_in
     */
    @ColumnInfo(name = "type")
    public final String type;

    /**
     * @param id     主键id
     * @param date   日期: yyyy-MM-dd 默认当前天
     * @param type 事件类型
     */
    public MorningEveningClockInBean(int id,
                                     String date,
                                     String type) {
        Intrinsics.checkNotNullParameter(date, "date");
        Intrinsics.checkNotNullParameter(type, "type");
        this.id = id;
        this.date = date;
        this.type = type;
    }

    public final int getId() {
        return this.id;
    }

    public final String getDate() {
        return this.date;
    }

    public final String getType() {
        return this.type;
    }

    // default-argument constructor: bit 1 of mask defaults the id, bit 2 the date, bit 4 the type
    public MorningEveningClockInBean(int id, String date, String type, int mask, DefaultConstructorMarker marker) {
        // Each mask bit chooses a default on its own: mask 5 keeps the passed date but uses id 0
        // and type morning_clock_in, while mask 0 keeps all three arguments.
        this(((mask & 1) != 0) ? 0 : id,
                defaultDate(date, mask),
                (mask & 4) != 0 ? "morning_clock_in" : type);
    }

    /**
     * Only bit 2 brings in today's date; the Intrinsics check then asserts that the formatter
     * returned a non-null value.
     */
    private static String defaultDate(String t, int mask) {
        if ((mask & 2) != 0) {
            t = DateUtils.dateFormat(System.currentTimeMillis(), "yyyy-MM-dd");
            Intrinsics.checkNotNullExpressionValue(t, "DateUtils.dateFormat(Sys\u2026meMillis(), \"yyyy-MM-dd\")");
        }

        return t;
    }

    public MorningEveningClockInBean() {
        // 7 is bits 1, 2 and 4 together, so all three defaults apply and the null arguments never
        // reach the null checks.
        this(0, null, null, 7, null);
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof MorningEveningClockInBean) {
                MorningEveningClockInBean other = (MorningEveningClockInBean) o;
                if (this.id == other.id && Intrinsics.areEqual(date, other.date) && Intrinsics.areEqual(this.type, other.type)) {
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
        // Computes (id*31 + h(date))*31 + h(type), counting a null field as 0.
        int result = this.id * 31;
        String dateValue = this.date;
        int hash = (result + (dateValue != null ? dateValue.hashCode() : 0)) * 31;
        String typeValue = this.type;
        return hash + (typeValue != null ? typeValue.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "MorningEveningClockInBean(id=" + this.id + ", date=" + this.date + ", type=" + this.type + ")";
    }
}
