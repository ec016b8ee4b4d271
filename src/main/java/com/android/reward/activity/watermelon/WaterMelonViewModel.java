/*
 * Builds and starts a chain of reward handlers for a game score. The activity and task keys are
 * read once from app metadata when the view model is created and copied into every request. Each
 * request also carries a CompositeDisposable shared by all requests and disposed in onCleared.
 * Every call builds a fresh set of handler objects.
 */
package com.android.reward.activity.watermelon;

import android.app.Activity;
import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import app.util2.TimeUtils;
import reward.chain.BarterReportHandler;
import reward.chain.ChainHandler;
import reward.chain.DoubleRewardHandler;
import reward.chain.EndHandler;
import reward.chain.ExchangeRewardHandler;
import reward.chain.PlaceholderHandler;
import reward.chain.PlainRewardHandler;
import reward.chain.RewardSingleSwitchHandler;

import com.android.reward.rewardchain.RewardRequestBean;

import io.reactivex.disposables.CompositeDisposable;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class WaterMelonViewModel extends AndroidViewModel{

    public final String activityKey;
    public final String taskKey;
    public final CompositeDisposable compositeDisposable;

    public WaterMelonViewModel(Application application) {
        super(application);
        this.compositeDisposable = new CompositeDisposable();
        this.activityKey = TimeUtils.getMetaData("watermelon_activity_key");
        this.taskKey = String.valueOf(TimeUtils.getMetaDataLong("watermelon_task_key"));
    }

    /**
     * The request carries score / 5 and the raw score; with integer division, a score of 47 gives
     * 9 and any score under 5 gives 0. The three lambdas do nothing, and chainEndCallback is
     * passed through unchanged in the request.
     */
    public final void startRewardChain(Activity activity, int score, Function0<Unit> chainEndCallback) {
        RewardRequestBean requestBean = new RewardRequestBean(activity,
                "",
                activityKey,
                taskKey,
                score / 5,
                0,
                score,
                () -> Unit.INSTANCE,
                () -> Unit.INSTANCE,
                () -> Unit.INSTANCE,
                false,
                compositeDisposable,
                chainEndCallback
        );

        // 优先级最高
        ExchangeRewardHandler exchange = new ExchangeRewardHandler();

        ChainHandler renderBarterReport = new BarterReportHandler();

        ChainHandler doubleReward = new DoubleRewardHandler();
        ChainHandler renderPlainReport = new BarterReportHandler();

        ChainHandler plainReward = new PlainRewardHandler();

        // 优先级最低
        EndHandler end = new EndHandler();

        ChainHandler placeholderHandler = new PlaceholderHandler();
        ChainHandler switchHandler = new RewardSingleSwitchHandler();

        // Handlers are linked in this order: exchange, single switch, barter report, double
        // reward, placeholder, a second BarterReportHandler, plain reward, end. Only the head is
        // handled directly below.
        exchange.setNext(switchHandler);
        switchHandler.setNext(renderBarterReport);
        renderBarterReport.setNext(doubleReward);
        doubleReward.setNext(placeholderHandler);
        placeholderHandler.setNext(renderPlainReport);
        renderPlainReport.setNext(plainReward);
        plainReward.setNext(end);

        // then start the chain
        exchange.handle(requestBean);
    }

    /**
     * Disposing the shared container when cleared disposes whatever any request added to it.
     */
    @Override
    public void onCleared() {
        compositeDisposable.dispose();
        super.onCleared();
    }
}
