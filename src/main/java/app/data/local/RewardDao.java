/*
 * Declares the Room access contract for the today_step_reward table. It offers a date lookup
 * returning every matching row, an insert that replaces conflicting rows, and a full clear.
 */
package app.data.local;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import app.data.TodayStepRewardBean;

import java.util.List;

@Dao
public abstract interface RewardDao {

    // 根据日期查询步数奖励数据
    @Query("SELECT * FROM today_step_reward WHERE date = :dateStr")
    List<TodayStepRewardBean> queryByDate(String dateStr);


    // 保存步数奖励数据
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(TodayStepRewardBean memberBean);

    // 删除全部数据
    @Query("DELETE FROM today_step_reward")
    void deleteAll();
}
