/*
 * Holds the current SilverUser in memory and fronts the RewardRepository remote calls. getUserInfo
 * and getAssetsBalance return the cached user when one is held, and otherwise fetch the user and
 * cache it. The task calls copy each TaskResponse's totals into the cached user, and
 * getWithdrawInfo updates its assets. loginWithAuthUser copies the authorized profile into the
 * cached user and saves it to UserSession. clearCache and logOff drop the cache, so the next read
 * goes remote.
 */
package app.repo.common;

import com.android.reward.wechat.AuthUser;

import app.core.rx.RxExtensionsKt;
import app.util2.SpUtils;
import reward.model.AssetsDetail;
import reward.model.SilverUser;
import reward.model.TaskResponse;
import reward.model.UserWithdrawRecord;
import reward.model.WithdrawResponse;
import reward.repository.RewardRepository;
import app.reward.device.UserSession;

import kotlin.jvm.internal.Reflection;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.List;

/**
 * 用户信息仓库
 */
public final class UserInfoRepository {

    public static final Companion companion = new Companion(null);
    public static volatile UserInfoRepository instance;
    public final RewardRepository userRemoteDataSource;
    /**
     * Memory-only cache of the current user; it is filled by getUserInfo or getAssetsBalance and cleared
     * by clearCache and logOff.
     */
    public SilverUser cachedSilverUser;

    public UserInfoRepository(RewardRepository userRemoteDataSource) {
        this.userRemoteDataSource = userRemoteDataSource;
    }

    public /* synthetic */ UserInfoRepository(RewardRepository userRemoteDataSource, DefaultConstructorMarker defaultConstructorMarker) {
        this(userRemoteDataSource);
    }

    public static final /* synthetic */ UserInfoRepository access$getInstance$cp() {
        return instance;
    }

    public static final /* synthetic */ void access$setCachedSilverUser$p(UserInfoRepository $this, SilverUser silverUser) {
        $this.cachedSilverUser = silverUser;
    }

    public static final /* synthetic */ void access$setInstance$cp(UserInfoRepository userInfoRepository) {
        instance = userInfoRepository;
    }

    /**
     * Static shortcut to companion.obtain; the argument matters only on the first call.
     */
    public static final UserInfoRepository create(RewardRepository userRemoteDataSource) {
        return companion.obtain(userRemoteDataSource);
    }

    /**
     * Maps a successful authenticate result onto the cached user: head icon, nick name and
     * setWxBind(true). It then saves that same object to UserSession and emits it. The cached user
     * is read without a null check, so with an empty cache the map throws a NullPointerException,
     * which RxJava delivers as the Single's error.
     */
    public final Single<SilverUser> loginWithAuthUser() {
        Single<SilverUser> result = this.userRemoteDataSource.authenticate().map(new Function<AuthUser, SilverUser>() {
            @Override
            public final SilverUser apply(AuthUser it) {
                SilverUser silverUser = UserInfoRepository.this.getCachedSilverUser();
                silverUser.setHeadIcon(it.getUserImg());
                SilverUser nameUser = UserInfoRepository.this.getCachedSilverUser();
                nameUser.setNickName(it.getUserName());
                SilverUser wxUser = UserInfoRepository.this.getCachedSilverUser();
                wxUser.setWxBind(true);
                UserSession.getInstance().saveUser(UserInfoRepository.this.getCachedSilverUser());
                return UserInfoRepository.this.getCachedSilverUser();
            }
        });
        return result;
    }

    /**
     * Answers from the cache when a user is held; otherwise it goes through getUserInfo, which
     * caches the fetched user, and emits that user's assets. Example: with a cached user holding
     * 1200 assets, the Single emits 1200 with no network call.
     */
    public final Single<Long> getAssetsBalance() {
        Single result;
        if (hasCachedSilverUser()) {
            SilverUser silverUser = this.cachedSilverUser;
            result = Single.just(Long.valueOf(silverUser.getAssets()));
        } else {
            result = getUserInfo().map(new Function<SilverUser, Long>() {
                @Override
                public final Long apply(SilverUser it) {
                    access$setCachedSilverUser$p(UserInfoRepository.this, it);
                    return it.getAssets();
                }
            });
        }
        return result;
    }

    /**
     * Fetched from the remote source on every call; nothing is cached.
     */
    public final Single<List<AssetsDetail>> getAssetsDetails() {
        return this.userRemoteDataSource.fetchAssetsDetails();
    }

    public final SilverUser getCachedSilverUser() {
        return this.cachedSilverUser;
    }

