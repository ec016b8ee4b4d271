/*
 * Keeps a single shared RewardRepository over RewardLocalDataSource, built on first request by
 * Companion.getInstance with double-checked locking on the volatile instance field. getRewardList
 * defers its date lookup into a Single. saveReward and clearCache act immediately on the calling
 * thread.
 */
package app.data.repo;

import app.data.TodayStepRewardBean;
import app.data.local.RewardLocalDataSource;

import io.reactivex.Single;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import java.util.List;
import java.util.concurrent.Callable;

public final class RewardRepository {

    public final RewardLocalDataSource localDataSource;

    /**
     * Null until the first Companion.getInstance call. volatile lets threads that skip the lock
     * still see the repository once it is published.
     */
    public volatile static RewardRepository instance = null;

    public static final Companion Companion = new Companion(null);


    public RewardRepository(RewardLocalDataSource localDataSource) {
        Intrinsics.checkNotNullParameter(localDataSource, "localDataSource");
        this.localDataSource = localDataSource;
    }

    public static final RewardRepository getInstance() {
        return instance;
    }

    public static final void setInstance(RewardRepository repository) {
        instance = repository;
    }


    //根据日期读取
    public final Single<List<TodayStepRewardBean>> getRewardList(final String dateStr) {
        Intrinsics.checkNotNullParameter(dateStr, "dateStr");
        // Building the Single performs no query. Each subscription runs queryByDate afresh, on the
        // subscriber's scheduler.
        Single m = Single.fromCallable(new Callable<List<? extends TodayStepRewardBean>>() {
            @Override // java.util.concurrent.Callable
            public final List<TodayStepRewardBean> call() {
                return localDataSource.queryByDate(dateStr);
            }
        });
        Intrinsics.checkNotNullExpressionValue(m, "Single.fromCallable { lo…RewardBeanList(dateStr) }");
        return m;
    }


    public final void saveReward(TodayStepRewardBean rewardBean) {
        Intrinsics.checkNotNullParameter(rewardBean, "bean");
        // Inserts immediately on the calling thread; there is no deferral as there is for reads.
        localDataSource.insert(rewardBean);
    }

    // 清除缓存
    public final void clearCache() {
        // Removes all reward rows regardless of date.
        localDataSource.clear();
    }

    public static final class Companion {
        public Companion() {
        }

        public final RewardRepository getInstance(RewardLocalDataSource localDataSource) {
            Intrinsics.checkNotNullParameter(localDataSource, "localDataSource");
            // The unlocked read returns quickly once a repository exists. The re-check inside the
            // lock keeps two threads that both saw null from creating two instances. The
            // localDataSource passed on later calls is then ignored.
            RewardRepository repo = RewardRepository.getInstance();
            if (repo == null) {
                synchronized (Reflection.getOrCreateKotlinClass(RewardRepository.class)) {
                    repo = RewardRepository.getInstance();
                    if (repo == null) {
                        repo = new RewardRepository(localDataSource);
                        RewardRepository.setInstance(repo);
                    }
                }
            }
            return repo;
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
