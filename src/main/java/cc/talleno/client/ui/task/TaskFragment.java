/*
 * Shows the task screen. The inflated view is wrapped by a load service that switches between
 * loading, error, empty and success layouts. onCreateView must run first because it sets binding;
 * onActivityCreated then builds the RecyclerView and adapter and calls loadData, which puts a
 * sign-in header row first and then fetches task sections from TaskManager. showTaskList flattens
 * each section into a title row followed by its task rows. Retry paths empty the adapter before
 * reloading. The public hooks return early while adapter is still null and reach rows through the
 * adapter's item providers.
 */
package cc.talleno.client.ui.task;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModel;
import androidx.recyclerview.widget.LinearLayoutManager;

import cc.talleno.client.databinding.FragmentTaskBinding;
import cc.talleno.client.ui.load.callback.EmptyCallback;
import cc.talleno.client.ui.load.callback.ErrorCallback;
import cc.talleno.client.ui.load.callback.LoadingCallback;
import cc.talleno.client.ui.task.adapter.TaskMultiItemAdapter;
import cc.talleno.client.ui.task.model.TaskListModel;
import cc.talleno.client.ui.task.model.TaskModel;

import com.android.base.vm.BaseFragment;
import com.android.reward.netweork.exception.RewardException;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.kingja.loadsir.core.LoadService;

import client.main.module.ui.load.LoadSirHelper;
import client.main.module.ui.task.TaskManager;
import client.main.module.ui.task.item.TaskItem;
import client.main.module.ui.task.item.TaskItemType;
import client.main.module.ui.task.item.provider.SignInProvider;
import client.main.module.ui.task.item.provider.VideoTaskProvider;

import app.util2.CollectionUtils;
import app.util2.Logger;
import app.core.net.IoMainTransformer;
import reward.transform.ResultObserver;

import java.util.List;
import java.util.Objects;

@SuppressWarnings("ConstantConditions")
public class TaskFragment extends BaseFragment<ViewModel, FragmentTaskBinding> {

    public LoadService loadService;
    public TaskMultiItemAdapter adapter;

