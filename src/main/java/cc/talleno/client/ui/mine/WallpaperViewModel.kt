/*
 * Holds the wallpaper screen's state as LiveData: recommended wallpapers, device videos and a load
 * status. loadLocalData reads videos from MediaStore in a Single, filters them and groups them by
 * age, inserting a header item with status 1 before the first video of each bucket. Videos
 * themselves carry status 0. setWallpaper hands the URI to WallpaperSetter. On success it either
 * shows WallpaperSuccessNoRewardDialog, if the stored completion flag is set, or runs a reward
 * handler chain whose callbacks set that flag. Every subscription goes into one
 * CompositeDisposable, which onCleared disposes.
 */
package cc.talleno.client.ui.mine

import android.app.Activity
import android.database.Cursor
import android.provider.MediaStore
import android.text.TextUtils
import androidx.annotation.StringRes
import androidx.collection.ArraySet
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import cc.talleno.client.R
import cc.talleno.client.ui.load.LoadStatus
import com.android.reward.rewardchain.RewardRequestBean
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import app.data.OfflineVideoBean
import app.data.WallpaperRecommendBean
import media.wallpaper.core.feature.setter.WallpaperSetter
import app.core.rx.RxExtensionsKt.ioToMainObservable
import com.blankj.utilcode.util.FileUtils
import app.util2.Logger
import app.util2.SpUtils
import com.blankj.utilcode.util.Utils
import reward.chain.EndHandler
import reward.chain.PlainRewardHandler
import reward.chain.ReceiveRewardButtonHandler
import reward.chain.ReportNoDoubleHandler
import reward.chain.SimpleVideoHandler
import app.repo.common.ActivityConfigRepository
import app.repo.common.UserInfoRepository

/**
 * 壁纸ViewModel
 */
