/*
 * Exposes a daily state kept as withdrawal records in WithdrawRepository. isFlagSet passes on
 * hasWithdrawToday, resetFlag adds an empty withdrawal record, and clearLocal removes the stored
 * withdrawals. Companion.obtain builds one shared instance lazily.
 */
package app.repo.common;

import app.reward.local.dao.WithdrawRepository;

import kotlin.jvm.internal.Reflection;

import io.reactivex.Single;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * 缓存一些状态
 */
public final class LocalStateRepository {

    public static final Companion companion = new Companion(null);
    public static volatile LocalStateRepository instance;
    public final WithdrawRepository localDataSource;

    public LocalStateRepository(WithdrawRepository localDataSource) {
        this.localDataSource = localDataSource;
    }

    public /* synthetic */ LocalStateRepository(WithdrawRepository localDataSource, DefaultConstructorMarker defaultConstructorMarker) {
        this(localDataSource);
    }

    public static final /* synthetic */ LocalStateRepository access$getInstance$cp() {
        return instance;
    }

    public static final /* synthetic */ void access$setInstance$cp(LocalStateRepository localStateRepository) {
        instance = localStateRepository;
    }

    public final void clearLocal() {
        this.localDataSource.clearWithdraws();
    }

    /**
     * Returns hasWithdrawToday unchanged, so what counts as today and which thread the query runs
     * on are decided by WithdrawRepository.
     */
    public final Single<Boolean> isFlagSet() {
        return this.localDataSource.hasWithdrawToday();
    }

    /**
     * Calls addEmptyWithdraw, which stores a record rather than deleting one.
     */
    public final void resetFlag() {
        this.localDataSource.addEmptyWithdraw();
    }

    public static final class Companion {
        public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public Companion() {
        }

        /**
         * Later calls return the existing instance and ignore their argument; the locked re-check
         * keeps concurrent first calls to one instance.
         */
        public final LocalStateRepository obtain(WithdrawRepository localDataSource) {
            LocalStateRepository repo = LocalStateRepository.access$getInstance$cp();
            if (repo == null) {
                synchronized (Reflection.getOrCreateKotlinClass(LocalStateRepository.class)) {
                    repo = LocalStateRepository.access$getInstance$cp();
                    if (repo == null) {
                        repo = new LocalStateRepository(localDataSource, null);
                        LocalStateRepository.access$setInstance$cp(repo);
                    }
                }
            }
            return repo;
        }
    }
}
