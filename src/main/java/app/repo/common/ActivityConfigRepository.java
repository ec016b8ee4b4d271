/*
 * Serves activity configurations (TaskPush) through a read-through cache. The local source is
 * checked first, and the remote source is asked only when the stored record belongs to another
 * activity; the remote answer is then saved locally. Two other calls go straight to the remote
 * source and cache nothing. Companion.obtain builds one shared instance lazily, with
 * double-checked locking on the volatile instance field.
 */
package app.repo.common;

import android.text.TextUtils;

import app.util2.Logger;
import reward.model.TaskPush;
import app.main.reward.repo.local.ActivityConfigLocalDataSource;
import app.main.reward.repo.remote.ActivityConfigRemoteDataSource;

import kotlin.jvm.internal.Reflection;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * 活动配置仓库
 */
public final class ActivityConfigRepository {

    public static final Companion companion = new Companion(null);
    /**
     * Volatile, so a repository published inside the lock in obtain is seen fully built by threads
     * that read it without locking.
     */
    public static volatile ActivityConfigRepository instance;
    public final ActivityConfigLocalDataSource localDataSource;
    public final ActivityConfigRemoteDataSource remoteDataSource;

    public ActivityConfigRepository(ActivityConfigLocalDataSource localDataSource, ActivityConfigRemoteDataSource remoteDataSource) {
        this.localDataSource = localDataSource;
        this.remoteDataSource = remoteDataSource;
    }

    public /* synthetic */ ActivityConfigRepository(ActivityConfigLocalDataSource localDataSource, ActivityConfigRemoteDataSource remoteDataSource, DefaultConstructorMarker defaultConstructorMarker) {
        this(localDataSource, remoteDataSource);
    }

    /**
     * The static accessors below are how Companion and the inner function objects read and write
     * the instance and the data sources.
     */
    public static final /* synthetic */ ActivityConfigRepository access$getInstance$cp() {
        return instance;
    }

    public static final /* synthetic */ ActivityConfigLocalDataSource access$getLocalDataSource$p(ActivityConfigRepository $this) {
        return $this.localDataSource;
    }

    public static final /* synthetic */ ActivityConfigRemoteDataSource access$getRemoteDataSource$p(ActivityConfigRepository $this) {
        return $this.remoteDataSource;
    }

    public static final /* synthetic */ void access$setInstance$cp(ActivityConfigRepository activityConfigRepository) {
        instance = activityConfigRepository;
    }

    /**
     * Emits the config for activityId, and the local load result picks the path. If its activity
     * id equals the requested one, it is emitted as is; TextUtils.equals treats two nulls as
     * equal. Otherwise the remote config is fetched, saved under activityId, then emitted. An
     * error from the local load ends the stream without trying the remote source, and a remote
     * error propagates with nothing saved.
     */
    public final Single<TaskPush> getActivityConfig(final String activityId) {
        Single<TaskPush> configSingle = this.localDataSource.loadActivityConfig(activityId).flatMap(new Function<TaskPush, SingleSource<? extends TaskPush>>() {
            @Override
            public final SingleSource<? extends TaskPush> apply(TaskPush it) {
                Single result;
                if (TextUtils.equals(it.getActivityId(), activityId)) {
                    Logger.log("ActivityConfigRepositor", "getActivityConfig, 命中数据库缓存：" + it);
                    result = Single.just(it);
                } else {
                    // Example: the local record holds activity "A" but "B" is asked for, so the
                    // remote config for "B" is fetched and handed to saveActivityConfig with key
                    // "B" before it is emitted.
                    result = ActivityConfigRepository.access$getRemoteDataSource$p(ActivityConfigRepository.this).getRemoteActivityConfig(activityId).map(new Function() {
                        public final TaskPush cacheActivityConfig(TaskPush tp) {
                            Logger.log("ActivityConfigRepositor", "getActivityConfig, 命中网络：" + tp);
                            ActivityConfigRepository.access$getLocalDataSource$p(ActivityConfigRepository.this).saveActivityConfig(activityId, tp);
                            return tp;
                        }

                        @Override
                        public Object apply(Object o) {
                            TaskPush taskPush = (TaskPush) o;
                            cacheActivityConfig(taskPush);
                            return taskPush;
                        }
                    });
                }
                return result;
            }
        });
        return configSingle;
    }

    /**
     * Remote-only lookup by numeric id; it neither reads nor writes the local cache.
     */
    public final Single<TaskPush> getActivityConfigById(int activityId) {
        return this.remoteDataSource.getActivityConfigById(activityId);
    }

    /**
     * Skips the local check and does not save what the remote source returns.
     */
    public final Single<TaskPush> getRemoteActivityConfig(String activityId) {
        return this.remoteDataSource.getRemoteActivityConfig(activityId);
    }

    public static final class Companion {
        public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public Companion() {
        }

        /**
         * Returns the shared repository and creates it on the first call; later calls return that
         * instance and ignore the data sources they pass. The second read inside the lock stops
         * two threads that both saw null from each building one.
         */
        public final ActivityConfigRepository obtain(ActivityConfigLocalDataSource localDataSource, ActivityConfigRemoteDataSource remoteDataSource) {
            ActivityConfigRepository repo = ActivityConfigRepository.access$getInstance$cp();
            if (repo == null) {
                // Locks on the KClass of this class, so every caller of obtain
                // synchronizes on the same lock.
                synchronized (Reflection.getOrCreateKotlinClass(ActivityConfigRepository.class)) {
                    repo = ActivityConfigRepository.access$getInstance$cp();
                    if (repo == null) {
                        repo = new ActivityConfigRepository(localDataSource, remoteDataSource, null);
                        ActivityConfigRepository.access$setInstance$cp(repo);
                    }
                }
            }
            return repo;
        }
    }
}
