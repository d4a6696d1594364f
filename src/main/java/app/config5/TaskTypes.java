package app.config5;

/**
 * 任务相关常量
 */
public interface TaskTypes {

    /**
     * 打卡任务类型
     */
    String PUNCH_CARD_TASK = "QFQ_PUNCH_CARD";

    /**
     * 视频提现任务
     */
    String VIDEO_WITHDRAW_TYPE = "qfq_video_withdraw";
}
