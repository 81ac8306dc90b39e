// Stand-in for the Easemob customer-service SDK's Message, written from this app's calls:
// who sent it, which way it went, and the agent's details when an agent sent it.
package com.hyphenate.chat;

import com.hyphenate.helpdesk.model.AgentInfo;

public class Message {
    public enum Direct { SEND, RECEIVE }

    private final Direct direct;
    private final String from;
    private final AgentInfo agentInfo;

    public Message(Direct direct, String from, AgentInfo agentInfo) {
        this.direct = direct;
        this.from = from;
        this.agentInfo = agentInfo;
    }

    public Direct direct() {
        return direct;
    }

    public String from() {
        return from;
    }

    public AgentInfo agentInfo() {
        return agentInfo;
    }
}
