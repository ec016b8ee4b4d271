package app.data;

import androidx.room.Entity;

/**
 * Room table with no columns declared in this class.
 */
@Entity(tableName = "daily_step")
public final class DailyStepEntity {
}
