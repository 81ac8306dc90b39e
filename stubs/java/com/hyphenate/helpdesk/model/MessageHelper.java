// Stand-in for the Easemob customer-service SDK's MessageHelper, written from this app's calls.
package com.hyphenate.helpdesk.model;

import com.hyphenate.chat.Message;

public class MessageHelper {
    /** The agent who sent the message, or null when it carries none. */
    public static AgentInfo getAgentInfo(Message message) {
        return message.agentInfo();
    }
}
