/*
 * Multi-type list adapter that picks a row's view from three registered providers (sign-in,
 * section title, video task) by the TaskItem's item type.
 */
package cc.talleno.client.ui.task.adapter;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.chad.library.adapter.base.provider.BaseItemProvider;

import client.main.module.ui.task.item.TaskItem;
import client.main.module.ui.task.item.provider.SectionTitleProvider;
import client.main.module.ui.task.item.provider.SignInProvider;
import client.main.module.ui.task.item.provider.VideoTaskProvider;

import java.util.List;

public class TaskMultiItemAdapter extends BaseProviderMultiAdapter<TaskItem> {

    public TaskMultiItemAdapter() {
        super();
        addItemProvider(new SignInProvider());
        addItemProvider(new SectionTitleProvider());
        addItemProvider(new VideoTaskProvider());
    }

    @Override
    public int getItemType(List<? extends TaskItem> data, int position) {
        final var taskItem = data.get(position);
        // A null entry reports type 0 instead of failing.
        if (taskItem == null) {
            return 0;
        }
        return taskItem.getItemType();
    }

    @Override
    public BaseItemProvider<TaskItem> getItemProvider(int viewType) {
        return super.getItemProvider(viewType);
    }
}
