/*
 * Drives a scratch-card screen by fetching the config for an activity id read from app metadata.
 * It publishes the config JSON, a used-scratch count, the remaining count, messages and a
 * nothing-scratched flag through LiveData. handleTaskHit receives each scratch result as task
 * JSON, raises the used count and saves it in PopStats under consumeKey, the key
 * loadActivityConfig reads back. It then either flags an empty scratch or sends a paying one to
 * the reward chain. All Rx subscriptions share one CompositeDisposable, which onCleared disposes.
 */
package com.android.reward.activity.scratchcard;

import android.app.Activity;
import android.text.TextUtils;

import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import com.android.reward.rewardchain.RewardRequestBean;

import io.reactivex.disposables.CompositeDisposable;

import kotlin.Unit;

import reward.chain.RewardChainKt;
import app.util.ThrowableKt;
import reward.model.Task;
import reward.model.TaskPush;
import app.repo.common.ActivityConfigRepository;
import app.core.rx.RxExtensionsKt;
import com.blankj.utilcode.util.GsonUtils;
import app.util2.Logger;
import app.core.util.PopStats;
import app.util2.TimeUtils;

public final class ScratchCardViewModel extends ViewModel {

  public static String consumeKey = "scratch_card_consume_key";

  public static final Companion Companion = new Companion();
  public ScratchCardViewModel(ActivityConfigRepository repository) {
    this.configRepository = repository;
    activityId = TimeUtils.getMetaData("scratch_card_activity_key");

    disposables = new CompositeDisposable();

    messageData = new MutableLiveData();
    messages = messageData;

    resultData = new MutableLiveData();

    scratchesLeftData = new MutableLiveData();
    // Going by the code, this holds the used count: remainingScratches subtracts it from
    // scratchCount, which stays 0 until the config loads.
    scratchesLeftData.setValue(Integer.MAX_VALUE);
    // Transformations.map recomputes only while remainingScratches is observed; a limit of 5 with
    // 2 used gives 3.
    remainingScratches = Transformations.map(scratchesLeftData, (Function<Integer, Integer>) new Function() {
      @Override
      public final Object apply(Object it) {
        return scratchCount - ((Integer) it);
      }
    });

    nothingScratchedData = new MutableLiveData();
    nothingScratchedData.setValue(false);
  }

  public final ActivityConfigRepository configRepository;
  public final String activityId;
  public boolean configLoaded;
  public final CompositeDisposable disposables;
  public final MutableLiveData<String> messageData;
  public final LiveData<String> messages;
  public final MutableLiveData<String> resultData;
  public final MutableLiveData<Integer> scratchesLeftData;
  public int scratchCount;

  public final LiveData<Integer> remainingScratches;
  public final MutableLiveData<Boolean> nothingScratchedData;

  public final void loadActivityConfig() {
    // The subscription is kept in disposables so it ends with the model, and both handlers publish
    // through setValue.
    disposables.add(RxExtensionsKt.ioToMainObservable(configRepository.getActivityConfig(activityId))

        .subscribe(result -> {
          configLoaded = true;

          TaskPush config = (TaskPush) result;
          setScratchCount(config.getActivityLimit());
          resultData.setValue(GsonUtils.toJson(config));
          // Caps the stored used count at the limit: with a limit of 5 and a stored 7, the value
          // becomes 5, leaving 0 remaining.
          scratchesLeftData.setValue(Math.min(getScratchCount(), PopStats.getInt(Companion.getKey())));

          Logger.debug("ScratchCardViewModel", "getActivityConfig success: " + result);
        }, result -> {
          messageData.setValue(ThrowableKt.getErrorMessage((Throwable) result));
          Logger.error("ScratchCardViewModel", "getActivityConfig fail: " + result);
        }));
  }

  public final MutableLiveData<String> getResult() {
    return resultData;
  }

  public final boolean isConfigLoaded() {
    return configLoaded;
  }

  public final LiveData<Integer> getRemainingScratches() {
    return remainingScratches;
  }

  public final MutableLiveData<Boolean> getNothingScratchedData() {
    return nothingScratchedData;
  }

  public final LiveData<String> getMessages() {
    return messages;
  }

  public final void handleTaskHit(Activity activity, String taskJson) {
    Logger.debug("ScratchCardViewModel", "handleTaskHit: taskJson=" + taskJson);

    Task task = (Task) GsonUtils.fromJson(taskJson, Task.class);
    // When the JSON yields no task, the raw string itself is posted as the message.
    if (task == null) {
      messageData.setValue(taskJson);
    } else if (TextUtils.equals(task.getType(), "gold")) {
      int i = scratchesLeftData.getValue() + 1;
      scratchesLeftData.setValue(i);
      // Saved under the key loadActivityConfig reads, so the next config load starts from this
      // count.
      PopStats.putInt(consumeKey, i);

      // A zero-coin result still uses a scratch but reports nothing; observers see true until
      // resetNothingScratched clears it.
      if (task.getCoinNum() == 0) {
        Logger.debug("ScratchCardViewModel", "handleTaskHit: nothing scratched");
        nothingScratchedData.setValue(true);
      } else {
        reportTask(activity, task);
      }
    }
  }

  public final void resetNothingScratched() {
    nothingScratchedData.setValue(false);
  }

  public final void reportTask(Activity activity, Task task) {
    Logger.debug("ScratchCardViewModel", "reportTask: task=" + task);

    // Passes the activity id, task id and coin amount with no-op callbacks, and shares disposables
    // so the chain's subscriptions are disposed with this model.
    RewardRequestBean params = new RewardRequestBean(
        activity, "", activityId, task.getTaskId(), task.getCoinNum(), 1, 0,
        () -> Unit.INSTANCE, () -> Unit.INSTANCE, () -> Unit.INSTANCE, false, disposables, () -> Unit.INSTANCE
    );
    RewardChainKt.runNoDoubleChain(params);
  }

  @Override
  public void onCleared() {
    super.onCleared();

    if (!disposables.isDisposed()) {
      disposables.dispose();
    }
  }

  private int getScratchCount() {
    return this.scratchCount;
  }

  private void setScratchCount(int cnt) {
    this.scratchCount = cnt;
  }

  public final void setConfigLoaded(boolean bool) {
    this.configLoaded = bool;
  }

  public final void postMessage(String msg) {
    // Null is dropped, so this path never posts null to observers.
    if (msg != null) {
      this.messageData.setValue(msg);
    }
  }

  /**
   * Companion.getKey and getConsumeKey both return consumeKey, the static key shared by the load
   * and hit paths.
   */
  public static final class Companion {

    public final String getKey() {
      return ScratchCardViewModel.getConsumeKey();
    }

    public Companion() {
    }

  }

  public static final String getConsumeKey() {
    return consumeKey;
  }

}
