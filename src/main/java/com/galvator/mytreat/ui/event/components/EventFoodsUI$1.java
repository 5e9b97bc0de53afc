/*
 * Gson type token that captures ArrayList of FoodItem so a generic list can be deserialized.
 */
package com.galvator.mytreat.ui.event.components;

import com.google.gson.reflect.TypeToken;
import com.galvator.mytreat.ui.event.objects.FoodItem;

import java.util.ArrayList;

class FoodListTypeToken extends TypeToken<ArrayList<FoodItem>> {
    EventFoodsUI outer;
}
