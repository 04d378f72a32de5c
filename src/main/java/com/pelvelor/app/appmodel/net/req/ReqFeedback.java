/*
 * Request body pairing a user's contact details with the text of their feedback message.
 */
package com.pelvelor.app.appmodel.net.req;

public class ReqFeedback {
    public String contactsInfo;
    public String feedbackContent;

    public ReqFeedback(String contactsInfo, String feedbackContent) {
        this.contactsInfo = contactsInfo;
        this.feedbackContent = feedbackContent;
    }

}
