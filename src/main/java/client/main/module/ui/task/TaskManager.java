package client.main.module.ui.task;

import com.android.reward.data.JoinedTaskModel;
import com.android.reward.netweork.RewardService;

import java.util.ArrayList;
import java.util.List;

import app.util2.DateUtils;
import app.util2.SpUtils;
import cc.talleno.client.ui.task.model.TaskListModel;
import cc.talleno.client.ui.task.model.TaskModel;
import io.reactivex.Observable;
import io.reactivex.Single;
import reward.model.Task;
import reward.model.TaskPush;

/**
 * The task centre: each task activity is a section titled by the server, its tasks the rows; today's
 * progress is the server's join count, or the count saved here when a task was completed locally.
 */
public class TaskManager {
    public static final String ACTIVITY_WATCH_VIDEO = "7013718e-af06-46db-9fd4-5c16a9905e85";
    private static final String[] ACTIVITY_IDS = {ACTIVITY_WATCH_VIDEO};
    private static final TaskManager INSTANCE = new TaskManager();

    public static TaskManager getInstance() {
        return INSTANCE;
    }

    public Single<List<TaskListModel>> getApi() {
        return Observable.fromArray(ACTIVITY_IDS)
                .concatMapSingle(id -> RewardService.getInstance().fetchRecord(id))
                .map(this::toSection)
                .toList();
    }

    public void saveTask(TaskModel task) {
        SpUtils.getInstance().putInt(countKey(task.getId()), task.getCount());
    }

    private TaskListModel toSection(TaskPush push) {
        final List<TaskModel> models = new ArrayList<>();
        for (Task task : push.getTaskInfo()) {
            final TaskModel model = new TaskModel();
            model.setId(task.getTaskId());
            model.setName(task.getName());
            model.setDesc(task.getSubTitle());
            model.setAmount(task.getCoinNum());
            model.setMaxCount(task.maxCount > 0 ? task.maxCount : push.getActivityLimit());
            int count = SpUtils.getInstance().getInt(countKey(task.getTaskId()), 0);
            if (push.getTaskJoinInfo() != null) {
                for (JoinedTaskModel joined : push.getTaskJoinInfo()) {
                    if (joined.taskId.equals(task.getTaskId())) {
                        count = Math.max(count, joined.count);
                    }
                }
            }
            model.setCount(count);
            model.setType(TaskModel.TYPE_WATCH_VIDEO);
            model.setIconUrl("ic_task_watch_video");
            model.setExtraParam(task.getCustomParams());
            models.add(model);
        }
        final TaskListModel section = new TaskListModel();
        section.setTitle(push.title);
        section.setTaskModels(models);
        return section;
    }

    private static String countKey(String taskId) {
        return "task_count_" + DateUtils.getCurrentDate() + "_" + taskId;
    }
}
