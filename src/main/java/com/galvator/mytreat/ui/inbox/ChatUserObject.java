/*
 * Holds the other party of a chat, read from JSON or built with just a user number, with equality
 * based on both user ids.
 */
package com.galvator.mytreat.ui.inbox;

import analytics.AnalyticsLogger;

public class ChatUserObject
{
    public String Name = "";

    public String UserId = "";
    public int UserIdNo = 0;

    public String Message = "";
    public String DateTime = "";
    public int News = 0;

    public Object Tag = null;

    public static ChatUserObject fromJson(String json)
    {
        return (ChatUserObject) AnalyticsLogger.getSerializer().fromJson(ChatUserObject.class, json);
    }

    @Override
    public final boolean equals(Object o)
    {
        if (this == o) return true;
        if (!(o instanceof ChatUserObject)) return false;
        ChatUserObject that = (ChatUserObject) o;
        return UserIdNo == that.UserIdNo && UserId.equals(that.UserId);
    }

    @Override
    public final int hashCode()
    {
        // Combines the same fields equals uses; UserIdNo 2 with UserId "" gives 31 * 2 + 0 = 62.
        return 31 * UserIdNo + (UserId == null ? 0 : UserId.hashCode());
    }
}
