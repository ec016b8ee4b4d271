/*
 * Keeps one process-wide repository over GoldCoinLocalDataSource, created lazily by
 * Companion.getInstance with double-checked locking on the volatile instance field. Reads come
 * back as a deferred Single. Saves and cache clears run at once on the calling thread.
 */
package app.data.repo;

import app.data.FloatGoldCoinBean;
import app.data.local.GoldCoinLocalDataSource;

import io.reactivex.Single;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import java.util.List;
import java.util.concurrent.Callable;

public final class GoldCoinRepository {

    public final GoldCoinLocalDataSource localDataSource;

    /**
     * Stays null until Companion.getInstance first runs. volatile makes a repository set under the
     * lock visible to threads that read it without locking.
     */
    public volatile static GoldCoinRepository instance = null;

    public static final Companion Companion = new Companion(null);


    public GoldCoinRepository(GoldCoinLocalDataSource localDataSource) {
        Intrinsics.checkNotNullParameter(localDataSource, "localDataSource");
        this.localDataSource = localDataSource;
    }

    public static final GoldCoinRepository getInstance() {
        return instance;
    }

    public static final void setInstance(GoldCoinRepository repository) {
        instance = repository;
    }


    //根据日期读取
    public final Single<List<FloatGoldCoinBean>> getGoldCoinList(final String dateStr) {
        Intrinsics.checkNotNullParameter(dateStr, "dateStr");
        // Nothing is queried yet. The data source call runs each time the Single is subscribed, on
        // whatever thread that subscription uses.
        Single m = Single.fromCallable(new Callable<List<? extends FloatGoldCoinBean>>() {
            @Override // java.util.concurrent.Callable
            public final List<FloatGoldCoinBean> call() {
                return localDataSource.queryByDate(dateStr);
            }
        });
        Intrinsics.checkNotNullExpressionValue(m, "Single.fromCallable { lo…atGoldCoinList(dateStr) }");
        return m;
    }


    public final void saveGoldCoin(FloatGoldCoinBean floatGoldCoinBean) {
        Intrinsics.checkNotNullParameter(floatGoldCoinBean, "bean");
        // Writes synchronously on the caller's thread, unlike the deferred read above.
        localDataSource.insert(floatGoldCoinBean);
    }

    // 清除缓存
    public final void clearCache() {
        // Deletes every stored gold coin row, not only those for one date.
        localDataSource.clear();
    }


    public static final class Companion {
        public Companion() {
        }

        public final GoldCoinRepository getInstance(GoldCoinLocalDataSource localDataSource) {
            Intrinsics.checkNotNullParameter(localDataSource, "localDataSource");
            // The first check skips locking once a repository exists. The second check, made under
            // the lock on the class object, stops two racing threads from each building one. After
            // that, calls return the existing repository and ignore their localDataSource
            // argument.
            GoldCoinRepository repo = GoldCoinRepository.getInstance();
            if (repo == null) {
                synchronized (Reflection.getOrCreateKotlinClass(GoldCoinRepository.class)) {
                    repo = GoldCoinRepository.getInstance();
                    if (repo == null) {
                        repo = new GoldCoinRepository(localDataSource);
                        GoldCoinRepository.setInstance(repo);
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
