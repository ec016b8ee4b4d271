/*
 * UserWithdrawRecord with an added rank, which is 0 until setRank is called. Factory.from builds
 * one by copying eight withdraw-record properties through their setters.
 */
package app.data;

import reward.model.UserWithdrawRecord;

public final class RecommendRewardBean extends UserWithdrawRecord {
    public static final Factory FACTORY = new Factory();
    public int rank;

    public final int getRank() {
        return rank;
    }

    public final void setRank(int rank) {
        this.rank = rank;
    }

    public static final class Factory {
        /**
         * A null record throws NullPointerException; rank is not copied because the source type
         * has none.
         */
        public final RecommendRewardBean from(UserWithdrawRecord uwr) {
            RecommendRewardBean bean = new RecommendRewardBean();
            bean.setCash(uwr.getCash());
            bean.setExchangeCoin(uwr.getExchangeCoin());
            bean.setFromCoin(uwr.getFromCoin());
            bean.setPkgName(uwr.getPkgName());
            bean.setTime(uwr.getTime());
            bean.setStatus(uwr.getStatus());
            bean.setToCoin(uwr.getToCoin());
            bean.setUserId(uwr.getUserId());
            return bean;
        }
    }
}
