/*
 * Holds the sign-in calendar data and starts reward flows for a single day. requestSignInData
 * fills mSignInModel from memory, from the persisted JSON or from two network calls, and each fill
 * also picks today's day model through updateTodayModel. convertResponse and applyTaskInfo build
 * the seven-day list from server data. The startSignInReward methods wrap a day in a
 * RewardRequestBean whose callbacks update that day, its adapter row and the persisted copy, then
 * run a handler chain. doSignInRx claims the sign-in reward and, on success, advances the cached
 * model in place with applySignInSuccess.
 */
package reward.signin;

import android.content.Context;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import lib.data.core.store.DataManager;
import app.core.net.IoMainTransformer;
import app.util2.CollectionUtils;
import app.core.util.DateFormatter;
import com.blankj.utilcode.util.GsonUtils;
import app.util2.Logger;
import app.core.util.PopStats;
import com.android.reward.data.UserSignInfoResp;
import com.android.reward.netweork.RewardService;
import com.android.reward.rewardchain.RewardRequestBean;
import com.android.reward.signin.SignInAdapter;
import com.android.reward.signin.SignInModel;
import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.disposables.CompositeDisposable;
import app.reward.RewardManager;
import reward.chain.ChainHandler;
import reward.chain.EndHandler;
import reward.chain.PlainRewardHandler;
import reward.chain.SignInHandler;
import reward.chain.SignInRequestHandler;
import reward.chain.SimpleVideoHandler;
import reward.chain.TaskReportDoubleHandler;
import app.listener.ListenerHub;
import reward.model.Task;
import app.repo.common.UserInfoRepository;
import reward.repository.RewardRepository;

import java.util.ArrayList;
import java.util.List;

/**
 * 签到数据管理类
 */
public class SignInManager {
    /**
     * Created lazily by getInstance, using double-checked locking on the class.
     */
    public static SignInManager sInstance;
    /**
     * The cached model shared by every method here. It stays null until the first successful load.
     */
    public SignInModel mSignInModel;
    public SignInModel.SignInDayModel mTodaySignInDayModel;

    /**
     * Time of the last load into mSignInModel. The value -1 means no load has happened yet.
     */
    public long lastFetchTime = -1L;
    /**
     * Time that mTodaySignInDayModel was last set by updateTodayModel. getTodaySignInModel
     * recomputes the day model when this time is not today.
     */
    public long todayCacheTime = -1L;

    public static SignInManager getInstance() {
        if (sInstance == null) {
            synchronized (SignInManager.class) {
                if (sInstance == null) {
                    sInstance = new SignInManager();
                }
            }
        }
        return sInstance;
    }

    /**
     * 查询签到数据，优先当天的内存缓存，其次本地缓存，最后访问接口
     */
   public Single<SignInModel> requestSignInData(String signInTaskId) {
       // The memory copy is used only when it was loaded today, so on a new day the call falls
       // through to the persisted or network data.
       if (mSignInModel != null && DateFormatter.isToday(lastFetchTime)) {
           return Single.just(mSignInModel);
       }

       Logger.log("SignInManager", "requestSignInData: mSignInModel 是不是当天的缓存：" + DateFormatter.isToday(lastFetchTime));
       String cacheBean = PopStats.getString("key_sign_in_data");

       // Parsing happens inside the Single, so nothing runs until it is subscribed. lastFetchTime
       // is then set to now, so later calls today return the memory copy.
       if (!TextUtils.isEmpty(cacheBean)) {
           return Single.<SignInModel>create(emitter -> {
                       mSignInModel = GsonUtils.fromJson(cacheBean, SignInModel.class);
                       lastFetchTime = System.currentTimeMillis();
                       updateTodayModel();
                       emitter.onSuccess(mSignInModel);
                   })
                   .compose(IoMainTransformer.create());
       }

       // Both requests must succeed. The combiner builds the model from the sign-in info, overlays
       // task ids and amounts from the detail response, caches the result in memory and in
       // PopStats, and picks today's day model.
       return Single.zip(
                       RewardService.getInstance().fetchSignInInfo(),
                       RewardService.getInstance().fetchDetail(signInTaskId),
                       (userSignInfoResp, taskPush) -> {
                           SignInModel signInModel = convertResponse(userSignInfoResp);
                           applyTaskInfo(signInModel.getSignInDayModels(),
                                   taskPush.getTaskInfo());
                           mSignInModel = signInModel;
                           lastFetchTime = System.currentTimeMillis();
                           PopStats.put("key_sign_in_data", GsonUtils.toJson(mSignInModel));
                           updateTodayModel();
                           return mSignInModel;
                       }
               )
               .compose(IoMainTransformer.create());
   }

