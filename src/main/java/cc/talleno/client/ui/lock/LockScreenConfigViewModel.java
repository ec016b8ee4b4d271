/*
 * Holds the state of the lock-screen background picker as LiveData: the item list, the selected
 * drawable id, a tip string resource id and a saved-message text. loadBgItems builds the three
 * choices with the stored background checked. selectItem rebuilds the list to move the check to
 * the clicked item and updates the tip. persistSelectedBg writes the checked item's number through
 * SPUtils.
 */
package cc.talleno.client.ui.lock;

import android.content.res.Resources;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.lockscreen.LockScreenBackground;
import app.lockscreen.LockScreenConfig;

import cc.talleno.client.R;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.Utils;

import io.reactivex.disposables.CompositeDisposable;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class LockScreenConfigViewModel extends ViewModel {

     /**
      * Field initialisers run before this body, so tipResIdData already exists; the tip starts as
      * the "current" message.
      */
     public LockScreenConfigViewModel() {
        tipResIdData.setValue(R.string.lock_screen_config_tip_current);
    }

     public final CompositeDisposable disposable = new CompositeDisposable();

     public final MutableLiveData<List<LockScreenConfig>> listData = new MutableLiveData<List<LockScreenConfig>>() {
        {
            // Starts empty so that observers see a non-null list before loadBgItems runs.
            setValue(CollectionsKt.emptyList());
        }
    };

     public final MutableLiveData<Integer> selectedBgIdData = new MutableLiveData<Integer>() {
        {
            setValue(LockScreenBackground.getLockScreenBgResId());
        }
    };

     public final MutableLiveData<Integer> tipResIdData = new MutableLiveData<>();

     public final MutableLiveData<String> tipTextData = new MutableLiveData<>();

     public final LiveData<String> tipText = tipTextData;

    public LiveData<String> getTipText() {
        return tipText;
    }

     public void loadBgItems() {
        // Both flags of an item are true only for the drawable equal to the stored background; for
        // example, with bg_2 stored, only the second item is checked.
        final int currentBgId = LockScreenBackground.getLockScreenBgResId();
        listData.setValue(CollectionsKt.listOf(
                new LockScreenConfig(R.drawable.lock_screen_bg_1, R.drawable.lock_screen_bg_1 == currentBgId, R.drawable.lock_screen_bg_1 == currentBgId),
                new LockScreenConfig(R.drawable.lock_screen_bg_2, R.drawable.lock_screen_bg_2 == currentBgId, R.drawable.lock_screen_bg_2 == currentBgId),
                new LockScreenConfig(R.drawable.lock_screen_bg_3, R.drawable.lock_screen_bg_3 == currentBgId, R.drawable.lock_screen_bg_3 == currentBgId)
        ));
    }

     public void selectItem(LockScreenConfig clicked, List<LockScreenConfig> oldList) {
        selectedBgIdData.setValue(clicked.getImgRes());

        //当前选中没有应用锁屏的背景
        int currentBgId = LockScreenBackground.getLockScreenBgResId();
        if (clicked.getImgRes() != currentBgId) {
            tipResIdData.setValue(R.string.lock_screen_config_tip_unused);
        } else {
            tipResIdData.setValue(R.string.lock_screen_config_tip_current);
        }

        //替换旧数据
        List<LockScreenConfig> list = new ArrayList<>();
        LockScreenConfig item;
        for (LockScreenConfig value : oldList) {
            item = value;
            if (Intrinsics.areEqual(clicked, item)) {
                // With default mask 5 (the bits for the first and third parameters), copy keeps
                // the item's image id and third field and only sets checked to true; the 0 and
                // false passed here are ignored.
                list.add(LockScreenConfig.copy$default(item, 0, true, false, 5, null));
                continue;
            }
            // A previously checked item that was not clicked is copied as unchecked in the same
            // way; all other items are reused as they are.
            if (item.getChecked()) {
                list.add(LockScreenConfig.copy$default(item, 0, false, false, 5, null));
                continue;
            }
            list.add(item);
        }
        listData.setValue(list);
    }

     public void persistSelectedBg() {
        List<LockScreenConfig> list = listData.getValue();
        Intrinsics.checkNotNull(list);
        Intrinsics.checkNotNullExpressionValue(list, "_list.value!!");
        LockScreenConfig checkedItem = null;
        for (LockScreenConfig config : list) {
            if (config.getChecked()) {
                checkedItem = config;
                break;
            }
        }
        Resources resources = Utils.getApp().getResources();
        // Throws if no item is checked, for example when the list is still the initial empty one.
        Intrinsics.checkNotNull(checkedItem);
        //保存当前选中的背景
        //以资源名末位的数字作为背景编号
        String name = resources.getResourceName(checkedItem.getImgRes());
        // Only the last character is used, so a name ending in lock_screen_bg_3 stores 3; a
        // two-digit suffix would keep only its last digit, and a non-digit would make parseInt
        // throw.
        String substring = String.valueOf(name.charAt(name.length() - 1));
        SPUtils.getInstance().put("key_lock_screen_bg_id", Integer.parseInt(substring));
        tipResIdData.setValue(R.string.lock_screen_config_tip_current);
        tipTextData.setValue(Utils.getApp().getString(R.string.lock_screen_config_tip_saved));
    }

     public MutableLiveData<Integer> getTipResIdData() {
        return tipResIdData;
    }

     public CompositeDisposable getDisposable() {
        return disposable;
    }

     public MutableLiveData<List<LockScreenConfig>> getListData() {
        return listData;
    }

     public MutableLiveData<Integer> getSelectedBgIdData() {
        return selectedBgIdData;
    }

    @Override
    public void onCleared() {
        super.onCleared();
        // Releases any subscriptions added to disposable when the ViewModel is cleared.
        if (!disposable.isDisposed()) {
            disposable.dispose();
        }
    }
}
