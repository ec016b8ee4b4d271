package client.main.module.ui.task.item;

/**
 * The row kinds of the task list, used as the adapter's view types.
 */
public final class TaskItemType {
    public static final int SIGN_IN = 1;
    public static final int SECTION_TITLE = 2;
    public static final int TASK = 3;
}
