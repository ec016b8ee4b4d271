package client.main.module.ui.task.item;

/**
 * One row of the task list: a section title (String), a task (TaskModel) or the sign-in header (no data).
 */
public class TaskItem {
    private final Object data;
    private final int itemType;

    public TaskItem(Object data, int itemType) {
        this.data = data;
        this.itemType = itemType;
    }

    public Object getData() {
        return data;
    }

    public int getItemType() {
        return itemType;
    }
}
