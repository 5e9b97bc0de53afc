/*
 * Holds one chat message as read from JSON, including optional quote fields, and answers which
 * side of the conversation it belongs to. Identity for equals and hashCode rests on Id, FromIdNo,
 * ToIdNo and DateTime only, so copies differing in Status, Message or Cached compare equal, which
 * lets a reloaded message match its earlier copy in a list.
 */
package com.galvator.mytreat.ui.inbox;

import com.facebook.appevents.o_2;

import annotations.Exclude;

import java.util.Objects;

import analytics.AnalyticsLogger;

public class ChatItemObject implements Cloneable
{
    public long Id = 0;
    public String FromUserId = "";
    public int FromIdNo = 0;
    public String ToUserId = "";
    public int ToIdNo = 0;
    public String FromName = "";
    public String ToName = "";
    public String Message = "";
    public String EventId = "";
    public String DateTime = "";
    public String Status = "";

    public String QuoteTitle = "";
    public String QuoteDetails = "";
    public String QuoteThumbnail = "";

    @Exclude
    public boolean Cached = false;

    public static ChatItemObject fromJson(String json)
    {
        return (ChatItemObject) AnalyticsLogger.getSerializer().fromJson(ChatItemObject.class, json);
    }

    public final String getPartnerUserId()
    {
        // Returns the sender's id unless the sender equals o_2.t(), in which case the recipient's
        // id is the partner.
        return !FromUserId.equals(o_2.t()) ? FromUserId : ToUserId;
    }

    public final boolean isFromCurrentUser()
    {
        // Compares the numeric sender, not the string FromUserId, with o_2.m().
        return FromIdNo == o_2.m();
    }

    @Override
    public final boolean equals(Object o)
    {
        if (this == o) return true;
        if (!(o instanceof ChatItemObject)) return false;
        ChatItemObject item = (ChatItemObject) o;
        return Id == item.Id && FromIdNo == item.FromIdNo && ToIdNo == item.ToIdNo && DateTime.equals(item.DateTime);
    }

    @Override
    public final int hashCode()
    {
        // Hashes the same four fields equals compares, so equal messages always share a hash.
        return Objects.hash(Id, FromIdNo, ToIdNo, DateTime);
    }

    @Override
    public final String toString()
    {
        return
        "ChatItemObject{" +
                "Id=" + Id +
                ", FromUserId='" + FromUserId + '\'' +
                ", FromIdNo=" + FromIdNo +
                ", ToUserId='" + ToUserId + '\'' +
                ", ToIdNo=" + ToIdNo +
                ", FromName='" + FromName + '\'' +
                ", ToName='" + ToName + '\'' +
                ", Message='" + Message + '\'' +
                ", EventId='" + EventId + '\'' +
                ", DateTime='" + DateTime + '\'' +
                ", Status='" + Status + '\'' +
                ", QuoteTitle='" + QuoteTitle + '\'' +
                ", QuoteDetails='" + QuoteDetails + '\'' +
                ", QuoteThumbnail='" + QuoteThumbnail + '\'' +
                ", Cached=" + Cached +
                '}';
    }
}
