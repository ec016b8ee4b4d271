/*
 * Declares the Room access contract for the float_gold_coin table. It offers an insert that
 * replaces conflicting rows, a lookup of every row whose date equals a string, and a full clear.
 */
package app.data.local;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import app.data.FloatGoldCoinBean;

import java.util.List;

@Dao
public abstract interface GoldCoinDao {
    // 保存金币数据
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(FloatGoldCoinBean goldCoinBean);

    // 根据日期查询金币数据
    @Query("SELECT * FROM float_gold_coin WHERE date = :dateStr")
    List<FloatGoldCoinBean> queryByDate(String dateStr);

    // 删除全部数据
    @Query("DELETE FROM float_gold_coin")
    void deleteAll();

}
