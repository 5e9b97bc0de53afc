package com.galvator.mytreat.velridor.component;

import android.view.View;

import com.galvator.mytreat.R;

public final class TipCreatorClickListener implements View.OnClickListener {
    public final int mode;
    public final com.galvator.mytreat.velridor.component.TipCreatorUI ui;

    public TipCreatorClickListener(TipCreatorUI ui, int mode) {
        this.mode = mode;
        this.ui = ui;
    }

    @Override
    public final void onClick(final View v) {
        switch (this.mode) {
            // Mode 0 belongs to the "someone" option: the avatar flag is the inverse of
            // radioSecond's (someone) state and the name becomes the "someone" string. The default branch
            // uses radioFirst's (me) state and the user's own name.
            case 0: {
                TipCreatorUI ui = (TipCreatorUI) this.ui;
                ui.setCreatorAvatar(!ui.tipCreator.radioSecond.isChecked());
                ui.tipCreator.input.setText(R.string.someone);
                return;
            }

            default: {
                TipCreatorUI ui = (TipCreatorUI) this.ui;
                ui.setCreatorAvatar(ui.tipCreator.radioFirst.isChecked());
                ui.tipCreator.input.setText(ui.TipUI.userInfo.Name);
                return;
            }

        }
    }
}
