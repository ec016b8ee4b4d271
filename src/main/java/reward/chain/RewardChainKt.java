/*
 * Builds and starts the fixed sequences of handlers that turn a reward request into video, server
 * report and display steps. Each run method creates fresh handler instances, links them with
 * setNext, ends the sequence with an EndHandler and passes the bean to the first link. Because
 * later steps run from ad or network callbacks, these methods usually return before the chain
 * finishes. Handlers that stop early never reach the EndHandler.
 */
package reward.chain;

import com.android.reward.rewardchain.RewardRequestBean;

import kotlin.jvm.internal.Intrinsics;

public final class RewardChainKt {
    /**
     * Uses the sequence from buildDefaultChain, so the default order is defined in one place.
     */
    public static final void runDefaultChain(RewardRequestBean rewardRequestBean) {
        Intrinsics.checkNotNullParameter(rewardRequestBean, "rewardRequestBean");
        buildDefaultChain().handle(rewardRequestBean);
    }

    /**
     * Order: ReceiveRewardButton, SwitchVideo, ReportNoDouble, DoubleReward, VideoAd,
     * TaskReportDouble, PlainReward, End. The no-double report therefore happens after the
     * optional first video and before any doubling step.
     */
    public static final void runNoDoubleChain(RewardRequestBean rewardRequestBean) {
        Intrinsics.checkNotNullParameter(rewardRequestBean, "rewardRequestBean");
        ChainHandler receiveRewardButtonHandler = new ReceiveRewardButtonHandler();
        ChainHandler switchVideoHandler = new SwitchVideoHandler();
        ChainHandler reportNoDoubleHandler = new ReportNoDoubleHandler();
        ChainHandler doubleRewardHandler = new DoubleRewardHandler();
        ChainHandler videoAdHandler = new VideoAdHandler();
        // The local name says barter, but this link is a TaskReportDoubleHandler. Only the class
        // decides what runs.
        ChainHandler barterReportHandler = new TaskReportDoubleHandler();
        ChainHandler plainRewardHandler = new PlainRewardHandler();
        receiveRewardButtonHandler.setNext(switchVideoHandler);
        switchVideoHandler.setNext(reportNoDoubleHandler);
        reportNoDoubleHandler.setNext(doubleRewardHandler);
        doubleRewardHandler.setNext(videoAdHandler);
        videoAdHandler.setNext(barterReportHandler);
        barterReportHandler.setNext(plainRewardHandler);
        plainRewardHandler.setNext(new EndHandler());
        receiveRewardButtonHandler.handle(rewardRequestBean);
    }

    /**
     * Same shape as the no-double chain, but it opens with NewbieRedPack and a SimpleVideoHandler,
     * which has no config switch. It reports through ReportOneTimeHandler and doubles with
     * NewbieDoubleRewardHandler.
     */
    public static final void runOneTimeChain(RewardRequestBean rewardRequestBean) {
        Intrinsics.checkNotNullParameter(rewardRequestBean, "rewardRequestBean");
        ChainHandler newbieRedPackHandler = new NewbieRedPackHandler();
        ChainHandler simpleVideoHandler = new SimpleVideoHandler();
        ChainHandler reportOneTimeHandler = new ReportOneTimeHandler();
        ChainHandler newbieDoubleRewardHandler = new NewbieDoubleRewardHandler();
        ChainHandler videoAdHandler = new VideoAdHandler();
        ChainHandler barterReportHandler = new TaskReportDoubleHandler();
        ChainHandler plainRewardHandler = new PlainRewardHandler();
        newbieRedPackHandler.setNext(simpleVideoHandler);
        simpleVideoHandler.setNext(reportOneTimeHandler);
        reportOneTimeHandler.setNext(newbieDoubleRewardHandler);
        newbieDoubleRewardHandler.setNext(videoAdHandler);
        videoAdHandler.setNext(barterReportHandler);
        barterReportHandler.setNext(plainRewardHandler);
        plainRewardHandler.setNext(new EndHandler());
        newbieRedPackHandler.handle(rewardRequestBean);
    }

    /**
     * A shortened one-time sequence with no doubling step: red pack, video, one-time report, then
     * display. Skipping the video leads straight to the report.
     */
    public static final void runVideoOnlyChain(RewardRequestBean rewardRequestBean) {
        Intrinsics.checkNotNullParameter(rewardRequestBean, "rewardRequestBean");
        ChainHandler newbieRedPackHandler = new NewbieRedPackHandler();
        ChainHandler simpleVideoHandler = new SimpleVideoHandler();
        ChainHandler reportOneTimeHandler = new ReportOneTimeHandler();
        ChainHandler plainRewardHandler = new PlainRewardHandler();

        newbieRedPackHandler.setNext(simpleVideoHandler);
        simpleVideoHandler.setNext(reportOneTimeHandler);
        reportOneTimeHandler.setNext(plainRewardHandler);
        plainRewardHandler.setNext(new EndHandler());
        newbieRedPackHandler.handle(rewardRequestBean);
    }

    /**
     * Returns the head without running it, so callers can hold or start the chain themselves. Each
     * call builds new handlers, because every handler stores its own successor.
     */
    public static final ChainHandler buildDefaultChain() {
        ChainHandler receiveRewardButtonHandler = new ReceiveRewardButtonHandler();
        ChainHandler switchVideoHandler = new SwitchVideoHandler();
        ChainHandler videoAdHandler = new VideoAdHandler();
        ChainHandler barterReportHandler = new BarterReportHandler();
        ChainHandler doubleRewardHandler = new DoubleRewardHandler();
        // A second, separate BarterReportHandler instance is needed. Reusing the first one would
        // overwrite its next field and create a loop back to DoubleReward.
        ChainHandler barterReportHandler2 = new BarterReportHandler();
        ChainHandler plainRewardHandler = new PlainRewardHandler();
        receiveRewardButtonHandler.setNext(switchVideoHandler);
        switchVideoHandler.setNext(barterReportHandler);
        barterReportHandler.setNext(doubleRewardHandler);
        doubleRewardHandler.setNext(videoAdHandler);
        videoAdHandler.setNext(barterReportHandler2);
        barterReportHandler2.setNext(plainRewardHandler);
        plainRewardHandler.setNext(new EndHandler());
        return receiveRewardButtonHandler;
    }
}
