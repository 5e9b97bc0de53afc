/*
 * Gson type token that captures ArrayList of WhoItem so a generic list can be deserialized.
 */
package com.galvator.mytreat.ui.event.components;

import com.google.gson.reflect.TypeToken;
import com.galvator.mytreat.ui.event.objects.WhoItem;

import java.util.ArrayList;

class WhoListTypeToken extends TypeToken<ArrayList<WhoItem>> {
    EventWhoUI outer;
}
