/*
 * Forwards saves, date lookups and clears for gold coin records to the float gold coin DAO of the
 * AppDatabase singleton. That DAO is fetched again on every call, and instance is the shared
 * object callers use.
 */
package app.data.local;

import cc.talleno.client.source.local.AppDatabase;

import app.data.FloatGoldCoinBean;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class GoldCoinLocalDataSource {

    public static final GoldCoinLocalDataSource instance = new GoldCoinLocalDataSource();

    // 保存数据
    public void insert(FloatGoldCoinBean bean) {
        // A null bean is rejected with an exception before the database is touched.
        Intrinsics.checkNotNullParameter(bean, "bean");
        AppDatabase.Companion.getInstance().getFloatGoldCoinDao().insert(bean);
    }


    public List<FloatGoldCoinBean> queryByDate(String dateStr) {
        // Null dateStr fails here, so the DAO's null-date branch is never reached through this
        // class.
        Intrinsics.checkNotNullParameter(dateStr, "dateStr");
        return AppDatabase.Companion.getInstance().getFloatGoldCoinDao().queryByDate(dateStr);
    }

    //清空缓存
    public void clear() {
        AppDatabase.Companion.getInstance().getFloatGoldCoinDao().deleteAll();
    }
}