    /**
     * Cache-first: a held user is emitted as is; otherwise fetchUserInfo runs and its result is
     * stored before being emitted. The cache is checked when this method is called, not on
     * subscription, so a Single built before clearCache still emits the old user.
     */
    public final Single<SilverUser> getUserInfo() {
        Single result;
        SilverUser it = this.cachedSilverUser;
        if (it != null) {
            result = Single.just(it);
        } else {
            result = this.userRemoteDataSource.fetchUserInfo().map(new Function() {
                public final SilverUser cacheUser(SilverUser it) {
                    access$setCachedSilverUser$p(UserInfoRepository.this, it);
                    return it;
                }

                @Override
                public Object apply(Object obj) {
                    SilverUser silverUser = (SilverUser) obj;
                    cacheUser(silverUser);
                    return silverUser;
                }
            });
        }
        return result;
    }

    /**
     * Fetched remotely on every call and not cached.
     */
    public final Single<List<UserWithdrawRecord>> getTaskRecords() {
        return this.userRemoteDataSource.fetchWithdrawRecords();
    }

    /**
     * Besides dropping the in-memory user, resets the stored silver_user_query_time preference to
     * 0; logOff does not touch that preference.
     */
    public final void clearCache() {
        this.cachedSilverUser = null;
        SpUtils.getInstance().putLong("silver_user_query_time", 0L);
    }

    public final boolean hasCachedSilverUser() {
        return this.cachedSilverUser != null;
    }

    /**
     * False whenever nothing is cached, whatever the remote state; otherwise the cached user's
     * isWxBind value.
     */
    public final boolean isSilverUser() {
        if (!hasCachedSilverUser()) {
            return false;
        }
        SilverUser it = this.cachedSilverUser;
        return it.isWxBind();
    }

    /**
     * The cache is cleared only after the remote logOff succeeds; on an error the cached user
     * stays.
     */
    public final Single<String> logOff() {
        Single<String> result = this.userRemoteDataSource.logOff().map(new Function() {
            public final String clearOnLogout(String it) {
                access$setCachedSilverUser$p(UserInfoRepository.this, null);
                return it;
            }

            @Override
            public Object apply(Object obj) {
                String str = (String) obj;
                clearOnLogout(str);
                return str;
            }
        });
        return result;
    }

    /**
     * Calls queryTask and, on success, copies the response's assets and earnCoin into the cached
     * user's assets and current-day assets; with no cached user these updates are skipped. The
     * closing observeOn(Schedulers.io()) delivers results to subscribers on an io thread, whatever
     * thread the flatMap ran on.
     */
    public final Single<TaskResponse> completeTask(String activityId, String taskId) {
        Single<TaskResponse> result = RxExtensionsKt.ioToMainObservable(this.userRemoteDataSource.queryTask(activityId, taskId)).flatMap(new Function<TaskResponse, SingleSource<? extends TaskResponse>>() {
            @Override
            public final SingleSource<? extends TaskResponse> apply(TaskResponse it) {
                SilverUser silverUser = UserInfoRepository.this.getCachedSilverUser();
                if (silverUser != null) {
                    silverUser.setAssets(it.getAssets());
                }
                SilverUser silverUser2 = UserInfoRepository.this.getCachedSilverUser();
                if (silverUser2 != null) {
                    silverUser2.setCurrentDayAssets(it.getEarnCoin());
                }
                return Single.just(it);
            }
        }).observeOn(Schedulers.io());
        return result;
    }

    /**
     * Same cache update and threading as completeTask, wrapped around completeTaskWithAssets with
     * the given assets.
     */
    public final Single<TaskResponse> reportTaskProgress(String activityId, String taskId, int assets) {
        Single<TaskResponse> result = RxExtensionsKt.ioToMainObservable(this.userRemoteDataSource.completeTaskWithAssets(activityId, taskId, assets)).flatMap(new Function<TaskResponse, SingleSource<? extends TaskResponse>>() {
            @Override
            public final SingleSource<? extends TaskResponse> apply(TaskResponse it) {
                SilverUser silverUser = UserInfoRepository.this.getCachedSilverUser();
                if (silverUser != null) {
                    silverUser.setAssets(it.getAssets());
                }
                SilverUser silverUser2 = UserInfoRepository.this.getCachedSilverUser();
                if (silverUser2 != null) {
                    silverUser2.setCurrentDayAssets(it.getEarnCoin());
                }
                return Single.just(it);
            }
        }).observeOn(Schedulers.io());
        return result;
    }

