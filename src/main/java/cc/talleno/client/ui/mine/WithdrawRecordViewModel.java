/*
 * Loads the user's withdrawal records and exposes them, together with a load status and a message,
 * as LiveData for the screen to observe. loadRecords subscribes to
 * UserInfoRepository.getTaskRecords, converts the result with toItems into adapter entries, and
 * moves loadStatus from its initial LOADING to SUCCESS, EMPTY or SERVER_ERROR. Every subscription
 * is collected in one CompositeDisposable that onCleared disposes, so no callback fires after the
 * ViewModel is cleared.
 */
package cc.talleno.client.ui.mine;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import cc.talleno.client.ui.load.LoadStatus;

import com.android.reward.data.ErrorCodeMessageEnum;
import com.android.reward.netweork.exception.RewardException;

import app.data.RecommendRewardBean;

import app.util2.Logger;
import app.core.rx.RxExtensionsKt;
import reward.model.UserWithdrawRecord;
import app.repo.common.UserInfoRepository;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * 提现记录
 */
public final class WithdrawRecordViewModel extends ViewModel {

    /**
     * Owns every subscription started by loadRecords.
     */
    public final CompositeDisposable disposables;
    public final UserInfoRepository userRepository;
    public final MutableLiveData<List<RecommendRewardBean>> records;
    public final MutableLiveData<String> message;
    /**
     * Read-only view of message for observers; it is the same object as message.
     */
    public final LiveData<String> messageData;
    public final MutableLiveData<LoadStatus> loadStatus;


    public WithdrawRecordViewModel(UserInfoRepository userRepository) {
        Intrinsics.checkNotNullParameter(userRepository, "userRepository");

        CompositeDisposable compositeDisposable = new CompositeDisposable();
        this.disposables = compositeDisposable;
        this.userRepository = userRepository;

        MutableLiveData liveData = new MutableLiveData();
        // Starts as an empty list rather than null, so observers can render a list before the
        // first load finishes.
        liveData.setValue(CollectionsKt.emptyList());
        Unit unit = Unit.INSTANCE;
        this.records = liveData;
        this.message = new MutableLiveData();
        this.messageData = (LiveData) this.message;
        liveData = new MutableLiveData();
        // LOADING is only the starting state; loadRecords does not set it again, so a reload keeps
        // showing the previous status until a result arrives.
        liveData.setValue(LoadStatus.LOADING);
        this.loadStatus = liveData;
    }


    public final MutableLiveData<LoadStatus> getLoadStatus() {
        return this.loadStatus;
    }


    public final LiveData<String> getMessageData() {
        return this.messageData;
    }


    public final MutableLiveData<List<RecommendRewardBean>> getRecords() {
        return this.records;
    }


    public final void loadRecords() {
        // LiveData.setValue in both callbacks must run on the main thread, so they rely on the
        // wrapped observable delivering its results there.
        this.disposables.add(RxExtensionsKt.ioToMainObservable(this.userRepository.getTaskRecords()).
                subscribe(new Consumer<List<? extends UserWithdrawRecord>>() {
            @Override
            public final void accept(List<? extends UserWithdrawRecord> it) {
                // Only success replaces records; on failure the previous list stays in place.
                records.setValue(toItems(it));
                Logger.info("WithdrawRecordViewModel",
                        "loadWithdrawRecords success: " + it);
                loadStatus.setValue(LoadStatus.SUCCESS);

            }
        }, new Consumer<Throwable>() {
            @Override
            public final void accept(Throwable it) {
                // An empty-data RewardException counts as an empty history, not a failure; any
                // other error, including other RewardException codes, is a server error.
                if (it instanceof RewardException && ((RewardException) it).getCode() == ErrorCodeMessageEnum.RESULT_EMPTY_DATA.getCode()) {
                    loadStatus.setValue(LoadStatus.EMPTY);
                } else {
                    loadStatus.setValue(LoadStatus.SERVER_ERROR);
                }

                Logger.error("WithdrawRecordViewModel", "loadWithdrawRecords fail: " + it);
            }

        }));
    }


    /**
     * Maps each record to a RecommendRewardBean in order, then may append a footer entry.
     */
    public final List<RecommendRewardBean> toItems(List<? extends UserWithdrawRecord> list) {
        List<RecommendRewardBean> items = new ArrayList<>();
        // Initial capacity is the list's own size because a List is a Collection; the default of
        // 10 applies only to iterables that are not collections.
        Collection mapped = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));

        for (Object o : list) {
            mapped.add(RecommendRewardBean.FACTORY.from((UserWithdrawRecord) o));
        }

        List mappedList = (List) mapped;
        items.addAll(mappedList);
        // A full batch of records gets a trailing item of view type 1 (the list limit footer)
        if (list.size() >= 14) {
            RecommendRewardBean item = new RecommendRewardBean();
            item.setRank(1);
            Unit unit = Unit.INSTANCE;
            items.add(item);
        }

        return items;
    }

    @Override
    public void onCleared() {
        super.onCleared();
        // Cancels any load still in flight.
        if (!this.disposables.isDisposed()) {
            this.disposables.dispose();
        }
    }

}
