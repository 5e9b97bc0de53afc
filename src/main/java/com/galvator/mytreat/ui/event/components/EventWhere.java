/*
 * Holds where an event takes place: venue name, phone, call and booking flags, note, address and
 * contact.
 */
package com.galvator.mytreat.ui.event.components;

import com.galvator.mytreat.ui.event.objects.WhoItem;
import com.galvator.mytreat.ui.profile.LocationAddress;

public class EventWhere {
    public int Id = 0;
    public String ShopName = "";
    public String PhoneNo = "0123456789";
    public boolean Called = false;
    public boolean Booked = false;
    public String Note = "";
    public LocationAddress Location = new LocationAddress();
    public WhoItem Contact = new WhoItem();

    /**
     * The comma appears only when ShopName is set, so an empty name yields just the address text.
     */
    public final String getDisplayAddress() {
        return ShopName + (ShopName.isEmpty() ? "" : ", ") +
                Location.toString();
    }
}