    /**
     * 领取签到对应的奖励
     *
     * @param dayModel 天数详情
     */
    public void startSignInReward(final Context context,
                                  final SignInModel.SignInDayModel dayModel,
                                  final SignInAdapter adapter) {
        if (!(context instanceof FragmentActivity)) {
            return;
        }
        // The first callback marks the day signed in, refreshes its row, persists the model and
        // notifies ListenerHub listeners. The next two callbacks mark the day doubled: one
        // notifies listeners and the other refreshes the row. The last callback only refreshes the
        // row. Each callback returns null as its required return value.
        RewardRequestBean rewardRequestBean = new RewardRequestBean((FragmentActivity) context,
                RewardManager.getUserInfo(),
                RewardManager.getConfig().getUserIdentifier(),
                dayModel.getTaskId(),
                dayModel.getAmount(), 1, 0,
                () -> {
                    dayModel.setSignedIn(true);
                    refreshAdapterItem(adapter, dayModel);
                    persistSignInData(mSignInModel);
                    ListenerHub.INSTANCE.notifyListeners();
                    return null;
                },
                () -> {
                    dayModel.setDoubled(true);
                    persistSignInData(mSignInModel);
                    ListenerHub.INSTANCE.notifyListeners();
                    return null;
                },
                () -> {
                    dayModel.setDoubled(true);
                    refreshAdapterItem(adapter, dayModel);
                    persistSignInData(mSignInModel);
                    return null;
                }, false, new CompositeDisposable(), () -> {
            refreshAdapterItem(adapter, dayModel);
            return null;
        });

        ChainHandler requestHandler = new SignInRequestHandler();
        ChainHandler signInHandler = new SignInHandler();
        ChainHandler singleVideoHandler = new SimpleVideoHandler();

        ChainHandler taskHandler = new TaskReportDoubleHandler();
        ChainHandler rewardHandler = new PlainRewardHandler();
        ChainHandler endHandler = new EndHandler();

        // 处理者关联
        if (!DataManager.getInstance().isAdsDisabled()) {
            requestHandler.setNext(signInHandler);
            signInHandler.setNext(singleVideoHandler);

            singleVideoHandler.setNext(taskHandler);

            taskHandler.setNext(rewardHandler);
            rewardHandler.setNext(endHandler);
        }

        // The chain starts at the request handler, and each handler decides whether to pass the
        // bean on.
        requestHandler.handle(rewardRequestBean);
    }

    /**
     * A variant that starts at SimpleVideoHandler, skipping the request and sign-in handlers. It
     * links the chain whatever the ads setting is, and unlike startSignInReward its first callback
     * does nothing.
     */
    public void startSignInRewardSimple(final Context context,
                                        final SignInModel.SignInDayModel dayModel,
                                        final SignInAdapter adapter) {
        if (!(context instanceof FragmentActivity)) {
            return;
        }
        RewardRequestBean rewardRequestBean = new RewardRequestBean((FragmentActivity) context,
                RewardManager.getUserInfo(),
                RewardManager.getConfig().getUserIdentifier(), dayModel.getTaskId(),
                dayModel.getAmount(), 1, 0, () -> {
            return null;
        },
                () -> {
                    dayModel.setDoubled(true);
                    persistSignInData(mSignInModel);
                    return null;
                },
                () -> {
                    dayModel.setDoubled(true);
                    refreshAdapterItem(adapter, dayModel);
                    persistSignInData(mSignInModel);
                    return null;
                }, false, new CompositeDisposable(), () -> {
            refreshAdapterItem(adapter, dayModel);
            return null;
        });

        ChainHandler singleVideoHandler = new SimpleVideoHandler();

        ChainHandler taskHandler = new TaskReportDoubleHandler();
        ChainHandler rewardHandler = new PlainRewardHandler();
        ChainHandler endHandler = new EndHandler();

        // 处理者关联
        singleVideoHandler.setNext(taskHandler);

        taskHandler.setNext(rewardHandler);
        rewardHandler.setNext(endHandler);

        singleVideoHandler.handle(rewardRequestBean);
    }

