/*
 * Holds eleven views and bindings of a screen built around a DailyStepChartView: the chart, the
 * content container, the error and loading layouts, the list, the toolbar, four top item bindings
 * and a divider container. A ViewDataBinding subclass supplies them. The constructor accepts
 * twenty-three views and bindings but stores only eleven, so the other parameters are received and
 * discarded and cannot be reached through this class.
 */
package cc.talleno.client.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cc.talleno.client.ui.home.DailyStepChartView;

public abstract class TodayStepRewardActivityBinding extends ViewDataBinding {
    @NonNull
    public final DailyStepChartView chartView;
    @NonNull
    public final FrameLayout flContentContainer;
    @NonNull
    public final ViewErrorTodayStepRewardBinding layoutError;
    @NonNull
    public final ViewLoadingTodayStepRewardBinding layoutLoading;
    @NonNull
    public final RecyclerView rvSpList;
    @NonNull
    public final Toolbar toolbar;
    /**
     * The four top item fields are separate TodayStepTopItemBinding instances, and the subclass
     * decides which view each one wraps.
     */
    @NonNull
    public final TodayStepTopItemBinding topItemOne;
    @NonNull
    public final TodayStepTopItemBinding topItemThree;
    @NonNull
    public final TodayStepTopItemBinding topItemTwo;
    @NonNull
    public final TodayStepTopItemBinding topItemFourth;
    @NonNull
    public final LinearLayout viewVerticalDivider;
    /**
     * Parameters must match the order in which TodayStepRewardActivityBindingImpl passes its
     * slots, so adding or reordering one requires changing that call as well.
     */
    public TodayStepRewardActivityBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ConstraintLayout bottomConstraint,
        ConstraintLayout bottomConstraintLayout, DailyStepChartView chartView,
        FrameLayout flContentContainer, ImageView imgReward,
        ViewErrorTodayStepRewardBinding layoutError,
        ViewLoadingTodayStepRewardBinding layoutLoading, LinearLayout llSpEmpty,
        RecyclerView rvSpList, Space spBr, Space spCl, Space spFe, Toolbar toolbar,
        TextView toolbarTitleText, TodayStepTopItemBinding topItemOne,
        TodayStepTopItemBinding topItemThree, TodayStepTopItemBinding topItemTwo,
        TodayStepTopItemBinding topItemFourth, TextView tvDescription, TextView tvSpEmptyTip1,
        TextView tvTitle, LinearLayout viewVerticalDivider, View viewVerticalDividerDown) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chartView = chartView;
        this.flContentContainer = flContentContainer;
        this.layoutError = layoutError;
        this.layoutLoading = layoutLoading;
        this.rvSpList = rvSpList;
        this.toolbar = toolbar;
        this.topItemOne = topItemOne;
        this.topItemThree = topItemThree;
        this.topItemTwo = topItemTwo;
        this.topItemFourth = topItemFourth;
        this.viewVerticalDivider = viewVerticalDivider;
    }
}
