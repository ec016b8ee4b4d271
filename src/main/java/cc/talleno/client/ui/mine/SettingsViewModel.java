/*
 * Holds the settings screen's state: the cache size and messages, an update-available flag and
 * details of a newer version. calculateCache and clearCache run the cache tasks as Rx Singles
 * collected in one CompositeDisposable and publish the results to LiveData. checkVersion queries a
 * Parse table for this package's latest record. cacheText carries both the cache-cleared message
 * and the already-latest message from a manual version check.
 */
package cc.talleno.client.ui.mine;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.core.rx.RxExtensionsKt;
import com.blankj.utilcode.util.Utils;
import app.repo.common.UserInfoRepository;

import cc.talleno.client.R;
import cc.talleno.client.model.VersionUpdateBean;

import com.parse.GetCallback;
import com.parse.ParseException;
import com.parse.ParseObject;
import com.parse.ParseQuery;

import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

public final class SettingsViewModel extends ViewModel {
    /**
     * Collects every cache subscription so they can be disposed together.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();
    public final LiveData<String> cacheText;
    /**
     * Starts at -1, so observers can tell that no size has been measured yet; calculateCache
     * stores the measured size and clearCache resets it to 0.
     */
    public final MutableLiveData<Long> mutableCacheBytes;
    public final MutableLiveData<String> mutableCacheText;
    /**
     * Starts null; only an automatic version check sets it, true when a newer version exists and
     * false otherwise.
     */
    public final MutableLiveData<Boolean> mutableSwitchState;
    /**
     * Starts null; only a manual check that finds a newer version sets it.
     */
    public final MutableLiveData<VersionUpdateBean> mutableVersionUpdate;
    public final LiveData<Boolean> switchState;
    public final UserInfoRepository userRepository;
    public final LiveData<VersionUpdateBean> versionUpdate;

    public SettingsViewModel(UserInfoRepository userInfoRepository) {
        this.userRepository = userInfoRepository;
        // Each read-only field is the same object as its MutableLiveData, so setting the mutable
        // one reaches observers of both; mutableCacheBytes has no read-only alias.
        MutableLiveData<String> mutableLiveData = new MutableLiveData<>();
        this.mutableCacheText = mutableLiveData;
        this.cacheText = mutableLiveData;
        MutableLiveData<Boolean> mutableLiveData2 = new MutableLiveData<>();
        mutableLiveData2.setValue(null);
        this.mutableSwitchState = mutableLiveData2;
        this.switchState = mutableLiveData2;
        MutableLiveData<VersionUpdateBean> mutableLiveData3 = new MutableLiveData<>();
        mutableLiveData3.setValue(null);
        this.mutableVersionUpdate = mutableLiveData3;
        this.versionUpdate = mutableLiveData3;
        MutableLiveData<Long> mutableLiveData4 = new MutableLiveData<>();
        mutableLiveData4.setValue(-1L);
        this.mutableCacheBytes = mutableLiveData4;
    }

    // A manual check reports its result as a message or an update dialog, otherwise only as a flag
    public final void checkVersion(final boolean manual) {
        // Asks for the first app_version row whose pkg_name matches this package; the query runs
        // in the background and the result arrives in done.
        ParseQuery query = ParseQuery.getQuery("app_version");
        query.whereEqualTo("pkg_name", "cc.talleno.client");
        query.getFirstInBackground(new GetCallback<ParseObject>() {
            @Override
            public final void done(ParseObject object, ParseException e) {
                if (object != null && e == null) {
                    int versionCode = object.getInt("version_code");
                    // Only a version code above 22 counts as newer: for example, 23 builds an
                    // update bean while 22 gets the latest-version answer.
                    if (versionCode > 22) {
                        VersionUpdateBean bean = new VersionUpdateBean();
                        bean.setVersionName(object.getString("version"));
                        bean.setVersionCode(versionCode);
                        bean.setVersionContent(object.getString("content"));
                        if (manual) {
                            mutableVersionUpdate.setValue(bean);
                        } else {
                            mutableSwitchState.setValue(Boolean.TRUE);
                        }
                    } else if (manual) {
                        mutableCacheText.setValue(Utils.getApp().getString(R.string.settings_is_latest_version));
                    } else {
                        mutableSwitchState.setValue(Boolean.FALSE);
                    }
                    // The return keeps a found record out of the failure handling below.
                    return;
                }
                // A missing record or a query error is reported exactly like being up to date.
                if (manual) {
                    mutableCacheText.setValue(Utils.getApp().getString(R.string.settings_is_latest_version));
                } else {
                    mutableSwitchState.setValue(Boolean.FALSE);
                }
            }
        });
    }

    public final void clearCache() {
        CompositeDisposable compositeDisposable = this.disposables;
        Single<Boolean> single = Single.create(CacheClearer.INSTANCE);
        // The boolean result is ignored; any success replaces the cache text with the cleared
        // message and sets the byte count to 0.
        compositeDisposable.add(RxExtensionsKt.ioToMainObservable(single).subscribe(new Consumer<Boolean>() {
            @Override
            public final void accept(Boolean cleared) {
                mutableCacheText.setValue(Utils.getApp().getString(R.string.settings_cache_cleared));
                mutableCacheBytes.setValue(0L);
            }
        }, ClearCacheErrorHandler.INSTANCE));
    }

    public final void calculateCache() {
        CompositeDisposable compositeDisposable = this.disposables;
        Single<Long> single = Single.create(CacheSizeCalculator.INSTANCE);
        // Errors are only logged, so mutableCacheBytes keeps its previous value, which is -1 if
        // nothing was measured before.
        compositeDisposable.add(RxExtensionsKt.ioToMainObservable(single).subscribe(new Consumer<Long>() {
            @Override
            public final void accept(Long size) {
                mutableCacheBytes.setValue(size);
            }
        }, CalculateCacheErrorHandler.INSTANCE));
    }

    public final LiveData<Boolean> getSwitchState() {
        return this.switchState;
    }

    public final LiveData<String> getCacheText() {
        return this.cacheText;
    }

    /**
     * Returns the mutable holder itself, so callers can also write the byte count.
     */
    public final MutableLiveData<Long> getCacheBytes() {
        return this.mutableCacheBytes;
    }

    public final LiveData<VersionUpdateBean> getVersionUpdate() {
        return this.versionUpdate;
    }

    /**
     * Reports whatever the repository's isSilverUser returns.
     */
    public final boolean isUserLoggedIn() {
        return this.userRepository.isSilverUser();
    }
}
