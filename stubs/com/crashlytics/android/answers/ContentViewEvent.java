// Stand-in for Fabric's Answers content view event, which can't be had here.
package com.crashlytics.android.answers;

/**
 * Holds only name and id; the real event also has putContentType.
 */
public class ContentViewEvent {
    String contentName;
    String contentId;

    public ContentViewEvent putContentName(String contentName) {
        this.contentName = contentName;
        return this;
    }

    public ContentViewEvent putContentId(String contentId) {
        this.contentId = contentId;
        return this;
    }
}