    /**
     * A null adapter is ignored. A negative position means the day was not found in the adapter,
     * so the whole list is refreshed instead of one row.
     */
    public final void refreshAdapterItem(final SignInAdapter adapter,
                                         final SignInModel.SignInDayModel dayModel) {
        if (adapter != null) {
            int position = adapter.getItemPosition(dayModel);
            if (position < 0) {
                adapter.notifyDataSetChanged();
            } else {
                adapter.notifyItemChanged(position);
            }
        }
    }

    /**
     * A null model is ignored. Callers pass mSignInModel, which is null before the first load.
     */
    public final void persistSignInData(final SignInModel signInModel) {
        if (signInModel == null) {
            return;
        }
        if (PopStats.contains("key_sign_in_data")) {
            // 已有缓存时才更新缓存
            PopStats.put("key_sign_in_data", GsonUtils.toJson(signInModel));
        }
    }

    /**
     * 签到成功之后，执行更新
     */
    public final void applySignInSuccess() {
        // Changes the cached model in place; it neither persists the model nor resets
        // lastFetchTime. As a result, later requestSignInData calls today return this updated
        // in-memory copy.
        SignInModel signInModel = getSignInModel();
        if (signInModel != null) {
            // 签到天数以及总天数自增
            signInModel.setCurrentDay(signInModel.getCurrentDay() + 1);
            signInModel.setTotalDays(signInModel.getTotalDays() + 1);
            signInModel.setSignInDays(signInModel.getSignInDays() + 1);
            // 更新今日签到状态
            int todayIndex = signInModel.getTodayIndex();
            List<SignInModel.SignInDayModel> dayModels = signInModel.getSignInDayModels();
            // An out-of-range index leaves the day list and mTodaySignInDayModel untouched,
            // although the three counters above have already been incremented.
            if (!CollectionUtils.isEmpty(dayModels) && todayIndex >= 0 && todayIndex < dayModels.size()) {
                SignInModel.SignInDayModel dayModel = dayModels.get(todayIndex);
                if (dayModel != null) {
                    dayModel.setSignedIn(true);
                }
                dayModels.set(todayIndex, dayModel);
                mTodaySignInDayModel = dayModel;
            }
        }
    }

    /**
     * 服务器返回的数据不满足客户端需求，转为客户端实体类
     */
    public final SignInModel convertResponse(UserSignInfoResp userSignInfoResp) {
        // Turns the server's day counters into a fixed seven-slot week.
        boolean todaySigned = userSignInfoResp.isStatus();
        boolean todayDoubled = userSignInfoResp.isDouble();

        SignInModel signInModel = new SignInModel();
        signInModel.setCurrentDay(userSignInfoResp.getCurrentDay());
        signInModel.setTotalDays(userSignInfoResp.getTotalDays());
        // 如果今天没签到，获取一个七天内的天数，今天签到了，则为已签到天数
        int signInDays = todaySigned ? userSignInfoResp.getCurrentDay() : userSignInfoResp.getCurrentDay() % 7;  // 今日已经签到的天数
        // signInDays is stored exactly as computed. For example, currentDay 7 with today not
        // signed gives 7 % 7 = 0, which starts a new week.
        signInModel.setSignInDays(signInDays);
        // 如果今天没签到，获取下一个签到的 index，如果今天签到了，获取今天的 index
        int todayIndex = todaySigned ? (userSignInfoResp.getCurrentDay() - 1) % 7 : userSignInfoResp.getCurrentDay() % 7;    // 注意，这里天数转 index，需要减 1
        // With currentDay 9 and today signed, todayIndex is (9-1) % 7 = 1. With currentDay 9 and
        // today not signed, todayIndex is 9 % 7 = 2, the next slot to sign.
        signInModel.setTodayIndex(todayIndex);
        List<SignInModel.SignInDayModel> signInDayModels = new ArrayList<>(7);
        for (int i = 0; i < 7; ++i) {
            // dayIndex 从 0 开始 6 结束
            SignInModel.SignInDayModel signInDayModel = new SignInModel.SignInDayModel();
            // With todayIndex 2, slots 0 and 1 are marked signed and doubled, slot 2 takes the two
            // server flags, and slots 3 to 6 stay open.
            if (i < signInModel.getTodayIndex()) { // 今天签过了，前面不可能出现未签的
                signInDayModel.setSignedIn(true);
                signInDayModel.setDoubled(true);    // ☆☆☆服务器处理，前面的都是已领取过双倍奖励的。
            } else if (i == signInModel.getTodayIndex()) { // 签到日当天
                signInDayModel.setSignedIn(todaySigned);
                signInDayModel.setDoubled(todayDoubled);
            } else { // 大于签到日
                signInDayModel.setSignedIn(false);
                signInDayModel.setDoubled(false);
            }
            signInDayModel.setToday(i == signInModel.getTodayIndex());
            // 全局唯一，无关天数
            signInDayModel.setMultipleNum(2);
            // The multiple is fixed at 2, so canDouble is true for every slot and no slot is an
            // award box.
            signInDayModel.setCanDouble(signInDayModel.getMultipleNum() > 1);
            signInDayModel.setAwardBox(false);
            signInDayModels.add(signInDayModel);
        }
        signInModel.setSignInDayModels(signInDayModels);
        return signInModel;
    }

