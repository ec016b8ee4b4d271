/*
 * Extends AssetsDetail with a numeric type that starts at 1 and a display time string that starts
 * empty. The nested Factory builds an instance from a base AssetsDetail by copying its fields, and
 * callers then set type and timeStr themselves.
 */
package app.data;

import reward.model.AssetsDetail;

public final class AssetsDetailEx extends AssetsDetail {
    public static final Factory FACTORY = new Factory();
    public int type = 1;
    public String timeStr = "";

    public final String getTimeStr() {
        return timeStr;
    }

    public final int getType() {
        return type;
    }

    public final void setTimeStr(String timeStr) {
        this.timeStr = timeStr;
    }

    public final void setType(int type) {
        this.type = type;
    }

    @Override
    public String toString() {
        // Lists the two added fields first, then appends the superclass text.
        return "AssetsDetailEx(type=" + type + ", timeStr='" + timeStr + "'), " + super.toString();
    }

    public static final class Factory {
        /**
         * Only activityId, taskId, asset, time and taskName are copied, so type stays 1 and
         * timeStr stays empty until set; a null argument throws NullPointerException on the first
         * getter.
         */
        public final AssetsDetailEx from(AssetsDetail assetsDetail) {
            AssetsDetailEx detailEx = new AssetsDetailEx();
            detailEx.activityId = assetsDetail.getActivityId();
            detailEx.taskId = assetsDetail.getTaskId();
            detailEx.asset = assetsDetail.getAsset();
            detailEx.time = assetsDetail.getTime();
            detailEx.taskName = assetsDetail.getTaskName();
            return detailEx;
        }
    }
}
