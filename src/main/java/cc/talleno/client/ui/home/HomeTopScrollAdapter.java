/*
 * Supplies an endless strip of identical decorative items for a horizontal list. getItemCount
 * reports Integer.MAX_VALUE and getItemViewType returns the single type fixed at construction for
 * every position. onCreateViewHolder maps that type to a city, street or tree holder, each built
 * through a shared static factory that inflates its binding. onBindViewHolder does nothing, so
 * items show only what their layouts contain.
 */
package cc.talleno.client.ui.home;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cc.talleno.client.databinding.HomeTopScrollCityRecycleItemBinding;
import cc.talleno.client.databinding.HomeTopScrollStreetRecycleItemBinding;
import cc.talleno.client.databinding.HomeTopScrollTreeRecycleItemBinding;

public final class HomeTopScrollAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * These are the only accepted constructor values; any other makes onCreateViewHolder throw as
     * soon as the first item is created.
     */
    static final int VIEW_TYPE_TOP_CITY = 1;
    static final int VIEW_TYPE_TOP_STREET = 2;
    static final int VIEW_TYPE_TOP_TREE = 3;

    public static final class CityViewHolder extends RecyclerView.ViewHolder {
        public CityViewHolder(@NonNull HomeTopScrollCityRecycleItemBinding binding) {
            super(binding.getRoot());
        }

        public static final class CityViewHolderFactory {
            public CityViewHolderFactory() {
            }

            public final CityViewHolder createViewHolder(@NonNull ViewGroup parent) {
                // Passing the parent lets the layout's own size attributes resolve against it,
                // while false leaves attaching the view to RecyclerView.
                return new CityViewHolder(HomeTopScrollCityRecycleItemBinding.inflate(
                        LayoutInflater.from(parent.getContext()),
                        parent,
                        false));
            }
        }

        /**
         * One stateless factory per holder class, created once when the class loads and shared by
         * all adapters.
         */
        public final static CityViewHolderFactory factory = new CityViewHolderFactory();
    }

    public static final class StreetViewHolder extends RecyclerView.ViewHolder {
        public StreetViewHolder(@NonNull HomeTopScrollStreetRecycleItemBinding binding) {
            super(binding.getRoot());
        }

        public static final class StreetViewHolderFactory {
            public StreetViewHolderFactory() {
            }

            public final StreetViewHolder createViewHolder(@NonNull ViewGroup parent) {
                return new StreetViewHolder(HomeTopScrollStreetRecycleItemBinding.inflate(
                        LayoutInflater.from(parent.getContext()),
                        parent,
                        false));
            }
        }

        public final static StreetViewHolderFactory factory = new StreetViewHolderFactory();
    }

    public static final class TreeViewHolder extends RecyclerView.ViewHolder {
        public TreeViewHolder(@NonNull HomeTopScrollTreeRecycleItemBinding binding) {
            super(binding.getRoot());
        }

        public static final class TreeViewHolderFactory {
            public TreeViewHolderFactory() {
            }

            public final TreeViewHolder createViewHolder(@NonNull ViewGroup parent) {
                return new TreeViewHolder(HomeTopScrollTreeRecycleItemBinding.inflate(
                        LayoutInflater.from(parent.getContext()),
                        parent,
                        false));
            }
        }

        public final static TreeViewHolderFactory factory = new TreeViewHolderFactory();
    }

    public final int viewType;

    public HomeTopScrollAdapter(int viewType) {
        this.viewType = viewType;
    }

    @Override
    public int getItemViewType(int position) {
        // Position is ignored, so all items in one adapter use the same layout and recycled
        // holders fit any position.
        return viewType;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case VIEW_TYPE_TOP_CITY:
                return CityViewHolder.factory.createViewHolder(parent);
            case VIEW_TYPE_TOP_STREET:
                return StreetViewHolder.factory.createViewHolder(parent);
            case VIEW_TYPE_TOP_TREE:
                return TreeViewHolder.factory.createViewHolder(parent);
            default:
                // Reached only when the adapter was built with a value other than the three types
                // above.
                throw new IllegalArgumentException("unknown type: " + viewType);
        }
    }

    @Override
    public int getItemCount() {
        // Integer.MAX_VALUE positions means scrolling never practically reaches an end; no
        // position maps to data, so the count only sets how far the strip extends.
        return Integer.MAX_VALUE;
    }

    /**
     * Nothing to bind: holders keep no reference to their binding and items carry no per-position
     * data.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

    }
}
