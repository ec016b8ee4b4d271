/*
 * Passes reward record saves, date lookups and clears to the DAO returned by getDailyStepDao on
 * the AppDatabase singleton. That DAO is looked up again on each call.
 */
package app.data.local;

import cc.talleno.client.source.local.AppDatabase;

import app.data.TodayStepRewardBean;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class RewardLocalDataSource {

    public static final RewardLocalDataSource instance = new RewardLocalDataSource();

    // 保存数据
    public void insert(TodayStepRewardBean bean) {
        // A null bean throws here, so the DAO never receives one.
        Intrinsics.checkNotNullParameter(bean, "bean");
        AppDatabase.Companion.getInstance().getDailyStepDao().insert(bean);
    }


    public List<TodayStepRewardBean> queryByDate(String dateStr) {
        // A null dateStr is rejected here, so the DAO's null-date branch is never reached through
        // this class.
        Intrinsics.checkNotNullParameter(dateStr, "dateStr");
        return AppDatabase.Companion.getInstance().getDailyStepDao().queryByDate(dateStr);
    }

    //清空缓存
    public void clear() {
        AppDatabase.Companion.getInstance().getDailyStepDao().deleteAll();
    }
}
