/*
 * Gson-mapped withdrawal reply carrying the resulting asset total and a withdrawal count; only
 * assets has a getter.
 */
package reward.model;

import com.google.gson.annotations.SerializedName;

public class WithdrawResponse {

    @SerializedName("assets")
    public long assets;
    @SerializedName("with_draw_num")
    public int withdrawNum;

    public long getAssets() {
        return assets;
    }

    @Override
    public String toString() {
        return "WithdrawResponse{" +
                "assets=" + assets +
                ", withdrawNum=" + withdrawNum +
                '}';
    }
}