    public static TaskFragment newInstance() {
        final var args = new Bundle();
        final var fragment = new TaskFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Touches every TaskModel row whose extraParam equals extraParam, where null matches null.
     * When completeTask is false the loop changes nothing. Each match gets count set to maxCount,
     * so getState reports STATE_FINISH_HAS_AWARD, and is then saved with a full redraw per match.
     */
    public void completeTasksByParam(final String extraParam, final boolean completeTask) {
        if (adapter == null) {
            return;
        }
        final var items = adapter.getData();
        if (CollectionUtils.isEmpty(items)) {
            return;
        }
        for (final var item : items) {
            if (!(item.getData() instanceof TaskModel)) {
                continue;
            }
            final var tm = (TaskModel) item.getData();
            if (!Objects.equals(tm.getExtraParam(), extraParam)) {
                continue;
            }
            if (completeTask) {
                tm.setCount(tm.getMaxCount());
                updateTask(tm);
            }
        }
    }

    @Override
    public int getLayoutId() {
        return cc.talleno.client.R.layout.fragment_task;
    }

    /**
     * Returns quietly if the adapter, the sign-in provider or its view does not exist yet; the
     * view is null until the sign-in row has been bound.
     */
    public void triggerAutoSignIn() {
        Logger.debug("TaskFragment", "autoSignIn");
        if (adapter == null) {
            return;
        }
        final var signInProvider = adapter.getItemProvider(TaskItemType.SIGN_IN);
        if (!(signInProvider instanceof SignInProvider)) {
            return;
        }
        final var signInView = ((SignInProvider) signInProvider).getSignInView();
        if (signInView == null) {
            Logger.debug("TaskFragment", "autoSignIn signInView is null.");
            return;
        }
        signInView.autoSignIn("8a6df902-2d75-4b24-95f8-f04db6678406");
    }

    public final void setup(final Bundle savedInstanceState) {
        readArguments();
        initViews();
    }

    /**
     * Must run after onCreateView, since binding is set there.
     */
    public final void initViews() {
        // Pull-to-refresh starts disabled, so onRefresh only fires if the layout is enabled
        // elsewhere.
        binding.refreshLayout.setEnabled(false);
        binding.refreshLayout.setOnRefreshListener(this::onRefresh);
        final var layoutManager = new LinearLayoutManager(getContext());
        adapter = new TaskMultiItemAdapter();
        binding.recyclerView.setLayoutManager(layoutManager);
        // With no item animator, notifyDataSetChanged in updateTask redraws rows without change
        // animations.
        binding.recyclerView.setItemAnimator(null);
        binding.recyclerView.setAdapter(adapter);
    }

    /**
     * Needs the video provider to hold a bound view holder, so a task row must have been
     * displayed. It then rebinds that holder with the first TaskModel whose iconUrl is
     * "ic_task_watch_video" and does nothing if there is none.
     */
    public void startVideoReward() {
        Logger.debug("TaskFragment", "invokeVideoRewardFlow");
        if (adapter == null) {
            return;
        }
        final var videoTaskProvider = adapter.getItemProvider(TaskItemType.TASK);
        VideoTaskProvider taskItemProvider = null;
        BaseViewHolder holder = null;
        if (videoTaskProvider instanceof VideoTaskProvider) {
            taskItemProvider = (VideoTaskProvider) videoTaskProvider;
            holder = taskItemProvider.getHolder();
        }
        if ((taskItemProvider == null) || (holder == null)) {
            Logger.debug("TaskFragment", "invokeVideoRewardFlow taskItemProvider=" + taskItemProvider
                    + ",holder=" + holder);
            return;
        }
        final var items = adapter.getData();
        if (CollectionUtils.isEmpty(items)) {
            return;
        }
        TaskModel task = null;
        for (final var item : items) {
            if (!(item.getData() instanceof TaskModel)) {
                continue;
            }
            final var tm = (TaskModel) item.getData();
            if (Objects.equals(tm.getIconUrl(), "ic_task_watch_video")) {
                task = tm;
                break;
            }
        }
        if (task == null) {
            Logger.debug("TaskFragment", "invokeVideoRewardFlow tm=null");
            return;
        }
        taskItemProvider.bindTask(holder, task);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setup(savedInstanceState);
        loadData();
    }

    @Override
    public @Nullable
    View onCreateView(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable final Bundle savedInstanceState) {
        // attachToRoot is false because the load service wraps this root, and its load layout is
        // the view actually returned to the fragment.
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        // onLoadRetry is the reload listener the load service calls when a callback layout is
        // tapped.
        loadService = LoadSirHelper.getInstance().getLoadSir().register(binding.getRoot(), this::onLoadRetry);
        // Each time the error layout is shown, its retry button is wired to onRetryClicked.
        loadService.setCallBack(ErrorCallback.class, this::bindRetryButton);
        return loadService.getLoadLayout();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (adapter == null) {
            return;
        }
        // Releases the video provider's resources; nothing happens if initViews never created the
        // adapter.
        final var fragment = adapter.getItemProvider(TaskItemType.TASK);
        if (fragment instanceof VideoTaskProvider) {
            ((VideoTaskProvider) fragment).release();
        }
    }

    /**
     * The header is added synchronously, so the sign-in row sits at position 0 before the
     * asynchronous sections arrive.
     */
    public final void loadData() {
        addHeader();
        fetchTaskList();
    }

    public final void addHeader() {
        // The sign-in row carries no data; only its item type selects SignInProvider.
        adapter.addData(new TaskItem(null, TaskItemType.SIGN_IN));
    }

    /**
     * The error layout must contain btn_retry, since findViewById's result is used without a null
     * check.
     */
    private void bindRetryButton(final Context context, final View view) {
        final var button = view.findViewById(cc.talleno.client.R.id.btn_retry);
        button.setOnClickListener(this::onRetryClicked);
    }

    /**
     * The spinner is stopped as soon as the reload starts, not when the fetch completes.
     */
    private void clearAndRefresh() {
        adapter.getData().clear();
        loadData();
        binding.refreshLayout.setRefreshing(false);
    }

    public final void fetchTaskList() {
        // The fetch is composed with IoMainTransformer before subscribing. Failure logs the
        // message and shows the error layout, while success passes the sections to showTaskList.
        TaskManager.getInstance().getApi()
                .compose(IoMainTransformer.create())
                .subscribe(new ResultObserver<List<TaskListModel>>() {
                    @Override
                    public void onFailure(@NonNull RewardException e) {
                        Logger.error(e.getMsg());
                        loadService.showCallback(ErrorCallback.class);
                    }

                    @Override
                    public void onResult(List<TaskListModel> model) {
                        showTaskList(model);
                    }
                });
    }

    /**
     * Shows the loading layout and clears every row, header included, before loadData adds them
     * again.
     */
    private void onLoadRetry(final View view) {
        loadService.showCallback(LoadingCallback.class);
        // The retry paths clear the adapter first, so the header and the sections are not doubled.
        adapter.setList(null);
        loadData();
    }

    /**
     * Same reload as onLoadRetry, reached from the error layout's retry button.
     */
    private void onRetryClicked(final View view) {
        loadService.showCallback(LoadingCallback.class);
        adapter.setList(null);
        loadData();
    }

    public final void onRefresh() {
        // Waits 200 ms before clearAndRefresh empties and reloads the list.
        binding.refreshLayout.postDelayed(this::clearAndRefresh, 200);
    }

    public final void readArguments() {
        final var args = getArguments();
    }

    /**
     * A null or empty result shows the empty layout while the header row stays in the adapter.
     * Otherwise null sections are skipped, and sections without tasks still get a title row. For
     * example, sections A with t1 and t2 and B with none give header, A, t1, t2, B.
     */
    public final void showTaskList(List<TaskListModel> taskListModels) {
        if (CollectionUtils.isEmpty(taskListModels)) {
            loadService.showCallback(EmptyCallback.class);
            return;
        }
        loadService.showSuccess();
        for (var listModel : taskListModels) {
            if (listModel == null) {
                continue;
            }
            adapter.addData(new TaskItem(listModel.getTitle(), TaskItemType.SECTION_TITLE));
            final var taskModels = listModel.getTaskModels();
            if (CollectionUtils.isEmpty(taskModels)) {
                continue;
            }
            for (final var tm : taskModels) {
                adapter.addData(new TaskItem(tm, TaskItemType.TASK));
            }
        }
    }

    public final void updateTask(final TaskModel task) {
        // The model is the same object held by the adapter row, so saving it and redrawing every
        // row shows the new state.
        TaskManager.getInstance().saveTask(task);
        adapter.notifyDataSetChanged();
    }
}