    // 任务列表覆盖签到列表
    public final void applyTaskInfo(List<SignInModel.SignInDayModel> signInDayModels, List<Task> taskInfos) {
        // Tasks are applied only when there are at least as many tasks as day slots. Otherwise the
        // task ids and amounts keep their defaults.
        if (CollectionUtils.isEmpty(signInDayModels) || CollectionUtils.isEmpty(taskInfos)
                || taskInfos.size() < signInDayModels.size()) {
            return;
        }
        for (int i = 0; i < taskInfos.size(); ++i) {
            Task task = taskInfos.get(i);
            if (task != null) {
                int positionId = task.getPositionId();
                // positionId is one-based, so position 3 fills slot index 2. Null tasks and
                // positions outside the list are skipped, and a later task with the same position
                // overwrites an earlier one.
                int index = positionId - 1;
                if (index >= 0 && index < signInDayModels.size()) {
                    SignInModel.SignInDayModel dayModel = signInDayModels.get(index);
                    if (dayModel != null) {
                        dayModel.setTaskId(task.getTaskId());
                        dayModel.setAmount(task.getCoinNum());
                    }
                }
            }
        }
    }

    public SignInModel getSignInModel() {
        return mSignInModel;
    }

    /**
     * Recomputes from mSignInModel when nothing is cached or the cache was set on another day. The
     * result can still be null if no model has been loaded.
     */
    public SignInModel.SignInDayModel getTodaySignInModel() {
        // 今日赋值不成功，走这里
        if (mTodaySignInDayModel == null || !DateFormatter.isToday(todayCacheTime)) {
            Logger.log("SignInManager", "getTodaySignInModel: mTodaySignInDayModel=" + mTodaySignInDayModel + ",上次赋值缓存是不是今天：" + DateFormatter.isToday(todayCacheTime));
            updateTodayModel();
        }
        return mTodaySignInDayModel;
    }

    /**
     * Called after every load and by getTodaySignInModel. An invalid index keeps the previous
     * mTodaySignInDayModel and todayCacheTime.
     */
    public final void updateTodayModel() {
        if (mSignInModel != null) {
            int todayIndex = mSignInModel.getTodayIndex();
            List<SignInModel.SignInDayModel> signInDayModels = mSignInModel.getSignInDayModels();
            if (!CollectionUtils.isEmpty(signInDayModels) && todayIndex >= 0 && todayIndex < signInDayModels.size()) {
                mTodaySignInDayModel = signInDayModels.get(todayIndex);
                todayCacheTime = System.currentTimeMillis();
            }
        }
    }

    /**
     * 签到操作
     */
    public Single<Boolean> doSignInRx(String signInTaskId, String adPositionId, int coinAmount) {
        // Nothing is requested until the Single is subscribed. The emitter is handed to doSignIn,
        // which completes it.
        return Single.create(emitter -> {
            doSignIn(signInTaskId, adPositionId, coinAmount, emitter);
        });
    }

    // 先查询任务状态，再领取奖励
    private void doSignIn(String signInTaskId,
                          String adPositionId,
                          int coinAmount,
                          SingleEmitter<Boolean> emitter) {
        // The status call must succeed before the claim starts, but its value is not read. After a
        // successful claim, the cached model is advanced before true is emitted. Any error from
        // either call is passed to the emitter.
        UserInfoRepository.create(RewardRepository.INSTANCE)
                .getTaskStatus(signInTaskId)
                .flatMap(taskStatus -> UserInfoRepository
                        .create(RewardRepository.INSTANCE)
                        .claimTaskReward(signInTaskId, adPositionId, coinAmount))
                .compose(IoMainTransformer.create())
                .subscribe(taskResponse -> {
                    applySignInSuccess();
                    emitter.onSuccess(true);
                }, emitter::onError);
    }
}
