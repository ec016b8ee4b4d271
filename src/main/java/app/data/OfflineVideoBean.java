/*
 * Mutable holder for an offline video's download url, real duration, title, update time and
 * status, with a getter and setter for each. Equality and hashing use only url and duration, so
 * beans that differ only in title, modifyTime or status count as the same, for example in a
 * HashSet.
 */
package app.data;

import java.util.Objects;

public class OfflineVideoBean {

    /**
     * 下载链接
     */
    public String url;

    /**
     * 视频实际时长
     */
    public int duration;

    /**
     * 视频标题
     */
    public String title;

    /**
     * 视频更新日期
     */
    public long modifyTime;

    /**
     * 视频状态
     */
    public int status;


    public int getDuration() {
        return duration;
    }

    public long getModifyTime() {
        return modifyTime;
    }

    public String getTitle() {
        return title;
    }

    public int getStatus() {
        return status;
    }

    public String getUrl() {
        return url;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setModifyTime(long modifyTime) {
        this.modifyTime = modifyTime;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (obj != null && OfflineVideoBean.class == obj.getClass()) {
            OfflineVideoBean another = (OfflineVideoBean) obj;
            return this.duration == another.duration && Objects.equals(this.url, another.url);
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // Built from the same two fields that equals compares, which keeps equal beans in the same
        // hash bucket.
        return Objects.hash(this.url, this.duration);
    }

    @Override
    public String toString() {
        // status is not included in this text.
        return "OfflineVideoBean{" +
                "url='" + url + '\'' +
                ", duration=" + duration +
                ", title='" + title + '\'' +
                ", modifyTime=" + modifyTime +
                '}';
    }
}
