/*
 * Serializable section of the task list: a title shown as a section header row and the tasks
 * listed under it. showTaskList tolerates a null or empty task list.
 */
package cc.talleno.client.ui.task.model;

import java.io.Serializable;
import java.util.List;

public class TaskListModel implements Serializable {
    private List<TaskModel> taskModels;
    private String title;

    public List<TaskModel> getTaskModels() {
        return taskModels;
    }

    public String getTitle() {
        return title;
    }

    public void setTaskModels(List<TaskModel> taskModels) {
        this.taskModels = taskModels;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
