/*
 * Gson-mapped withdrawal record holding a cash amount as text, exchanged, source and target coin
 * counts, a package name, a time in seconds, a status code and a user id. Every field has a getter
 * and a setter. equals and hashCode use the same eight fields, and getTimeMillis converts the
 * stored seconds to milliseconds.
 */
package reward.model;

import com.google.gson.annotations.SerializedName;

import java.util.concurrent.TimeUnit;

public class UserWithdrawRecord {

    /**
     * Stored as a String, so equals compares text: 1.0 and 1.00 count as different records.
     */
    @SerializedName("cash")
    public String cash;
    @SerializedName("exchange_coin")
    public int exchangeCoin;
    @SerializedName("from_coin")
    public int fromCoin;
    @SerializedName("pkg_name")
    public String pkgName;
    /**
     * Treated as seconds by getTimeMillis, so a value of 1 becomes 1000 milliseconds.
     */
    @SerializedName("time")
    public long time;
    @SerializedName("status")
    public int status;
    @SerializedName("to_coin")
    public int toCoin;
    @SerializedName("uid")
    public String userId;

    public String getCash() {
        return cash;
    }

    public int getExchangeCoin() {
        return exchangeCoin;
    }

    public int getFromCoin() {
        return fromCoin;
    }

    public String getPkgName() {
        return pkgName;
    }

    public int getStatus() {
        return status;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The getClass check means an instance of a subclass never equals a UserWithdrawRecord.
        if (o == null || getClass() != o.getClass()) return false;

        UserWithdrawRecord that = (UserWithdrawRecord) o;

        if (exchangeCoin != that.exchangeCoin) return false;
        if (fromCoin != that.fromCoin) return false;
        if (time != that.time) return false;
        if (status != that.status) return false;
        if (toCoin != that.toCoin) return false;
        if (cash != null ? !cash.equals(that.cash) : that.cash != null) return false;
        if (pkgName != null ? !pkgName.equals(that.pkgName) : that.pkgName != null) return false;
        return userId != null ? userId.equals(that.userId) : that.userId == null;

    }

    public long getTime() {
        return time;
    }

    public long getTimeMillis() {
        // TimeUnit.convert multiplies by 1000 and clamps to Long.MAX_VALUE rather than wrapping
        // when the product overflows.
        return TimeUnit.MILLISECONDS.convert(getTime(), TimeUnit.SECONDS);
    }

    public int getToCoin() {
        return toCoin;
    }

    @Override
    public int hashCode() {
        // Mixes the same eight fields that equals compares, each step multiplying by 31, so equal
        // records always hash equally.
        int result = cash != null ? cash.hashCode() : 0;
        result = 31 * result + exchangeCoin;
        result = 31 * result + fromCoin;
        result = 31 * result + (pkgName != null ? pkgName.hashCode() : 0);
        // Reduces the long time to an int by XOR-ing its high and low 32 bits, matching
        // Long.hashCode.
        result = 31 * result + (int) (time ^ (time >>> 32));
        result = 31 * result + status;
        result = 31 * result + toCoin;
        result = 31 * result + (userId != null ? userId.hashCode() : 0);
        return result;
    }

    public String getUserId() {
        return userId;
    }

    public void setCash(String cash) {
        this.cash = cash;
    }

    public void setExchangeCoin(int exchangeCoin) {
        this.exchangeCoin = exchangeCoin;
    }

    public void setFromCoin(int fromCoin) {
        this.fromCoin = fromCoin;
    }

    public void setPkgName(String pkgName) {
        this.pkgName = pkgName;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public void setToCoin(int toCoin) {
        this.toCoin = toCoin;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    @Override
    public String toString() {
        // The label uid prints the userId field, and time is printed inside quotes even though it
        // is a long.
        return "UserWithdrawRecord{" +
                "cash='" + cash + '\'' +
                ", exchangeCoin=" + exchangeCoin +
                ", fromCoin=" + fromCoin +
                ", pkgName='" + pkgName + '\'' +
                ", time='" + time + '\'' +
                ", status=" + status +
                ", toCoin=" + toCoin +
                ", uid='" + userId + '\'' +
                '}';
    }
}
