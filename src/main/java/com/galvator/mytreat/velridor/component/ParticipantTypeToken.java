/*
 * Gson type token whose subclassing keeps ArrayList<TipSponsorItem> at runtime; also holds a
 * TipParticipantUI.
 */
package com.galvator.mytreat.velridor.component;

import com.google.gson.reflect.TypeToken;
import com.galvator.mytreat.velridor.object.TipSponsorItem;

import java.util.ArrayList;

class ParticipantTypeToken extends TypeToken<ArrayList<TipSponsorItem>> {

    TipParticipantUI ui;

}
