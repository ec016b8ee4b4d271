/*
 * Keeps morning and evening clock-in beans through a ClockInRepository. Reads are wrapped in a
 * deferred Single, while save and clear run at once on the caller's thread. Companion.obtain
 * creates one shared instance lazily, with double-checked locking on the volatile instance field.
 */
package app.repo.common;

import reward.model.MorningEveningClockInBean;
import app.reward.local.dao.ClockInRepository;

import kotlin.jvm.internal.Reflection;

import io.reactivex.Single;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.List;
import java.util.concurrent.Callable;

/**
 * 每日签到仓库
 */
public final class DailyBeanRepository {

    public static final Companion companion = new Companion(null);
    public static volatile DailyBeanRepository instance;
    public final ClockInRepository localDataSource;

    public DailyBeanRepository(ClockInRepository localDataSource) {
        this.localDataSource = localDataSource;
    }

    public /* synthetic */ DailyBeanRepository(ClockInRepository localDataSource, DefaultConstructorMarker defaultConstructorMarker) {
        this(localDataSource);
    }

    public static final /* synthetic */ DailyBeanRepository access$getInstance$cp() {
        return instance;
    }

    public static final /* synthetic */ ClockInRepository access$getLocalDataSource$p(DailyBeanRepository $this) {
        return $this.localDataSource;
    }

    public static final /* synthetic */ void access$setInstance$cp(DailyBeanRepository dailyBeanRepository) {
        instance = dailyBeanRepository;
    }

    /**
     * Calls clearClockIn synchronously; nothing is returned to report completion or failure.
     */
    public final void clear() {
        this.localDataSource.clearClockIn();
    }

    /**
     * fromCallable defers the getClockIn query until subscription and runs it on the subscribing
     * thread, since no scheduler is set here. An exception from the query becomes the Single's
     * error, and so does a null result, because RxJava rejects null values.
     */
    public final Single<List<MorningEveningClockInBean>> getBeansByDate(final String dateStr) {
        Single<List<MorningEveningClockInBean>> result = Single.fromCallable(new Callable<List<MorningEveningClockInBean>>() {
            @Override
            public final List<MorningEveningClockInBean> call() {
                return access$getLocalDataSource$p(DailyBeanRepository.this).getClockIn(dateStr);
            }
        });
        return result;
    }

    /**
     * Writes at once on the calling thread, unlike the deferred read above.
     */
    public final void saveBean(MorningEveningClockInBean bean) {
        this.localDataSource.saveClockIn(bean);
    }

    public static final class Companion {
        public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public Companion() {
        }

        /**
         * Only the first call's localDataSource is used; every later call gets that same instance
         * whatever it passes. The check inside the lock stops two racing first callers from each
         * creating one.
         */
        public final DailyBeanRepository obtain(ClockInRepository localDataSource) {
            DailyBeanRepository repo = DailyBeanRepository.access$getInstance$cp();
            if (repo == null) {
                synchronized (Reflection.getOrCreateKotlinClass(DailyBeanRepository.class)) {
                    repo = DailyBeanRepository.access$getInstance$cp();
                    if (repo == null) {
                        repo = new DailyBeanRepository(localDataSource, null);
                        DailyBeanRepository.access$setInstance$cp(repo);
                    }
                }
            }
            return repo;
        }
    }
}
