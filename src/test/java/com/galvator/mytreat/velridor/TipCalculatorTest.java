package com.galvator.mytreat.velridor;

import static org.junit.Assert.*;

import com.galvator.mytreat.AppTestBase;
import org.junit.Test;
import org.robolectric.Robolectric;

public class TipCalculatorTest extends AppTestBase {
    private TipCalculatorNewActivity start() throws Exception {
        signIn("Ann");
        TipCalculatorNewActivity a = Robolectric.buildActivity(TipCalculatorNewActivity.class).setup().get();
        waitUntil(() -> a.viewsInitialized);
        return a;
    }

    @Test
    public void newBill() throws Exception {
        TipCalculatorNewActivity a = start();
        a.binding.avatarImage.performClick();
        waitUntil(() -> a.tipComponent.getTipInfo() != null);
    }
}