class WallpaperViewModel(
    private val userRepository: UserInfoRepository,
    activityConfigRepository: ActivityConfigRepository
) : ViewModel() {

    private val disposables = CompositeDisposable()
    private val _wallpapers = MutableLiveData<List<WallpaperRecommendBean>>().apply { value = emptyList() }
    val wallpapers: MutableLiveData<List<WallpaperRecommendBean>> get() = _wallpapers
    private val _loadStatus = MutableLiveData<LoadStatus>().apply { value = LoadStatus.LOADING }
    val loadStatus: MutableLiveData<LoadStatus> get() = _loadStatus
    private val _videos = MutableLiveData<List<OfflineVideoBean>>().apply { value = emptyList() }
    val videos: MutableLiveData<List<OfflineVideoBean>> get() = _videos

    /**
     * Reads the flag that only saveWallpaperComplete writes, so it turns true once the reward
     * chain has reported the task done or already finished.
     */
    fun isWallpaperSetComplete(): Boolean {
        return SpUtils.getInstance().getBoolean("set_wallpaper_complete")
    }

    /**
     * The labels already added in the current run of loadLocalData; each run starts it empty.
     */
    private val timeLabels = ArraySet<Int>()

    /**
     * Builds a header row, not a video: only the title is filled, from the string resource, and
     * status 1 marks it as a label.
     */
    private fun setTimeLabel(@StringRes timeLabel: Int): OfflineVideoBean {
        val item = OfflineVideoBean()
        item.title = Utils.getApp().getString(timeLabel)
        item.status = 1
        return item
    }

    /**
     * timeLabels keeps each bucket header to one per run. Because the cursor is sorted newest
     * first, each header lands directly before the first video in its bucket.
     */
    private fun addTimeLabel(data: MutableList<OfflineVideoBean>, @StringRes timeLabel: Int) {
        if (!timeLabels.contains(timeLabel)) {
            timeLabels.add(timeLabel)
            data.add(setTimeLabel(timeLabel))
        }
    }

    /**
     * Ages are in seconds, matching MediaStore's DATE_MODIFIED. For example, a video modified 10
     * days ago has before = 864000, which is more than 604800 (7 days) and at most 2592000 (30
     * days), so it goes under the month header.
     */
    private fun addData(data: MutableList<OfflineVideoBean>, item: OfflineVideoBean) {
        val time = System.currentTimeMillis() / 1000
        val before = time - item.modifyTime
        if (before <= 60 * 60 * 24 * 7) {
            addTimeLabel(data, R.string.time_label_week)
        } else if (before <= 60 * 60 * 24 * 30) {
            addTimeLabel(data, R.string.time_label_month)
        } else if (before <= 60 * 60 * 24 * 180) {
            addTimeLabel(data, R.string.time_label_half_year)
        } else {
            addTimeLabel(data, R.string.time_label_year)
        }
        data.add(item)
    }

    /**
     * Exceptions during the query are caught inside the callable, so it still returns whatever
     * rows were collected. An empty result then gives EMPTY, not SERVER_ERROR.
     */
    fun loadLocalData() {
        val disposable = Single.fromCallable {
            // The labels must be cleared on each run, or a second call would add videos without
            // any headers.
            timeLabels.clear()
            val data: MutableList<OfflineVideoBean> = ArrayList<OfflineVideoBean>()
            /*
           duration：视频时长;_data:视频文件路径;date_modified:修改时间;title:视频标题;
            */
            val colums = arrayOf(
                MediaStore.Video.Media._ID,
                MediaStore.Video.Media.TITLE,
                MediaStore.Video.Media.DATA,
                MediaStore.Video.Media.DATE_MODIFIED,
                MediaStore.Video.Media.DURATION
            )
            //查询得到Cursor
            var mCursor: Cursor? = null
            try {
                mCursor = Utils.getApp().contentResolver.query(
                    MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                    colums, null, null, MediaStore.Video.Media.DATE_MODIFIED + " DESC"
                )
                //循环把每一个视频文件封装成Model，存放到数据源
                if (mCursor != null) {
                    while (mCursor.moveToNext()) {
                        val duration = mCursor.getInt(mCursor.getColumnIndexOrThrow(MediaStore.Video.Media.DURATION))
                        val videoBean = OfflineVideoBean()
                        val url = mCursor.getString(mCursor.getColumnIndex(MediaStore.Video.Media.DATA))
                        val title = mCursor.getString(mCursor.getColumnIndex(MediaStore.Video.Media.TITLE))
                        val modifyTime = mCursor.getLong(mCursor.getColumnIndex(MediaStore.Video.Media.DATE_MODIFIED))
                        // Skips rows whose file is missing and paths containing the app's own
                        // package string, so only other apps' video files are listed.
                        if (FileUtils.isFileExists(url) && !url.contains("cc.talleno.client")) {
                            val extension = FileUtils.getFileExtension(url)
                            // Files with avi or wmv extensions are left out; continue moves to the
                            // next cursor row.
                            if (TextUtils.equals(extension, "avi") || TextUtils.equals(extension, "wmv")) {
                                continue
                            }
                            videoBean.url = url
                            videoBean.duration = duration
                            videoBean.title = title
                            videoBean.modifyTime = modifyTime
                            videoBean.status = 0
                            addData(data, videoBean)
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                // The cursor is closed in finally, so it is released on the error path too.
                mCursor?.close()
            }
            data
        }
        // The subscription is added to disposables, so onCleared stops any result from arriving
        // after the ViewModel is gone.
        disposables.add(ioToMainObservable(disposable).subscribe(Consumer {
            Logger.debug(TAG, "loadLocalData success: $it")
            // An empty result sets only the status and leaves the previous videos value unchanged.
            if (it.isEmpty()) {
                _loadStatus.value = LoadStatus.EMPTY
            } else {
                videos.value = it
                _loadStatus.value = LoadStatus.SUCCESS
            }
        }, Consumer {
            _loadStatus.value = LoadStatus.SERVER_ERROR
            Logger.error(TAG, "loadLocalData fail: $it")
        }))
    }

    /**
     * Replaces the wallpaper list straight away with six bundled raw resources, each paired with
     * 2000, so no loading step is involved.
     */
    fun loadDefaultWallpapers() {
        val defaultWallpapers = listOf(
            R.raw.img_default_wallpaper1,
            R.raw.img_default_wallpaper2,
            R.raw.img_default_wallpaper3,
            R.raw.img_default_wallpaper4,
            R.raw.img_default_wallpaper5,
            R.raw.img_default_wallpaper6
        )
        _wallpapers.value = defaultWallpapers.map {
            // Each bundled video is turned into a resource URI built from the package name and
            // the resource id.
            WallpaperRecommendBean("android.resource://cc.talleno.client/" + it, 2000)
        }
    }


    private fun saveWallpaperComplete() {
        SpUtils.getInstance().put("set_wallpaper_complete", true)
    }

    /**
     * Disposing here cancels pending local loads and reward requests, including the disposables
     * handed to RewardRequestBean.
     */
    override fun onCleared() {
        super.onCleared()
        if (!disposables.isDisposed) {
            disposables.dispose()
        }
    }

    /**
     * User info must load before the request is built. Both the success callback and the
     * already-finished callback save the completion flag, so later successful sets take the
     * no-reward dialog path.
     */
    private fun reportWallpaperTask(activity: Activity) {
        disposables.add(ioToMainObservable(userRepository.userInfo)
            .subscribe(Consumer {
                val bean = RewardRequestBean(
                    activity = activity,
                    activityId = "d67be2dd-75d9-4565-a028-c29ddf2013af",
                    taskId = "57",
                    rewardAmount = 399,
                    reportTaskSuccessCallback = {
                        saveWallpaperComplete()
                    },
                    taskHasFinished = {
                        saveWallpaperComplete()
                    },
                    compositeDisposable = disposables
                )
                // Each handler's next links to the following one, and handle is called on the
                // first. The bean therefore passes through the receive-button, video, report,
                // plain-reward and end handlers in that order.
                val chain = ReceiveRewardButtonHandler().apply {
                    next = SimpleVideoHandler().apply {
                        next = ReportNoDoubleHandler().apply {
                            next = PlainRewardHandler().apply {
                                next = EndHandler()
                            }
                        }
                    }
                }
                chain.handle(bean)
            }, Consumer<Throwable> {
                Logger.error(TAG, "reportWallpaperTask fail: $it")
            }))
    }

    /**
     * The result is three-state: true goes to the reward or no-reward path, false means failure,
     * and null means the user cancelled. Only true has any effect beyond logging.
     */
    fun setWallpaper(activity: FragmentActivity, uri: String) {
        WallpaperSetter.setWallpaper(uri) { success ->
            when (success) {
                true -> {
                    Logger.debug(TAG, "setWallpaper success")
                    // This check must run before reportWallpaperTask, because the chain's
                    // callbacks set the flag that switches later calls to the dialog.
                    if (isWallpaperSetComplete()) {
                        // 如果之前设置过壁纸，本次设置壁纸后弹出框 显示本次没有金币奖励
                        WallpaperSuccessNoRewardDialog.show(activity)
                    } else {
                        // 如果之前没有设置过壁纸，那本次设置壁纸成功后走 壁纸任务
                        reportWallpaperTask(activity)
                    }
                }
                false -> {
                    Logger.debug(TAG, "setWallpaper fail")
                }
                null -> {
                    Logger.debug(TAG, "setWallpaper user cancel")
                }
            }
        }
    }

    companion object {
        private const val TAG = "WallpaperViewModel"
    }

}
