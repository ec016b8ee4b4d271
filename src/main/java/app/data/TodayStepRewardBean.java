package app.data;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import app.util2.DateUtils;

import java.util.Objects;

import kotlin.jvm.internal.DefaultConstructorMarker;

@Entity(tableName = "today_step_reward")
public final class TodayStepRewardBean {
    /**
     * Starting at 0 lets Room assign the key on insert, and Room then writes the new value into
     * this non-final field.
     */
    @ColumnInfo(name = "id")
    @PrimaryKey(autoGenerate = true)
    public int id;
    @ColumnInfo(name = "date")
    public final String date;
    @ColumnInfo(name = "exchangeNum")
    public final String exchangeNum;

    public TodayStepRewardBean(int id, String date, String exchangeNum) {
        this.id = id;
        this.date = date;
        this.exchangeNum = exchangeNum;
    }

    // Bit 1 of the mask defaults the id to 0, bit 2 defaults the date to today.
    public TodayStepRewardBean(int id, String date, String exchangeNum, int defaultsMask, DefaultConstructorMarker marker) {
        // Example: with mask 2, the given id is kept and the given date is replaced by today's
        // date in yyyy-MM-dd form; with mask 1, only the id becomes 0.
        this((defaultsMask & 1) != 0 ? 0 : id,
                (defaultsMask & 2) != 0 ? DateUtils.dateFormat(System.currentTimeMillis(), "yyyy-MM-dd") : date,
                exchangeNum);
    }

    public final String getDate() {
        return date;
    }

    public final String getExchangeNum() {
        return exchangeNum;
    }

    public final int getId() {
        return id;
    }

    @Override
    public boolean equals(Object o) {
        // The class is final, so instanceof here accepts only this exact type; all three fields
        // must match, including nulls through Objects.equals.
        if (this != o) {
            if (o instanceof TodayStepRewardBean) {
                TodayStepRewardBean other = (TodayStepRewardBean) o;
                if (id == other.id && Objects.equals(date, other.date) && Objects.equals(exchangeNum, other.exchangeNum)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Example: with id 2, date null and exchangeNum null, this gives 62, then (62+0)*31 =
        // 1922, then 1922+0.
        int result = id * 31;
        result = (result + (date != null ? date.hashCode() : 0)) * 31;
        return result + (exchangeNum != null ? exchangeNum.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "TodayStepRewardBean(id=" + id + ", date=" + date + ", exchangeNum=" + exchangeNum + ")";
    }
}
