package reward.model;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import app.util2.DateUtils;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@Entity(tableName = "activity_config")
public final class ActivityConfigBean {

    /**
     * Non-final, unlike the other columns; an id of 0 lets Room generate the key on insert.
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
     * 活动id
     */
    @ColumnInfo(name = "activityId")
    public final String activityId;
    /**
     * Raw JSON text stored as given; nothing in this class parses or checks it.
     */
    @ColumnInfo(name = "configJson")
    public final String configJson;

    /**
     * @param id     主键id
     * @param date   日期: yyyy-MM-dd 默认当前天
     * @param activityId 活动id
     */
    public ActivityConfigBean(int id,
                              String date,
                              String activityId,
                              String configJson) {
        Intrinsics.checkNotNullParameter(date, "date");
        Intrinsics.checkNotNullParameter(activityId, "activityId");
        Intrinsics.checkNotNullParameter(configJson, "configJson");
        this.id = id;
        this.date = date;
        this.activityId = activityId;
        this.configJson = configJson;
    }

    public final int getId() {
        return this.id;
    }

    public final String getDate() {
        return this.date;
    }

    public final String getActivityId() {
        return this.activityId;
    }

    public final String getConfigJson() {
        return this.configJson;
    }

    // default-argument constructor: bit 1 of mask defaults the id, bit 2 the date
    public ActivityConfigBean(int id, String date, String activityId, String configJson, int mask, DefaultConstructorMarker marker) {
        // Example: mask 3 ignores the passed id and date, giving id 0 and today's date, while mask
        // 0 keeps both arguments; activityId and configJson have no default and must be non-null.
        this(((mask & 1) != 0) ? 0 : id,
                defaultDate(date, mask),
                activityId,
                configJson);
    }

    /**
     * Replaces the date only when bit 2 of mask is set; otherwise it returns the argument
     * unchanged, and the delegated constructor then rejects it if null.
     */
    private static String defaultDate(String t, int mask) {
        if ((mask & 2) != 0) {
            t = DateUtils.dateFormat(System.currentTimeMillis(), "yyyy-MM-dd");
            Intrinsics.checkNotNullExpressionValue(t, "DateUtils.dateFormat(Sys\u2026meMillis(), \"yyyy-MM-dd\")");
        }

        return t;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof ActivityConfigBean) {
                ActivityConfigBean other = (ActivityConfigBean) o;
                if (this.id == other.id && Intrinsics.areEqual(date, other.date) && Intrinsics.areEqual(this.activityId, other.activityId) && Intrinsics.areEqual(this.configJson, other.configJson)) {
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
        // Computes ((id*31 + h(date))*31 + h(activityId))*31 + h(configJson), counting a null
        // field as 0.
        int result = this.id * 31;
        String dateValue = this.date;
        int hash = (result + (dateValue != null ? dateValue.hashCode() : 0)) * 31;
        String text = this.activityId;
        hash = (hash + (text != null ? text.hashCode() : 0)) * 31;
        text = this.configJson;
        return hash + (text != null ? text.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "ActivityConfigBean(id=" + this.id + ", date=" + this.date + ", activityId=" + this.activityId + ", configJson=" + this.configJson + ")";
    }
}
