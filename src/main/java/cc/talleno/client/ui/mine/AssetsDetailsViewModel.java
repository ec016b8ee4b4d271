/*
 * Loads the user's asset history and exposes it to the UI as LiveData: a load status that starts
 * at LOADING, and a display list that starts empty. loadAssetsDetails fetches user info, then the
 * asset details. On success it stores the groupByDate output and marks SUCCESS; on failure only
 * the status changes. The subscription is held in a CompositeDisposable that onCleared disposes.
 */
package cc.talleno.client.ui.mine;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.core.rx.RxExtensionsKt;
import app.data.AssetsDetailEx;
import app.repo.common.UserInfoRepository;

import cc.talleno.client.ui.load.LoadStatus;

import com.android.reward.data.ErrorCodeMessageEnum;
import com.android.reward.netweork.exception.RewardException;

import app.util2.DateUtils;
import app.util2.Logger;

import reward.model.AssetsDetail;

import io.reactivex.disposables.CompositeDisposable;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class AssetsDetailsViewModel extends ViewModel {

    public final UserInfoRepository userRepository;

    /**
     * Holds every load subscription; disposing it in onCleared stops callbacks from writing
     * LiveData after the ViewModel is gone.
     */
    public final CompositeDisposable disposables;

    public final MutableLiveData<String> mutableStatusMessage;
    /**
     * Same object as mutableStatusMessage, typed as LiveData so observers cannot set it.
     */
    public final LiveData<String> statusMessage;

    public final MutableLiveData<LoadStatus> loadStatus;

    public final MutableLiveData<List<AssetsDetailEx>> assetsList;

    public AssetsDetailsViewModel(UserInfoRepository userRepository) {
        super();
        this.userRepository = userRepository;
        disposables = new CompositeDisposable();
        mutableStatusMessage = new MutableLiveData<>();
        statusMessage = mutableStatusMessage;
        MutableLiveData<LoadStatus> status = new MutableLiveData<>();
        status.setValue(LoadStatus.LOADING);
        loadStatus = status;
        MutableLiveData<List<AssetsDetailEx>> list = new MutableLiveData<>();
        list.setValue(CollectionsKt.emptyList());
        assetsList = list;
    }

    public final MutableLiveData<List<AssetsDetailEx>> getAssetsList() {
        return assetsList;
    }

    public final MutableLiveData<LoadStatus> getLoadStatus() {
        return loadStatus;
    }

    public final LiveData<String> getStatusMessage() {
        return statusMessage;
    }

    /**
     * Each call adds a new subscription without cancelling an earlier one.
     */
    public final void loadAssetsDetails() {
        // The details request starts only after getUserInfo emits, and the user info value itself
        // is dropped; an error from either request reaches the error callback.
        disposables.add(
            RxExtensionsKt.ioToMainObservable(
                userRepository.getUserInfo()
                    .flatMap(it -> userRepository.getAssetsDetails())
            )
                .subscribe(list -> {
                    Logger.debug("AssetsDetailsViewModel", "getAssetsDetails success: " + list);
                    // setValue is only allowed on the main thread, so these callbacks must be
                    // delivered there. A successful empty list still ends as SUCCESS with no rows.
                    assetsList.setValue(groupByDate(list));
                    loadStatus.setValue(LoadStatus.SUCCESS);
                }, error -> {
                    // A RewardException carrying the RESULT_EMPTY_DATA code means there are no
                    // records, so it becomes EMPTY; any other error of any class becomes
                    // SERVER_ERROR. assetsList keeps its previous value.
                    if (error instanceof RewardException
                        && ((RewardException) error).getCode() == ErrorCodeMessageEnum.RESULT_EMPTY_DATA.getCode()) {
                        loadStatus.setValue(LoadStatus.EMPTY);
                    } else {
                        loadStatus.setValue(LoadStatus.SERVER_ERROR);
                    }
                    Logger.error("AssetsDetailsViewModel", "getAssetsDetails fail: " + error);
                })
        );
    }

    /**
     * Sorts the details by time, newest first, and groups them by day: each day gets a date
     * item followed by its entries; a list limit item is appended when there are 20 items or more.
     */
    public final List<AssetsDetailEx> groupByDate(List<? extends AssetsDetail> source) {
        // Example: entries at 10:00 and 09:00 today and 20:00 yesterday sort into that order and
        // become [today, 10:00, 09:00, yesterday, 20:00], five items.
        List<AssetsDetail> sorted = CollectionsKt.sortedWith(source, new TimeDescComparator<AssetsDetail>());
        // LinkedHashMap keeps days in first-seen order, and the input is already newest first, so
        // days come out newest first.
        Map<String, List<AssetsDetail>> assetDetails = new LinkedHashMap<>();
        for (AssetsDetail detail : sorted) {
            String key = DateUtils.dateFormat(detail.getTimeMillis(), "yyyy-MM-dd");
            List<AssetsDetail> group = assetDetails.get(key);
            if (group == null) {
                group = new ArrayList<>();
                assetDetails.put(key, group);
            }
            group.add(detail);
        }

        List<AssetsDetailEx> result = new ArrayList<>();

        for (Map.Entry<String, List<AssetsDetail>> entry : assetDetails.entrySet()) {
            AssetsDetailEx dateItem = new AssetsDetailEx();
            dateItem.setTimeStr(entry.getKey());
            dateItem.setType(0);
            result.add(dateItem);

            for (AssetsDetail item : entry.getValue()) {
                // Content rows keep the detail's data, but their time string is replaced with the
                // time of day only, since the date row above carries the day.
                AssetsDetailEx contentItem = AssetsDetailEx.FACTORY.from(item);
                contentItem.setTimeStr(DateUtils.dateFormat(item.getTimeMillis(), "HH:mm:ss"));
                contentItem.setType(1);
                result.add(contentItem);
            }
        }

        // The count includes date rows: 18 entries over 2 days give 2 + 18 = 20 items and get the
        // limit row, while 17 entries over 2 days give 19 and do not.
        if (result.size() >= 20) {
            AssetsDetailEx limitItem = new AssetsDetailEx();
            limitItem.setType(2);
            result.add(limitItem);
        }

        return result;
    }

    @Override
    public void onCleared() {
        super.onCleared();
        if (!disposables.isDisposed()) {
            disposables.dispose();
        }
    }

}