    /**
     * Same pattern around setTaskStatus; the assets argument is passed through unchanged.
     */
    public final Single<TaskResponse> claimTaskReward(String activityId, String taskId, int assets) {
        Single<TaskResponse> result = RxExtensionsKt.ioToMainObservable(this.userRemoteDataSource.setTaskStatus(activityId, taskId, assets)).flatMap(new Function<TaskResponse, SingleSource<? extends TaskResponse>>() {
            @Override
            public final SingleSource<? extends TaskResponse> apply(TaskResponse it) {
                SilverUser silverUser = UserInfoRepository.this.getCachedSilverUser();
                if (silverUser != null) {
                    silverUser.setAssets(it.getAssets());
                }
                SilverUser silverUser2 = UserInfoRepository.this.getCachedSilverUser();
                if (silverUser2 != null) {
                    silverUser2.setCurrentDayAssets(it.getEarnCoin());
                }
                return Single.just(it);
            }
        }).observeOn(Schedulers.io());
        return result;
    }

    /**
     * Same pattern around the remote startTask call, not the startTask method below.
     */
    public final Single<TaskResponse> submitTask(String activityId, String taskId) {
        Single<TaskResponse> result = RxExtensionsKt.ioToMainObservable(this.userRemoteDataSource.startTask(activityId, taskId)).flatMap(new Function<TaskResponse, SingleSource<? extends TaskResponse>>() {
            @Override
            public final SingleSource<? extends TaskResponse> apply(TaskResponse it) {
                SilverUser silverUser = UserInfoRepository.this.getCachedSilverUser();
                if (silverUser != null) {
                    silverUser.setAssets(it.getAssets());
                }
                SilverUser silverUser2 = UserInfoRepository.this.getCachedSilverUser();
                if (silverUser2 != null) {
                    silverUser2.setCurrentDayAssets(it.getEarnCoin());
                }
                return Single.just(it);
            }
        }).observeOn(Schedulers.io());
        return result;
    }

    /**
     * Same pattern around updateTaskStatus, always passing 1 as its third argument.
     */
    public final Single<TaskResponse> startTask(String activityId, String taskId) {
        Single<TaskResponse> result = RxExtensionsKt.ioToMainObservable(this.userRemoteDataSource.updateTaskStatus(activityId, taskId, 1)).flatMap(new Function<TaskResponse, SingleSource<? extends TaskResponse>>() {
            @Override
            public final SingleSource<? extends TaskResponse> apply(TaskResponse it) {
                SilverUser silverUser = UserInfoRepository.this.getCachedSilverUser();
                if (silverUser != null) {
                    silverUser.setAssets(it.getAssets());
                }
                SilverUser silverUser2 = UserInfoRepository.this.getCachedSilverUser();
                if (silverUser2 != null) {
                    silverUser2.setCurrentDayAssets(it.getEarnCoin());
                }
                return Single.just(it);
            }
        }).observeOn(Schedulers.io());
        return result;
    }

    /**
     * Returns the remote signIn result for the activity directly, with no cache update.
     */
    public final Single<String> getTaskStatus(String activityId) {
        return this.userRemoteDataSource.signIn(activityId);
    }

    /**
     * Passes the amount to withdraw and writes the response's assets into the cached user, if one
     * is held. Current-day assets are left untouched, unlike in the task calls.
     */
    public final Single<WithdrawResponse> getWithdrawInfo(int assets) {
        Single<WithdrawResponse> result = this.userRemoteDataSource.withdraw(assets).map(new Function() {
            public final WithdrawResponse updateAssets(WithdrawResponse it) {
                SilverUser silverUser = UserInfoRepository.this.getCachedSilverUser();
                if (silverUser != null) {
                    silverUser.setAssets(it.getAssets());
                }
                return it;
            }

            @Override
            public Object apply(Object obj) {
                WithdrawResponse withdrawResponse = (WithdrawResponse) obj;
                updateAssets(withdrawResponse);
                return withdrawResponse;
            }
        });
        return result;
    }

    public static final class Companion {
        public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public Companion() {
        }

        /**
         * Double-checked creation: later calls ignore their argument and return the first
         * instance.
         */
        public final UserInfoRepository obtain(RewardRepository userRemoteDataSource) {
            UserInfoRepository repo = UserInfoRepository.access$getInstance$cp();
            if (repo == null) {
                synchronized (Reflection.getOrCreateKotlinClass(UserInfoRepository.class)) {
                    repo = UserInfoRepository.access$getInstance$cp();
                    if (repo == null) {
                        repo = new UserInfoRepository(userRemoteDataSource, null);
                        UserInfoRepository.access$setInstance$cp(repo);
                    }
                }
            }
            return repo;
        }
    }
}
